/*
 * Shows a six-page swipeable tutorial and sends the user on to registration when the pager adapter
 * reports its register button. Each time the fragment resumes, it builds a new
 * TutorialScreenAdapter from a freshly made page list and attaches it to the ViewPager. It then
 * links the TabLayout to that pager so the tabs act as the page indicator. The fragment passes
 * itself as the adapter's event listener, and registerButtonAction turns that callback into a
 * navigation action.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.adapters.TutorialScreenAdapter;
import com.torreno.android.database.entities.TutorialVO;
import com.torreno.android.databinding.FragmentTutorialBinding;

import java.util.ArrayList;

public class TutorialFragment extends BaseFragment implements TutorialScreenAdapter.TutorialEventListener {

    /**
     * Set in onCreateView and read in setupTutorialScreen, so the view must exist before onResume
     * runs.
     */
    private FragmentTutorialBinding binding;

    public TutorialFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through LayoutInflater.from(ctx) rather than the inflater argument, with
        // attachToRoot false so the fragment framework adds the root view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.fragment_tutorial, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen replaces the adapter and rebuilds
        // the page list.
        setupTutorialScreen();
    }

    private void setupTutorialScreen() {
        TutorialScreenAdapter tutorialScreenAdapter = new TutorialScreenAdapter(ctx, getTutorials(), this);

        binding.viewPagerTutorial.setAdapter(tutorialScreenAdapter);
        // With autoRefresh true, the TabLayout makes one tab per pager page and rebuilds its tabs
        // when the adapter's data changes.
        binding.tabLayoutIndicator.setupWithViewPager(binding.viewPagerTutorial, true);
    }

    /**
     * Page order here is display order; adding or removing a TutorialVO changes the tab count to
     * match.
     */
    private ArrayList<TutorialVO> getTutorials() {
        ArrayList<TutorialVO> tutorials = new ArrayList<>();

        TutorialVO vo = new TutorialVO();
        // The image is given as a name string rather than a resource id.
        vo.setImageRes("tutorial_1");
        vo.setTitle("LINKING CARS WITH OWNERS");
        // Descriptions hold inline HTML font tags that wrap each highlighted phrase in one shared
        // color value.
        vo.setDescription("This <font color=\"#f4fa00\">app aims</font> to enable the <font color=\"#f4fa00\">users to help each other by connecting</font> them through their <font color=\"#f4fa00\">Car Registration Plate/Number.</font>");
        tutorials.add(vo);

        vo = new TutorialVO();
        vo.setImageRes("tutorial_2");
        vo.setTitle("CAR PARKED INCORRECTLY");
        vo.setDescription("<font color=\"#f4fa00\">Car parked incorrectly,</font> lights left on, window/door open, then the other <font color=\"#f4fa00\">users can call</font> or <font color=\"#f4fa00\">message</font> to <font color=\"#f4fa00\">owner</font> using <font color=\"#f4fa00\">Car Registration Plate/Number</font>");
        tutorials.add(vo);

        vo = new TutorialVO();
        vo.setImageRes("tutorial_3");
        vo.setTitle("ANY EMERGENCY/ACCIDENT");
        vo.setDescription("During <font color=\"#f4fa00\">adverse situation (accident)</font> other user can <font color=\"#f4fa00\">call or message the emergency number</font> provided by the <font color=\"#f4fa00\">users</font>");
        tutorials.add(vo);

        vo = new TutorialVO();
        vo.setImageRes("tutorial_4");
        vo.setTitle("CAR THEFT/LOST");
        vo.setDescription("If <font color=\"#f4fa00\">user's Car</font> has been <font color=\"#f4fa00\">stolen/lost.</font> The user can <font color=\"#f4fa00\">mark his Car as lost</font> in the app so that other user may <font color=\"#f4fa00\">help finding the same.</font>");
        tutorials.add(vo);

        vo = new TutorialVO();
        vo.setImageRes("tutorial_5");
        vo.setTitle("SHARE LIVE LOCATION WITH OTHERS");
        vo.setDescription("User can <font color=\"#f4fa00\">share</font> their <font color=\"#f4fa00\">live location</font> with <font color=\"#f4fa00\">others.</font>");
        tutorials.add(vo);

        vo = new TutorialVO();
        vo.setImageRes("tutorial_6");
        vo.setTitle("INSURANCE/POLLUTION EXPIRY NOTIFICATION");
        vo.setDescription("User can save <font color=\"#f4fa00\">insurance/pollution expiry date</font> in app to <font color=\"#f4fa00\">get notification</font> before <font color=\"#f4fa00\">expiration.</font>");
        tutorials.add(vo);

        return tutorials;
    }

    /**
     * Called by TutorialScreenAdapter through TutorialEventListener.
     */
    @Override
    public void registerButtonAction() {
        navigate(R.id.action_tutorialFragment_to_registerFragment);
    }
}
