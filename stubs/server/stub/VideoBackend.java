package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the video calls of the app's server (api.example/app/, form field por 1201-1208, 1302,
 * 1303). Videos, banners, the ad and the rules come from stubs/data/video/videos.json; what a user likes,
 * collects and has been rewarded for stays in memory, the rewards in the user's points. Other por values
 * go on to the backend that was registered for the host before this one.
 */
public final class VideoBackend implements StubServer.Backend {

    private final StubServer.Backend next;
    private final LoginBackend login;
    private final JSONObject data;
    private final JSONArray videos;
    private final Map<String, Set<String>> zans = new HashMap<>();
    private final Map<String, Map<String, String>> collects = new HashMap<>();
    private final Map<String, Set<String>> rewarded = new HashMap<>();

    VideoBackend(StubServer.Backend next, LoginBackend login) throws java.io.IOException {
        this.next = next;
        this.login = login;
        data = JSON.parseObject(StubServer.data("video/videos.json"));
        videos = data.getJSONArray("videos");
    }

    @Override
    public String answer(StubServer.Request request) throws Exception {
        String answer = answer(request.params);
        return answer != null || next == null ? answer : next.answer(request);
    }

    private synchronized String answer(Map<String, String> in) {
        String user = in.getOrDefault("userId", "");
        String por = String.valueOf(in.get("por"));
        switch (por) {
            case "1201":
            case "1202": {
                int periods = number(in, "periods", 5);
                int page = number(in, "page", 1);
                List<String> dates = dates();
                int from = (page - 1) * periods;
                if (from >= dates.size()) {
                    return code("1", "没有更多视频了").toJSONString();
                }
                JSONArray shown = new JSONArray();
                for (String date : dates.subList(from, Math.min(dates.size(), from + periods))) {
                    List<JSONObject> day = ofDate(date);
                    shown.addAll(day.subList(0, Math.min(day.size(), number(in, "size", 6))));
                }
                JSONObject out = code("0", "");
                if (por.equals("1201")) {
                    out.put("ljq_ad", data.getJSONArray("banners"));
                    out.put("look_video", shown);
                } else {
                    out.put("more_video", shown);
                }
                return out.toJSONString();
            }
            case "1203":
                return page(ofDate(in.get("day")), in);
            case "1206": {
                List<JSONObject> others = new ArrayList<>();
                for (int i = 0; i < videos.size(); i++) {
                    if (!videos.getJSONObject(i).getString("id").equals(in.get("videoId"))) {
                        others.add(videos.getJSONObject(i));
                    }
                }
                return page(others, in);
            }
            case "1204": {
                JSONObject video = video(in.get("videoId"));
                if (video == null) {
                    return code("1", "视频不存在").toJSONString();
                }
                JSONObject out = code("0", "");
                out.putAll(video);
                out.putAll(data.getJSONObject("ad"));
                out.put("intro", Base64.getEncoder().encodeToString(video.getString("intro").getBytes(StandardCharsets.UTF_8)));
                out.put("zan", set(zans, user).contains(video.getString("id")) ? "1" : "2");
                out.put("collect", map(collects, user).containsKey(video.getString("id")) ? "1" : "2");
                out.put("record", set(rewarded, user).contains(video.getString("id")) ? "1" : "2");
                return out.toJSONString();
            }
            case "1205":
            case "1303": {
                if (user.isEmpty()) {
                    return code("1", "请先登录").toJSONString();
                }
                boolean add = por.equals("1205");
                boolean zan = "1".equals(in.get("joinType"));
                for (String id : String.valueOf(in.get("objId")).split(",")) {
                    JSONObject video = video(id);
                    if (video == null || add == (zan ? set(zans, user).contains(id) : map(collects, user).containsKey(id))) {
                        return code("1", video == null ? "视频不存在" : add ? "已经操作过了" : "还没有操作过").toJSONString();
                    }
                    if (zan) {
                        video.put("video_zan", String.valueOf(video.getIntValue("video_zan") + (add ? 1 : -1)));
                        if (add) {
                            set(zans, user).add(id);
                        } else {
                            set(zans, user).remove(id);
                        }
                    } else if (add) {
                        map(collects, user).put(id, String.valueOf(System.currentTimeMillis() / 1000));
                    } else {
                        map(collects, user).remove(id);
                    }
                }
                JSONObject out = code("0", add ? "操作成功" : "已取消");
                out.put("tag", in.get("joinType"));
                return out.toJSONString();
            }
            case "1207": {
                JSONObject video = video(in.get("videoId"));
                JSONObject owner = login.userById(user);
                if (owner == null || video == null) {
                    return code("1", "请先登录").toJSONString();
                }
                if (!set(rewarded, user).add(video.getString("id"))) {
                    return code("1", "该视频的积分已领取").toJSONString();
                }
                MainBackend.addPoints(owner, video.getIntValue("video_jifen"));
                return code("0", "获得" + video.getString("video_jifen") + "积分").toJSONString();
            }
            case "1208": {
                JSONObject result = new JSONObject();
                result.put("content", Base64.getEncoder().encodeToString(data.getString("rule").getBytes(StandardCharsets.UTF_8)));
                JSONObject out = code("0", "");
                out.put("result", result);
                return out.toJSONString();
            }
            case "1302": {
                JSONArray collected = new JSONArray();
                for (Map.Entry<String, String> entry : map(collects, user).entrySet()) {
                    JSONObject video = video(entry.getKey());
                    JSONObject item = new JSONObject();
                    item.put("id", video.getString("id"));
                    item.put("obj_id", video.getString("id"));
                    item.put("status", "1");
                    item.put("video_name", video.getString("video_name"));
                    item.put("video_img", video.getString("video_img"));
                    item.put("create_time", entry.getValue());
                    collected.add(item);
                }
                int size = number(in, "size", 5);
                int from = Math.min(collected.size(), (number(in, "page", 1) - 1) * size);
                JSONObject out = code("0", "");
                out.put("collect", collected.subList(from, Math.min(collected.size(), from + size)));
                out.put("pageCount", String.valueOf((collected.size() + size - 1) / size));
                return out.toJSONString();
            }
            default:
                return null;
        }
    }

    /** One page (size, page from 1) of the list as RecVideoListVo; past the end is an error, as the app expects. */
    private static String page(List<JSONObject> all, Map<String, String> in) {
        int size = number(in, "size", 6);
        int from = (number(in, "page", 1) - 1) * size;
        if (from >= all.size()) {
            return code("1", "没有更多视频了").toJSONString();
        }
        JSONObject out = code("0", "");
        out.put("result", all.subList(from, Math.min(all.size(), from + size)));
        return out.toJSONString();
    }

    /** Video dates, newest first. */
    private List<String> dates() {
        Set<String> dates = new LinkedHashSet<>();
        for (int i = 0; i < videos.size(); i++) {
            dates.add(videos.getJSONObject(i).getString("video_time"));
        }
        List<String> out = new ArrayList<>(dates);
        out.sort((a, b) -> b.compareTo(a));
        return out;
    }

    private List<JSONObject> ofDate(String date) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            if (videos.getJSONObject(i).getString("video_time").equals(date)) {
                out.add(videos.getJSONObject(i));
            }
        }
        return out;
    }

    private JSONObject video(String id) {
        for (int i = 0; i < videos.size(); i++) {
            if (videos.getJSONObject(i).getString("id").equals(id)) {
                return videos.getJSONObject(i);
            }
        }
        return null;
    }

    private static Set<String> set(Map<String, Set<String>> all, String user) {
        return all.computeIfAbsent(user, u -> new LinkedHashSet<>());
    }

    private static Map<String, String> map(Map<String, Map<String, String>> all, String user) {
        return all.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    private static int number(Map<String, String> in, String key, int otherwise) {
        try {
            return Integer.parseInt(in.get(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JSONObject code(String code, String message) {
        JSONObject out = new JSONObject();
        out.put("code", code);
        out.put("message", message);
        return out;
    }
}
