/*
 * Renders the chart view into a 300 by 200 bitmap with Robolectric's native graphics and inspects
 * pixel alpha to find where marks were drawn.
 */
package com.braremex.searchrepaircar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** The chart view (view.Test) draws its points from the data it is given. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestViewTest {
    private final Test chart = new Test(RuntimeEnvironment.getApplication());

    private Bitmap draw() {
        // Calling layout without measure fixes the size the drawing uses, and the bitmap matches
        // that size so every pixel can be read.
        chart.layout(0, 0, 300, 200);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }

    @org.junit.Test
    public void pointsSitAtTheirValues() {
        chart.setData(Arrays.asList("1月", "2月", "3月"), Arrays.asList(51, 51, 51), 100);
        Bitmap bitmap = draw();
        // three rows of 34, up to 102, over 150 px: 51 is drawn half way down
        int top = 0;
        // Scans down the centre column to the first non-transparent pixel; a blank column ends at
        // 200 and fails the assertion below.
        while (top < 200 && Color.alpha(bitmap.getPixel(150, top)) == 0) {
            top++;
        }
        assertTrue("first drawn row " + top, top >= 72 && top <= 76);
    }

    @org.junit.Test
    public void drawsNothingWithoutData() {
        // Before any setData, and again with empty lists and a zero maximum, the centre pixel
        // stays fully transparent.
        assertEquals(0, Color.alpha(draw().getPixel(150, 100)));
        chart.setData(new ArrayList<>(), new ArrayList<>(), 0);
        assertEquals(0, Color.alpha(draw().getPixel(150, 100)));
    }
}
