/*
 * Each access to a guide's getter builds a new array of three page URLs numbered 1 to 3, each
 * passed through serverUrl so a set "shop.server" property moves it to that server; "make-order"
 * yields .../help/make-order/1.png first.
 */
package com.bridarel.mobileapp.utils

/**
 * The pictures of each illustrated help guide, in page order.
 */
object Constants {

    val IMAGES_HELP_REGISTRATION: Array<String> get() = helpImages("registration")
    val IMAGES_HELP_MAKE_ORDER: Array<String> get() = helpImages("make-order")
    val IMAGES_HELP_MS: Array<String> get() = helpImages("mutual-settlements")
    val IMAGES_HELP_COPY_ORDER: Array<String> get() = helpImages("copy-order")
    val IMAGES_HELP_MODERATION: Array<String> get() = helpImages("moderation")
    val IMAGES_HELP_MAKE_CONTRACTORS: Array<String> get() = helpImages("contractors")
    val IMAGES_HELP_MAKE_EMPLOYEE: Array<String> get() = helpImages("employees")
    val IMAGES_HELP_MAKE_VEHICLE: Array<String> get() = helpImages("vehicles")

    private fun helpImages(guide: String) =
        Array(3) { serverUrl("https://files.example/files/help/$guide/${it + 1}.png") }
}
