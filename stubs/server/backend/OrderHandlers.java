// Stands in for the app's backend server: the driver's orders (accept/refuse, priority, appointments,
// confirmations, seal and container numbers, photos) and the EIR status timelines.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static backend.BackendData.s;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;

class OrderHandlers {

    static void register(BackendServer server) {
        BackendData data = server.data;

        // phoneNumber, parameter "0" pending / "2" completed, startDate, endDate (end excluded): newest first.
        server.on("AjaxEirInfoManage", "GetEirForPhone", request -> {
            JsonObject driver = data.tokenUser(request, "phoneNumber");
            String flag = request.get("parameter").equals("2") ? "3" : request.get("parameter").equals("1") ? "1" : "";
            String start = request.get("startDate"), end = request.get("endDate");
            return ok(orders(data, request, driver, d -> s(d, "CONFIRMFLAG").equals(flag)
                    && (start.isEmpty() || s(d, "DISPATCH_TIME").compareTo(start) >= 0)
                    && (end.isEmpty() || s(d, "DISPATCH_TIME").compareTo(end) < 0)));
        });

        // phoneNumber, parameter "1" accepted, eirType I/E.
        server.on("AjaxEirInfoManage", "GetEirForPhoneDetail", request -> {
            JsonObject driver = data.tokenUser(request, "phoneNumber");
            String flag = request.get("parameter").equals("2") ? "3" : "1";
            return ok(orders(data, request, driver, d -> s(d, "CONFIRMFLAG").equals(flag)
                    && s(data.eir(s(d, "E_EIRNO")), "E_EIRTYPE").equals(request.get("eirType"))));
        });

        // dispatchId, parameter "1" accept / "0" refuse (only for a driver allowed to refuse).
        server.on("AjaxEirInfoManage", "DriverReply", request -> {
            JsonObject dispatch = dispatch(data, request);
            if (dispatch == null) {
                return error("派单不存在");
            }
            if (!s(dispatch, "CONFIRMFLAG").isEmpty()) {
                return error("该单已处理");
            }
            boolean accept = request.get("parameter").equals("1");
            if (!accept && !s(data.user(s(dispatch, "DRIVER_TELE")), "ALLOWREFUSE").equals("1")) {
                return error("您没有拒单权限");
            }
            dispatch.addProperty("CONFIRMFLAG", accept ? "1" : "2");
            data.timeline(s(dispatch, "E_EIRNO"), (accept ? "司机接单：" : "司机拒单：") + s(dispatch, "DRIVER"));
            return ok("1", "操作成功");
        });

        // phoneNumber: the accepted import pick-ups at the terminal, which may be given priority.
        server.on("AjaxEirInfoManage", "GetIEOptions", request -> {
            JsonObject driver = data.tokenUser(request, "phoneNumber");
            return ok(orders(data, request, driver, d -> priorityOption(data, d)));
        });

        // phoneNumber, eirSeqno1, eirSeqno2 (optional): these get priority, the driver's other options lose it.
        server.on("AjaxEirInfoManage", "SetIOHighPriority", request -> {
            JsonObject driver = data.tokenUser(request, "phoneNumber");
            List<JsonObject> chosen = new ArrayList<>();
            for (String seqno : new String[] {request.get("eirSeqno1"), request.get("eirSeqno2")}) {
                if (seqno.isEmpty()) {
                    continue;
                }
                JsonObject found = null;
                for (JsonObject d : data.dispatches) {
                    if (s(d, "DRIVER_TELE").equals(s(driver, "TELENO")) && priorityOption(data, d)
                            && s(data.eir(s(d, "E_EIRNO")), "E_EIRSEQNO").equals(seqno)) {
                        found = d;
                    }
                }
                if (found == null) {
                    return error("单据" + seqno + "不可设置优先提箱");
                }
                chosen.add(found);
            }
            if (chosen.isEmpty()) {
                return error("没有可提交的数据");
            }
            if (chosen.size() == 2) {
                for (JsonObject d : chosen) {
                    String size = s(data.eir(s(d, "E_EIRNO")), "E_SIZEOFCNTR");
                    if (size.equals("40") || size.equals("45")) {
                        return error("40/45尺只可单选");
                    }
                }
            }
            for (JsonObject d : data.dispatches) {
                if (s(d, "DRIVER_TELE").equals(s(driver, "TELENO")) && priorityOption(data, d)) {
                    d.addProperty("HIGHPRIORITY", chosen.contains(d) ? "1" : "0");
                }
            }
            return ok("1", "提交成功");
        });

        // eirNo: the appointment slots of the terminal the order goes to (entry) or comes from (pick-up).
        server.on("AjaxEirInfoManage", "GetOrderTimeOptions", request -> {
            JsonObject eir = data.eir(request.get("eirNo"));
            if (eir == null) {
                return error("EIR号不存在");
            }
            List<JsonObject> slots = slots(data, eir);
            slots.sort((a, b) -> a.get("DISPLAYORDER").getAsInt() - b.get("DISPLAYORDER").getAsInt());
            return ok(slots);
        });

        // dispatchId, startTime, endTime ("yyyy-MM-dd HH:mm:00"): books one of the terminal's slots.
        server.on("AjaxEirInfoManage", "Order", request -> {
            JsonObject dispatch = dispatch(data, request);
            if (dispatch == null || !s(dispatch, "CONFIRMFLAG").equals("1")) {
                return error("派单不存在或未接单");
            }
            String status = s(dispatch, "CONFIRM_STATUS");
            if (status.equals("1") || status.equals("2")) {
                return error("该单已预约");
            }
            String start = request.get("startTime"), end = request.get("endTime");
            boolean valid = false;
            for (JsonObject slot : slots(data, data.eir(s(dispatch, "E_EIRNO")))) {
                valid |= start.length() == 19 && end.length() == 19 && start.substring(0, 10).equals(end.substring(0, 10))
                        && start.substring(11, 16).equals(s(slot, "STIME")) && end.substring(11, 16).equals(s(slot, "ETIME"));
            }
            if (!valid) {
                return error("预约时间段无效");
            }
            if (start.substring(0, 10).compareTo(BackendData.now().substring(0, 10)) < 0) {
                return error("预约日期已过");
            }
            dispatch.addProperty("CONFIRM_STATUS", "1");
            dispatch.addProperty("APPOINT_START", start);
            dispatch.addProperty("APPOINT_END", end);
            data.timeline(s(dispatch, "E_EIRNO"), "预约：" + start + "至" + end.substring(11));
            return ok("1", "预约成功");
        });

        // dispatchId, isConfirm: the driver confirms a booked terminal job that has passed both gates.
        server.on("AjaxEirInfoManage", "ConfirmMT", request -> {
            JsonObject dispatch = dispatch(data, request);
            if (dispatch == null || !s(dispatch, "CONFIRMFLAG").equals("1")) {
                return error("派单不存在或不可确认");
            }
            JsonObject eir = data.eir(s(dispatch, "E_EIRNO"));
            if (!s(dispatch, "CONFIRM_STATUS").equals("2")) {
                return error("未预约成功");
            }
            if (s(eir, "E_CNTRNO").isEmpty() || s(eir, "MT_INDATE").isEmpty() || s(eir, "MT_OUTDATE").isEmpty()) {
                return error("箱号或进出闸时间为空");
            }
            dispatch.addProperty("CONFIRMFLAG", "3");
            data.timeline(s(dispatch, "E_EIRNO"), "司机确认完成");
            return ok("1", "提交成功");
        });

        // dispatchId, isConfirm: the driver confirms a depot job that has passed both depot gates.
        server.on("AjaxEirInfoManage", "ConfirmDC", request -> {
            JsonObject dispatch = dispatch(data, request);
            if (dispatch == null || !s(dispatch, "CONFIRMFLAG").equals("1")) {
                return error("派单不存在或不可确认");
            }
            JsonObject eir = data.eir(s(dispatch, "E_EIRNO"));
            if (s(eir, "E_CNTRNO").isEmpty() || s(eir, "E_DC_INDATE").isEmpty() || s(eir, "E_DC_OUTDATE").isEmpty()) {
                return error("箱号或进出场时间为空");
            }
            dispatch.addProperty("CONFIRM_STATUS", "1");
            dispatch.addProperty("CONFIRMFLAG", "3");
            data.timeline(s(dispatch, "E_EIRNO"), "司机确认完成");
            return ok("1", "提交成功");
        });

        // eirNo, sealNo, teleNo: a driver with the seal right edits the seal number of his own order.
        server.on("AjaxKEIRinfoManage", "EditSealNo4PhoneDriver", request -> {
            JsonObject driver = data.tokenUser(request, "teleNo");
            if (!s(driver, "CHANGE_SEAL_AUTH").equals("1")) {
                return error("您没有修改铅封号的权限");
            }
            JsonObject eir = data.eir(request.get("eirNo"));
            boolean own = false;
            for (JsonObject d : data.dispatches) {
                own |= s(d, "E_EIRNO").equals(request.get("eirNo")) && s(d, "DRIVER_TELE").equals(s(driver, "TELENO"));
            }
            if (eir == null || !own) {
                return error("不是您的单据");
            }
            if (request.get("sealNo").isEmpty()) {
                return error("铅封号为空");
            }
            eir.addProperty("E_SEALNO", request.get("sealNo").toUpperCase());
            data.timeline(s(eir, "E_EIRNO"), "修改铅封号：" + s(eir, "E_SEALNO"));
            return ok(null, "修改成功");
        });

        // phoneNumber: accepted export pick-ups at a depot still waiting for their container number.
        server.on("AjaxAppFuncManage", "GetCurrentDcJob", request -> {
            JsonObject driver = data.tokenUser(request, "phoneNumber");
            return ok(conts(data, driver, d -> s(d, "CONFIRMFLAG").equals("1") && s(d, "NEWCONTNO").isEmpty()
                    && s(d, "TC_OPERTYPE").equals("E") && s(data.eir(s(d, "E_EIRNO")), "E_EIRTYPE").equals("E")));
        });

        // phoneNumber: the jobs whose container number the driver has entered.
        server.on("AjaxAppFuncManage", "GetInserted", request -> {
            JsonObject driver = data.tokenUser(request, "phoneNumber");
            return ok(conts(data, driver, d -> !s(d, "NEWCONTNO").isEmpty()));
        });

        // phoneNumber, eirNo, contNo: the container number picked up (4 letters and 7 digits).
        server.on("AjaxAppFuncManage", "InsertContNo", request -> {
            JsonObject driver = data.tokenUser(request, "phoneNumber");
            String contNo = request.get("contNo").toUpperCase();
            if (!contNo.matches("[A-Z]{4}[0-9]{7}")) {
                return error("箱号格式不正确");
            }
            JsonObject job = null;
            for (JsonObject d : data.dispatches) {
                if (s(d, "E_EIRNO").equals(request.get("eirNo")) && s(d, "DRIVER_TELE").equals(s(driver, "TELENO"))
                        && s(d, "TC_OPERTYPE").equals("E") && s(d, "CONFIRMFLAG").matches("[13]")) {
                    job = d;
                }
            }
            if (job == null) {
                return error("没有该单的提箱任务");
            }
            job.addProperty("NEWCONTNO", contNo);
            data.eir(request.get("eirNo")).addProperty("E_CNTRNO", contNo);
            data.timeline(request.get("eirNo"), "录入箱号：" + contNo);
            return ok(null, "修改成功");
        });

        // Multipart: eirNo, strType cont|seal, HttpContext, imgName, file photoFile → the picture's URL.
        server.on("AjaxAppFuncManage", "UploadPhoto", request -> {
            JsonObject eir = data.eir(request.get("eirNo"));
            byte[] photo = request.files.get("photoFile");
            if (eir == null) {
                return error("EIR号不存在");
            }
            if (photo == null || photo.length == 0) {
                return error("未收到图片");
            }
            String path = "/files/eir/" + fileName(request.get("imgName"), s(eir, "E_EIRNO") + ".jpg");
            data.files.put(path, photo);
            boolean container = !request.get("strType").equals("seal");
            eir.addProperty(container ? "CONTBACK_PIC" : "SEAL_PIC", path);
            data.timeline(s(eir, "E_EIRNO"), container ? "上传箱况照片" : "上传铅封照片");
            return ok(BackendData.abs(request, path), "上传成功");
        });

        // eirNo: the EIR's timeline, oldest first ("status,time" each; the app shows it newest first).
        server.on("AjaxEirInfoManage", "GetEirStatusList", request -> {
            if (data.eir(request.get("eirNo")) == null) {
                return error("EIR号不存在");
            }
            List<String> entries = new ArrayList<>();
            if (data.timelines.has(request.get("eirNo"))) {
                for (JsonElement entry : data.timelines.getAsJsonArray(request.get("eirNo"))) {
                    entries.add(entry.getAsString());
                }
            }
            return ok(entries);
        });
    }

    static JsonObject dispatch(BackendData data, BackendServer.Request request) {
        return request.get("dispatchId").matches("[0-9]+") ? data.dispatch(Integer.parseInt(request.get("dispatchId"))) : null;
    }

    /** An accepted import pick-up at the terminal: the driver may ask for it to be served first. */
    private static boolean priorityOption(BackendData data, JsonObject dispatch) {
        return s(dispatch, "CONFIRMFLAG").equals("1") && s(dispatch, "TC_OPERTYPE").equals("E")
                && s(data.eir(s(dispatch, "E_EIRNO")), "E_EIRTYPE").equals("I");
    }

    /** The slots of the terminal of an EIR's terminal job: export entry goes in, import pick-up goes out. */
    private static List<JsonObject> slots(BackendData data, JsonObject eir) {
        boolean export = s(eir, "E_EIRTYPE").equals("E");
        String terminal = s(eir, export ? "E_INDEPOT" : "E_OUTDEPOT");
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject slot : data.timeSlots) {
            if (s(slot, "TERMINAL").equals(terminal) && s(slot, "INOUT_EN").equals(export ? "IN" : "OUT")) {
                slots.add(slot);
            }
        }
        return slots;
    }

    private static List<JsonObject> orders(BackendData data, BackendServer.Request request, JsonObject driver, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : data.dispatches) {
            if (s(d, "DRIVER_TELE").equals(s(driver, "TELENO")) && filter.test(d)) {
                rows.add(data.orderDatum(request, d));
            }
        }
        rows.sort((a, b) -> s(b, "DISPATCH_TIME").compareTo(s(a, "DISPATCH_TIME")));
        return rows;
    }

    private static List<JsonObject> conts(BackendData data, JsonObject driver, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : data.dispatches) {
            if (s(d, "DRIVER_TELE").equals(s(driver, "TELENO")) && filter.test(d)) {
                JsonObject eir = data.eir(s(d, "E_EIRNO"));
                JsonObject row = new JsonObject();
                for (String key : new String[] {"E_BILL_NO", "E_CNTRNO", "E_DC_INDATE", "E_DC_OUTDATE", "E_EIRNO", "E_EIRTYPE",
                        "E_SIZEOFCNTR", "E_TYPEOFCNTR"}) {
                    row.add(key, eir.get(key));
                }
                row.addProperty("E_OUTDEPOTNAME_CN", data.depotName(s(eir, "E_OUTDEPOT")));
                row.add("NEWCONTNO", d.get("NEWCONTNO"));
                row.add("TC_OPERTYPE", d.get("TC_OPERTYPE"));
                row.add("DISPATCH_TIME", d.get("DISPATCH_TIME"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> s(b, "DISPATCH_TIME").compareTo(s(a, "DISPATCH_TIME")));
        return rows;
    }

    /** A stored file's name: the name sent, kept to plain characters, else a fallback. */
    static String fileName(String name, String fallback) {
        String clean = name.replaceAll("[^A-Za-z0-9_.-]", "");
        return clean.isEmpty() || clean.startsWith(".") ? fallback : clean;
    }
}
