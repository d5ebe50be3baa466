package app.databinding;

import android.util.SparseArray;

/**
 * The data binding property ids, with the numbers the bindings and adapters notify.
 */
public class BR {
    public static final int _all = 0;
    public static final int expandState = 4;
    public static final int expanded = 5;
    public static final int viewModel = 6;
    public static final int addressViewModel = 10;

    static final SparseArray<String> NAMES = new SparseArray<>();
    static {
        NAMES.put(_all, "_all");
        NAMES.put(expandState, "expandState");
        NAMES.put(expanded, "expanded");
        NAMES.put(viewModel, "viewModel");
        NAMES.put(addressViewModel, "addressViewModel");
    }
}
