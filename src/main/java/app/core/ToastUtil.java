/*
 * Shows messages through one reused Toast built on the application context, so a new message
 * replaces the text of the existing toast.
 */
package app.core;

import android.widget.Toast;

import com.lorrato.drivertestapp.base.BaseApplication;

public class ToastUtil {

    private static Toast toast;

    public static void showToast(String msg) {
        showToastWithDuration(msg, false);
    }

    public static void showToastWithDuration(String msg, boolean longDuration) {
        if (toast == null) {
            // Duration is fixed when the Toast is first made. Later calls only change its text, so
            // their longDuration value has no effect.
            toast = Toast.makeText(BaseApplication.getContext(), "", longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setText(msg);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

}
