// Stands in for the TakePhoto library's TContextWrap: the fragment that asks for permissions.
package photo.model;

import android.support.v4.app.Fragment;

public class ContextWrap {
    public final Fragment fragment;

    private ContextWrap(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ContextWrap of(Fragment fragment) {
        return new ContextWrap(fragment);
    }
}
