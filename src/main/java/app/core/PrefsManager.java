/*
 * Stores app state in two ways. Instance methods, reached through the getInstance singleton, read
 * and write flags and strings in one SharedPreferences file named by AppConstants.SP_FILE_NAME.
 * init must run before any of them, because prefs and editor start as null. Static save/get pairs
 * build a fresh ObjectPrefs per call, pick a group key from AppConstants, and store a bean or list
 * under either a caller-supplied type or a fixed VALUE_ key. As a result, the same type string
 * used in different groups never collides.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrato.drivertestapp.base.BaseApplication;
import com.lorrato.drivertestapp.domian.AnswerNumBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.lorrato.drivertestapp.domian.VideoBean;

import java.util.List;

public class PrefsManager {

    /**
     * Static, so every PrefsManager shares one preferences handle and one editor; prefs is opened
     * once, while editor is replaced on each init.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static PrefsManager instance = null;


    /**
     * Before the first call, getters and put methods throw NullPointerException on the null prefs
     * or editor. Calling again keeps the open prefs and takes a fresh editor.
     */
    public void init() {
        if (prefs == null) {
            prefs = BaseApplication.getInstance().getSharedPreferences(AppConstants.SP_FILE_NAME, Context.MODE_PRIVATE);
        }
        editor = prefs.edit();
    }

    public boolean isFirst() {
        // False when the key has never been written.
        return this.getBoolean(AppConstants.KEY_IS_FIRST, false);
    }

    public void setFirst(boolean first) {
        this.putBoolean(AppConstants.KEY_IS_FIRST, first);
    }

    public boolean isLogin() {
        return this.getBoolean(AppConstants.KEY_IS_LOGIN, false);
    }

    public void setLogin(boolean isLogin) {
        putBoolean(AppConstants.KEY_IS_LOGIN, isLogin);
    }

    public static void saveAnswerNum(AnswerNumBean answerNum, String type) {
        // type selects the entry inside the KEY_ANSWER_NUM group, so each type keeps its own
        // AnswerNumBean.
        new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_ANSWER_NUM).save(type, answerNum);
    }

    public static AnswerNumBean getAnswerNum(String type) {
        return new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_ANSWER_NUM).read(type, AnswerNumBean.class);
    }

    public static void saveGradeList(List<GradeBean> gradeList, String type) {
        new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_GRADE_LIST).save(type, gradeList);
    }

    public static List<GradeBean> getGradeList(String type) {
        // The raw List cast is unchecked. The result is treated as List<GradeBean>, with
        // GradeBean.class as the element type given to read, and no element is checked here.
        return (List) new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_GRADE_LIST).read(type, GradeBean.class);
    }

    public static void saveDriverTestList(DriverTestBean driverTestBean) {
        // Stores a single DriverTestBean under the fixed VALUE_DRIVER_TEST_CAP entry; each save
        // overwrites the last.
        new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_DRIVER_TEST_CAP).save(AppConstants.VALUE_DRIVER_TEST_CAP, driverTestBean);
    }

    public static DriverTestBean getDriverTest() {
        return new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_DRIVER_TEST_CAP).read(AppConstants.VALUE_DRIVER_TEST_CAP, DriverTestBean.class);
    }

    /**
     * Saves a list of questions under type, in a different key group from saveDriverTestList.
     */
    public static void saveDriverTests(List<DriverTestBean.DataDTO> testBean, String type) {
        new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_DRIVER_TEST).save(type, testBean);
    }

    public static List<DriverTestBean.DataDTO> getDriverTests(String type) {
        // Reads the per-type lists written by saveDriverTests, not the single bean written by
        // saveDriverTestList.
        return (List) new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_DRIVER_TEST).read(type, DriverTestBean.DataDTO.class);
    }

    public static void saveErrorQuests(List<DriverTestBean.DataDTO> erroeQuestions, String type) {
        new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_ERROR_QUEST).save(type, erroeQuestions);
    }

    public static List<DriverTestBean.DataDTO> getErrorQuests(String type) {
        return (List) new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_ERROR_QUEST).read(type, DriverTestBean.DataDTO.class);
    }

    public static void saveCollectQuestions(List<DriverTestBean.DataDTO> collectQuestions, String type) {
        new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_COLLECT_QUESTION).save(type, collectQuestions);
    }

    public static List<DriverTestBean.DataDTO> getCollectQuestions(String type) {
        return (List) new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_COLLECT_QUESTION).read(type, DriverTestBean.DataDTO.class);
    }

    public static DrivingTestTypeBean getDrivingTestType() {
        // A single fixed entry like getDriverTest, so only the last saved DrivingTestTypeBean is
        // kept.
        return new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_DRIVING_TEST_TYPE).read(AppConstants.VALUE_DRIVING_TEST_TYPE, DrivingTestTypeBean.class);
    }

    public static void saveDrivingTestType(DrivingTestTypeBean drivingTestType) {
        new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_DRIVING_TEST_TYPE).save(AppConstants.VALUE_DRIVING_TEST_TYPE, drivingTestType);
    }

    public static void saveChaptTypes(List<DriverTestBean.DataDTO> chaptTypeList, String type) {
        new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_CHAPT_TYPE).save(type, chaptTypeList);
    }

    public static List<DriverTestBean.DataDTO> getChaptTypes(String type) {
        return (List) new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_CHAPT_TYPE).read(type, DriverTestBean.DataDTO.class);
    }


    public void setExamTime(String examTime) {
        this.putString(AppConstants.KEY_EXAM_TIME, examTime);
    }

    public String getExamTime() {
        // Returns the string "0" when no exam time has been saved.
        return this.getString(AppConstants.KEY_EXAM_TIME, "0");
    }

    public static void saveVideos(List<VideoBean.DataDTO> videoLists) {
        new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_VIDEO).save(AppConstants.VALUE_VIDEO, videoLists);
    }

    public static List<VideoBean.DataDTO> getVideos() {
        return (List) new ObjectPrefs(BaseApplication.getInstance(), AppConstants.KEY_VIDEO).read(AppConstants.VALUE_VIDEO, VideoBean.DataDTO.class);
    }

    /**
     * Creates the instance lazily on the first call, under the class lock. It does not call init,
     * so callers still must.
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null until init has run.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        // commit writes to storage synchronously and returns only when done, so each put blocks
        // the calling thread. The shared editor is committed after every single value.
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

}
