// Stands in for the app's backend server: terminal locks and pick-up availability, dangerous goods in
// the terminals' yard slots, and the yard's damaged-container records with their photos.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static backend.BackendData.contains;
import static backend.BackendData.s;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;

class YardHandlers {

    static void register(BackendServer server) {
        BackendData data = server.data;

        // No parameters: the terminals whose yard locks can be viewed.
        server.on("AjaxAppFuncManage", "GetBKDock", request -> ok(data.docks));

        // dock (DOCK_EN): that terminal's yard lock states by yard.
        server.on("AjaxAppFuncManage", "BK", request -> {
            if (BackendData.find(data.docks, "DOCK_EN", request.get("dock")) == null) {
                return error("码头不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : data.yardLocks) {
                if (s(row, "TERMINAL").equals(request.get("dock"))) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> s(row, "YARD")));
            return ok(rows);
        });

        // dock HT|HR, contno: whether the box can be picked up; Data is the MtktxInfo as a JSON text.
        server.on("AjaxAppFuncManage", "GetMtktxInfo", request -> mtktx(data, request.get("dock"), request.get("contno")));

        // txd (the pick-up terminal of an order), contno: as GetMtktxInfo.
        server.on("AjaxAppFuncManage", "GetMtktxInfobyTxd", request -> mtktx(data, request.get("txd"), request.get("contno")));

        // No parameters: per terminal, its yard slots holding dangerous goods and their box counts.
        server.on("AjaxDangerousConManage", "GetMTSlotList", request -> {
            Map<String, Map<String, Integer>> counts = new TreeMap<>();
            for (JsonObject box : data.dangerous) {
                counts.computeIfAbsent(s(box, "TERMINAL"), terminal -> new TreeMap<>()).merge(s(box, "SLOT"), 1, Integer::sum);
            }
            List<JsonObject> groups = new ArrayList<>();
            for (Map.Entry<String, Map<String, Integer>> terminal : counts.entrySet()) {
                List<JsonObject> children = new ArrayList<>();
                for (Map.Entry<String, Integer> slot : terminal.getValue().entrySet()) {
                    JsonObject child = new JsonObject();
                    child.addProperty("TERMINAL", terminal.getKey());
                    child.addProperty("SLOT", slot.getKey());
                    child.addProperty("COUNT", String.valueOf(slot.getValue()));
                    children.add(child);
                }
                JsonObject group = new JsonObject();
                group.add("Terminal", BackendServer.GSON.toJsonTree(children));
                groups.add(group);
            }
            return ok(groups);
        });

        // terminal, contNo, vessel, voyage, blno, dcp, packMode, danClass (empty ones match all).
        server.on("AjaxDangerousConManage", "SearchDGcont", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject box : data.dangerous) {
                if (s(box, "TERMINAL").equals(request.get("terminal")) && contains(s(box, "CONTNO"), request.get("contNo"))
                        && contains(s(box, "VESSEL"), request.get("vessel")) && contains(s(box, "VOYAGE"), request.get("voyage"))
                        && contains(s(box, "BLNO"), request.get("blno")) && contains(s(box, "DCP"), request.get("dcp"))
                        && contains(s(box, "PACKMODE"), request.get("packMode")) && sameClass(box, request.get("danClass"))) {
                    rows.add(box);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> s(row, "CONTNO")));
            return ok(rows);
        });

        // para: a container, bill or EIR number → that one dangerous box.
        server.on("AjaxDangerousConManage", "SearchDGcontPub", request -> {
            JsonObject found = null;
            for (JsonObject box : data.dangerous) {
                String para = request.get("para");
                if (!para.isEmpty() && (s(box, "CONTNO").equalsIgnoreCase(para) || s(box, "BLNO").equalsIgnoreCase(para)
                        || s(box, "EIRNO").equalsIgnoreCase(para))) {
                    found = found == null || box.get("CONID").getAsInt() > found.get("CONID").getAsInt() ? box : found;
                }
            }
            return found == null ? error("未查询到该箱的危险品信息") : ok(found);
        });

        // terminal, slot, startIndex, endIndex: the dangerous boxes in one yard slot, a page at a time.
        server.on("AjaxDangerousConManage", "GetDGConList", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject box : data.dangerous) {
                if (s(box, "TERMINAL").equals(request.get("terminal")) && s(box, "SLOT").equals(request.get("slot"))) {
                    rows.add(box);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> s(row, "CONTNO")));
            return ok(AccountHandlers.page(rows, request));
        });

        // conId, showSlot "1" (leaders): the box's status history, oldest first, with slots when asked.
        server.on("AjaxDangerousConManage", "GetDgStatusList", request -> {
            if (!data.dgStatus.has(request.get("conId"))) {
                return error("箱信息不存在");
            }
            List<String> entries = new ArrayList<>();
            for (JsonElement element : data.dgStatus.getAsJsonArray(request.get("conId"))) {
                JsonObject entry = element.getAsJsonObject();
                boolean slot = request.get("showSlot").equals("1") && !s(entry, "SLOT").isEmpty();
                entries.add(s(entry, "STATUS") + "," + s(entry, "TIME") + (slot ? ",堆场：" + s(entry, "SLOT") : ""));
            }
            return ok(entries);
        });

        // contNo (part of one): the matching container numbers of the EIRs.
        server.on("AjaxDamagedManage", "GetContNoList", request -> {
            TreeSet<String> numbers = new TreeSet<>();
            for (JsonObject eir : data.eirs) {
                if (!s(eir, "E_CNTRNO").isEmpty() && !request.get("contNo").isEmpty() && contains(s(eir, "E_CNTRNO"), request.get("contNo"))) {
                    numbers.add(s(eir, "E_CNTRNO"));
                }
            }
            return ok(new ArrayList<>(numbers));
        });

        // contNo: the container's latest EIR with its damage record (positions, memo, photo URLs).
        server.on("AjaxDamagedManage", "ContNoSearch", request -> {
            JsonObject eir = null;
            for (JsonObject row : data.eirs) {
                if (s(row, "E_CNTRNO").equalsIgnoreCase(request.get("contNo"))
                        && (eir == null || row.get("E_EIRSEQNO").getAsInt() > eir.get("E_EIRSEQNO").getAsInt())) {
                    eir = row;
                }
            }
            if (eir == null) {
                return ok(null, "没有该箱号的详细信息");
            }
            JsonObject datum = new JsonObject();
            for (String key : new String[] {"E_EIRNO", "E_CNTRNO", "E_BILL_NO", "E_EIRSEQNO", "E_EIRTYPE"}) {
                datum.add(key, eir.get(key));
            }
            JsonObject entry = data.latestDispatch(s(eir, "E_EIRNO"), "F");
            datum.addProperty("E_TRUCKNO", entry == null ? "" : s(entry, "VEHICLENO"));
            datum.addProperty("INDATE", s(eir, s(eir, "MT_INDATE").isEmpty() ? "E_DC_INDATE" : "MT_INDATE"));
            JsonObject record = BackendData.find(data.damaged, "E_EIRNO", s(eir, "E_EIRNO"));
            datum.addProperty("MT_DAMAGE_MEMO", s(record, "MT_DAMAGE_MEMO"));
            datum.addProperty("MT_PHOTO_POSITION", s(record, "MT_PHOTO_POSITION"));
            List<String> urls = new ArrayList<>();
            for (String path : paths(record)) {
                urls.add(BackendData.abs(request, path));
            }
            datum.addProperty("FILEPATH", String.join(",", urls));
            return ok(datum);
        });

        // eirNo, contNo, damageType (labels joined with ","), remark: records the container's damage.
        server.on("AjaxDamagedManage", "Submit", request -> {
            JsonObject record = record(data, request);
            if (record == null) {
                return error("EIR号与箱号不符");
            }
            record.addProperty("MT_PHOTO_POSITION", request.get("damageType"));
            record.addProperty("MT_DAMAGE_MEMO", request.get("remark"));
            data.timeline(request.get("eirNo"), "堆场登记残损：" + request.get("damageType"));
            return ok("1", "提交成功");
        });

        // Multipart: eirNo, contNo, HttpContext, imgName (…_10.jpg … _60.jpg by part), file photoFile.
        server.on("AjaxDamagedManage", "UploadPhoto", request -> {
            JsonObject record = record(data, request);
            byte[] photo = request.files.get("photoFile");
            if (record == null) {
                return error("EIR号与箱号不符");
            }
            if (photo == null || photo.length == 0) {
                return error("未收到图片");
            }
            String path = "/files/damage/" + OrderHandlers.fileName(request.get("imgName"), request.get("contNo") + "_10.jpg");
            data.files.put(path, photo);
            List<String> paths = paths(record);
            paths.remove(path);
            paths.add(path);
            record.addProperty("FILEPATH", String.join(",", paths));
            return ok(BackendData.abs(request, path), "上传成功");
        });

        // eirNo, contNo, oriImgName: deletes one damage photo.
        server.on("AjaxDamagedManage", "DeleteImg", request -> {
            JsonObject record = BackendData.find(data.damaged, "E_EIRNO", request.get("eirNo"));
            List<String> paths = paths(record);
            String path = "/files/damage/" + request.get("oriImgName");
            if (record == null || request.get("oriImgName").isEmpty() || !paths.remove(path)) {
                return error("图片不存在");
            }
            record.addProperty("FILEPATH", String.join(",", paths));
            data.files.remove(path);
            return ok("1", "删除成功");
        });
    }

    private static JsonObject mtktx(BackendData data, String terminal, String contNo) {
        for (JsonObject row : data.mtktx) {
            if (s(row, "TERMINAL").equals(terminal) && s(row, "CONTNO").equalsIgnoreCase(contNo)) {
                JsonObject info = new JsonObject();
                for (String key : new String[] {"CANTX", "LOCKFLAG", "REMARK", "SLOT", "TXREMARK"}) {
                    info.add(key, row.get(key));
                }
                return ok(BackendServer.GSON.toJson(info));
            }
        }
        return error("未查询到该箱的提箱信息");
    }

    private static boolean sameClass(JsonObject box, String danClass) {
        if (danClass.isEmpty()) {
            return true;
        }
        try {
            return box.get("DANCLASS").getAsDouble() == Double.parseDouble(danClass);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The damage record of the EIR named by eirNo and contNo, made when it has none; null when they do not match. */
    private static JsonObject record(BackendData data, BackendServer.Request request) {
        JsonObject eir = data.eir(request.get("eirNo"));
        if (eir == null || !s(eir, "E_CNTRNO").equalsIgnoreCase(request.get("contNo"))) {
            return null;
        }
        JsonObject record = BackendData.find(data.damaged, "E_EIRNO", s(eir, "E_EIRNO"));
        if (record == null) {
            record = new JsonObject();
            record.add("E_EIRNO", eir.get("E_EIRNO"));
            record.addProperty("MT_DAMAGE_MEMO", "");
            record.addProperty("MT_PHOTO_POSITION", "");
            record.addProperty("FILEPATH", "");
            data.damaged.add(record);
        }
        return record;
    }

    private static List<String> paths(JsonObject record) {
        List<String> paths = new ArrayList<>();
        for (String path : s(record, "FILEPATH").split(",")) {
            if (!path.isEmpty()) {
                paths.add(path);
            }
        }
        return paths;
    }
}
