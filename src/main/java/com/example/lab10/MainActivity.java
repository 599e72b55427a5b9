/*
 * Shows a screen where a button replaces a text view's text and shows a toast, while a task posted
 * during creation resets that text six seconds later. Touch handling stores the press point on
 * ACTION_DOWN and checks each move against it, ending the process after a long, nearly vertical
 * downward drag.
 */
package com.example.lab10;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Start coordinates begin at 0, so a move arriving before any press is measured from the
     * view's top-left corner.
     */
    int startPositionX = 0;
    int startPositionY = 0;
    int endPositionX;
    int endPositionY;

    private boolean isTouch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        changeTextOnce();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                endPositionX = (int) event.getX();
                endPositionY = (int) event.getY();
                // A long downward swipe that stays roughly vertical closes the app
                if (startPositionX >= 100 && startPositionX <=1200){
                    // For example, a press at (500, 200) passes once a move reaches y = 1100 or
                    // lower.
                    if (endPositionY-startPositionY >= 900){
                        // With that press, x must stay between 450 and 550 inclusive.
                        if (endPositionX >= startPositionX-50 && endPositionX <= startPositionX+50){
                            System.exit(0);



                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                startPositionY = (int) event.getY();
                startPositionX = (int) event.getX();
                isTouch = true;

                break;
        }
        // Returning true consumes the press, so later move events keep arriving here.
        return true;
    }


    private void changeTextOnce() {
        TextView changingText = findViewById(R.id.text_to_change);
        Button btnChangeText = findViewById(R.id.change_text_button);
        btnChangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changingText.setText("Jordan Blake");
                Toast.makeText(getApplicationContext(), "by Jordan Blake",
                        Toast.LENGTH_LONG).show();
            }
        });
        // The no-argument Handler runs on this thread's looper, so the reset runs on the UI thread
        // 6000 ms after creation, whether or not the button was tapped.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                changingText.setText("Hello World!");
            }
        }, 6000);
    }

}
