// Contractor endpoints of the server replacement: the user's contractors and their cards, the INN
// and BIC look-ups in its own registry (seed.json), employees and signers, and the automatic
// confirmation's question.
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.UUID

fun ShopServer.contractorRoutes() {
    route("GET", "/api/v1/contractors") { c ->
        val user = c.user()
        mapOf("collection" to state.contractors.filter { it.userId == user.id }.map { summaryJson(it) })
    }

    route("POST", "/api/v1/contractors") { c ->
        val user = c.user()
        val type = c.need("type")
        if (type !in listOf("company", "entrepreneur")) throw HttpError(400, "TYPE_INVALID", "Неверный тип контрагента")
        val inn = c.need("inn")
        synchronized(state) {
            if (state.contractors.any { it.inn == inn }) throw HttpError(400, "CONTRACTOR_EXISTS", "Контрагент уже существует")
            val contractor = state.addContractor(user, type, c.need("name"), inn)
            contractor.card = c.body
            mapOf("id" to contractor.id)
        }
    }

    route("GET", "/api/v1/contractors/{id}") { c ->
        val contractor = state.contractorOf(c.user(), c.path["id"]!!.toInt())
        val card = contractor.card
        val signer = contractor.employees.lastOrNull { it.isSigner }?.card
        summaryJson(contractor) + mapOf(
            "alias" to card.text("shortName"), "kpp" to card.text("kpp"), "ogrn" to card.text("ogrn"), "okpo" to card.text("okpo"),
            "okved" to card.text("okved"), "addressLegal" to card.text("addressLegal"), "addressFact" to card.text("addressFact"),
            "addressPostal" to card.text("addressPostal"), "bankRequisites" to card.get("bankRequisites"),
            "middleName" to (signer?.text("middleName") ?: ""), "firstName" to (signer?.text("firstName") ?: ""), "lastName" to (signer?.text("lastName") ?: ""),
            "employees" to contractor.employees.map { employeeJson(it) },
            "deliveryAddresses" to contractor.deliveryAddresses.map {
                val (lat, lon) = it.location.split(",").map { x -> x.trim().toDouble() }
                mapOf("address" to it.address, "location" to mapOf("latitude" to lat, "longitude" to lon))
            })
    }

    route("PATCH", "/api/v1/contractors/{id}") { c ->
        val contractor = state.contractorOf(c.user(), c.path["id"]!!.toInt())
        contractor.name = c.need("name")
        contractor.card = c.body
        emptyMap<String, Any>()
    }

    route("GET", "/api/v1/registry/inn/{inn}") { c ->
        val user = c.user()
        val inn = c.path["inn"]!!
        val known = state.contractors.firstOrNull { it.inn == inn }
        if (known != null && known.userId != user.id) throw HttpError(400, "CONTRACTOR_EXISTS", "Контрагент закреплён за другим пользователем")
        val entry = state.registryEntry(inn)?.deepCopy() ?: JsonObject().takeIf { known != null }
            ?: throw HttpError(400, "CONTRACTOR_NOT_FOUND", "Контрагент не найден")
        entry.remove("capital")
        if (known != null) { entry.addProperty("id", known.id); entry.addProperty("name", known.name) }
        entry
    }

    route("GET", "/api/v1/registry/bank/{bic}") { c ->
        c.user()
        state.bank(c.path["bic"]!!) ?: throw HttpError(404, "BANK_NOT_FOUND", "Not Found")
    }

    route("GET", "/api/v1/employees/hints") { c ->
        c.user()
        state.seed.get("employeeHints")
    }

    route("POST", "/api/v1/contractors/{id}/employees") { c ->
        val contractor = state.contractorOf(c.user(), c.path["id"]!!.toInt())
        c.need("lastName"); c.need("firstName")
        val employee = Employee(UUID.randomUUID().toString(), c.body)
        // the first employee of a contractor without one signs for it
        employee.isSigner = contractor.employees.none { it.isSigner }
        contractor.employees += employee
        mapOf("id" to employee.uuid)
    }

    route("PATCH", "/api/v1/contractors/{id}/employees/{uuid}") { c ->
        employeeOf(state.contractorOf(c.user(), c.path["id"]!!.toInt()), c.path["uuid"]!!).card = c.body
        emptyMap<String, Any>()
    }

    route("POST", "/api/v1/contractors/{id}/employees/{uuid}/signer") { c ->
        val contractor = state.contractorOf(c.user(), c.path["id"]!!.toInt())
        val signer = employeeOf(contractor, c.path["uuid"]!!)
        contractor.employees.forEach { it.isSigner = it === signer }
        emptyMap<String, Any>()
    }

    route("GET", "/api/v1/moderation/{uuid}/question") { c ->
        val (contractor, _) = moderated(c)
        mapOf("attemptsRemaining" to contractor.attemptsRemaining, "attemptsTotal" to ATTEMPTS,
            "question" to mapOf("text" to "Укажите размер уставного капитала организации на 1 января %number% года, %units%",
                "placeholders" to mapOf("number" to LocalDate.now().year.toString(), "units" to "тыс. руб.")))
    }

    route("POST", "/api/v1/moderation/{uuid}/answer") { c ->
        val (contractor, capital) = moderated(c)
        val answer = c.need("answer").toDoubleOrNull()
        synchronized(contractor) {
            if (answer != capital) {
                contractor.attemptsRemaining--
                throw HttpError(400, if (contractor.attemptsRemaining == 0) "WRONG_ANSWER_AND_LIMIT_REACHED" else "WRONG_ANSWER", "Неверный ответ")
            }
            contractor.confirmed = true
        }
        emptyMap<String, Any>()
    }
}

private const val ATTEMPTS = 3

/** The user's unconfirmed contractor with the uuid and its capital in the registry, the answer to
 *  its question; else the reason the automatic confirmation is closed. */
private fun ShopServer.moderated(c: Call): Pair<Contractor, Double> {
    val user = c.user()
    val contractor = state.contractors.firstOrNull { it.uuid == c.path["uuid"] && it.userId == user.id }
        ?: throw HttpError(400, "CONTRACTOR_NOT_LINKED", "Контрагент не привязан к пользователю")
    if (contractor.confirmed) throw HttpError(400, "CONTRACTOR_CONFIRMED", "Контрагент уже подтверждён")
    val capital = state.registryEntry(contractor.inn)?.get("capital")?.asDouble
        ?: throw HttpError(400, "SELF_CONFIRMATION_NOT_AVAILABLE", "Доступно только ручное подтверждение")
    if (contractor.attemptsRemaining == 0) throw HttpError(400, "LIMIT_REACHED", "Попытки исчерпаны")
    return contractor to capital
}

private fun employeeOf(contractor: Contractor, uuid: String): Employee =
    contractor.employees.firstOrNull { it.uuid == uuid } ?: throw HttpError(404, "EMPLOYEE_NOT_FOUND", "Сотрудник не найден")

private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

/** A contractor as the contractors list reads it. */
fun summaryJson(it: Contractor): Map<String, Any?> = mapOf(
    "id" to it.id, "uuid" to it.uuid, "type" to it.type, "name" to it.name, "inn" to it.inn, "archived" to it.archived,
    "confirmed" to it.confirmed, "balance" to it.balance, "phone" to (it.card.text("phone") ?: ""),
    "emails" to (it.card.get("emails") ?: emptyList<String>()), "firstName" to null, "lastName" to null)

private fun employeeJson(e: Employee): Map<String, Any?> = mapOf(
    "uuid" to e.uuid, "isSigner" to e.isSigner, "firstName" to e.card.text("firstName"), "lastName" to e.card.text("lastName"),
    "middleName" to (e.card.text("middleName") ?: ""), "gender" to (e.card.text("gender") ?: ""), "position" to e.card.get("position"))
