/*
 * Builds MainActivity through its full Robolectric lifecycle, draws the window's decor view into a
 * bitmap of the view's laid-out size, and saves that bitmap as a PNG.
 */
package com.renvenia.abctracing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not a test: opens MainActivity as the app is launched and writes what the screen
 * shows to target/screen.png. Run it with `mvn -q test -Dtest=AppDriver`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so the decor view is laid out and has a non-zero
        // size by the time createBitmap reads it.
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
