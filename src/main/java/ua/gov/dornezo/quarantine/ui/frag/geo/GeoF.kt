/*
 * Shows the device's position on a map and asks the user to confirm it before moving on. The map
 * arrives asynchronously through onMapReady, while location updates come from a LocationLiveData
 * observed for the view's lifetime. moveMapCamToUser draws only once both the map and latlng are
 * set, and the isMoved flag keeps that drawing to a single run. Confirming navigates forward with
 * the coordinates; declining or pressing back goes through the view model, whose result and error
 * streams pop the screen.
 */
package ua.gov.dornezo.quarantine.ui.frag.geo

import android.location.Location
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import app.geo.GeoDirections
import app.geo.GeoFArgs
import app.geo.GeoFVM
import app.geo.GeoLocationObserver
import app.geo.GeoViewModelFactory
import app.util.navigate
import ua.gov.dornezo.quarantine.R
import app.ui.databinding.GeoMapsFragmentBinding
import app.ui.LocationLiveData
import app.ui.SecurePreferences
import ua.gov.dornezo.quarantine.util.event.EventObserver

/**
 * Implementing OnMapReadyCallback lets getMapAsync(this) hand the map back to onMapReady.
 */
class GeoF: Fragment(), OnMapReadyCallback {
    private val navArgsLazy = navArgs<GeoFArgs>()
    /**
     * The view model is built by a factory given SecurePreferences and is created on the first
     * access to value.
     */
    private val viewModelLazy: Lazy<GeoFVM> = viewModels {
        GeoViewModelFactory(
            SecurePreferences
        )
    }

    private var locationObserver: Observer<Location>? = null
    lateinit var binding: GeoMapsFragmentBinding

    /**
     * gMap and latlng can be set in either order, so moveMapCamToUser checks isInitialized on both
     * before touching them.
     */
    lateinit var gMap: GoogleMap
    lateinit var latlng: LatLng

    /**
     * Set after the first draw, so later calls neither re-center the camera nor stack duplicate
     * circles.
     */
    private var isMoved = false
    var mockAlert = false

    /**
     * Does nothing until both the map and a position exist, and nothing after the first successful
     * draw.
     */
    fun moveMapCamToUser(){
        if (::latlng.isInitialized){
            if (::gMap.isInitialized) {
                gMap.apply {
                    if (!isMoved) {
                        isMyLocationEnabled = false
                        uiSettings.isMyLocationButtonEnabled = true
                        // A minimum zoom of 6 stops the user zooming far out, while the camera
                        // opens at zoom 15 on the position.
                        setMinZoomPreference(6f)
                        moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latlng, 15f
                            )
                        )

                        // Radii are in meters. This adds a translucent 400 m zone, and the circle
                        // below adds a solid 14 m dot marking the exact point.
                        addCircle(
                            CircleOptions()
                                .center(latlng)
                                .radius(400.0)
                                .strokeWidth(4f)
                                .fillColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.green_light_alpha
                                    )
                                )
                                .strokeColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.green_dark
                                    )
                                )
                        )

                        addCircle(
                            CircleOptions()
                                .center(latlng)
                                .radius(14.0)
                                .strokeWidth(2f)
                                .fillColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.green_dark
                                    )
                                )
                                .strokeColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.green_dark
                                    )
                                )
                        )

                        isMoved = true
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeoMapsFragmentBinding.inflate(inflater, container, false)

        // The underline span covers the whole string, from index 0 to its length.
        val notSureText = getString(R.string.face_detection_message_not_sure)
        SpannableString(notSureText).apply {
            setSpan(UnderlineSpan(), 0, notSureText.length, 0)
            binding.notSureButton.text = this
        }

        binding.notSureButton.setOnClickListener {
            viewModelLazy.value.declineUserApproval()
        }

        binding.yesButton.setOnClickListener {
            // Passes the user from the navigation arguments, with latitude and longitude as
            // decimal strings taken from latlng at tap time.
            navigate(
                GeoDirections.GeoToUserDetails(navArgsLazy.value.user, latlng.latitude.toString(), latlng.longitude.toString()),
                findNavController()
            )
        }

        viewModelLazy.value.resultState.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // Any emitted error code closes the screen, whatever its value.
        viewModelLazy.value.errorCode.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // This enabled callback intercepts back, so the fragment is not popped directly. Back
        // declines approval instead, and leaving then relies on the resultState or errorCode
        // observers above.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModelLazy.value.declineUserApproval()
            }
        })

        // The cast throws if R.id.map in the layout is missing or is not a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map)
                as SupportMapFragment

        mapFragment.getMapAsync(this)

        locationObserver = GeoLocationObserver(this)
        // Each new view creates a fresh LocationLiveData, and observing it with viewLifecycleOwner
        // ends delivery when the view is destroyed.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, locationObserver!!)

        return binding.root
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onMapReady(map: GoogleMap) {
        // The map may arrive before or after the first location, so drawing is attempted here as
        // well.
        gMap = map
        moveMapCamToUser()
    }
}
