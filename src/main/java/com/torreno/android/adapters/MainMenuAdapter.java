/*
 * Shows a fixed app menu as a RecyclerView list whose row titles come from menuItemArr, with each
 * row's view type read from the parallel itemTypeArr at the same position. For each row, the title
 * is used as a key into two maps: one gives the icon and the other gives the int passed to
 * MenuItemListener.onMenuTapped when the row is tapped. The two arrays must have the same length,
 * and every title must be a key in both maps, because the looked-up Integer is unboxed into an int
 * when the row is bound or tapped.
 */
package com.torreno.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.android.R;
import com.torreno.android.databinding.MainMenuItemBinding;
import com.torreno.android.databinding.MainMenuSeparatorBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class MainMenuAdapter
        extends RecyclerView.Adapter<MainMenuAdapter.MainMenuVH>
{
    /**
     * Source-only IntDef that limits view-type ints to these two constants; getItemViewType
     * returns them and onCreateViewHolder switches on them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ItemViewType.Separator, ItemViewType.MenuItem})
    public @interface ItemViewType {
        int Separator = 100;
        int MenuItem = 101;
    }

    /**
     * Array order is display order, and each string is also the lookup key for menuWithIcons and
     * menuWithAction, so renaming an entry here means renaming it in both maps too.
     */
    private String[] menuItemArr = new String[]{"User Profile", "My Vehicle", "Register New Vehicle", "Lost Cars"
            , "Location Sharing", "Insurance/Pollution Expiry Notification", "Share", "Feedback", "Help"
            , "About Us", "Privacy Policy", "Logout"};

    /**
     * Indexed by the same position as menuItemArr; every entry is currently MenuItem, so the
     * separator layout is never inflated.
     */
    private int[] itemTypeArr = new int[]{ItemViewType.MenuItem, ItemViewType.MenuItem, ItemViewType.MenuItem
            , ItemViewType.MenuItem, ItemViewType.MenuItem, ItemViewType.MenuItem, ItemViewType.MenuItem
            , ItemViewType.MenuItem, ItemViewType.MenuItem, ItemViewType.MenuItem, ItemViewType.MenuItem
            , ItemViewType.MenuItem};

    private LayoutInflater inflate;
    private MenuItemListener menuItemListener;
    /**
     * The first seven keys map to navigation action ids, while Share maps to -1 and Feedback
     * through Logout map to 0 to 4; all of them reach the listener through the same int parameter,
     * so the listener has to tell these small values apart from action ids.
     */
    private HashMap<String, Integer> menuWithAction = new HashMap<String, Integer>() {{
        put("User Profile", R.id.action_userMenuFragment_to_userProfileFragment);
        put("Register New Vehicle", R.id.action_userMenuFragment_to_registerVehicleFragment);
        put("My Vehicle", R.id.action_userMenuFragment_to_vehiclesListFragment );
        put("Insurance/Pollution Expiry Notification", R.id.action_userMenuFragment_to_notificationSetterFragment );
        put("Share", -1);
        put("Location Sharing", R.id.action_userMenuFragment_to_locationSharingFragment);
        put("Lost Cars", R.id.action_userMenuFragment_to_lostCarsFragment);
        put("Feedback", 0);
        put("Help", 1);
        put("About Us", 2);
        put("Privacy Policy", 3);
        put("Logout", 4);
    }};

    /**
     * Every title in menuItemArr has an icon here; Logout uses a platform drawable rather than an
     * app drawable.
     */
    private HashMap<String, Integer> menuWithIcons = new HashMap<String, Integer>() {{
        put("User Profile", R.drawable.icon_user);
        put("Register New Vehicle", R.drawable.icon_car);
        put("My Vehicle", R.drawable.icon_cars);
        put("Insurance/Pollution Expiry Notification", R.drawable.icon_notification );
        put("Share", R.drawable.icon_share);
        put("Location Sharing", R.drawable.icon_location_share);
        put("Lost Cars", R.drawable.icon_lost);
        put("Feedback", R.drawable.icon_feedback);
        put("Help", R.drawable.icon_help);
        put("About Us", R.drawable.icon_about);
        put("Privacy Policy", R.drawable.icon_privacy);
        put("Logout", android.R.drawable.ic_delete);
    }};

    public MainMenuAdapter(Context context, MenuItemListener menuItemListener) {
        inflate = LayoutInflater.from(context);
        this.menuItemListener = menuItemListener;
    }

    @NonNull
    @Override
    public MainMenuVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type chooses the layout, and the cast on the inflated binding chooses which
        // MainMenuVH constructor runs, so each holder fills only one of its two binding fields.
        switch (viewType) {
            case ItemViewType.MenuItem:
                return new MainMenuVH((MainMenuItemBinding) DataBindingUtil.inflate(inflate, R.layout.main_menu_item, parent, false));

            case ItemViewType.Separator:
                return new MainMenuVH((MainMenuSeparatorBinding) DataBindingUtil.inflate(inflate, R.layout.main_menu_separator, parent, false));

            default : return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MainMenuVH holder, int position) {
        // Only menu-item rows are filled in; a separator row keeps its inflated layout unchanged
        // and has no click handler.
        if (getItemViewType(position) == ItemViewType.MenuItem) {
            final String menuName = menuItemArr[position];

            holder.binding.txtVwMenuTitle.setText(menuName);

            // The map value is unboxed into the int resource id, so a title with no icon entry
            // would throw a NullPointerException here.
            holder.binding.imgVwMenuIcon.setImageResource(menuWithIcons.get(menuName));

            // The listener is replaced on every bind and captures this position's title, so a
            // recycled holder always reports the row it currently shows.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action is looked up at tap time; for example, tapping "Help" passes 1 to
                    // onMenuTapped.
                    menuItemListener.onMenuTapped(menuWithAction.get(menuName));
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypeArr[position];
    }

    @Override
    public int getItemCount() {
        return menuItemArr.length;
    }

    /**
     * Holds either a menu-item binding or a separator binding, and the field that is not filled
     * stays null; onBindViewHolder reads binding only for MenuItem rows.
     */
    public class MainMenuVH
            extends RecyclerView.ViewHolder {
        MainMenuItemBinding binding;
        MainMenuSeparatorBinding separatorBinding;

        public MainMenuVH(MainMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MainMenuVH(MainMenuSeparatorBinding binding) {
            super(binding.getRoot());
            this.separatorBinding = binding;
        }
    }

    public interface MenuItemListener {
        public void onMenuTapped(int action);
    }
}
