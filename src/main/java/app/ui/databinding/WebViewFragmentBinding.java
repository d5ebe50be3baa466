/*
 * Binding for the fragment_web_view layout, exposing its single WebView. Inflation goes through
 * ViewDataBinding.inflateInternal with the default component from DataBindingUtil.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import ua.gov.dornezo.quarantine.R;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  public final WebView webView;

  public WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is stored as a final field so callers can reach the WebView directly from the
    // binding.
    this.webView = webView;
  }

  public static WebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoo) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoo, DataBindingUtil.getDefaultComponent());
  }
}
