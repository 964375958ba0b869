// Stands in for the app's backend server: the dispatcher's lists and searches, dispatching, the choice
// lists (drivers, trucks, frames, companies), order edits, authorisations and the leader's statistics.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackendData.contains;
import static backend.BackendData.s;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;

class DispatchHandlers {

    private static final String DATE = "[0-9]{4}-[0-9]{2}-[0-9]{2}.*";

    static void register(BackendServer server) {
        BackendData data = server.data;

        // corpCno, parameter (I|E + E pick-up|F entry + ""|H dispatched|D done, e.g. "IFH"), startIndex, endIndex.
        server.on("AjaxEirInfoManage", "GetEirInfosDetail", request ->
                ok(AccountHandlers.page(search(data, request, request.get("corpCno")), request)));

        // corpCno, startDate, endDate, term, parameter, vesselName, voyage.
        server.on("AjaxEirInfoManage", "SearchEirInfosDetail", request ->
                ok(search(data, request, request.get("corpCno"))));

        // The leader's search over all companies: term, parameter I|E (or none), vesselName, voyage; one row an EIR.
        server.on("AjaxAppFuncManage", "SearchEirInfosDetail", request -> {
            List<JsonObject> rows = new ArrayList<>();
            String type = request.get("parameter");
            for (JsonObject eir : data.eirs) {
                if ((type.isEmpty() || s(eir, "E_EIRTYPE").equals(type.substring(0, 1))) && matches(eir, request)) {
                    rows.add(data.sendDatum(request, eir, data.latestDispatch(s(eir, "E_EIRNO"), "F") != null ? "F" : "E"));
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("E_EIRSEQNO").getAsInt()).reversed());
            return ok(rows);
        });

        // term: an EIR, container or bill number; the EIR's latest leg, newest EIR first.
        server.on("AjaxEirInfoManage", "PublicEirQuery", request -> {
            String term = request.get("term");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject eir : data.eirs) {
                if (!term.isEmpty() && (s(eir, "E_EIRNO").equalsIgnoreCase(term) || s(eir, "E_CNTRNO").equalsIgnoreCase(term)
                        || s(eir, "E_BILL_NO").equalsIgnoreCase(term))) {
                    rows.add(data.sendDatum(request, eir, data.latestDispatch(s(eir, "E_EIRNO"), "F") != null ? "F" : "E"));
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("E_EIRSEQNO").getAsInt()).reversed());
            return rows.isEmpty() ? ok(null, "未查询到相关单据") : ok(rows);
        });

        // operateType E pick-up | F entry | Q both, eirNo, workType, vehicleNo, trailerFrameNo, driver, phone,
        // sendCarTime, outDepot, loadDepot, inDepot, sealNo, SpecialYwType, twoEirNo, twoSealNo.
        server.on("AjaxEirInfoManage", "SendOrder", request -> {
            String operateType = request.get("operateType");
            String[] legs = operateType.equals("Q") ? new String[] {"E", "F"} : new String[] {operateType.equals("F") ? "F" : "E"};
            List<JsonObject> eirs = new ArrayList<>();
            eirs.add(data.eir(request.get("eirNo")));
            if (!request.get("twoEirNo").isEmpty()) {
                eirs.add(data.eir(request.get("twoEirNo")));
            }
            JsonObject driver = data.user(request.get("phone"));
            if (eirs.contains(null)) {
                return error("EIR号不存在");
            }
            if (driver == null || !s(driver, "JOBTYPE").equals("1")) {
                return error("该司机未注册");
            }
            if (request.get("vehicleNo").isEmpty()) {
                return error("车牌号为空");
            }
            for (JsonObject eir : eirs) {
                for (String leg : legs) {
                    if (!data.legIs(eir, leg, "")) {
                        return error(s(eir, "E_EIRNO") + "已派单，不可重复派单");
                    }
                }
            }
            String time = request.get("sendCarTime").matches(DATE) ? request.get("sendCarTime") : BackendData.now();
            for (JsonObject eir : eirs) {
                for (String leg : legs) {
                    JsonObject dispatch = new JsonObject();
                    dispatch.addProperty("SDID", data.nextId++);
                    dispatch.add("E_EIRNO", eir.get("E_EIRNO"));
                    dispatch.addProperty("TC_OPERTYPE", leg);
                    dispatch.add("DRIVER", driver.get("NAME"));
                    dispatch.add("DRIVER_TELE", driver.get("TELENO"));
                    dispatch.addProperty("VEHICLENO", request.get("vehicleNo"));
                    dispatch.addProperty("FRAMENO", request.get("trailerFrameNo"));
                    dispatch.addProperty("DISPATCH_TIME", time);
                    dispatch.addProperty("CONFIRMFLAG", "");
                    dispatch.addProperty("CONFIRM_STATUS", "");
                    dispatch.addProperty("HIGHPRIORITY", "0");
                    dispatch.addProperty("NEWCONTNO", "");
                    dispatch.addProperty("SPECIAL", request.get("SpecialYwType"));
                    data.dispatches.add(dispatch);
                }
                String seal = request.get(eir == eirs.get(0) ? "sealNo" : "twoSealNo");
                if (!seal.isEmpty()) {
                    eir.addProperty("E_SEALNO", seal.toUpperCase());
                }
                if (!request.get("loadDepot").isEmpty()) {
                    eir.addProperty("TC_LOAD_DEPOT", request.get("loadDepot"));
                }
                data.timeline(s(eir, "E_EIRNO"), "派单：" + s(driver, "NAME") + " " + request.get("vehicleNo"));
            }
            return ok("1", "派单成功");
        });

        // trailerNo: the driver bound to that truck.
        server.on("AjaxEirInfoManage", "AutoRevealByTrailer", request -> {
            JsonObject driver = driver(data, "TRAILERNO", request.get("trailerNo"));
            return driver == null ? error("该车牌号没有绑定司机") : ok(link(driver));
        });

        // driverNo (SEQNO), driverName: the driver's phone, truck and frame.
        server.on("AjaxEirInfoManage", "AutoRevealByDriver", request -> {
            JsonObject driver = driver(data, "SEQNO", request.get("driverNo"));
            return driver == null ? error("司机不存在") : ok(link(driver));
        });

        // corpSeqno: the company's drivers.
        server.on("AjaxEirInfoManage", "DriverSelect", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : data.users) {
                if (s(user, "JOBTYPE").equals("1") && s(user, "VALIDFLAG").equals("1") && s(user, "CORP_SEQNO").equals(request.get("corpSeqno"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[] {"NAME", "PINYIN", "PY", "SEQNO"}) {
                        row.add(key, user.get(key));
                    }
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> s(row, "PINYIN")));
            return ok(rows);
        });

        // corpSeqno: the company's truck numbers.
        server.on("AjaxEirInfoManage", "TrailerSelect", request -> ok(numbers(data.trucks, "TRAILERNO", request)));

        // corpSeqno: the company's frame numbers.
        server.on("AjaxEirInfoManage", "TrailerFrameSelect", request -> ok(numbers(data.frames, "TRAILERFRAMENO", request)));

        // No parameters: every company.
        server.on("AjaxEirInfoManage", "GetCorpSelect", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject corp : data.corps) {
                JsonObject row = new JsonObject();
                for (String key : new String[] {"CNO", "CORP_SNAME", "OLDCNO", "PINYIN", "PY"}) {
                    row.add(key, corp.get(key));
                }
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> s(row, "PINYIN")));
            return ok(rows);
        });

        // eirNo, contNo, teleNo: the dispatcher of the EIR's company corrects the container number.
        server.on("AjaxKEIRinfoManage", "EditContNo4Phone", request -> {
            JsonObject eir = ownEir(data, request);
            String contNo = request.get("contNo").toUpperCase();
            if (eir == null) {
                return error("无权修改该单");
            }
            if (!contNo.matches("[A-Z]{4}[0-9]{7}")) {
                return error("箱号格式不正确");
            }
            eir.addProperty("E_CNTRNO", contNo);
            data.timeline(s(eir, "E_EIRNO"), "修改箱号：" + contNo);
            return ok("1", "修改成功");
        });

        // eirNo, sealNo, teleNo: the dispatcher of the EIR's company edits the seal number.
        server.on("AjaxKEIRinfoManage", "EditSealNo4Phone", request -> {
            JsonObject eir = ownEir(data, request);
            if (eir == null) {
                return error("无权修改该单");
            }
            if (request.get("sealNo").isEmpty()) {
                return error("铅封号为空");
            }
            eir.addProperty("E_SEALNO", request.get("sealNo").toUpperCase());
            data.timeline(s(eir, "E_EIRNO"), "修改铅封号：" + s(eir, "E_SEALNO"));
            return ok("1", "修改成功");
        });

        // eirNo, newTime: the dispatch time of the EIR's pick-up.
        server.on("AjaxKEIRinfoManage", "EditDispatchTime", request -> {
            JsonObject dispatch = data.latestDispatch(request.get("eirNo"), "E");
            if (dispatch == null || s(dispatch, "CONFIRMFLAG").matches("[234]")) {
                return error("该单没有进行中的提箱派单");
            }
            if (!request.get("newTime").matches("[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}(:[0-9]{2})?")) {
                return error("时间格式不正确");
            }
            dispatch.addProperty("DISPATCH_TIME", request.get("newTime"));
            data.timeline(request.get("eirNo"), "修改派单时间：" + request.get("newTime"));
            return ok("1", "修改成功");
        });

        // eirNo, operateType E|F: cancels that leg's dispatch unless it is done.
        server.on("AjaxKEIRinfoManage", "CancelOrder", request -> {
            JsonObject dispatch = data.latestDispatch(request.get("eirNo"), request.get("operateType").equals("F") ? "F" : "E");
            if (dispatch == null) {
                return error("该单未派单");
            }
            if (s(dispatch, "CONFIRMFLAG").equals("3")) {
                return error("该单已完成，不能取消");
            }
            if (s(dispatch, "CONFIRMFLAG").equals("4")) {
                return error("该单已取消");
            }
            dispatch.addProperty("CONFIRMFLAG", "4");
            data.timeline(request.get("eirNo"), "取消派单");
            return ok("1", "取消成功");
        });

        // eirseqno, cNo, isFeeclient 1|0, remark: the EIR's company authorises another one to carry the box.
        server.on("AjaxKEIRinfoManage", "SendAuthor4Phone", request -> {
            JsonObject eir = BackendData.find(data.eirs, "E_EIRSEQNO", request.get("eirseqno"));
            JsonObject corp = data.corpByCno(request.get("cNo"));
            if (eir == null) {
                return error("EIR号不存在");
            }
            if (corp == null) {
                return error("请选择实际运箱人");
            }
            if (s(corp, "CNO").equals(s(eir, "E_TRAILER_CORP_CODE"))) {
                return error("不能授权给本公司");
            }
            if (request.get("remark").length() > 100) {
                return error("备注不能超过100字");
            }
            for (JsonObject row : data.authorisations) {
                if (s(row, "EIRNO").equals(s(eir, "E_EIRNO")) && s(row, "STATUS").equals("0")) {
                    return error("该单已有待接收的授权");
                }
            }
            JsonObject user = data.sessionUser(request);
            JsonObject row = new JsonObject();
            row.addProperty("SDID", data.nextId++);
            row.add("EIRNO", eir.get("E_EIRNO"));
            row.addProperty("STATUS", "0");
            row.addProperty("ISFEECLIENT", request.get("isFeeclient").equals("1") ? "1" : "0");
            row.add("OLD_CNO", eir.get("E_TRAILER_CORP_CODE"));
            row.add("NEW_CNO", corp.get("CNO"));
            row.addProperty("INSERT_BY", user == null ? s(data.corpByCno(s(eir, "E_TRAILER_CORP_CODE")), "CORP_SNAME") : s(user, "NAME"));
            row.addProperty("INSERT_DATE", BackendData.now());
            row.addProperty("REMARK", request.get("remark"));
            data.authorisations.add(row);
            data.timeline(s(eir, "E_EIRNO"), "授权：" + s(corp, "CORP_SNAME"));
            return ok("1", "授权成功");
        });

        // status, eirNo, blno, contNo (each optional): authorisations to the logged-in user's company.
        server.on("AjaxEirInfoManage", "GetReceiveAuthList", request -> ok(authorisations(data, request, "NEW_CNO")));

        // status, eirNo, blno, contNo (each optional): authorisations the logged-in user's company gave.
        server.on("AjaxEirInfoManage", "GetAuthorHList", request -> ok(authorisations(data, request, "OLD_CNO")));

        // ids ("12,15,"): receives pending authorisations; the box then belongs to the receiving company.
        server.on("AjaxKEIRinfoManage", "ReceiveAuthor", request -> answer(data, request, "1"));

        // ids ("12,15,"): refuses pending authorisations.
        server.on("AjaxKEIRinfoManage", "RefuseAuthor", request -> answer(data, request, "2"));

        // id: revokes a pending or received authorisation; a received one gives the box back.
        server.on("AjaxKEIRinfoManage", "RevokeAuthorNew", request -> {
            JsonObject row = BackendData.find(data.authorisations, "SDID", request.get("id"));
            if (row == null || !s(row, "STATUS").matches("[01]")) {
                return error("该授权不可取消");
            }
            if (s(row, "STATUS").equals("1")) {
                JsonObject eir = data.eir(s(row, "EIRNO"));
                eir.add("E_TRAILER_CORP_CODE", row.get("OLD_CNO"));
                if (s(row, "ISFEECLIENT").equals("1")) {
                    eir.add("E_FEECLIENT_NAME", data.corpByCno(s(row, "OLD_CNO")).get("CORP_SNAME"));
                }
            }
            row.addProperty("STATUS", "3");
            data.timeline(s(row, "EIRNO"), "取消授权");
            return ok(null, "取消成功");
        });

        // parameter EF (export entry) | IE (import pick-up), corpName, mtStartDate, mtEndDate: per company,
        // the EIRs not dispatched / dispatched (W/Y P) and not through / through the terminal gate (W/Y JC).
        server.on("AjaxAppFuncManage", "GetStatisticsData", request -> {
            String parameter = request.get("parameter");
            if (!parameter.matches("[EI][EF]")) {
                return error("统计类型错误");
            }
            String leg = parameter.substring(1);
            String start = request.get("mtStartDate"), end = request.get("mtEndDate");
            Map<String, JsonObject> rows = new TreeMap<>();
            for (JsonObject eir : data.eirs) {
                String date = s(eir, "INSERT_DATE");
                String corpName = s(data.corpByCno(s(eir, "E_TRAILER_CORP_CODE")), "CORP_SNAME");
                if (!s(eir, "E_EIRTYPE").equals(parameter.substring(0, 1)) || !contains(corpName, request.get("corpName"))
                        || start.matches(DATE) && date.compareTo(start.substring(0, 10)) < 0
                        || end.matches(DATE) && date.substring(0, 10).compareTo(end.substring(0, 10)) > 0) {
                    continue;
                }
                JsonObject row = rows.computeIfAbsent(corpName, name -> {
                    JsonObject created = new JsonObject();
                    created.addProperty("CORPNAME", name);
                    for (String key : new String[] {"TOTAL", "WPWJC", "WPYJC", "YPWJC", "YPYJC"}) {
                        created.addProperty(key, 0);
                    }
                    return created;
                });
                String key = (data.legIs(eir, leg, "") ? "WP" : "YP")
                        + (s(eir, leg.equals("F") ? "MT_INDATE" : "MT_OUTDATE").isEmpty() ? "WJC" : "YJC");
                row.addProperty(key, row.get(key).getAsInt() + 1);
                row.addProperty("TOTAL", row.get("TOTAL").getAsInt() + 1);
            }
            return ok(new ArrayList<>(rows.values()));
        });
    }

    /** The EIRs of a company matching a status code and the search fields; newest first. */
    private static List<JsonObject> search(BackendData data, BackendServer.Request request, String corpCno) {
        String code = request.get("parameter");
        List<JsonObject> rows = new ArrayList<>();
        if (!code.matches("[IE][EF][HD]?")) {
            return rows;
        }
        String leg = code.substring(1, 2), state = code.substring(2);
        String start = request.get("startDate"), end = request.get("endDate");
        for (JsonObject eir : data.eirs) {
            if (!s(eir, "E_TRAILER_CORP_CODE").equals(corpCno) || !s(eir, "E_EIRTYPE").equals(code.substring(0, 1))
                    || !data.legIs(eir, leg, state) || !matches(eir, request)) {
                continue;
            }
            JsonObject row = data.sendDatum(request, eir, leg);
            String time = s(row, leg.equals("F") ? "TC_IN_DISPATCH_DATE" : "TC_DISPATCH_DATE");
            if (!state.isEmpty() && (start.matches(DATE) && time.compareTo(start.substring(0, 10)) < 0
                    || end.matches(DATE) && time.substring(0, 10).compareTo(end.substring(0, 10)) > 0)) {
                continue;
            }
            rows.add(row);
        }
        if (state.isEmpty()) {
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("E_EIRSEQNO").getAsInt()).reversed());
        } else {
            String key = leg.equals("F") ? "TC_IN_DISPATCH_DATE" : "TC_DISPATCH_DATE";
            rows.sort((a, b) -> s(b, key).compareTo(s(a, key)));
        }
        return rows;
    }

    private static boolean matches(JsonObject eir, BackendServer.Request request) {
        return contains(s(eir, "E_EIRNO"), request.get("term")) && contains(s(eir, "E_VES_VOYAGE"), request.get("voyage"))
                && (contains(s(eir, "E_VES_VESSELNAMEEN"), request.get("vesselName"))
                || contains(s(eir, "E_VES_VESSELNAMECN"), request.get("vesselName")));
    }

    private static JsonObject driver(BackendData data, String key, String value) {
        for (JsonObject user : data.users) {
            if (s(user, "JOBTYPE").equals("1") && !value.isEmpty() && s(user, key).equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject link(JsonObject driver) {
        JsonObject link = new JsonObject();
        link.add("DRIVERNAME", driver.get("NAME"));
        link.add("DRIVERNO", driver.get("SEQNO"));
        link.add("TELE", driver.get("TELENO"));
        link.add("TRAILERNO", driver.get("TRAILERNO"));
        link.add("TRAILERFRAMENO", driver.get("TRAILERFRAMENO"));
        return link;
    }

    private static List<String> numbers(List<JsonObject> rows, String key, BackendServer.Request request) {
        List<String> numbers = new ArrayList<>();
        for (JsonObject row : rows) {
            if (s(row, "CORP_SEQNO").equals(request.get("corpSeqno"))) {
                numbers.add(s(row, key));
            }
        }
        numbers.sort(null);
        return numbers;
    }

    /** The EIR named by eirNo when the user of teleNo (else HTTP 401) dispatches for its company. */
    private static JsonObject ownEir(BackendData data, BackendServer.Request request) throws BackendServer.Unauthorized {
        JsonObject user = data.tokenUser(request, "teleNo");
        JsonObject eir = data.eir(request.get("eirNo"));
        return eir != null && s(eir, "E_TRAILER_CORP_CODE").equals(s(user, "CORPCNO")) ? eir : null;
    }

    private static List<JsonObject> authorisations(BackendData data, BackendServer.Request request, String corpKey) {
        JsonObject user = data.sessionUser(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : data.authorisations) {
            JsonObject eir = data.eir(s(row, "EIRNO"));
            if ((user == null || s(row, corpKey).equals(s(user, "CORPCNO")))
                    && (request.get("status").isEmpty() || s(row, "STATUS").equals(request.get("status")))
                    && contains(s(row, "EIRNO"), request.get("eirNo")) && contains(s(eir, "E_BILL_NO"), request.get("blno"))
                    && contains(s(eir, "E_CNTRNO"), request.get("contNo"))) {
                JsonObject item = row.deepCopy();
                for (String key : new String[] {"E_CNTRNO", "E_BILL_NO", "E_EIRTYPE", "E_SIZEOFCNTR", "E_TYPEOFCNTR", "E_FEECLIENT_NAME"}) {
                    item.add(key, eir.get(key));
                }
                item.addProperty("E_INDEPOTNAME_CN", data.depotName(s(eir, "E_INDEPOT")));
                item.addProperty("E_OUTDEPOTNAME_CN", data.depotName(s(eir, "E_OUTDEPOT")));
                item.add("E_TRAILER_CORP_CN", data.corpByCno(s(eir, "E_TRAILER_CORP_CODE")).get("CORP_SNAME"));
                item.add("E_S_TRAILER_CORP_CN", data.corpByCno(s(row, "OLD_CNO")).get("CORP_SNAME"));
                item.add("OLD_CORP_CN", data.corpByCno(s(row, "OLD_CNO")).get("CORP_SNAME"));
                item.add("NEW_CORP_CN", data.corpByCno(s(row, "NEW_CNO")).get("CORP_SNAME"));
                rows.add(item);
            }
        }
        rows.sort((a, b) -> s(b, "INSERT_DATE").compareTo(s(a, "INSERT_DATE")));
        return rows;
    }

    /** Receives ("1") or refuses ("2") the pending authorisations listed in ids; none changes if one is not pending. */
    private static JsonObject answer(BackendData data, BackendServer.Request request, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : request.get("ids").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject row = BackendData.find(data.authorisations, "SDID", id.trim());
            if (row == null || !s(row, "STATUS").equals("0")) {
                return error("授权" + id.trim() + "不是待接收状态");
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            return error("未勾选");
        }
        JsonObject user = data.sessionUser(request);
        for (JsonObject row : rows) {
            row.addProperty("STATUS", status);
            row.addProperty("ACCEPT_BY", user == null ? "" : s(user, "NAME"));
            row.addProperty("ACCEPT_DATE", BackendData.now());
            if (status.equals("1")) {
                JsonObject eir = data.eir(s(row, "EIRNO"));
                eir.add("E_TRAILER_CORP_CODE", row.get("NEW_CNO"));
                if (s(row, "ISFEECLIENT").equals("1")) {
                    eir.add("E_FEECLIENT_NAME", data.corpByCno(s(row, "NEW_CNO")).get("CORP_SNAME"));
                }
            }
            data.timeline(s(row, "EIRNO"), status.equals("1") ? "接收授权" : "拒绝授权");
        }
        return ok(null, status.equals("1") ? "接收成功" : "拒绝成功");
    }
}
