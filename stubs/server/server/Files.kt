// File endpoints of the server replacement: pictures, product documents and the tutorial video.
package server

fun ShopServer.fileRoutes() {
    route("GET", "/files/images/{name}") { c -> Raw(Documents.png(c.path["name"]!!.removeSuffix(".png")), "image/png") }
    route("GET", "/files/help/{guide}/{page}") { c -> Raw(Documents.png("help-${c.path["guide"]}-${c.path["page"]}"), "image/png") }
    route("GET", "/files/tutorial.mp4") { Raw(Documents.mp4(30), "video/mp4") }
}
