package base.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

/**
 * Host of BaseFragment pages: they are shown one above the other in a container whose id is
 * getContextViewId(), each added to the back stack.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Id of the container the fragments are shown in.
     */
    protected abstract int getContextViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen with a layout of its own replaces this container afterwards.
        FrameLayout container = new FrameLayout(this);
        container.setId(getContextViewId());
        setContentView(container);
    }

    public void startFragment(BaseFragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        BaseFragment.TransitionConfig config = fragment.onFetchTransitionConfig();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(config.enter, config.exit, config.popEnter, config.popExit)
                .replace(getContextViewId(), fragment, tag).addToBackStack(tag).commit();
    }

    /**
     * Pops the top fragment, or finishes the activity when it shows its first fragment or none.
     */
    public void popBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
        } else {
            finish();
        }
    }

    /**
     * Hook run after the back key has been handled.
     */
    protected void afterBackPressed() {
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContextViewId());
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).popBackStack();
        } else {
            popBackStack();
        }
    }
}
