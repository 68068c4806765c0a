/*
 * Shows price history as a line chart. On view creation it sends a price request for the period
 * chosen in the toggle group, and the shared ChartViewModel answers through priceChangeListData
 * with Loading, Success or Error. On Success each item's date string becomes epoch milliseconds
 * for the x value and its price becomes the y value, then setChart builds and styles the single
 * data set. The two nested formatters turn those axis numbers back into labels. A request needs
 * both a token from the view model and an id from the arguments.
 */
package com.bridarel.mobileapp.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentChartBinding
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.ChartViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChartFragment : Fragment(R.layout.fragment_chart) {
    /**
     * Set from the "id" argument in onCreate and stays null without arguments; Bundle.getInt
     * yields 0 when the bundle lacks that key.
     */
    private var id: Int? = null
    private var _binding: FragmentChartBinding? = null
    /**
     * Non-null access to _binding, valid only between onViewCreated and onDestroyView; it throws
     * outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Taken from MainActivity in onViewCreated, so this fragment shares the activity's instance
     * and its LiveData.
     */
    private lateinit var chartViewModel: ChartViewModel
    private var TAG = "ChartFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getInt("id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentChartBinding.bind(view)
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException.
        chartViewModel = (activity as MainActivity).chartViewModel
        binding.materialToolbar.title = "График цен"
        // Without a token, periodInit is skipped entirely, so no request is sent and the period
        // buttons get no listener.
        val token = chartViewModel.getToken()
        if (token != null) {
            periodInit(token)
        }

        // Observing with viewLifecycleOwner ties the callbacks to the view, so they stop before
        // onDestroyView clears _binding.
        chartViewModel.priceChangeListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    // A Success without data only hides the progress bar and leaves whatever the
                    // chart already showed.
                    response.data?.let {
                        val chartList = arrayListOf<Entry>()
                        val serverDateList = arrayListOf<String>()
                        it.collection.forEach { element ->
                            serverDateList.add(element.date)
                            // The x value is the parsed date in epoch milliseconds and the y value
                            // is the price, both narrowed to Float as Entry requires.
                            chartList.add(
                                Entry(
                                    getDateInMilliSeconds(element.date, "yyyy-MM-dd").toFloat(),
                                    element.price.toFloat()
                                )
                            )
                        }
                        setChart(chartList, serverDateList)
                        binding.mpLineChart.notifyDataSetChanged()
                    }
                }

                is Resource.Error -> {
                    binding.progressBar.hide()
                    Dialogs.serverErrorShowDialog(requireContext())
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }
        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, while the fragment itself may stay
        // alive on the back stack.
        _binding = null
    }

    // Method to configure and display the Line chart.
    private fun setChart(dataPrice: List<Entry>, dateList: List<String>) {
        // The label is empty because the legend form is hidden below.
        val dataSet = LineDataSet(dataPrice, "")
        val chart = binding.mpLineChart
        dataSet.lineWidth = 3f
        dataSet.valueTextColor = Color.WHITE
        dataSet.color = Color.parseColor("#5DB520")
        dataSet.circleHoleRadius = 4f
        dataSet.circleRadius = 5f
        dataSet.setCircleColor(Color.parseColor("#5DB520"))
        dataSet.setCircleHoleColor(Color.parseColor("#5DB520"))

        chart.description.isEnabled = false

        // hide legend
        chart.legend.form = Legend.LegendForm.EMPTY

        // Update data on chart
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(dataSet)
        val data = LineData(dataSets)
        // Assigning chart.data replaces any earlier data set, so each response redraws the chart
        // from scratch.
        chart.data = data
        chart.invalidate()
        // Animates the drawing along the X axis over 2000 ms.
        chart.animateX(2000)

        // Hide the grid and borders
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        val xAxis = chart.xAxis
        val yAxisLeft = chart.axisLeft
        val yAxisRight = chart.axisRight
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // Будем отображать дату в понтяном пользователю формате
        xAxis.valueFormatter = ClaimsXAxisValueFormatter()

        // Количество отображаемых меток вдоль оси X.
        xAxis.setLabelCount(dataPrice.size, true)
        xAxis.setDrawGridLines(false)
        yAxisLeft.setDrawGridLines(false)
        yAxisLeft.valueFormatter = ClaimsYAxisValueFormatter()
        yAxisRight.setDrawGridLines(false)

        // Вы можете задать любой цвет для осей x и y
        yAxisLeft.textColor = Color.WHITE
        xAxis.textColor = Color.WHITE
        // Vertical labels keep the date labels from overlapping when one label is forced per data
        // point.
        xAxis.labelRotationAngle = 270f // Rotate by 270 degrees
    }


    // Для корректного отображения даты на х оси.
    class ClaimsXAxisValueFormatter : ValueFormatter() {
        // форматирование даты
        private fun formatDate(value: Long): String {
            // The value is an x-axis position in epoch milliseconds, as produced by
            // getDateInMilliSeconds.
            val date = Date(value)
            // Shows the month, then the day, separated by a dot and without the year, in the
            // device's default time zone.
            val simpleDateFormat = SimpleDateFormat("MM.dd", Locale.UK)
            return simpleDateFormat.format(date)
        }

        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // toLong drops any fractional part of the axis position before formatting.
            return formatDate(value.toLong())
        }
    }


    // Для корректного отображения данных на Y оси.
    class ClaimsYAxisValueFormatter : LargeValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Delegates entirely to LargeValueFormatter, which shortens large numbers with a
            // magnitude suffix.
            val formatedValue: String = super.getFormattedValue(value)
            return formatedValue
        }
    }

    private fun getDateInMilliSeconds(givenDateString: String, timeFormat: String): Long {
        // Locale.ENGLISH keeps parsing independent of the device language, and the default time
        // zone applies, so a date-only pattern gives local midnight.
        val sdf = SimpleDateFormat(timeFormat, Locale.ENGLISH)
        // This is the fallback when parsing fails, so a malformed date maps to 1 ms after the
        // epoch instead of throwing.
        var timeInMilliseconds: Long = 1;
        try {
            val mDate = sdf.parse(givenDateString)
            timeInMilliseconds = mDate.time
        } catch (e: ParseException) {
            // Only ParseException is caught here; any other exception still propagates.
            e.printStackTrace()
        }

        return timeInMilliseconds
    }

    private fun periodInit(token: String) {
        // This initial request runs once at setup, and only if the year button is already checked,
        // because the listener below reacts only to later changes.
        if (binding.toggleButtonPeriod.checkedButtonId == R.id.yearButton) {
            val now = chartViewModel.getLocalDate()
            val yearAgo = chartViewModel.yearAgo()
            val query = hashMapOf<String, String>()
            query["from"] = yearAgo
            query["to"] = now
            // Every period request sends the unit "tn" unchanged.
            query["unit"] = "tn"
            // Without an id, no request is sent.
            id?.let { chartViewModel.getPriceChangeList(token, it, query) }
        }
        // The listener keeps the token captured at setup for all later requests.
        binding.toggleButtonPeriod.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.yearButton -> {
                        val now = chartViewModel.getLocalDate()
                        val yearAgo = chartViewModel.yearAgo()
                        val query = hashMapOf<String, String>()
                        query["from"] = yearAgo
                        query["to"] = now
                        query["unit"] = "tn"
                        id?.let { chartViewModel.getPriceChangeList(token, it, query) }
                    }

                    // The month and week branches differ from the year branch only in the "from"
                    // bound.
                    R.id.monthButton -> {
                        val now = chartViewModel.getLocalDate()
                        val monthAgo = chartViewModel.monthAgo()
                        val query = hashMapOf<String, String>()
                        query["from"] = monthAgo
                        query["to"] = now
                        query["unit"] = "tn"
                        id?.let { chartViewModel.getPriceChangeList(token, it, query) }
                    }

                    R.id.weekButton -> {
                        val now = chartViewModel.getLocalDate()
                        val weekAgo = chartViewModel.weekAgo()
                        val query = hashMapOf<String, String>()
                        query["from"] = weekAgo
                        query["to"] = now
                        query["unit"] = "tn"
                        id?.let { chartViewModel.getPriceChangeList(token, it, query) }
                    }
                }
            }
        }
    }
}
