/*
 * Shows feed items as rows with a title and a remotely loaded image, and passes the feed id of a
 * tapped row to a FeedClickListener. onBindViewHolder builds the image address from the feed id
 * and hands it to Glide, which loads the image into the row's image view.
 */
package com.torreno.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torreno.android.R;
import com.torreno.android.database.entities.FeedVO;
import com.torreno.android.databinding.FeedItemBinding;

import java.util.ArrayList;

public class FeedsListAdapter extends RecyclerView.Adapter<FeedsListAdapter.FeedsListVH> {

    private ArrayList<FeedVO> feedVOS;
    private LayoutInflater inflater;
    /**
     * Kept for Glide.with, which needs a context to scope its image requests.
     */
    private Context ctx;
    private FeedClickListener clickListener;

    public FeedsListAdapter(Context context, ArrayList<FeedVO> feeds, FeedClickListener listener) {
        this.feedVOS = feeds;
        this.inflater = LayoutInflater.from(context);
        this.ctx = context;
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public FeedsListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.feed_item, parent, false);
        return new FeedsListVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedsListVH holder, int position) {
        final FeedVO feedVO = feedVOS.get(position);
        holder.binding.txtVwFeedTitle.setText(feedVO.getTitle());
        // The address is the fixed base path, then the feed id, then "/N". A feed id of 42 gives a
        // path ending in /42/N.
        String imgPath = "http://feeds.example/TorreNoService/cms/mgmt/imagedwnlad/" + feedVO.getFeedId() + "/N";
        Glide.with(ctx).load(imgPath).into(holder.binding.imgVwFeedImage);
        // Set again on every bind so a recycled row reports the id of the feed it now shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onFeedClicked(feedVO.getFeedId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return feedVOS.size();
    }

    public class FeedsListVH extends RecyclerView.ViewHolder {
        FeedItemBinding binding;
        public FeedsListVH(FeedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface FeedClickListener {
        /**
         * Receives only the feed id, not the FeedVO.
         */
        void onFeedClicked(int feedId);
    }
}
