package com.lorrato.drivertestapp.domian;

import java.io.Serializable;

/**
 * One driving-skill article row: a title and a one-line summary.
 */
public class DrivingSkillBean implements Serializable {
    /**
     * Both fields stay null until set; nothing here defaults them to "".
     */
    private String title;
    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
