/*
 * Shows a bottom sheet where the user picks one offer category as a filter, with all filter state
 * kept in the activity-scoped OfferViewModel. On view creation the sheet requests the category
 * list. When that succeeds it requests the filter's per-category counts, merges the two lists into
 * one, sorts it and hands it to the adapter. The apply and reset buttons write the chosen
 * category, or null, into the view model, re-run the offer filter and close the sheet. Cancelling
 * or dismissing re-runs the filter unless the view model reports it was already applied.
 */
package com.bridarel.mobileapp.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.adapters.RecyclerViewFilterCategoriesAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogFilterCategoriesBinding
import com.bridarel.mobileapp.model.newOffers.NewCategory
import com.bridarel.mobileapp.model.offersFilters.Category
import com.bridarel.mobileapp.model.offersFilters.OffersFilters
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.OfferViewModel

class BottomSheetFilterCategories: BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogFilterCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: BottomSheetDialogFilterCategoriesBinding get() = _binding!!
    /**
     * Scoped to the host activity, so the filter values written here outlive this sheet and are
     * shared with other fragments of that activity.
     */
    private val viewModelOffer: OfferViewModel by activityViewModels()

    private lateinit var filterCategoriesAdapter: RecyclerViewFilterCategoriesAdapter
    /**
     * Pending selection as a category uuid1c; it reaches the view model only when apply is
     * pressed.
     */
    private var filterCategory: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogFilterCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpFilterCategoriesAdapter() // Настройка адаптера
        filterCategory = viewModelOffer.filterCategory

        val fbToken = viewModelOffer.fbToken
        val token = viewModelOffer.token.toString()
        viewModelOffer.getNewOfferCategories(fbToken, token) // Получение списка категорий

        // Counts are requested only after categories arrive, because the merge needs both lists;
        // only categories with offers and a parent are kept.
        viewModelOffer.categoriesListData.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Success -> {
                    // Список категорий с total > 0 и parent != null
                    result.data?.collection?.filter { it.offersCount > 0 && it.parentUuid != null}?.also { categoriesList ->
                        viewModelOffer.filterCategoriesApply() // Получение ответа от фильтра

                        viewModelOffer.filterCategoriesListData.observe(viewLifecycleOwner) { filterResult ->
                            when(filterResult) {
                                is Resource.Success -> {
                                    binding.progressBar.gone()
                                    filterResult.data?.also { offersFiltersData ->
                                        parseFilterCategoriesListData(offersFiltersData, categoriesList) // Функция объединения данных
                                    }
                                }

                                is Resource.Error -> {
                                    binding.progressBar.gone()
                                    Dialogs.serverErrorShowDialog(requireContext())
                                    // Clearing the LiveData stops the stored Error from being
                                    // redelivered, and showing the dialog again, when the sheet is
                                    // reopened and observes anew.
                                    viewModelOffer.filterCategoriesListData.value = null
                                }

                                else -> {}
                            }

                        }

                    }
                }

                is Resource.Error -> {
                    binding.progressBar.gone()
                    Dialogs.serverErrorShowDialog(requireContext())
                    // Same reason as the filter error: the stored Error would otherwise show the
                    // dialog again on the next observation.
                    viewModelOffer.categoriesListData.value = null
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }

        }

        // Закрытие боттомшита
        binding.closeBackdrop.setOnClickListener {
            this.dismiss()
        }

        // Выбранная в списке категория
        filterCategoriesAdapter.setOnItemClickListener { category ->
            // Для дальнейшей передачи
            filterCategory = category.uuid1c
        }

        // Применение фильтра
        binding.applyButton.setOnClickListener {
            // filterCategory starts as the current filter and only changes on an item click, so
            // applying without a click keeps the category filter.
            viewModelOffer.filterCategory = filterCategory
            viewModelOffer.filterOffersApply()
            this.dismiss()
        }

        // Сброс фильтра
        binding.resetButton.setOnClickListener {
            viewModelOffer.filterCategory = null
            viewModelOffer.filterOffersApply()
            this.dismiss()
        }
    }

    // Функция объединения списка category + total из total
    private fun parseFilterCategoriesListData(offersFiltersData: OffersFilters, categoriesList: List<NewCategory>) {
        // Each category produces exactly one entry: the filter's Category with the same uuid, or a
        // zero-quantity placeholder. For example, categories a and b with filter data {b: 5} give
        // [b(5), a(0)] after sorting.
        val filterCategoryList = offersFiltersData.categories
        // Объединяем данные из category и filterCategoryList, сопоставляя по значению
        val resultList = categoriesList.mapNotNull { category ->
            val match = filterCategoryList.find { it.uuid1c == category.uuid }
            match ?: Category(name = category.name, quantity = 0, uuid1c = category.uuid)
        }

        // Сортируем список по значению quantity в порядке убывания
        val sortedList = resultList.sortedByDescending { it.quantity }

        val categoryMutableList: MutableList<Category> = mutableListOf()
        if (sortedList.isNotEmpty()) {
            categoryMutableList.addAll(sortedList)
        }

        // A new list instance is submitted each time, because the differ ignores a resubmission of
        // the same list object; the diff is then computed off the main thread.
        filterCategoriesAdapter.differ.submitList(categoryMutableList)
    }

    // Инициализация адаптера категорий
    private fun setUpFilterCategoriesAdapter() {
        // The adapter gets the current filter category when it is built, before any categories are
        // loaded.
        filterCategoriesAdapter = RecyclerViewFilterCategoriesAdapter(chosenCategory = viewModelOffer.filterCategory)

        binding.filterCategoriesRecyclerView.apply {
            adapter = filterCategoriesAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    // Если фильтр был применён, не нужно ничего делать
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Re-runs the existing filter when the sheet is closed without applying, unless the view
        // model's wasFilterApplied flag is set.
        if (!viewModelOffer.wasFilterApplied) viewModelOffer.filterOffersApply()
    }

    // Если фильтр был применён, не нужно ничего делать
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Uses the same wasFilterApplied check as onCancel, so this also runs after the apply and
        // reset buttons call dismiss().
        if (!viewModelOffer.wasFilterApplied) viewModelOffer.filterOffersApply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // instance remains.
        _binding = null
    }

}
