/*
 * Drives MainActivity under Robolectric with native graphics: it clicks buttons, feeds synthetic
 * touch events to the drawing view and renders it to read pixels back. The tests check which
 * letter is shown, which buttons are enabled, and the colour and width of the ink. start() builds
 * a fresh activity before every test, so no state carries over between tests. Every stroke runs
 * along y = Y from x 20 to x 180, and pixel() samples column 100 at offsets below that row. So a
 * colour present at one offset but absent at the next bounds the stroke's half-width between those
 * two offsets.
 */
package com.renvenia.abctracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * This is the row every stroke is drawn on; pixel() reads Y plus offsets up to 50, so the view
     * must be at least that tall below it.
     */
    private static final int Y = 100;

    private MainActivity activity;
    private DrawingView drawingView;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawingView = activity.findViewById(R.id.view);
    }

    @Test
    public void startShowsAWithPreviousDisabledAndActionBarHidden() {
        assertEquals("A", text(R.id.textView2));
        assertEquals("a", text(R.id.textView));
        assertFalse(enabled(R.id.previous));
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void dragDrawsABlackStrokeKeptAfterLiftingAndEnablesErase() {
        // Erasing first disables the erase button, so the final check shows that the stroke itself
        // re-enabled it.
        click(R.id.erase);
        stroke();
        assertEquals(Color.BLACK, pixel(0));
        // Black at offset 20 but not at 30 means the default half-width lies between 20 and 30
        // pixels.
        assertEquals(Color.BLACK, pixel(20));
        assertNotEquals(Color.BLACK, pixel(30));
        assertTrue(enabled(R.id.erase));
    }

    @Test
    public void eraseClearsToWhiteRedrawsAndDisablesItself() {
        stroke();
        // Drawing once clears the view's dirty flag, so isDirty after the click proves the erase
        // asked for a redraw.
        pixel(0);
        click(R.id.erase);
        assertTrue(drawingView.isDirty());
        assertEquals(Color.WHITE, pixel(0));
        assertFalse(enabled(R.id.erase));
    }

    @Test
    public void cancelIsNotConsumedDrawsNothingYetEnablesErase() {
        click(R.id.erase);
        // The cancel lands exactly on the sampled pixel (100, Y), so a white result there means
        // not even a dot was drawn.
        assertFalse(drawingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 100, Y, 0)));
        assertEquals(Color.WHITE, pixel(0));
        assertTrue(enabled(R.id.erase));
    }

    @Test
    public void nextStepsForwardEnablesPreviousAndClears() {
        stroke();
        click(R.id.next);
        assertEquals("B", text(R.id.textView2));
        assertTrue(enabled(R.id.previous));
        assertEquals(Color.WHITE, pixel(0));
    }

    @Test
    public void nextWrapsZToAAndZSmallToASmallWithPreviousDisabled() {
        // Twenty-five clicks reach Z; the twenty-sixth wraps back to A, which disables previous
        // again.
        clickTimes(R.id.next, 26);
        assertEquals("A", text(R.id.textView2));
        assertFalse(enabled(R.id.previous));
        // Clicking textView switches to the other case, as switchCaseThereAndBack shows.
        click(R.id.textView);
        clickTimes(R.id.next, 26);
        assertEquals("a", text(R.id.textView2));
        assertFalse(enabled(R.id.previous));
    }

    @Test
    public void previousStepsBackAndClears() {
        // Two clicks reach C, so one step back lands on B, where previous stays enabled.
        clickTimes(R.id.next, 2);
        stroke();
        click(R.id.previous);
        assertEquals("B", text(R.id.textView2));
        assertTrue(enabled(R.id.previous));
        assertEquals(Color.WHITE, pixel(0));
    }

    @Test
    public void previousIsDisabledAgainOnArrivalAtAAndASmall() {
        click(R.id.next);
        click(R.id.previous);
        assertEquals("A", text(R.id.textView2));
        assertFalse(enabled(R.id.previous));
        click(R.id.textView);
        click(R.id.next);
        click(R.id.previous);
        assertEquals("a", text(R.id.textView2));
        assertFalse(enabled(R.id.previous));
    }

    @Test
    public void switchCaseThereAndBack() {
        click(R.id.next);
        stroke();
        // Switching case from B goes to the first lowercase letter, not b, and clears the drawing.
        click(R.id.textView);
        assertEquals("a", text(R.id.textView2));
        assertEquals("A", text(R.id.textView));
        assertFalse(enabled(R.id.previous));
        assertEquals(Color.WHITE, pixel(0));
        click(R.id.textView);
        assertEquals("A", text(R.id.textView2));
        assertEquals("a", text(R.id.textView));
    }

    @Test
    public void eachPencilDrawsItsColour() {
        // The two arrays are parallel: pencil i must draw colours[i].
        int[] pencils = {R.id.pencilGreen, R.id.pencilYellow, R.id.pencilBlue, R.id.pencilOrange,
                R.id.pencilRed, R.id.pencilDarkgreen, R.id.pencilLightblue, R.id.pencil};
        int[] colours = {Color.rgb(88, 214, 141), Color.YELLOW, Color.rgb(46, 134, 193),
                Color.rgb(255, 165, 0), Color.rgb(231, 76, 60), Color.rgb(19, 141, 117),
                Color.rgb(6, 219, 248), Color.BLACK};
        // The large width makes the stroke reach offset 40; at the default width it would not.
        click(R.id.largeFont);
        for (int i = 0; i < pencils.length; i++) {
            click(pencils[i]);
            stroke();
            assertEquals(colours[i], pixel(0));
            assertEquals(colours[i], pixel(40));
        }
    }

    @Test
    public void widthKeepsThePencilColour() {
        click(R.id.pencilRed);
        click(R.id.largeFont);
        stroke();
        assertEquals(Color.rgb(231, 76, 60), pixel(40));
        // Red at offset 40 but not at 50 puts the large half-width between 40 and 50 pixels, with
        // the colour kept from the earlier pencil click.
        assertNotEquals(Color.rgb(231, 76, 60), pixel(50));
    }

    @Test
    public void dusterIsWhiteAtWidth45AndAWidthAfterItReturnsToThePencil() {
        click(R.id.pencilBlue);
        click(R.id.largeFont);
        stroke();
        click(R.id.duster);
        stroke();
        assertEquals(Color.WHITE, pixel(0));
        // White at offset 20 but blue at 30 puts the duster's half-width between 20 and 30,
        // consistent with a width of 45.
        assertEquals(Color.WHITE, pixel(20));
        assertEquals(Color.rgb(46, 134, 193), pixel(30));
        // Clearing first means the next samples see only the medium stroke.
        click(R.id.erase);
        click(R.id.mediumFont);
        stroke();
        assertEquals(Color.rgb(46, 134, 193), pixel(30));
        // Blue at 30 but not at 40 puts the medium half-width between 30 and 40, and shows the
        // colour is blue again, not the duster's white.
        assertNotEquals(Color.rgb(46, 134, 193), pixel(40));
    }

    @Test
    public void unknownPenCodeLeavesThePaintUnchanged() {
        click(R.id.pencilRed);
        // Code 9 selects no pen, so both colour and width stay as they were: red, with the default
        // half-width under 30.
        drawingView.changePenProperties(9, 90);
        stroke();
        assertEquals(Color.rgb(231, 76, 60), pixel(20));
        assertNotEquals(Color.rgb(231, 76, 60), pixel(30));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean enabled(int id) {
        return activity.findViewById(id).isEnabled();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void clickTimes(int id, int times) {
        for (int i = 0; i < times; i++) {
            click(id);
        }
    }

    /** A finger dragged across the drawing area along y = Y, then lifted. */
    private void stroke() {
        touch(MotionEvent.ACTION_DOWN, 20);
        touch(MotionEvent.ACTION_MOVE, 180);
        touch(MotionEvent.ACTION_UP, 180);
    }

    private void touch(int action, float x) {
        // The down and event times are both zero and the meta state is empty; only the action and
        // x change between calls.
        drawingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, Y, 0));
    }

    /** The drawing's colour in the middle of the stroke's run, offset pixels below its centre line. */
    private int pixel(int offset) {
        // Each call renders the whole view anew, which also clears its dirty flag.
        Bitmap bitmap = Bitmap.createBitmap(drawingView.getWidth(), drawingView.getHeight(), Bitmap.Config.ARGB_8888);
        drawingView.draw(new Canvas(bitmap));
        // Column 100 lies midway between the stroke's ends at x 20 and x 180, away from any line
        // caps.
        return bitmap.getPixel(100, Y + offset);
    }
}
