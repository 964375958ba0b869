/*
 * Runs the dispatcher's and the leader's flows across chained screens. A test logs in through
 * open(), walks from a list to a detail and on to the dispatch or authorisation screen with
 * next(), and returns with back(), which hands the finished screen's result to its parent so the
 * parent reloads. Choice screens for drivers, trucks and companies are reached and left the same
 * way. Dialog inputs and pickers go through input() and pick(). timeline() and ask() query the
 * server directly to check what an action stored. Some tests swap in a local server with a fixed
 * reply, or stop the shared one, to reach error paths.
 */
package com.obsanex.activity.send;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h2000dp")
/** The dispatcher's and the leader's jobs: lists, searches, details, dispatching, choices and authorisations. */
public class DispatchTest extends AppRobot {

    /** Finishes the current activity's job: hands its result to the one that started it, which becomes current. */
    void back(Activity parent) {
        // The child must already be finishing. Its request intent, result code and result intent
        // then go to the parent as its result, and settle() lets the parent's reload finish before
        // the test reads it.
        assertTrue(activity.isFinishing());
        shadowOf(parent).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        activity = parent;
        settle();
    }

    /**
     * Always logs in with the same password. next() moves on to the screen the tile started.
     */
    void open(String user, String tile) {
        launch();
        login(user, "123456");
        click(tile);
        next();
    }

    /** Types into the input of the dialog on top and confirms it. */
    void input(String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_customdialog_input)).setText(text);
        click("OK");
    }

    /** Sets the first wheel of the picker on top, then confirms with 确定. */
    void pick(int value) {
        // Only the first wheel is set. The wheels come from the latest dialog's decor view, so the
        // picker must be the dialog on top.
        wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).setValue(value);
        click("确定");
    }

    /**
     * Reads the order's status list straight from the server, apart from any screen.
     */
    String timeline(String eirNo) throws Exception {
        return ask("AjaxEirInfoManage&method=GetEirStatusList&eirNo=" + eirNo);
    }

    @Test
    public void anOrderOfTheListIsDispatchedAndTheListReloads() throws Exception {
        open("13000000002", "出口未派单");
        Activity list = activity;
        see("出口未派单", "未提箱派单", "未进场派单", "EXP2400011");
        row("EXP2400011");
        Activity detail = next();
        see("未派单详情", "EXP2400011", "出口", "厦门海沧工厂", "GP/20");
        click("派单");
        Activity dispatch = next();
        assertEquals("派单操作", title());
        clickId(R.id.tv_send_dispatch_driver);
        next();
        see("选择驾驶人", "张伟", "李强", "周杰");
        row("张伟");
        // back() returns the chosen driver to the dispatch form. The form then shows the driver
        // with a phone number, and the plate bound to that driver.
        back(dispatch);
        see("张伟 (13000000001)", "闽D12345");
        clickId(R.id.tv_send_dispatch_truckNo);
        next();
        row("闽D2345挂");
        back(dispatch);
        click("提箱进场一并派单");
        click("派单");
        click("OK");
        see("派单成功");
        passTip();
        back(detail);
        back(list);
        // The dispatch is checked on the server too: the timeline holds the driver and plate, the
        // reloaded list no longer starts with the dispatched order, and the company's detail
        // search returns that order.
        assertTrue(timeline("EXP2400011"), timeline("EXP2400011").contains("派单：张伟 闽D12345"));
        String first = texts().stream().filter(t -> t.startsWith("EXP")).findFirst().get();
        assertEquals("EXP2400009", first);
        assertTrue(ask("AjaxEirInfoManage&method=SearchEirInfosDetail&corpCno=C001&parameter=EFH").contains("EXP2400011"));
    }

    @Test
    public void theSearchOfAListFindsItsDoneOrdersAndTheirTimeline() {
        open("13000000002", "进口已完成");
        click("搜索");
        next();
        see("进口已完成提箱派单查询");
        type(R.id.et_send_search_eirNo, "imp2400007");
        click("查询");
        next();
        see("进口已完成提箱派单查询", "IMP2400007");
        assertFalse(shows("IMP2400006"));
        row("IMP2400007");
        next();
        List<String> texts = texts();
        // The text right after the plate is the first timeline entry, and it must be the exit
        // step.
        assertTrue(texts.toString(), texts.get(texts.indexOf("闽D12345") + 1).startsWith("出场\n"));
        click("单据详情");
        next();
        see("已完成明细", "FCIU7788002", "卸箱地点：", "厦门集美仓库", "抵港时间：");
    }

    @Test
    public void aBlankTimelineReplyShowsAnEmptyTimeline() throws Exception {
        open("13000000002", "进口已完成");
        click("搜索");
        next();
        type(R.id.et_send_search_eirNo, "imp2400007");
        click("查询");
        next();
        // A reply of a single space must still give the timeline an adapter and the no-data
        // message, rather than leaving the list unset.
        HttpServer blank = answering(" ");
        try {
            row("IMP2400007");
            next();
            AdapterView<?> timeline = activity.findViewById(R.id.myListView_sended_schedule);
            assertNotNull("the empty timeline is set", timeline.getAdapter());
            see("暂无数据");
        } finally {
            blank.stop(0);
        }
    }

    @Test
    public void theDispatchSearchNeedsBothTypesThenOpensTheDispatchedDetail() {
        open("13000000002", "派单查询");
        // Each missing choice blocks the search with its own message, query type before in/out
        // type. The end-time picker is confirmed with its preset value.
        click("查询");
        see("未选择查询类型");
        clickId(R.id.ll_send_search_type);
        pick(2);
        click("查询");
        see("未选择进出类型");
        clickId(R.id.ll_send_search_ieType);
        pick(1);
        clickId(R.id.ll_send_search_endTime);
        click("确定");
        click("查询");
        next();
        see("出口已提箱派单", "EXP2400004", "已接单");
        row("EXP2400004");
        next();
        click("单据详情");
        next();
        see("已派单明细", "已接单", "EXP2400004", "查看箱体照片", "暂无照片");
    }

    @Test
    public void theLeadersCompositeSearchListsEveryCompanysOrders() {
        open("13000000005", "派单查询");
        type(R.id.et_lead_send_search_eirNo, "2400003");
        click("查询");
        Activity results = next();
        see("综合查询", "IMP2400003", "EXP2400003", "进场");
        row("EXP2400003");
        next();
        see("单据进度", "EXP2400003", "返箱地点：", "海天码头");
        // Switches back to the results screen without finishing the progress screen, so the second
        // row is opened from the same list.
        activity = results;
        row("IMP2400003");
        next();
        click("单据详情");
        next();
        see("提箱", "IMP2400003");
        assertTrue(text(R.id.tv_sended_detail_inTime).endsWith(" 14:00:00"));
        assertTrue(text(R.id.tv_sended_detail_outTime).endsWith(" 15:00:00"));
    }

    @Test
    public void theUndispatchedDetailEditsTheBoxAndAuthorisesACarrier() throws Exception {
        open("13000000002", "出口未派单");
        row("EXP2400011");
        Activity detail = next();
        click("二维码");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        clickId(R.id.ib_box_edit);
        // The box number typed in lowercase is saved and shown in upper case.
        input("tghu7654321");
        see("修改成功", "TGHU7654321");
        click("授权");
        Activity power = next();
        click("选择");
        next();
        type(R.id.et_select_input, "ht");
        see("选择公司", "海通运输");
        assertFalse(shows("顺达车队"));
        row("海通运输");
        back(power);
        click("是");
        type(R.id.et_power_remark, "请协助");
        click("授权");
        see("确定授权？");
        click("OK");
        see("授权成功");
        passTip();
        back(detail);
        // After the authorisation the detail finishes with result code 3 for the list, and the
        // order's timeline names the carrier.
        assertTrue(activity.isFinishing());
        assertEquals(3, shadowOf(activity).getResultCode());
        assertTrue(timeline("EXP2400011").contains("授权：海通运输"));
    }

    @Test
    public void theCarrierReceivesAnAuthorisationAndSearchesThem() {
        open("13000000006", "授权审核");
        Activity check = activity;
        see("待接收授权(1)", "EXP2400001", "远航物流");
        row("EXP2400001");
        click("接收");
        click("确定");
        see("接收成功！");
        passTip();
        see("待接收授权(0)");
        click("查询");
        next();
        see("接收授权查询");
        clickId(R.id.tv_power_search_status);
        row("已接收");
        click("查询");
        // The search screen finishes, and its result switches the check screen to the accepted
        // status with its count.
        back(check);
        see("已接收授权(1)", "EXP2400001");
    }

    @Test
    public void theGiverRevokesAnAuthorisation() {
        open("13000000002", "已授权");
        Activity powered = activity;
        see("全部类型(3)", "EXP2400001", "IMP2400001");
        row("EXP2400001");
        click("取消授权");
        click("OK");
        see("取消成功");
        passTip();
        click("查询");
        next();
        clickId(R.id.tv_power_search_status);
        row("已取消");
        click("查询");
        back(powered);
        see("已授权已取消(2)", "EXP2400001", "EXP2400009");
    }

    @Test
    public void theDispatchedDetailShowsPhotosEditsTheSealAndCancels() throws Exception {
        open("13000000002", "出口已派单");
        Activity list = activity;
        row("EXP2400004");
        Activity schedule = next();
        click("单据详情");
        next();
        click("查看箱体照片");
        // The photo button starts the preview with the photo's url. Only the started intent is
        // read; the preview is not opened.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("/files/eir/EXP2400004_cont.jpg"));
        clickId(R.id.ib_seal_edit);
        input("sl9");
        see("修改成功", "SL9");
        click("取消派单");
        click("OK");
        see("取消成功");
        passTip();
        // Cancelling finishes the detail. The two back() calls carry the cancelled state up to the
        // list.
        back(schedule);
        back(list);
        see("已取消", "EXP2400004");
    }

    @Test
    public void theDispatchTimeIsChangedWithThePicker() throws Exception {
        open("13000000002", "进口已派单");
        row("IMP2400009");
        next();
        click("单据详情");
        next();
        clickId(R.id.iv_sended_detail_sendTime);
        click("确定");
        click("OK");
        see("修改成功");
        // The first ten characters of the shown dispatch time are its date part. After the picker
        // is confirmed, the time must no longer read 08:00:00 on that date, and the timeline must
        // record the change.
        assertFalse(shows(texts().get(texts().indexOf("派单时间：") + 1).substring(0, 10) + " 08:00:00"));
        assertTrue(timeline("IMP2400009").contains("修改派单时间"));
    }

    @Test
    public void theChoiceScreenFiltersRefreshesClearsAndCloses() {
        open("13000000002", "出口未派单");
        row("EXP2400011");
        next();
        click("派单");
        Activity dispatch = next();
        clickId(R.id.tv_send_dispatch_driver);
        next();
        type(R.id.et_select_input, "zw");
        see("张伟");
        assertFalse(shows("李强"));
        // Clearing the filter restores all three drivers, and refreshing reloads the same three
        // rows.
        click("清空");
        see("张伟", "李强", "周杰");
        click("刷新");
        assertEquals(3, ((AdapterView<?>) activity.findViewById(R.id.listview_select)).getCount());
        click("关闭");
        back(dispatch);
        clickId(R.id.tv_send_dispatch_carNo);
        next();
        type(R.id.et_select_input, "888");
        see("闽D88888");
        assertFalse(shows("闽D12345"));
        row("闽D88888");
        back(dispatch);
        see("周杰 (13800000001)", "闽D88888");
    }

    /** With the server out of reach no choice list loads; typing into the empty screen is harmless. */
    @Test
    public void typingOnTheChoiceScreenAfterItsListFailedToLoadDoesNotCrash() {
        open("13000000002", "出口未派单");
        row("EXP2400011");
        Activity detail = next();
        click("派单");
        next();
        // Stopping the shared server makes the driver and company lists fail to load. The filter
        // typed afterwards then runs over an empty screen.
        server.stop();
        clickId(R.id.tv_send_dispatch_driver);
        next();
        type(R.id.et_select_input, "zw");
        see("选择驾驶人");
        activity = detail;
        click("授权");
        next();
        click("选择");
        next();
        type(R.id.et_select_input, "ht");
        see("选择公司");
    }

    /** The checks of the dispatch screen in order, and the server's refusal. */
    @Test
    public void dispatchChecksEachStopTheDispatchWithItsMessage() throws Exception {
        open("13000000002", "出口未派单");
        click("未进场派单");
        // The second fragment is the entry tab. row() is given that tab's view so the match comes
        // from the entry list.
        View entryTab = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(1).getView();
        row(entryTab, "EXP2400011");
        next();
        see("进场", "返箱地点：");
        click("派单");
        // This order has no box number, so the dispatch button is refused with the reason before
        // any dispatch screen opens.
        see("不允许派单", "原因：出口进场箱号为空,不允许派单,请补齐箱号！");
        click("OK");
        clickId(R.id.ib_box_edit);
        // A six-character box number brings the eleven-character toast and is not saved. The
        // eleven-character number that follows is accepted.
        input("tghu76");
        assertEquals("输入箱号应为11位！", ShadowToast.getTextOfLatestToast());
        input("tghu7654321");
        click("派单");
        Activity dispatch = next();
        assertNull(find("提箱进场一并派单"));
        click("派单");
        see("请选择驾驶人");
        clickId(R.id.tv_send_dispatch_carNo);
        next();
        row("闽D88888");
        back(dispatch);
        clickId(R.id.tv_send_dispatch_driver);
        next();
        row("张伟");
        back(dispatch);
        // The chosen plate 闽D88888 differs from the driver's bound one, so the screen asks whether
        // to replace it. OK switches the plate to 闽D12345.
        see("车牌号是否改为 张伟 绑定的车牌号 闽D12345 ?");
        click("OK");
        see("张伟 (13000000001)", "闽D12345");
        type(R.id.et_send_dispatch_place, "");
        click("派单");
        see("请输入装/卸箱地");
        type(R.id.et_send_dispatch_place, "厦门海沧工厂");
        click("派单");
        see("请输入铅封号");
        type(R.id.et_send_dispatch_seal, "sl7");
        // A second EIR number that is already dispatched makes the server refuse the whole
        // dispatch. Clearing that number lets the dispatch through.
        type(R.id.et_send_dispatch_eir2, "exp2400003");
        click("派单");
        click("OK");
        see("派单失败", "EXP2400003已派单，不可重复派单");
        ShadowDialog.getLatestDialog().dismiss();
        type(R.id.et_send_dispatch_eir2, "");
        click("派单");
        click("OK");
        see("派单成功");
        assertTrue(ask("AjaxEirInfoManage&method=SearchEirInfosDetail&corpCno=C001&parameter=EFH").contains("EXP2400011"));
    }

    /** The authorisation checks: the form's three, the server's refusal, nothing ticked, one at a time, no results. */
    @Test
    public void authorisationChecksAndRefusals() {
        open("13000000002", "出口未派单");
        row("EXP2400001");
        next();
        click("授权");
        Activity power = next();
        click("授权");
        see("请选择实际运箱人");
        click("选择");
        next();
        row("远航物流");
        back(power);
        click("授权");
        see("是否同时授权结算人?");
        click("否");
        // 101 characters is one over the limit of 100 and blocks the request. An empty remark does
        // not block it.
        type(R.id.et_power_remark, "备".repeat(101));
        click("授权");
        see("字数请控制在100字以内");
        type(R.id.et_power_remark, "");
        click("授权");
        click("OK");
        // The server refuses because the order already has an authorisation waiting to be
        // accepted.
        see("授权失败", "该单已有待接收的授权");
        open("13000000002", "已授权");
        click("取消授权");
        see("未勾选");
        row("EXP2400001");
        row("IMP2400001");
        see("仅可单选");
        click("查询");
        next();
        type(R.id.et_power_search_eir, "NONE");
        click("查询");
        see("查无数据");
    }
}
