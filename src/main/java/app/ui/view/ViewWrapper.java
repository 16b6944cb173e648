/*
 * Holds one View in a public, mutable, unchecked field.
 */
package app.ui.view;

import android.view.View;

public class ViewWrapper {
    public View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

}
