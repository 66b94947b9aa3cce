// Stand-in for Google Maps (see README): only what TechnicianFragment calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image the map's view shows for a marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
