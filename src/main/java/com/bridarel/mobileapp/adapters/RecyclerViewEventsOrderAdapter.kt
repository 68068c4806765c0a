/*
 * Binds a list of order events to rows that each show a title with a status icon, a creation time
 * and an optional block of payload details. Callers hand lists to the public differ, which diffs
 * them off the main thread and reports changes to this adapter. getItemCount and onBindViewHolder
 * read the differ's current list, so the row count and the bound data always match.
 * onBindViewHolder sets the title and icon from the event name first, and a payload status may
 * then replace that icon. The payment and shipment deadlines given to the constructor appear only
 * in the cancellation-reason text.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.EventsItemBinding
import com.bridarel.mobileapp.model.eventsOrder.EventsCollection

/**
 * Both deadline strings are stored as given and are not parsed or formatted, so whatever text the
 * caller passes appears verbatim inside the overdue-reason sentences.
 */
class RecyclerViewEventsOrderAdapter(paymentDeadline: String, shipmentDeadline: String): RecyclerView.Adapter<RecyclerViewEventsOrderAdapter.ViewHolder>() {

    /**
     * Read only by the "paymentOverdue" and "shipmentOverdue" reason branches in onBindViewHolder,
     * and never changed after construction.
     */
    private val paymentDate = paymentDeadline
    private val shipmentDate = shipmentDeadline

    inner class ViewHolder(val binding: EventsItemBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Two events count as the same row when their ids match, and a matched row is rebound only
     * when == reports a difference, so the equality EventsCollection defines decides whether an
     * edited event refreshes on screen.
     */
    private val differCallback = object : DiffUtil.ItemCallback<EventsCollection> () {
        override fun areItemsTheSame(oldItem: EventsCollection, newItem: EventsCollection): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: EventsCollection, newItem: EventsCollection): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The list must be replaced through this differ rather than kept elsewhere, because the count
     * and binding both read differ.currentList, and the differ posts the insert, remove and change
     * notifications for this adapter itself.
     */
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EventsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * An empty or never-submitted list gives zero rows.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Every view whose visibility depends on the payload is set to VISIBLE or GONE on each path,
     * because holders are reused and would otherwise keep a previous event's visibility.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            // Only the title and its icon depend on the event name. "order.status.changed" and
            // unknown names clear the icon, so a recycled row shows none unless a payload status
            // sets one below.
            when (item.name) {
                "order.created" -> { titleTextView.text = "Заказ создан"
                 titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_new, 0, 0, 0)}
                "order.cancelled" -> { titleTextView.text = "Заказ отменен"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_cancelled, 0, 0, 0)}
                "order.updatedByBackoffice" -> { titleTextView.text = "Заказ изменен в учетной системе"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_updated, 0, 0, 0)}
                "order.delivery.updated" -> { titleTextView.text = "Изменены условия доставки"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_updated, 0, 0, 0)}
                "order.customerConfirmed" -> { titleTextView.text = "Клиент подтвердил условия"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_customer_confirmed, 0, 0, 0)}
                "order.accepted" -> { titleTextView.text = "Заказ принят учетной системой"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_accepted, 0, 0, 0)}
                "order.composition.updated" -> { titleTextView.text = "Изменен состав заказа"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_updated, 0, 0, 0)}
                "order.rejected" -> { titleTextView.text = "Заказ отклонен учетной системой"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_cancelled, 0, 0, 0)}
                "order.delivery.customerTermsProposed" -> { titleTextView.text = "Покупатель предложил свои условия"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_customer_terms_proposed, 0, 0, 0)}
                "order.status.changed" -> { titleTextView.text = "Статус заказа изменен"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)}
                else -> { titleTextView.text = "Заказ изменен"
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)}
            }
            // The creation time is shown exactly as received, with no date parsing.
            createDateTextView.text = item.createdAt
            // A null payload hides the whole details container. The child views keep whatever they
            // last showed, but they stay hidden until a later bind with a payload sets each of
            // them again.
            if(item.payload == null) {
               payloadLinear.visibility = View.GONE
            } else {
               payloadLinear.visibility = View.VISIBLE
                // The confirmation flag has three states: null and false both hide the notice, and
                // only true shows it.
                if (item.payload?.confirmationRequired == null) confirmationRequiredTextView.visibility = View.GONE
                else {
                    if (item.payload?.confirmationRequired!!) confirmationRequiredTextView.visibility = View.VISIBLE else confirmationRequiredTextView.visibility = View.GONE
                }
                if(item.payload?.comment == null) commentTextView.visibility = View.GONE
                else {
                    val comment = item.payload?.comment
                    commentTextView.text ="Комментарий: $comment"
                    commentTextView.visibility = View.VISIBLE
                }
                // A known status overwrites the title icon chosen from the event name. For
                // example, "order.status.changed" first clears the icon, and a payload status of
                // "shipped" then sets the shipped icon. An unrecognised status keeps the name's
                // icon and shows the fallback label instead.
                if(item.payload?.status == null) statusTextView.visibility = View.GONE
                else {
                    val status = when (item.payload?.status) {
                        "new" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_new, 0, 0, 0); "Новый"}
                        "processing" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_processing, 0, 0, 0); "В работе"}
                        "tank_farm_notified" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_tank_farm_notified, 0, 0, 0); "Нефтебаза предупреждена"}
                        "cancelled" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_cancelled, 0, 0, 0); "Отклонен"}
                        "awaiting_payment" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_awaiting_payment, 0, 0, 0); "Ожидает оплаты"}
                        "customer_confirmation_required" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_customer_terms_proposed, 0, 0, 0); "Подтверждение заказа" }
                        "customer_confirmed" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_customer_confirmed, 0, 0, 0); "Заказ подтвержден"}
                        "rejected" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_cancelled, 0, 0, 0); "Отклонен учетной системой"}
                        "tank_farm_notifying" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_tank_farm_notifying, 0, 0, 0); "Предупреждаем нефтебазу"}
                        "accepted" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_accepted, 0, 0, 0); "Принят учетной системой"}
                        "upd_sent" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_upd_sent, 0, 0, 0); "УПД отправлен"}
                        "shipped" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_shipped, 0, 0, 0); "Отгружен"}
                        "completed" -> { titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_completed, 0, 0, 0); "Выполнен"}
                        else -> { "Недоступен" }
                    }
                    statusTextView.text = "Статус: $status"
                    statusTextView.visibility = View.VISIBLE
                }
                // Changeset entries are keys translated through typeChangeSet. A null or empty
                // changeset hides the line.
                if (item.payload?.changeset == null) changeSetTextView.visibility = View.GONE
                else {
                    val changeSet = item.payload?.changeset
                    if (changeSet?.isNotEmpty() == true) {
                        val listChangeSet = mutableListOf<String>()
                        val typeChangeSet = mapOf(
                            "annex" to "Приложение",
                            "bills" to "Счет",
                            "paymentDeadline" to "Крайний срок оплаты",
                            "shipmentDeadline" to "Крайний срок выборки",
                            "date" to "Дата доставки",
                            "driver" to "Водитель",
                            "address" to "Адрес доставки",
                            "vehicle" to "Транспорт")
                        // Labels keep the changeset's order, repeated keys give repeated labels,
                        // and keys missing from the map are skipped. For example, ["date", "foo",
                        // "driver"] yields two labels joined with the default ", " separator.
                        for (i in changeSet) {
                            val addListChangeSet = typeChangeSet[i] ?: continue
                            listChangeSet.add(addListChangeSet)
                        }
                        // The text is set even when no key matched, but the visibility check below
                        // hides the view in that case, so nothing is displayed.
                        val resultListChangeSet = listChangeSet.joinToString()
                        changeSetTextView.text = "Изменены поля: $resultListChangeSet"
                        if (listChangeSet.isNotEmpty()) changeSetTextView.visibility = View.VISIBLE else changeSetTextView.visibility = View.GONE
                    }
                    else changeSetTextView.visibility = View.GONE
                }
                // Any non-null "by" shows the line. A value other than "customer" or "backoffice"
                // leaves only the prefix with an empty name after it.
                if (item.payload?.by == null) byTextView.visibility = View.GONE
                else {
                    val by = when (item.payload?.by) {
                        "customer" -> "Покупатель"
                        "backoffice" -> "Учетная система"
                        else -> ""
                    }
                    byTextView.text = "Кем отменен: $by"
                    byTextView.visibility = View.VISIBLE
                }
                // "manual" and "system" share one label. The two overdue reasons embed the
                // matching constructor deadline, so "paymentOverdue" with paymentDeadline "10.05"
                // puts "10.05" at the end of the sentence. Any other non-null reason shows the
                // prefix followed by an empty string.
                if (item.payload?.reason == null) reasonTextView.visibility = View.GONE
                else {
                    val reason = when (item.payload?.reason) {
                        "customer" -> "Отменена покупателем"
                        "manual" -> "Отклонен учетной системой"
                        "system" -> "Отклонен учетной системой"
                        "paymentOverdue" -> "Сделка отменена, так как оплата не поступила до $paymentDate"
                        "shipmentOverdue" -> "Сделка отменена, так как продукция не была получена со склада до $shipmentDate"
                        else -> ""
                    }
                    reasonTextView.text = "Причина отмены: $reason"
                    reasonTextView.visibility = View.VISIBLE
                }
            }
        }
    }
}
