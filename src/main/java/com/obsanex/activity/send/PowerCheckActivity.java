/*
 * Lists pending authorizations so they can be accepted or refused. On creation the pull-to-refresh
 * layout is wired and auto-refreshed, and a refresh posts status 0 to load the list. A filtered
 * list returned from the search screen can replace it instead. The accept and refuse buttons
 * collect the SDIDs of the ticked rows and open a confirm dialog. postIds sends an id string with
 * a success tip through a loading-dialog request. powerLists is the single list the adapter is
 * built on, and it is refilled in place rather than swapped.
 */
package com.obsanex.activity.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.adapter.PowerCheckAdapter;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.PowerList;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import refresh.PullListView;
import refresh.PullToRefreshLayout;

import widget.CustomDialog;

@ContentView(R.layout.activity_power_check)
public class PowerCheckActivity extends BaseActivity implements
		PullToRefreshLayout.OnRefreshListener {

	@ViewInject(R.id.ptrLayout)
	private PullToRefreshLayout refreshLayout;
	@ViewInject(R.id.ptrListView)
	private PullListView listView;
	@ViewInject(R.id.tv_power_check_title)
	TextView titleView;

	/**
	 * Cleared and refilled, never reassigned, so the adapter created on it keeps pointing at the
	 * current rows.
	 */
	List<PowerList> powerLists = new ArrayList<>();
	private PowerCheckAdapter adapter;


	@Event({ R.id.btn_power_check_no, R.id.btn_power_check_yes, R.id.search })
	private void click(View view) {
		switch (view.getId()) {
		case R.id.btn_power_check_yes:
			submitAuthorization(true);
			break;
		case R.id.btn_power_check_no:
			submitAuthorization(false);
			break;
		case R.id.search:
			Intent intent = new Intent(x.app(), PowerSearchActivity.class);
			// true makes the search screen query the receive-auth endpoint, the same one
			// loadPowerList uses.
			intent.putExtra("isPowerCheck", true);
			// Request code 1 is the one onActivityResult checks, together with result code 3.
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_keep);
			break;
		}
	}

	private void initListeners() {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.autoRefresh();
		listView.setOnItemClickListener(new PowerItemClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a search result with request 1, result 3 and data replaces the list; any other
		// return leaves it unchanged. Example: title X with 4 rows shows "X授权(4)".
		if (requestCode == 1 && resultCode == 3 && data != null) {
			@SuppressWarnings("unchecked")
			List<PowerList> powerLists = (List<PowerList>) data.getSerializableExtra("PowerLists");
			titleView.setText(data.getStringExtra("title") + "授权(" + powerLists.size() + ")");
			this.powerLists.clear();
			this.powerLists.addAll(powerLists);
			refreshAdapter();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initListeners();
	}

	public void refreshAdapter() {
		// The adapter is created on the first call and attached once; later calls pass the same
		// list through setData.
		if (adapter == null) {
			adapter = new PowerCheckAdapter(this, powerLists);
			listView.setAdapter(adapter);
		} else {
			adapter.setData(powerLists);
		}
	}

	final void loadPowerList() {
		RequestParams params = new RequestParams(
				"https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetReceiveAuthList");
		// status 0 is the same code the search screen sends for its first status option.
		params.addBodyParameter("status", "0");
		RequestHelper.requestWithPullRefresh(params, new PowerListResponseHandler(this),
				this, refreshLayout);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		loadPowerList();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// There is no paging, so a load-more gesture is closed at once as finished.
		refreshLayout.finishLoadMore(true);
	}

	private void submitAuthorization(boolean isPass) {
		StringBuilder ids = new StringBuilder();
		// Builds a comma-separated id string with a trailing comma; for example, ticked SDIDs 5
		// and 9 give "5,9,".
		for (int i = 0; i < powerLists.size(); i++) {
			if (powerLists.get(i).isSelect()) {
				ids.append(powerLists.get(i).getSDID()).append(",");
			}
		}
		// With nothing ticked the builder stays empty, so an error tip is shown and no confirm
		// dialog opens.
		if (TextUtils.isEmpty(ids)) {
			showErrorTip("未勾选");
			return;
		}
		String message = isPass ? "确认接收？" : "确认拒绝？";
		// The text depends on isPass, which is also passed to the confirm listener together with
		// the collected ids.
		new CustomDialog(this, "提示", message,
				android.R.string.cancel, R.string.confirm,
				new PowerAuthConfirmListener(this, isPass, ids));
	}

	void postIds(String url, String ids, String successTip) {
		// The loading dialog is shown before the request starts and is handed to requestWithDialog
		// along with it.
		loadingDialog.show();
		// successTip is passed on to the callback, which shows it on success.
		final RequestParams params = new RequestParams(url);
		params.addBodyParameter("ids",ids);
		RequestHelper.requestWithDialog(params, new PowerCheckCallback(this, successTip), this,
				loadingDialog);
	}
}
