/*
 * Base for screens that pick an address on a map. A tap stores the point and asks the coordinates
 * view model for a reverse geocode. The observed reply fills in the address and enables saving,
 * and the save button passes both to the subclass's save. Subclasses use the protected binding and
 * add their own observers after calling super.onViewCreated. The MapKit instance and the map view
 * are started and stopped together with the fragment.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentMyAddressMapBinding
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.serverUrl
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.CoordinatesViewModel
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map

/**
 * A map to tap a point on: the geocoder names the address there, and the save button hands the
 * address and the point to [save].
 */
abstract class MapPickFragment : Fragment(R.layout.fragment_my_address_map) {
    private var _binding: FragmentMyAddressMapBinding? = null
    protected val binding get() = _binding!!
    private lateinit var coordinatesViewModel: CoordinatesViewModel
    /**
     * The last tapped point and the address found for it; each new tap clears address until the
     * geocoder answers.
     */
    private var point: Point? = null
    private var address: String? = null

    /** Held here because the map keeps only a weak reference to its listeners. */
    private val tapListener = object : InputListener {
        override fun onMapTap(map: Map, point: Point) {
            this@MapPickFragment.point = point
            address = null
            // Saving stays off until the new point's address arrives, so an old address cannot be
            // saved with a new point.
            binding.saveButton.isEnabled = false
            coordinatesViewModel.getGeoData(serverUrl("https://geocoder.example/reverse?lat=${point.latitude}&lon=${point.longitude}"))
        }

        override fun onMapLongTap(map: Map, point: Point) {}
    }

    abstract fun save(address: String, point: Point)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMyAddressMapBinding.bind(view)
        coordinatesViewModel = (activity as MainActivity).coordinatesViewModel
        // Clearing keeps a geocode result left from a previous screen from filling this one.
        coordinatesViewModel.clearGeoData()

        // Starting camera position at zoom 12, with no azimuth and no tilt.
        binding.mapView.map.move(CameraPosition(Point(55.751, 37.618), 12f, 0f, 0f))
        binding.mapView.map.addInputListener(tapListener)

        // The first address found is the nearest to the point.
        coordinatesViewModel.geoDataListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    address = response.data?.results?.firstOrNull()?.formatted
                    binding.addressTextView.text = address ?: "По этой точке адрес не найден"
                    // Save is enabled only when a result holds an address.
                    binding.saveButton.isEnabled = address != null
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    context?.let { Dialogs.serverErrorShowDialog(it) }
                }
                is Resource.Loading -> binding.progressBar.show()
            }
        }

        // The !! rely on the button being enabled only after a tap has set point and the geocoder
        // has found an address.
        binding.saveButton.setOnClickListener { save(address!!, point!!) }

        binding.materialToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onStart() {
        super.onStart()
        // MapKit is started before the view and stopped after it, so the two calls mirror each
        // other.
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
