/*
 * Keeps finger drawing on a bitmap the size of the view. Touch events build a Path, each finished
 * stroke is painted onto the bitmap, and onDraw shows the bitmap with the stroke still in progress
 * on top. The single drawPaint serves both the live stroke and the committed one, so a colour or
 * width change from changePenProperties or setEraserProperties affects the current path and all
 * later strokes. onSizeChanged must run before clearCanvas or a finished stroke, because it
 * creates drawCanvas.
 */
package com.renvenia.abctracing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawingView extends View {

    /**
     * Holds only the stroke being drawn now; it is emptied as soon as that stroke is copied into
     * canvasBitmap.
     */
    private Path drawPath;
    private Paint drawPaint, canvasPaint;
    private int paintColor = 0xff660000;
    private Canvas drawCanvas;
    private Bitmap canvasBitmap;

    boolean ifClear = true;

    public DrawingView(Context context, AttributeSet attrs){
        super(context, attrs);
        setupDrawing();
    }

    private void setupDrawing(){

        drawPath = new Path();
        drawPaint = new Paint();

        drawPaint.setAntiAlias(true);

        //set brush size

        drawPaint.setStrokeWidth(50f);
        // Stroke style with round joins and caps gives a thick line with rounded corners and ends;
        // the starting width of 50 matches the savedWidth that MainActivity starts with.
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);

        //define canvas properties

        canvasPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        // A fresh blank bitmap is made on every size change, so strokes drawn before a resize are
        // not carried over to the new one.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);

    }

    //get both the canvas and the path to draw our user's input

    @Override
    protected void onDraw(Canvas canvas){
        // The bitmap goes down first and the live path on top of it, so an unfinished stroke is
        // visible before it is committed.
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        canvas.drawPath(drawPath, drawPaint);
    }

    public void clearCanvas(){

        // White fill wipes every committed stroke, and resetting the path drops any stroke in
        // progress; invalidate then makes onDraw show the blank view.
        drawCanvas.drawColor(Color.WHITE);
        drawPath.reset();
        invalidate();
    }

    public void setEraserProperties(int color, int strokeWidth){
        drawPaint.setColor(color);
        drawPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent touch){

        ifClear = false;

        float touchX = touch.getX();
        float touchY = touch.getY();

        switch (touch.getAction()){
            case MotionEvent.ACTION_DOWN:
                drawPath.moveTo(touchX, touchY);
                break;

            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(touchX, touchY);
                break;

            case MotionEvent.ACTION_UP:
                // Lifting the finger commits the stroke to the bitmap with the paint as it is at
                // that moment, then resets the path so the next down starts a separate stroke.
                drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;

            default:
                // Other actions, such as a cancel, are refused without a redraw, and the path
                // keeps whatever points it already has.
                return false;
        }
        invalidate();
        return true;

    }

    /**
     * Codes 0 to 8 choose a colour, and any other code leaves the paint unchanged. Code 0 is white
     * at a fixed width of 45, whatever strokeWidth is.
     */
    public void changePenProperties(int colour, int strokeWidth){

        if(colour == 0){

            setProperties(Color.WHITE, 45);

        }else if (colour==1){

            setProperties(Color.BLACK, strokeWidth);

        }else if (colour==2){

            setProperties(Color.rgb(88, 214, 141), strokeWidth);

        }else if (colour==3){

            setProperties(Color.YELLOW, strokeWidth);

        }else if (colour==4){

            setProperties(Color.rgb(46,134,193), strokeWidth);

        } else if (colour==5){

            setProperties(Color.rgb(255,165,0), strokeWidth);

        } else if (colour==6){

            setProperties(Color.rgb(231,76,60), strokeWidth);

        } else if (colour==7){

            setProperties(Color.rgb(19,141,117), strokeWidth);

        } else if (colour==8){

            setProperties(Color.rgb(6,219,248), strokeWidth);

        }
    }

    private void setProperties(int color, int strokeWidth){

        drawPaint.setColor(color);
        drawPaint.setStrokeWidth(strokeWidth);

    }
}
