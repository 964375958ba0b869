package base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obsanex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The fragment host: pages stack up, a popped page hands its result to the page that asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    public static class Host extends BaseActivity {
        @Override
        protected int getContextViewId() {
            return R.id.qmuidemo;
        }
    }

    public static class Page extends BaseFragment {
        int requestCode = -1;
        int resultCode = -1;

        @Override
        protected View onCreateView() {
            return new View(getContext());
        }

        @Override
        protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
        }
    }

    @Test
    public void resultGoesBackToTheAskingPage() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page first = new Page();
        host.startFragment(first);
        shadowOf(Looper.getMainLooper()).idle();
        Page second = new Page();
        first.startFragmentForResult(second, 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, host.getSupportFragmentManager().findFragmentById(R.id.qmuidemo));

        second.setFragmentResult(4, null);
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, host.getSupportFragmentManager().findFragmentById(R.id.qmuidemo));
        assertEquals(7, first.requestCode);
        assertEquals(4, first.resultCode);

        host.onBackPressed();
        assertTrue(host.isFinishing());
    }
}
