/*
 * Shares vehicle-ordering choices between screens. It holds a single chosen Section, a flag that a
 * vehicle was added, and two section lists for creating and editing. Setters post values, so they
 * can be called from any thread; the clear methods set values directly and need the main thread.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bridarel.mobileapp.model.vehicle.Section

class OrderVehicleViewModel : ViewModel() {

    val sectionsListData = MutableLiveData<Section>()
    val addVehicleListData = MutableLiveData<Boolean>()
    val listOfSectionsListData = MutableLiveData<MutableList<Section>>()
    val listOfSectionsForEditListData = MutableLiveData<MutableList<Section>>()

    fun setSection(section: Section) {
        sectionsListData.postValue(section)
    }

    fun setBoolean() {
        addVehicleListData.postValue(true)
    }

    fun setSectionsList(sections: MutableList<Section>) {
        listOfSectionsListData.postValue(sections)
    }

    fun setSectionsListForEdit(sections: MutableList<Section>) {
        listOfSectionsForEditListData.postValue(sections)
    }

    /**
     * The flag is reset to false rather than null, so observers always receive a Boolean.
     */
    fun clearDataAddVehicle() {
        addVehicleListData.value = false
    }

    fun clearData() {
        sectionsListData.value = null
    }

    fun clearSectionsData() {
        listOfSectionsListData.value = null
    }

}
