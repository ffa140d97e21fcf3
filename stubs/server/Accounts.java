/*
 * Handlers register on the server by cmd name and change account objects, found by mobile or
 * returned by call.account(). With an empty password, a login checks the code last sent and
 * removes it once used; otherwise it compares the stored password. Login makes a token only when
 * the account has none, so later logins reuse it until LoginOut removes it.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * The account cmds of the server stand-in: log in with a password, an SMS code or a token, log out
 * (the token stops working), send the SMS code (there is no SMS service: the code is printed), change or set the password, and
 * authorize a wearable's login code for the signed-in user.
 */
final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer server) {
        server.on("SendAuthCode", call -> {
            JsonObject account = registered(server, call);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            account.addProperty("smsCode", code);
            System.out.println("server stand-in: SMS code for " + call.text("mobile") + ": " + code);
            return null;
        });
        server.on("Login", call -> {
            JsonObject account = registered(server, call);
            String password = call.text("password");
            if (!password.isEmpty()) {
                if (AppServer.text(account, "password").isEmpty()) {
                    throw new AppServer.Refusal(AppServer.RET_FAIL, "该账号未设置密码，请使用验证码登录");
                }
                if (!password.equals(AppServer.text(account, "password"))) {
                    throw new AppServer.Refusal(AppServer.RET_FAIL, "密码错误");
                }
            } else {
                String code = call.text("smsCode");
                if (code.isEmpty() || !code.equals(AppServer.text(account, "smsCode"))) {
                    throw new AppServer.Refusal(AppServer.RET_FAIL, "验证码错误");
                }
                account.remove("smsCode");
            }
            if (AppServer.text(account, "token").isEmpty()) {
                account.addProperty("token", UUID.randomUUID().toString());
            }
            return session(call, account);
        });
        server.on("TokenLogin", call -> session(call, call.account()));
        server.on("LoginOut", call -> {
            call.account().remove("token");
            return null;
        });
        server.on("ModifyPwd", call -> {
            JsonObject account = call.account();
            String newPwd = call.text("newPwd");
            if (newPwd.isEmpty()) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "请输入新密码");
            }
            boolean hasPwd = !AppServer.text(account, "password").isEmpty();
            if ("2".equals(call.text("operId")) ? hasPwd : !call.text("oldPwd").equals(AppServer.text(account, "password"))) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, hasPwd ? "原密码错误" : "该账号未设置密码");
            }
            account.addProperty("password", newPwd);
            return null;
        });
        server.on("WearCodeLogin", call -> {
            String code = call.text("code");
            if (code.isEmpty()) {
                throw new AppServer.Refusal(AppServer.RET_FAIL, "授权码无效");
            }
            call.state().getAsJsonObject("wearCodes").addProperty(code, AppServer.text(call.account().getAsJsonObject("user"), "personId"));
            return null;
        });
    }

    private static JsonObject registered(AppServer server, AppServer.Call call) {
        JsonObject account = server.accountWhere("mobile", call.text("mobile"));
        if (account == null) {
            throw new AppServer.Refusal(AppServer.RET_FAIL, "该手机号未注册");
        }
        return account;
    }

    /** What a login returns: the token, the user, the company's name and the account's state. */
    private static JsonObject session(AppServer.Call call, JsonObject account) {
        JsonObject session = new JsonObject();
        session.addProperty("token", AppServer.text(account, "token"));
        session.add("user", account.get("user"));
        session.addProperty("companyAction", AppServer.text(call.company(account), "name"));
        JsonObject other = new JsonObject();
        other.addProperty("hasPwd", !AppServer.text(account, "password").isEmpty());
        session.add("otherUserInfo", other);
        return session;
    }
}
