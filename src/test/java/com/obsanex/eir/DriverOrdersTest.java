/*
 * Exercises the driver's order screens end to end. Each test logs in, opens a tile and acts
 * through lists and dialogs. It then queries the backend directly with ask(...) to confirm that
 * the server-side state changed, not only the screen. open, type and find wrap the repeated steps.
 * Two tests use reflection to empty a list in the backend before launch, which reaches the no-data
 * branches.
 */
package com.obsanex.eir;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.account.PhotoUploadFragment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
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

/** The driver's work from the tiles of the 业务 page (login 13000000001 unless said otherwise). */
@Config(qualifiers = "h2000dp")
public class DriverOrdersTest extends AppRobot {

    /**
     * Calls launch() before every login, which lets a test switch user midway by calling open
     * again.
     */
    void open(String user, String tile) {
        launch();
        login(user, "123456");
        click(tile);
    }

    void type(String text) {
        // Only the latest dialog is searched, and the first EditText found depth-first is filled.
        // If the dialog has no EditText, find returns null and setText throws
        // NullPointerException.
        EditText edit = (EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        edit.setText(text);
    }

    /**
     * Pre-order depth-first search, root included, that returns the first view that is an instance
     * of type. The instanceof test sits in the loop condition, so a non-ViewGroup leaf ends the
     * loop at once. Null means there is no match anywhere in the tree.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pendingOrdersOpenTheirDetail() {
        open("13000000001", "未接单");
        // The count in the title must match the two pending orders listed below it.
        assertEquals("未接单(2)", title());
        see("IMP2400002", "EXP2400002", "提箱地点：", "象屿堆场", "HC/40");
        row("EXP2400002");
        assertEquals("单据详情", title());
        see("EXP2400002", "出口", "提箱", "闽D12345", "BL400002", "COSCO HOPE", "装箱地点：", "厦门海沧工厂", "返箱地点：", "海天码头");
    }

    @Test
    public void acceptingAnOrderReloadsThePendingList() throws Exception {
        open("13000000001", "未接单");
        row("EXP2400002");
        click("接单");
        assertNotNull(find("确认接单?"));
        click("确定");
        assertNotNull(find("操作成功"));
        passTip();
        // Accepting removes the order from the pending list, so the count drops from 2 to 1. The
        // backend detail query must now include EXP2400002.
        assertEquals("未接单(1)", title());
        assertTrue(ask("AjaxEirInfoManage&method=GetEirForPhoneDetail&phoneNumber=13000000001&parameter=1&eirType=E").contains("EXP2400002"));
    }

    @Test
    public void pendingOrderDetailRefusesOnlyWithTheRightAndLooksUpThePickUp() throws Exception {
        open("13000000004", "未接单");
        row("IMP2400009");
        // User 13000000004 gets no refuse button on this detail.
        assertNull(find("拒绝"));
        activity.onBackPressed();
        settle();
        ((PendingOrderFragment) page()).orders.get(0).setEEIRNO("");
        row("IMP2400009");
        assertNotNull(find("无效单，EIR号为空！"));
        assertEquals("未接单(1)", title());

        open("13000000001", "未接单");
        row("IMP2400002");
        click("提箱码头信息");
        see("B01-03-02", "B区锁场", "未放行");
        click("OK");
        // The right top-bar button opens a dialog holding an image; a non-null drawable shows that
        // the picture was loaded.
        activity.findViewById(R.id.order_detail_right).performClick();
        assertNotNull(((ImageView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class)).getDrawable());
        ShadowDialog.getLatestDialog().dismiss();
        click("拒绝");
        click("确定");
        passTip();
        assertEquals("未接单(1)", title());
        // After refusing, the backend no longer lists IMP2400002 for this driver.
        assertFalse(ask("AjaxEirInfoManage&method=GetEirForPhone&phoneNumber=13000000001&parameter=0").contains("IMP2400002"));
    }

    @Test
    public void acceptedOrdersShowTheirStateByTab() {
        open("13000000001", "已接单");
        see("已接单", "进口", "出口", "IMP2400003", "已预约", "IMP2400004", "未预约", "IMP2400005", "待确认", "EXP2400008", "被拒绝");
        row("IMP2400004");
        assertEquals("单据详情", title());
        see("IMP2400004", "进口", "提箱", "码头放行：", "是", "立即预约", "修改");
    }

    @Test
    public void confirmingADepotJobReloadsTheAcceptedOrders() throws Exception {
        open("13000000001", "已接单");
        row("IMP2400006");
        // After confirming, the list reloads without IMP2400006, and the backend query now lists
        // it.
        see("进场", "确认");
        click("确认");
        assertNotNull(find("确认操作？"));
        click("确定");
        assertEquals("已接单", title());
        assertNull(find("IMP2400006"));
        assertTrue(ask("AjaxEirInfoManage&method=GetEirForPhone&phoneNumber=13000000001&parameter=2").contains("IMP2400006"));

        // Each confirm path has its own prompt. IMP2400003 asks a different question than
        // IMP2400006. EXP2400004 is stopped with a message because its container number is empty.
        row("IMP2400003");
        click("确认");
        assertNotNull(find("确定要提交吗？"));
        click("确定");
        assertNull(find("IMP2400003"));
        assertTrue(ask("AjaxEirInfoManage&method=GetEirForPhone&phoneNumber=13000000001&parameter=2").contains("IMP2400003"));

        row("EXP2400004");
        click("确认");
        assertNotNull(find("箱号为空，请联系人员补充完整后在操作"));
    }

    @Test
    public void priorityPickUpAllowsTwoSmallBoxesOrOneLarge() throws Exception {
        open("13000000001", "已接单");
        click("优先提箱");
        assertEquals("码头优先提箱", title());
        // The order of taps matters: the first pair of taps hits the count limit and the second
        // pair hits the large-box rule. With the selection left after tapping IMP2400003, the
        // submit has nothing it can send.
        row("IMP2400005");
        row("IMP2400004");
        assertNotNull(find("超出可选数量"));
        row("IMP2400005");
        row("IMP2400004");
        assertNotNull(find("40/45尺只可单选"));
        row("IMP2400003");
        click("提交");
        assertNotNull(find("没有可提交的数据"));
        row("IMP2400005");
        click("提交");
        click("确定");
        assertNotNull(find("提交成功"));
        // Joins E_EIRNO of every option whose HIGHPRIORITY is "1". Comparing the joined string
        // with a single number proves that exactly that order, and no other, was marked.
        String chosen = "";
        for (JsonElement option : JsonParser.parseString(ask("AjaxEirInfoManage&method=GetIEOptions&phoneNumber=13000000001"))
                .getAsJsonObject().getAsJsonArray("Data")) {
            JsonObject o = option.getAsJsonObject();
            chosen += o.get("HIGHPRIORITY").getAsString().equals("1") ? o.get("E_EIRNO").getAsString() : "";
        }
        assertEquals("IMP2400005", chosen);
    }

    @Test
    public void editingTheSealNumberNeedsTheRightAndANewValue() throws Exception {
        open("13000000001", "已接单");
        row("IMP2400003");
        click("修改");
        // An empty input is refused by toast. An entered value is stored in upper case (sl900001
        // shows as SL900001). Reopening and confirming without a change is refused as unchanged.
        type("");
        click("OK");
        assertEquals("您还未输入！", ShadowToast.getTextOfLatestToast());
        type("sl900001");
        click("OK");
        assertNotNull(find("修改成功！"));
        assertNotNull(find("SL900001"));
        click("修改");
        click("OK");
        assertEquals("未做修改！", ShadowToast.getTextOfLatestToast());
        assertTrue(ask("AjaxEirInfoManage&method=GetEirForPhoneDetail&phoneNumber=13000000001&parameter=1&eirType=I").contains("SL900001"));

        // User 13000000004 gets no edit button on accepted orders.
        open("13000000004", "已接单");
        assertNull(find("修改"));
    }

    @Test
    public void photosAndLookupsOfTheAcceptedOrder() {
        open("13000000001", "已接单");
        row("IMP2400003");
        click("提箱码头信息");
        see("A02-01-01", "优先提箱");
        click("OK");
        clickId(R.id.ordered_detail_right);
        assertNotNull(((ImageView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class)).getDrawable());
        ShadowDialog.getLatestDialog().dismiss();
        click("箱照");
        PhotoUploadFragment photos = (PhotoUploadFragment) page();
        // The upload page is given result code 1 and the photo path under the key "string" before
        // popping back. The detail page then offers a view-photo entry.
        photos.setFragmentResult(1, new android.content.Intent().putExtra("string", "/files/eir/IMP2400003.jpg"));
        photos.popBackStack();
        settle();
        assertNotNull(find("箱照查看"));
    }

    @Test
    public void appointmentBooksASlotAndReturnsToTheAcceptedOrders() throws Exception {
        open("13000000001", "已接单");
        row("EXP2400006");
        click("立即预约");
        assertEquals("进场预约", title());
        // Booking checks the date before the time slot. Once the date is chosen its label changes,
        // so the next 请选择 click opens the slot wheel.
        click("预约");
        assertNotNull(find("请选择预约日期！"));
        click("请选择");
        click("确定");
        click("预约");
        assertNotNull(find("请选择预约时间段！"));
        click("请选择");
        // The slots are not sorted by time, so 08:00-10:00 comes last. Confirming without turning
        // the wheel picks the first slot, 10:00-12:00.
        assertEquals(Arrays.asList("10:00-12:00", "14:00-16:00", "16:00-18:00", "08:00-10:00"),
                Arrays.asList(wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).getDisplayedValues()));
        click("确定");
        assertNotNull(find("10:00-12:00"));
        click("预约");
        assertNotNull(find("确认预约"));
        click("确定");
        assertNotNull(find("预约成功"));
        passTip();
        assertEquals("已接单", title());
        // In the list's text order each state label comes just before its order number, so the
        // entry at index - 1 is EXP2400006's state.
        assertEquals("待确认", texts().get(texts().indexOf("EXP2400006") - 1));
        String accepted = ask("AjaxEirInfoManage&method=GetEirForPhoneDetail&phoneNumber=13000000001&parameter=1&eirType=E");
        assertTrue(accepted, accepted.contains("10:00:00"));
    }

    @Test
    public void appointmentWithoutSlots() throws Exception {
        // Reflection reaches the backend's private data store and clears its timeSlots list before
        // launch, so the slot request returns nothing.
        Field data = server.getClass().getDeclaredField("data");
        data.setAccessible(true);
        Object store = data.get(server);
        Field slots = store.getClass().getDeclaredField("timeSlots");
        slots.setAccessible(true);
        ((List<?>) slots.get(store)).clear();
        open("13000000001", "已接单");
        row("EXP2400006");
        click("立即预约");
        click("请选择");
        click("确定");
        View time = activity.findViewById(R.id.ll_order_appoint_time);
        time.performClick();
        settle();
        assertNotNull(find("该码头没有可预约的时间段！"));
    }

    @Test
    public void completedOrdersOpenTheirTimelineNewestFirst() {
        open("13000000001", "已完成订单");
        // Nine completed orders are counted in the title.
        assertEquals("已完成(9)", title());
        row("EXP2400008");
        assertEquals("订单详情", title());
        List<String> texts = texts();
        // The timeline runs newest first. The entry right after 查看单据详情 is the driver's acceptance,
        // and the last entry is the order's creation.
        assertTrue(texts.toString(), texts.get(texts.indexOf("查看单据详情") + 1).startsWith("司机接单：张伟\n"));
        assertTrue(texts.get(texts.size() - 1).startsWith("制单\n"));
        click("查看单据详情");
        assertEquals("单据详情", title());
        // A completed order opens a detail with no confirm button.
        assertNull(find("确认"));
    }

    @Test
    public void orderQueryByDates() {
        open("13000000001", "订单查询");
        click("查询");
        see("EXP2400008", "IMP2400007");
        row("IMP2400007");
        assertEquals("订单详情", title());
        activity.onBackPressed();
        settle();
        Calendar today = Calendar.getInstance();
        // The start-date button is clicked by its current text, so the test does not depend on
        // today's date.
        click(((TextView) activity.findViewById(R.id.btn_search_time1)).getText().toString());
        // The month picker is taken as the second child of the first NumberPicker's parent. Its
        // change listener is called directly because NumberPicker.setValue does not notify
        // listeners. This moves the start to the current month, after which the query is expected
        // to find no data.
        NumberPicker month = (NumberPicker) ((ViewGroup) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).getParent()).getChildAt(1);
        shadowOf(month).getOnValueChangeListener().onValueChange(month, month.getValue(), today.get(Calendar.MONTH));
        click("确定");
        click("查询");
        assertNotNull(texts().toString(), find("查无数据"));
    }

    @Test
    public void pickUpEntryStoresTheContainerNumber() throws Exception {
        open("13000000001", "提箱录入");
        see("当前录入", "历史录入", "EXP2400004", "象屿堆场");
        click("录入");
        // Container numbers must be 11 characters. abcd123456 has 10 and is refused by toast.
        // 12345678901 has 11 but its format is rejected. abcd1234567 is accepted and stored
        // upper-cased.
        type("abcd123456");
        click("确定");
        assertEquals("输入箱号应为11位！", ShadowToast.getTextOfLatestToast());
        type("12345678901");
        click("确定");
        assertNotNull(find("修改失败：箱号格式不正确"));
        passTip();
        click("录入");
        type("abcd1234567");
        click("确定");
        assertNotNull(find("修改成功"));
        assertNotNull(find("ABCD1234567"));
        assertTrue(ask("AjaxAppFuncManage&method=GetInserted&phoneNumber=13000000001").contains("ABCD1234567"));
    }
}
