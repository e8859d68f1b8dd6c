/*
 * Checks that DetaildPopup.show toggles. The first call opens a PopupWindow whose first child
 * shows pop_detaild_text. A second call closes it and fires the dismiss listener once.
 */
package com.braremex.searchrepaircar.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetaildPopupTest {

    @Test
    public void showTogglesAndDismissCallsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = activity.getWindow().getDecorView();
        DetaildPopup popup = new DetaildPopup(activity);
        // A one-element array lets the lambda count dismissals, since captured locals must be
        // effectively final.
        int[] dismissed = {0};
        popup.setPopDismissListener(() -> dismissed[0]++);

        popup.show(anchor);
        // Robolectric records the latest popup shown in the application, which gives the window
        // without reaching into DetaildPopup.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        TextView text = (TextView) ((ViewGroup) window.getContentView()).getChildAt(0);
        assertEquals(activity.getString(R.string.pop_detaild_text), text.getText().toString());
        assertEquals(0, dismissed[0]);

        popup.show(anchor);
        assertFalse(window.isShowing());
        assertEquals(1, dismissed[0]);
    }
}
