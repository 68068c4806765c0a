/*
 * Loads price-change data into priceChangeListData, with the same Loading, Success and Error
 * sequence used by the other view models. The fbToken comes from the repository, while the caller
 * supplies the other token, the id and the query options. It also builds unpadded year-month-day
 * strings for today and for one week, month and year back, using the device calendar and default
 * time zone. formatDate turns yyyy-MM-dd text into dd.MM.yyyy text.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridarel.mobileapp.model.chart.PriceChangeJson
import com.bridarel.mobileapp.repository.ChartRepository
import com.bridarel.mobileapp.utils.Resource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import retrofit2.Response

class ChartViewModel(
    val chartRepository: ChartRepository
): ViewModel() {

    val priceChangeListData: MutableLiveData<Resource<PriceChangeJson>> = MutableLiveData()
    fun getPriceChangeList(token: String, id: Int, options: Map<String, String>) = viewModelScope.launch {
        priceChangeListData.postValue(Resource.Loading())
        // The token is read from the repository before the try block, so the request uses the
        // value stored at launch.
        val fbToken = getFbToken()
        try {
            val response = chartRepository.getPriceChangeList(fbToken, token, id, options)
            priceChangeListData.postValue(handleDriverResponse(response))
        } catch (t: Exception) {
            t.printStackTrace()
            priceChangeListData.postValue(Resource.Error(null, null))
        }
    }

    fun getToken(): String {
        return chartRepository.getToken()
    }

    fun getFbToken(): String {
        return chartRepository.getFbToken()
    }

    /**
     * Calendar.MONTH counts from zero, which is why 1 is added. Fields are not zero-padded, so the
     * fifth day of the third month yields "<year>-3-5".
     */
    fun getLocalDate(): String {
        return "${Calendar.getInstance().get(Calendar.YEAR)}-${Calendar.getInstance().get(Calendar.MONTH)+1}-${Calendar.getInstance().get(
            Calendar.DATE)}"
    }

    fun yearAgo(): String {
        val calender = Calendar.getInstance()
        // Calendar.add keeps the date valid. Stepping back one year from 29 February gives 28
        // February.
        calender.add(Calendar.YEAR, -1)
        return "${calender.get(Calendar.YEAR)}-${calender.get(Calendar.MONTH)+1}-${calender.get(Calendar.DATE)}"
    }

    fun monthAgo(): String {
        val calender = Calendar.getInstance()
        // Subtracting one month from the 31st of a month that follows a 30-day month clamps to the
        // 30th.
        calender.add(Calendar.MONTH, -1)
        return "${calender.get(Calendar.YEAR)}-${calender.get(Calendar.MONTH)+1}-${calender.get(Calendar.DATE)}"
    }

    fun weekAgo(): String {
        val calender = Calendar.getInstance()
        // Going back seven days crosses month and year boundaries as needed. For example, the 3rd
        // of a month that follows a 31-day month becomes the 27th.
        calender.add(Calendar.DATE, -7)
        return "${calender.get(Calendar.YEAR)}-${calender.get(Calendar.MONTH)+1}-${calender.get(Calendar.DATE)}"
    }

    /**
     * When parsing, pattern letter counts are ignored for fields separated by dashes, so the
     * unpadded "<year>-3-5" parses and formats as "05.03.<year>". Text that cannot be parsed makes
     * parse throw ParseException.
     */
    private fun formatDate(date: String): String {
        val fromFormat = SimpleDateFormat("yyyy-MM-dd")
        val toFormat = SimpleDateFormat("dd.MM.yyyy")
        val newDate: Date = fromFormat.parse(date)
        val formattedDate = toFormat.format(newDate)
        return formattedDate.toString()
    }


    /**
     * Success requires both a successful response and a non-null body. Anything else becomes an
     * Error.
     */
    private fun handleDriverResponse(response: Response<PriceChangeJson>): Resource<PriceChangeJson> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse -> return Resource.Success(resultResponse) }
        }
        return Resource.Error(response.body(), response.errorBody())
    }



}
