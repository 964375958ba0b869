/*
 * Dangerous-cargo search screen with a local history of past terms. Input is upper-cased, capped
 * at 30 characters and limited to the characters of the digists string. performSearch posts the
 * trimmed code to the public dangerous-container search through RequestHelper.requestWithDialog.
 * Past terms live in the records table reached through RecordsDbHelper: filterRecords lists
 * matches newest first, and clear empties the table. Key presses, text changes and history taps
 * are handled by separate listener classes that are given this activity.
 */
package com.obsanex.activity.leader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.common.RecordsDbHelper;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import widget.MyListView;

@ContentView(R.layout.activity_danger_search)
public class PublicDangerSearchActivity extends BaseActivity {
	@ViewInject(R.id.et_public_box_input) EditText inputEdit;
	@ViewInject(R.id.tv_boxDynamic_tip) TextView tipText;
	@ViewInject(R.id.listView_boxDynamic) private MyListView recordList;
	
	/**
	 * Handle last opened by saveRecord or clearRecords; each closes it right after its single
	 * statement.
	 */
	private SQLiteDatabase database;
	private RecordsDbHelper dbHelper = new RecordsDbHelper(this);
	
	@Event(R.id.ib_public_box_clean)
	private void clean(View v) {
		inputEdit.setText("");
	}

	@Event(R.id.tv_boxDynamic_clear)
	private void clear(View v) {
		clearRecords();
		// An empty tag matches every row, so the list is rebuilt from the now empty table.
		filterRecords("");
	}
	
	final void saveRecord(String name) {
		database = dbHelper.getWritableDatabase();
		// The name is a bound argument, so it is stored as typed. Duplicates are not checked here,
		// and hasRecord can be called first to check.
		database.execSQL("insert into records(name) values(?)", new Object[] { name });
		database.close();
	}

	final void filterRecords(String tag) {
		// The tag is wrapped as %tag%, so "AB" matches "XAB1". Ordering by id desc puts the latest
		// saved term first, and id is aliased to _id because CursorAdapter needs that column.
		Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[] { "%" + tag + "%" });
		// A new adapter is built on every filter and replaces the previous one, whose cursor is
		// closed.
		if (recordList.getAdapter() != null) ((CursorAdapter) recordList.getAdapter()).getCursor().close();
		BaseAdapter adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor, new String[] { "name" }, new int[] { android.R.id.text1 }, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
		recordList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	private void clearRecords() {
		database = dbHelper.getWritableDatabase();
		database.execSQL("delete from records");
		database.close();
	}
	
	final void performSearch() {
		String code = inputEdit.getText().toString().trim();
		if (TextUtils.isEmpty(inputEdit.getText())) {
			showErrorTip("您还未输入");
			return;
		}
		loadingDialog.show();
		String url = "https://portal.example/handler/ajaxIJM.ashx?type=AjaxDangerousConManage&method=SearchDGcontPub";
		RequestParams params = new RequestParams(url);
		params.addBodyParameter("para", code);
		// The searched code is handed to PublicDangerSearchCallback along with the activity and
		// the loading dialog.
		RequestHelper.requestWithDialog(params, new PublicDangerSearchCallback(this, code), this, loadingDialog);
	}
	
	@Event(R.id.iv_public_box_search)
	private void search(View v) {
		performSearch();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inputEdit.setOnKeyListener(new PublicDangerSearchKeyListener(this));
		inputEdit.addTextChangedListener(new DangerSearchTextWatcher(this));
		// AllCaps runs first, so the length cap and the character check see upper-case text:
		// typing "abc1" is checked as "ABC1".
		inputEdit.setFilters(new InputFilter[] { new InputFilter.AllCaps(),
												 new InputFilter.LengthFilter(30),
												 DigitsKeyListener.getInstance(getString(R.string.digists)) });
		recordList.setOnItemClickListener(new PublicDangerItemClickListener(this));
		// Shows the full history on start, since an empty tag matches every row.
		filterRecords("");
	}
	
	final boolean hasRecord(String name){
		boolean result = false;
		SQLiteDatabase database = dbHelper.getReadableDatabase();
		// Result is true when at least one row has exactly this name. The cursor is closed before
		// returning, whichever way the check went.
		Cursor cursor = database.rawQuery("select id as _id,name from records where name =?", new String[] { name });
		if (cursor.moveToNext()) {
			result = true;
		}
		cursor.close();
		return result;
	}
}
