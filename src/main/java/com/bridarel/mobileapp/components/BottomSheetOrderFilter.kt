/*
 * Shows the order statuses as a checkable list in a bottom sheet and turns the ticks into a filter
 * for the orders request. The fragment builds its own status objects, copies earlier check states
 * into them from the activity-scoped view model when the view is created, and updates them as rows
 * are ticked. Apply saves the states and the checked codes to the view model, resets paging and
 * reloads orders; both buttons close the sheet.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.adapters.RecyclerViewOrderFilterAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogFilterOrderBinding
import com.bridarel.mobileapp.model.status.Status
import com.bridarel.mobileapp.viewModels.OrdersViewModel

class BottomSheetOrderFilter : BottomSheetDialogFragment() {
    private var _binding: BottomSheetDialogFilterOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var ordersFilterAdapter: RecyclerViewOrderFilterAdapter
    private var TAG = "OrderFilterFragment"

    /**
     * Scoped to the host activity, so filterItems and items outlive this sheet and are what the
     * next open reads.
     */
    private val viewModelOrder: OrdersViewModel by activityViewModels()

    val statusNew = Status("Новый", "new", false)
    val statusAccepted = Status("Принят учетной системой", "accepted", false)
    val statusRejected = Status("Отклонен учетной системой", "rejected", false)
    val statusProcessing = Status("В работе", "processing", false)
    val statusAwaitingPayment = Status("Ожидает оплаты", "awaiting_payment", false)
    val statusTankFarmNotifying = Status("Предупреждаем нефтебазу", "tank_farm_notifying", false)
    val statusTankFarmNotified = Status("Нефтебаза предупреждена", "tank_farm_notified", false)
    val statusShipped = Status("Отгружен", "shipped", false)
    val statusUpdSent = Status("УПД отправлен", "upd_sent", false)
    val statusCompleted = Status("Выполнен", "completed", false)
    val statusCancelled = Status("Отклонен", "cancelled", false)
    val statusCustomerConfirmationRequired = Status("Подтверждение заказа", "customer_confirmation_required", false)
    val statusCustomerConfirmed = Status("Заказ подтвержден", "customer_confirmed", false)


    /**
     * The restore step matches saved states to this list by index, so reordering or inserting
     * entries moves saved ticks onto other statuses.
     */
    val statusList = listOf(
        statusNew,
        statusAccepted,
        statusRejected,
        statusProcessing,
        statusAwaitingPayment,
        statusTankFarmNotifying,
        statusTankFarmNotified,
        statusShipped,
        statusUpdSent,
        statusCompleted,
        statusCancelled,
        statusCustomerConfirmationRequired,
        statusCustomerConfirmed)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetDialogFilterOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()

        // The first open shows the default statuses. Later opens take the check states saved by
        // the last apply, so earlier ticks reappear and stay in the list that apply saves.
        if (viewModelOrder.filterItems.isEmpty()) {
            this.ordersFilterAdapter.differ.submitList(statusList)
            this.ordersFilterAdapter.notifyDataSetChanged()
        } else {
            // Copies only isChecked onto this instance's own objects, since the saved objects
            // belong to an earlier sheet.
            viewModelOrder.filterItems.forEachIndexed { i, saved -> statusList[i].isChecked = saved.isChecked }
            this.ordersFilterAdapter.differ.submitList(statusList)
            this.ordersFilterAdapter.notifyDataSetChanged()
        }

        // Each tick changes both the row's status object and the view model's code list at once,
        // before apply.
        this.ordersFilterAdapter.setOnItemClickListener { isChecked, item, pos ->
            if (isChecked) {
                val engName = item.engName
                this.statusList[pos].isChecked = true
                // A status with no code changes only its check state.
                if (engName != null) {
                    viewModelOrder.items.add(engName)
                }
            } else {
                val engName = item.engName
                this.statusList[pos].isChecked = false
                if (engName != null) {
                    viewModelOrder.items.remove(engName)
                }
            }
        }

        binding.apply {
            applyButton.setOnClickListener {
                val token  = viewModelOrder.getToken()
                // With an empty token nothing is saved or loaded, yet the sheet still closes
                // below.
                if (token != "") {
                    viewModelOrder.filterItems.clear()
                    viewModelOrder.filterItems.addAll(statusList)
                    viewModelOrder.items.clear()
                    // Rebuilt from the check states, so the codes follow list order: ticking
                    // shipped and then new gives [new, shipped].
                    viewModelOrder.items.addAll(statusList.filter { it.isChecked }.mapNotNull { it.engName })
                    // Paging restarts from the first page because the filter changed.
                    viewModelOrder.offset = 0
                    viewModelOrder.getOrdersList(
                        viewModelOrder.items, "Bearer $token")
                }

                this@BottomSheetOrderFilter.dismiss()
            }

           closeBackdrop.setOnClickListener {
               dismiss()
            }
        }

    }

    private fun setUpRecyclerView() {
        this.ordersFilterAdapter = RecyclerViewOrderFilterAdapter()
        binding.ordersFilterRecyclerView.apply {
            adapter = this@BottomSheetOrderFilter.ordersFilterAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be collected, since the fragment can outlive
        // its view.
        _binding = null
    }

}
