// File endpoints of the server replacement: pictures, product documents, the power-of-attorney
// template and the tutorial video.
package server

fun ShopServer.fileRoutes() {
    route("GET", "/files/images/{name}") { c -> Raw(Documents.png(c.path["name"]!!.removeSuffix(".png")), "image/png") }
    route("GET", "/files/help/{guide}/{page}") { c -> Raw(Documents.png("help-${c.path["guide"]}-${c.path["page"]}"), "image/png") }
    route("GET", "/files/products/{id}/passport.pdf") { c ->
        val offer = state.offer(c.path["id"]!!.toInt()) ?: throw HttpError(404, "NOT_FOUND", "Файл не найден")
        Raw(Documents.pdf("Product passport No ${offer.get("id").asInt}", "Density ${offer.get("density").asDouble}", "CFPP ${offer.get("cfpp").asInt}"), "application/pdf")
    }
    route("GET", "/files/tutorial.mp4") { Raw(Documents.mp4(30), "video/mp4") }
    route("GET", "/files/{name}") { c ->
        if (c.path["name"] != "Шаблон_доверенность.docx") throw HttpError(404, "NOT_FOUND", "Файл не найден")
        Raw(Documents.docx("Доверенность", "Организация: ________________", "ИНН: ____________", "Доверяет: ________________"),
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
    }
}
