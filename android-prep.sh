#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after dependency:build-classpath wrote target/aar-{main,test}.txt.
# 0) copies src/main/java less build-excludes.txt into target/staged-java;
# 1) unzips every AAR; 2) extracts its classes.jar + libs/*.jar into target/classes (test-scope AARs: target/test-classes);
# 3) aapt v1 links app + library resources against framework-res (API 29) into target/app.ap_, writing R.java for the
#    app package and every library package that has resources; 4) writes Robolectric's test_config.properties.
set -euo pipefail
B="$(cd "$(dirname "$0")" && pwd)"; T="$B/target"
FW=/usr/share/android-framework-res/framework-res.apk
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
rm -rf "$T/aar" "$T/res-staged" "$T/res-ids" "$T/generated-sources/aapt" "$T/staged-java"
# staged compile: the compilers read a copy of src/main/java less the paths listed in build-excludes.txt
mkdir -p "$T/staged-java"
tar -C "$B/src/main/java" -cf - --exclude-from="$B/build-excludes.txt" . | tar -C "$T/staged-java" -xf -
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" "$T/res-ids/values"
RESDIRS=(); EXTRA=()
unpack() { # $1: list written by build-classpath, $2: class output dir, $3: main|test
  [ -s "$1" ] || return 0
  { tr ':' '\n' < "$1"; echo; } | sed '/^$/d' > "$1.lines"
  while read -r aar; do
    d="$T/aar/$(basename "$aar" .aar)"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    if [ "$3" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      RESDIRS+=("$d/res"); EXTRA+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done < "$1.lines"
}
unpack "$T/aar-main.txt" "$T/classes" main
unpack "$T/aar-test.txt" "$T/test-classes" test
# AAR values are written for aapt2; aapt v1 wants <item type="id"> and no format= on android: attrs in styleables
find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
# aapt v1 has no "navigation" resource type: stage res/ with navigation/*.xml moved to xml/ and @navigation/ -> @xml/
cp -r "$B/src/main/res" "$T/res-staged"
if [ -d "$T/res-staged/navigation" ]; then
  mkdir -p "$T/res-staged/xml"; mv "$T/res-staged/navigation/"* "$T/res-staged/xml/"; rmdir "$T/res-staged/navigation"
  grep -rl '@navigation/' "$T/res-staged" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# aapt v1 rejects forward @id/ references (aapt2 allows them): declare every @+id/ up front in a values file
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T/res-staged" "${RESDIRS[@]}" | sort -u \
    | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'; echo '</resources>'; } > "$T/res-ids/values/ids.xml"
ARGS=(-S "$T/res-staged"); for r in "${RESDIRS[@]}"; do ARGS+=(-S "$r"); done; ARGS+=(-S "$T/res-ids")
[ -d "$B/src/main/assets" ] && ARGS+=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" "${ARGS[@]}" \
  -I "$FW" -J "$T/generated-sources/aapt" -F "$T/app.ap_" --extra-packages "$(IFS=:; echo "${EXTRA[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$PKG
P
echo "android-prep: R.java for $PKG and ${#EXTRA[@]} library packages"
