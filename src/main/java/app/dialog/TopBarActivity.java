/*
 * An abstract base activity that adds nothing to BaseActivity.
 */
package app.dialog;

import base.ui.BaseActivity;

public abstract class TopBarActivity extends BaseActivity {
}
