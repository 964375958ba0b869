package base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsanex.R;

/**
 * A page shown by a BaseActivity. It builds its view in onCreateView(), opens other pages with
 * startFragment / startFragmentForResult and closes itself with popBackStack, which hands its
 * result to the page that asked for it.
 */
public abstract class BaseFragment extends Fragment {

    public static final TransitionConfig SLIDE_TRANSITION_CONFIG = new TransitionConfig(
            R.anim.push_left_in, R.anim.push_left_out, R.anim.activity_translate_keep, R.anim.push_right_out);
    public static final TransitionConfig SCALE_TRANSITION_CONFIG = new TransitionConfig(
            R.anim.activity_translate_in, R.anim.activity_translate_keep, R.anim.activity_translate_keep, R.anim.activity_translate_out);

    /**
     * The page waiting for this page's result, with its request code.
     */
    private BaseFragment resultTarget;
    private int requestCode;
    private int resultCode;
    private Intent resultData;

    private View pageView;

    protected abstract View onCreateView();

    /**
     * A page of the activity keeps its view while other pages cover it; a page inside another page
     * gets its view built again each time it is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (pageView == null || getParentFragment() != null) {
            pageView = onCreateView();
        } else if (pageView.getParent() != null) {
            ((ViewGroup) pageView.getParent()).removeView(pageView);
        }
        return pageView;
    }

    public void startFragment(BaseFragment fragment) {
        ((BaseActivity) getActivity()).startFragment(fragment);
    }

    public void startFragmentForResult(BaseFragment fragment, int requestCode) {
        fragment.resultTarget = this;
        fragment.requestCode = requestCode;
        startFragment(fragment);
    }

    /**
     * The result handed to the asking page when this page is popped.
     */
    public void setFragmentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    public void popBackStack() {
        ((BaseActivity) getActivity()).popBackStack();
        if (resultTarget != null) {
            resultTarget.onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    /**
     * Pops every page above the latest one of the given class.
     */
    public void popBackStack(Class<? extends BaseFragment> cls) {
        getActivity().getSupportFragmentManager().popBackStackImmediate(cls.getSimpleName(), 0);
    }

    /**
     * Distance in pixels from the left edge where dragging the page back may start.
     */
    protected int getOffsetPx() {
        return 0;
    }

    protected boolean canDragBack() {
        return true;
    }

    public TransitionConfig onFetchTransitionConfig() {
        return SLIDE_TRANSITION_CONFIG;
    }

    /**
     * Animations of a page: entering, the page below leaving, and both again when it is popped.
     */
    public static final class TransitionConfig {
        public final int enter;
        public final int exit;
        public final int popEnter;
        public final int popExit;

        public TransitionConfig(int enter, int exit, int popEnter, int popExit) {
            this.enter = enter;
            this.exit = exit;
            this.popEnter = popEnter;
            this.popExit = popExit;
        }
    }
}
