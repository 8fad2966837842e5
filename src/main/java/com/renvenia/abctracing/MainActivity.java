/*
 * Runs a letter-tracing screen: a DrawingView takes finger strokes over a single letter shown in a
 * TextView, next and previous buttons step through A to Z or a to z, a case button switches
 * between the two alphabets, and radio buttons pick pen colour and width. savedColour and
 * savedWidth remember the last choice of each, so choosing a width reapplies the saved colour and
 * choosing a colour reapplies the saved width, both through changePenProperties. Every letter or
 * case change clears the canvas first. The erase button is enabled by any touch on the drawing and
 * disabled again after it clears. A banner ad is also requested.
 */
package com.renvenia.abctracing;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    private TextView mTextMessage;

    private AdView mAdView;

    /**
     * Starts at 50, the same as DrawingView's initial stroke width and the small width option.
     */
    int savedWidth=50;
    /**
     * Code 1 is black in changePenProperties; no colour is set on the paint at start-up, so it
     * draws in the Paint default until a pencil is chosen.
     */
    int savedColour=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ImageButton nextButton = findViewById(R.id.next);
        final ImageButton previousButton = findViewById(R.id.previous);
        final ImageButton eraseButton = findViewById(R.id.erase);
        final Button caseButton = findViewById(R.id.textView);
        final TextView letterView = findViewById(R.id.textView2);
        final DrawingView drawingView = findViewById(R.id.view);
        ImageButton dusterButton = findViewById(R.id.duster);

        final RadioButton pencil = findViewById(R.id.pencil);
        final RadioButton pencilGreen = findViewById(R.id.pencilGreen);
        final RadioButton pencilYellow = findViewById(R.id.pencilYellow);
        final RadioButton pencilBlue = findViewById(R.id.pencilBlue);
        final RadioButton pencilOrange = findViewById(R.id.pencilOrange);
        final RadioButton pencilRed = findViewById(R.id.pencilRed);
        final RadioButton pencilDarkgreen = findViewById(R.id.pencilDarkgreen);
        final RadioButton pencilLightblue = findViewById(R.id.pencilLightblue);

        RadioButton smallFont = findViewById(R.id.smallFont);
        RadioButton mediumFont = findViewById(R.id.mediumFont);
        RadioButton largeFont = findViewById(R.id.largeFont);


        //make activity full screen and hide the status bar at the top

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Hiding the action bar, together with the full-screen flag above, leaves the whole window
        // to the layout.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.hide();


        //make sure that the previous button cannot be clicked on the first letter of the alphabet

        previousButton.setEnabled(false);


        // google addmob settings


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The ad is requested right after initialize is called, without waiting for its completion
        // callback, which does nothing.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Adding listeners to the buttons


        dusterButton.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){

                drawingView.setEraserProperties(0, savedWidth);


            }
        });


        eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing leaves nothing to erase, so the button stays disabled until the next
                // touch on the drawing re-enables it.
                drawingView.clearCanvas();

                caseButton.setText(caseButton.getText());
                eraseButton.setEnabled(false);




            }
        });


        //Setting on click listener to the SINGLE button, with which we can switch between letters and small letters



        caseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                drawingView.clearCanvas();
                // The button text names the case the next press switches to, not the case on
                // screen.
                String label = String.valueOf(caseButton.getText().charAt(0));

                // Example: the button reads "A", so the letter becomes "A" and the button now
                // offers "a". In both branches the alphabet restarts at its first letter, so
                // previous is disabled; next is left as it is because no shown code disables it.
                if (label.equals("A")){

                    caseButton.setText("a");
                    letterView.setText("A");
                    previousButton.setEnabled(false);


                } else{

                caseButton.setText("A");
                letterView.setText("a");
                previousButton.setEnabled(false);



                }

            }
        });


        //Logic for the erase button



        drawingView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch, even one DrawingView refuses, enables erase before the event is
                // passed on.
                eraseButton.setEnabled(true);
                // Returning DrawingView's result tells the system whether the rest of this gesture
                // should keep coming here.
                return drawingView.onTouchEvent(motionEvent);

            }
        });



        //Setting on click listener for NEXT button



        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //clearing the canvas

                drawingView.clearCanvas();
                // letterView holds a single letter, and only its first character is used.
                char letter = letterView.getText().charAt(0);

                //switching between different letters of the alphabet


                if (letter=='z'){

                    // Going forward from z wraps to a, and from Z to A. Previous is
                    // disabled because the first letter is shown again.
                    letter='a';
                    // Next is never disabled in the shown code, so these calls keep it enabled as
                    // a matter of course.
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(false);

                }
                else if (letter=='Z'){

                    letter='A';
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(false);


                } else {


                    // Example: 'c' becomes 'd'. The z and Z cases above stop the step from running
                    // past the alphabet into other characters.
                    letter = (char) (letter + 1);
                    previousButton.setEnabled(true);

                }

                letterView.setText(Character.toString(letter));
            }
        });


        //Setting on click listener for PREVIOUS button



        previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                drawingView.clearCanvas();

                // Example: 'c' gives 'b', which keeps previous enabled; 'b' gives 'a', which
                // disables it. Because previous is disabled on 'a' and 'A', this step does not run
                // below the first letter.
                char letter = (char) (letterView.getText().charAt(0)-1);


                    if (letter =='A'||letter=='a'){


                        nextButton.setEnabled(true);
                        previousButton.setEnabled(false);

                    } else {


                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);

                    }

                letterView.setText(Character.toString(letter));

                }
        });


        //setting on click listeners to the radio buttons


        smallFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved colour is reapplied with the new width, then the width is stored so
                // later colour choices use it. Small, medium and large are 50, 70 and 90.
                drawingView.changePenProperties(savedColour, 50);
                savedWidth=50;
            }
        });

        mediumFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.changePenProperties(savedColour, 70);
                savedWidth=70;
            }
        });

        largeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.changePenProperties(savedColour, 90);
                savedWidth=90;


            }
        });

          // This listener replaces the one set on dusterButton earlier, because a view holds one
          // click listener.
          dusterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Code 0 draws white at width 45, so savedWidth has no effect here. savedColour is
                // left as it is.
                drawingView.changePenProperties(0, savedWidth);


            }
        });

        pencil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The saved width is passed with the colour, so picking a pencil after the duster
                // restores the chosen width instead of the fixed 45 the duster uses.
                drawingView.changePenProperties(1, savedWidth);
                savedColour=1;


            }
        });

        pencilGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Codes 2 to 8 follow the same pattern: apply the code with savedWidth, then
                // remember it in savedColour so a later width change keeps this colour.
                drawingView.changePenProperties(2, savedWidth);
                savedColour=2;


            }
        });

        pencilYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                drawingView.changePenProperties(3, savedWidth);
                savedColour=3;


            }
        });

        pencilBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                drawingView.changePenProperties(4, savedWidth);
                savedColour=4;


            }
        });

        pencilOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                drawingView.changePenProperties(5, savedWidth);
                savedColour=5;


            }
        });

        pencilRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                drawingView.changePenProperties(6, savedWidth);
                savedColour=6;


            }
        });

        pencilDarkgreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                drawingView.changePenProperties(7, savedWidth);
                savedColour=7;


            }
        });

        pencilLightblue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                drawingView.changePenProperties(8, savedWidth);
                savedColour=8;


            }
        });

    }


}
