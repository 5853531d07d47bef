package stub;

import com.alibaba.fastjson.JSON;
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
