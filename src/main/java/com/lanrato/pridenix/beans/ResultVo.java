/*
 * Holds a single content string, which RuleVo carries as its result.
 */
package com.lanrato.pridenix.beans;

public class ResultVo {
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
