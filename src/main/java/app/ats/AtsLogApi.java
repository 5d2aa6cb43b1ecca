/*
 * Declares a logging interface registered under the name "alog" through the ATSApi annotation. It
 * has info, warning, event, error and exception entry points, plus setup calls for context,
 * configuration, log path, level, user id and executor. Each method carries its own ATSMethod
 * number, and the interface holds no code of its own.
 */
package app.ats;

import android.content.Context;

import com.bytedance.sdk.openadsdk.ats.ATSApi;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

@ATSApi("alog")
public interface AtsLogApi {
    /**
     * The ATSMethod numbers do not follow declaration order; the seventeen methods use each number
     * from 1 to 17 exactly once.
     */
    @ATSMethod(14)
    void logInfo(String category, String msg);

    @ATSMethod(3)
    void reset();


    @ATSMethod(17)
    void release();


    @ATSMethod(1)
    void init(Context context, JSONObject configJSON);

    @ATSMethod(4)
    void setLevel(int level);

    @ATSMethod(6)
    void setUserId(String userId);

    @ATSMethod(5)
    void setup(Context context, String logPath, String logPrefix);

    @ATSMethod(2)
    void setExecutor(ScheduledExecutorService executor);

    @ATSMethod(11)
    void logWarn(String category, String msg);

    @ATSMethod(10)
    void logEvent(String category, String msg);

    @ATSMethod(9)
    void log(String category, String msg);

    @ATSMethod(8)
    void putTag(String category, String msg);

    @ATSMethod(7)
    void flush();

    @ATSMethod(16)
    void logError(String category, Throwable tr);

    @ATSMethod(13)
    void logFailure(String category, String message, Throwable tr);

    @ATSMethod(12)
    void logException(String category, Throwable tr);

    @ATSMethod(15)
    void logThrowable(String category, String message, Throwable tr);
}
