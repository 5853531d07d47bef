package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Stand-in for the start's calls to the app's server (api.example/app/, form field por): the splash
 * ad for the screen size (403; sizes without one get none), the home page (1301) and the points for
 * sharing an activity's web page (1304, added to the user's points of LoginBackend). The splash
 * ads, the banners and the ad grid come from
 * stubs/data/main/home.json; the goods row, the activities and the videos are the first ones on sale,
 * running and listed in the mall's, the events' and the videos' data. Other por values go on to the
 * backend that was registered for the host before this one.
 */
public final class HomeBackend implements StubServer.Backend {

    private final StubServer.Backend next;
    private final LoginBackend login;
    private final JSONObject home;
    private final JSONArray goods;
    private final String goodsHost;
    private final JSONArray events;
    private final String eventUrl;
    private final JSONArray videos;

    HomeBackend(StubServer.Backend next, LoginBackend login) throws java.io.IOException {
        this.next = next;
        this.login = login;
        home = JSON.parseObject(StubServer.data("main/home.json"));
        goods = JSON.parseArray(StubServer.data("store/goods.json"));
        goodsHost = JSON.parseObject(StubServer.data("store/store.json")).getString("host");
        JSONObject eventData = JSON.parseObject(StubServer.data("events/events.json"));
        events = eventData.getJSONArray("events");
        eventUrl = eventData.getString("active_url");
        videos = JSON.parseObject(StubServer.data("video/videos.json")).getJSONArray("videos");
    }

    @Override
    public String answer(StubServer.Request request) throws Exception {
        Map<String, String> p = request.params;
        String por = String.valueOf(p.get("por"));
        if (request.path.startsWith("/app") && "403".equals(por)) {
            return splash(p.get("img_resolution"));
        }
        if (request.path.startsWith("/app") && "1301".equals(por)) {
            return homePage();
        }
        if (request.path.startsWith("/app") && "1304".equals(por)) {
            return shared(login.userById(String.valueOf(p.get("userId"))));
        }
        return next == null ? null : next.answer(request);
    }

    private String splash(String resolution) {
        String img = resolution == null ? null : home.getJSONObject("splash").getString(resolution);
        if (img == null) {
            return code("1", "没有这个尺寸的广告").toJSONString();
        }
        JSONObject out = code("0", "");
        out.put("img", img);
        return out.toJSONString();
    }

    private String shared(JSONObject user) {
        if (user == null) {
            return code("2", "请先登录").toJSONString();
        }
        user.put("jifen", String.valueOf(user.getIntValue("jifen") + home.getIntValue("shareReward")));
        JSONObject out = code("0", "分享成功");
        out.put("id", user.getString("id"));
        out.put("jifen", user.getString("jifen"));
        return out.toJSONString();
    }

    private String homePage() {
        JSONArray shop = new JSONArray();
        for (int i = 0; i < goods.size() && shop.size() < home.getIntValue("shopCount"); i++) {
            JSONObject g = goods.getJSONObject(i);
            if ("1".equals(g.getString("state"))) {
                JSONObject item = new JSONObject();
                item.put("id", g.getString("id"));
                item.put("name", g.getString("name"));
                item.put("img_url", goodsHost + g.getString("img_url"));
                item.put("price", g.getString("price"));
                item.put("cash", g.getString("cash"));
                shop.add(item);
            }
        }
        JSONArray activity = new JSONArray();
        for (int i = 0; i < events.size() && activity.size() < home.getIntValue("activityCount"); i++) {
            JSONObject e = events.getJSONObject(i);
            if ("1".equals(e.getString("status"))) {
                JSONObject item = new JSONObject();
                item.put("activity_id", e.getString("id"));
                item.put("title", e.getString("name"));
                item.put("tupian", e.getString("list_url"));
                item.put("url", eventUrl + "?id=" + e.getString("id"));
                item.put("activity_type", e.getString("type"));
                item.put("share_url", e.getString("share_url"));
                item.put("share_content", e.getString("share_content"));
                activity.add(item);
            }
        }
        JSONArray video = new JSONArray();
        for (int i = 0; i < videos.size() && video.size() < home.getIntValue("videoCount"); i++) {
            JSONObject v = videos.getJSONObject(i);
            JSONObject item = new JSONObject();
            for (String key : new String[] {"id", "video_name", "video_img", "video_subhead", "video_duration"}) {
                item.put(key, v.getString(key));
            }
            video.add(item);
        }
        JSONObject out = code("0", "");
        out.put("banner", home.getJSONArray("banners"));
        out.put("ad", home.getJSONArray("ads"));
        out.put("shop", shop);
        out.put("activity", activity);
        out.put("video", video);
        return out.toJSONString();
    }

    private static JSONObject code(String code, String message) {
        JSONObject out = new JSONObject();
        out.put("code", code);
        out.put("message", message);
        return out;
    }
}
