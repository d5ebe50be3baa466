/*
 * Shows the user's home address and has them fill it in through cascading region, district,
 * locality and street pickers before it is sent. onCreateView wires everything: it seeds the view
 * model from the navigation arguments and the activity's shared progress view model, then observes
 * the view model's lists and selections. Each loaded list fills a dropdown, and each cleared
 * selection clears the levels below it. The nested listener and observer classes choose their
 * behavior by an integer index. Saving runs through isSending: a click checks the fields, and a
 * true value left on isSending makes ProgressObserver show the overlay and send the location.
 */
package ua.gov.dornezo.quarantine.ui.frag.user

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import ua.gov.dornezo.quarantine.R
import app.ui.databinding.UserDetailsFragmentBinding
import app.quarantine.user.details.UserDetailsViewModel
import app.quarantine.user.details.*
import ua.gov.dornezo.quarantine.models.District
import app.progress.ProgressViewModel
import app.ui.SecurePreferences
import app.util.showDialog
import app.util.formatPhone
import app.util.navigate

class UserDetailsF : Fragment() {
    /**
     * Holds the user, lat and lng passed in by navigation. The user's phone is read again when the
     * avatar is clicked.
     */
    private val args: UserDetailsFArgs by navArgs()
    val vm: UserDetailsViewModel by viewModels()
    /**
     * Set in onCreateView, so ProgressObserver, the click listeners and the companion helper must
     * not touch it before the view exists.
     */
    private lateinit var binding: UserDetailsFragmentBinding
    /**
     * Activity-scoped, so the GPS state it holds is the same LiveData instance that other screens
     * of this activity see.
     */
    private lateinit var activityVM: ProgressViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activityVM =  ViewModelProvider(requireActivity()).get(ProgressViewModel::class.java)
        binding = UserDetailsFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh while the view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // Index 2 routes the confirm button to callExtraCall, not to saving.
        binding.confirmButton.setOnClickListener(ClickListener(2,this))
        // vm now shares the activity's GPS LiveData object rather than a copy of its value.
        vm.gpsEnabled = activityVM.isGpsEnabled
        // When GPS is off or unknown, code 0 falls to the else branch of the errorCode observer,
        // which navigates to the error screen with code 0.
        if(vm.gpsEnabled?.value == null || vm.gpsEnabled?.value == false){
            vm.errorCode.postValue(0)
        }
        vm.language.value = SecurePreferences.getString("app_locale", "uk")
        // The stored phone has no leading plus. For example, a stored "380..." is formatted as
        // "+380...".
        vm.user.postValue(args.user.copy(phone = formatPhone("+" + args.user.phone)))
        vm.latitude.postValue(args.lat.toDouble())
        vm.longitude.postValue(args.lng.toDouble())
        // Index 0 only calls setHeaders each time loading turns true. It never touches the
        // overlay.
        vm.isLoading.observe(viewLifecycleOwner, ProgressObserver(0,this))
        binding.emailLayout.setEndIconOnClickListener(ClickListener(3,vm))
        binding.nameLayout.setEndIconOnClickListener(ClickListener(4,vm))
        binding.cityLayout.setErrorTextAppearance(R.style.error_appearance)
        binding.surnameLayout.setErrorTextAppearance(R.style.error_appearance)
        // The flag and the error code are reset before the dialog is shown, so a recreated view
        // does not show the success dialog again.
        vm.isSaved.observe(viewLifecycleOwner) { isSaved ->
            if(isSaved == true){
                vm.isSaved.value = false
                vm.errorCode.value = -1
                showDialog(requireContext(),getString(R.string.title_attention),getString(R.string.user_address_approve_success),NavigateToPreviewLambda(this))
            }
        }
        vm.isSending.observe(viewLifecycleOwner, ProgressObserver(1,this))
        // Every code except 401 and -1 is reset to -1 before it is acted on, so re-observing after
        // view recreation sees nothing pending.
        vm.errorCode.observe(viewLifecycleOwner){errorCode ->
            when(errorCode) {
                // address accuracy check failed
                513 -> {
                    // Reset like the other codes, so a recreated view does not ask again.
                    vm.errorCode.value = -1
                    AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.title_attention)
                        .setMessage(getString(R.string.user_address_accuracy_check_fail))
                        .setCancelable(false)
                        .setNegativeButton(android.R.string.cancel, DialogButtonListener.NO_OP)
                        .setPositiveButton(R.string.action_confirm, ConfirmClickListener(this))
                        .show()
                }
                // unauthorized, back to phone login
                401 -> {
                    // The action is checked on the current destination first, because navigating
                    // by an action the current destination lacks throws.
                    val navController = findNavController()
                    val destination = navController.currentDestination
                    if(destination?.getAction(
                            R.id.action_userDetailsF_to_loginPhoneF) != null){
                        navController.navigate(R.id.action_userDetailsF_to_loginPhoneF, Bundle())
                    }
                }
                // no error pending
                -1 -> {}
                else -> {
                    vm.errorCode.value = -1
                    navigate(UserDetailsFDirections.actionUserDetailsFToErrorF(errorCode), findNavController())
                }
            }
        }
        // The region names fill streetSelector. Picking one goes to RegionItemClickListener, which
        // maps the chosen position back into data.items.
        vm.regions.observe(viewLifecycleOwner){ data ->
            val listItems = data.items.map{it.name}
            val autoCompleteAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_dropdown_item_1line, listItems)
            binding.streetSelector.setAdapter(autoCompleteAdapter)
            binding.streetSelector.setOnItemClickListener(RegionItemClickListener(this))
        }
        // A null value comes from the clears in the click listeners and in the region observer. It
        // leaves the current dropdown untouched.
        vm.districts.observe(viewLifecycleOwner){ data ->
            if(data == null)
                return@observe
            if(data.items.isEmpty()){
                // a region without districts is used as its own district
                val region = vm.region.value
                if(region != null) {
                    // The region's id and name become a District so that later steps, which need a
                    // district, can go on. The clear icon is hidden because there is no separate
                    // district to clear.
                    vm.selectDistrict(District(region.id,region.name))
                    binding.nameLayout.endIconMode = TextInputLayout.END_ICON_NONE
                }
                return@observe
            }
            // A region with districts gets the clear icon back, with its click.
            binding.nameLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            // The listener is set again here because it goes with the custom icon mode that was
            // just restored.
            binding.nameLayout.setEndIconOnClickListener(ClickListener(4,vm))
            binding.nameLayout.endIconDrawable =  ContextCompat.getDrawable(requireContext(),R.drawable.ic_close)
            val listItems = data.items.map{it.name}
            val autoCompleteAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_dropdown_item_1line, listItems)
            binding.regionSelector.setAdapter(autoCompleteAdapter)
            binding.regionSelector.setOnItemClickListener(DistrictItemClickListener(this))
            // Clicking runs AutoCompleteClickListener, which opens the new list right away if it
            // has items.
            binding.regionSelector.performClick()
        }
        vm.locations.observe(viewLifecycleOwner){data ->
            if(data == null)
                return@observe
            val listItems = data.items.map{it.name}
            val autoCompleteAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, listItems)
            binding.districtSelector.setAdapter(autoCompleteAdapter)
            binding.districtSelector.setOnItemClickListener(LocationItemClickListener(this))
            // Opens the fresh locality list without a tap, in the same way as the district list.
            binding.districtSelector.performClick()
        }
        vm.streets.observe(viewLifecycleOwner){data ->
            if(data == null)
                return@observe
            val listItems = data.items.map{it.name}
            val autoCompleteAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, listItems)
            binding.buildingSelector.setAdapter(autoCompleteAdapter)
            binding.buildingSelector.setOnItemClickListener(StreetItemClickListener(this))
            // Opens the fresh street list without a tap.
            binding.buildingSelector.performClick()
        }
        // Clearing the region clears everything beneath it. Setting district to null then triggers
        // the district observer below, so the clears chain downward.
        vm.region.observe(viewLifecycleOwner){region ->
            if(region == null){
                vm.district.value = null
                vm.locations.value = null
                vm.streets.value = null
            }
        }
        vm.district.observe(viewLifecycleOwner){district ->
            if(district == null){
                // Setting locationName to null then triggers AddressInputObserver index 0, which
                // clears streetName, and that in turn clears the building number.
                vm.clearLocationAndStreet()
                vm.locationName.value = null
            }
        }
        // Index 0 watches the typed locality, 1 the typed street and 2 the building number. Each
        // index clears the fields below it.
        vm.locationName.observe(viewLifecycleOwner,AddressInputObserver(0, vm))
        vm.streetName.observe(viewLifecycleOwner,AddressInputObserver(1, vm))
        vm.buildingNumber.observe(viewLifecycleOwner,AddressInputObserver(2, vm))
        binding.viewModel = vm
        binding.avatarImage.setOnClickListener(ClickListener(1,this))
        binding.saveButton.setOnClickListener(ClickListener(0,this))
        // One stateless object serves all four selectors.
        binding.streetSelector.setOnClickListener(AutoCompleteClickListener)
        binding.regionSelector.setOnClickListener(AutoCompleteClickListener)
        binding.districtSelector.setOnClickListener(AutoCompleteClickListener)
        binding.buildingSelector.setOnClickListener(AutoCompleteClickListener)
        // The region list is skipped only when a region is already chosen and its name is empty.
        // Otherwise the list is reloaded with an empty filter.
        if(vm.region.value == null || vm.region.value?.name != "")
            vm.viewModelScope.launch { vm.loadRegions("") }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    /**
     * Runs when loading starts, and fills the token and client id from preferences only if they
     * are still empty. A missing preference yields the string "PREF_DEF".
     */
    private fun setHeaders(){
        val token = SecurePreferences.getString("pref_token", "PREF_DEF")
        if (vm.accessToken.value.isNullOrEmpty()) {
            vm.accessToken.value = token
        }
        val uuid = SecurePreferences.getString("pref_uuid", "PREF_DEF")
        if (vm.clientId.value.isNullOrEmpty()) {
            vm.clientId.value = uuid
        }
    }
    
    private fun callExtraCall(){
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        var grantedAll = true
        // A single permission that is not granted marks the whole set as not granted.
        for (p in permissions) { if (ContextCompat.checkSelfPermission(requireActivity(), p) != PackageManager.PERMISSION_GRANTED) grantedAll = false }
        // All six permissions are requested together, even those already granted. The call dialog
        // appears only when every permission was granted before this click.
        if (!grantedAll) { requestPermissions(permissions, 257) }
        if (grantedAll) showCallAlert()
    }

    private fun showCallAlert(){
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_title_extra_call)
            .setMessage(R.string.alert_emergency_call)
            .setPositiveButton(R.string.action_call, CallClickListener(this))
            .setNegativeButton(R.string.action_cancel, DismissClickListener)
            .show()
    }
    
    /**
     * The send starts from here, so it happens only when isSending is observed as true.
     */
    private fun showProgressOverlay() {
        binding.progressContainer.visibility = View.VISIBLE
        vm.sendUserLocation()
    }

    /**
     * Index 0 watches isLoading and index 1 watches isSending. For index 1, true shows the overlay
     * and starts the send, while false hides the overlay.
     */
    class ProgressObserver(private val index: Int, private val target: UserDetailsF): Observer<Boolean> {
        override fun onChanged(inputValue: Boolean) {
            if (index == 0) {
                if (inputValue) {
                    target.setHeaders()
                }
            }
            else {
                if(inputValue) target.showProgressOverlay() else {
                    target.binding.progressContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The target's type depends on the index: indexes 0 to 2 expect the fragment, and indexes 3
     * and 4 expect the view model. A mismatch fails at the cast.
     */
    class ClickListener(private val index: Int, private val target: Any): View.OnClickListener{
        override fun onClick(v: View?) {
            
            if(index == 0){
                val currentFocus = (target as UserDetailsF).requireActivity().currentFocus
                if(currentFocus != null) {
                    val imm = target.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    // Hides the keyboard so that it does not cover the progress overlay or the
                    // error hints.
                    imm?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                    target.vm.apply {
                        // true is posted first, so that a form with no gaps leaves isSending true
                        // and ProgressObserver sends it. When a gap is found, false is posted too.
                        // LiveData delivers only the latest pending posted value, so the observer
                        // then usually sees only false.
                        isSending.postValue(true)

                        // The set is rebuilt on each click, and the AddressInputObserver removes
                        // entries as fields are filled in.
                        emptyFieldEvents.clear()
                        var isEmptyFound = false
                        if(region.value == null) {
                            emptyFieldEvents.add(UserDetailsViewModel.EmptyField.REGION_EMPTY)
                            isEmptyFound = true
                        }
                        if(district.value == null) {
                            emptyFieldEvents.add(UserDetailsViewModel.EmptyField.DISTRICT_EMPTY)
                            isEmptyFound = true
                        }
                        // A locality counts as filled if one was picked from the list, or if at
                        // least 3 characters were typed. For example, "Ки" with no pick is
                        // flagged, while "Киї" is not. The non-null assertion runs only after
                        // isNullOrBlank has ruled out null.
                        if(location.value == null && (locationName.value.isNullOrBlank() || locationName.value?.length!! < 3)){
                            emptyFieldEvents.add(UserDetailsViewModel.EmptyField.LOCALITY_EMPTY)
                            isEmptyFound = true
                        }
                        // The same rule as for the locality, applied to the street.
                        if(street.value == null && (streetName.value.isNullOrBlank() || streetName.value?.length!! < 3)){
                            emptyFieldEvents.add(UserDetailsViewModel.EmptyField.STREET_EMPTY)
                            isEmptyFound = true
                        }
                        if(buildingNumber.value.isNullOrBlank()) {
                            emptyFieldEvents.add(UserDetailsViewModel.EmptyField.BUILDING_EMPTY)
                            isEmptyFound = true
                        }
                        if(isEmptyFound){
                            isSending.postValue(false)
                        }
                    }
            }
            else if(index == 1){
                // The same plus-prefix formatting as in onCreateView, passed to the menu with
                // false.
                val phone = formatPhone("+" + (target as UserDetailsF).args.user.phone)
                val toMenu =
                    UserDetailsFDirections.UserDetailsToMenu(phone,false)
                navigate(toMenu,target.findNavController())
            }
            else if(index == 2){
                (target as UserDetailsF).callExtraCall()
            }
            else if(index == 3){
                (target as UserDetailsViewModel).apply {
                    // The email field's end icon clears the region and every list below it. The
                    // region observer then also clears the district.
                    region.value = null
                    districts.value = null
                    locations.value = null
                    streets.value = null
                    // Turns location mode off along with the region.
                    locationMode.set(false)
                }
            }
            else if(index == 4){
                (target as UserDetailsViewModel).apply {
                    // The name field's end icon clears the district and the lists below it. The
                    // district observer then clears the locality and street.
                    district.value = null
                    locations.value = null
                    streets.value = null
                }
            }
        }
    }
    object AutoCompleteClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            val textView = v as AutoCompleteTextView
            if(textView.adapter != null){
                // Opens only when a list has been loaded and it is not empty, so tapping before
                // data arrives does nothing.
                if(textView.adapter.count > 0) {
                    textView.showDropDown()
                }
            }
        }
    }
    class AddressInputObserver(private val index: Int, private val viewModel: UserDetailsViewModel): Observer<String?>{
        override fun onChanged(inputValue: String?) {
            // Typing a locality first clears the street name, which through the index 1 observer
            // also clears the building number.
            if(index == 0){
                viewModel.streetName.value = null
                if(inputValue.isNullOrBlank()){
                    viewModel.clearLocationAndStreet()
                    return
                }
                // Two characters are enough to remove the locality hint here.
                if(inputValue.length >= 2){
                    viewModel.emptyFieldEvents.remove(UserDetailsViewModel.EmptyField.LOCALITY_EMPTY)
                }
                // The typed text must match an item name exactly to count as a pick. If two items
                // share a name, associateBy keeps the last one.
                viewModel.locations.value?.items?.associateBy({it.name},{it})
                    ?.get(inputValue).let { newValue ->
                        if(newValue != null){
                            viewModel.selectLocation(newValue)
                        }else{
                            viewModel.clearLocationAndStreet()
                        }
                    }
                // The list is reloaded with the typed text on every change, whether or not that
                // text matched an item.
                viewModel.loadLocations(inputValue)
            }else if(index == 1){
                // Typing a street first clears the building number.
                viewModel.buildingNumber.value = null
                if(inputValue.isNullOrBlank()){
                    viewModel.street.value = null
                    return
                }
                if(inputValue.length >= 2){
                    viewModel.emptyFieldEvents.remove(UserDetailsViewModel.EmptyField.STREET_EMPTY)
                }
                viewModel.streets.value?.items?.associateBy({it.name},{it})
                    ?.get(inputValue).let { newValue ->
                        if(newValue != null){
                            viewModel.selectStreet(newValue)
                        }else{
                            viewModel.street.value = null
                        }
                    }
                // Streets are only searched once a locality has been picked from the list.
                if(viewModel.location.value != null)
                    viewModel.loadStreets(inputValue)
            }else if(index == 2){
                if(inputValue.isNullOrBlank()){
                    // A cleared building number also clears the apartment.
                    viewModel.apartment.value = null
                } else {
                    viewModel.emptyFieldEvents.remove(UserDetailsViewModel.EmptyField.BUILDING_EMPTY)
                }
            }
        }
    }

    /** The screen as its dialog and list listeners reach it. */
    val fragment: UserDetailsF get() = this
    /**
     * Returns the same fragment-scoped vm instance.
     */
    val viewModel: UserDetailsViewModel get() = vm

    companion object {
        /**
         * Only shows the overlay. Unlike the private showProgressOverlay, it does not start
         * sending.
         */
        fun showProgressOverlay(fragment: UserDetailsF) {
            fragment.binding.progressContainer.visibility = View.VISIBLE
        }
    }
}
