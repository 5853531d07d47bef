package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the passport service (api.service.example: a JSON body whose "method" names the call)
 * and the app's PHP back end (www.app.example: form field act=login). Users come from
 * stubs/data/users.json; registrations, password changes and SMS codes live in memory. The SMS
 * gateway is not rebuilt: a code "sent" to a phone is kept here for smsCode().
 */
public final class LoginBackend implements StubServer.Backend {

    private static final Map<String, String> SMS = new HashMap<>();
    private static final Random RANDOM = new Random();
    private final JSONArray users;

    LoginBackend() throws java.io.IOException {
        users = JSON.parseArray(StubServer.data("users.json"));
    }

    /** The last SMS code sent to this phone, as the user would read it on the phone. */
    public static synchronized String smsCode(String phone) {
        return SMS.get(phone);
    }

    @Override
    public synchronized String answer(StubServer.Request request) {
        if (request.host.equals("www.app.example")) {
            return "login".equals(request.params.get("act")) ? phpLogin(request.params) : null;
        }
        JSONObject in = JSON.parseObject(request.body);
        String phone = in.getString("phone");
        JSONObject user = user(phone);
        switch (in.getString("method")) {
            case "login":
                if (user == null) {
                    return code("100", "用户不存在");
                }
                return user.getString("password").equals(in.getString("password")) ? withUser(user) : code("102", "密码错误");
            case "noPasswordLoginCode":
                return user == null ? code("100", "用户不存在") : sendSms(phone);
            case "noPasswordLogin":
                return user != null && takeSms(phone, in.getString("code")) ? withUser(user) : code("0", "验证码错误");
            case "sendCode":
                if ("register".equals(in.getString("type"))) {
                    return user != null ? code("101", "该手机号已注册") : sendSms(phone);
                }
                return user == null ? code("100", "用户不存在") : sendSms(phone);
            case "register":
                if (user != null) {
                    return code("101", "该手机号已注册");
                }
                if (!takeSms(phone, in.getString("code"))) {
                    return code("0", "验证码错误");
                }
                user = new JSONObject();
                user.put("id", String.valueOf(10001 + users.size()));
                user.put("userName", phone);
                user.put("phone", phone);
                user.put("password", in.getString("password"));
                user.put("nickname", phone);
                user.put("sex", "0");
                users.add(user);
                return code("1", "注册成功");
            case "resetPassword":
                if (user == null || !takeSms(phone, in.getString("code"))) {
                    return code("0", "验证码错误");
                }
                user.put("password", in.getString("password"));
                return code("1", "密码已修改");
            default:
                return null;
        }
    }

    private String phpLogin(Map<String, String> params) {
        JSONObject user = user(params.get("phone"));
        String password = params.get("password");
        if (user == null || (password != null && !password.isEmpty() && !password.equals(user.getString("password")))) {
            return code("0", "用户验证失败");
        }
        JSONObject vo = new JSONObject();
        vo.put("code", "1");
        vo.put("user_name", user.getString("userName"));
        vo.put("nick_name", user.getString("nickname"));
        vo.put("img", user.getString("src"));
        vo.put("userid", user.getString("id"));
        for (String key : new String[] {"id", "sex", "jifen", "remark", "tag", "email", "quyu", "coin", "shengri", "background"}) {
            vo.put(key, user.getString(key));
        }
        vo.put("channel", params.get("channel"));
        return vo.toJSONString();
    }

    /** The user with this id (the main app's userId), or null; shared with the other backends. */
    synchronized JSONObject userById(String id) {
        for (int i = 0; i < users.size(); i++) {
            if (users.getJSONObject(i).getString("id").equals(id)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /** The user with this phone number or e-mail address, or null; for the main app's own login. */
    synchronized JSONObject userByName(String name) {
        for (int i = 0; i < users.size(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("phone").equals(name) || name.equalsIgnoreCase(user.getString("email"))) {
                return user;
            }
        }
        return null;
    }

    /** Adds a user registered through the main app's own register call; returns it with its new id. */
    synchronized JSONObject addUser(String phone, String password, String nickname) {
        JSONObject user = new JSONObject();
        user.put("id", String.valueOf(10001 + users.size()));
        user.put("userName", phone);
        user.put("phone", phone);
        user.put("password", password);
        user.put("nickname", nickname);
        user.put("src", "");
        user.put("sex", "0");
        user.put("jifen", "0");
        users.add(user);
        return user;
    }

    private JSONObject user(String phone) {
        for (int i = 0; i < users.size(); i++) {
            if (users.getJSONObject(i).getString("phone").equals(phone)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    String sendSms(String phone) {
        SMS.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return code("1", "验证码已发送");
    }

    boolean takeSms(String phone, String code) {
        return code != null && code.equals(SMS.get(phone)) && SMS.remove(phone) != null;
    }

    private String withUser(JSONObject user) {
        JSONObject result = new JSONObject();
        for (String key : new String[] {"userName", "nickname", "src", "id", "sex", "phone", "auth"}) {
            result.put(key, user.getString(key));
        }
        JSONObject out = new JSONObject();
        out.put("code", "1");
        out.put("result", result);
        return out.toJSONString();
    }

    private static String code(String code, String message) {
        JSONObject out = new JSONObject();
        out.put("code", code);
        out.put("message", message);
        return out.toJSONString();
    }
}
