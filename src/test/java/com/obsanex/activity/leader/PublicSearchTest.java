/*
 * Drives the public 查询 tab through its box and dangerous-goods searches, checking the screens they
 * open and the messages they refuse with. open() launches the app, switches to the tab, taps a
 * tile, moves to the screen that tile starts and types the term, so each search test begins with
 * its input in place. history() hands back the cursor behind the history list. The tips test
 * builds TipsActivity straight from an intent instead.
 */
package com.obsanex.activity.leader;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.activity.order.TipsActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.obsanex.model.SendDatum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 查询 page's box and dangerous-goods searches, open to anyone. */
public class PublicSearchTest extends AppRobot {

    private void open(String tile, String term) {
        launch();
        tab("查询");
        click(tile);
        next();
        type(term);
    }

    private void type(String term) {
        type(R.id.et_public_box_input, term);
    }

    /**
     * A test keeps this cursor so it can check later that the screen closed it after replacing the
     * list's data.
     */
    private Cursor history() {
        return ((CursorAdapter) ((AdapterView<?>) activity.findViewById(R.id.listView_boxDynamic)).getAdapter()).getCursor();
    }

    @Test
    public void boxSearchKeepsItsHistoryAndOpensTheBoxStatus() {
        open("箱货查询", "msku7654321");
        assertEquals("箱动态查询", title());
        assertEquals("搜索结果", ((TextView) activity.findViewById(R.id.tv_boxDynamic_tip)).getText().toString());
        click("搜索");
        // The search starts the status screen rather than showing it in place, so the test reads
        // the started intent. Its "datum" extra holds order IMP2400001, found from the lowercase
        // box number.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicBoxSchedualActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("IMP2400001", ((SendDatum) intent.getSerializableExtra("datum")).getEEIRNO());
        // A term that matches no history entry keeps the result header and hides the stored box.
        // Clearing the input brings the history header back.
        type("EXP");
        see("搜索结果");
        assertFalse(shows("MSKU7654321"));
        type("");
        see("搜索历史");
        // Tapping a history row copies its box number into the input and searches at once, which
        // the started activity shows.
        row("MSKU7654321");
        assertEquals("MSKU7654321", ((TextView) activity.findViewById(R.id.et_public_box_input)).getText().toString());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        click("清空历史");
        assertEquals(0, ((AdapterView<?>) activity.findViewById(R.id.listView_boxDynamic)).getCount());
    }

    @Test
    public void boxStatusShowsTheLegTheTimelineNewestFirstAndTheQrCode() {
        open("箱货查询", "EXP2400003");
        click("搜索");
        next();
        List<String> texts = texts();
        // Texts 3 to 12 are the order's label and value pairs in screen order. The timeline starts
        // at index 13 with its newest entry, so the last text is the oldest step.
        assertEquals(Arrays.asList("EIR号：", "EXP2400003", "进出口：", "出口", "作业类型：", "进场", "返箱地点：", "海天码头", "车牌号：", "闽D12345"),
                texts.subList(3, 13));
        assertTrue(texts.get(13), texts.get(13).startsWith("出闸\n"));
        assertTrue(texts.get(texts.size() - 1).startsWith("制单\n"));
        click("二维码");
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        assertNotNull(((ImageView) ((ViewGroup) qr.findViewById(android.R.id.content)).getChildAt(0)).getDrawable());
    }

    @Test
    public void dangerSearchOpensTheContainerDetailForAnyone() {
        open("危险品查询", "tghu1234567");
        Cursor shown = history();
        click("搜索");
        see("TGHU1234567");
        assertTrue("the replaced history's cursor is closed", shown.isClosed());
        next();
        see("TGHU1234567", "COSCO HOPE/024E", "出口", "DGBL0001", "3.0", "1203");
        assertFalse("a leader's rows", activity.findViewById(R.id.ll_pdanger_schedule_slot).isShown());
    }

    @Test
    public void tipsShowTheTextOfTheIntentAndOkCloses() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TipsActivity.class)
                .putExtra("tipsTitle", "应急预案").putExtra("tipsContent", "远离火源。");
        activity = Robolectric.buildActivity(TipsActivity.class, intent).setup().get();
        // The screen holds only three texts: the title and the content from the two extras, then
        // the button.
        assertEquals("[应急预案, 远离火源。, 确定]", texts().toString());
        click("确定");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchesRefuseBlankInputAndShowTheServersRefusal() throws Exception {
        open("箱货查询", "  ");
        click("搜索");
        see("您还未输入");
        type("NOSUCHBOX1");
        click("搜索");
        see("未查询到相关单据");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The next search is answered by a local HTTP server that reports no error but an empty
        // Data list, and the screen must show the server's message.
        HttpServer none = answering("{\"IsError\":false,\"Message\":\"无此箱号\",\"Data\":[]}");
        try {
            click("搜索");
            see("无此箱号");
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            none.stop(0);
            System.setProperty("obsanex.backend", server.url());
        }
        activity.finish();
        launch();
        tab("查询");
        click("危险品查询");
        next();
        click("搜索");
        see("您还未输入");
        type("NOSUCHBOX1");
        click("搜索");
        see("未查询到该箱的危险品信息");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
