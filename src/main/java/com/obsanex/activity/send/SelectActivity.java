/*
 * Shows a searchable list for picking one of four kinds of item, chosen by the "WHO" int extra: a
 * driver (1), a plate number (2), a frame number (3) or a company (4). onCreate reads the type,
 * sets the title and input rules, and fills the list from a cached JSON string or, when that is
 * empty, by posting to the server. The parse methods turn a JSON reply into allNames and
 * shownNames, and for drivers and companies also into a full and a filtered object list. The
 * filter methods rebuild shownNames from the search text, and refreshAdapter pushes it to the
 * ListView. A tap returns a plate, a frame number or a company through setResult, or for a driver
 * sends a further request.
 */
package com.obsanex.activity.send;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import bean.AjaxResultT;
import bean.GsonUtil;

import com.obsanex.R;
import com.obsanex.application.AppState;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.CorplistData;
import com.obsanex.model.DriverlistData;

import adapter.NameAdapter;

import app.util.MaskTransformation;
import app.util.StringUtils;

import lib.base.android.util.CacheStore;
import common.core.util.tools.PinyinUtil;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @Description 封装了lisitView和search功能
 */

@ContentView (R.layout.activity_select)
public class SelectActivity extends BaseActivity  {

    @ViewInject (R.id.tv_select_title)
    private TextView titleView;
    @ViewInject (R.id.et_select_input)
    private EditText inputView;
    @ViewInject (R.id.listview_select)
    private ListView listView;

    // Created on the first refreshAdapter call and reused afterwards.
    private NameAdapter nameAdapter;
    // Every driver from the last non-empty reply; stays null until such a reply arrives, which
    // filterDrivers checks for.
    private List<DriverlistData> driverList;
    // Drivers matching the current search, kept index-aligned with shownNames so a tapped row maps
    // back to its driver object.
    private List<DriverlistData> filteredDrivers;
    // Every company from the last non-empty reply; null until one arrives, which filterCorps
    // checks for.
    private List<CorplistData> corpList;
    // Companies matching the current search, index-aligned with shownNames for the same reason as
    // filteredDrivers.
    private List<CorplistData> filteredCorps;

    // All names loaded for the current type; filterNames draws from it for types 2 and 3, and the
    // adapter is first built over it.
    List<String> allNames=new ArrayList<>();
    // Names currently listed; each filter method clears and refills it, so the ListView position
    // of a tap indexes into it.
    List<String> shownNames=new ArrayList<>();

    /** WHO 1："选择驾驶人"
    2："选择车牌号"
    3："选择车架号"
    4："选择公司" */
    int selectType;


    @Event (type = AdapterView.OnItemClickListener.class,value = R.id.listview_select)
    private void onItemClick(AdapterView<?> parent, View view, int position, long id){

        QMUIKeyboardHelper.hideKeyboard(inputView);
        // Nothing is listed, so there is no row to resolve.
        if (shownNames.isEmpty()) return;
        switch (selectType){
            case 1:

                // The position indexes filteredDrivers because filterDrivers fills it in the same
                // order as shownNames.
                DriverlistData driverData= filteredDrivers.get(position);
                autoRevealDriver(driverData.getSEQNO(),driverData.getNAME());

                break;
            case 2:
                // The result code equals selectType, so the caller can tell which kind of value
                // came back.
                setResult(2,new Intent().putExtra("truckNo",shownNames.get(position)));
                finish();
                overridePendingTransition(0,R.anim.activity_translate_out);
                break;
            case 3:

                setResult(3,new Intent().putExtra("frameNo",shownNames.get(position)));
                finish();
                overridePendingTransition(0,R.anim.activity_translate_out);

                break;
            case 4:

                // The whole company object is returned, which this putExtra overload only accepts
                // as Serializable or Parcelable.
                setResult(4,new Intent().putExtra("corpDatum",filteredCorps.get(position)));
                finish();
                overridePendingTransition(0,R.anim.activity_translate_out);

                break;
        }
    }

    /** @Description 清空 & 关闭 */
    @Event({R.id.ib_select_close,R.id.ib_select_clear})
    private void onclick(View v){

        // The close button hides the keyboard and leaves with the slide-out animation; the clear
        // button only empties the search box.
        if (v.getId() == R.id.ib_select_close) {

            QMUIKeyboardHelper.hideKeyboard(inputView);
            finish();
            overridePendingTransition(0,R.anim.activity_translate_out);
        }else inputView.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSelectType();
        initInputView();
    }


    private void initSelectType() {
        // A missing extra gives 0, which matches no case below, so the title stays unset and
        // nothing loads.
        selectType = getIntent().getIntExtra("WHO", 0);
        switch (selectType){
            case 1:
                titleView.setText("选择驾驶人");

                // A non-empty cached reply is parsed directly; an empty one triggers a network
                // request instead.
                String driverJson= CacheStore.getString("driverData", "");

                if (TextUtils.isEmpty(driverJson)) {
                    String driverUrl="https://zhzk.xipc.com.cn/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=DriverSelect";
                    loadData(driverUrl);
                }else parseDrivers(driverJson);


                break;
            case 2:
                titleView.setText("选择车牌号");
                inputView.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Plate input is limited to the characters in the digists string resource, and the
                // keyboard shows a Done action.
                inputView.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.digists)));

                String licenceJson= CacheStore.getString("licenceData", "");
                if (TextUtils.isEmpty(licenceJson)) {
                    String licenceUrl="https://zhzk.xipc.com.cn/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=TrailerSelect";
                    loadData(licenceUrl);
                }else parseTruckNos(licenceJson);



                break;
            case 3:
                titleView.setText("选择车架号");
                inputView.setImeOptions(EditorInfo.IME_ACTION_DONE);
                inputView.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.digists)));

                // Frame numbers, like plates, come back as a plain string list, so both share
                // parseTruckNos.
                String truckNoJson= CacheStore.getString("truckNoData", "");
                if (TextUtils.isEmpty(truckNoJson)) {
                    String trackNoUrl = "https://zhzk.xipc.com.cn/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=TrailerFrameSelect";
                    loadData(trackNoUrl);
                }else parseTruckNos(truckNoJson);

                break;
            case 4:
                titleView.setText("选择公司");
                String corpJson= CacheStore.getString("corpData", "");
                if (TextUtils.isEmpty(corpJson)) {
                    String corpUrl="https://zhzk.xipc.com.cn/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetCorpSelect";
                    loadData(corpUrl);
                }else parseCorps(corpJson);

                break;

        }
    }

    private void initInputView() {
        inputView.setTransformationMethod(new MaskTransformation());
        // The watcher gets this activity, so it can reach the package-private filter methods.
        inputView.addTextChangedListener(new SelectActivityTextWatcher(this));
    }

    /** @Description 刷新列表适配器 */
    private void refreshAdapter() {

        // The first call builds the adapter over allNames; every later call hands it shownNames,
        // the filtered subset.
        if (nameAdapter == null) {
            nameAdapter=new NameAdapter(SelectActivity.this, allNames);
            listView.setAdapter(nameAdapter);
        }else nameAdapter.setData(shownNames);
    }

    /** @Description 刷新 */
    @Event(R.id.btn_select_refresh)
    private void refresh(View view){

        // Unlike initSelectType, this always goes to the server and skips the cached JSON.
        switch (selectType){
            case 1:
                String driverUrl="https://zhzk.xipc.com.cn/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=DriverSelect";
                loadData(driverUrl);
                break;
            case 2:
                String licenceUrl="https://zhzk.xipc.com.cn/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=TrailerSelect";
                loadData(licenceUrl);

                break;
            case 3:
                String trackNoUrl="https://zhzk.xipc.com.cn/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=TrailerFrameSelect";
                loadData(trackNoUrl);
                break;
            case 4:
                String corpUrl="https://zhzk.xipc.com.cn/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetCorpSelect";
                loadData(corpUrl);
                break;

        }

    }

    // Filters the plain string lists of types 2 and 3 by substring match.
    final void filterNames(String newText) {
        shownNames.clear();
        if (TextUtils.isEmpty(newText)) {
            shownNames.addAll(allNames);
        } else {
            for (int i = 0; i < allNames.size(); i++) {
                String truckNo=allNames.get(i);
                // The search text is upper-cased before matching, so typing "ab12" lists "XAB123";
                // empty entries are always kept.
                if (TextUtils.isEmpty(truckNo) || truckNo.contains(newText.toUpperCase()))
                    shownNames.add(truckNo);
            }
        }

        refreshAdapter();
    }

    /** @Description 请求数据 */
    private void loadData(String url) {

        // The dialog is shown first and passed to requestWithDialog together with the request.
        loadingDialog.show();
        RequestParams params=new RequestParams(url);

        // Every list except the company list is scoped to the logged-in user's company sequence
        // number.
        if (selectType != 4) params.addBodyParameter("corpSeqno",AppState.getLoginData().getCORPSEQNO()+"");
        RequestHelper.requestWithDialog(params, new SelectListCallback(this), SelectActivity.this, loadingDialog);
    }

    final void parseDrivers(String json) {

        // The TypeToken subclass carries the generic type AjaxResultT<List<DriverlistData>> so
        // Gson can build the typed list.
        Type listType = new DriverListTypeToken(this).getType();
        AjaxResultT<List<DriverlistData>> result = GsonUtil.gson.fromJson(json, listType);
        // A server error shows its message, with null turned into an empty string, and leaves the
        // list unchanged.
        if (result.IsError)
            showFailDialog(StringUtils.nullToEmpty(result.Message));
        else {

            // An empty reply only shows a "no data" tip; the driver lists keep their previous
            // state.
            if (result.Data.isEmpty()) {
               showErrorTip("查无数据");
            } else {

                // The first non-empty reply creates both lists; later replies reuse them after
                // clearing.
                if (driverList == null) {
                    driverList = new ArrayList<>();
                    filteredDrivers = new ArrayList<>();
                }else {
                    driverList.clear();
                    filteredDrivers.clear();
                }
                driverList.addAll(result.Data);
                filteredDrivers.addAll(result.Data);

                // Both name lists get driver names in the same order as filteredDrivers, so rows
                // and objects stay aligned.
                for (int i = 0; i < driverList.size(); i++) {
                    allNames.add(driverList.get(i).getNAME());
                    shownNames.add(driverList.get(i).getNAME());
                }

            }

            refreshAdapter();
        }
    }

    // Parses a string-list reply for plates or frame numbers and appends it to both name lists.
    final void parseTruckNos(String json) {

        Type listType = new TruckNoListTypeToken(this).getType();
        AjaxResultT<List<String>> result = GsonUtil.gson.fromJson(json, listType);
        if (result.IsError)
            showFailDialog(StringUtils.nullToEmpty(result.Message));
        else {
            if (result.Data.isEmpty()) {
                showErrorTip("查无数据");
            } else {
                List<String> temp=result.Data;
                allNames.addAll(temp);
                shownNames.addAll(temp);
            }

            refreshAdapter();
        }
    }

    final void filterDrivers(String newText) {
        // No list has loaded yet (still loading, or an empty or failed reply): nothing to filter.
        if (driverList == null) return;
        filteredDrivers.clear();
        shownNames.clear();

        if (TextUtils.isEmpty(newText)) {
            filteredDrivers.addAll(driverList);
        } else {

            // The search text is converted to pinyin and upper-cased; if that gives "ZH", a driver
            // whose PY is "ZHS" or whose PINYIN contains "ZH" is kept.
            String pinyinBig= PinyinUtil.toPinyin(newText).toUpperCase();
            for (int i = 0; i < driverList.size(); i++) {
                DriverlistData existData=driverList.get(i);
                String pinyin=existData.getPINYIN();
                String py=existData.getPY();
                // A driver lacking either pinyin field cannot be matched, so it is always kept in
                // the results.
                if (TextUtils.isEmpty(pinyin) || TextUtils.isEmpty(py))
                    filteredDrivers.add(driverList.get(i));
                else if (py.contains(pinyinBig) || pinyin.contains(pinyinBig))
                    filteredDrivers.add(existData);
            }

        }

        // shownNames is rebuilt from filteredDrivers afterwards, so both lists have the same
        // length and order.
        for (int i = 0; i < filteredDrivers.size(); i++) {
            shownNames.add(filteredDrivers.get(i).getNAME());
        }
        refreshAdapter();
    }

    @SuppressLint("DefaultLocale")
    final void filterCorps(String newText) {

        // No company list has loaded yet (still loading, or an empty or failed reply).
        if (corpList == null) return;
        shownNames.clear();
        filteredCorps.clear();

        if (TextUtils.isEmpty(newText)) {
            filteredCorps.addAll(corpList);
        } else {

            // Companies are matched the same way as drivers, on PY or PINYIN against the
            // upper-cased pinyin of the search text, and companies without either field are always
            // kept.
            String pinyinBig= PinyinUtil.toPinyin(newText).toUpperCase();
            for (int i = 0; i < corpList.size(); i++) {
                CorplistData existData= corpList.get(i);
                String pinyin=existData.getPINYIN();
                String py=existData.getPY();
                if (TextUtils.isEmpty(pinyin) || TextUtils.isEmpty(py))
                    filteredCorps.add(corpList.get(i));
                else if (py.contains(pinyinBig) || pinyin.contains(pinyinBig))
                    filteredCorps.add(existData);
            }
        }

        // Rows show the company's CORPSNAME, in the order of filteredCorps.
        for (int i = 0; i < filteredCorps.size(); i++) {
            shownNames.add(filteredCorps.get(i).getCORPSNAME());
        }
        refreshAdapter();
    }

    // Parses a company-list reply like parseDrivers does, listing each company by CORPSNAME.
    final void parseCorps(String json) {

        Type listType = new CorpListTypeToken(this).getType();
        AjaxResultT<List<CorplistData>> result = GsonUtil.gson.fromJson(json, listType);
        if (result.IsError)
            showFailDialog(StringUtils.nullToEmpty(result.Message));
        else {
            if (result.Data.isEmpty())
                showErrorTip("查无数据");
            else {
                if (corpList == null) {
                    corpList = new ArrayList<>();
                    filteredCorps = new ArrayList<>();
                }else {
                    corpList.clear();
                    filteredCorps.clear();
                }
                corpList.addAll(result.Data);
                filteredCorps.addAll(result.Data);

                for (int i = 0; i < corpList.size(); i++) {
                    allNames.add(corpList.get(i).getCORPSNAME());
                    shownNames.add(corpList.get(i).getCORPSNAME());
                }

            }
            refreshAdapter();
        }
    }

    /** @Description 自动揭晓 */
    private void autoRevealDriver(String driverNo, String driverName) {

        loadingDialog.show();
        // The driver's SEQNO goes out as driverNo together with the name; SelectResultCallback
        // handles the reply.
        RequestParams params=new RequestParams("https://zhzk.xipc.com.cn/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=AutoRevealByDriver");
        params.addBodyParameter("driverNo",driverNo);
        params.addBodyParameter("driverName",driverName);
        RequestHelper.requestWithDialog(params, new SelectResultCallback(SelectActivity.this), SelectActivity.this, loadingDialog);
    }

}
