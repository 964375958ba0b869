/*
 * Drives the leader account's tiles and the screens behind them. These are the dangerous-goods
 * yard tree, terminal search and its results, yard-slot paging and container detail. The file also
 * covers dispatch-rate statistics with a date wheel and a company picker, and the composite
 * dispatch search. Most tests tap an entry, check the recorded intent with started(), then use
 * next() to continue on that screen. Started intents are cleared between checks so that each peek
 * sees the newest start.
 */
package com.obsanex.activity.leader;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.activity.order.TipsActivity;
import com.obsanex.activity.send.SendSearchItemActivity;
import com.obsanex.model.DangerBoxDatum;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The leader's tiles on the 业务 page (13000000005, JOBTYPE 4). */
public class LeaderTest extends AppRobot {

    private void tile(String text) {
        // Each tile used here sits behind the leader login; next() then continues on the screen
        // the tap started.
        launch();
        login("13000000005", "123456");
        click(text);
        next();
    }

    private Intent started(Class<?> type) {
        // peekNextStartedActivity does not consume the intent, so callers clear the queue before
        // checking a later start.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private String contNo(Intent intent) {
        return ((DangerBoxDatum) intent.getSerializableExtra("DangerBoxDatum")).getCONTNO();
    }

    private void openSearch(String terminal) {
        // Builds the search screen directly with its terminal extra, without going through the
        // yard tree.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDangerSearchActivity.class).putExtra("terminal", terminal);
        activity = Robolectric.buildActivity(PDangerSearchActivity.class, intent).setup().get();
    }

    @Test
    public void yardTreeListsTheTerminalsAndSlotsAndOpensTheirScreens() {
        tile("危险品堆存");
        // Texts 1 to 9 list the tree root, then each terminal with its total and numbered slots;
        // HR's 13 is 2 + 11 and HT's 3 is 2 + 1.
        assertEquals(Arrays.asList("危险品堆场", "HR", "13箱", "1、堆场C01(箱数：2箱)", "2、堆场D05(箱数：11箱)", "HT", "3箱",
                "1、堆场A01(箱数：2箱)", "2、堆场B02(箱数：1箱)"), texts().subList(1, 10));
        row("HT");
        assertEquals("HT", started(PDangerSearchActivity.class).getStringExtra("terminal"));
        // The terminal start is cleared so the next started() sees the slot's start instead.
        shadowOf(activity).clearNextStartedActivities();
        row("2、堆场B02(箱数：1箱)");
        Intent intent = started(PDangerYardInfoActivity.class);
        // The slot screen also receives its parent terminal, HT.
        assertEquals("HT", intent.getStringExtra("terminal"));
        next();
        assertEquals("堆场B02 总共1箱", text(R.id.tv_pdanger_yardInfo_title));
    }

    @Test
    public void terminalSearchWithOneResultOpensItsDetail() {
        openSearch("HT");
        assertEquals("HT 危险品查询", text(R.id.tv_pdanger_search_titile));
        // The extra criteria start hidden; the toggle shows them and changes its text to 收起.
        assertFalse(activity.findViewById(R.id.ll_pdanger_search_more).isShown());
        click("更多查询条件");
        assertTrue(activity.findViewById(R.id.ll_pdanger_search_more).isShown());
        assertEquals("收起", text(R.id.cb_show_more));
        type(R.id.et_pdanger_search_blNo, "DGBL0003");
        click("查询");
        // A bill number matching one container skips the result list and opens that container's
        // detail directly.
        assertEquals("DGCU1000002", contNo(started(PDangerSchedualActivity.class)));
    }

    @Test
    public void resultListShowsTheRowsAndATapOpensTheDetail() {
        openSearch("HT");
        type(R.id.et_pdanger_search_vessel, "COSCO");
        click("查询");
        next();
        // A vessel search with two matches opens the result list instead.
        see("查询结果", "TGHU1234567", "DGCU1000002");
        row("DGCU1000002");
        assertEquals("DGCU1000002", contNo(started(PDangerSchedualActivity.class)));
    }

    @Test
    public void yardSlotListsItsContainersTenAtATime() {
        tile("危险品堆存");
        row("2、堆场D05(箱数：11箱)");
        next();
        ListView list = activity.findViewById(R.id.listView_pdanger_yard_info);
        // Slot D05 holds 11 containers: the first page shows 10 with 加载更多 visible, and the second
        // adds 1 and hides it.
        assertEquals(10, list.getCount());
        assertTrue(activity.findViewById(R.id.tv_pdanger_yard_info_more).isShown());
        click("加载更多");
        assertEquals(11, list.getCount());
        assertFalse(activity.findViewById(R.id.tv_pdanger_yard_info_more).isShown());
        // Position 10 is the eleventh row, the one added by loading more, so the started detail
        // must carry DGCU3000011.
        list.performItemClick(null, 10, 10);
        assertEquals("DGCU3000011", contNo(started(PDangerSchedualActivity.class)));
    }

    @Test
    public void containerDetailShowsALeaderMoreAndOpensTheEmergencyPlan() {
        tile("危险品堆存");
        row("1、堆场A01(箱数：2箱)");
        next();
        row("TGHU1234567");
        next();
        List<String> texts = texts();
        assertTrue(texts.containsAll(Arrays.asList("堆存位置：", "A01", "包装方式：", "桶装", "收货人/电话：", "厦门化工有限公司/0592-1234567")));
        // The text after the 应急预案 label must begin with a 查验 line, and one text must hold the yard
        // position A01-01-01 after a line break.
        assertTrue(texts.get(texts.indexOf("应急预案") + 1).startsWith("查验\n"));
        assertTrue(texts.toString().contains("\n堆场：A01-01-01"));
        click("二维码");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The QR dialog is dismissed so that later clicks reach the activity.
        ShadowDialog.getLatestDialog().dismiss();
        click("应急预案");
        Intent intent = started(TipsActivity.class);
        assertEquals("应急预案", intent.getStringExtra("tipsTitle"));
        assertEquals("远离火源，保持通风。泄漏时用沙土覆盖，通知消防。", intent.getStringExtra("tipsContent"));
    }

    @Test
    public void dispatchRateStatisticsByCompanyAndDates() {
        tile("出口重进派单率");
        // The default range runs from a week ago to yesterday, both as ISO dates.
        assertEquals(LocalDate.now().minusWeeks(1).toString(), text(R.id.tv_precent_inDate));
        assertEquals(LocalDate.now().minusDays(1).toString(), text(R.id.tv_precent_outDate));
        click("查询");
        see("远航物流", "顺达车队");
        // The four totals read as columns: 0, 1, 11 and 9.09%, where 1 of 11 is 9.09% to two
        // places.
        assertEquals("0 1 11 9.09%", text(R.id.tv_precent_wp) + " " + text(R.id.tv_precent_yp) + " " + text(R.id.tv_precent_sum)
                + " " + text(R.id.tv_precent_precent));
        clickId(R.id.ll_precent_inDate);
        see("进闸时间");
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The third wheel of the date dialog is the day. Calling its change listener from its
        // value to one less moves the start date back a day, and 确定 commits it.
        NumberPicker day = wheels(wheels).get(2);
        shadowOf(day).getOnValueChangeListener().onValueChange(day, day.getValue(), day.getValue() - 1);
        click("确定");
        assertEquals(LocalDate.now().minusWeeks(1).minusDays(1).toString(), text(R.id.tv_precent_inDate));
        activity.findViewById(R.id.tv_precent_corp).performClick();
        // next() replaces the activity field with the company list, so the statistics screen is
        // saved to return to.
        Activity precent = activity;
        next();
        row("顺达车队");
        // The company list's result intent is delivered back to the statistics screen by hand,
        // with result code 4.
        shadowOf(precent).receiveResult(shadowOf(precent).getNextStartedActivityForResult().intent, 4, shadowOf(activity).getResultIntent());
        activity = precent;
        assertEquals("顺达车队", text(R.id.tv_precent_corp));
        click("查询");
        // With one company chosen, the other company disappears and the totals row is hidden.
        assertFalse(shows("远航物流"));
        assertFalse(activity.findViewById(R.id.ll_precent_sum).isShown());
    }

    @Test
    public void compositeSearchOpensTheDispatchResults() {
        tile("派单查询");
        type(R.id.et_lead_send_search_eirNo, "2400003");
        clickId(R.id.tv_lead_send_search_ieType);
        row("出口");
        // A ship name of only a space must reach the results as an empty vesselName.
        type(R.id.et_lead_send_search_shipName, " ");
        click("查询");
        Intent intent = started(SendSearchItemActivity.class);
        assertEquals("2400003", intent.getStringExtra("term"));
        // Choosing 出口 sends E as the parameter.
        assertEquals("E", intent.getStringExtra("parameter"));
        assertEquals("", intent.getStringExtra("vesselName"));
        assertEquals("综合查询", intent.getStringExtra("title"));
        next();
        assertTrue(texts().toString().contains("EXP2400003"));
    }

    @Test
    public void leaderEntriesAndChecks() {
        launch();
        login("13000000005", "123456");
        click("进口提箱派单率");
        Intent intent = started(PrecentActivity.class);
        // The import tile sends parameter IE together with its title.
        assertEquals("IE 进口提箱派单率", intent.getStringExtra("parameter") + " " + intent.getStringExtra("title"));
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.ll_work_leader_container).performClick();
        started(PublicBoxSearchActivity.class);
        shadowOf(activity).clearNextStartedActivities();
        tab("查询");
        click("危险品查询");
        started(PDangerWharfListActivity.class);
        shadowOf(activity).clearNextStartedActivities();
        tab("业务");
        click("派单查询");
        next();
        // Five digits fall short of the required last six, so a toast refuses the search.
        type(R.id.et_lead_send_search_eirNo, "00003");
        click("查询");
        assertEquals("请至少输入单号后6位", ShadowToast.getTextOfLatestToast());
        clickId(R.id.tv_lead_send_search_ieType);
        row("进口");
        assertEquals("进口", text(R.id.tv_lead_send_search_ieType));
        click("清空");
        // 清空 empties both the number and the type.
        assertEquals("", text(R.id.et_lead_send_search_eirNo) + text(R.id.tv_lead_send_search_ieType));
        openSearch("HR");
        click("查询");
        // On HR a search without criteria asks for input. A vessel with no HR match then lists
        // 暂无数据, and tapping that row starts nothing.
        see("请输入");
        type(R.id.et_pdanger_search_vessel, "COSCO");
        click("查询");
        next();
        see("暂无数据");
        row("暂无数据");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
