package com.renvenia.abctracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsAWithPreviousDisabledAndActionBarHidden() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("A", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
        assertEquals("a", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertFalse(activity.findViewById(R.id.previous).isEnabled());
        assertFalse(activity.getSupportActionBar().isShowing());
    }
}
