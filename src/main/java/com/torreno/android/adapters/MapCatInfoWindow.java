/*
 * Supplies a whole custom info window for Google Maps markers by writing the marker's title and
 * snippet into one caller-supplied view and returning that view.
 */
package com.torreno.android.adapters;

import android.view.View;
import android.widget.TextView;

import com.torreno.android.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

// .. Info window which is shown when a map marker is clicked

public class MapCatInfoWindow implements GoogleMap.InfoWindowAdapter {

    private View contentView;

    public MapCatInfoWindow(View contentView) {
        this.contentView = contentView;
    }

    /**
     * The same view instance is returned for every marker, and its two text fields are overwritten
     * on each call.
     */
    @Override
    public View getInfoWindow(Marker marker) {

        TextView nameTxt = contentView.findViewById(R.id.txtVwName);
        TextView addressTxt = contentView.findViewById(R.id.txtVwAddress);

        nameTxt.setText(marker.getTitle());
        addressTxt.setText(marker.getSnippet());

        return contentView;
    }

    /**
     * Because getInfoWindow always returns a view, the map does not use this method's result.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
