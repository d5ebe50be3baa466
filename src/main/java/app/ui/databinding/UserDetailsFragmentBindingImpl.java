/*
 * Binds an address form to a UserDetailsViewModel: nine observed view model values each own a slot
 * and a dirty bit, and executeBindings pushes their current values into the form's views. Changes
 * arrive through onFieldChange, which sets the bit for that slot. setViewModel and invalidateAll
 * set broader bits and request a rebind. executeBindings takes and clears the flags under the
 * instance lock and recomputes only the sections whose masks hit. It also records branch bits on
 * its local copy, which later steps read. Four InverseBindingListener fields carry edited text
 * back into the view model's MutableLiveData fields.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.extensions.ExtensionsKt;
import app.quarantine.user.details.UserDetailsViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import ua.gov.dornezo.quarantine.R;
import ua.gov.dornezo.quarantine.models.District;
import ua.gov.dornezo.quarantine.models.Region;
import ua.gov.dornezo.quarantine.models.User;
import ua.gov.dornezo.quarantine.ui.frag.user.InstantAutoComplete;

public class UserDetailsFragmentBindingImpl extends UserDetailsFragmentBinding  {

    /**
     * Maps the resource ids of views that carry no binding expression to their indices 15 to 21 in
     * the array mapBindings fills, so those views are found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 15);
        sViewsWithIds.put(R.id.b_menu, 16);
        sViewsWithIds.put(R.id.b_extra_call, 17);
        sViewsWithIds.put(R.id.inputs, 18);
        sViewsWithIds.put(R.id.b_approve_details, 19);
        sViewsWithIds.put(R.id.progress_overlay, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }

    /**
     * Root view at bindings index 0; it and the layout at index 13 are kept as fields here rather
     * than passed to the superclass constructor like the other bound views.
     */
    public final FrameLayout rootLayout;

    public final TextInputLayout districtLayout;

    /**
     * Two-way binding callbacks; none is attached to a view until executeBindings runs with the
     * full-rebind bit 0x400 set.
     */
    public InverseBindingListener streetTextListener;
    public InverseBindingListener buildingTextListener;
    public InverseBindingListener flatTextListener;
    public InverseBindingListener cityTextListener;
    // Bits 0x1-0x100 mark the observed view model fields 0-8, 0x200 a new view model, 0x400 a full rebind.
    public long dirtyFlags;

    public UserDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree into a 22-entry array: tagged bound views at
        // indices 0 to 14 and the id-listed views at 15 to 21.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }
    private UserDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 is the number of observable slots, matching the ids 0 to 8 that onFieldChange
        // dispatches on; each array entry is cast by index into a superclass view field.
        super(bindingComponent, view, 9
                , (Button) bindings[19], (Button) bindings[17], (ImageView) bindings[16], (ConstraintLayout) bindings[15]
                , (TextInputLayout) bindings[5], (TextInputLayout) bindings[11], (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[3], (TextInputLayout) bindings[9], (ScrollView) bindings[18]
                , (ProgressBar) bindings[21], (FrameLayout) bindings[20], (InstantAutoComplete) bindings[6]
                , (TextInputEditText) bindings[14], (TextInputEditText) bindings[12], (InstantAutoComplete) bindings[8]
                , (InstantAutoComplete) bindings[4], (InstantAutoComplete) bindings[10], (TextView) bindings[2]
                , (TextView) bindings[1]);
        // Copies the text of commentInput into viewModel.apartment through setValue. Nothing happens
        // while no view model is bound or buildingNumber is null, and the view model is read on
        // each call, not captured.
        this.streetTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String commentInputText = TextViewBindingAdapter.getTextString(commentInput);
                UserDetailsViewModel viewModel = UserDetailsFragmentBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                boolean viewModelApartmentJavaLangObjectNull = false;
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> viewModelBuildingNumber = viewModel.apartment;

                    viewModelApartmentJavaLangObjectNull = (viewModelBuildingNumber) != (null);
                    if (viewModelApartmentJavaLangObjectNull) {
                        viewModelBuildingNumber.setValue(commentInputText);
                    }
                }
            }
        };
        // Copies addressInput text into viewModel.buildingNumber, with the same null guards.
        this.buildingTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String addressInputTextString = TextViewBindingAdapter.getTextString(addressInput);
                UserDetailsViewModel viewModel = UserDetailsFragmentBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                boolean viewModelStreetNameJavaLangObjectNull = false;
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> streetName = viewModel.buildingNumber;

                    viewModelStreetNameJavaLangObjectNull = (streetName) != (null);
                    if (viewModelStreetNameJavaLangObjectNull) {
                        streetName.setValue(addressInputTextString);
                    }
                }
            }
        };
        // Copies districtSelector text into viewModel.locationName, with the same null guards as
        // the other listeners.
        this.flatTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String districtSelectorTextString = TextViewBindingAdapter.getTextString(districtSelector);
                UserDetailsViewModel viewModel = UserDetailsFragmentBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                boolean viewModelLocationNameJavaLangObjectNull = false;
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> locationName = viewModel.locationName;

                    viewModelLocationNameJavaLangObjectNull = (locationName) != (null);
                    if (viewModelLocationNameJavaLangObjectNull) {
                        locationName.setValue(districtSelectorTextString);
                    }
                }
            }
        };
        // Copies buildingSelector text into viewModel.streetName, with the same null guards.
        this.cityTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {

                String cityTextString = TextViewBindingAdapter.getTextString(buildingSelector);

                UserDetailsViewModel viewModel = UserDetailsFragmentBindingImpl.this.viewModel;

                boolean viewModelStreetJavaLangObjectNull = false;

                viewModelStreetJavaLangObjectNull = (viewModel) != (null);
                if (viewModelStreetJavaLangObjectNull) {

                    MutableLiveData<String> street = viewModel.streetName;

                    viewModelStreetJavaLangObjectNull = (street) != (null);
                    if (viewModelStreetJavaLangObjectNull) {
                        street.setValue(cityTextString);
                    }
                }
            }
        };
        // Sets every bit, but invalidateAll at the end of the constructor replaces the value with
        // 0x400, so the first executeBindings runs as a full rebind.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the bound views, so the views carry no
        // binding markers afterwards.
        this.nameLayout.setTag(null);
        this.surnameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.districtLayout = (TextInputLayout) bindings[13];
        this.districtLayout.setTag(null);
        this.regionSelector.setTag(null);
        this.commentInput.setTag(null);
        this.addressInput.setTag(null);
        this.districtSelector.setTag(null);
        this.streetSelector.setTag(null);
        this.buildingSelector.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }


    /**
     * Stores the view model before taking the lock. Bit 0x200 lies in every section mask of
     * executeBindings (0x601, 0x602, 0x644 and the rest), so the next pass re-reads and
     * re-registers all nine observed values against the new model. The change is reported under
     * BR.addressViewModel, the same id setVariable accepts.
     */
    @Override
    public void setViewModel(UserDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(app.databinding.BR.addressViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once per pass; every section falls back to null, false or 0 when no view model is
        // bound, which blanks the matching views.
        UserDetailsViewModel viewModel = this.viewModel;
        int regionSelectorInputType;
        District district;
        int hasLocationName;
        String userFullName;
        int addressInputType;
        boolean userNameNull;
        int commentInputType;
        String buildingNumberText;
        String greetingText;
        String streetEmptyError;
        boolean regionEmpty;
        String regionName;
        int hasStreet;
        String streetNameText;
        String buildingEmptyError;
        String districtEmptyError;
        boolean streetEmpty;
        boolean districtEmpty;
        String regionEmptyError;
        String localityEmptyError;
        boolean localityEmpty;
        int streetSelectorInputType;
        boolean localityHidden;
        boolean regionNull;
        int hasStreetName;
        boolean regionNotNull;
        boolean streetSelectorFocusable;
        String districtName;
        boolean buildingEmpty;
        String streetText;
        LiveData districtLiveData;
        String locationNameText;
        boolean districtNotNull;
        // 0x7ff covers the nine slot bits plus 0x200 and 0x400. Each section runs when its own
        // slot bit or either of those two is set, otherwise its outputs keep defaults. Example: a
        // region change sets 0x4, which hits masks 0x644 and 0x604 but not 0x640.
        if ((0x7ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData userLiveData;
                if (viewModel != null) {
                    userLiveData = viewModel.user;
                } else {
                    userLiveData = null;
                }
                // Registers slot 0 on the current user LiveData, replacing any earlier
                // registration for that slot, so a later change to it reaches onFieldChange with
                // id 0.
                updateLiveDataRegistration(0, userLiveData);
                User user;
                if (userLiveData != null) {
                    user = (User) userLiveData.getValue();
                } else {
                    user = null;
                }
                String userName;
                if (user != null) {
                    userFullName = user.fullName;
                    userName = user.name;
                } else {
                    userName = null;
                    userFullName = null;
                }
                if (userName == null) {
                    userNameNull = true;
                } else {
                    userNameNull = false;
                }
                // The greeting is the greetings resource, a space and the first name; with a null
                // name, Java concatenation produces the word null, while userNameNull goes to
                // setGone for subtitleText.
                greetingText = subtitleText.getResources().getString(R.string.greetings) + " " + userName;
            } else {
                greetingText = null;
                userFullName = null;
                userNameNull = false;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableBoolean localityHiddenObservable;
                if (viewModel != null) {
                    localityHiddenObservable = viewModel.locationMode;
                } else {
                    localityHiddenObservable = null;
                }
                // updateRegistration is the Observable counterpart of updateLiveDataRegistration;
                // slot 1 follows the locationMode flag that decides whether phoneLayout is gone.
                updateRegistration(1, localityHiddenObservable);
                if (localityHiddenObservable != null) {
                    localityHidden = localityHiddenObservable.get();
                } else {
                    localityHidden = false;
                }
            } else {
                localityHidden = false;
            }
            // Runs on the region bit 0x4 or the district bit 0x40 (mask 0x644), but the values it
            // applies are computed only when the narrower mask 0x604 hits. A district-only change
            // just records whether a region exists, for the district check after the sections.
            if ((dirtyFlags & 0x644L) != 0L) {
                LiveData regionLiveData;
                if (viewModel != null) {
                    regionLiveData = viewModel.region;
                } else {
                    regionLiveData = null;
                }
                updateLiveDataRegistration(2, regionLiveData);
                Region region;
                if (regionLiveData != null) {
                    region = (Region) regionLiveData.getValue();
                } else {
                    region = null;
                }
                if (region != null) {
                    regionNotNull = true;
                } else {
                    regionNotNull = false;
                }
                // Records which branch was taken in bits above the tracked range; these live only
                // in the local copy and never reach the field.
                if ((dirtyFlags & 0x604L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (regionNotNull) {
                        updatedFlags = dirtyFlags | 0x1000L;
                        extraFlag = 1048576L;
                    } else {
                        updatedFlags = dirtyFlags | 0x800L;
                        extraFlag = 524288L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                // Bit 0x400000000 marks that a region is chosen; the district check after the
                // sections runs only when it is set.
                if ((dirtyFlags & 0x644L) != 0L) {
                    if (regionNotNull) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                long regionDirty = dirtyFlags & 0x604L;
                if (regionDirty != 0L) {
                    // Region present: regionSelector gets input type 524288 and streetSelector
                    // becomes focusable. Region absent: type 0 and not focusable.
                    regionSelectorInputType = regionNotNull ? 524288 : 0;
                    streetSelectorFocusable = regionNotNull;
                } else {
                    regionSelectorInputType = 0;
                    streetSelectorFocusable = false;
                }
                if (regionDirty != 0L) {
                    if (region == null) {
                        regionNull = true;
                    } else {
                        regionNull = false;
                    }
                    if (regionDirty != 0L) {
                        dirtyFlags |= regionNull ? 16777216L : 8388608L;
                    }
                    if (region != null) {
                        regionName = region.name;
                    } else {
                        regionName = null;
                    }
                    // streetSelector's input type is the inverse: 524288 only while no region is
                    // chosen.
                    if (regionNull) {
                        streetSelectorInputType = 524288;
                    } else {
                        streetSelectorInputType = 0;
                    }
                } else {
                    regionName = null;
                    streetSelectorInputType = 0;
                    regionNull = false;
                }
            } else {
                regionNotNull = false;
                regionSelectorInputType = 0;
                streetSelectorFocusable = false;
                regionName = null;
                streetSelectorInputType = 0;
                regionNull = false;
            }
            // Reads viewModel.streetName; a non-null value sets bit 0x4000, which enables the
            // length check for surnameLayout after the sections, and sets addressInput's type to
            // 524288.
            long streetDirty = dirtyFlags & 0x608L;
            if (streetDirty != 0L) {
                LiveData streetLiveData;
                if (viewModel != null) {
                    streetLiveData = viewModel.streetName;
                } else {
                    streetLiveData = null;
                }
                updateLiveDataRegistration(3, streetLiveData);
                if (streetLiveData != null) {
                    streetText = (String) streetLiveData.getValue();
                } else {
                    streetText = null;
                }
                if (streetText != null) {
                    hasStreet = 1;
                } else {
                    hasStreet = 0;
                }
                if (streetDirty != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (hasStreet != 0) {
                        updatedFlags = dirtyFlags | 0x4000L;
                        extraFlag = 67108864L;
                    } else {
                        updatedFlags = dirtyFlags | 0x2000L;
                        extraFlag = 33554432L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if (hasStreet != 0) {
                    addressInputType = 524288;
                } else {
                    addressInputType = 0;
                }
            } else {
                streetText = null;
                hasStreet = 0;
                addressInputType = 0;
            }
            // Reads viewModel.apartment for commentInput's text; apart from registering slot 4,
            // nothing else depends on it.
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData buildingNumberLiveData;
                if (viewModel != null) {
                    buildingNumberLiveData = viewModel.apartment;
                } else {
                    buildingNumberLiveData = null;
                }
                updateLiveDataRegistration(4, buildingNumberLiveData);
                if (buildingNumberLiveData != null) {
                    buildingNumberText = (String) buildingNumberLiveData.getValue();
                } else {
                    buildingNumberText = null;
                }
            } else {
                buildingNumberText = null;
            }
            // Reads viewModel.buildingNumber for addressInput. A non-null value sets bit
            // 0x40000000, which lets the non-empty check enable districtLayout, and sets
            // commentInput's type to 524288.
            long streetNameDirty = dirtyFlags & 0x620L;
            if (streetNameDirty != 0L) {
                LiveData streetNameLiveData;
                if (viewModel != null) {
                    streetNameLiveData = viewModel.buildingNumber;
                } else {
                    streetNameLiveData = null;
                }
                updateLiveDataRegistration(5, streetNameLiveData);
                if (streetNameLiveData != null) {
                    streetNameText = (String) streetNameLiveData.getValue();
                } else {
                    streetNameText = null;
                }
                if (streetNameText != null) {
                    hasStreetName = 1;
                } else {
                    hasStreetName = 0;
                }
                if (streetNameDirty != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (hasStreetName != 0) {
                        updatedFlags = dirtyFlags | 0x40000000L;
                        extraFlag = 274877906944L;
                    } else {
                        updatedFlags = dirtyFlags | 0x20000000L;
                        extraFlag = 137438953472L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if (hasStreetName != 0) {
                    commentInputType = 524288;
                } else {
                    commentInputType = 0;
                }
            } else {
                streetNameText = null;
                hasStreetName = 0;
                commentInputType = 0;
            }
            // The district name feeds regionSelector, and its presence enables phoneLayout and
            // districtSelector. The LiveData reference stays in scope for the district check
            // further down.
            if ((dirtyFlags & 0x640L) != 0L) {
                if (viewModel != null) {
                    districtLiveData = viewModel.district;
                } else {
                    districtLiveData = null;
                }
                updateLiveDataRegistration(6, districtLiveData);
                if (districtLiveData != null) {
                    district = (District) districtLiveData.getValue();
                } else {
                    district = null;
                }
                if (district != null) {
                    districtName = district.name;
                } else {
                    districtName = null;
                }
                if (district != null) {
                    districtNotNull = true;
                } else {
                    districtNotNull = false;
                }
            } else {
                districtName = null;
                district = null;
                districtLiveData = null;
                districtNotNull = false;
            }
            // Reads viewModel.locationName for districtSelector; a non-null value sets bit
            // 0x40000, which gates the length check that enables buildingSelector.
            long locationNameDirty = dirtyFlags & 0x680L;
            if (locationNameDirty != 0L) {
                LiveData locationNameLiveData;
                if (viewModel != null) {
                    locationNameLiveData = viewModel.locationName;
                } else {
                    locationNameLiveData = null;
                }
                updateLiveDataRegistration(7, locationNameLiveData);
                if (locationNameLiveData != null) {
                    locationNameText = (String) locationNameLiveData.getValue();
                } else {
                    locationNameText = null;
                }
                if (locationNameText != null) {
                    hasLocationName = 1;
                } else {
                    hasLocationName = 0;
                }
                if (locationNameDirty != 0L) {
                    if (hasLocationName != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                locationNameText = null;
                hasLocationName = 0;
            }
            // Mask 0x700 reads which EmptyField markers the view model's list holds. Each present
            // marker yields an error text and each absent one an empty string.
            long emptyFieldsDirty = dirtyFlags & 0x700L;
            if (emptyFieldsDirty != 0L) {
                ObservableArrayList emptyFields;
                if (viewModel != null) {
                    emptyFields = viewModel.emptyFieldEvents;
                } else {
                    emptyFields = null;
                }
                updateRegistration(8, emptyFields);
                if (emptyFields != null) {
                    localityEmpty = emptyFields.contains(UserDetailsViewModel.EmptyField.LOCALITY_EMPTY);
                    streetEmpty = emptyFields.contains(UserDetailsViewModel.EmptyField.STREET_EMPTY);
                    buildingEmpty = emptyFields.contains(UserDetailsViewModel.EmptyField.BUILDING_EMPTY);
                    districtEmpty = emptyFields.contains(UserDetailsViewModel.EmptyField.DISTRICT_EMPTY);
                    regionEmpty = emptyFields.contains(UserDetailsViewModel.EmptyField.REGION_EMPTY);
                } else {
                    regionEmpty = false;
                    localityEmpty = false;
                    streetEmpty = false;
                    buildingEmpty = false;
                    districtEmpty = false;
                }
                if (emptyFieldsDirty != 0L) {
                    // These tests repeat a mask already known to hit, so each one just records one
                    // outcome bit in the local copy.
                    dirtyFlags |= localityEmpty ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    dirtyFlags |= streetEmpty ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    dirtyFlags |= buildingEmpty ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    dirtyFlags |= districtEmpty ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    dirtyFlags |= regionEmpty ? 4194304L : 2097152L;
                }
                // Each error string is looked up through the layout that shows it. Locality uses
                // phoneLayout, street uses cityLayout and building uses surnameLayout, all with
                // the empty-field text; district uses nameLayout and region uses emailLayout, both
                // with the choice text.
                if (localityEmpty) {
                    localityEmptyError = phoneLayout.getResources()
                            .getString(R.string.user_address_error_field_cannot_be_empty);
                } else {
                    localityEmptyError = "";
                }
                if (streetEmpty) {
                    streetEmptyError = cityLayout.getResources()
                            .getString(R.string.user_address_error_field_cannot_be_empty);
                } else {
                    streetEmptyError = "";
                }
                if (buildingEmpty) {
                    buildingEmptyError = surnameLayout.getResources()
                            .getString(R.string.user_address_error_field_cannot_be_empty);
                } else {
                    buildingEmptyError = "";
                }
                if (districtEmpty) {
                    districtEmptyError = nameLayout.getResources()
                            .getString(R.string.user_address_error_field_choise);
                } else {
                    districtEmptyError = "";
                }
                if (regionEmpty) {
                    regionEmptyError = emailLayout.getResources()
                            .getString(R.string.user_address_error_field_choise);
                } else {
                    regionEmptyError = "";
                }
            } else {
                districtEmptyError = null;
                districtEmpty = false;
                buildingEmpty = false;
                streetEmptyError = null;
                regionEmptyError = null;
                regionEmpty = false;
                localityEmptyError = null;
                streetEmpty = false;
                buildingEmptyError = null;
                localityEmpty = false;
            }
        } else {
            // No tracked bit is set, so all outputs keep neutral values. Every apply step below is
            // skipped too, since each of their masks lies within 0x7ff.
            districtEmptyError = null;
            streetSelectorInputType = 0;
            districtEmpty = false;
            streetText = null;
            regionNull = false;
            locationNameText = null;
            streetSelectorFocusable = false;
            regionNotNull = false;
            regionName = null;
            streetNameText = null;
            buildingEmpty = false;
            regionSelectorInputType = 0;
            buildingNumberText = null;
            localityHidden = false;
            districtName = null;
            hasStreetName = 0;
            streetEmptyError = null;
            hasStreet = 0;
            streetEmpty = false;
            regionEmptyError = null;
            regionEmpty = false;
            localityEmptyError = null;
            districtLiveData = null;
            localityEmpty = false;
            district = null;
            buildingEmptyError = null;
            hasLocationName = 0;
            greetingText = null;
            userFullName = null;
            addressInputType = 0;
            userNameNull = false;
            commentInputType = 0;
            districtNotNull = false;
        }
        boolean streetLongEnough;
        // True only for a street name longer than two characters; "Ab" has length 2 and leaves
        // surnameLayout disabled, while "Abc" enables it. Bit 0x4000 comes only from the street
        // section in this same pass.
        if ((dirtyFlags & 0x4000L) != 0L) {
            int length;
            if (streetText != null) {
                length = streetText.length();
            } else {
                length = 0;
            }
            if (length > 2) {
                streetLongEnough = true;
            } else {
                streetLongEnough = false;
            }
        } else {
            streetLongEnough = false;
        }
        boolean streetNameNotEmpty;
        // Needs bit 0x40000000 from this pass and at least one character in the value read from
        // viewModel.buildingNumber; an empty string leaves districtLayout disabled.
        if ((dirtyFlags & 0x40000000L) != 0L && (streetNameText != null ? streetNameText.length() : 0) > 0) {
            streetNameNotEmpty = true;
        } else {
            streetNameNotEmpty = false;
        }
        boolean locationNameLongEnough;
        // Same rule as the street: a location name longer than two characters enables
        // buildingSelector.
        if ((dirtyFlags & 0x40000L) != 0L) {
            int length;
            if (locationNameText != null) {
                length = locationNameText.length();
            } else {
                length = 0;
            }
            if (length > 2) {
                locationNameLongEnough = true;
            } else {
                locationNameLongEnough = false;
            }
        } else {
            locationNameLongEnough = false;
        }
        boolean districtNull;
        // Runs only when a region is present. It reads and re-registers the district LiveData even
        // if the district section was skipped, falling back to the district computed earlier when
        // no LiveData is available; with no view model both are null, so districtNull is true.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (viewModel != null) {
                districtLiveData = viewModel.district;
            }
            updateLiveDataRegistration(6, districtLiveData);
            if ((districtLiveData != null ? (District) districtLiveData.getValue() : district) == null) {
                districtNull = true;
            } else {
                districtNull = false;
            }
        } else {
            districtNull = false;
        }
        long streetChanged = dirtyFlags & 0x608L;
        // surnameLayout is enabled only when the street section ran, the street is non-null and it
        // is longer than two characters.
        boolean surnameLayoutEnabled = streetChanged != 0L ? hasStreet == 0 ? false : streetLongEnough : false;
        long locationNameChanged = dirtyFlags & 0x680L;
        // These resets force false unless the matching section ran in this pass and found a
        // non-null value.
        if (locationNameChanged == 0L || hasLocationName == 0) {
            locationNameLongEnough = false;
        }
        long streetNameChanged = dirtyFlags & 0x620L;
        if (streetNameChanged == 0L || hasStreetName == 0) {
            streetNameNotEmpty = false;
        }
        // regionSelector is enabled only with a region chosen and no district yet; with a region
        // set and district null it is true, and once a district is picked it turns false.
        long regionOrDistrictChanged = dirtyFlags & 0x644L;
        boolean regionSelectorEnabled;
        if (regionOrDistrictChanged != 0L) {
            regionSelectorEnabled = regionNotNull ? districtNull : false;
        } else {
            regionSelectorEnabled = false;
        }
        // nameLayout follows region presence, while streetSelector is enabled only without a
        // region and shows the region name as its text.
        if ((dirtyFlags & 0x604L) != 0L) {
            nameLayout.setEnabled(regionNotNull);
            streetSelector.setEnabled(regionNull);
            streetSelector.setFocusable(streetSelectorFocusable);
            TextViewBindingAdapter.setText(streetSelector, regionName);
            // The input types are applied only when the running API level is 3 or higher.
            if (android.os.Build.VERSION.SDK_INT >= 3) {
                regionSelector.setInputType(regionSelectorInputType);
                streetSelector.setInputType(streetSelectorInputType);
            }
        }
        // Each empty flag switches the layout's error state and passes the error text to
        // ExtensionsKt.setError; when the field is clear, that text is an empty string.
        if ((dirtyFlags & 0x700L) != 0L) {
            nameLayout.setErrorEnabled(districtEmpty);
            ExtensionsKt.setError(nameLayout, districtEmptyError);
            surnameLayout.setErrorEnabled(buildingEmpty);
            ExtensionsKt.setError(surnameLayout, buildingEmptyError);
            phoneLayout.setErrorEnabled(localityEmpty);
            ExtensionsKt.setError(phoneLayout, localityEmptyError);
            emailLayout.setErrorEnabled(regionEmpty);
            ExtensionsKt.setError(emailLayout, regionEmptyError);
            cityLayout.setErrorEnabled(streetEmpty);
            ExtensionsKt.setError(cityLayout, streetEmptyError);
        }
        // buildingSelector shows the street name, and addressInput's input type follows whether a
        // street is set.
        if (streetChanged != 0L) {
            surnameLayout.setEnabled(surnameLayoutEnabled);
            TextViewBindingAdapter.setText(buildingSelector, streetText);
            if (android.os.Build.VERSION.SDK_INT >= 3) {
                addressInput.setInputType(addressInputType);
            }
        }
        // District presence gates phoneLayout and districtSelector together, and regionSelector
        // shows the district name.
        if ((dirtyFlags & 0x640L) != 0L) {
            phoneLayout.setEnabled(districtNotNull);
            TextViewBindingAdapter.setText(regionSelector, districtName);
            districtSelector.setEnabled(districtNotNull);
        }
        if ((0x602L & dirtyFlags) != 0L) {
            ExtensionsKt.setGone(phoneLayout, localityHidden);
        }
        // addressInput shows the value of viewModel.buildingNumber; districtLayout is enabled once
        // that value is non-empty.
        if (streetNameChanged != 0L) {
            districtLayout.setEnabled(streetNameNotEmpty);
            TextViewBindingAdapter.setText(addressInput, streetNameText);
            if (android.os.Build.VERSION.SDK_INT >= 3) {
                commentInput.setInputType(commentInputType);
            }
        }
        if (regionOrDistrictChanged != 0L) {
            regionSelector.setEnabled(regionSelectorEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(commentInput, buildingNumberText);
        }
        // Runs only on a full rebind. After each text change a watcher calls its listener, whose
        // setValue marks the matching slot dirty while that LiveData is observed.
        // TextViewBindingAdapter.setText skips text equal to what the view already shows, which
        // ends that round trip.
        if ((0x400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, streetTextListener);
            TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, buildingTextListener);
            TextViewBindingAdapter.setTextWatcher(districtSelector, null, null, null, flatTextListener);
            TextViewBindingAdapter.setTextWatcher(buildingSelector, null, null, null, cityTextListener);
            if (android.os.Build.VERSION.SDK_INT >= 3) {
                buildingSelector.setInputType(524288);
            }
        }
        // districtSelector shows the location name, and buildingSelector is enabled only when that
        // name is longer than two characters.
        if (locationNameChanged != 0L) {
            TextViewBindingAdapter.setText(districtSelector, locationNameText);
            buildingSelector.setEnabled(locationNameLongEnough);
        }
        // titleText shows the full name, and subtitleText shows the greeting built in the user
        // section.
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(titleText, userFullName);
            TextViewBindingAdapter.setText(subtitleText, greetingText);
            ExtensionsKt.setGone(subtitleText, userNameNull);
        }
    }

    /**
     * Accepts only the BR.addressViewModel id; any other id returns false to tell the caller the
     * variable is not part of this layout, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (app.databinding.BR.addressViewModel == variableId) {
            setViewModel((UserDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * True while any dirty bit is set, including right after construction, when 0x400 waits for
     * the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x400 alone rather than adding it. That bit hits every section mask,
     * so the next pass recomputes everything and attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Dispatches on the slot number registered in executeBindings: 0 user, 1 locationMode, 2
     * region, 3 streetName, 4 apartment, 5 buildingNumber, 6 district, 7 locationName, 8
     * emptyFieldEvents. A true result lets the library schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLocalityHidden((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRegion((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelStreet((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuildingNumber((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStreetName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDistrict((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelLocationName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelEmptyFields((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets 0x1 shifted left by its slot number (slot 6 gives 0x40), but only when
     * fieldId is 0; any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelUser(LiveData<? extends User> viewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalityHidden(ObservableBoolean viewModelLocalityHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegion(LiveData<? extends Region> viewModelRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(MutableLiveData<String> viewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuildingNumber(MutableLiveData<String> viewModelBuildingNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetName(MutableLiveData<String> viewModelStreetName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrict(LiveData<? extends District> viewModelDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationName(MutableLiveData<String> viewModelLocationName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyFields(ObservableArrayList viewModelEmptyFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

}
