package com.lorrato.drivertestapp.domian;

import java.io.Serializable;

/**
 * One mock-exam result: the day it was handed in, the time used in milliseconds and the score.
 */
public class GradeBean implements Serializable {
    /**
     * This is stored as text, so any ordering by it is string order.
     */
    private String date;
    /**
     * Milliseconds: 2700000 is 45 minutes (2700000 / 60000).
     */
    private long timeMillis;
    /**
     * This is 0 when never set.
     */
    private int grade;

    public String getDate() {
        return date;
    }

    public int getGrade() {
        return grade;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
