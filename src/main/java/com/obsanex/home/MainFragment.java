/*
 * Serves as the work home screen and switches between a login form and a job-specific menu. A
 * login tap validates the input and posts the credentials with a SIM number. LoginCallback routes
 * the reply to onLoginResult, which parses it through LoginTypeToken, records the session in
 * AppState, caches the user name (and the password only when remember is checked) and shows the
 * panel for the job type. Logins whose job type is not 4 also fetch banner news once, and
 * NewsLoadCallback feeds it to onNewsLoaded, which fills the parallel image and title lists behind
 * the cycling banner. Menu handlers mostly store a user type code in AppState before they open a
 * screen.
 */
package com.obsanex.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.QDMainActivity;
import com.obsanex.R;
import com.obsanex.activity.leader.LeadSendSearchActivity;
import com.obsanex.activity.leader.PDangerWharfListActivity;
import com.obsanex.activity.leader.PrecentActivity;
import com.obsanex.activity.leader.PublicBoxSearchActivity;
import com.obsanex.activity.send.PowerCheckActivity;
import com.obsanex.activity.send.PoweredActivity;
import com.obsanex.activity.send.SendActivity;
import com.obsanex.activity.send.SendSearchActivity;
import com.obsanex.activity.yard.BrokenSearchActivity;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.account.PasswordResetFragment;
import com.obsanex.account.NewsListFragment;
import com.obsanex.base.BaseFragment;
import com.obsanex.eir.CompletedOrderFragment;
import com.obsanex.eir.OrderedFragment;
import com.obsanex.eir.PendingOrderFragment;
import com.obsanex.eir.PickupEntryFragment;
import com.obsanex.eir.SearchStatsFragment;
import com.obsanex.fragment.MtktxFragment;
import com.obsanex.model.LoginData;
import com.obsanex.model.NewsDatum;
import com.obsanex.widget.ImageCycleView;
import app.util.StringUtils;
import lib.base.android.util.CacheStore;
import lib.base.android.util.DeviceInfo;
import lib.base.android.util.NetworkUtil;
import widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MainFragment extends BaseFragment {
    /**
     * Inflated once in onCreateView and returned on later calls, so view injection and
     * restoreSavedLogin run a single time.
     */
    private View workView;
    /**
     * mainLayout and loginLayout are flipped together: showWorkByJobType shows the menu and hides
     * the form, and showLoginPage does the reverse.
     */
    @ViewInject(R.id.layout_fragment_main)
    private View mainLayout;
    @ViewInject(R.id.layout_fragment_login)
    private View loginLayout;
    @ViewInject(R.id.imageCycleView_work)
    private ImageCycleView bannerView;
    @ViewInject(R.id.layout_work_driver)
    private View driverLayout;
    @ViewInject(R.id.layout_work_dispatch)
    private View dispatchLayout;
    @ViewInject(R.id.layout_work_yard)
    private View yardLayout;
    @ViewInject(R.id.layout_work_leader)
    private View leaderLayout;
    @ViewInject(R.id.et_username)
    private EditText userNameEdit;
    @ViewInject(R.id.et_psw)
    private EditText passwordEdit;
    @ViewInject(R.id.cb_rememberpsw)
    private CheckBox rememberCheckBox;
    /**
     * Package-visible so NameFocusListener and PswFocusListener can show and hide these icons on
     * focus changes.
     */
    @ViewInject(R.id.iv_name_clean)
    ImageView nameCleanIcon;
    @ViewInject(R.id.iv_psw_clean)
    ImageView pswCleanIcon;
    /**
     * Parallel lists: index i of imagePaths is a slide picture and index i of newsTitles is its
     * caption. loadBanner clears both and onNewsLoaded refills them, and onLoginResult reads an
     * empty imagePaths as a banner that is not loaded yet.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> newsTitles = new ArrayList<>();

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Each driver entry first stores its own user type code in AppState and then opens its screen.
     */
    @Event({R.id.ll_work_driver_wjd, R.id.ll_work_driver_yjd, R.id.ll_work_driver_ywcdd, R.id.ll_work_driver_txlr, R.id.ll_work_driver_ddcx})
    private void driver(View view) {
        switch (view.getId()) {
            case R.id.ll_work_driver_wjd:
                AppState.setUserType(1);
                startFragment(new PendingOrderFragment());
                break;
            case R.id.ll_work_driver_yjd:
                AppState.setUserType(2);
                startFragment(new OrderedFragment());
                break;
            case R.id.ll_work_driver_ywcdd:
                AppState.setUserType(3);
                startFragment(new CompletedOrderFragment());
                break;
            case R.id.ll_work_driver_ddcx:
                AppState.setUserType(32);
                startFragment(new SearchStatsFragment());
                break;
            case R.id.ll_work_driver_txlr:
                AppState.setUserType(31);
                startFragment(new PickupEntryFragment());
                break;
        }
    }

    /**
     * The six order entries, import 7 to 9 and outport 4 to 6, all open SendActivity and differ
     * only in the user type code stored just before. The powered, power-check and search entries
     * store no code, so AppState keeps whatever value was set last.
     */
    @Event({R.id.ll_work_dispatch_outport_wpd, R.id.ll_work_dispatch_outport_ypd, R.id.ll_work_dispatch_outport_ywc, R.id.ll_work_dispatch_import_wpd, R.id.ll_work_dispatch_import_ypd, R.id.ll_work_dispatch_import_ywc, R.id.ll_work_dispatch_other_search, R.id.ll_work_dispatch_powerCheck, R.id.ll_work_dispatch_powered})
    private void dispatch(View view) {
        switch (view.getId()) {
            case R.id.ll_work_dispatch_import_wpd:
                AppState.setUserType(7);
                startActivity(new Intent(getActivity(), SendActivity.class));

                break;
            case R.id.ll_work_dispatch_import_ypd:
                AppState.setUserType(8);
                startActivity(new Intent(getActivity(), SendActivity.class));

                break;
            case R.id.ll_work_dispatch_import_ywc:
                AppState.setUserType(9);
                startActivity(new Intent(getActivity(), SendActivity.class));

                break;
            case R.id.ll_work_dispatch_outport_wpd:
                AppState.setUserType(4);
                startActivity(new Intent(getActivity(), SendActivity.class));

                break;
            case R.id.ll_work_dispatch_outport_ypd:
                AppState.setUserType(5);
                this.startActivity(new Intent(this.getActivity(), SendActivity.class));

                break;
            case R.id.ll_work_dispatch_outport_ywc:
                AppState.setUserType(6);
                this.startActivity(new Intent(this.getActivity(), SendActivity.class));

                break;
            case R.id.ll_work_dispatch_powered:
                this.startActivity(new Intent(this.getActivity(), PoweredActivity.class));

                break;
            case R.id.ll_work_dispatch_powerCheck:
                this.startActivity(new Intent(this.getActivity(), PowerCheckActivity.class));

                break;
            case R.id.ll_work_dispatch_other_search:
                this.startActivity(new Intent(this.getActivity(), SendSearchActivity.class));

                break;
        }
    }

    /**
     * The yard and stats ids are bound here but have no case of their own, so they fall through to
     * the default tip.
     */
    @Event({R.id.ll_work_leader_danger, R.id.ll_work_leader_jktx, R.id.ll_work_leader_container, R.id.ll_work_leader_yard, R.id.ll_work_leader_ktx, R.id.ll_work_leader_ckzj, R.id.ll_work_leader_stats, R.id.ll_leader_sendSearch})
    private void leader(View view) {
        switch (view.getId()) {

            case R.id.ll_leader_sendSearch:
                AppState.setUserType(14);
                startActivity(new Intent(getActivity(), LeadSendSearchActivity.class));

                break;
            // The intent declared in this case is reused by the jktx case below, because all cases
            // of a switch share one scope.
            case R.id.ll_work_leader_ckzj:
                // Both rate screens start from the application context given by x.app() and differ
                // only in their parameter and title extras.
                Intent intent = new Intent(x.app(), PrecentActivity.class);
                intent.putExtra("parameter", "EF");
                intent.putExtra("title", "出口重进派单率");
                startActivity(intent);

                break;
            case R.id.ll_work_leader_ktx:
                AppState.setUserType(16);
                startFragment(new MtktxFragment());

                break;

            case R.id.ll_work_leader_danger:
                startActivity(new Intent(getActivity(), PDangerWharfListActivity.class));

                AppState.setUserType(13);

                break;
            case R.id.ll_work_leader_container:
                startActivity(new Intent(getActivity(), PublicBoxSearchActivity.class));
                AppState.setUserType(12);
                break;

            case R.id.ll_work_leader_jktx:
                intent = new Intent(x.app(), PrecentActivity.class);
                intent.putExtra("parameter", "IE");
                intent.putExtra("title", "进口提箱派单率");
                startActivity(intent);

                break;

            default:
                this.showShortTip("权限未开放");

        }
    }

    /**
     * Both news shortcuts open the news list with true under key A, while SearchFragment opens it
     * with false.
     */
    @Event({R.id.ll_work_driver_news, R.id.ll_work_yard_news})
    private void news(View view) {
        NewsListFragment newsListFragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("A", true);
        newsListFragment.setArguments(bundle);
        startFragment(newsListFragment);
    }

    /**
     * Every placeholder tile in the four role panels shows the same tip that the permission is not
     * open.
     */
    @Event({R.id.Dispatch_na_1, R.id.Dispatch_na_2, R.id.Dispatch_na_3, R.id.Driver_na_1, R.id.Driver_na_2, R.id.Driver_na_3, R.id.Leader_na_1, R.id.Leader_na_2, R.id.Leader_na_3,
            R.id.Leader_na_4, R.id.Yard_na_1, R.id.Yard_na_2, R.id.Yard_na_3, R.id.Yard_na_4})
    private void noPriroty(View view) {
        showShortTip("权限未开放！");

    }

    @Event({R.id.ll_work_yard_broken})
    private void yard(View view) {
        startActivity(new Intent(getActivity(), BrokenSearchActivity.class));
    }

    /**
     * The clear icons empty their field, and the forgot-password link opens the reset page with
     * sync true.
     */
    @Event({R.id.iv_name_clean, R.id.iv_psw_clean, R.id.tv_login_forget})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_name_clean:
                this.userNameEdit.setText("");
                break;
            case R.id.iv_psw_clean:
                this.passwordEdit.setText("");
                break;
            case R.id.tv_login_forget:
                openPasswordPage(true);
                break;
        }
    }

    /**
     * Hands the trimmed user name under key A and the sync flag under key B to the reset page. The
     * forgot link passes true, and onLoginResult passes false for the two SIM error replies.
     */
    private void openPasswordPage(boolean sync) {
        String userName = this.userNameEdit.getText().toString().trim();
        PasswordResetFragment passwordFragment = new PasswordResetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("A", userName);
        bundle.putBoolean("B", sync);
        passwordFragment.setArguments(bundle);
        startFragment(passwordFragment);
    }

    @Event({R.id.btn_login})
    private void login(View view) {
        // The network is checked before the fields, so an offline tap never reaches input
        // validation.
        if (!NetworkUtil.isNetworkAvailable()) {
            showShortTip("请检查网络连接！");
            return;
        }
        String userName = userNameEdit.getText().toString().trim();
        // The password is trimmed like the name, so leading or trailing spaces are dropped before
        // it is sent and before it can be cached.
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showShortTip("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showShortTip("请输入密码");
            return;
        }

        // The dialog is shown only after every check passes, and it is handed to requestWithDialog
        // together with the request.
        loadingDialog.show();

        RequestParams params = new RequestParams("https://port-portal.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=GetDriver");

        params.addBodyParameter("loginName", userName);
        params.addBodyParameter("password", password);
        // Some accounts log in with a fixed SIM number instead of the device's
        switch (userName) {
            case "13000000004":
                params.addBodyParameter("simNo", "13000000004");
                break;
            case "13000000001":
                params.addBodyParameter("simNo", "13000000001");
                break;
            case "13000000002":
                params.addBodyParameter("simNo", "13000000002");
                break;
            case "13000000006":
                params.addBodyParameter("simNo", "00000000000000");
                break;
            case "13000000005":
                params.addBodyParameter("simNo", "130000000050000");
                break;
            case "13000000003":
                params.addBodyParameter("simNo", "350000000000001");
                break;
            default:
                params.addBodyParameter("simNo", DeviceInfo.getSimNo());
                break;
        }

        // LoginCallback keeps the name and password so onLoginResult can cache them when the reply
        // arrives.
        RequestHelper.requestWithDialog(params, new LoginCallback(this, userName, password), getActivity(), loadingDialog);


    }

    /**
     * Runs on the login reply and either reports the error or records the session and switches to
     * the work menu. For example, a reply with IsError false and JOBTYPE 1 shows the banner, loads
     * it if imagePaths is empty, marks AppState as logged in, refreshes the parent HomeFragment,
     * shows driverLayout and caches the user name.
     */
    final void onLoginResult(String result, final String userName, final String password) {

        AjaxResultT<LoginData> ajaxResult = GsonUtil.gson.fromJson(result, new LoginTypeToken(this).getType());

        // The token is set to the user name before IsError is read, so it also changes on a failed
        // login; the success path sets it again.
        AppState.setToken(userName);
        if (ajaxResult.IsError) {
            if (ajaxResult.Message != null) {

                // SIMnull and SIMerror, in any letter case, both open the reset page with sync
                // false instead of showing the message.
                if (ajaxResult.Message.equalsIgnoreCase("SIMnull")) {
                    openPasswordPage(false);
                } else if (ajaxResult.Message.equalsIgnoreCase("SIMerror")) {
                    openPasswordPage(false);
                } else {
                    showShortTip(StringUtils.nullToEmpty(ajaxResult.Message));
                }
            } else {
                // An error with no message gets a dialog that names that state, because there is
                // no text to show as a tip.
                new CustomDialog(getActivity(), "登录失败,IsError=true,Message=null");
            }

        } else {

            LoginData loginData = ajaxResult.Data;
            if (loginData != null) {
                // Job type 4 hides the banner. Any other type shows it and fetches news only when
                // no slides are loaded yet, so a repeat login reuses the existing slides.
                if (loginData.getJOBTYPE() == 4) {
                    bannerView.setVisibility(View.GONE);
                } else {
                    bannerView.setVisibility(View.VISIBLE);
                    if (imagePaths.isEmpty()) {
                        loadBanner();
                    }
                }
                AppState.setLoggedIn(true);
                AppState.setLoginData(loginData);
                AppState.setToken(userName);

                // The cast assumes this fragment is nested in a HomeFragment: any other parent
                // throws ClassCastException, and no parent throws NullPointerException.
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                homeFragment.refreshState();
                // Must come after setLoginData, because showWorkByJobType reads the job type from
                // AppState.
                showWorkByJobType();

                CacheStore.putString("loginName", userName);
                // The password is cached only when remember is checked; otherwise an empty string
                // overwrites any password saved earlier.
                CacheStore.putString("passWord", rememberCheckBox.isChecked() ? password : "");

                // getActivity returns null once the fragment is detached, so the activity is
                // notified only when one is present.
                QDMainActivity qdActivity = (QDMainActivity) getActivity();
                if (qdActivity != null) {
                    qdActivity.onLoginSuccess(AppState.getToken());
                }


            } else {
                // A success reply with no data is reported as a failure, and the login form stays
                // as it is.
                new CustomDialog(getActivity(), "登录失败,IsError=false,Data=null");
            }

        }
    }

    /**
     * Refills the login form from CacheStore when the view is first created.
     */
    private void restoreSavedLogin() {
        String cachedUserName = CacheStore.getString("loginName", "");
        String cachePsw = CacheStore.getString("passWord", "");
        boolean isRemember = CacheStore.getBoolean("isRemember", false);
        // The checked state is set before the listener is attached, so restoring it does not fire
        // RememberCheckListener and write the flag back.
        rememberCheckBox.setChecked(isRemember);
        rememberCheckBox.setOnCheckedChangeListener(new RememberCheckListener(this));
        userNameEdit.setText(cachedUserName);
        // Puts the cursor at the end of the restored name.
        userNameEdit.setSelection(cachedUserName.length());
        userNameEdit.setOnFocusChangeListener(new NameFocusListener(this));
        // The saved password is shown only when remember was on; otherwise the field stays empty.
        if (isRemember) {
            passwordEdit.setText(cachePsw);
        }

        passwordEdit.setOnFocusChangeListener(new PswFocusListener(this));

    }

    /**
     * Parses the banner news reply and builds one slide per item. For example, three items whose
     * second has no photo path give imagePaths of first photo, placeholder, third photo, and three
     * titles in which any null title becomes an empty string. A null or empty Data gives a single
     * placeholder slide with an empty title, and an error reply leaves the banner untouched.
     */
    final void onNewsLoaded(String result) {
        AjaxResultT<List<NewsDatum>> ajaxResult = GsonUtil.gson.fromJson(result, new BannerNewsTypeToken(this).getType());
        if (!ajaxResult.IsError) {
            List<NewsDatum> newsList = ajaxResult.Data;
            if (newsList != null && !newsList.isEmpty()) {
                for (int i = 0; i < newsList.size(); i++) {
                    newsTitles.add(StringUtils.nullToEmpty((newsList.get(i)).getTITLE()));

                    if (TextUtils.isEmpty(newsList.get(i).getPHOTOPATH())) {
                        imagePaths.add("assets://scroll_img1.png");
                    } else {
                        imagePaths.add(newsList.get(i).getPHOTOPATH());
                    }

                }
            } else {
                newsTitles.add("");
                imagePaths.add("assets://scroll_img1.png");
            }

            // The listener gets the list as returned, which may be null or empty; with real items,
            // slide positions match list indexes because exactly one slide was added per item.
            bannerView.setData(imagePaths, newsTitles, new BannerListener(this, newsList));
            bannerView.startCycle();
        }

    }

    private void loadBanner() {
        // Clearing first keeps the two lists parallel and free of old entries, because
        // onNewsLoaded only appends.
        newsTitles.clear();
        imagePaths.clear();

        RequestParams params = new RequestParams("https://port-portal.example/handler/ajaxIJM.ashx?type=AjaxNewsManage&method=GetNews");
        // Requests news type 1, while SearchFragment's list uses type 3.
        params.addBodyParameter("newsType", "1");
        RequestHelper.request(params, new NewsLoadCallback(this));
    }

    /**
     * Always shows the menu and hides the login form, then shows the one panel that matches job
     * types 1 to 4: 1 driver, 2 dispatch, 3 yard, 4 leader. Any other type leaves all four panels
     * as they already were.
     */
    private void showWorkByJobType() {


        mainLayout.setVisibility(View.VISIBLE);
        loginLayout.setVisibility(View.GONE);
        int jobType = AppState.getLoginData().getJOBTYPE();
        switch (jobType) {
            case 3:
                yardLayout.setVisibility(View.VISIBLE);
                driverLayout.setVisibility(View.GONE);  //驾驶员
                dispatchLayout.setVisibility(View.GONE);  //业务员
                leaderLayout.setVisibility(View.GONE);

                break;

            case 2:
                dispatchLayout.setVisibility(View.VISIBLE);
                driverLayout.setVisibility(View.GONE);
                yardLayout.setVisibility(View.GONE);
                leaderLayout.setVisibility(View.GONE);
                break;

            case 1:
                driverLayout.setVisibility(View.VISIBLE);
                dispatchLayout.setVisibility(View.GONE);
                yardLayout.setVisibility(View.GONE);
                leaderLayout.setVisibility(View.GONE);
                break;
            case 4:
                dispatchLayout.setVisibility(View.GONE);
                driverLayout.setVisibility(View.GONE);
                yardLayout.setVisibility(View.GONE);
                leaderLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPause() {
        // Banner cycling stops while the fragment is paused and restarts in onResume.
        super.onPause();
        bannerView.resetCycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerView.startCycle();
    }

    @Override
    protected View onCreateView() {
        // Inflation, injection and restoring the saved login happen once, and later calls return
        // the same view.
        if (workView == null) {
            workView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_work, null);
            x.view().inject(this, workView);
            restoreSavedLogin();
        }
        return workView;

    }

    /**
     * Switches back to the login form and stops the banner. The password field gets the cached
     * value, which is empty unless remember was on at the last successful login and has not been
     * unchecked since.
     */
    public void showLoginPage() {
        bannerView.resetCycle();//停止banner
        mainLayout.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        passwordEdit.setText(CacheStore.getString("passWord", ""));
    }
}
