/*
 * Replaces the fragment's cached vehicle list with the response's collection, then on the main
 * thread refreshes the spinner and observes the order's vehicle, copying its fields into fragment
 * state before fillVehicleData redraws.
 */
package com.bridarel.mobileapp.ui.fragments

import com.bridarel.mobileapp.model.vehicle.VehicleJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FuelOrderVehicleFragment.loadVehicleList(vehiclesJson: VehicleJson) {
        currentVehicleList.clear()
        currentVehicleList.addAll(vehiclesJson.collection)
        // Adapter updates and observer registration touch UI objects, so they run on Main.
        withContext(Dispatchers.Main) {
            spinnerAdapter.updateVehicleList(currentVehicleList)
            sendOrderViewModel.orderVehicle.observe(viewLifecycleOwner) { orderVehicle ->
                if (orderVehicle != null) {
                    vehicle = orderVehicle
                    // The !! calls rely on vehicle having just been set to a non-null value.
                    vehicleModel = vehicle!!.model
                    vehicleNumber = vehicle!!.number
                    vehicleName = "$vehicleModel $vehicleNumber"
                    vehicleTrailerModel = vehicle!!.trailerModel
                    vehicleTrailerNumber = vehicle!!.trailerNumber
                    vehicleId = vehicle!!.id
                    // A vehicle taken from the order makes its sections non-editable.
                    editableSection = false
                    // Throws if the vehicle has no sections.
                    vehicleSections = vehicle!!.sections!!
                    ownershipType = vehicle!!.ownershipType
                    fillVehicleData()
                }
            }
        }
    }
