/*
 * Shows a hybrid map of fixed contact markers and lets the user open a chat address for any of
 * them from a confirmation dialog. onCreateView inflates the layout and asks the embedded
 * SupportMapFragment for its map; the stored OnMapReadyCallback then clears the map, turns on the
 * location layer or asks for location permission, adds the markers, and records each marker id
 * against a contact key in a HashMap local to that run. Clicking a marker's info window opens a
 * dialog whose Yes button looks up the key and starts an ACTION_VIEW intent for the matching
 * address. When a granted permission result arrives, onRequestPermissionsResult runs the same
 * callback again on the saved map, so mMap and mMapReadyCallback tie the two paths together.
 * bitmapDescriptorFromVector turns each drawable resource into a marker icon.
 */
package com.solvotor.computerrepairlocator.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solvotor.computerrepairlocator.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

/**
 * A fragment whose whole screen is the map; all setup happens inside one callback so it can be
 * replayed after the permission prompt.
 */
public class TechnicianFragment extends Fragment {

    /**
     * Null until the map callback first runs; assigned there before any permission request can be
     * made, which is what lets the permission result handler pass it back into the callback.
     */
    private GoogleMap mMap;
    /** The map callback, kept so onRequestPermissionsResult can run it again once granted. */
    private OnMapReadyCallback mMapReadyCallback;
    /**
     * Request code passed to requestPermissions and compared in onRequestPermissionsResult; any
     * other code reaching that method is ignored, so both places must keep using this same
     * constant.
     */
    private static final int LOCATION_REQUEST = 500;

    /**
     * Nothing beyond the superclass call happens here; all view and map work waits for
     * onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the inflated view at once, while the map itself is set up later and asynchronously,
     * when the Maps library calls the callback passed to getMapAsync.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        View view = inflater.inflate(R.layout.fragment_technician, container, false);
        // The map fragment is declared inside this fragment's own layout, so it belongs to the
        // child fragment manager rather than the activity's; searching the activity's manager
        // would not find it. The cast assumes the view with this id really is a
        // SupportMapFragment.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frgtechnician);
        // The assignment inside the argument stores the callback in mMapReadyCallback while also
        // handing it to getMapAsync, so the very object the library calls can later be called
        // again by hand with the same map.
        supportMapFragment.getMapAsync(mMapReadyCallback = new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull final GoogleMap googleMap) {
                // marker id -> contact key used by the info window click handler
                final HashMap<String, String> markerMap = new HashMap<>();
                // Kept in a field so onRequestPermissionsResult can run this callback again on it
                // after the map callback has finished.
                mMap = googleMap;
                // Satellite imagery with roads and labels drawn over it.
                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                // Removes markers left from an earlier run of this callback; when
                // onRequestPermissionsResult replays it, every marker is added again, and without
                // clearing each contact would appear twice with two different marker ids.
                mMap.clear();

                // Either fine or coarse location is enough to enable the my-location layer.
                // setMyLocationEnabled throws a SecurityException if neither is granted, which is
                // why the call sits only in the granted branch. Without it the markers and the info
                // window listener are still added below. Once the permission is granted, the
                // permission callback below runs onMapReady again.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // The request code ties this request to the check in
                    // onRequestPermissionsResult. Asked through the fragment, the result comes
                    // back to this fragment. Only fine location is requested, so when a
                    // result arrives, grantResults[0] always refers to it.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
                } else {
                    // Draws the device position dot and the my-location button; this runs only on
                    // the path where the permission check above found fine or coarse location
                    // already granted.
                    mMap.setMyLocationEnabled(true);
                    // Camera target in degrees, latitude first: 12.101235 north, 122.546916 east.
                    LatLng location = new LatLng(12.101235, 122.546916);
                    // Zoom 5 shows a wide region: the map library's 256-unit world tile doubles
                    // per zoom level, so the world spans 256 × 2^5 = 8192 units across. Bearing 0
                    // keeps north up and tilt 0 looks straight down. The camera moves only on the
                    // granted path, so on a first run without permission it stays where the map
                    // starts until the replay after a grant.
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(location).zoom(5).bearing(0).tilt(0).build()));
                }

                //Creator
                MarkerOptions startMarkerOptions = new MarkerOptions()
                        .position(new LatLng(14.229456, 121.169716))
                        .title("Member 01")
                        .snippet("Creator");
                // The icon is built from a drawable resource before the marker is added; addMarker
                // returns the Marker whose id is used as the lookup key when its info window is
                // clicked.
                Marker startMarker = mMap.addMarker(startMarkerOptions.icon(bitmapDescriptorFromVector(getContext(), R.drawable.creator_logo)));
                // Marker ids are generated by the map for each added marker, so they differ
                // between runs of the callback; that is why the map from id to key is rebuilt on
                // every run rather than kept in a field.
                String id1 = startMarker.getId();
                // The stored key must match one of the equals checks in the dialog's Yes handler
                // exactly, including the zero-padded two-digit number; a key with no matching
                // branch makes Yes do nothing.
                markerMap.put(id1, "Member01");

                //Admin
                MarkerOptions markerOptions1 = new MarkerOptions()
                        .position(new LatLng(14.289334, 120.997532))
                        .title("Member 02")
                        .snippet("Admin");
                // Same pattern as the first marker with a different icon resource and snippet; the
                // snippet is the second line of text in the info window under the title.
                Marker marker1 = mMap.addMarker(markerOptions1.icon(bitmapDescriptorFromVector(getContext(), R.drawable.admin_logo)));
                String id2 = marker1.getId();
                markerMap.put(id2, "Member02");

                // From here on each block repeats the same four steps: build options with
                // position, title and snippet, add the marker with an icon, read its id, and store
                // id → key. Adding a new contact means repeating all four and adding a matching
                // branch in the Yes handler.
                MarkerOptions markerOptions2 = new MarkerOptions()
                        .position(new LatLng(16.5137256, 121.1826592))
                        .title("Member 03")
                        .snippet("Contact No: 09000000003");
                // bitmapDescriptorFromVector is called again for every marker even when the
                // resource repeats, so each level3 marker gets its own freshly drawn bitmap.
                Marker marker2 = mMap.addMarker(markerOptions2.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id3 = marker2.getId();
                markerMap.put(id3, "Member03");

                // The only marker that uses this icon resource; the helper is given the resource
                // id and does not care which drawable it is, as long as it has an intrinsic size.
                MarkerOptions markerOptions3 = new MarkerOptions()
                        .position(new LatLng(14.8312385, 120.7327175))
                        .title("Member 04")
                        .snippet("Contact No: 09000000004");
                Marker marker3 = mMap.addMarker(markerOptions3.icon(bitmapDescriptorFromVector(getContext(), R.drawable.tesda3)));
                String id4 = marker3.getId();
                markerMap.put(id4, "Member04");

                // Icon resources only change how the marker looks; the click path goes through the
                // id map and ignores which icon was used.
                MarkerOptions markerOptions4 = new MarkerOptions()
                        .position(new LatLng(14.5955488, 121.0593752))
                        .title("Member 05")
                        .snippet("Contact No: 09000000005");
                Marker marker4 = mMap.addMarker(markerOptions4.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id5 = marker4.getId();
                markerMap.put(id5, "Member05");

                MarkerOptions markerOptions5 = new MarkerOptions()
                        .position(new LatLng(14.1694919, 121.2439691))
                        .title("Member 06")
                        .snippet("Contact No: 09000000006");
                Marker marker5 = mMap.addMarker(markerOptions5.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id6 = marker5.getId();
                markerMap.put(id6, "Member06");

                MarkerOptions markerOptions6 = new MarkerOptions()
                        .position(new LatLng(9.672898, 124.344915))
                        .title("Member 07")
                        .snippet("Contact No: 09000000007");
                Marker marker6 = mMap.addMarker(markerOptions6.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id7 = marker6.getId();
                markerMap.put(id7, "Member07");

                MarkerOptions markerOptions7 = new MarkerOptions()
                        .position(new LatLng(16.607377, 120.36661))
                        .title("Member 08")
                        .snippet("Contact No: 09000000008");
                Marker marker7 = mMap.addMarker(markerOptions7.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id8 = marker7.getId();
                markerMap.put(id8, "Member08");

                MarkerOptions markerOptions8 = new MarkerOptions()
                        .position(new LatLng(16.477881, 120.585608))
                        .title("Member 09")
                        .snippet("Contact No: 09000000009");
                // This marker and the next sit about 0.0022 degrees of longitude apart (120.585608
                // vs 120.583364), so at wide zoom levels they draw on top of each other and the
                // user has to zoom in to tap the right one.
                Marker marker8 = mMap.addMarker(markerOptions8.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id9 = marker8.getId();
                markerMap.put(id9, "Member09");

                MarkerOptions markerOptions9 = new MarkerOptions()
                        .position(new LatLng(16.477922, 120.583364))
                        .title("Member 10")
                        .snippet("Contact No: 09000000010");
                Marker marker9 = mMap.addMarker(markerOptions9.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id10 = marker9.getId();
                markerMap.put(id10, "Member10");

                MarkerOptions markerOptions10 = new MarkerOptions()
                        .position(new LatLng(14.837697, 121.090876))
                        .title("Member 11")
                        .snippet("Contact No: 09000000011");
                Marker marker10 = mMap.addMarker(markerOptions10.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id11 = marker10.getId();
                markerMap.put(id11, "Member11");

                MarkerOptions markerOptions11 = new MarkerOptions()
                        .position(new LatLng(15.507553, 120.596394))
                        .title("Member 12")
                        .snippet("Contact No: 09000000012");
                Marker marker11 = mMap.addMarker(markerOptions11.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id12 = marker11.getId();
                markerMap.put(id12, "Member12");

                MarkerOptions markerOptions12 = new MarkerOptions()
                        .position(new LatLng(14.816052, 120.945323))
                        .title("Member 13")
                        .snippet("Contact No: 09000000013");
                Marker marker12 = mMap.addMarker(markerOptions12.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id13 = marker12.getId();
                markerMap.put(id13, "Member13");

                MarkerOptions markerOptions13 = new MarkerOptions()
                        .position(new LatLng(15.166829, 120.588127))
                        .title("Member 14")
                        .snippet("Contact No: 09000000014");
                Marker marker13 = mMap.addMarker(markerOptions13.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id14 = marker13.getId();
                markerMap.put(id14, "Member14");

                MarkerOptions markerOptions14 = new MarkerOptions()
                        .position(new LatLng(14.852739, 120.816038))
                        .title("Member 15")
                        .snippet("Contact No: 09000000015");
                Marker marker14 = mMap.addMarker(markerOptions14.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id15 = marker14.getId();
                markerMap.put(id15, "Member15");

                MarkerOptions markerOptions15 = new MarkerOptions()
                        .position(new LatLng(15.515566, 120.9905))
                        .title("Member 16")
                        .snippet("Contact No: 09000000016");
                Marker marker15 = mMap.addMarker(markerOptions15.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id16 = marker15.getId();
                markerMap.put(id16, "Member16");

                MarkerOptions markerOptions16 = new MarkerOptions()
                        .position(new LatLng(14.202628, 121.158706))
                        .title("Member 17")
                        .snippet("Contact No: 09000000017");
                Marker marker16 = mMap.addMarker(markerOptions16.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id17 = marker16.getId();
                markerMap.put(id17, "Member17");

                MarkerOptions markerOptions17 = new MarkerOptions()
                        .position(new LatLng(14.267286, 121.158513))
                        .title("Member 18")
                        .snippet("Contact No: 09000000018");
                Marker marker17 = mMap.addMarker(markerOptions17.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id18 = marker17.getId();
                markerMap.put(id18, "Member18");

                MarkerOptions markerOptions18 = new MarkerOptions()
                        .position(new LatLng(14.309040, 121.089135))
                        .title("Member 19")
                        .snippet("Contact No: 09000000019");
                Marker marker18 = mMap.addMarker(markerOptions18.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id19 = marker18.getId();
                markerMap.put(id19, "Member19");

                // An empty snippet leaves the info window with only the title line; the window can
                // still be clicked, and the dialog flow works the same as for markers with a
                // snippet.
                MarkerOptions markerOptions19 = new MarkerOptions()
                        .position(new LatLng(14.348896, 121.039244))
                        .title("Member 20")
                        .snippet("");
                Marker marker19 = mMap.addMarker(markerOptions19.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id20 = marker19.getId();
                markerMap.put(id20, "Member20");

                MarkerOptions markerOptions20 = new MarkerOptions()
                        .position(new LatLng(14.247142, 121.136672))
                        .title("Member 21")
                        .snippet("Contact No: 09000000021");
                Marker marker20 = mMap.addMarker(markerOptions20.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id21 = marker20.getId();
                markerMap.put(id21, "Member21");

                MarkerOptions markerOptions21 = new MarkerOptions()
                        .position(new LatLng(14.656768, 121.027215))
                        .title("Member 22")
                        .snippet("Contact No: 09000000022");
                Marker marker21 = mMap.addMarker(markerOptions21.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id22 = marker21.getId();
                markerMap.put(id22, "Member22");

                MarkerOptions markerOptions22 = new MarkerOptions()
                        .position(new LatLng(14.618864, 121.140658))
                        .title("Member 23")
                        .snippet("Contact No: 09000000023");
                Marker marker22 = mMap.addMarker(markerOptions22.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id23 = marker22.getId();
                markerMap.put(id23, "Member23");

                MarkerOptions markerOptions23 = new MarkerOptions()
                        .position(new LatLng(14.759817, 121.201947))
                        .title("Member 24")
                        .snippet("Contact No: 09000000024");
                Marker marker23 = mMap.addMarker(markerOptions23.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id24 = marker23.getId();
                markerMap.put(id24, "Member24");

                MarkerOptions markerOptions24 = new MarkerOptions()
                        .position(new LatLng(14.619244, 120.972581))
                        .title("Member 25")
                        .snippet("Contact No: 09000000025");
                Marker marker24 = mMap.addMarker(markerOptions24.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id25 = marker24.getId();
                markerMap.put(id25, "Member25");

                MarkerOptions markerOptions25 = new MarkerOptions()
                        .position(new LatLng(14.462192, 121.052519))
                        .title("Member 26")
                        .snippet("Contact No: 09000000026");
                Marker marker25 = mMap.addMarker(markerOptions25.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id26 = marker25.getId();
                markerMap.put(id26, "Member26");

                MarkerOptions markerOptions26 = new MarkerOptions()
                        .position(new LatLng(14.559795, 121.049352))
                        .title("Member 27")
                        .snippet("Contact No: 09000000027");
                // The only marker that uses the level1 icon resource.
                Marker marker26 = mMap.addMarker(markerOptions26.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level1)));
                String id27 = marker26.getId();
                markerMap.put(id27, "Member27");

                MarkerOptions markerOptions27 = new MarkerOptions()
                        .position(new LatLng(14.681922, 121.042110))
                        .title("Member 28")
                        .snippet("Contact No: 09000000028");
                Marker marker27 = mMap.addMarker(markerOptions27.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id28 = marker27.getId();
                markerMap.put(id28, "Member28");

                // Snippets are plain text shown as given; nothing parses or dials the number, and
                // the click flow uses only the marker id.
                MarkerOptions markerOptions28 = new MarkerOptions()
                        .position(new LatLng(14.542288, 121.059117))
                        .title("Member 29")
                        .snippet("Contact No: 5550029");
                Marker marker28 = mMap.addMarker(markerOptions28.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id29 = marker28.getId();
                markerMap.put(id29, "Member29");

                // Lies about 0.00034 degrees of latitude from Member 24's marker (14.760159 vs
                // 14.759817), close enough that the two overlap except at high zoom.
                MarkerOptions markerOptions29 = new MarkerOptions()
                        .position(new LatLng(14.760159, 121.201829))
                        .title("Member 30")
                        .snippet("Contact No: 09000000030");
                Marker marker29 = mMap.addMarker(markerOptions29.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id30 = marker29.getId();
                markerMap.put(id30, "Member30");

                MarkerOptions markerOptions30 = new MarkerOptions()
                        .position(new LatLng(14.627640, 121.147135))
                        .title("Member 31")
                        .snippet("Contact No: 09000000031");
                Marker marker30 = mMap.addMarker(markerOptions30.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id31 = marker30.getId();
                markerMap.put(id31, "Member31");

                MarkerOptions markerOptions31 = new MarkerOptions()
                        .position(new LatLng(14.685688, 121.026035))
                        .title("Member 32")
                        .snippet("Contact No: 09000000032");
                Marker marker31 = mMap.addMarker(markerOptions31.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id32 = marker31.getId();
                markerMap.put(id32, "Member32");

                MarkerOptions markerOptions32 = new MarkerOptions()
                        .position(new LatLng(14.700267, 121.084527))
                        .title("Member 33")
                        .snippet("Contact No: 09000000033");
                Marker marker32 = mMap.addMarker(markerOptions32.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id33 = marker32.getId();
                markerMap.put(id33, "Member33");

                MarkerOptions markerOptions33 = new MarkerOptions()
                        .position(new LatLng(14.721402, 121.052141))
                        .title("Member 34")
                        .snippet("Contact No: 09000000034");
                Marker marker33 = mMap.addMarker(markerOptions33.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id34 = marker33.getId();
                markerMap.put(id34, "Member34");

                MarkerOptions markerOptions34 = new MarkerOptions()
                        .position(new LatLng(14.542611, 121.125410))
                        .title("Member 35")
                        .snippet("Contact No: 09000000035");
                Marker marker34 = mMap.addMarker(markerOptions34.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id35 = marker34.getId();
                markerMap.put(id35, "Member35");

                MarkerOptions markerOptions35 = new MarkerOptions()
                        .position(new LatLng(14.706213, 121.055553))
                        .title("Member 36")
                        .snippet("Contact No: 09000000036");
                Marker marker35 = mMap.addMarker(markerOptions35.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id36 = marker35.getId();
                markerMap.put(id36, "Member36");

                MarkerOptions markerOptions36 = new MarkerOptions()
                        .position(new LatLng(14.586142, 120.997945))
                        .title("Member 37")
                        .snippet("Contact No: 09000000037");
                Marker marker36 = mMap.addMarker(markerOptions36.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id37 = marker36.getId();
                markerMap.put(id37, "Member37");

                MarkerOptions markerOptions37 = new MarkerOptions()
                        .position(new LatLng(14.698762, 121.095505))
                        .title("Member 38")
                        .snippet("Contact No: 09000000038");
                Marker marker37 = mMap.addMarker(markerOptions37.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id38 = marker37.getId();
                markerMap.put(id38, "Member38");

                MarkerOptions markerOptions38 = new MarkerOptions()
                        .position(new LatLng(14.667805, 121.068692))
                        .title("Member 39")
                        .snippet("Contact No: 09000000039");
                Marker marker38 = mMap.addMarker(markerOptions38.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id39 = marker38.getId();
                markerMap.put(id39, "Member39");

                MarkerOptions markerOptions39 = new MarkerOptions()
                        .position(new LatLng(14.577072, 121.085460))
                        .title("Member 40")
                        .snippet("Contact No: 09000000040");
                Marker marker39 =  mMap.addMarker(markerOptions39.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id40 = marker39.getId();
                markerMap.put(id40, "Member40");

                MarkerOptions markerOptions40 = new MarkerOptions()
                        .position(new LatLng(14.681641, 121.096564))
                        .title("Member 41")
                        .snippet("Contact No: 09000000041");
                Marker marker40 = mMap.addMarker(markerOptions40.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id41 = marker40.getId();
                markerMap.put(id41, "Member41");

                MarkerOptions markerOptions41 = new MarkerOptions()
                        .position(new LatLng(14.665327, 120.979028))
                        .title("Member 42")
                        .snippet("Contact No: 09000000042");
                Marker marker41 = mMap.addMarker(markerOptions41.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id42 = marker41.getId();
                markerMap.put(id42, "Member42");

                MarkerOptions markerOptions42 = new MarkerOptions()
                        .position(new LatLng(14.620565, 120.965967))
                        .title("Member 43")
                        .snippet("Contact No: 09000000043");
                Marker marker42 = mMap.addMarker(markerOptions42.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id43 = marker42.getId();
                markerMap.put(id43, "Member43");

                MarkerOptions markerOptions43 = new MarkerOptions()
                        .position(new LatLng(14.705913, 121.097104))
                        .title("Member 44")
                        .snippet("Contact No: 09000000044");
                Marker marker43 = mMap.addMarker(markerOptions43.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id44 = marker43.getId();
                markerMap.put(id44, "Member44");

                MarkerOptions markerOptions44 = new MarkerOptions()
                        .position(new LatLng(13.640478, 123.203333))
                        .title("Member 45")
                        .snippet("Contact No: 09000000045");
                Marker marker44 = mMap.addMarker(markerOptions44.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id45 = marker44.getId();
                markerMap.put(id45, "Member45");

                MarkerOptions markerOptions45 = new MarkerOptions()
                        .position(new LatLng(10.909187, 122.514644))
                        .title("Member 46")
                        .snippet("Contact No: 09000000046");
                Marker marker45 = mMap.addMarker(markerOptions45.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id46 = marker45.getId();
                markerMap.put(id46, "Member46");

                MarkerOptions markerOptions46 = new MarkerOptions()
                        .position(new LatLng(11.223140, 125.025961))
                        .title("Member 47")
                        .snippet("Contact No: 09000000047");
                Marker marker46 = mMap.addMarker(markerOptions46.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id47 = marker46.getId();
                markerMap.put(id47, "Member47");

                MarkerOptions markerOptions47 = new MarkerOptions()
                        .position(new LatLng(11.992888, 125.324677))
                        .title("Member 48")
                        .snippet("Contact No: 09000000048");
                Marker marker47 = mMap.addMarker(markerOptions47.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id48 = marker47.getId();
                markerMap.put(id48, "Member48");

                MarkerOptions markerOptions48 = new MarkerOptions()
                        .position(new LatLng(10.288251, 123.858033))
                        .title("Member 49")
                        .snippet("Contact No: 09000000049");
                Marker marker48 = mMap.addMarker(markerOptions48.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id49 = marker48.getId();
                markerMap.put(id49, "Member49");

                MarkerOptions markerOptions49 = new MarkerOptions()
                        .position(new LatLng(11.038427, 124.619270))
                        .title("Member 50")
                        .snippet("Contact No: 09000000050");
                Marker marker49 = mMap.addMarker(markerOptions49.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id50 = marker49.getId();
                markerMap.put(id50, "Member50");

                // Another empty snippet; as with Member 20 the info window shows only the title.
                MarkerOptions markerOptions50 = new MarkerOptions()
                        .position(new LatLng(7.785836, 122.588174))
                        .title("Member 51")
                        .snippet("");
                Marker marker50 = mMap.addMarker(markerOptions50.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id51 = marker50.getId();
                markerMap.put(id51, "Member51");

                MarkerOptions markerOptions51 = new MarkerOptions()
                        .position(new LatLng(8.228021, 124.245242))
                        .title("Member 52")
                        .snippet("Contact No: 09000000052");
                Marker marker51 = mMap.addMarker(markerOptions51.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id52 = marker51.getId();
                markerMap.put(id52, "Member52");

                MarkerOptions markerOptions52 = new MarkerOptions()
                        .position(new LatLng(6.320912, 124.751935))
                        .title("Member 53")
                        .snippet("Contact No: 09000000053");
                Marker marker52 = mMap.addMarker(markerOptions52.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level2)));
                String id53 = marker52.getId();
                markerMap.put(id53, "Member53");

                MarkerOptions markerOptions53 = new MarkerOptions()
                        .position(new LatLng(8.454236, 124.631898))
                        .title("Member 54")
                        .snippet("Contact No: 09000000054");
                Marker marker53 = mMap.addMarker(markerOptions53.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id54 = marker53.getId();
                markerMap.put(id54, "Member54");

                // Last marker added; after it the map holds 55 markers and markerMap 55 entries,
                // keys Member01 to Member55, each matched by one branch in the Yes handler.
                MarkerOptions markerOptions54 = new MarkerOptions()
                        .position(new LatLng(7.071826, 125.594751))
                        .title("Member 55")
                        .snippet("");
                Marker marker54 = mMap.addMarker(markerOptions54.icon(bitmapDescriptorFromVector(getContext(), R.drawable.level3)));
                String id55 = marker54.getId();
                markerMap.put(id55, "Member55");

                // Adds the on-screen plus and minus buttons; unlike the location layer this needs
                // no permission, so it runs on both paths.
                mMap.getUiSettings().setZoomControlsEnabled(true);
                // Same test as the earlier check, so the second setMyLocationEnabled call runs
                // only when fine or coarse location is already held, which keeps the call from
                // throwing a SecurityException when neither is granted.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Already asked for above. The markers still take clicks without it.
                } else {
                    mMap.setMyLocationEnabled(true);
                }
                    // Set after the markers on both permission paths, so clicks work even without
                    // location access. Setting a listener replaces any earlier one, so on a replay
                    // the new listener, which holds the new markerMap, takes over from the old
                    // one.
                    mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick(final Marker marker) {
                            // A new builder and dialog are made on every info window click; the
                            // activity is used as the dialog's context so it is shown with the
                            // activity's theme and window.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            // setCancelable(true) lets the back button or a tap outside close the
                            // dialog, which, like No, opens nothing.
                            builder.setMessage("Chat with me on Messenger?")
                                    .setCancelable(true)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        // Runs on Yes; the marker captured from the enclosing
                                        // click is the one whose info window was tapped, so its id
                                        // finds the key for the right contact.
                                        public void onClick(final DialogInterface dialog, int id) {
                                            // Looks the tapped marker's id up in markerMap from
                                            // the run that registered this listener; the key is
                                            // then compared against the fixed list below.
                                            String id1 = markerMap.get(marker.getId());

                                            // A chain of exact string comparisons, checked in
                                            // order until one matches; each branch builds an
                                            // ACTION_VIEW intent from a fixed address and lets the
                                            // system choose which installed app handles it.
                                            if (id1.equals("Member01")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.01"));
                                                // startActivity on the fragment routes through its
                                                // host activity; the chosen app opens on top and
                                                // this fragment stays in the back stack.
                                                startActivity(intent);
                                            }else if (id1.equals("Member02")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.02"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member03")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.03"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member04")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.04"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member05")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.05"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member06")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.06"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member07")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.07"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member08")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.08"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member09")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.09"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member10")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.10"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member11")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.11"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member12")){
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.12"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member13")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.13"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member14")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.14"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member15")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.15"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member16")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.16"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member17")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.17"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member18")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.18"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member19")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.19"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member20")) {
                                                // This branch and the one for Member55 use a numeric
                                                // path instead of the dotted name form the other
                                                // branches use; the matching key for each is stored
                                                // the same way as every other.
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/100000000000020"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member21")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.21"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member22")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.22"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member23")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.23"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member24")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.24"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member25")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.25"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member26")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.26"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member27")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.27"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member28")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.28"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member29")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.29"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member30")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.30"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member31")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.31"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member32")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.32"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member33")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.33"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member34")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.34"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member35")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.35"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member36")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.36"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member37")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.37"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member38")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.38"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member39")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.39"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member40")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.40"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member41")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.41"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member42")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.42"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member43")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.43"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member44")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.44"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member45")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.45"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member46")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.46"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member47")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.47"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member48")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.48"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member49")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.49"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member50")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.50"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member51")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.51"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member52")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.52"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member53")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.53"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member54")) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/member.54"));
                                                startActivity(intent);
                                            }else if (id1.equals("Member55")) {
                                                // Last branch; a key that matched none of the 55
                                                // comparisons falls through here and the dialog
                                                // closes with no intent started.
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/100000000000055"));
                                                startActivity(intent);
                                            }
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // Runs on No and only closes the dialog.
                                public void onClick(final DialogInterface dialog, int id) {
                                    // cancel rather than dismiss also fires any cancel listener;
                                    // none is set, so here both would just close the dialog.
                                    dialog.cancel();
                                }
                            });
                            // create builds the dialog from the builder's settings and show puts
                            // it on screen; nothing is kept, so each click yields a separate
                            // dialog.
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    });
            }
        });
        // The view is returned before the map callback has run, so nothing here may rely on mMap
        // yet.
        return view;
    }

    /**
     * Draws a drawable resource, vector or bitmap, into a new bitmap at its intrinsic size and
     * wraps it as a marker icon, because the Maps library takes bitmap descriptors rather than
     * drawables.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        // Uses the context for theme-aware loading of the resource; the result is treated as
        // non-null on the next line.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // A drawable paints only inside its bounds, which start empty, so without this step draw
        // would leave the bitmap blank; matching the bounds to the intrinsic size fills the bitmap
        // exactly.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        // Bitmap.createBitmap requires positive width and height, so the resource must report an
        // intrinsic size; a drawable reporting -1 would make this throw. ARGB_8888 keeps an alpha
        // channel, so transparent parts of the icon stay see-through over the map.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas writes straight into the bitmap created above, so after draw the bitmap holds
        // the rendered icon.
        vectorDrawable.draw(canvas);
        // The marker is shown at the bitmap's pixel size, so a larger intrinsic size on the
        // drawable gives a larger marker.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * The lint warning is suppressed because the map callback, and with it setMyLocationEnabled,
     * is run again only after grantResults shows the permission was granted.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes are ignored, which leaves requests made elsewhere in the
        // host to their own handlers.
        if (requestCode == LOCATION_REQUEST) {
            // The platform can deliver empty arrays when the permission dialog is interrupted, so
            // the length check comes before reading index 0; a denial or an empty result leaves
            // the map as the first run drew it, with markers but no location layer or camera move.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // mMap is non-null here because the only permission requests in this class are
                // made inside onMapReady, after mMap has been assigned. Running the callback again
                // shows what it shows when the permission was already held: the location layer,
                // camera, markers, zoom buttons and info window listener.
                mMapReadyCallback.onMapReady(mMap);
            }
        }
    }
}
