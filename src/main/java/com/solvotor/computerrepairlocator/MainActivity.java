/*
 * Starts the app and, on first creation only, adds TechnicianFragment over the whole window,
 * leaving all map work to that fragment.
 */
package com.solvotor.computerrepairlocator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvotor.computerrepairlocator.ui.TechnicianFragment;

/**
 * Launcher activity: shows the member map, TechnicianFragment, as its whole content.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // commit is asynchronous, so the fragment exists only once the main looper runs this
            // transaction.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new TechnicianFragment())
                    .commit();
        }
    }
}
