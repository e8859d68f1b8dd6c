/*
 * Checks that AllCouresActivity shows 20 course cards in a two-column grid and that the first two
 * cards share a row.
 */
package com.braremex.searchrepaircar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braremex.searchrepaircar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllCouresActivityTest {

    @Test
    public void showsTwentyCourseCardsInTwoColumns() {
        AllCouresActivity activity = Robolectric.buildActivity(AllCouresActivity.class).setup().get();
        // Idling runs what the activity posted to the main looper, so the adapter and layout are
        // in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.allcorus_rv);
        assertEquals(20, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());

        // The first row holds two course cards side by side.
        View first = rv.getLayoutManager().findViewByPosition(0);
        View second = rv.getLayoutManager().findViewByPosition(1);
        assertNotNull(first.findViewById(R.id.img_bg));
        // Equal tops put both cards in one row, and the greater left edge places the second card
        // to the right of the first.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
    }
}
