package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in for the main app's back end (api.example/app/, the form field por names the call): the
 * lucky games and sharing. Game tables come from stubs/data/main; points are the users' "jifen"
 * (shared with LoginBackend), and plays, draws, prizes and chest openings live in memory. Each
 * game hands out its outcomes in the order of its table, one per draw of that user.
 * The user centre (account(), userCentre()): profile, tags, messages, prizes, feedback, about and
 * version from stubs/data/main/usercentre.json, and the app's own login/register chain on
 * LoginBackend's users and SMS codes; what users change stays in memory.
 */
public final class MainBackend implements StubServer.Backend {

    /** The time the shake activities are checked against. */
    public static Clock clock = Clock.systemDefaultZone();

    private final LoginBackend login;
    private final JSONObject turntable;
    private final JSONObject scratch;
    private final JSONObject shake;
    private final JSONObject chest;
    private final JSONObject share;
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<String, JSONObject> draws = new HashMap<>();
    private final Map<String, JSONObject> prizes = new HashMap<>();
    private final JSONArray winners;
    private final JSONObject usercentre;
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Set<String> resettable = new HashSet<>();
    private final Set<String> rewarded = new HashSet<>();
    private int uploads;

    MainBackend(LoginBackend login) throws java.io.IOException {
        this.login = login;
        turntable = JSON.parseObject(StubServer.data("main/turntable.json"));
        scratch = JSON.parseObject(StubServer.data("main/scratch.json"));
        shake = JSON.parseObject(StubServer.data("main/shake.json"));
        chest = JSON.parseObject(StubServer.data("main/chest.json"));
        share = JSON.parseObject(StubServer.data("main/share.json"));
        winners = chest.getJSONArray("winners");
        usercentre = JSON.parseObject(StubServer.data("main/usercentre.json"));
        for (JSONObject prize : usercentre.getJSONArray("prizes").toJavaList(JSONObject.class)) {
            prizes.put(prize.getString("id"), prize);
        }
    }

    @Override
    public synchronized String answer(StubServer.Request request) {
        if (!request.path.startsWith("/app")) {
            return null;
        }
        Map<String, String> p = request.params;
        String por = String.valueOf(p.get("por"));
        if ("1209".equals(por)) {
            JSONObject out = share.getJSONObject(p.get("type"));
            return (out == null ? code("0", "没有分享内容") : with(code("1", ""), out)).toJSONString();
        }
        JSONObject user = login.userById(String.valueOf(p.get("userId")));
        if ("919".equals(por)) {
            return prize(p.get("id"));
        }
        if ("103".equals(por)) {
            JSONObject out = code("0", "");
            out.put("img", "http://api.example/upload/shake/bg_" + p.get("img_resolution").replace('*', 'x') + ".png");
            return out.toJSONString();
        }
        String account = account(por, p);
        if (account != null) {
            return account;
        }
        if (user == null) {
            return code("2", "请先登录").toJSONString();
        }
        switch (por) {
            case "401":
                return turntableInfo(user);
            case "402":
            case "405":
                return spin(user, "405".equals(por));
            case "200":
                return scratchList(user, code("0", ""));
            case "204":
                return exchange(user);
            case "201":
                return scratchPrize(user, p.get("classid"));
            case "202":
                return startScratch(user, p.get("suiji"));
            case "203":
                return finishScratch(user, p.get("suiji"));
            case "100":
                return shakeInfo();
            case "101":
                return shakeDraw(user, p.get("id"));
            case "924":
                // a user without a phone number verifies one before claiming a prize
                return code(user.getString("phone").isEmpty() ? "0" : "1", "").toJSONString();
            case "1100":
                return chestInfo(user);
            case "1101":
                return openChest(user);
            default:
                return userCentre(user, por, p);
        }
    }

    private String turntableInfo(JSONObject user) {
        JSONArray list = new JSONArray();
        for (Object slot : turntable.getJSONArray("slots")) {
            list.add(slot);
        }
        JSONObject face = new JSONObject();
        face.put("weizhi", "99");
        face.put("img", turntable.getString("face"));
        list.add(face);
        JSONObject out = code("0", "");
        out.put("myfen", points(user));
        out.put("list", list);
        return out.toJSONString();
    }

    private String spin(JSONObject user, boolean paid) {
        int cost = turntable.getIntValue("cost");
        if (paid) {
            if (points(user) < cost) {
                return code("1", "绵阳币不足").toJSONString();
            }
            addPoints(user, -cost);
        } else if (count(user, "turn" + LocalDate.now(clock), false) >= turntable.getIntValue("freePerDay")) {
            JSONObject out = points(user) < cost ? code("1", "次数用完且绵阳币不足") : code("3", "今天的免费次数已用尽");
            out.put("xuyao", String.valueOf(cost));
            out.put("myfen", String.valueOf(points(user)));
            return out.toJSONString();
        } else {
            count(user, "turn" + LocalDate.now(clock), true);
        }
        JSONArray order = turntable.getJSONArray("order");
        String weizhi = order.getString(count(user, "turnDraw", true) % order.size());
        JSONObject slot = null;
        for (Object s : turntable.getJSONArray("slots")) {
            if (((JSONObject) s).getString("weizhi").equals(weizhi)) {
                slot = (JSONObject) s;
            }
        }
        JSONObject out = with(code("0", ""), slot);
        if ("5".equals(slot.getString("level"))) {
            addPoints(user, slot.getIntValue("fen"));
        } else if (!"6".equals(slot.getString("level"))) {
            out.put("id", win(user, slot.getString("name"), slot.getString("img")));
        }
        out.put("myfen", String.valueOf(points(user)));
        out.put("xuyao", String.valueOf(cost));
        return out.toJSONString();
    }

    private String scratchList(JSONObject user, JSONObject out) {
        JSONArray cards = new JSONArray();
        for (Object c : scratch.getJSONArray("cards")) {
            JSONObject card = (JSONObject) ((JSONObject) c).clone();
            card.remove("outcomes");
            cards.add(card);
        }
        if ("0".equals(out.getString("code")) && plays(user) == 0) {
            out = code("4", "今天的免费次数已用完");
        }
        out.put("json", cards);
        out.put("imgHost", "http://api.example/");
        out.put("nums", String.valueOf(plays(user)));
        out.put("explain", scratch.getString("explain"));
        out.put("jifen", String.valueOf(points(user)));
        out.put("xuyao", scratch.getString("cost"));
        return out.toJSONString();
    }

    /** Free plays left today plus bought ones. */
    private int plays(JSONObject user) {
        int free = scratch.getIntValue("freePerDay") - count(user, "scratch" + LocalDate.now(clock), false);
        return Math.max(free, 0) + count(user, "scratchBought", false);
    }

    private String exchange(JSONObject user) {
        int cost = scratch.getIntValue("cost");
        if (points(user) < cost) {
            return code("4", "绵阳币不足").toJSONString();
        }
        addPoints(user, -cost);
        count(user, "scratchBought", true);
        return scratchList(user, code("0", "兑换成功"));
    }

    private String scratchPrize(JSONObject user, String classid) {
        for (Object c : scratch.getJSONArray("cards")) {
            JSONObject card = (JSONObject) c;
            if (card.getString("classid").equals(classid)) {
                JSONArray outcomes = card.getJSONArray("outcomes");
                JSONObject outcome = outcomes.getJSONObject(count(user, "scratchDraw" + classid, true) % outcomes.size());
                String suiji = String.valueOf(draws.size() + 1000);
                JSONObject draw = (JSONObject) outcome.clone();
                draw.put("user", user.getString("id"));
                draw.put("state", "allotted");
                draws.put(suiji, draw);
                JSONObject out = with(code("0", ""), outcome);
                out.put("suiji", suiji);
                return out.toJSONString();
            }
        }
        return code("1", "没有这种刮刮卡").toJSONString();
    }

    private String startScratch(JSONObject user, String suiji) {
        JSONObject draw = draw(user, suiji, "allotted");
        if (draw == null) {
            return code("1", "没有这次刮奖").toJSONString();
        }
        String today = "scratch" + LocalDate.now(clock);
        if (count(user, today, false) < scratch.getIntValue("freePerDay")) {
            count(user, today, true);
        } else if (count(user, "scratchBought", false) > 0) {
            counters.merge(user.getString("id") + "/scratchBought", -1, Integer::sum);
        } else {
            return code("4", "次数已用完").toJSONString();
        }
        draw.put("state", "started");
        return code("0", "").toJSONString();
    }

    private String finishScratch(JSONObject user, String suiji) {
        JSONObject draw = draw(user, suiji, "started");
        if (draw == null) {
            return code("1", "没有这次刮奖").toJSONString();
        }
        draw.put("state", "done");
        JSONObject out = code("0", "");
        if (draw.getIntValue("zhong") == 1) {
            addPoints(user, draw.getIntValue("ljb"));
            out.put("prize_name", draw.getString("ljb") + "绵阳币");
        } else if (draw.getIntValue("zhong") == 3) {
            win(user, draw.getString("prize_name"), draw.getString("prize_img"));
            out.put("prize_name", draw.getString("prize_name"));
            out.put("prize_img", draw.getString("prize_img"));
        }
        out.put("imgHost", "http://api.example/");
        return out.toJSONString();
    }

    private JSONObject draw(JSONObject user, String suiji, String state) {
        JSONObject draw = draws.get(suiji);
        return draw != null && draw.getString("user").equals(user.getString("id")) && state.equals(draw.getString("state")) ? draw : null;
    }

    private JSONObject activeShake() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(clock.millis()));
        for (Object a : shake.getJSONArray("activities")) {
            JSONObject activity = (JSONObject) a;
            if (activity.getString("start").compareTo(now) <= 0 && activity.getString("end").compareTo(now) >= 0) {
                return activity;
            }
        }
        return null;
    }

    private String shakeInfo() {
        JSONObject activity = activeShake();
        if (activity != null) {
            JSONObject out = code("0", "");
            out.put("id", activity.getString("id"));
            return out.toJSONString();
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(clock.millis()));
        String next = "";
        for (Object a : shake.getJSONArray("activities")) {
            String start = ((JSONObject) a).getString("start");
            if (start.compareTo(now) > 0 && (next.isEmpty() || start.compareTo(next) < 0)) {
                next = start;
            }
        }
        JSONObject out = code("1", "暂时没有活动");
        out.put("next", next);
        return out.toJSONString();
    }

    private String shakeDraw(JSONObject user, String id) {
        JSONObject activity = activeShake();
        if (activity == null || !activity.getString("id").equals(id)) {
            return code("2", "活动已结束").toJSONString();
        }
        JSONArray outcomes = activity.getJSONArray("outcomes");
        JSONObject outcome = outcomes.getJSONObject(count(user, "shake" + id, true) % outcomes.size());
        if (outcome.containsKey("money")) {
            addPoints(user, outcome.getIntValue("money"));
            JSONObject out = with(code("0", ""), outcome);
            out.put("jifen", String.valueOf(points(user)));
            return out.toJSONString();
        }
        if (outcome.containsKey("prize_name")) {
            win(user, outcome.getString("prize_name"), outcome.getString("img"));
            JSONObject out = with(code("10", ""), outcome);
            out.put("img", "http://api.example/" + outcome.getString("img"));
            return out.toJSONString();
        }
        return code("1", "没有摇到奖品").toJSONString();
    }

    private String chestInfo(JSONObject user) {
        JSONArray img = new JSONArray();
        for (Object path : chest.getJSONArray("prizes")) {
            JSONObject item = new JSONObject();
            item.put("img", path);
            img.add(item);
        }
        JSONObject out = code("0", "");
        out.put("img", img);
        out.put("prize", winners);
        out.put("chest_num", String.valueOf(chest.getIntValue("openedToday") + count(null, "chest" + LocalDate.now(clock), false)));
        out.put("open_status", openedToday(user) ? "2" : "1");
        return out.toJSONString();
    }

    private boolean openedToday(JSONObject user) {
        return count(user, "chest" + LocalDate.now(clock), false) > 0;
    }

    private String openChest(JSONObject user) {
        if (openedToday(user)) {
            return code("1", "今天已经开过宝箱了，明天再来吧").toJSONString();
        }
        count(user, "chest" + LocalDate.now(clock), true);
        count(null, "chest" + LocalDate.now(clock), true);
        JSONArray outcomes = chest.getJSONArray("outcomes");
        // each user starts at their own place in the table
        JSONObject outcome = outcomes.getJSONObject((user.getIntValue("id") + count(user, "chestDraw", true)) % outcomes.size());
        JSONObject out = code("0", "");
        JSONObject winner = new JSONObject();
        winner.put("nike_name", user.getString("nickname"));
        winner.put("create_time", String.valueOf(clock.millis() / 1000));
        if (outcome.containsKey("money")) {
            addPoints(user, outcome.getIntValue("money"));
            out.put("money", outcome.getString("money"));
            winner.put("jpname", outcome.getString("money") + "绵阳币");
        } else {
            win(user, outcome.getString("prize_name"), outcome.getString("img"));
            out.put("money", "0");
            out.put("img", outcome.getString("img"));
            out.put("prize_name", outcome.getString("prize_name"));
            winner.put("jpname", outcome.getString("prize_name"));
        }
        winners.add(0, winner);
        out.put("open_status", "2");
        return out.toJSONString();
    }

    /** The user centre's calls that need no logged-in user: the app's own account chain, about, version. */
    private String account(String por, Map<String, String> p) {
        switch (por) {
            case "1000": {
                JSONObject user = login.userByName(String.valueOf(p.get("user_name")));
                if (user == null) {
                    return code("1", "用户不存在").toJSONString();
                }
                return user.getString("password").equals(p.get("password"))
                        ? userVo(user, "0", "登录成功") : code("2", "密码错误").toJSONString();
            }
            case "929": {
                String phone = String.valueOf(p.get("phone"));
                JSONObject user = login.userByName(phone);
                if ("1".equals(p.get("type")) && user != null) {
                    return status("0", "该手机号已注册");
                }
                if ("2".equals(p.get("type")) && user == null) {
                    return status("0", "该手机号未注册");
                }
                login.sendSms(phone);
                return status("1", "验证码已发送");
            }
            case "925":
                return login.takeSms(p.get("phone"), p.get("code")) ? status("1", "验证成功") : status("0", "验证码错误");
            case "1001": {
                String phone = String.valueOf(p.get("user_name"));
                String password = String.valueOf(p.get("password"));
                if (login.userByName(phone) != null) {
                    return code("1", "该手机号已注册").toJSONString();
                }
                if (password.length() < 6 || password.length() > 18) {
                    return code("1", "密码为6-18位").toJSONString();
                }
                if (!login.takeSms(phone, p.get("code"))) {
                    return code("2", "验证码错误").toJSONString();
                }
                JSONObject user = login.addUser(phone, password, p.get("nike_name"));
                user.put("channel", p.get("channel"));
                JSONObject out = JSON.parseObject(userVo(user, "0", "注册成功"));
                out.put("coin", usercentre.getString("infoReward"));
                return out.toJSONString();
            }
            case "1005": {
                JSONObject user = login.userByName(String.valueOf(p.get("user_name")));
                if (user == null) {
                    return code("1", "用户不存在").toJSONString();
                }
                if (!validEmail(p.get("email"))) {
                    return code("1", "邮箱格式不正确").toJSONString();
                }
                user.put("email", p.get("email"));
                user.put("shengri", p.get("shengri"));
                user.put("sex", p.get("sex"));
                if (rewarded.add(user.getString("id"))) {
                    addPoints(user, usercentre.getIntValue("infoReward"));
                }
                return code("0", "资料已保存").toJSONString();
            }
            case "1006": {
                String phone = String.valueOf(p.get("user_name"));
                if (login.userByName(phone) == null) {
                    return code("1", "该手机号未注册").toJSONString();
                }
                if (!login.takeSms(phone, p.get("code"))) {
                    return code("2", "验证码错误").toJSONString();
                }
                resettable.add(phone);
                return code("0", "验证成功").toJSONString();
            }
            case "1007": {
                String phone = String.valueOf(p.get("user_name"));
                String password = String.valueOf(p.get("password1"));
                JSONObject user = login.userByName(phone);
                if (user == null || !resettable.contains(phone)) {
                    return code("1", "请先验证手机号").toJSONString();
                }
                if (!password.equals(p.get("password2")) || password.length() < 6 || password.length() > 18) {
                    return code("1", "密码为6-18位，两次输入要一致").toJSONString();
                }
                resettable.remove(phone);
                user.put("password", password);
                return code("0", "密码已重置，请登录").toJSONString();
            }
            case "1002": {
                String mail = String.valueOf(p.get("user_mail"));
                JSONObject user = login.userByName(mail);
                // the mail server is not rebuilt: the reset mail is only answered for
                return user == null || !mail.equalsIgnoreCase(user.getString("email"))
                        ? code("1", "该邮箱未注册").toJSONString() : code("0", "重置密码的邮件已发送").toJSONString();
            }
            case "913": {
                JSONObject about = usercentre.getJSONObject("about");
                JSONObject out = code("0", "");
                out.put("about", Base64.getEncoder().encodeToString(about.getString("html").getBytes(StandardCharsets.UTF_8)));
                out.put("img", about.getString("img"));
                return out.toJSONString();
            }
            case "915": {
                JSONObject release = usercentre.getJSONObject("version").getJSONObject(p.get("type"));
                return release == null ? code("1", "没有新版本").toJSONString() : with(code("0", ""), release).toJSONString();
            }
            default:
                return null;
        }
    }

    /** The user centre's calls for the logged-in user: profile, tags, password, feedback, messages, prizes. */
    private String userCentre(JSONObject user, String por, Map<String, String> p) {
        switch (por) {
            case "900":
                return userVo(user, "0", "");
            case "901":
            case "916": {
                String field = "901".equals(por) ? "src" : "background";
                if (!isImage(p.get("901".equals(por) ? "pic" : "background"))) {
                    return code("1", "图片格式不正确").toJSONString();
                }
                // a new avatar is kept as an address, a background as a path on this server (the app prefixes it)
                user.put(field, ("src".equals(field) ? "http://img.example/avatar/" : "upload/bg/") + user.getString("id") + "_" + (++uploads) + ".jpg");
                return userVo(user, "0", "上传成功");
            }
            case "902":
                return save(user, "nickname", p.get("nike_name"), p.get("nike_name") != null && !p.get("nike_name").trim().isEmpty(), "昵称不能为空");
            case "903":
                return save(user, "sex", p.get("sex"), "1".equals(p.get("sex")) || "2".equals(p.get("sex")), "性别不正确");
            case "926":
                return save(user, "email", p.get("email"), validEmail(p.get("email")), "邮箱格式不正确");
            case "927":
                return save(user, "shengri", p.get("shengri"), validBirthday(p.get("shengri")), "生日不正确");
            case "928":
                return save(user, "quyu", p.get("quyu"), p.get("quyu") != null && !p.get("quyu").trim().isEmpty(), "请选择居住地");
            case "908":
                return save(user, "remark", p.get("remark"), p.get("remark") != null && p.get("remark").length() <= 100, "签名不能超过100字");
            case "904":
                if (!user.getString("password").equals(p.get("old_password"))) {
                    return code("1", "原始密码错误").toJSONString();
                }
                if (p.get("new_password") == null || p.get("new_password").length() < 6 || p.get("new_password").length() > 18) {
                    return code("1", "新密码为6-18位").toJSONString();
                }
                user.put("password", p.get("new_password"));
                return code("0", "密码修改成功").toJSONString();
            case "905":
            case "906":
            case "907":
                return tag(user, por, p);
            case "914": {
                if (!validEmail(p.get("user_mail"))) {
                    return code("1", "邮箱格式不正确").toJSONString();
                }
                if (p.get("content") == null || p.get("content").trim().isEmpty()) {
                    return code("1", "反馈内容不能为空").toJSONString();
                }
                JSONObject item = new JSONObject();
                item.put("userId", user.getString("id"));
                item.put("user_mail", p.get("user_mail"));
                item.put("content", p.get("content"));
                feedback.add(item);
                return code("0", "感谢您的反馈").toJSONString();
            }
            case "1008":
                return messages(user, p);
            case "918": {
                JSONArray list = new JSONArray();
                for (JSONObject prize : prizesOf(user)) {
                    list.add(prizeVo(prize));
                }
                JSONObject out = code("0", "");
                out.put("list", list);
                return out.toJSONString();
            }
            default:
                return null;
        }
    }

    /** Saves one profile field when the rule holds; the answer is the user as saved. */
    private String save(JSONObject user, String field, String value, boolean valid, String refused) {
        if (!valid) {
            return code("1", refused).toJSONString();
        }
        user.put(field, value.trim());
        return userVo(user, "0", "修改成功");
    }

    /** Tags: a comma list of at most eight, each once. */
    private String tag(JSONObject user, String por, Map<String, String> p) {
        List<String> tags = new ArrayList<>();
        for (String t : Objects.toString(user.getString("tag"), "").split(",")) {
            if (!t.trim().isEmpty()) {
                tags.add(t);
            }
        }
        String old = "906".equals(por) ? p.get("old_tag") : p.get("tag");
        String tag = "906".equals(por) ? p.get("new_tag") : p.get("tag");
        if (!"905".equals(por) && !tags.contains(old)) {
            return code("1", "没有这个标签").toJSONString();
        }
        if (!"907".equals(por) && tags.contains(tag)) {
            return code("1", "已经有这个标签了").toJSONString();
        }
        if ("905".equals(por) && tags.size() >= 8) {
            return code("1", "最多添加8个标签").toJSONString();
        }
        if ("905".equals(por)) {
            tags.add(tag);
        } else if ("906".equals(por)) {
            tags.set(tags.indexOf(old), tag);
        } else {
            tags.remove(old);
        }
        user.put("tag", String.join(",", tags));
        return userVo(user, "0", "保存成功");
    }

    /** System messages for everyone and a notice of each of the user's prizes, newest first, by pages. */
    private String messages(JSONObject user, Map<String, String> p) {
        List<JSONObject> all = new ArrayList<>(usercentre.getJSONArray("messages").toJavaList(JSONObject.class));
        for (JSONObject prize : prizesOf(user)) {
            JSONObject notice = new JSONObject();
            notice.put("content", "恭喜您获得奖品：" + prize.getString("name") + "，请在有效期内领取");
            notice.put("create_time", prize.getString("create_time"));
            notice.put("type", "3");
            all.add(notice);
        }
        all.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "5"));
        int from = Math.min(all.size(), (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size);
        JSONObject out = code("0", "");
        out.put("num", String.valueOf(all.size()));
        out.put("count", String.valueOf((all.size() + size - 1) / size));
        out.put("list", all.subList(from, Math.min(all.size(), from + size)));
        return out.toJSONString();
    }

    /** The user's prizes, in the order they were won. */
    private List<JSONObject> prizesOf(JSONObject user) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject prize : prizes.values()) {
            if (prize.getString("user").equals(user.getString("id"))) {
                list.add(prize);
            }
        }
        list.sort((a, b) -> Integer.compare(a.getIntValue("id"), b.getIntValue("id")));
        return list;
    }

    /** A prize as the lists show it: dates, and "4" (expired) once an unclaimed prize is past its time. */
    private JSONObject prizeVo(JSONObject prize) {
        long created = prize.getLongValue("create_time");
        long end = created + usercentre.getLongValue("prizeValidDays") * 86400;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        JSONObject out = (JSONObject) prize.clone();
        out.put("create_time", day.format(new Date(created * 1000)));
        out.put("end_time", day.format(new Date(end * 1000)));
        if ("1".equals(prize.getString("status")) && clock.millis() / 1000 > end) {
            out.put("status", "4");
        }
        return out;
    }

    private String userVo(JSONObject user, String code, String message) {
        JSONObject out = code(code, message);
        out.put("id", user.getString("id"));
        out.put("userid", user.getString("id"));
        out.put("user_name", user.getString("userName"));
        out.put("nike_name", user.getString("nickname"));
        out.put("img", Objects.toString(user.getString("src"), ""));
        for (String key : new String[] {"background", "jifen", "coin", "email", "sex", "shengri", "quyu", "remark", "tag"}) {
            out.put(key, Objects.toString(user.getString(key), ""));
        }
        return out.toJSONString();
    }

    private static String status(String status, String msg) {
        JSONObject out = new JSONObject();
        out.put("status", status);
        out.put("msg", msg);
        return out.toJSONString();
    }

    private static boolean validEmail(String email) {
        return email != null && email.trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    private boolean validBirthday(String birthday) {
        try {
            return birthday != null && !LocalDate.parse(birthday).isAfter(LocalDate.now(clock));
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
    }

    /** A Base64 JPEG or PNG, as the app uploads pictures. */
    private static boolean isImage(String base64) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(String.valueOf(base64));
            return data.length > 3 && ((data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8 || (data[0] & 0xff) == 0x89 && data[1] == 'P');
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Records a won prize (unclaimed, collected on site) and returns its id. */
    private String win(JSONObject user, String name, String img) {
        JSONObject prize = new JSONObject();
        prize.put("id", String.valueOf(prizes.size() + 1));
        prize.put("user", user.getString("id"));
        prize.put("name", name);
        prize.put("img", img);
        prize.put("create_time", String.valueOf(clock.millis() / 1000));
        prize.put("status", "1");
        prize.put("lingqu_type", "1");
        prizes.put(prize.getString("id"), prize);
        return prize.getString("id");
    }

    private String prize(String id) {
        JSONObject prize = prizes.get(id);
        return (prize == null ? code("1", "没有这个奖品")
                : with(with(code("0", ""), usercentre.getJSONObject("pickup")), prizeVo(prize))).toJSONString();
    }

    private int count(JSONObject user, String what, boolean increment) {
        String key = (user == null ? "" : user.getString("id")) + "/" + what;
        int value = counters.getOrDefault(key, 0);
        if (increment) {
            counters.put(key, value + 1);
        }
        return value;
    }

    /** A user's points, shared with the backends that give or take them. */
    static int points(JSONObject user) {
        return user.getIntValue("jifen");
    }

    static void addPoints(JSONObject user, int delta) {
        user.put("jifen", String.valueOf(points(user) + delta));
    }

    private static JSONObject with(JSONObject out, JSONObject fields) {
        out.putAll(fields);
        return out;
    }

    private static JSONObject code(String code, String message) {
        JSONObject out = new JSONObject();
        out.put("code", code);
        out.put("message", message);
        return out;
    }
}
