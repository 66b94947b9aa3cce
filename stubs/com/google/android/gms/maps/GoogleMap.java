// Stand-in for Google Maps (see README): keeps the map's state, and shows each marker as a row of
// the map's view; tapping a row stands for tapping that marker's info window.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final LinearLayout rows;
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = 1;
    private boolean myLocationEnabled;
    private CameraPosition cameraPosition;
    private int markerCount;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(LinearLayout rows) {
        this.rows = rows;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void clear() {
        rows.removeAllViews();
    }

    /** Throws SecurityException when neither location permission is granted. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = rows.getContext();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    /**
     * Before any moveCamera this stub returns null, whereas Google Maps always reports the map's
     * current position.
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /**
     * Google Maps rejects marker options without a position; this stub never reads the position at
     * all.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + markerCount++, options);
        TextView row = new TextView(rows.getContext());
        row.setText((marker.getTitle() + "\n" + marker.getSnippet()).trim());
        if (options.getIcon() != null) {
            row.setCompoundDrawablesWithIntrinsicBounds(
                    new BitmapDrawable(row.getResources(), options.getIcon().getBitmap()), null, null, null);
        }
        row.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        rows.addView(row);
        return marker;
    }
}
