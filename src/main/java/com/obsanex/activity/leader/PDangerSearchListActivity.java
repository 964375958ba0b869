/*
 * Lists dangerous-goods containers passed as the serializable "DangerBoxDatums" extra. The same
 * list instance feeds both the adapter and the item click listener, so a clicked position indexes
 * the row that was displayed.
 */
package com.obsanex.activity.leader;

import android.os.Bundle;
import android.widget.ListView;

import com.obsanex.R;
import com.obsanex.adapter.DangerBoxAdapter;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.DangerBoxDatum;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_pdanger_search_list)
public class PDangerSearchListActivity extends BaseActivity {

    @ViewInject(R.id.listView_pdanger_searchlist)
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the extra must hold a List of DangerBoxDatum.
        List<DangerBoxDatum> dangerBoxes = (List<DangerBoxDatum>) getIntent().getSerializableExtra("DangerBoxDatums");
        listView.setAdapter(new DangerBoxAdapter(this, dangerBoxes));
        listView.setOnItemClickListener(new DangerSearchItemClickListener(this, dangerBoxes));


    }


}
