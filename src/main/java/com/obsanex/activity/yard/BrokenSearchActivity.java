/*
 * Finds a container by number. The search button sends the trimmed input, at least six characters,
 * to GetContNoList and hands the reply to SearchCallback. refreshResultList binds contNoList to
 * the list view, and tapping a row posts that number to ContNoSearch with BrokenSearchCallback.
 * onCreate also decodes a static placeholder bitmap for use elsewhere.
 */
package com.obsanex.activity.yard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.obsanex.R;
import com.obsanex.base.BaseActivity;

import adapter.NameAdapter;

import app.util.ToastUtil;

import java.util.ArrayList;

import org.xutils.x;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_broken_search)
public class BrokenSearchActivity extends BaseActivity {

	@ViewInject(R.id.et_broken_search_input)
	private EditText searchInput;
	@ViewInject(R.id.listview_borken_search_item)
	private ListView resultListView;
	/**
	 * Numbers shown as rows; a row's position indexes into this list.
	 */
	ArrayList<String> contNoList = new ArrayList<String>();
	private NameAdapter resultAdapter;
	/**
	 * Static and replaced on each onCreate, so it holds the bitmap from the latest instance.
	 */
	public static Bitmap placeholderBitmap;

	@Event(R.id.iv_broken_search_clean)
	private void clean(View view) {
		searchInput.setText("");
	}

	private void searchByContNo(String contNo) {
		loadingDialog.show();
		RequestParams params = new RequestParams("https://yard.example/handler/ajaxIJM.ashx?type=AjaxDamagedManage&method=ContNoSearch");
		params.addBodyParameter("contNo", contNo);
		x.http().post(params, new BrokenSearchCallback(this));
	}

	@Event(type = AdapterView.OnItemClickListener.class, value = R.id.listview_borken_search_item)
	private void onImageItemClick(AdapterView<?> parent, View view, int which, long id) {
		// With no numbers loaded there is nothing to look up, so a tap does nothing.
		if (contNoList.size() == 0) {
			return;
		}
		searchByContNo(contNoList.get(which));
	}

	private void searchContNoList() {
		String contNo = searchInput.getText().toString().trim();
		// Fewer than six characters after trimming sends no request.
		if (contNo.length() < 6) {
			ToastUtil.showShort("请输入至少6位！");
			return;
		}
		loadingDialog.show();
		RequestParams params = new RequestParams("https://yard.example/handler/ajaxIJM.ashx?type=AjaxDamagedManage&method=GetContNoList");
		params.addBodyParameter("contNo", contNo);
		x.http().post(params, new SearchCallback(this));
	}

	final void refreshResultList() {
		// The adapter is created once; later calls pass the list through setData.
		if (resultAdapter == null) {
			resultAdapter = new NameAdapter(this, contNoList);
			resultListView.setAdapter(resultAdapter);
		} else {
			resultAdapter.setData(contNoList);
		}
	}

	@Event(R.id.tv_search_btn)
	private void search(View view) {
		searchContNoList();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo_icon_addpic_focused);
	}
}
