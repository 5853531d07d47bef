package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the main app's back end (api.example/app/, the form field por names the call): the
 * lucky games and sharing. Game tables come from stubs/data/main; points are the users' "jifen"
 * (shared with LoginBackend), and plays, draws, prizes and chest openings live in memory. Each
 * game hands out its outcomes in the order of its table, one per draw of that user.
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

    MainBackend(LoginBackend login) throws java.io.IOException {
        this.login = login;
        turntable = JSON.parseObject(StubServer.data("main/turntable.json"));
        scratch = JSON.parseObject(StubServer.data("main/scratch.json"));
        shake = JSON.parseObject(StubServer.data("main/shake.json"));
        chest = JSON.parseObject(StubServer.data("main/chest.json"));
        share = JSON.parseObject(StubServer.data("main/share.json"));
        winners = chest.getJSONArray("winners");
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
                return null;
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
        return (prize == null ? code("1", "没有这个奖品") : with(code("0", ""), prize)).toJSONString();
    }

    private int count(JSONObject user, String what, boolean increment) {
        String key = (user == null ? "" : user.getString("id")) + "/" + what;
        int value = counters.getOrDefault(key, 0);
        if (increment) {
            counters.put(key, value + 1);
        }
        return value;
    }

    private static int points(JSONObject user) {
        return user.getIntValue("jifen");
    }

    private static void addPoints(JSONObject user, int delta) {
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
