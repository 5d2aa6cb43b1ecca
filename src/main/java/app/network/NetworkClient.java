/*
 * Declares a single request call that sends a URL, a JSON body and headers, and returns the raw
 * response bytes, throwing RangersHttpException on failure. The byte constants name the GET and
 * POST request methods and plain or gzip encoding.
 */
package app.network;

import com.bytedance.applog.network.RangersHttpException;

import java.util.Map;

import org.json.JSONObject;

public interface NetworkClient {
    byte METHOD_GET = 0;
    byte METHOD_POST = 1;

    byte ENCODING_PLAIN = 0;
    byte ENCODING_GZIP = 1;

    byte[] request(byte encryptMethod, String url, JSONObject body, Map<String, String> headers,
                   byte requestMethod, boolean encryptEnabled,
                   int compressionType) throws RangersHttpException;
}
