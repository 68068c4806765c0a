// Contracts and mutual settlements of the server replacement: the user's contracts with their
// documents, each contractor's balance, and the reconciliation acts asked for by e-mail.
package server

import java.time.LocalDate

/**
 * Registers four routes over the signed-in user's contractors: all their contracts, balance
 * summaries, one contractor's contracts, and an act request that, after confirmation, date and
 * e-mail checks, is recorded in state.actRequests.
 */
fun ShopServer.settlementRoutes() {
    route("GET", "/api/v1/contracts") { c ->
        val user = c.user()
        mapOf("collection" to synchronized(state) { state.contractors.filter { it.userId == user.id }.flatMap { it.contracts }.map { contractJson(it) } })
    }

    route("GET", "/api/v1/mutual-settlements") { c ->
        val user = c.user()
        mapOf("collection" to synchronized(state) { state.contractors.filter { it.userId == user.id }.map { summaryJson(it) } })
    }

    route("GET", "/api/v1/mutual-settlements/{id}") { c ->
        mapOf("collection" to ownContractor(c).contracts.map { contractJson(it) })
    }

    route("POST", "/api/v1/mutual-settlements/{id}/act") { c ->
        val contractor = ownContractor(c)
        if (!contractor.confirmed) throw HttpError(403, "CONTRACTOR_NOT_CONFIRMED", "Контрагент не подтверждён")
        val from = runCatching { LocalDate.parse(c.need("dateFrom")) }.getOrNull()
        val to = runCatching { LocalDate.parse(c.need("dateTo")) }.getOrNull()
        if (from == null || to == null || from > to) throw HttpError(400, "DATES_INVALID", "Неверный период")
        val email = c.need("email")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw HttpError(400, "EMAIL_INVALID", "Неверный e-mail")
        synchronized(state) { state.actRequests += ActRequest(contractor.id, from.toString(), to.toString(), email) }
        mapOf("email" to email)
    }
}

private fun ShopServer.ownContractor(c: Call): Contractor = state.contractorOf(c.user(), c.path["id"]!!.toInt())

fun contractJson(it: Contract): Map<String, Any?> = mapOf(
    "id" to it.id, "contractorId" to it.contractor.id, "number" to it.number, "dateStart" to it.dateStart,
    "archived" to it.archived, "balance" to it.balance, "main" to (it.contractor.contracts.firstOrNull { c -> !c.archived } === it),
    "files" to listOf(fileJson(it.file)))
