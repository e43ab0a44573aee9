/*
 * Declares accessors for an enabled flag and a position, and saving to or restoring from an
 * Android Bundle.
 */
package com.aldafen.newsk.b3;

import android.os.Bundle;

public final class SavedState {

    public boolean isEnabled() {
        throw null;
    }

    public int getPosition() {
        throw null;
    }

    public void setPosition(int position) {
        throw null;
    }

    public Bundle saveState() {
        throw null;
    }

    public void restoreState(Bundle bundle) {
        throw null;
    }

}
