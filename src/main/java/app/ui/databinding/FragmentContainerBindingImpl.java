/*
 * Concrete binding for activity_main, which LayoutBinderMapper builds when the root is tagged
 * "layout/activity_main_0". The constructor maps two slots, gives the nav_host view to the
 * superclass and keeps the root FrameLayout. It then clears the root's tag, registers itself on
 * the root and requests a first pass. There are no variables or observed fields, so
 * executeBindings only resets mDirtyFlags, after which hasPendingBindings turns false.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

  /**
   * nav_host goes to slot 1 and slot 0 is the root, hence the size 2 given to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nav_host, 1);
  }
  public final FrameLayout mboundView0;
  /**
   * -1 sets every bit. The constructor's call to invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentContainerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
  }

  // bindings holds the root view at 0 and the views listed in sViewsWithIds at their indices
  private FragmentContainerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stored under the library's dataBinding key, so the binding can be looked up from the root
    // view later.
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a full pass pending, then calls requestRebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
