/*
 * Drives a ViewPager that shows one page per tutorial entry, followed by one extra closing page
 * with a register button. instantiateItem inflates and adds each page view to the container and
 * returns that view as the page key; isViewFromObject matches keys by identity, and destroyItem
 * removes the same view. Tapping the register button calls
 * TutorialEventListener.registerButtonAction.
 */
package com.torreno.android.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.torreno.android.R;
import com.torreno.android.database.entities.TutorialVO;
import com.torreno.android.databinding.TutorialItemBinding;
import com.torreno.android.databinding.TutorialLastItemBinding;
import com.torreno.android.utilities.AppHelper;

import java.util.ArrayList;

public class TutorialScreenAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<TutorialVO> tutorialList;
    private TutorialEventListener eventListener;

    public TutorialScreenAdapter(Context context, ArrayList<TutorialVO> list, TutorialEventListener listener) {
        this.context = context;
        this.tutorialList = list;
        eventListener = listener;
    }

    @Override
    public int getCount() {
        // One page more than the number of entries: with three entries there are four pages, and
        // position 3 is the closing page.
        return tutorialList.size() + 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Position equal to the list size is the page after the last tutorial entry, so for an
        // empty list the closing page is the only page.
        if( position == tutorialList.size() ) {

            TutorialLastItemBinding binding =
                    DataBindingUtil.inflate( LayoutInflater.from(context),
                            R.layout.tutorial_last_item, container, false);


            binding.btnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    eventListener.registerButtonAction();
                }
            });

            // The page must be added to the container here, because destroyItem removes the
            // returned object as a View.
            container.addView( binding.getRoot() );

            return binding.getRoot();

        }
        else {
            final TutorialVO vo = tutorialList.get(position);

            TutorialItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tutorial_item, container, false);

            // From API 24, the HTML title and description are parsed with the legacy mode flag;
            // older versions use the single-argument fromHtml.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.txtVwTitle.setText(Html.fromHtml(vo.getTitle(), Html.FROM_HTML_MODE_LEGACY));
                binding.txtVwDetails.setText(Html.fromHtml(vo.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            }
            else {
                binding.txtVwTitle.setText(Html.fromHtml(vo.getTitle()));
                binding.txtVwDetails.setText(Html.fromHtml(vo.getDescription()));
            }

            // The image is found at run time through AppHelper.getResource, called with the
            // context, the "drawable" resource type and the entry's getImageRes value.
            binding.imgVwTutorialIcon.setImageResource(AppHelper.getResource(context, "drawable", vo.getImageRes()));



            container.addView( binding.getRoot() );
            return binding.getRoot();
        }

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView( (View)object );
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The view itself is the key returned by instantiateItem, so an identity check is enough.
        return view == object;
    }

    public interface TutorialEventListener {
        public void registerButtonAction();
    }
}
