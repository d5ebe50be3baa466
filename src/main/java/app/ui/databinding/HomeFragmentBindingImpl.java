/*
 * Binds a home-screen view model to a layout. It maps the inflated views into fields, listens to
 * nine ObservableField values of HomeViewModel, and pushes their values into texts, visibility
 * flags, a progress bar and a container background color. Each value change reaches onFieldChange,
 * which sets one bit in mDirtyFlags. setViewModel and invalidateAll set the higher stored bits,
 * and the library's rebind request later runs executeBindings. executeBindings snapshots and
 * clears the flags under the object lock, re-registers the fields it reads, and derives values
 * only for the groups whose bits are set. It then writes only the views tied to those groups, and
 * the homeState value drives a chain of enum tests that chooses both the hidden tiles and the
 * background color.
 */
package app.ui.databinding;

import app.extensions.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;

import app.home.model.HomeViewModel;
import ua.gov.dornezo.quarantine.R;
import ua.gov.dornezo.quarantine.ui.frag.home.HomeF;

/**
 * Concrete binding whose constructor fills the superclass view fields from the mapped bindings
 * array; the five views declared here are read from slots 0, 1, 12, 14 and 17 of that same array.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slots 23 to 62 come
     * only from this table, while the lower slots are found by mapBindings from the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and not changed afterward; a new id-only view needs its
        // own entry with an unused slot below 63, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_home_toolbar, 23);
        sViewsWithIds.put(R.id.b_home_extra_call, 24);
        sViewsWithIds.put(R.id.tv_home_alert_attention, 25);
        sViewsWithIds.put(R.id.tv_home_alert_title, 26);
        sViewsWithIds.put(R.id.tv_home_allert_text, 27);
        sViewsWithIds.put(R.id.b_home_verify, 28);
        sViewsWithIds.put(R.id.iv_home_hard, 29);
        sViewsWithIds.put(R.id.tv_home_hard, 30);
        sViewsWithIds.put(R.id.tv_home_hard_text, 31);
        sViewsWithIds.put(R.id.btn_symptoms, 32);
        sViewsWithIds.put(R.id.tv_time_left, 33);
        sViewsWithIds.put(R.id.tv_time_pre_day, 34);
        sViewsWithIds.put(R.id.btn_go_out, 35);
        sViewsWithIds.put(R.id.textView2, 36);
        sViewsWithIds.put(R.id.cv_home_walk_timer, 37);
        sViewsWithIds.put(R.id.tv_home_walk_title, 38);
        sViewsWithIds.put(R.id.tv_home_walk_timer, 39);
        sViewsWithIds.put(R.id.tv_home_walk_text, 40);
        sViewsWithIds.put(R.id.tv_home_walk_overtime_title, 41);
        sViewsWithIds.put(R.id.tv_home_walk_overtime_text, 42);
        sViewsWithIds.put(R.id.btn_home_i_am_home, 43);
        sViewsWithIds.put(R.id.tv_home_on_verify_title, 44);
        sViewsWithIds.put(R.id.tv_home_on_verify_text, 45);
        sViewsWithIds.put(R.id.isolation_place_layout, 46);
        sViewsWithIds.put(R.id.tv_home_question_title, 47);
        sViewsWithIds.put(R.id.tv_home_allert_yes, 48);
        sViewsWithIds.put(R.id.tv_home_allert_yes_secondary, 49);
        sViewsWithIds.put(R.id.b_home_yes, 50);
        sViewsWithIds.put(R.id.tv_allert_no1, 51);
        sViewsWithIds.put(R.id.tv_allert_no, 52);
        sViewsWithIds.put(R.id.b_im_on_spot, 53);
        sViewsWithIds.put(R.id.tv_home_need_verify_title, 54);
        sViewsWithIds.put(R.id.tv_home_need_verify_text, 55);
        sViewsWithIds.put(R.id.b_home_need_verify, 56);
        sViewsWithIds.put(R.id.iv_home_finish, 57);
        sViewsWithIds.put(R.id.tv_home_finish, 58);
        sViewsWithIds.put(R.id.tv_home_finish_t2, 59);
        sViewsWithIds.put(R.id.b_home_finish_logout, 60);
        sViewsWithIds.put(R.id.progress_overlay, 61);
        sViewsWithIds.put(R.id.progress, 62);
    }
    // bits 0x1-0x100 mark changed observables, 0x200 a new view model, 0x400 a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout homeFrame;
    /**
     * homeContainer receives the stage background color, while scrollContent, spaceBottom and
     * scrollTop receive visibility flags derived from isActive and isTimerExpired; homeFrame above
     * is tagged but never written by executeBindings.
     */
    public final LinearLayout homeContainer;
    public final ScrollView scrollContent;
    public final Space spaceBottom;
    public final ScrollView scrollTop;

    /**
     * mapBindings walks the root's view tree into a 63-slot array, using sViewsWithIds for views
     * located by id, and hands that array to the private constructor.
     */
    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, null, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids and matches cases 0 to 8 in onFieldChange;
        // each following argument is one array slot cast to the superclass parameter type, and a
        // mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[60]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[62]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // Tags on the mapped views are cleared once the views are held in fields, so the fields
        // are the only link from this binding to them.
        this.bannerImage.setTag(null);
        this.tileLayout1.setTag(null);
        this.tileLayout2.setTag(null);
        this.tileLayout3.setTag(null);
        this.tileLayout4.setTag(null);
        this.tileLayout5.setTag(null);
        this.tileLayout6.setTag(null);
        this.tileLayout7.setTag(null);
        this.tileLayout8.setTag(null);
        this.tileLayout9.setTag(null);
        this.tileLayout10.setTag(null);
        this.tileLayout11.setTag(null);
        this.homeFrame = (android.widget.FrameLayout) bindings[0];
        this.homeFrame.setTag(null);
        this.homeContainer = (android.widget.LinearLayout) bindings[1];
        this.homeContainer.setTag(null);
        this.scrollContent = (android.widget.ScrollView) bindings[12];
        this.scrollContent.setTag(null);
        this.spaceBottom = (android.widget.Space) bindings[14];
        this.spaceBottom.setTag(null);
        this.scrollTop = (android.widget.ScrollView) bindings[17];
        this.scrollTop.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.counterText.setTag(null);
        // The root carries this binding under the dataBinding tag key, which lets the library find
        // the binding again from the view.
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit so that the first executeBindings pass evaluates every group;
        // no field listener exists until that pass calls updateRegistration.
        invalidateAll();
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false with nothing changed, and
     * a value for viewModel that is not a HomeViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (app.databinding.BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Any set bit, including the full-rebind bit left by invalidateAll, counts as pending until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x400, dropping pending field bits; this loses nothing because every
     * group mask in executeBindings contains 0x400, so all groups are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Called by the library when a registered observable reports a change; it only marks bits, and
     * a true result lets the library request a rebind that performs the view writes.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of the updateRegistration(...) calls in
        // executeBindings. Ids outside 0 to 8 return false and leave the flags unchanged.
        switch (localFieldId) {
        // Ids 2 and 7 both come from viewModel.isActive: id 2 is registered only in the walk
        // background branch and feeds bit 0x4, while id 7 feeds the visibility group through bit
        // 0x80.
        case 0 :
            return onChangeViewModelIsTimerExpired((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelHomeState((ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelIsActive((ObservableField) object, fieldId);
        case 3 :
            return onChangeViewModelUserName((ObservableField) object, fieldId);
        case 4 :
            return onChangeViewModelPhoneNumber((ObservableField) object, fieldId);
        case 5 :
            return onChangeViewModelTimerText((ObservableField) object, fieldId);
        case 6 :
            return onChangeViewModelDaysLeft((ObservableField) object, fieldId);
        case 7 :
            return onChangeViewModelIsActive1((ObservableField) object, fieldId);
        case 8 :
            return onChangeViewModelProgressPercent((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0, the id an ObservableField reports when its value is
     * set, and ORs its own bit so that changes arriving before the next pass accumulate instead of
     * replacing one another.
     */
    private boolean onChangeViewModelIsTimerExpired(ObservableField ViewModelIsTimerExpired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls inside both the 0x606 and 0x602 masks, so a homeState change redoes the stage
     * tests, the tile visibility and the background color.
     */
    private boolean onChangeViewModelHomeState(ObservableField ViewModelHomeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside 0x606 but not 0x602, so an isActive change seen through id 2 reruns the
     * background chain while leaving the tile flags untouched.
     */
    private boolean onChangeViewModelIsActive(ObservableField ViewModelIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the greeting group, mask 0x608.
     */
    private boolean onChangeViewModelUserName(ObservableField ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(ObservableField ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(ObservableField ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the daysLeft group, which also rebuilds the day-count sentence for bodyText.
     */
    private boolean onChangeViewModelDaysLeft(ObservableField ViewModelDaysLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same isActive field as bit 0x4, but this bit drives the tileLayout9, scrollContent and
     * spaceBottom flags.
     */
    private boolean onChangeViewModelIsActive1(ObservableField ViewModelIsActive1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 affects only the progress bar.
     */
    private boolean onChangeViewModelProgressPercent(ObservableField ViewModelProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the new model before setting 0x200 so the next pass reads it; every group mask
     * contains 0x200, so each registration is redone with the new model's fields, or with null
     * when the model is null.
     */
    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(app.databinding.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Works in two stages: derive the values for the dirty groups, then write only the views whose
     * group bits are set. Bits above 0x400 exist only in the local copy and route the homeState
     * and daysLeft decision chains.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; every group null-checks it, so a null model leaves each derived
        // value at its default of false, null or 0.
        HomeViewModel viewModel = this.viewModel;
        ObservableField viewModelHomeState = null;
        // homeState and daysLeft live outside their groups because the later chain steps reuse the
        // values read in the first group.
        HomeF.HomeStage homeState = null;
        ObservableField viewModelDaysLeft = null;
        String daysLeft = null;
        boolean timerExpired = false;
        boolean timerNotExpired = false;
        boolean active = false;
        boolean notActive = false;
        String greeting = null;
        boolean userNameMissing = false;
        String phoneNumber = null;
        String timerText = null;
        int progressPercent = 0;
        boolean daysLeftIsOne = false;
        boolean stateIsQuestion = false;
        boolean stateMissing = false;
        boolean notAlert = false;
        boolean notCounter = false;
        boolean notFinish = false;
        boolean notHard = false;
        boolean notNeedVerify = false;
        boolean notOnVerification = false;
        boolean notQuestion = false;
        boolean notOnWalk = false;
        boolean notQuestionNo = false;

        // 0x7ff covers every stored bit, so this block is skipped only when nothing is dirty; each
        // inner mask is one field bit plus 0x600, so a new model or a full rebind redoes all
        // groups.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField viewModelIsTimerExpired = null;
                if (viewModel != null) {
                    viewModelIsTimerExpired = viewModel.isTimerExpired;
                }
                // Registering on every evaluation keeps the listener on the current model's field;
                // the id 0 must match case 0 in onFieldChange.
                updateRegistration(0, viewModelIsTimerExpired);
                // safeUnbox turns a missing field or a null value into false, which makes
                // timerNotExpired true.
                timerExpired = ViewDataBinding.safeUnbox(viewModelIsTimerExpired != null ? (Boolean) viewModelIsTimerExpired.get() : null);
                timerNotExpired = ViewDataBinding.safeUnbox(!timerExpired);
            }
            if ((dirtyFlags & 0x606L) != 0) {
                if (viewModel != null) {
                    viewModelHomeState = viewModel.homeState;
                }
                updateRegistration(1, viewModelHomeState);
                if (viewModelHomeState != null) {
                    homeState = (HomeF.HomeStage) viewModelHomeState.get();
                }
                // Start of the stage chain: QUESTION sets local bit 0x400000000 and ends it,
                // otherwise 0x200000000 goes on to test QUESTION_NO, then ALERT, COUNTER, HARD,
                // FINISH, NEED_VERIFY, ON_VERIFICATION and ON_WALK, each failed test setting the
                // bit that opens the next.
                stateIsQuestion = homeState == HomeF.HomeStage.QUESTION;
                if (stateIsQuestion) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
                // The tile flags are derived only when homeState, a new model or a full rebind is
                // dirty, matching the 0x602 write block; an isActive-only change enters through
                // 0x4 and skips them.
                if ((dirtyFlags & 0x602L) != 0) {
                    notCounter = homeState != HomeF.HomeStage.COUNTER;
                    notFinish = homeState != HomeF.HomeStage.FINISH;
                    notQuestionNo = homeState != HomeF.HomeStage.QUESTION_NO;
                    notAlert = homeState != HomeF.HomeStage.ALERT;
                    // With no model or a null value, every notX flag and stateMissing are true.
                    stateMissing = homeState == null;
                    notOnWalk = homeState != HomeF.HomeStage.ON_WALK;
                    notQuestion = homeState != HomeF.HomeStage.QUESTION;
                    notNeedVerify = homeState != HomeF.HomeStage.NEED_VERIFY;
                    notOnVerification = homeState != HomeF.HomeStage.ON_VERIFICATION;
                    notHard = homeState != HomeF.HomeStage.HARD;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(3, viewModelUserName);
                String userName = null;
                if (viewModelUserName != null) {
                    userName = (String) viewModelUserName.get();
                }
                // A null name still yields a greeting string ending in the word null through
                // string concatenation, so the missing name shows only through counterText's gone
                // flag.
                userNameMissing = userName == null;
                // Resources come from counterText, the view the greeting is written to; a name X
                // gives the greetings string, a space, then X.
                greeting = counterText.getResources().getString(R.string.greetings) + " " + userName;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(4, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    phoneNumber = (String) viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField viewModelTimerText = null;
                if (viewModel != null) {
                    viewModelTimerText = viewModel.timerText;
                }
                updateRegistration(5, viewModelTimerText);
                if (viewModelTimerText != null) {
                    timerText = (String) viewModelTimerText.get();
                }
            }
            // daysLeft is a String, so the singular and plural choice compares text rather than
            // numbers: a value such as 01 matches none of the special cases.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelDaysLeft = viewModel.daysLeft;
                }
                updateRegistration(6, viewModelDaysLeft);
                if (viewModelDaysLeft != null) {
                    daysLeft = (String) viewModelDaysLeft.get();
                }
                // Only the exact text 1 takes the singular path with local bit 0x400000; anything
                // else, null included, sets 0x200000 and opens the tests for 2, 3 and 4.
                daysLeftIsOne = daysLeft != null ? daysLeft.equals("1") : false;
                if (daysLeftIsOne) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField viewModelIsActive = null;
                if (viewModel != null) {
                    viewModelIsActive = viewModel.isActive;
                }
                updateRegistration(7, viewModelIsActive);
                // Read here under id 7; while the walk branch has the same field registered under
                // id 2, one set call marks both 0x4 and 0x80.
                active = ViewDataBinding.safeUnbox(viewModelIsActive != null ? (Boolean) viewModelIsActive.get() : null);
                notActive = ViewDataBinding.safeUnbox(!active);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField viewModelProgressPercent = null;
                if (viewModel != null) {
                    viewModelProgressPercent = viewModel.progressPercent;
                }
                updateRegistration(8, viewModelProgressPercent);
                Integer progressValue = null;
                if (viewModelProgressPercent != null) {
                    progressValue = (Integer) viewModelProgressPercent.get();
                }
                // A null Integer leaves progressPercent at 0, so the bar is set to 0 rather than
                // keeping its previous progress.
                if (progressValue != null) {
                    progressPercent = progressValue;
                }
            }
        }

        // The values below depend on local bits set earlier, so they are computed after the main
        // block and stay false when their opening bit was not set.
        boolean stateIsQuestionNo = false;
        boolean daysLeftIsTwo = false;
        // 0x200200000 joins two independent chains, 0x200000000 (stage not QUESTION) and 0x200000
        // (daysLeft not 1); either bit alone enters, and each inner test checks its own bit.
        if ((dirtyFlags & 0x200200000L) != 0) {
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (viewModel != null) {
                    viewModelHomeState = viewModel.homeState;
                }
                updateRegistration(1, viewModelHomeState);
                if (viewModelHomeState != null) {
                    homeState = (HomeF.HomeStage) viewModelHomeState.get();
                }
                // QUESTION_NO ends the stage chain with 0x100000; any other stage sets 0x80000 for
                // the ALERT test.
                stateIsQuestionNo = homeState == HomeF.HomeStage.QUESTION_NO;
                if (stateIsQuestionNo) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // daysLeft is not 1 here; a miss on 2 sets 0x800000000 so that the test for 3 below
            // runs.
            if ((dirtyFlags & 0x200000L) != 0) {
                if (viewModel != null) {
                    viewModelDaysLeft = viewModel.daysLeft;
                }
                updateRegistration(6, viewModelDaysLeft);
                if (viewModelDaysLeft != null) {
                    daysLeft = (String) viewModelDaysLeft.get();
                }
                daysLeftIsTwo = daysLeft != null ? daysLeft.equals("2") : false;
                if (daysLeftIsTwo) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        boolean daysLeftIsThree = false;
        // Reached only when daysLeft is not "2". The null check keeps a missing id at false.
        if ((dirtyFlags & 0x800000000L) != 0 && daysLeft != null) {
            daysLeftIsThree = daysLeft.equals("3");
        }
        boolean stateIsAlert = false;
        // ALERT ends the stage chain with 0x1000000; otherwise 0x800000 passes on to the COUNTER
        // test.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                viewModelHomeState = viewModel.homeState;
            }
            updateRegistration(1, viewModelHomeState);
            if (viewModelHomeState != null) {
                homeState = (HomeF.HomeStage) viewModelHomeState.get();
            }
            stateIsAlert = homeState == HomeF.HomeStage.ALERT;
            if (stateIsAlert) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
        }
        boolean daysLeftIsTwoOrThree = false;
        // False sets 0x20000, so 4 is tested only for values that are not 1, 2 or 3.
        if ((dirtyFlags & 0x200000L) != 0) {
            daysLeftIsTwoOrThree = daysLeftIsTwo || daysLeftIsThree;
            if (daysLeftIsTwoOrThree) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }
        boolean stateIsCounter = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelHomeState = viewModel.homeState;
            }
            updateRegistration(1, viewModelHomeState);
            if (viewModelHomeState != null) {
                homeState = (HomeF.HomeStage) viewModelHomeState.get();
            }
            stateIsCounter = homeState == HomeF.HomeStage.COUNTER;
            if (stateIsCounter) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
        }
        boolean daysLeftIsFour = false;
        // As with the test for 3, a null daysLeft keeps this false.
        if ((dirtyFlags & 0x20000L) != 0 && daysLeft != null) {
            daysLeftIsFour = daysLeft.equals("4");
        }
        String daysText = null;
        // Example: daysLeft 5 fails the tests for 1, 2, 3 and 4, so fewDays is false and daysText
        // is the days string, while daysLeft 4 gives days_2_3_4.
        if ((dirtyFlags & 0x200000L) != 0) {
            boolean fewDays = daysLeftIsTwoOrThree || daysLeftIsFour;
            if (fewDays) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            // Resources come from bodyText, the view the assembled sentence is written to; when
            // daysLeft is 1 this block is skipped and daysText stays null, unused by the sentence.
            daysText = bodyText.getResources().getString(fewDays ? R.string.days_2_3_4 : R.string.days);
        }
        // Built whenever the daysLeft group ran, even when the singular case skipped the plural
        // chain; the 0x640 mask matches the write block for subtitleText and bodyText.
        String daysLeftText = null;
        if ((dirtyFlags & 0x640L) != 0) {
            // Example: daysLeft "3" gives the days_2_3_4 text, a space, then
            // main_quarantine_left_days. daysLeft "1" uses day in place of daysText.
            daysLeftText = (daysLeftIsOne ? bodyText.getResources().getString(R.string.day) : daysText) + " "
                    + bodyText.getResources().getString(R.string.main_quarantine_left_days);
        }
        boolean stateIsHard = false;
        // HARD ends the stage chain with 0x10000; otherwise 0x8000 continues to FINISH.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                viewModelHomeState = viewModel.homeState;
            }
            updateRegistration(1, viewModelHomeState);
            if (viewModelHomeState != null) {
                homeState = (HomeF.HomeStage) viewModelHomeState.get();
            }
            stateIsHard = homeState == HomeF.HomeStage.HARD;
            if (stateIsHard) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }
        boolean stateIsFinish = false;
        // FINISH ends the stage chain with 0x4000000000; otherwise 0x2000000000 continues to
        // NEED_VERIFY.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelHomeState = viewModel.homeState;
            }
            updateRegistration(1, viewModelHomeState);
            if (viewModelHomeState != null) {
                homeState = (HomeF.HomeStage) viewModelHomeState.get();
            }
            stateIsFinish = homeState == HomeF.HomeStage.FINISH;
            if (stateIsFinish) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        boolean stateIsNeedVerify = false;
        // NEED_VERIFY ends the stage chain with 0x4000000; otherwise 0x2000000 continues to
        // ON_VERIFICATION.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModel != null) {
                viewModelHomeState = viewModel.homeState;
            }
            updateRegistration(1, viewModelHomeState);
            if (viewModelHomeState != null) {
                homeState = (HomeF.HomeStage) viewModelHomeState.get();
            }
            stateIsNeedVerify = homeState == HomeF.HomeStage.NEED_VERIFY;
            if (stateIsNeedVerify) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        }
        boolean stateIsOnVerification = false;
        // ON_VERIFICATION ends the stage chain with 0x40000000; otherwise 0x20000000 continues to
        // the ON_WALK test.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                viewModelHomeState = viewModel.homeState;
            }
            updateRegistration(1, viewModelHomeState);
            if (viewModelHomeState != null) {
                homeState = (HomeF.HomeStage) viewModelHomeState.get();
            }
            stateIsOnVerification = homeState == HomeF.HomeStage.ON_VERIFICATION;
            if (stateIsOnVerification) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
        }
        boolean stateIsOnWalk = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Uses the homeState already read by the ON_VERIFICATION step without reading the
            // field again; 0x1000 marks a walk, 0x800 a stage that matched none of the tests, such
            // as null.
            stateIsOnWalk = homeState == HomeF.HomeStage.ON_WALK;
            if (stateIsOnWalk) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        // during a walk the background depends on whether the walk is still active
        int backgroundColor = 0;
        // Reached only for ON_WALK; registering isActive under id 2 here means a later change
        // marks bit 0x4 and reruns this chain. Example: isActive false or null gives koromiko,
        // true gives carnation.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField viewModelIsActive = null;
            if (viewModel != null) {
                viewModelIsActive = viewModel.isActive;
            }
            updateRegistration(2, viewModelIsActive);
            boolean inactive = !ViewDataBinding.safeUnbox(viewModelIsActive != null ? (Boolean) viewModelIsActive.get() : null);
            if (inactive) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, inactive ? R.color.koromiko : R.color.carnation);
        }

        // pick the container background for the current stage
        if ((dirtyFlags & 0x20000000L) != 0) {
            // ON_WALK keeps the color chosen from isActive above; any other stage that got this
            // far matched no test, for instance a null stage, and gets transparent.
            if (!stateIsOnWalk) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, android.R.color.transparent);
            }
        } else {
            // A missing bit means the chain stopped at an earlier stage, so the value resets to 0
            // and that stage's own step further down sets its color.
            backgroundColor = 0;
        }
        // The steps run from the last stage test back to the first, each keeping the color so far
        // unless its own stage matched; ON_VERIFICATION, NEED_VERIFY, QUESTION_NO and QUESTION
        // give yellow_light, FINISH and COUNTER green_light, HARD pink and ALERT red_highlight.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (stateIsOnVerification) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, R.color.yellow_light);
            }
        } else {
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (stateIsNeedVerify) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, R.color.yellow_light);
            }
        } else {
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (stateIsFinish) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, R.color.green_light);
            }
        } else {
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (stateIsHard) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, R.color.pink);
            }
        } else {
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (stateIsCounter) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, R.color.green_light);
            }
        } else {
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (stateIsAlert) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, R.color.red_highlight);
            }
        } else {
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (stateIsQuestionNo) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, R.color.yellow_light);
            }
        } else {
            backgroundColor = 0;
        }
        // Last step of the chain. Example for ALERT: the steps from ON_WALK to COUNTER find their
        // bits unset and give 0, the 0x80000 step picks red_highlight, and the QUESTION_NO and
        // QUESTION steps keep it.
        if ((dirtyFlags & 0x606L) != 0) {
            if (stateIsQuestion) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeContainer, R.color.yellow_light);
            }
        } else {
            backgroundColor = 0;
        }

        // Each tile's flag is false only for its own stage, so at most one of these nine tiles
        // gets false; bannerImage's flag is true only when the stage is null.
        if ((dirtyFlags & 0x602L) != 0) {
            ExtensionsKt.setInvisible(this.bannerImage, stateMissing);
            ExtensionsKt.setInvisible(this.tileLayout1, notAlert);
            ExtensionsKt.setInvisible(this.tileLayout2, notCounter);
            ExtensionsKt.setInvisible(this.tileLayout3, notFinish);
            ExtensionsKt.setInvisible(this.tileLayout4, notHard);
            ExtensionsKt.setInvisible(this.tileLayout5, notNeedVerify);
            ExtensionsKt.setInvisible(this.tileLayout6, notOnVerification);
            ExtensionsKt.setInvisible(this.tileLayout7, notQuestion);
            ExtensionsKt.setInvisible(this.tileLayout8, notOnWalk);
            ExtensionsKt.setInvisible(this.tileLayout11, notQuestionNo);
        }
        // The flags are complementary: when active, scrollContent gets true while tileLayout9 and
        // spaceBottom get false, and the reverse holds when isActive is false or null.
        if ((dirtyFlags & 0x680L) != 0) {
            ExtensionsKt.setGone(this.tileLayout9, notActive);
            ExtensionsKt.setGone(this.scrollContent, active);
            ExtensionsKt.setGone(this.spaceBottom, notActive);
        }
        // Exactly one of tileLayout10 and scrollTop gets a true flag, chosen by isTimerExpired,
        // with null counted as not expired.
        if ((dirtyFlags & 0x601L) != 0) {
            ExtensionsKt.setGone(this.tileLayout10, timerNotExpired);
            ExtensionsKt.setGone(this.scrollTop, timerExpired);
        }
        // Written only when homeState, isActive, a new model or a full rebind is dirty; otherwise
        // homeContainer keeps its previous color and the 0 reset above is never applied.
        if ((dirtyFlags & 0x606L) != 0) {
            this.homeContainer.setBackgroundColor(backgroundColor);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.progressBar.setProgress(progressPercent);
        }
        // timerText is passed through unchanged, null included, as is phoneNumber for footerText
        // below.
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, timerText);
        }
        // subtitleText shows the raw daysLeft, while bodyText shows the day-count text derived from
        // it.
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, daysLeft);
            TextViewBindingAdapter.setText(this.bodyText, daysLeftText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, phoneNumber);
        }
        // Text and gone flag share the 0x608 mask, so the greeting and its visibility always
        // change in the same pass.
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, greeting);
            ExtensionsKt.setGone(this.counterText, userNameMissing);
        }
    }
}
