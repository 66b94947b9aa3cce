/*
 * Robolectric tests that launch MainActivity with chosen location permissions and check what
 * TechnicianFragment puts on the stub map: map type, camera, my-location, the 55 marker rows with
 * their labels and icon colours, the permission request, and the Messenger prompt. The helpers
 * reach the map through the activity's only fragment and its child SupportMapFragment. After every
 * step that posts work, the tests idle the main looper so that queued transactions and map
 * callbacks run before the asserts. The stub shows each marker as a row, so clicking a row stands
 * for tapping that marker's info window.
 */
package com.solvotor.computerrepairlocator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * NATIVE graphics makes icons drawn onto bitmaps hold real pixels for iconColour to read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Set by launch, which every test calls before using any helper below.
     */
    private MainActivity activity;

    private void launch(String... granted) {
        // Permissions are granted before the activity is built so the fragment sees them when it
        // first checks; launch() with no arguments grants nothing, which makes the fragment ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted fragment transaction and the getMapAsync callback, so the map is set up
        // before any assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SupportMapFragment mapFragment() {
        // Index 0 relies on TechnicianFragment being the only fragment the activity added.
        Fragment technician = activity.getSupportFragmentManager().getFragments().get(0);
        // The map fragment is looked up in TechnicianFragment's child manager, so it must stay a
        // child of that fragment.
        return (SupportMapFragment) technician.getChildFragmentManager().findFragmentById(R.id.frgtechnician);
    }

    private GoogleMap map() {
        // A one-element array lets the lambda hand the map out, since it may only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment().getMapAsync(googleMap -> map[0] = googleMap);
        // getMapAsync only posts the callback, so without this idle map[0] would still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The rows that the map's view lists, one for each marker. */
    private ViewGroup rows() {
        // The map fragment's view is a ScrollView whose single child is the vertical list of rows.
        return (ViewGroup) ((ViewGroup) mapFragment().getView()).getChildAt(0);
    }

    private TextView row(int index) {
        return (TextView) rows().getChildAt(index);
    }

    private int iconColour(int index) {
        // Slot 0 of the compound drawables is the left icon that addMarker sets when the marker
        // has one.
        BitmapDrawable icon = (BitmapDrawable) row(index).getCompoundDrawables()[0];
        // Samples the centre pixel, so this assumes the middle of each marker icon is filled with
        // the marker's colour.
        return icon.getBitmap().getPixel(icon.getBitmap().getWidth() / 2, icon.getBitmap().getHeight() / 2);
    }

    @Test
    public void showsTheMemberMap() {
        launch(Manifest.permission.ACCESS_FINE_LOCATION);
        GoogleMap map = map();

        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        assertEquals(12.101235, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(122.546916, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(5f, map.getCameraPosition().zoom, 0f);
        assertTrue(map.isMyLocationEnabled());
        assertTrue(map.getUiSettings().isZoomControlsEnabled());
        assertEquals(55, rows().getChildCount());
        assertEquals("Member 01\nCreator", row(0).getText().toString());
        // addMarker joins title and snippet with a newline and trims, so "Member 55" means this
        // member's snippet is blank; a null snippet would show as "Member 55\nnull".
        assertEquals("Member 55", row(54).getText().toString());
        assertEquals(Color.parseColor("#C62828"), iconColour(0));
        assertEquals(Color.parseColor("#6A1B9A"), iconColour(1));
        assertEquals(Color.parseColor("#00838F"), iconColour(3));
        assertEquals(Color.parseColor("#EF6C00"), iconColour(54));
    }

    @Test
    public void asksForLocationThenShowsTheMemberMapOnceGranted() {
        launch();
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(fine, request.requestedPermissions);
        // False while the request is pending; because the stub throws without a granted
        // permission, it also shows the fragment waited rather than enabling my-location.
        assertFalse(map().isMyLocationEnabled());

        // The stub's setMyLocationEnabled checks the app's real permission state, not the result
        // array, so the grant must come first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(fine);
        activity.onRequestPermissionsResult(request.requestCode, fine, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(map().isMyLocationEnabled());
        // Still 55 after the grant, so the markers were not added a second time.
        assertEquals(55, rows().getChildCount());
    }

    @Test
    public void withoutLocationTheMembersStillShowAndOpenThePrompt() {
        launch();
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // A denial must leave the map usable, only without my-location.
        activity.onRequestPermissionsResult(requestCode, fine, new int[]{PackageManager.PERMISSION_DENIED});
        // An interrupted request reaches the fragment with empty arrays.
        activity.getSupportFragmentManager().getFragments().get(0).onRequestPermissionsResult(500, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(map().isMyLocationEnabled());
        assertEquals(55, rows().getChildCount());
        // Any row works; the prompt must open even without location.
        row(28).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a member's row, standing for its info window, and returns the prompt it shows. */
    private AlertDialog tapMember(int index) {
        // Grants location up front so no permission request comes between the launch and the tap.
        launch(Manifest.permission.ACCESS_FINE_LOCATION);
        row(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the prompt is an androidx AlertDialog, the type the buttons are read
        // from below.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void yesOpensTheMembersMessengerLink() {
        AlertDialog prompt = tapMember(6);
        assertTrue(prompt.isShowing());
        assertEquals("Chat with me on Messenger?",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Rows are zero-based and member numbers start at one, so tapMember(6) is Member 07 and
        // opens m.me/member.07.
        assertEquals("http://m.me/member.07", intent.getDataString());
    }

    @Test
    public void noClosesThePromptAndOpensNothing() {
        AlertDialog prompt = tapMember(19);
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prompt.isShowing());
        // getNextStartedActivity gives null when no activity was started, so No opened nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
