/*
 * Binds a list of orders to card views in a RecyclerView. A caller pushes new lists into `differ`,
 * which diffs them against the current list using `differCallback` and notifies this adapter.
 * `onBindViewHolder` then reads the row's order from `differ.currentList`, colours the status
 * label, and chooses which optional rows to show from the status code. It fills the text fields
 * and wires three click handlers to listener lambdas that the public setters store. Listeners are
 * looked up only when a click happens, so a setter called after binding still takes effect.
 */
package com.bridarel.mobileapp.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.order.Order
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import java.text.SimpleDateFormat

class RecyclerViewOrdersAdapter :
    RecyclerView.Adapter<RecyclerViewOrdersAdapter.ViewHolder>() {

    /**
     * Keeps no cached child views, so each bind looks every child up again with findViewById.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Stays null until setOnCancelOrderListener is called; a cancel click with no listener does
     * nothing. It receives only the order number, not the whole order.
     */
    private var onCancelClickListener: ((String) -> Unit)? = null
    private var onItemClickListener: ((Order) -> Unit)? = null
    private var onCopyClickListener: ((Order) -> Unit)? = null

    /**
     * Treats two orders as the same row when their numbers match. Such a row is then updated or
     * moved rather than removed and re-inserted. Whether its contents changed is decided by
     * Order's own equals.
     */
    private val differCallback = object : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            return oldItem.number == newItem.number
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Passing `this` lets the differ send change notifications straight to this adapter. Callers
     * should change data only through it, because getItemCount and onBindViewHolder both read its
     * currentList, which keeps the count and the bound items consistent.
     */
    val differ = AsyncListDiffer<Order>(this, differCallback)

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; the parent is
     * passed only so the layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.order_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the differ's current snapshot, the same list whose size
        // getItemCount reports.
        val order = differ.currentList[position]

        val status = order.status
        val contractor = order.contractor
        val product = order.product
        val volume = order.volume
        val delivery = order.delivery
        val orderType = delivery.type
        val unit = volume.unit
        // Both dates go through the local formatDate, so each must start with a yyyy-MM-dd value
        // or parsing throws during binding.
        val createdDate = formatDate(order.createdAt)
        val deliveryDate = formatDate(delivery.date)
        val volumeValue = volume.value.toString()
        // The price and the total share one string resource and differ only in the number that
        // Formatting.f formats into it.
        val priceValue = holder.itemView.context
            .getString(R.string.lastOrderSum, Formatting.f.format(product.price))
        val totalPriceValue = holder.itemView.context
            .getString(R.string.lastOrderSum, Formatting.f.format(order.totalPrice))
        val credit = order.credit
        // Only the exact unit "lt" maps to the litre label; any other unit value falls back to the
        // tonne label.
        val newUnit = if (unit == "lt") "лт" else "тн"
        val productVolume = holder.itemView.context
            .getString(R.string.volumeValue, volumeValue, newUnit)

        // Inside apply, findViewById searches this item view and `this.context` is the item view's
        // context.
        holder.itemView.apply {
            // Views are recycled, so every branch sets all three optional rows (reason, shipment
            // deadline, payment deadline) explicitly; otherwise a row shown for an earlier order
            // would stay visible. Only awaiting_payment shows the payment deadline row, only
            // tank_farm_notified shows the shipment deadline row, and only cancelled shows the
            // reason row.
            when (status.code) {
                "new" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusNew,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "processing" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusProcessing,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "awaiting_payment" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusAwaitingPayment,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).show()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                }
                "delivery" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusDelivery,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "accepted" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusAccepted,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "tank_farm_notifying" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusTankFarmNotifying,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "upd_sent" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusUpdSent,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "shipped" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusShipped,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "completed" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusCompleted,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "cancelled" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusCancelled,
                        status.text,
                        this.context
                    )
                    // The reason is also written again for every status further down, so this
                    // assignment only repeats it.
                    findViewById<TextView>(R.id.textReason).text = status.reason
                    findViewById<LinearLayout>(R.id.textReasonLinear).show()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "rejected" -> {
                    // Rejected orders reuse the cancelled colour but, unlike cancelled, keep the
                    // reason row hidden.
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusCancelled,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "tank_farm_notified" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusTankFarmNotified,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).show()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                }
                "customer_confirmed" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusCustomerConfirmed,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                "customer_confirmation_required" -> {
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.statusCustomerConfirmationRequired,
                        status.text,
                        this.context
                    )
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                }
                else -> this.context?.let {
                    // An unrecognised code ignores status.text and shows a fixed label in
                    // orderRed, with all three optional rows hidden.
                    findViewById<TextView>(R.id.textContractStatus).setOrderStatus(
                        R.color.orderRed,
                        "Недоступен",
                        it
                    )
                    findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
                    findViewById<LinearLayout>(R.id.textReasonLinear).gone()
                }
            }
            // Only orders in these states can still be cancelled
            if (status.code != "new" && status.code != "delivery" && status.code != "accepted" &&
                status.code != "processing" && status.code != "awaiting_payment" &&
                status.code != "customer_confirmation_required" &&
                status.code != "customer_confirmed"
            ) {
                // For example, "shipped" and "completed" match none of the listed codes, so their
                // cancel button is hidden.
                findViewById<Button>(R.id.cancelButton).visibility = View.GONE
            } else {
                findViewById<Button>(R.id.cancelButton).visibility = View.VISIBLE
            }
            // Only the delivery types "auto" and "self" change the copy button and hint; any other
            // type leaves both with whatever visibility they already had.
            if (orderType == "auto") {
                findViewById<Button>(R.id.buttonCopy).visibility = View.GONE
                findViewById<TextView>(R.id.copyHint).visibility = View.VISIBLE
            } else if (orderType == "self") {
                findViewById<Button>(R.id.buttonCopy).visibility = View.VISIBLE
                findViewById<TextView>(R.id.copyHint).visibility = View.GONE
            }
            findViewById<TextView>(R.id.textOrderNumber).text = order.number
            findViewById<TextView>(R.id.textContractorName).text = contractor.name
            findViewById<TextView>(R.id.textProduct).text = product.name
            findViewById<TextView>(R.id.textSort).text = product.sort
            findViewById<TextView>(R.id.textProductVolume).text = productVolume
            findViewById<TextView>(R.id.textPrice).text = priceValue
            findViewById<TextView>(R.id.textTotalPrice).text = totalPriceValue
            findViewById<TextView>(R.id.textCreatedDate).text = createdDate
            findViewById<TextView>(R.id.textDeliveryDate).text = deliveryDate
            // The credit label is toggled on every bind so a recycled view does not keep the
            // previous order's state.
            if (credit) {
                findViewById<TextView>(R.id.textCredit).show()
            } else {
                findViewById<TextView>(R.id.textCredit).gone()
            }
            // This runs after the status branches, so a null deadline hides its row even when the
            // status branch has just shown it. For example, an awaiting_payment order without a
            // payment deadline ends up with that row hidden. A non-null deadline never shows the
            // row by itself; the status alone decides that. Clearing the text stops a recycled
            // view from keeping an old value.
            if (order.paymentDeadline == null) {
                findViewById<TextView>(R.id.textPaymentDeadline).text = ""
                findViewById<LinearLayout>(R.id.textPaymentDeadlineLinear).gone()
            } else {
                // This uses the shared Formatting.formatDate, not the local formatDate below.
                findViewById<TextView>(R.id.textPaymentDeadline).text =
                    Formatting.formatDate(order.paymentDeadline)
            }
            if (order.shipmentDeadline == null) {
                findViewById<TextView>(R.id.textShipmentDeadline).text = ""
                findViewById<LinearLayout>(R.id.textShipmentDeadlineLinear).gone()
            } else {
                findViewById<TextView>(R.id.textShipmentDeadline).text =
                    Formatting.formatDate(order.shipmentDeadline)
            }

            // The reason text is set for every order, including ones whose reason row is hidden.
            findViewById<TextView>(R.id.textReason).text = status.reason
            // Handlers are reassigned on every bind and capture this bind's order, so a recycled
            // view reports the order it currently shows. If no listener is set when the click
            // happens, nothing is called.
            setOnClickListener {
                onItemClickListener?.let {
                    it(order)
                }
            }

            findViewById<Button>(R.id.buttonCopy).setOnClickListener {
                onCopyClickListener?.let {
                    it(order)
                }
            }

            // The cancel handler passes only the order number, matching the String parameter of
            // the cancel listener.
            findViewById<Button>(R.id.cancelButton).setOnClickListener {
                onCancelClickListener?.let {
                    it(order.number)
                }
            }
        }
    }

    /**
     * Replaces any earlier item listener; each of the three listeners holds only one lambda at a
     * time.
     */
    fun setOnItemClickListener(listener: (Order) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * The copy listener receives the full order, and its button is shown only for "self"
     * deliveries.
     */
    fun setOnCopyOrderListener(listener: (Order) -> Unit) {
        onCopyClickListener = listener
    }

    /**
     * The cancel listener is reachable only while the cancel button is visible, which depends on
     * the status codes checked during binding.
     */
    fun setOnCancelOrderListener(listener: (String) -> Unit) {
        onCancelClickListener = listener
    }

    /**
     * The count comes from the same snapshot that binding reads, so positions stay within range of
     * currentList.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Sets the label text and text colour, then tints every compound drawable in relative order
     * (start, top, end, bottom) with SRC_IN, so each icon takes the status colour. Empty drawable
     * slots are null and are skipped by the safe call. The text colour uses the passed context,
     * while the tint uses the view's own context.
     */
    private fun TextView.setOrderStatus(color: Int, status: String, context: Context) {
        this.text = status
        this.setTextColor(ContextCompat.getColor(context, color))
        this.compoundDrawablesRelative.forEach {
            it?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this.context, color), PorterDuff.Mode.SRC_IN
            )
        }
    }

    // Converts a yyyy-MM-dd date into dd.MM.yyyy
    private fun formatDate(value: String): String {
        // New formatter instances are created on each call and use the default locale and time
        // zone. A string whose start does not match the pattern makes parse throw a
        // ParseException, which propagates out of onBindViewHolder.
        val format = SimpleDateFormat("yyyy-MM-dd")
        // The same day, month and year fields are written back in reverse order, separated by dots
        // instead of hyphens.
        return SimpleDateFormat("dd.MM.yyyy").format(format.parse(value)).toString()
    }
}
