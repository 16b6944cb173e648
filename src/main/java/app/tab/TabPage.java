/*
 * Groups a page's title, fragment and argument bundle exactly as passed in; the getters return
 * those same objects, not copies.
 */
package app.tab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TabPage {

    public Bundle args;

    public Fragment fragment;

    public CharSequence title;

    public TabPage(CharSequence title, Fragment fragment, Bundle args) {
        this.title = title;
        this.fragment = fragment;
        this.args = args;
    }

    public Bundle getArgs() {
        return args;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public CharSequence getTitle() {
        return title;
    }
}
