package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the events server (activity.sinosns.cn, form posts to index.php/activity/NAME). The events
 * come from stubs/data/events/events.json, each user's applications and collected events from
 * user_events.json; deleting a collected event stays in memory.
 */
public final class EventsBackend implements StubServer.Backend {

    private static final String PATH = "/index.php/activity/";
    private final JSONObject data;
    private final JSONArray applies;
    private final JSONArray praises;

    EventsBackend() throws java.io.IOException {
        data = JSON.parseObject(StubServer.data("events/events.json"));
        JSONObject user = JSON.parseObject(StubServer.data("events/user_events.json"));
        applies = user.getJSONArray("applies");
        praises = user.getJSONArray("praises");
    }

    @Override
    public synchronized String answer(StubServer.Request request) {
        if (!request.path.startsWith(PATH)) {
            return null;
        }
        Map<String, String> in = request.params;
        String userid = in.get("userid");
        switch (request.path.substring(PATH.length())) {
            case "indexList":
                if (!data.getString("product_id").equals(in.get("product_id"))) {
                    return code("1", "产品不存在").toJSONString();
                }
                return page("0", data.getJSONArray("events"), in);
            case "applyCount":
                JSONObject counts = code("0000", "");
                counts.put("apply_count", String.valueOf(mine(applies, userid).size()));
                counts.put("collect_count", String.valueOf(mine(praises, userid).size()));
                return counts.toJSONString();
            case "applyList":
                JSONArray applied = new JSONArray();
                for (JSONObject apply : mine(applies, userid)) {
                    JSONObject event = event(apply.getIntValue("activity_id"));
                    applied.add(item(event, "apply_status", apply.getString("apply_status"), "active_status", event.getString("status")));
                }
                return page("0000", applied, in);
            case "praiseList":
                JSONArray collected = new JSONArray();
                for (JSONObject praise : mine(praises, userid)) {
                    collected.add(item(event(praise.getIntValue("activity_id")), "praise_id", praise.getString("praise_id")));
                }
                return page("0000", collected, in);
            case "praiseDel":
                List<String> ids = Arrays.asList(String.valueOf(in.get("praise_id")).split(","));
                int before = praises.size();
                praises.removeIf(p -> ids.contains(((JSONObject) p).getString("praise_id")));
                return (before == praises.size() ? code("1002", "收藏不存在") : code("0000", "删除成功")).toJSONString();
            default:
                return null;
        }
    }

    /** One page (size, page from 1) of the list, with the page and image URL bases. */
    private String page(String code, JSONArray all, Map<String, String> in) {
        int size = Integer.parseInt(in.getOrDefault("size", "10"));
        int from = Math.min(all.size(), (Integer.parseInt(in.getOrDefault("page", "1")) - 1) * size);
        JSONObject out = code(code, "");
        out.put("active_url", data.getString("active_url"));
        out.put("img_url", data.getString("img_url"));
        out.put("list", all.subList(from, Math.min(all.size(), from + size)));
        return out.toJSONString();
    }

    private static List<JSONObject> mine(JSONArray rows, String userid) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.getJSONObject(i).getString("userid").equals(userid)) {
                out.add(rows.getJSONObject(i));
            }
        }
        return out;
    }

    private JSONObject event(int id) {
        JSONArray events = data.getJSONArray("events");
        for (int i = 0; i < events.size(); i++) {
            if (events.getJSONObject(i).getIntValue("id") == id) {
                return events.getJSONObject(i);
            }
        }
        throw new IllegalStateException("no event " + id);
    }

    private static JSONObject item(JSONObject event, String... extra) {
        JSONObject out = (JSONObject) event.clone();
        for (int i = 0; i < extra.length; i += 2) {
            out.put(extra[i], extra[i + 1]);
        }
        return out;
    }

    private static JSONObject code(String code, String message) {
        JSONObject out = new JSONObject();
        out.put("code", code);
        out.put("message", message);
        return out;
    }
}
