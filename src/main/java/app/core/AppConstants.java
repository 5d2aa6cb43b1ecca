/*
 * Holds the preference file name and the string keys that PrefsManager reads and writes, plus
 * small integer codes. Each KEY_ constant passed to ObjectPrefs names a group. Where a fixed entry
 * is used, its VALUE_ partner names the entry inside that group.
 */
package app.core;

public class AppConstants {
    /**
     * PrefsManager.init opens this file in private mode; the first-run flag, the login flag and
     * the exam time are stored here as plain values.
     */
    public static final String SP_FILE_NAME = "hq_sp";
    public static final String KEY_IS_FIRST = "is_first";
    public static final String KEY_IS_LOGIN = "islogin";
    public static final String KEY_ANSWER_NUM = "answerNumKey";
    public static final String VALUE_ANSWER_NUM = "answerNumVal";
    public static final String KEY_GRADE_LIST = "gradelistKey";
    public static final String GRADE_LIST = "gradelist";
    public static final String KEY_DRIVER_TEST = "driverTestKey";
    public static final String VALUE_DRIVER_TEST = "driverTestval";
    public static final String KEY_ERROR_QUEST = "ErrorQuestKey";
    public static final String VALUE_ERROR_QUEST = "ErrorQuestVAL";
    public static final String KEY_COLLECT_QUESTION = "collectQuestionKey";
    public static final String VALUE_COLLECT_QUESTION = "collectQuestionVal";
    public static final String KEY_DRIVING_TEST_TYPE = "drivingTestTypeKey";
    public static final String VALUE_DRIVING_TEST_TYPE = "drivingTestTypeVal";
    public static final String KEY_CHAPT_TYPE = "chaptTypeKey";
    /**
     * Stored as a string, and PrefsManager.getExamTime returns "0" when it has never been set.
     */
    public static final String KEY_EXAM_TIME = "examtime";
    public static final String KEY_VIDEO = "videoKey";
    public static final String VALUE_VIDEO = "videoval";
    /**
     * Differs from KEY_DRIVER_TEST only by its capital D. The two name separate groups, one
     * holding a single DriverTestBean and the other per-type question lists, so their spellings
     * must stay apart.
     */
    public static final String KEY_DRIVER_TEST_CAP = "DriverTestKey";
    public static final String VALUE_DRIVER_TEST_CAP = "DriverTestVal";

    public static final int OPTION_1 = 0x1;
    public static final int OPTION_2 = 0x2;
    public static final int OPTION_3 = 0x3;
    public static final int OPTION_4 = 0x4;
    public static final int OPTION_5 = 0x5;

    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_8 = 8;
    public static final int ITEM_TYPE_9 = 9;
}
