package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the mall's server (api.shop, mall.shop, mall, shop and store .example, all one API):
 * the parameter "por" names the call, "proIden" must be the store's flag, and signed calls carry
 * "sign" = MD5 of the other query parameters sorted by name. Goods, categories, shops, the seckill
 * activity, comments and the test user's earlier orders come from stubs/data/store; carts,
 * collections, addresses, new orders, comments and consultations live in memory.
 */
public final class StoreBackend implements StubServer.Backend {

    private final LoginBackend login;
    private final JSONObject store;
    private final JSONArray goods;
    private final long started = System.currentTimeMillis() / 1000;
    private final Map<String, Map<String, Integer>> carts = new HashMap<>();
    private final Map<String, List<String>> collections = new HashMap<>();
    private final Map<String, JSONArray> addresses = new HashMap<>();
    private final JSONArray orders = new JSONArray();
    private final JSONArray comments;
    private final Map<String, String> seckillSigns = new HashMap<>();
    private int sequence;

    StoreBackend(LoginBackend login) throws java.io.IOException {
        this.login = login;
        store = JSON.parseObject(StubServer.data("store/store.json"));
        goods = JSON.parseArray(StubServer.data("store/goods.json"));
        comments = store.getJSONArray("comments");
        for (Object o : JSON.parseArray(StubServer.data("store/orders.json"))) {
            JSONObject seed = (JSONObject) o;
            JSONArray lines = new JSONArray();
            for (Object g : seed.getJSONArray("goods")) {
                JSONObject line = (JSONObject) g;
                JSONObject item = goods(line.getString("goods_id"));
                lines.add(orderLine(item, line.getIntValue("num"), item.getString("cash"), "4".equals(seed.getString("status")) ? "1" : "0"));
            }
            seed.put("goods", lines);
            totals(seed);
            orders.add(seed);
        }
    }

    @Override
    public synchronized String answer(StubServer.Request request) {
        Map<String, String> p = request.params;
        String por = p.get("por");
        if (por == null) {
            return null;
        }
        // the mall module sends its flag, the main app's own store calls its product tag
        if (!store.getString("proIden").equals(p.get("proIden")) && !store.getString("appProIden").equals(p.get("proIden"))) {
            return code("4", "非法请求");
        }
        if (p.containsKey("sign") && !sign(p).equals(p.get("sign"))) {
            return code("4", "签名错误");
        }
        String user = p.get("user_id");
        switch (por) {
            case "100": return home();
            case "101": return goodsList(p);
            case "102": case "603": return detail(p.get("id"), user, "603".equals(por) ? p.get("hd_id") : null);
            case "103": return description(p.get("id"), p.get("type"));
            case "104": return comments(p);
            case "105": return postComments(p, user);
            case "107": return freight(JSON.parseArray(p.get("goods")));
            case "109": return recommend(p.get("type"));
            case "110": return cartList(user);
            case "111": return "1".equals(p.get("type")) ? addToCart(user, p.get("goods_id")) : removeFromCart(user, p.get("goods_id"));
            case "112": return setCartNum(user, p.get("goods_id"), Integer.parseInt(p.get("num")));
            case "113": return cartCount(user);
            case "200": return orderList(user, p.get("status"), Integer.parseInt(p.get("page")), Integer.parseInt(p.get("pageSize")));
            case "201": return orderDetail(user, p.get("order_num"));
            case "202": case "605": return submitOrder(p, user);
            case "203": return changeOrder(user, p.get("order_num"), "1", "8", "23", "订单已取消");
            case "204": return pay(p, user);
            case "205": return changeOrder(user, p.get("order_num"), "3", "4", "0", "已确认收货");
            case "207": return deleteOrder(p.get("order_num"));
            case "208": return ok().fluentPut("phone", store.getString("service_tel")).toJSONString();
            case "500": return shopAddresses(p.get("shop_id"));
            case "5001": return ok().fluentPut("list", addresses(user)).toJSONString();
            case "5002": return saveAddress(p, user);
            case "5003": return changeAddress(user, p.get("id"), p.get("action"));
            case "5004": return defaultAddress(user);
            case "505": return collect(user, p.get("obj_id"));
            case "506": return collectionList(user, Integer.parseInt(p.get("page")), Integer.parseInt(p.get("pageSize")));
            case "507": return uncollect(user, p.get("obj_id"));
            case "601": return seckillSessions();
            case "602": return seckillGoods(p.get("id"), Integer.parseInt(p.get("pageNum")), Integer.parseInt(p.get("pageSize")));
            case "604": return seckillBuy(user, p.get("goods_id"));
            default: return null;
        }
    }

    // ---- goods ----

    private String home() {
        JSONArray activity = new JSONArray();
        JSONArray sessions = new JSONArray();
        for (JSONObject session : sessionsByStart()) {
            long start = started + session.getLongValue("start");
            long end = started + session.getLongValue("end");
            if (end > now()) {
                sessions.add(new JSONObject().fluentPut("id", session.getString("id")).fluentPut("img", session.getString("img"))
                        .fluentPut("name", session.getString("name")).fluentPut("start_time", String.valueOf(start))
                        .fluentPut("end_time", String.valueOf(end)).fluentPut("status", now() < start ? 1 : 2));
            }
        }
        activity.add(new JSONObject().fluentPut("type", "1").fluentPut("id", store.getJSONObject("seckill").getString("id")).fluentPut("list", sessions));
        activity.add(new JSONObject().fluentPut("type", "2").fluentPut("list", store.getJSONArray("offers")));
        activity.add(new JSONObject().fluentPut("type", "3").fluentPut("list", store.getJSONArray("zone")));
        return withHost().fluentPut("lunbo", store.getJSONArray("banners")).fluentPut("fenlei", store.getJSONArray("categories"))
                .fluentPut("activity", activity).fluentPut("server_time", String.valueOf(now())).toJSONString();
    }

    private String goodsList(Map<String, String> p) {
        String cat = p.get("cat_id");
        String name = p.get("name") == null ? "" : p.get("name");
        String filter = p.get("filter");
        BigDecimal low = number(p.get("filter1"), BigDecimal.ZERO);
        BigDecimal high = number(p.get("filter2"), null);
        List<JSONObject> found = new ArrayList<>();
        for (Object o : goods) {
            JSONObject g = (JSONObject) o;
            BigDecimal cash = g.getBigDecimal("cash");
            BigDecimal price = g.getBigDecimal("price");
            boolean cashOnly = cash.signum() > 0 && price.signum() == 0;
            boolean scoreOnly = price.signum() > 0 && cash.signum() == 0;
            boolean match = "1".equals(g.getString("state")) && ("0".equals(cat) || g.getString("cat_id").equals(cat))
                    && g.getString("name").contains(name)
                    && ("2".equals(filter) ? cashOnly && within(cash, low, high)
                        : "3".equals(filter) ? scoreOnly && within(price, low, high)
                        : !"4".equals(filter) || (cash.signum() > 0 && price.signum() > 0));
            if (match) {
                found.add(g);
            }
        }
        String sortBy = p.get("sort_by");
        String key = "1".equals(sortBy) ? "bum_convert" : "6".equals(sortBy) ? "up_time" : "2".equals(sortBy) ? "cash" : "5".equals(sortBy) ? "price" : "id";
        Comparator<JSONObject> order = Comparator.comparing(g -> g.getBigDecimal(key));
        if (!"id".equals(key)) {
            found.sort("1".equals(p.get("sort_type")) ? order.reversed() : order);
        }
        int size = Integer.parseInt(p.get("pageSize"));
        int from = Integer.parseInt(p.get("pageNum")) * size;
        JSONArray list = new JSONArray();
        for (JSONObject g : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            list.add(listItem(g));
        }
        return withHost().fluentPut("list", list).fluentPut("pages", String.valueOf((found.size() + size - 1) / size)).toJSONString();
    }

    private String detail(String id, String user, String sessionId) {
        JSONObject g = goods(id);
        if (g == null || !"1".equals(g.getString("state"))) {
            return code("5", "商品已下架");
        }
        JSONObject vo = withHost();
        for (String field : new String[] {"id", "name", "type", "cash", "price", "nums", "bum_convert", "restriction", "is_shipping",
                "freight", "is_self", "img_url", "shop_id", "use_start_time", "use_end_time", "shop_addr", "shop_phone", "up_time"}) {
            vo.put(field, g.getString(field));
        }
        JSONObject shop = shop(g.getString("shop_id"));
        vo.put("shop_name", shop.getString("name"));
        vo.put("shop_tel", store.getString("service_tel"));
        vo.put("p_id", g.getString("cat_id"));
        JSONArray images = new JSONArray();
        for (Object url : g.getJSONArray("images")) {
            images.add(new JSONObject().fluentPut("url", url));
        }
        vo.put("images", images);
        vo.put("ys_type", g.getJSONArray("ys_type"));
        vo.put("free_ship", "1".equals(g.getString("is_shipping")) ? 1 : 0);
        vo.put("is_collected", user != null && collections(user).contains(id) ? 1 : 0);
        vo.put("available", String.valueOf(available(user, g)));
        vo.put("goodscart_nums", String.valueOf(user == null ? 0 : cartQuantity(user)));
        JSONObject session = sessionId == null ? null : session(sessionId);
        JSONObject line = session == null ? null : seckillLine(session, id);
        if (line != null && running(session)) {
            vo.put("is_ms", 1);
            vo.put("activity_type", "1");
            vo.put("act_id", session.getString("id"));
            vo.put("ms_price", line.getString("ms_price"));
            vo.put("end_time", String.valueOf(started + session.getLongValue("end") - now()));
        }
        return vo.toJSONString();
    }

    private String description(String id, String type) {
        String details = "1".equals(type) ? (goods(id) == null ? "" : goods(id).getString("details")) : (shop(id) == null ? "" : shop(id).getString("introduce"));
        return details == null || details.isEmpty() ? code("29", "暂无详情") : ok().fluentPut("details", details).toJSONString();
    }

    private String comments(Map<String, String> p) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : comments) {
            JSONObject c = (JSONObject) o;
            if (c.getString("goods_id").equals(p.get("id")) && c.getString("type").equals(p.get("type"))) {
                found.add(0, c);
            }
        }
        int from = Math.min(Integer.parseInt(p.get("limit1")), found.size());
        int count = Integer.parseInt(p.get("limit2"));
        return ok().fluentPut("json", found.subList(from, Math.min(from + count, found.size())))
                .fluentPut("pageTotal", String.valueOf(found.size())).fluentPut("pages", String.valueOf((found.size() + count - 1) / count)).toJSONString();
    }

    private String postComments(Map<String, String> p, String user) {
        JSONArray posted = JSON.parseArray(p.get("mes_goods"));
        JSONObject order = "1".equals(p.get("type")) ? order(user, p.get("order_num")) : null;
        if ("1".equals(p.get("type")) && (order == null || !"4".equals(order.getString("status")))) {
            return code("1", "该订单不能评价");
        }
        for (Object o : posted) {
            JSONObject c = (JSONObject) o;
            if (c.getString("message") == null || c.getString("message").trim().isEmpty()) {
                return code("3", "请输入内容");
            }
            comments.add(new JSONObject().fluentPut("goods_id", c.getString("id")).fluentPut("type", p.get("type"))
                    .fluentPut("nike_name", p.get("nike_name")).fluentPut("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()))
                    .fluentPut("message", c.getString("message")).fluentPut("reply", ""));
            if (order != null) {
                for (Object line : order.getJSONArray("goods")) {
                    if (((JSONObject) line).getString("goods_id").equals(c.getString("id"))) {
                        ((JSONObject) line).put("status", "2");
                    }
                }
            }
        }
        if (order != null && order.getJSONArray("goods").stream().allMatch(l -> "2".equals(((JSONObject) l).getString("status")))) {
            order.put("status", "5");
        }
        return code("0", "发表成功");
    }

    private String recommend(String type) {
        JSONArray list = new JSONArray();
        for (Object id : store.getJSONObject("recommend").getJSONArray(type)) {
            list.add(listItem(goods((String) id)));
        }
        return list.isEmpty() ? code("29", "暂无数据") : withHost().fluentPut("list", list).toJSONString();
    }

    // ---- cart ----

    private String cartList(String user) {
        Map<String, JSONObject> shops = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Integer> line : cart(user).entrySet()) {
            JSONObject g = goods(line.getKey());
            JSONObject shopCar = shops.computeIfAbsent(g.getString("shop_id"),
                    s -> new JSONObject().fluentPut("shop_name", shop(s).getString("name")).fluentPut("list", new JSONArray()));
            shopCar.getJSONArray("list").add(new JSONObject().fluentPut("id", g.getString("id")).fluentPut("goods_id", g.getString("id"))
                    .fluentPut("shop_id", g.getString("shop_id")).fluentPut("goods_name", g.getString("name")).fluentPut("goods_imgurl", g.getString("img_url"))
                    .fluentPut("cash", g.getString("cash")).fluentPut("price", g.getString("price")).fluentPut("goods_cash", g.getString("cash"))
                    .fluentPut("goods_price", g.getString("price")).fluentPut("goods_nums", line.getValue()).fluentPut("nums", g.getIntValue("nums"))
                    .fluentPut("available", available(user, g)).fluentPut("restriction", g.getIntValue("restriction")));
        }
        return ok().fluentPut("json", new ArrayList<>(shops.values())).toJSONString();
    }

    private String addToCart(String user, String id) {
        JSONObject g = goods(id);
        if (g == null || !"1".equals(g.getString("state"))) {
            return code("5", "商品已下架");
        }
        int now = cart(user).getOrDefault(id, 0);
        if (!cart(user).containsKey(id) && cart(user).size() >= 50) {
            return code("104", "购物车已满");
        }
        String check = checkQuantity(user, g, now + 1);
        if (check != null) {
            return check;
        }
        cart(user).put(id, now + 1);
        return code("0", "已加入购物车");
    }

    private String setCartNum(String user, String id, int num) {
        JSONObject g = goods(id);
        if (!cart(user).containsKey(id) || num < 1) {
            return code("3", "参数有误");
        }
        String check = checkQuantity(user, g, num);
        if (check != null) {
            return check;
        }
        cart(user).put(id, num);
        return code("0", "修改成功");
    }

    private String removeFromCart(String user, String ids) {
        for (String id : ids.split(",")) {
            cart(user).remove(id.trim());
        }
        return code("0", "删除成功");
    }

    private String cartCount(String user) {
        return ok().fluentPut("goodscart_nums", String.valueOf(cartQuantity(user))).toJSONString();
    }

    private String checkQuantity(String user, JSONObject g, int num) {
        if (num > g.getIntValue("nums")) {
            return code("13", "库存不足");
        }
        int available = available(user, g);
        return available >= 0 && num > available ? code("26", "超出限购数量") : null;
    }

    // ---- orders ----

    private String freight(JSONArray lines) {
        Map<String, JSONObject> groups = new TreeMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : lines) {
            JSONObject line = (JSONObject) o;
            JSONObject g = goods(line.getString("goods_id"));
            JSONObject group = groups.computeIfAbsent(g.getString("shop_id"), s -> new JSONObject().fluentPut("goods", new JSONArray()).fluentPut("freight", "0"));
            group.getJSONArray("goods").add(new JSONObject().fluentPut("name", g.getString("name")).fluentPut("img_url", g.getString("img_url"))
                    .fluentPut("price", line.getString("goods_price")).fluentPut("cash", line.getString("goods_cash")).fluentPut("goods_num", line.getIntValue("goods_num")));
            if (!"1".equals(g.getString("is_shipping")) && g.getBigDecimal("freight").compareTo(group.getBigDecimal("freight")) > 0) {
                group.put("freight", g.getString("freight"));
            }
        }
        for (JSONObject group : groups.values()) {
            total = total.add(group.getBigDecimal("freight"));
        }
        return ok().fluentPut("list", new ArrayList<>(groups.values())).fluentPut("totalFreight", total.toPlainString())
                .fluentPut("rsa_freight", md5("freight=" + total.toPlainString())).toJSONString();
    }

    private String submitOrder(Map<String, String> p, String user) {
        JSONArray lines = JSON.parseArray(p.get("goods"));
        String seckillSession = null;
        if ("605".equals(p.get("por"))) {
            String issued = seckillSigns.get(p.get("my_sign"));
            if (issued == null || !issued.equals(p.get("ms_sign"))) {
                return code("30", "订单超时，请重新购买");
            }
            seckillSession = issued.split("\\|")[0];
        }
        JSONObject freight = JSON.parseObject(freight(lines));
        if (!freight.getString("rsa_freight").equals(p.get("rsa_yunfei"))) {
            return code("98", "参数有误");
        }
        JSONArray orderLines = new JSONArray();
        for (Object o : lines) {
            JSONObject line = (JSONObject) o;
            JSONObject g = goods(line.getString("goods_id"));
            int num = line.getIntValue("goods_num");
            if (!"1".equals(g.getString("state"))) {
                return code("5", "商品已下架");
            }
            String check = seckillSession == null ? checkQuantity(user, g, num) : null;
            if (check != null) {
                return check;
            }
            String cash = seckillSession == null ? g.getString("cash") : seckillLine(session(seckillSession), g.getString("id")).getString("ms_price");
            orderLines.add(orderLine(g, num, cash, "0"));
        }
        for (Object o : orderLines) {
            JSONObject line = (JSONObject) o;
            JSONObject g = goods(line.getString("goods_id"));
            g.put("nums", String.valueOf(g.getIntValue("nums") - line.getIntValue("num")));
            if ("1".equals(p.get("is_car"))) {
                cart(user).remove(g.getString("id"));
            }
        }
        seckillSigns.remove(p.get("my_sign"));
        JSONObject order = new JSONObject().fluentPut("user_id", user).fluentPut("order_num", String.format("%d%05d", now(), ++sequence))
                .fluentPut("status", "1").fluentPut("create_time", String.valueOf(now())).fluentPut("end_receipt", "")
                .fluentPut("freight", freight.getString("totalFreight")).fluentPut("is_act", seckillSession == null ? "0" : "1")
                .fluentPut("connect_name", p.get("connect_name")).fluentPut("connect", p.get("connect")).fluentPut("address", p.get("address"))
                .fluentPut("note", p.get("note")).fluentPut("express_name", "").fluentPut("waybill_num", "")
                .fluentPut("invoice_title", p.get("invoice_title")).fluentPut("goods", orderLines);
        totals(order);
        orders.add(order);
        return ok().fluentPut("order_num", order.getString("order_num")).fluentPut("is_act", order.getString("is_act"))
                .fluentPut("spending", order.getString("spending_total")).toJSONString();
    }

    private String orderList(String user, String status, int page, int size) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (order.getString("user_id").equals(user) && !"9".equals(order.getString("status"))
                    && (status == null || status.isEmpty() || "0".equals(status) || order.getString("status").equals(status))) {
                found.add(0, order);
            }
        }
        int from = Math.min((page - 1) * size, found.size());
        return withHost().fluentPut("list", found.subList(from, Math.min(from + size, found.size())))
                .fluentPut("pageCount", String.valueOf((found.size() + size - 1) / size)).toJSONString();
    }

    private String orderDetail(String user, String orderNum) {
        JSONObject order = order(user, orderNum);
        if (order == null) {
            return code("29", "订单不存在");
        }
        return withHost().fluentPutAll(order).fluentPut("invoice", new JSONObject().fluentPut("invoice_title", order.getString("invoice_title"))).toJSONString();
    }

    private String changeOrder(String user, String orderNum, String from, String to, String success, String message) {
        JSONObject order = order(user, orderNum);
        if (order == null || !from.equals(order.getString("status"))) {
            return code("1", "订单状态已改变");
        }
        order.put("status", to);
        if ("4".equals(to)) {
            for (Object line : order.getJSONArray("goods")) {
                ((JSONObject) line).put("status", "1");
            }
        }
        return code(success, message);
    }

    private String deleteOrder(String orderNum) {
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (order.getString("order_num").equals(orderNum) && "4578".contains(order.getString("status"))) {
                order.put("status", "9");
                return code("0", "订单已删除");
            }
        }
        return code("1", "该订单不能删除");
    }

    /** Score payment is done here, from the user's points; the others hand over to the billing services, which are not rebuilt. */
    private String pay(Map<String, String> p, String user) {
        JSONObject order = order(user, p.get("order_num"));
        if (order == null || !"1".equals(order.getString("status"))) {
            return code("1", "订单状态已改变");
        }
        switch (p.get("pay_type")) {
            case "2": {
                // the order's points come from the user's points
                JSONObject owner = login.userById(user);
                int points = order.getBigDecimal("spending_total").intValue();
                if (owner == null || MainBackend.points(owner) < points) {
                    return code("27", "积分不足");
                }
                MainBackend.addPoints(owner, -points);
                order.put("status", "2");
                return code("0", "支付成功");
            }
            case "1":
                return ok().fluentPut("orderInfor", "out_trade_no=\"" + order.getString("order_num") + "\"&total_fee=\""
                        + order.getBigDecimal("cash_pay_total").add(order.getBigDecimal("freight")) + "\"").toJSONString();
            default:
                return ok().fluentPut("trade_no", "T" + order.getString("order_num")).toJSONString();
        }
    }

    private void totals(JSONObject order) {
        BigDecimal cash = BigDecimal.ZERO;
        BigDecimal score = BigDecimal.ZERO;
        for (Object o : order.getJSONArray("goods")) {
            JSONObject line = (JSONObject) o;
            cash = cash.add(line.getBigDecimal("cash_spend").multiply(BigDecimal.valueOf(line.getIntValue("num"))));
            score = score.add(line.getBigDecimal("spending").multiply(BigDecimal.valueOf(line.getIntValue("num"))));
        }
        order.put("cash_pay_total", cash.toPlainString());
        order.put("spending_total", score.toPlainString());
    }

    private static JSONObject orderLine(JSONObject g, int num, String cash, String status) {
        return new JSONObject().fluentPut("goods_id", g.getString("id")).fluentPut("name", g.getString("name")).fluentPut("img_url", g.getString("img_url"))
                .fluentPut("cash_spend", cash).fluentPut("spending", g.getString("price")).fluentPut("num", num)
                .fluentPut("goods_nums", String.valueOf(num)).fluentPut("status", status);
    }

    // ---- addresses ----

    private String shopAddresses(String shopId) {
        JSONObject shop = shop(shopId);
        return shop == null ? code("29", "暂无地址") : ok().fluentPut("list", shop.getJSONArray("addresses")).toJSONString();
    }

    private String saveAddress(Map<String, String> p, String user) {
        JSONArray list = addresses(user);
        JSONObject address = p.get("id") == null ? null : address(user, p.get("id"));
        if (address == null) {
            if (list.size() >= 10) {
                return code("11", "收货地址已达上限");
            }
            address = new JSONObject().fluentPut("id", String.valueOf(++sequence)).fluentPut("is_default", list.isEmpty() ? "1" : "0");
            list.add(address);
        }
        for (String field : new String[] {"area", "address", "connect_name", "connect_tel"}) {
            address.put(field, p.get(field));
        }
        return code("0", "保存成功");
    }

    private String changeAddress(String user, String id, String action) {
        JSONObject address = address(user, id);
        if (address == null) {
            return code("1", "地址不存在");
        }
        if ("1".equals(action)) {
            addresses(user).remove(address);
            if ("1".equals(address.getString("is_default")) && !addresses(user).isEmpty()) {
                addresses(user).getJSONObject(0).put("is_default", "1");
            }
        } else {
            for (Object o : addresses(user)) {
                ((JSONObject) o).put("is_default", o == address ? "1" : "0");
            }
        }
        return code("0", "修改成功");
    }

    private String defaultAddress(String user) {
        for (Object o : addresses(user)) {
            if ("1".equals(((JSONObject) o).getString("is_default"))) {
                return ok().fluentPutAll((JSONObject) o).toJSONString();
            }
        }
        return ok().toJSONString();
    }

    // ---- collections ----

    private String collect(String user, String id) {
        if (collections(user).contains(id)) {
            return code("9", "您的商品收藏列表已存在，请勿重复收藏");
        }
        collections(user).add(0, id);
        return code("0", "收藏成功");
    }

    /** One id, or several joined by commas as the main app's collection screen sends them. */
    private String uncollect(String user, String ids) {
        List<String> list = Arrays.asList(ids.split(","));
        return collections(user).containsAll(list) && collections(user).removeAll(list)
                ? code("0", "取消收藏成功") : code("1", "该商品未收藏");
    }

    private String collectionList(String user, int page, int size) {
        List<String> ids = collections(user);
        JSONArray list = new JSONArray();
        for (String id : ids.subList(Math.min((page - 1) * size, ids.size()), Math.min(page * size, ids.size()))) {
            list.add(listItem(goods(id)).fluentPut("obj_id", id));
        }
        return withHost().fluentPut("list", list).fluentPut("pageNums", String.valueOf((ids.size() + size - 1) / size)).toJSONString();
    }

    // ---- seckill ----

    private String seckillSessions() {
        JSONArray list = new JSONArray();
        for (JSONObject session : sessionsByStart()) {
            list.add(new JSONObject().fluentPut("id", session.getString("id")).fluentPut("name", session.getString("name"))
                    .fluentPut("start_time", String.valueOf(started + session.getLongValue("start")))
                    .fluentPut("end_time", String.valueOf(started + session.getLongValue("end"))));
        }
        return ok().fluentPut("server_time", now()).fluentPut("list", list).toJSONString();
    }

    private String seckillGoods(String sessionId, int page, int size) {
        JSONObject session = session(sessionId);
        if (session == null) {
            return code("29", "活动不存在");
        }
        long start = started + session.getLongValue("start");
        long end = started + session.getLongValue("end");
        int status = now() < start ? 1 : now() < end ? 2 : 3;
        JSONArray all = session.getJSONArray("goods");
        JSONArray list = new JSONArray();
        for (Object o : all.subList(Math.min(page * size, all.size()), Math.min((page + 1) * size, all.size()))) {
            JSONObject line = (JSONObject) o;
            JSONObject g = goods(line.getString("goods_id"));
            list.add(new JSONObject().fluentPut("id", g.getString("id")).fluentPut("name", g.getString("name")).fluentPut("img_url", g.getString("img_url"))
                    .fluentPut("ms_price", line.getString("ms_price")).fluentPut("price", g.getString("price")).fluentPut("cash", g.getString("cash"))
                    .fluentPut("status", line.getIntValue("stock") > 0 ? "1" : "4"));
        }
        return ok().fluentPut("server_time", String.valueOf(now())).fluentPut("act_start_time", String.valueOf(start))
                .fluentPut("act_end_time", String.valueOf(end)).fluentPut("status", status)
                .fluentPut("end_time", String.valueOf(status == 1 ? start - now() : Math.max(0, end - now()))).fluentPut("list", list).toJSONString();
    }

    private String seckillBuy(String user, String goodsId) {
        for (JSONObject session : sessionsByStart()) {
            JSONObject line = seckillLine(session, goodsId);
            if (line != null && running(session)) {
                String mySign = md5(user + "|" + session.getString("id") + "|" + goodsId);
                if (orders.stream().anyMatch(o -> user.equals(((JSONObject) o).getString("user_id")) && "1".equals(((JSONObject) o).getString("is_act"))
                        && ((JSONObject) o).getJSONArray("goods").getJSONObject(0).getString("goods_id").equals(goodsId))) {
                    return code("103", "超出限购");
                }
                if (line.getIntValue("stock") <= 0) {
                    return code("100", "已抢光");
                }
                line.put("stock", line.getIntValue("stock") - 1);
                String msSign = session.getString("id") + "|" + md5(mySign + session.getString("end"));
                seckillSigns.put(mySign, msSign);
                return ok().fluentPut("my_sign", mySign).fluentPut("ms_sign", msSign).fluentPut("pay_time", 15).toJSONString();
            }
        }
        return code("30", "秒杀活动未开始或已结束");
    }

    private List<JSONObject> sessionsByStart() {
        List<JSONObject> list = store.getJSONObject("seckill").getJSONArray("sessions").toJavaList(JSONObject.class);
        list.sort(Comparator.comparingLong(s -> s.getLongValue("start")));
        return list;
    }

    private JSONObject session(String id) {
        for (JSONObject session : sessionsByStart()) {
            if (session.getString("id").equals(id)) {
                return session;
            }
        }
        return null;
    }

    private boolean running(JSONObject session) {
        return started + session.getLongValue("start") <= now() && now() < started + session.getLongValue("end");
    }

    private static JSONObject seckillLine(JSONObject session, String goodsId) {
        for (Object o : session.getJSONArray("goods")) {
            if (((JSONObject) o).getString("goods_id").equals(goodsId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    // ---- helpers ----

    private JSONObject goods(String id) {
        for (Object o : goods) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject shop(String id) {
        for (Object o : store.getJSONArray("shops")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject order(String user, String orderNum) {
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (order.getString("order_num").equals(orderNum) && order.getString("user_id").equals(user)) {
                return order;
            }
        }
        return null;
    }

    private JSONObject address(String user, String id) {
        for (Object o : addresses(user)) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject listItem(JSONObject g) {
        return new JSONObject().fluentPut("id", g.getString("id")).fluentPut("name", g.getString("name")).fluentPut("img_url", g.getString("img_url"))
                .fluentPut("bum_convert", g.getString("bum_convert")).fluentPut("price", g.getString("price")).fluentPut("cash", g.getString("cash"));
    }

    /** How many more the user may buy: restriction less what the user's orders hold, or -1 without a limit. */
    private int available(String user, JSONObject g) {
        int restriction = g.getIntValue("restriction");
        if (restriction <= 0) {
            return -1;
        }
        int bought = 0;
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (order.getString("user_id").equals(user) && !"68".contains(order.getString("status"))) {
                for (Object line : order.getJSONArray("goods")) {
                    if (((JSONObject) line).getString("goods_id").equals(g.getString("id"))) {
                        bought += ((JSONObject) line).getIntValue("num");
                    }
                }
            }
        }
        return Math.max(0, restriction - bought);
    }

    private Map<String, Integer> cart(String user) {
        return carts.computeIfAbsent(user, u -> new java.util.LinkedHashMap<>());
    }

    private int cartQuantity(String user) {
        return cart(user).values().stream().mapToInt(Integer::intValue).sum();
    }

    private List<String> collections(String user) {
        return collections.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private JSONArray addresses(String user) {
        return addresses.computeIfAbsent(user, u -> new JSONArray());
    }

    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    private JSONObject withHost() {
        return ok().fluentPut("host", store.getString("host"));
    }

    private static JSONObject ok() {
        return new JSONObject(true).fluentPut("code", "0");
    }

    private static boolean within(BigDecimal value, BigDecimal low, BigDecimal high) {
        return value.compareTo(low) >= 0 && (high == null || value.compareTo(high) <= 0);
    }

    private static BigDecimal number(String text, BigDecimal fallback) {
        return text == null || text.isEmpty() ? fallback : new BigDecimal(text);
    }

    /** The app's signature: MD5 of name=value pairs (sign left out) sorted by name and joined by "&". */
    static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey())) {
                sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String code(String code, String message) {
        return ok().fluentPut("code", code).fluentPut("message", message).toJSONString();
    }
}
