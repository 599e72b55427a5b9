/*
 * Robolectric tests drive MainActivity through a button click, simulated time and touch events,
 * then check the text view, the latest toast and whether the activity calls System.exit. JUnit
 * makes a new instance per test, so each test gets a fresh activity from the field initializers.
 * Swipe checks turn exit into a SecurityException, which the exits helper reports as true.
 */
package com.example.lab10;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Read before setupActivity, so idleUntil counts delays from just before the activity was
     * created.
     */
    long created = SystemClock.uptimeMillis();
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    TextView text = activity.findViewById(R.id.text_to_change);

    @Test
    public void buttonSetsNameAndShowsToast() {
        activity.findViewById(R.id.change_text_button).performClick();
        assertEquals("Jordan Blake", text.getText().toString());
        assertEquals("by Jordan Blake", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textTurnsToHelloWorld6000msAfterStart() {
        idleUntil(5990);
        assertNotEquals("Hello World!", text.getText().toString());
        idleUntil(6000);
        assertEquals("Hello World!", text.getText().toString());
    }

    @Test
    public void onlyLongNearlyVerticalDownwardSwipeExits() {
        // checkExit throws so System.exit cannot end the test JVM; the empty checkPermission
        // allows everything else, including removing this manager in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException();
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            assertFalse(exits(ACTION_MOVE, 0, 1100));
            // Later moves are measured from this down at (600,200): dy 899 does not exit, dx 51
            // with dy 900 does not, dx 50 with dy 900 does.
            exits(ACTION_DOWN, 600, 200);
            assertFalse(exits(ACTION_MOVE, 600, 1099));
            assertFalse(exits(ACTION_MOVE, 651, 1100));
            assertTrue(exits(ACTION_MOVE, 650, 1100));
        } finally {
            System.setSecurityManager(null);
        }
    }

    private void idleUntil(long ms) {
        // Idles only the time left until ms after creation; if 40 ms have already passed,
        // idleUntil(6000) idles 5960 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + ms - SystemClock.uptimeMillis()));
    }

    private boolean exits(int action, float x, float y) {
        try {
            activity.dispatchTouchEvent(obtain(0, 0, action, x, y, 0));
            return false;
        } catch (SecurityException exit) {
            return true;
        }
    }
}
