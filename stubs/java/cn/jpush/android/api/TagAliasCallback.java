package cn.jpush.android.api;

import java.util.Set;

/** Stand-in for the JPush push service (not rebuilt): the answer to setting an alias and tags. */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
