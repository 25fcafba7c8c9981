/*
 * Loads the URL passed in the fragment arguments under the key url into a WebView, and keeps any
 * links followed from that page inside the same view.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.databinding.FragmentWebViewBinding;

public class WebViewFragment extends BaseFragment {

    public WebViewFragment() {
        // Required empty public constructor
    }

    private FragmentWebViewBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);

        // Without arguments, no client is set and nothing is loaded, so the view stays blank.
        if (getArguments() != null) {
            binding.webView.setWebViewClient(new BaseWebViewClient());
            binding.webView.loadUrl(getArguments().getString("url"));
        }

        return binding.getRoot();
    }

    /**
     * Loads every requested URL in the same WebView and returns true to mark the navigation as
     * handled, so links are not passed to another app.
     */
    private class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
