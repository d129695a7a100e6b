// Stand-in for the app's backend (its own server can't be had): login, SMS codes, phone/WeChat binding,
// uploads and the start-up calls.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserApi {
    private UserApi() {
    }

    static void register(Router r) {
        r.on("v1/user/getsmscode", UserApi::getsmscode);
        r.on("v1/user/mobilecodelogin", UserApi::mobilecodelogin);
        r.on("v1/user/login", UserApi::autologin);
        r.on("v1/user/flashlogin", UserApi::flashlogin);
        r.on("v1/user/wechatlogin", UserApi::wechatlogin);
        r.on("v1/common/screen", c -> c.st.seed.getAsJsonObject("screen"));
        r.on("v1/common/version", c -> c.st.seed.getAsJsonObject("version"));
        r.on("v1/userbind/bindmobile", UserApi::bindmobile);
        r.on("v1/userbind/cmobilegetcode", UserApi::cmobilegetcode);
        r.on("v1/userbind/cmobilestepone", UserApi::cmobilestepone);
        r.on("v1/userbind/cmobilesteptwo", UserApi::cmobilesteptwo);
        r.on("v1/userbind/wechatbind", UserApi::wechatbind);
        r.on("v1/userbind/wechatunbind", UserApi::wechatunbind);
        r.on("v1/user/uploadimg", UserApi::uploadimg);
    }

    /** A readable phone must have 11 digits; anything else (an RSA-encrypted phone) is kept as sent. */
    static void checkPhone(String phone) {
        if (phone.matches("\\d+") && !phone.matches("1\\d{10}")) {
            throw Ctx.fail("请输入正确的手机号");
        }
    }

    static Object getsmscode(Ctx c) {
        String mobile = c.need("mobile", "请输入手机号");
        checkPhone(mobile);
        c.st.makeSms(mobile, c.s("type"), c.uid());
        c.msg = "验证码已发送";
        return new JsonObject();
    }

    /** The UserBean answer: the user and a fresh token. */
    static JsonObject userBean(Store st, JsonObject u, String token) {
        JsonObject users = Json.obj("uid", Json.s(u, "uid"), "mobile", Json.s(u, "mobile"), "nickname", Json.s(u, "nickname"),
                "photo_img", Json.s(u, "photo_img"), "access_tokenapi", token, "notify_uid", Json.s(u, "notify_uid"),
                "is_vip", st.isVip(u));
        return Json.obj("users", users);
    }

    /** Logs in the user with this phone, creating the account the first time. */
    static JsonObject loginByPhone(Ctx c, String mobile) {
        JsonObject u = Store.find(c.st.users, "mobile", mobile);
        if (u == null) {
            u = c.st.newUser(mobile, null, null);
        }
        c.msg = "登录成功";
        return userBean(c.st, u, c.st.login(u));
    }

    static Object mobilecodelogin(Ctx c) {
        String mobile = c.need("mobile", "请输入手机号");
        String code = c.need("code", "请输入验证码");
        checkPhone(mobile);
        if (!c.st.checkSms(mobile, code)) {
            throw Ctx.fail("验证码错误");
        }
        return loginByPhone(c, mobile);
    }

    static Object autologin(Ctx c) {
        JsonObject u = c.needUser();
        c.msg = "登录成功";
        return userBean(c.st, u, c.token);
    }

    /** The one-key login stand-in hands out "onekey:<phone number>" tokens. */
    static String phoneOfFlashToken(Ctx c) {
        String token = c.need("token", "一键登录失败，请使用验证码登录");
        if (!token.startsWith("onekey:") || !token.substring(7).matches("1\\d{10}")) {
            throw Ctx.fail("一键登录失败，请使用验证码登录");
        }
        return token.substring(7);
    }

    static Object flashlogin(Ctx c) {
        return loginByPhone(c, phoneOfFlashToken(c));
    }

    /** The WeChat identity behind an authorization code: the same code always means the same user. */
    static String openid(String code) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
        StringBuilder b = new StringBuilder("wx:");
        for (int k = 0; k < 8; k++) {
            b.append(String.format("%02x", h[k]));
        }
        return b.toString();
    }

    static Object wechatlogin(Ctx c) throws Exception {
        String openid = openid(c.need("code", "微信授权失败"));
        JsonObject u = Store.find(c.st.users, "openid", openid);
        if (u == null) {
            u = c.st.newUser(null, openid, "微信用户" + openid.substring(openid.length() - 4));
        }
        c.msg = "登录成功";
        return userBean(c.st, u, c.st.login(u));
    }

    static Object bindmobile(Ctx c) {
        JsonObject u = c.needUser();
        String phone = phoneOfFlashToken(c);
        JsonObject other = Store.find(c.st.users, "mobile", phone);
        if (other != null && other != u) {
            throw Ctx.fail("该手机号已绑定其他账号");
        }
        u.addProperty("mobile", phone);
        c.msg = "绑定成功";
        return null;
    }

    static Object cmobilegetcode(Ctx c) {
        JsonObject u = c.needUser();
        String mobile = Json.s(u, "mobile");
        if (Json.empty(mobile)) {
            throw Ctx.fail("请先绑定手机号");
        }
        c.st.makeSms(mobile, "changephone", Json.s(u, "uid"));
        c.msg = "验证码已发送";
        return null;
    }

    static Object cmobilestepone(Ctx c) {
        JsonObject u = c.needUser();
        String code = c.need("code", "验证码不能为空");
        if (Json.empty(Json.s(u, "mobile")) || !c.st.checkSms(Json.s(u, "mobile"), code)) {
            throw Ctx.fail("验证码错误");
        }
        String token = Store.random(24);
        c.st.add(c.st.changeTokens, Json.obj("change_token", token, "uid", Json.s(u, "uid"), "time", Store.now()));
        return Json.obj("change_token", token);
    }

    static Object cmobilesteptwo(Ctx c) {
        JsonObject u = c.needUser();
        String uid = Json.s(u, "uid");
        String mobile = c.need("mobile", "请输入新手机号");
        String code = c.need("code", "请输入验证码");
        JsonObject ct = Store.find(c.st.changeTokens, "change_token", c.s("change_token"));
        if (ct == null || !uid.equals(Json.s(ct, "uid")) || Store.now() - Json.l(ct, "time") > 600) {
            throw Ctx.fail("请先验证原手机号");
        }
        checkPhone(mobile);
        // The code was kept under the phone exactly as getsmscode received it. BindNewPhoneActivity
        // asks for it with the RSA-encrypted phone (unreadable here) and confirms with the plain one,
        // so a "bindphone" code this user asked for also counts.
        boolean ok = c.st.checkSms(mobile, code);
        if (!ok) {
            for (Map.Entry<String, JsonObject> e : new ArrayList<>(c.st.sms.entrySet())) {
                JsonObject s = e.getValue();
                if (uid.equals(Json.s(s, "uid")) && "bindphone".equals(Json.s(s, "type"))
                        && c.st.checkSms(e.getKey(), code)) {
                    ok = true;
                    break;
                }
            }
        }
        if (!ok) {
            throw Ctx.fail("验证码错误");
        }
        if (mobile.equals(Json.s(u, "mobile"))) {
            throw Ctx.fail("新手机号不能与原手机号相同");
        }
        JsonObject other = Store.find(c.st.users, "mobile", mobile);
        if (other != null) {
            throw Ctx.fail("该手机号已绑定其他账号");
        }
        u.addProperty("mobile", mobile);
        c.st.changeTokens.remove(ct);
        c.msg = "绑定新号码成功";
        return null;
    }

    static Object wechatbind(Ctx c) throws Exception {
        JsonObject u = c.needUser();
        String openid = openid(c.need("code", "微信授权失败"));
        JsonObject other = Store.find(c.st.users, "openid", openid);
        if (other != null && other != u) {
            throw Ctx.fail("该微信已绑定其他账号");
        }
        u.addProperty("openid", openid);
        c.msg = "绑定成功";
        return null;
    }

    static Object wechatunbind(Ctx c) {
        JsonObject u = c.needUser();
        if (Json.empty(Json.s(u, "openid"))) {
            throw Ctx.fail("未绑定微信");
        }
        if (Json.empty(Json.s(u, "mobile"))) {
            // Code -1 with 解绑 in it is shown as a toast, not taken for a lost login.
            throw new Ctx.ApiError(-1, "未绑定手机号，解绑微信后将无法登录，请先绑定手机号");
        }
        u.add("openid", null);
        c.msg = "解绑成功";
        return null;
    }

    /** Keeps the uploaded files in memory; they are served back under /uploads/NAME. */
    static Object uploadimg(Ctx c) {
        c.needUser();
        List<JsonObject> out = new ArrayList<>();
        for (Ctx.Part p : c.parts) {
            if (p.filename == null) {
                continue;
            }
            String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.') + 1).toLowerCase()
                    : (p.contentType != null && p.contentType.contains("jp") ? "jpg" : "png");
            String name = c.st.id() + Store.random(6) + "." + ext;
            c.st.files.put(name, p.data);
            c.st.fileTypes.put(name, p.contentType != null && p.contentType.startsWith("image/") && !p.contentType.contains("*")
                    ? p.contentType : ("jpg".equals(ext) || "jpeg".equals(ext) ? "image/jpeg" : "image/" + ext));
            out.add(Json.obj("pic_key", name, "pic_url", "/uploads/" + name));
        }
        c.msg = "上传成功";
        return out;
    }
}
