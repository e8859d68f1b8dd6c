/*
 * A Runnable sets the text and re-posts itself every STEP ms; start restarts the cycle at one dot
 * and stop removes the pending post.
 */
package com.braremex.searchrepaircar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 加载中的省略号: while started, shows one, two, then three dots in turn, one step every 400 ms.
 */
public class DotsTextView extends TextView {

    private static final long STEP = 400;
    private int count;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Cycles 1, 2, 3, 1: from 3, 3 % 3 + 1 gives 1.
            count = count % 3 + 1;
            setText("...".substring(0, count));
            postDelayed(this, STEP);
        }
    };

    public DotsTextView(Context context) {
        super(context);
    }

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Removing any pending tick first keeps two loops from running at once.
        stop();
        count = 0;
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
    }
}
