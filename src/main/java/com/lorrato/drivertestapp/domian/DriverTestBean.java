/*
 * Question bank model: data is a list of DataDTO, each one question with its stem, four option
 * texts A to D, the correctAnswer string, explanations, an image, classification fields and
 * per-user state: collect and error times plus the isCollect and ischeck flags. Unlike CourseBean
 * it has no JSONField names, so any mapping goes by the property names that the accessors give.
 */
package com.lorrato.drivertestapp.domian;

import java.io.Serializable;
import java.util.List;

public class DriverTestBean implements Serializable {

    /**
     * Null until set; getData hands back the list itself, so changes made through it show here.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so a question can travel alone in an Intent or Bundle
     * without its DriverTestBean.
     */
    public static class DataDTO implements Serializable {
        /**
         * Numeric id, held separately from the int type and examType codes.
         */
        private int id;
        private int type;
        private String questionStem;
        /**
         * The four option texts are stored as separate fields, and optionType keeps its own string
         * beside them.
         */
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private String vehicleType;
        private String learningStage;
        /**
         * Stored as a string, so a chosen answer is compared with it as text.
         */
        private String correctAnswer;
        private String questionDetail;
        private String solutionTechnique;
        /**
         * examType and type are ints, while vehicleType, learningStage, chapterType and
         * questionType are strings; each is set on its own with no check.
         */
        private int examType;
        /**
         * Held as text; nothing here loads or checks it.
         */
        private String imageExample;
        private String chapter;
        private String chapterType;
        private String questionType;
        private String optionType;
        /**
         * Both times are kept as strings, and no format is enforced here.
         */
        private String collectTime;
        private String errorTime;
        /**
         * By the JavaBeans naming rule, the accessors isCollect and setCollect make this the
         * property collect, not isCollect.
         */
        private boolean isCollect;
        /**
         * The accessors isIscheck and setIscheck give the property name ischeck.
         */
        private boolean ischeck;

        public String getChapter() {
            return chapter;
        }

        public String getChapterType() {
            return chapterType;
        }

        public String getCollectTime() {
            return collectTime;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public String getErrorTime() {
            return errorTime;
        }

        public int getExamType() {
            return examType;
        }

        public int getId() {
            return id;
        }

        public String getImageExample() {
            return imageExample;
        }

        public String getLearningStage() {
            return learningStage;
        }

        public String getOptionA() {
            return optionA;
        }

        public String getOptionB() {
            return optionB;
        }

        public String getOptionC() {
            return optionC;
        }

        public String getOptionD() {
            return optionD;
        }

        public String getOptionType() {
            return optionType;
        }

        public String getQuestionDetail() {
            return questionDetail;
        }

        public String getQuestionStem() {
            return questionStem;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getSolutionTechnique() {
            return solutionTechnique;
        }

        public int getType() {
            return type;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public boolean isCollect() {
            return isCollect;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public void setChapterType(String chapterType) {
            this.chapterType = chapterType;
        }

        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        public void setCorrectAnswer(String correctAnswer) {
            this.correctAnswer = correctAnswer;
        }

        public void setErrorTime(String errorTime) {
            this.errorTime = errorTime;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageExample(String imageExample) {
            this.imageExample = imageExample;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public void setLearningStage(String learningStage) {
            this.learningStage = learningStage;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public void setOptionType(String optionType) {
            this.optionType = optionType;
        }

        public void setQuestionDetail(String questionDetail) {
            this.questionDetail = questionDetail;
        }

        public void setQuestionStem(String questionStem) {
            this.questionStem = questionStem;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setSolutionTechnique(String solutionTechnique) {
            this.solutionTechnique = solutionTechnique;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }
    }
}
