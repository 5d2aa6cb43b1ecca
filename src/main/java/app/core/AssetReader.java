/*
 * Reads a whole text file from the app's assets into one string, using the application context
 * from BaseApplication.
 */
package app.core;

import android.content.res.AssetManager;

import com.lorrato.drivertestapp.base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAsset(String path) {
        AssetManager assetManager = BaseApplication.getContext().getAssets();
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        BufferedReader br = null;
        try {
            is = assetManager.open(path);
            br = new BufferedReader(new InputStreamReader(is));

            String line;
            // readLine drops line terminators and nothing is appended in their place, so a
            // two-line asset holding "a" and "b" comes back as "ab".
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged. The method then returns what was read
            // so far, which is an empty string if open failed.
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }
}
