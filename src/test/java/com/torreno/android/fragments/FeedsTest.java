/*
 * Compares the feeds list with the feeds array in the /backend/seed.json resource: first the row
 * count, then each title in order. It then opens the last feed's story and checks its title and
 * text, and that Share starts an ACTION_SEND intent carrying the story.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.databinding.FragmentStoryViewBinding;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 12: the feeds list from the backend's seed, the story it opens and its share.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    @Test
    public void listShowsTheSeededFeedsAndATappedOneOpensItsStoryToShare() {
        TestSupport.backend();
        // The seed resource is read as an object holding a "feeds" array; its order is the order
        // the list is expected to show.
        JsonArray seeded = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/backend/seed.json"),
                StandardCharsets.UTF_8), JsonObject.class).getAsJsonArray("feeds");
        MainActivity activity = TestSupport.startMain(TestSupport.registerUser("Ravi", TestSupport.newPhone(), false));
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.feedsFragment);
        // The list loads asynchronously; wait until the adapter holds as many items as the seed.
        TestSupport.until(() -> {
            RecyclerView feeds = activity.findViewById(R.id.rvFeeds);
            return feeds != null && feeds.getAdapter() != null && feeds.getAdapter().getItemCount() == seeded.size();
        });
        RecyclerView feeds = activity.findViewById(R.id.rvFeeds);
        for (int i = 0; i < seeded.size(); i++) {
            // The 800-pixel window may not hold every row, so each position is scrolled to and
            // laid out before its view holder is looked up.
            feeds.scrollToPosition(i);
            TestSupport.layOut(activity);
            TextView title = feeds.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtVwFeedTitle);
            assertEquals(seeded.get(i).getAsJsonObject().get("title").getAsString(), title.getText().toString());
        }

        JsonObject last = seeded.get(seeded.size() - 1).getAsJsonObject();
        // The loop's last scroll left the final row bound, so its view holder exists here.
        feeds.findViewHolderForAdapterPosition(seeded.size() - 1).itemView.performClick();
        TestSupport.until(() -> TestSupport.current(activity, R.id.mainNavHost) instanceof StoryViewFragment);
        FragmentStoryViewBinding story = DataBindingUtil.getBinding(TestSupport.current(activity, R.id.mainNavHost).getView());
        assertEquals(last.get("title").getAsString(), story.txtVwTitle.getText().toString());
        assertEquals(last.get("feedStory").getAsString(), story.txtVwStory.getText().toString());

        // Earlier started activities are cleared so that the next started activity read afterwards
        // is the share intent.
        shadowOf(activity).clearNextStartedActivities();
        story.btnShare.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the story body alone, not its title.
        assertEquals(last.get("feedStory").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
