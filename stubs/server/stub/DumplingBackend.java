/*
 * answer strips the path down to the action name, so "/dumpling/dumpling_logoutGetMoney.action"
 * becomes "logoutGetMoney", and answers null for a name it does not know. Every other reply is
 * built by code() as {code, message}, with fields such as resultList added. Caught dumplings and
 * holdings live in the two maps. Made dumplings are read from and changed in the loaded data, so a
 * changeStatus edit lasts as long as this object does.
 */
package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the red-packet (dumpling) service, on the wallet's host under /dumpling/ (a JSON body).
 * The pot gives out the prizes of stubs/data/dumpling/dumplings.json in turn; a dumpling caught
 * without login waits in memory until a user collects it with logoutGetMoney. Cash goes into the
 * user's wallet balance.
 */
public final class DumplingBackend implements StubServer.Backend {

    private final JSONObject data;
    /** id -> {money, owner}: every dumpling caught so far */
    private final Map<String, JSONObject> caught = new HashMap<>();
    /** userId -> {count, price}: what each user holds */
    private final Map<String, JSONObject> holdings = new HashMap<>();

    private final WalletBackend wallet;

    DumplingBackend(WalletBackend wallet) throws java.io.IOException {
        this.wallet = wallet;
        data = JSON.parseObject(StubServer.data("dumpling/dumplings.json"));
    }

    @Override
    public synchronized String answer(StubServer.Request request) {
        JSONObject in = JSON.parseObject(request.body);
        String userId = in.getString("userId");
        switch (request.path.replaceAll(".*/dumpling_|\\.action$", "")) {
            case "addAcquireDumplingNum":
                return acquire(userId, in.getIntValue("noLoginNum"));
            case "logoutGetMoney":
                return collect(userId, in.getString("idList"));
            case "getShareInfo":
                return share(in);
            case "queryMyDumpling":
                return mine(userId);
            case "queryMyCashDumpling":
                return made(userId);
            case "queryCashDumplingDetail":
                return pickups(in.getString("pannikinId"));
            case "changeStatus":
                return send(in.getString("pannikinId"));
            case "markShareNum":
                return code(isEmpty(userId) ? 102 : 100, isEmpty(userId) ? "请先登录" : "已记录");
            default:
                return null;
        }
    }

    private String acquire(String userId, int noLoginNum) {
        if (isEmpty(userId) && noLoginNum >= 3) {
            return code(101, "未登录最多捞3个饺子，登录后再来捞吧");
        }
        String money = data.getJSONArray("prizes").getString(caught.size() % data.getJSONArray("prizes").size());
        JSONObject dumpling = new JSONObject();
        dumpling.put("id", "D" + (caught.size() + 1));
        dumpling.put("money", money);
        caught.put(dumpling.getString("id"), dumpling);
        if (!isEmpty(userId)) {
            give(userId, dumpling);
        }
        JSONObject out = JSON.parseObject(code(100, "捞到了" + money + "元现金饺子"));
        out.putAll(dumpling);
        out.remove("owner");
        return out.toJSONString();
    }

    private String collect(String userId, String idList) {
        if (isEmpty(userId)) {
            return code(102, "请先登录");
        }
        int number = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : String.valueOf(idList).split(",")) {
            JSONObject dumpling = caught.get(id);
            if (dumpling != null && dumpling.get("owner") == null) {
                give(userId, dumpling);
                number++;
                sum = sum.add(dumpling.getBigDecimal("money"));
            }
        }
        return number == 0 ? code(101, "这些饺子已经被领取了") : code(100, "领取了" + number + "个饺子，共" + sum.toPlainString() + "元");
    }

    private void give(String userId, JSONObject dumpling) {
        dumpling.put("owner", userId);
        JSONObject held = holding(userId);
        held.put("count", held.getIntValue("count") + 1);
        held.put("price", held.getBigDecimal("price").add(dumpling.getBigDecimal("money")));
        wallet.credit(userId, dumpling.getBigDecimal("money"), "饺子现金");
    }

    /** What a user holds. */
    JSONObject holding(String userId) {
        return holdings.computeIfAbsent(userId, id -> JSON.parseObject("{\"count\":0,\"price\":0}"));
    }

    /** What a user holds, with the counts the data gives and the dumplings the user made. */
    private String mine(String userId) {
        if (isEmpty(userId)) {
            return code(102, "请先登录");
        }
        JSONObject user = user(userId);
        JSONObject mine = new JSONObject();
        mine.putAll(holding(userId));
        mine.put("price", holding(userId).getBigDecimal("price").setScale(2).toPlainString());
        mine.put("cardNumber", user.getIntValue("cardNumber"));
        mine.put("couponNumber", user.getIntValue("couponNumber"));
        mine.put("putCardNumber", user.getIntValue("putCardNumber"));
        BigDecimal putMoney = BigDecimal.ZERO;
        for (Object made : user.getJSONArray("made")) {
            putMoney = putMoney.add(((JSONObject) made).getBigDecimal("moneyNum"));
        }
        mine.put("putMoney", putMoney);
        mine.put("putMoneyNumber", user.getJSONArray("made").size());
        mine.put("putDumpNumber", user.getJSONArray("made").size() + user.getIntValue("putCardNumber"));
        JSONObject out = JSON.parseObject(code(100, ""));
        out.put("resultList", mine);
        return out.toJSONString();
    }

    private JSONObject user(String userId) {
        JSONObject user = data.getJSONObject("users").getJSONObject(userId);
        return user != null ? user : JSON.parseObject("{\"made\":[]}");
    }

    /** The dumplings a user made; a sent one whose every part was caught is finished (4). */
    private String made(String userId) {
        JSONArray list = new JSONArray();
        for (Object each : user(userId).getJSONArray("made")) {
            JSONObject made = (JSONObject) each;
            JSONObject row = new JSONObject();
            row.putAll(made);
            row.remove("pickups");
            int caught = made.getJSONArray("pickups").size();
            row.put("receiveNum", caught);
            if (made.getIntValue("status") == 3 && caught == made.getIntValue("dumplinglNum")) {
                row.put("status", 4);
            }
            list.add(row);
        }
        JSONObject out = JSON.parseObject(code(100, ""));
        out.put("resultList", list);
        return out.toJSONString();
    }

    private JSONObject pannikin(String id) {
        for (Object user : data.getJSONObject("users").values()) {
            for (Object made : ((JSONObject) user).getJSONArray("made")) {
                if (((JSONObject) made).getString("id").equals(id)) {
                    return (JSONObject) made;
                }
            }
        }
        return null;
    }

    /** Who caught the parts of a made dumpling; once all are caught, the biggest is the best luck. */
    private String pickups(String id) {
        JSONObject made = pannikin(id);
        if (made == null) {
            return code(101, "饺子不存在");
        }
        JSONArray list = JSON.parseArray(made.getJSONArray("pickups").toJSONString());
        if (list.size() == made.getIntValue("dumplinglNum")) {
            JSONObject best = null;
            for (Object each : list) {
                if (best == null || ((JSONObject) each).getBigDecimal("prizeAmount").compareTo(best.getBigDecimal("prizeAmount")) > 0) {
                    best = (JSONObject) each;
                }
            }
            best.put("ok", "最佳手气");
        }
        JSONObject out = JSON.parseObject(code(100, ""));
        out.put("resultList", list);
        return out.toJSONString();
    }

    /** A made dumpling not sent yet (1) is sent (3). */
    private String send(String id) {
        JSONObject made = pannikin(id);
        if (made == null || made.getIntValue("status") != 1) {
            return code(101, "饺子已发出");
        }
        made.put("status", 3);
        return code(100, "已发出");
    }

    private String share(JSONObject in) {
        JSONObject template = data.getJSONObject("share").getJSONObject(in.getString("tempId"));
        if (template == null) {
            return code(101, "没有这个分享模板");
        }
        JSONObject result = new JSONObject();
        for (String key : template.keySet()) {
            String text = template.getString(key);
            for (String field : new String[] {"picurl", "starName", "prizeMoney", "allMoney"}) {
                text = text.replace("{" + field + "}", String.valueOf(in.getString(field)));
            }
            result.put(key, text);
        }
        JSONObject out = JSON.parseObject(code(100, ""));
        out.put("resultList", result);
        return out.toJSONString();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static String code(int code, String message) {
        JSONObject out = new JSONObject();
        out.put("code", code);
        out.put("message", message);
        return out.toJSONString();
    }
}
