// Stand-in for Google Maps (see README): a fragment whose view lists the map's markers, one row
// each, in place of a rendered map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        map = new GoogleMap(rows);
        ScrollView view = new ScrollView(inflater.getContext());
        view.addView(rows);
        return view;
    }

    /** Hands the map to the callback later on the main thread, as the real one does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // If called before onCreateView, this stub hands the callback null, whereas Google Maps
        // waits until the map exists.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
