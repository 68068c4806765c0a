package com.bridarel.mobileapp.adapters

import com.bridarel.mobileapp.model.orderDetail.ContractAnnexe

/**
 * An order's contract annexes, one row each with its number and date.
 */
class RecyclerViewAnnexesAdapter : RecyclerViewNumberedDocumentAdapter<ContractAnnexe>("Приложение", { it.number }, { it.date })
