package com.bridarel.mobileapp.adapters

import com.bridarel.mobileapp.model.orderDetail.Bill

/**
 * An order's bills, one row each with its number and date.
 */
class RecyclerViewBillsAdapter : RecyclerViewNumberedDocumentAdapter<Bill>("Счёт", { it.number }, { it.date })
