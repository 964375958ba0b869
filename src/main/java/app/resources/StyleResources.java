/*
 * Exposes the mystyle style resource id as a plain constant.
 */
package app.resources;

import app.R;

public final class StyleResources {
    public static final int mystyle = R.style.mystyle;
}
