/*
 * Shows one feed story passed in the arguments under the key feed: its title and text, a share
 * button that sends the text as plain text, and an image that Glide loads from a URL built from
 * the feed id.
 */
package com.torreno.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.torreno.android.R;
import com.torreno.android.database.entities.FeedVO;
import com.torreno.android.databinding.FragmentStoryViewBinding;

public class StoryViewFragment extends BaseFragment {
    private FragmentStoryViewBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_view, container, false);
        setupStory();
        return binding.getRoot();
    }

    private void setupStory() {
        // A FeedVO must be present under feed; a missing one leaves feedVO null and the next line
        // throws.
        final FeedVO feedVO = (FeedVO) getArguments().getSerializable("feed");
        binding.txtVwTitle.setText(feedVO.getTitle());
        binding.txtVwStory.setText(feedVO.getFeedStory());

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, feedVO.getFeedStory());
                i.setType("text/plain");
                startActivity(i);
            }
        });

        // Glide fetches the image asynchronously and sets it into the view once loaded, so the
        // text shows before the picture.
        String imgUrl = "http://roadaid-api.example/TorreNoService/cms/mgmt/imagedwnlad/" + feedVO.getFeedId() + "/N";
        Glide.with(ctx).load(imgUrl).into(binding.imgVwFeed);
    }
}
