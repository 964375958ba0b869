/*
 * Pull-to-refresh page of containers whose numbers can be edited. A refresh posts AppState's token
 * as phoneNumber to one of two list endpoints, chosen by the boolean argument "A".
 * ContListCallback then fills contList and calls refreshList. updateContNo sends one row's new
 * number, and ContNoUpdateCallback reports the outcome and redraws the same list.
 */
package com.obsanex.eir;

import android.view.LayoutInflater;
import android.view.View;

import com.obsanex.R;
import com.obsanex.adapter.ContAdapter;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseFragment;
import com.obsanex.model.ContDatum;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import refresh.PullListView;
import refresh.PullToRefreshLayout;

@ContentView(R.layout.pulltorefreshlayout)
public class ContNoEditFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
	
	private View rootView;
	
	private ContAdapter adapter;
	
	@ViewInject(R.id.ptrLayout)
	private PullToRefreshLayout refreshLayout;
	
	@ViewInject(R.id.ptrListView)
	private PullListView listView;

	/**
	 * Both callbacks clear, fill or edit this list directly, and the adapter is always handed this
	 * same instance.
	 */
	ArrayList<ContDatum> contList = new ArrayList<>();

	final void refreshList() {
		// The adapter is built and attached on the first reply. Later replies only pass the list
		// again through setData.
		if (adapter == null) {
			adapter = new ContAdapter(getActivity(), contList, new PageSelectListener(this));
			listView.setAdapter(adapter);
		} else {
			adapter.setData(contList);
		}
	}

	@Override
	protected View onCreateView() {
		// The view is inflated and injected once and then cached, so returning to the page reuses
		// it without a new automatic refresh.
		if(rootView == null) {
			rootView = LayoutInflater.from(getContext()).inflate(R.layout.pulltorefreshlayout, null);
			x.view().inject(this, rootView);
			refreshLayout.setOnRefreshListener(this);
			refreshLayout.autoRefresh();
		}
		return rootView;
	}
	
	public void loadContList() {
        String path = getArguments().getBoolean("A") ? "https://portal.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=GetInserted" : "https://portal.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=GetCurrentDcJob";
        RequestParams params = new RequestParams(path);
        params.addBodyParameter("phoneNumber", AppState.getToken());
        RequestHelper.requestWithPullRefresh(params, new ContListCallback(this), getActivity(), refreshLayout);
    }
	
	void updateContNo(final int position) {
		loadingDialog.show();
		RequestParams params = new RequestParams("https://portal.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=InsertContNo");
		params.addBodyParameter("phoneNumber", AppState.getToken());
		// Both values come from the row at position, so that row's NEWCONTNO must already hold the
		// edited number before this call.
		params.addBodyParameter("eirNo", contList.get(position).getEEIRNO());
		params.addBodyParameter("contNo", contList.get(position).getNEWCONTNO());
		RequestHelper.requestWithDialog(params, new ContNoUpdateCallback(this, position), getActivity(), loadingDialog);
	}

	@Override
	public void onRefresh(PullToRefreshLayout refreshLayout) {
		loadContList();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout refreshLayout) {
		// There is no paging here, so a pull-up just ends at once.
		refreshLayout.finishLoadMore(true);
	}

}
