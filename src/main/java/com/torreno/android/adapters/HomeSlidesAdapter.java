/*
 * Supplies the pages of a ViewPager tutorial from a list of TutorialVO items. Each page shows an
 * HTML-formatted title and description, the item's drawable, and a blurred copy of that drawable.
 * instantiateItem inflates a page, adds it to the container and returns the page's root view as
 * its key, and isViewFromObject and destroyItem both rely on that same view. A separate layout
 * holding a JavaScript-enabled WebView is built when the position equals the list size.
 */
package com.torreno.android.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torreno.android.R;
import com.torreno.android.constants.AppConstants;
import com.torreno.android.database.entities.TutorialVO;
import com.torreno.android.databinding.HomeSlideItemBinding;
import com.torreno.android.databinding.HomeSlideLastItemBinding;
import com.torreno.android.utilities.AppHelper;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HomeSlidesAdapter extends PagerAdapter {


    private Context context;

    private ArrayList<TutorialVO> tutorialList;

    public HomeSlidesAdapter(Context ctx, ArrayList<TutorialVO> tutorialList) {
        this.context = ctx;
        this.tutorialList = tutorialList;
    }

    @Override
    public int getCount() {
        return tutorialList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page's root view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (position == tutorialList.size()) {
            HomeSlideLastItemBinding homeSlideLastItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_slide_last_item, container, false);
            homeSlideLastItemBinding.webView.getSettings().setJavaScriptEnabled(true);
            homeSlideLastItemBinding.webView.setWebViewClient(getWebClient());
            // loadData treats AppConstants.VIDEO_PATH as HTML markup to render, not as a URL to
            // fetch.
            homeSlideLastItemBinding.webView.loadData(AppConstants.VIDEO_PATH, "text/html", "utf-8");
            container.addView(homeSlideLastItemBinding.getRoot());
            return homeSlideLastItemBinding.getRoot();
        } else {
            TutorialVO vo = tutorialList.get(position);
            HomeSlideItemBinding homeSlideItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_slide_item, container, false);
            // The form of Html.fromHtml that takes a mode flag exists from API 24 (N), so older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                homeSlideItemBinding.txtVwTitle.setText(Html.fromHtml(vo.getTitle(), Html.FROM_HTML_MODE_LEGACY));
                homeSlideItemBinding.txtVwDetails.setText(Html.fromHtml(vo.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                homeSlideItemBinding.txtVwTitle.setText(Html.fromHtml(vo.getTitle()));
                homeSlideItemBinding.txtVwDetails.setText(Html.fromHtml(vo.getDescription()));
            }
            // getImageRes is resolved through AppHelper.getResource to a drawable id, which is
            // used both here and for the blurred copy below.
            homeSlideItemBinding.imgVwTutorialFont.setImageResource(AppHelper.getResource(context, "drawable", vo.getImageRes()));
            // BlurTransformation(25, 3) blurs with a radius of 25 after downsampling the image by
            // a factor of 3.
            Glide.with(context).load(AppHelper.getResource(context, "drawable", vo.getImageRes())).
                    apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).
                    into(homeSlideItemBinding.imgVwTutorialIcon);
            container.addView(homeSlideItemBinding.getRoot());
            return homeSlideItemBinding.getRoot();
        }

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added, since object is that root view.
        container.removeView((View) object);
    }

    private WebViewClient getWebClient() {
        return new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigated URL inside this WebView and returns true, so the system
                // does not handle the link itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        };
    }
}
