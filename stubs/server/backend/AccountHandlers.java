// Stands in for the app's backend server: login, SIM binding, SMS captcha, passwords and news.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static backend.BackendData.s;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;

class AccountHandlers {

    private static final Random RANDOM = new Random();

    static void register(BackendServer server) {
        BackendData data = server.data;

        // loginName, password, simNo → LoginData. A bound SIM must match the one sent ("SIMerror");
        // a user with none bound must pass the security check first ("SIMnull").
        server.on("AjaxKEIRinfoManage", "GetDriver", request -> {
            JsonObject user = data.user(request.get("loginName"));
            if (user == null) {
                return error("用户名不存在");
            }
            if (!s(user, "PASSWORD").equals(request.get("password"))) {
                return error("密码错误");
            }
            if (!s(user, "VALIDFLAG").equals("1")) {
                return error("该账号已停用");
            }
            if (s(user, "SIMNO").isEmpty()) {
                return error("SIMnull");
            }
            if (!s(user, "SIMNO").equals(request.get("simNo"))) {
                return error("SIMerror");
            }
            data.login(request, user);
            JsonObject loginData = user.deepCopy();
            for (String key : BackendData.USER_EXTRA_KEYS) {
                loginData.remove(key);
            }
            return ok(loginData);
        });

        // phoneNumber, simNo: after the SMS check, binds the SIM to the user.
        server.on("AjaxKEIRinfoManage", "ValidateSimNo", request -> {
            JsonObject user = data.user(request.get("phoneNumber"));
            if (user == null) {
                return error("用户不存在");
            }
            if (!data.verifiedPhones.containsKey(request.get("phoneNumber"))) {
                return error("请先完成短信验证");
            }
            if (request.get("simNo").isEmpty()) {
                return error("未能读取SIM卡号");
            }
            user.addProperty("SIMNO", request.get("simNo"));
            return ok("1", "校验成功");
        });

        // phoneNumber: sends a new SMS code (kept for GET /sms?phone=...). Plain text reply.
        server.on("AjaxCaptchaManage", "CreateCaptcha", request -> {
            String phone = request.get("phoneNumber");
            if (phone.isEmpty()) {
                return "False";
            }
            if (data.user(phone) == null) {
                return "该手机号未注册";
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            data.smsCodes.put(phone, code);
            data.verifiedPhones.remove(phone);
            System.out.println("SMS to " + phone + ": " + code);
            return "True";
        });

        // phoneNumber, captcha: "True" when it is the code last sent to that phone.
        server.on("AjaxCaptchaManage", "CheckCaptcha", request -> {
            String phone = request.get("phoneNumber");
            String code = data.smsCodes.get(phone);
            if (code == null || !code.equals(request.get("captcha"))) {
                return "False";
            }
            data.smsCodes.remove(phone);
            data.verifiedPhones.put(phone, true);
            return "True";
        });

        // phoneNumber, oriPwd, newPwd: Message "1" when changed; on error the app shows Data.
        server.on("AjaxKEIRinfoManage", "EditPassword", request -> {
            JsonObject user = data.user(request.get("phoneNumber"));
            if (user == null) {
                return BackendServer.envelope(true, "用户不存在", "用户不存在");
            }
            if (!s(user, "PASSWORD").equals(request.get("oriPwd"))) {
                return BackendServer.envelope(true, "原密码错误", "原密码错误");
            }
            if (request.get("newPwd").isEmpty()) {
                return BackendServer.envelope(true, "新密码为空", "新密码为空");
            }
            user.addProperty("PASSWORD", request.get("newPwd"));
            return ok("修改成功", "1");
        });

        // phoneNumber, newPwd: only after the SMS code of that phone was checked.
        server.on("AjaxKEIRinfoManage", "ResetPassword4Phone", request -> {
            String phone = request.get("phoneNumber");
            JsonObject user = data.user(phone);
            if (user == null) {
                return error("用户不存在");
            }
            if (data.verifiedPhones.remove(phone) == null) {
                return error("请先完成短信验证");
            }
            if (request.get("newPwd").isEmpty()) {
                return error("新密码为空");
            }
            user.addProperty("PASSWORD", request.get("newPwd"));
            return ok("1", "重置成功");
        });

        // newsType (1 banner, 2 news, 3 notices), startIndex, endIndex (1-based, optional): newest first.
        server.on("AjaxNewsManage", "GetNews", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : data.news) {
                if (s(item, "NEWSTYPE").equals(request.get("newsType")) && s(item, "ISVALID").equals("1")) {
                    JsonObject row = item.deepCopy();
                    row.addProperty("PHOTO_PATH", BackendData.abs(request, s(item, "PHOTO_PATH")));
                    row.addProperty("CONTENT", s(item, "CONTENT").replace("src=\"/files/", "src=\"" + request.baseUrl + "/files/"));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> s(b, "CREATEDATE").compareTo(s(a, "CREATEDATE")));
            return ok(page(rows, request));
        });
    }

    /** The rows from startIndex to endIndex (1-based, inclusive) when the request names them. */
    static <T> List<T> page(List<T> rows, BackendServer.Request request) {
        if (request.get("startIndex").isEmpty() || request.get("endIndex").isEmpty()) {
            return rows;
        }
        int start = Math.max(1, Integer.parseInt(request.get("startIndex")));
        int end = Math.min(rows.size(), Integer.parseInt(request.get("endIndex")));
        return start > end ? new ArrayList<>() : new ArrayList<>(rows.subList(start - 1, end));
    }
}
