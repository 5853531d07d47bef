/*
 * Answers each request by its path and host. A /key/ path makes a one-time key of 16 hex
 * characters under a new serial id. A /pay/ path removes that key, AES-decrypts the data parameter
 * with it and handles pay-password checks, password setting and withdrawals. The ticket host
 * serves coupon lookups, and other paths read a JSON body and act on a per-user account, which is
 * created empty on first use. All state lives in the loaded JSON objects and one serial counter
 * shared by keys, cards and orders, and both answer and credit are synchronized on the instance.
 * Replacing an existing pay password needs a successful verifyPassword first, and the flag that
 * records it is cleared once the new password is set. Replies are JSON with a code and msg, and
 * account or pay names that are not handled give null.
 */
package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the wallet's servers: accounts on api.wallet.example (/wallet/wallet_NAME.action, a JSON
 * body), dynamic keys and the calls that carry a pay password on api.encrypt.example (/key/..., and
 * /pay/pay_NAME.action?data=...&&tradeId=KEY_ID with the JSON encrypted under that one-time key), coupons
 * on api.ticket.example. Accounts and coupons start from stubs/data/wallet; changes stay in memory.
 */
public final class WalletBackend implements StubServer.Backend {

    private static final SecureRandom RANDOM = new SecureRandom();
    private final JSONObject data;
    private final JSONArray coupons;
    /** key id -> key, each used once */
    private final Map<String, String> keys = new HashMap<>();
    private int serial;

    WalletBackend() throws java.io.IOException {
        data = JSON.parseObject(StubServer.data("wallet/accounts.json"));
        coupons = JSON.parseArray(StubServer.data("wallet/coupons.json"));
    }

    @Override
    public synchronized String answer(StubServer.Request request) throws Exception {
        String name = request.path.replaceAll(".*_|\\.action$", "");
        if (request.path.startsWith("/key/")) {
            String id = "K" + (++serial);
            keys.put(id, String.format("%016x", RANDOM.nextLong()));
            return JSON.toJSONString(Map.of("code", "100", "id", id, "encryptKey", keys.get(id)));
        }
        if (request.path.startsWith("/pay/")) {
            return pay(name, decrypt(request.params.get("data"), keys.remove(request.params.get("tradeId"))));
        }
        JSONObject in = JSON.parseObject(request.body);
        if (request.host.equals("api.ticket.example")) {
            return coupon(name, in);
        }
        JSONObject out = JSON.parseObject(code("100", ""));
        if (name.equals("getBankNameList")) {
            out.put("rs", data.getJSONArray("banks"));
            return out.toJSONString();
        }
        String userId = in.getString("userId");
        if (userId == null || userId.isEmpty()) {
            return code("101", "请先登录");
        }
        JSONObject account = account(userId);
        switch (name) {
            case "getBalance":
                out.put("rs", state(account));
                return out.toJSONString();
            case "getBankList":
                out.put("rs", account.getJSONArray("cards"));
                return out.toJSONString();
            case "deleteBank":
                return account.getJSONArray("cards").removeIf(c -> ((JSONObject) c).getString("userbcid").equals(in.getString("userbcid")))
                        ? code("100", "解绑成功") : code("101", "银行卡不存在");
            case "addBank":
                return addBank(account, in);
            case "getDrawMoneyLog":
                return page(out, account.getJSONArray("withdrawals"), in);
            case "getBalanceDetail":
                account.put("balanceChange", "N");
                return page(out, account.getJSONArray("log"), in);
            case "getRechargeLog":
                return page(out, account.getJSONArray("recharges"), in);
            case "recharge":
                return recharge(out, account, in);
            case "rechargeResult":
                return rechargeResult(out, userId, account, in);
            default:
                return null;
        }
    }

    /** The account of a user; a user the data does not name starts with nothing. */
    private JSONObject account(String userId) {
        JSONObject accounts = data.getJSONObject("accounts");
        if (!accounts.containsKey(userId)) {
            accounts.put(userId, JSON.parseObject("{\"balance\":\"0.00\",\"balanceChange\":\"N\",\"cards\":[],\"log\":[],\"withdrawals\":[],\"recharges\":[]}"));
        }
        return accounts.getJSONObject(userId);
    }

    private static JSONObject state(JSONObject account) {
        JSONObject rs = new JSONObject();
        rs.put("isHasPass", account.getString("payPassword") == null ? "N" : "Y");
        rs.put("balance", account.getString("balance"));
        rs.put("bankCardNum", account.getJSONArray("cards").size());
        rs.put("balanceChange", account.getString("balanceChange"));
        return rs;
    }

    /** Adds money to a user's balance (a paid recharge, red-packet cash) with a line in the balance detail. */
    synchronized void credit(String userId, BigDecimal amount, String title) {
        JSONObject account = account(userId);
        account.put("balance", account.getBigDecimal("balance").add(amount).setScale(2).toPlainString());
        account.put("balanceChange", "Y");
        log(account, title, "+" + amount.setScale(2).toPlainString());
    }

    private static void log(JSONObject account, String title, String amount) {
        JSONObject line = new JSONObject();
        line.put("title", title);
        line.put("amount", amount);
        line.put("createDate", System.currentTimeMillis());
        account.getJSONArray("log").add(line);
    }

    /** Newest first, count a page; num is the number of pages. */
    private static String page(JSONObject out, JSONArray all, JSONObject in) {
        int page = in.getIntValue("page");
        int count = in.getIntValue("count");
        JSONArray rs = new JSONArray();
        for (int i = all.size() - 1 - (page - 1) * count; i >= 0 && rs.size() < count; i--) {
            rs.add(all.get(i));
        }
        out.put("num", (all.size() + count - 1) / count);
        out.put("rs", rs);
        return out.toJSONString();
    }

    private String addBank(JSONObject account, JSONObject in) {
        String cardSn = in.getString("cardSn");
        if (cardSn == null || !cardSn.matches("\\d{16,19}")) {
            return code("101", "银行卡号不正确");
        }
        for (Object card : account.getJSONArray("cards")) {
            if (((JSONObject) card).getString("cardSn").equals(cardSn)) {
                return code("102", "这张银行卡已绑定");
            }
        }
        JSONObject card = new JSONObject();
        card.put("userbcid", "B" + (++serial));
        for (String key : new String[] {"bankName", "bankIcon", "cardSn", "cardName"}) {
            card.put(key, in.getString(key));
        }
        account.getJSONArray("cards").add(card);
        return code("100", "绑定成功");
    }

    private String recharge(JSONObject out, JSONObject account, JSONObject in) {
        BigDecimal amount = in.getBigDecimal("amount");
        if (amount == null || amount.signum() <= 0) {
            return code("101", "充值金额不正确");
        }
        JSONObject order = new JSONObject();
        order.put("tradeNo", "R" + (++serial));
        order.put("amount", amount.setScale(2).toPlainString());
        order.put("payType", in.getString("payType"));
        order.put("payStatus", "3");
        order.put("createDate", System.currentTimeMillis());
        account.getJSONArray("recharges").add(order);
        JSONObject rs = new JSONObject();
        rs.put("tradeNo", order.getString("tradeNo"));
        rs.put("orderInfo", "out_trade_no=\"" + order.getString("tradeNo") + "\"&subject=\"钱包充值\"&total_fee=\"" + order.getString("amount") + "\"");
        out.put("rs", rs);
        return out.toJSONString();
    }

    /** Alipay's result status: 9000 paid, 8000 being confirmed, anything else not paid. */
    private String rechargeResult(JSONObject out, String userId, JSONObject account, JSONObject in) {
        for (Object each : account.getJSONArray("recharges")) {
            JSONObject order = (JSONObject) each;
            if (!order.getString("tradeNo").equals(in.getString("tradeNo"))) {
                continue;
            }
            if (!"3".equals(order.getString("payStatus"))) {
                return code("101", "订单已处理");
            }
            switch (in.getString("resultStatus")) {
                case "9000":
                    order.put("payStatus", "1");
                    credit(userId, order.getBigDecimal("amount"), "充值");
                    out.put("msg", "充值成功");
                    out.put("rs", state(account));
                    return out.toJSONString();
                case "8000":
                    order.put("payStatus", "4");
                    return code("101", "支付结果确认中");
                default:
                    order.put("payStatus", "2");
                    return code("101", "支付未完成，充值失败");
            }
        }
        return code("101", "订单不存在");
    }

    private static JSONObject decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] json = cipher.doFinal(Base64.getDecoder().decode(URLDecoder.decode(data, StandardCharsets.UTF_8)));
        return JSON.parseObject(new String(json, StandardCharsets.UTF_8).replace("###", "/"));
    }

    private String pay(String name, JSONObject in) {
        JSONObject account = account(in.getString("userId"));
        String password = account.getString("payPassword");
        boolean right = password != null && password.equals(in.getString("payPassword"));
        switch (name) {
            case "verifyPassword":
                if (password == null) {
                    return code("101", "您还没有设置支付密码");
                }
                account.put("verified", right);
                return right ? code("100", "验证成功") : code("102", "支付密码错误");
            case "setPassword":
                if (password != null && !account.getBooleanValue("verified")) {
                    return code("103", "请先验证原支付密码");
                }
                account.put("payPassword", in.getString("payPassword"));
                account.remove("verified");
                return code("100", "设置成功");
            case "withdraw":
                return right ? withdraw(account, in) : code("102", "支付密码错误");
            default:
                return null;
        }
    }

    /** Under 50 yuan a withdrawal costs 1 yuan, taken from the amount; it is processed in 1-3 working days. */
    private String withdraw(JSONObject account, JSONObject in) {
        JSONObject card = null;
        for (Object each : account.getJSONArray("cards")) {
            if (((JSONObject) each).getString("userbcid").equals(in.getString("userbcid"))) {
                card = (JSONObject) each;
            }
        }
        BigDecimal amount = in.getBigDecimal("amount").setScale(2);
        BigDecimal fees = amount.compareTo(new BigDecimal(50)) < 0 ? new BigDecimal("1.00") : new BigDecimal("0.00");
        if (card == null) {
            return code("101", "银行卡不存在");
        }
        if (amount.compareTo(account.getBigDecimal("balance")) > 0) {
            return code("103", "余额不足");
        }
        if (amount.compareTo(fees) <= 0) {
            return code("104", "提现金额须大于手续费");
        }
        account.put("balance", account.getBigDecimal("balance").subtract(amount).setScale(2).toPlainString());
        log(account, "提现", "-" + amount.toPlainString());
        JSONObject record = new JSONObject();
        record.put("fees", fees.toPlainString());
        record.put("status", "3");
        record.put("bankName", card.getString("bankName"));
        record.put("cardSn", card.getString("cardSn"));
        record.put("amount", amount.toPlainString());
        record.put("createDate", System.currentTimeMillis());
        account.getJSONArray("withdrawals").add(record);
        JSONObject out = JSON.parseObject(code("100", "提现申请成功"));
        out.put("rs", Map.of("fees", fees.toPlainString(), "instrution", "在1-3个工作日内到账", "balance", account.getString("balance")));
        return out.toJSONString();
    }

    /** Coupons on the ticket server (code "0000"): unused ones past their end date count as expired (2). */
    private String coupon(String name, JSONObject in) {
        JSONArray list = new JSONArray();
        for (Object each : coupons) {
            JSONObject coupon = (JSONObject) each;
            if (coupon.getIntValue("USE_STATE") == 0 && LocalDate.parse(coupon.getString("END_DATE")).isBefore(LocalDate.now())) {
                coupon.put("USE_STATE", 2);
            }
            if (name.equals("getCouponDetail") && coupon.getIntValue("COUPON_CLAIM_ID") == in.getIntValue("COUPON_CLAIM_ID")) {
                JSONObject out = JSON.parseObject(code("0000", ""));
                out.put("pd", coupon);
                return out.toJSONString();
            }
            if (name.equals("getCouponList") && coupon.getString("ownerId").equals(in.getString("userId"))
                    && (coupon.getIntValue("USE_STATE") == 2) == in.getBooleanValue("expired")) {
                list.add(coupon);
            }
        }
        if (name.equals("getCouponDetail")) {
            return code("0001", "优惠券不存在");
        }
        JSONObject out = JSON.parseObject(code("0000", ""));
        out.put("list", list);
        return out.toJSONString();
    }

    private static String code(String code, String msg) {
        JSONObject out = new JSONObject();
        out.put("code", code);
        out.put("msg", msg);
        return out.toJSONString();
    }
}
