/*
 * Clicks the rating and share buttons of the second home row and checks each intent the
 * application was asked to start.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import frametest.com.myapplication.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RatingShareTest extends AppRun {

    // The strip's rating opens the store page and share sends the store link.
    @Test
    public void ratingAndShareSendIntents() {
        MainActivity main = start(new Intent());
        View strip = row(home(main), 1);
        // A one-slot array lets the waitFor lambda store the intent it polls for, since a lambda
        // cannot assign a local variable.
        Intent[] sent = new Intent[1];
        strip.findViewById(R.id.rating).performClick();
        // getNextStartedActivity removes the intent it returns, so the second wait sees only the
        // share intent.
        waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, sent[0].getAction());
        assertEquals("market://details?id=com.app.ramayan", sent[0].getDataString());

        strip.findViewById(R.id.share).performClick();
        waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        assertEquals("text/plain", sent[0].getType());
        // Only the suffix is checked, so any text before details?id= in the shared message is
        // accepted.
        assertTrue(sent[0].getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.app.ramayan"));
    }
}
