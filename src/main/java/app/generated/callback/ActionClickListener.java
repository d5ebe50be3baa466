package app.generated.callback;

import android.view.View;

/** The click callback the bindings hand to their views: it passes its source id on to the binding. */
public final class ActionClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ActionClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
