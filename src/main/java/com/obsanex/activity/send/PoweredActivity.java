/*
 * Lists authorizations that have already been granted and lets one be revoked. A pull-to-refresh
 * loads the list with no filter, and the search screen can return a filtered list that replaces
 * it. selectedId holds the chosen row's id, and 0 means nothing is chosen. Revoking checks for a
 * chosen id, asks for confirmation, and then posts that id with a loading dialog.
 */
package com.obsanex.activity.send;

import android.content.Intent;
import android.os.Bundle;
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

@ContentView(R.layout.activity_powered)
public class PoweredActivity extends BaseActivity implements
		PullToRefreshLayout.OnRefreshListener {

	@ViewInject(R.id.tv_powered_title)
	TextView titleView;
	@ViewInject(R.id.ptrLayout)
	private PullToRefreshLayout refreshLayout;
	@ViewInject(R.id.ptrListView)
	private PullListView listView;

	/**
	 * Cleared and refilled, never reassigned, so the adapter built on it keeps the same list.
	 */
	List<PowerList> powerLists = new ArrayList<>();
	private PowerCheckAdapter adapter;
	/**
	 * 0 means no row is chosen, and both confirmRevoke and revokeAuthorization refuse in that
	 * case. It is reset when search results replace the list.
	 */
	int selectedId;

	@Event({ R.id.btn_powered_cancle, R.id.search })
	private void click(View view) {
		switch (view.getId()) {
		case R.id.btn_powered_cancle:
			confirmRevoke();
			break;
		case R.id.search:
			Intent intent = new Intent(x.app(), PowerSearchActivity.class);
			// false makes the search use the authorized-list endpoint, the same one
			// loadPoweredList calls.
			intent.putExtra("isPowerCheck", false);
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_keep);
			break;

		}
	}

	private void initListeners() {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.autoRefresh();
		listView.setOnItemClickListener(new PoweredItemClickListener(
				this));
	}

	final void loadPoweredList() {
		// No body parameters are added, so unlike a search the list is unfiltered.
		String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetAuthorHList";
		RequestParams params = new RequestParams(url);
		RequestHelper.requestWithPullRefresh(params, new PoweredListCallback(this),
				this, refreshLayout);
	}

	final void revokeAuthorization() {
		// Checked here as well as in confirmRevoke; with no id chosen, nothing is sent and no
		// loading dialog appears.
		if (selectedId == 0) {
			showErrorTip("未勾选");
			return;
		}
		String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxKEIRinfoManage&method=RevokeAuthorNew";
		loadingDialog.show();
		final RequestParams params = new RequestParams(url);
		// The id is sent as its decimal string, so 42 becomes "42".
		params.addBodyParameter("id", String.valueOf(selectedId));
		RequestHelper
				.requestWithDialog(params, new PoweredCancelCallback(this),
						this, loadingDialog);
	}

	private void confirmRevoke() {
		if (selectedId == 0) {
			showErrorTip("未勾选");
			return;
		}
		new CustomDialog(this, "提示", "确认取消授权？", android.R.string.cancel,
				android.R.string.ok, new PoweredDismissListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a search result with request 1, result 3 and data is applied. Example: title X with
		// 3 rows shows "已授权X(3)".
		if (requestCode == 1 && resultCode == 3 && data != null) {
			selectedId = 0;
			@SuppressWarnings("unchecked")
			List<PowerList> powerLists = (List<PowerList>) data
					.getSerializableExtra("PowerLists");
			titleView.setText("已授权" + data.getStringExtra("title") + "("
					+ powerLists.size() + ")");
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
		// The adapter is created and attached on the first call; later calls pass the same list
		// through setData.
		if (adapter == null) {
			adapter = new PowerCheckAdapter(this, powerLists);
			listView.setAdapter(adapter);
		} else {
			adapter.setData(powerLists);
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		loadPoweredList();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// There is no paging, so load-more is closed at once as finished.
		refreshLayout.finishLoadMore(true);
	}
}
