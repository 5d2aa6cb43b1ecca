package app.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TextUtil {

    /**
     * URL-encodes the text (UTF-8), so it can be used in a file name, e.g. the tracker's database
     * name.
     */
    public static String encode(String text) {
        try {
            // A space becomes "+" and other unsafe characters become %XX escapes.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
