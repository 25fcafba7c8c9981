/*
 * Exposes the layout's PDFView as one public final field, set once by the concrete subclass's
 * constructor.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for R.layout.fragment_pdfviewer: the PDF document view.
 */
public abstract class FragmentPdfviewerBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  protected FragmentPdfviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }
}
