/*
 * Shows a searchable list of drivers loaded from the server, using a token read from the view
 * model that MainActivity holds. onViewCreated binds the view and builds the adapter. It then
 * either requests the list or sends the user to authorization, and observes the view model's
 * Resource states. A successful result is copied into two lists: driverList, which is submitted to
 * the adapter and filtered by search, and arrayList, the full copy the search rebuilds from.
 * Errors become dialogs, and item clicks, the add button and the toolbar open a bottom sheet,
 * navigate or filter.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewDriversAdapter
import com.bridarel.mobileapp.components.BottomSheetDriver
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.databinding.DriversFragmentBinding
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModels.DriversViewModel
import java.util.Locale

class DriversFragment : Fragment(R.layout.drivers_fragment) {

    private lateinit var driversAdapter: RecyclerViewDriversAdapter
    /**
     * Backing field for the binding; the binding getter below throws NullPointerException once
     * onDestroyView sets this to null, so use binding only while the view exists.
     */
    private var _binding: DriversFragmentBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModelDrivers: DriversViewModel
    private var TAG = "DriversFragment"

    //список всех водителей в подключении с сервером
    private val driverList: MutableList<Driver> = ArrayList()

    //резервная копия списка всех водителей
    private val arrayList: MutableList<Driver> = ArrayList()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DriversFragmentBinding.bind(view)


        //инициализация viewModel
        viewModelDrivers = (activity as MainActivity).viewModelDrivers


        //запуск функции для установки recyclerView
        setUpRecyclerView()

        //получаем значение токена
        val token = viewModelDrivers.token

        // Only an empty string counts as no token; a token such as abc is sent as "Bearer abc".
        // The toast is skipped when the fragment has no context.
        if (token != "") {
            viewModelDrivers.getDriverList("Bearer $token")
        } else {
            findNavController().navigate(R.id.authorizationFragment)
            context?.let {
                it.toast(
                    "Авторизуйтесь или зарегистрируйтесь для использования всех функций приложения!"
                )
            }
        }

        //обработчик события при обновлении списка по свайпу
        binding.swipeRefresh.setOnRefreshListener {
            // Repeats the request with the token captured when the view was created; the swipe
            // spinner is stopped at once, and the Loading state shows progressBar instead.
            if (token != null) {
                viewModelDrivers.getDriverList("Bearer $token")
                binding.swipeRefresh.isRefreshing = false
            }
        }

        //наблюдаем результаты получения списка водителей
        viewModelDrivers.driversListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    // A success with null data changes nothing; otherwise both lists are cleared
                    // first so a repeated response does not append duplicates.
                    response.data?.let { response ->
                        //очищаем список и резервную копию списка
                        driverList.clear()
                        arrayList.clear()

                        //Если список с сервера пришел пустой, показываем лэйаут, в другом варианте рендерим список
                        if (response.collection.isEmpty()) {
                            // An empty collection shows the empty-data layout and redraws the
                            // now empty list.
                            binding.emptyData.show()
                            driversAdapter.differ.submitList(driverList)
                            driversAdapter.notifyDataSetChanged()
                        } else {
                            binding.emptyData.hide()
                            //добавляем каждый элемент списка в водителей в отдельности в списки
                            for (i in 0 until response.collection.size) {
                                driverList.add(response.collection[i])
                                arrayList.add(response.collection[i])
                            }

                            //подаем данные в адаптер и рендерим их
                            driversAdapter.differ.submitList(driverList)
                            // тот же объект списка адаптер пропускает, поэтому при обновлении перерисовываем список целиком
                            driversAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    response.message?.let { message ->
                        val errorJson = try {
                            // Reads the error body text and parses it as ErrorJson; malformed JSON
                            // shows the generic server error dialog and yields null, so the code
                            // switch below is skipped and no second dialog appears.
                            Gson().fromJson(message.string(), ErrorJson::class.java)
                        } catch (e: JsonSyntaxException) {
                            context?.let { Dialogs.serverErrorShowDialog(it) }
                            null
                        }
                        if (errorJson != null) {
                            // The code from the parsed error picks the branch; each branch shows
                            // NotificationDialogServerError in childFragmentManager under the tag
                            // "dialog".
                            when (errorJson.code) {
                                400 -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                                401 -> {
                                    //401 код означает, что клиент не авторизован
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                                404 -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                                500 -> {
                                    //Клиент подключается к серверу, запрос получен, но на стороне сервера есть ошибка
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                                else -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                            }
                        }
                    } ?: context?.let { context ->
                        //запускает диалог с ошибкой сервера
                        Dialogs.serverErrorShowDialog(context)

                    }
                }
                is Resource.Loading -> {
                    // Loading shows the progress bar; both Success and Error hide it again.
                    binding.progressBar.show()
                }
            }
        }


        binding.addDriverFab.setOnClickListener {
            // Uses the same action id that DriversFragmentDirections wraps.
            findNavController().navigate(R.id.action_driversFragment_to_bottomSheetAddDriver)
        }

        //показываем bottomSheet с деталями водителей
        driversAdapter.setOnItemClickListener { driver ->
            val bottomSheetDriver = BottomSheetDriver(driver)
            // Not cancelable, so back press and outside taps do not close the sheet; it is shown
            // through a parentFragmentManager transaction with no tag.
            bottomSheetDriver.isCancelable = false
            bottomSheetDriver.show(
                parentFragmentManager.beginTransaction(),
                null
            )
        }

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }

        val item = binding.materialToolbar.menu.findItem(R.id.actionSearch)
        // The search view is the action view of the toolbar menu's actionSearch item; the cast
        // fails if that item's action view is not a SearchView.
        val searchView = item.actionView as SearchView
        searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text).hint =
            "Поиск по ФИО..."
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting is consumed with no action because filtering already runs on every
                // text change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // Non-empty text keeps drivers whose name contains it, ignoring case under
                // Locale.ROOT; for example "mi" keeps "Smith" and drops "Jones".
                if (newText!!.isNotEmpty()) {
                    driverList.clear()
                    val searchVar = newText.lowercase(Locale.ROOT)
                    for (item in arrayList) {
                        if (item.name.lowercase(Locale.ROOT).contains(searchVar)) {
                            driverList.add(item)
                        }
                    }
                    // driverList is changed in place, so the adapter is told to redraw everything
                    // instead of being given a new list.
                    driversAdapter.notifyDataSetChanged()
                } else {
                    // Empty text restores every driver from the arrayList copy.
                    driverList.clear()
                    driverList.addAll(arrayList)
                    driversAdapter.notifyDataSetChanged()
                }

                return true
            }

        })



    }

    //сбрасываем переменную binding на null
    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter must not be called; the observer is bound to
        // viewLifecycleOwner, so it stops with the view.
        _binding = null
    }

    private fun setUpRecyclerView() {
        // A new adapter is created on each view creation, and the linear layout manager lists
        // drivers vertically by default.
        driversAdapter = RecyclerViewDriversAdapter()
        binding.driversRecyclerView.apply {
            adapter = driversAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

    }
}
