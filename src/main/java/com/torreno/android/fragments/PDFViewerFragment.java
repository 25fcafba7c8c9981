/*
 * Shows a bundled PDF asset, chosen by the "type" string in the arguments, as a vertically
 * scrolling document with swipe enabled and annotations rendered.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.databinding.FragmentPdfviewerBinding;

public class PDFViewerFragment extends BaseFragment {

    private FragmentPdfviewerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdfviewer, container, false);

        // The arguments must contain "type", because switching on a null string throws.
        String type = getArguments().getString("type");

        setupPDFView(type);

        return binding.getRoot();
    }

    private void setupPDFView(String type) {
        // Any type other than "privacy" or "help" falls back to about_us.pdf.
        String pdfFileName = "about_us.pdf";
        switch (type) {
            case "about":
                pdfFileName = "about_us.pdf";
                break;
            case "privacy":
                pdfFileName = "privacy.pdf";
                break;
            case "help":
                pdfFileName = "help.pdf";
                break;
        }
        binding.pdfView.fromAsset(pdfFileName)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableAnnotationRendering(true)
                .load();
    }
}
