package com.aldafen.newsk.b2;

import android.view.View;

// Consumes clicks on the row itself without doing anything.
final class NoOpClickListener implements View.OnClickListener {
    /**
     * One shared instance serves every row, since the listener holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
