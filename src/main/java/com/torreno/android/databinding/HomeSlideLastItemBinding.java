/*
 * Holds the last slide layout's WebView in a final public field, set once by the protected
 * constructor right after the superclass takes the component, root and field count.
 */
package com.torreno.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.home_slide_last_item: the last home slide, a web view.
 */
public abstract class HomeSlideLastItemBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected HomeSlideLastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
