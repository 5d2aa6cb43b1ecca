/*
 * Pairs a car type with its number, both held as text, and a learning stage held as text with an
 * int number.
 */
package com.lorrato.drivertestapp.domian;

import java.io.Serializable;

public class DrivingTestTypeBean implements Serializable {
    private String carType;

    private String carTypeNum;

    /**
     * The two capitalised fields are assigned without this., which works because the parameter
     * names start lowercase; the accessor names still give the properties learningStage and
     * learningStageNum.
     */
    private String LearningStage;

    private int LearningStageNum;

    public String getCarType() {
        return carType;
    }

    public String getCarTypeNum() {
        return carTypeNum;
    }

    public String getLearningStage() {
        return LearningStage;
    }

    public int getLearningStageNum() {
        return LearningStageNum;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypeNum(String carTypeNum) {
        this.carTypeNum = carTypeNum;
    }

    public void setLearningStage(String learningStage) {
        LearningStage = learningStage;
    }

    public void setLearningStageNum(int learningStageNum) {
        LearningStageNum = learningStageNum;
    }
}
