/*
 * Feeds a spinner from a list of marker categories, giving both the closed view and the drop-down
 * rows the same layout with each category's name and icon. Both view methods go through initView,
 * which reuses a recycled row when one is supplied.
 */
package com.torreno.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torreno.android.R;
import com.torreno.android.database.entities.MarkerCategoryVO;

import java.util.ArrayList;

// .. Adapter for map category spinner

public class MapCategoryAdapter
        extends ArrayAdapter<MarkerCategoryVO>
{
    private ArrayList<MarkerCategoryVO> categories;

    /**
     * The list is kept here and handed to the superclass, so getCount and initView read it directly
     * and getItem finds the same categories; changes to it only show after the adapter is notified.
     */
    public MapCategoryAdapter(@NonNull Context context, @LayoutRes int resource, ArrayList<MarkerCategoryVO> categories) {
        super(context, resource, categories);

        this.categories = categories;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A null parent is passed on purpose, so initView takes its branch that inflates the row
        // without attaching it to a parent.
        return initView(position, convertView, null);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    /**
     * The convertView is inflated only when no recycled row is given; after that, the name and
     * icon are rewritten on every call, so a reused row never shows the previous category.
     */
    private View initView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        MarkerCategoryVO categoryVO = categories.get(position);

        if (convertView == null) {
            if (parent == null)
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.map_cat_items, null);
            else
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.map_cat_items, parent, false);
        }

        TextView nameTxt = convertView.findViewById(R.id.txtVwCatName);
        ImageView iconImg = convertView.findViewById(R.id.imgVwCatIcon);

        nameTxt.setText(categoryVO.getCatName());
        // getCatImage is passed straight to setImageResource, so it must hold a drawable resource
        // id.
        iconImg.setImageResource(categoryVO.getCatImage());

        return convertView;
    }
}
