/*
 * Holds answer counts for a session: total, success, error, unanswered and a slide count. Nothing
 * links the fields, so callers keep them consistent; for example, setting a total of 10 changes
 * none of the other counts.
 */
package com.lorrato.drivertestapp.domian;

import java.io.Serializable;

public class AnswerNumBean implements Serializable {
    private int totalAnswerNum;
    private int successNum;
    private int errorNum;
    private int unAnswerNum;
    private int slideNum;

    public int getErrorNum() {
        return errorNum;
    }

    public int getSlideNum() {
        return slideNum;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public int getTotalAnswerNum() {
        return totalAnswerNum;
    }

    public int getUnAnswerNum() {
        return unAnswerNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public void setSlideNum(int slideNum) {
        this.slideNum = slideNum;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public void setTotalAnswerNum(int totalAnswerNum) {
        this.totalAnswerNum = totalAnswerNum;
    }

    public void setUnAnswerNum(int unAnswerNum) {
        this.unAnswerNum = unAnswerNum;
    }
}
