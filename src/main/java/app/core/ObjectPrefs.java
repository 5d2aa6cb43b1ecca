package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps Serializable objects (a bean or a list of beans) in the SharedPreferences file named by
 * the group, one Base64 string of the serialized object per key.
 */
public class ObjectPrefs {

    private final SharedPreferences prefs;

    public ObjectPrefs(Context context, String group) {
        // MODE_PRIVATE keeps the file to this app, and each group is a separate preferences file.
        prefs = context.getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so a later read returns null.
     */
    public void save(String key, Object value) {
        if (value == null) {
            // commit writes synchronously, so the key is gone from disk when save returns.
            prefs.edit().remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            // Closing flushes the object stream into bos before its bytes are taken.
            oos.close();
            prefs.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            // A value that cannot be serialized is not saved, and whatever was stored under key
            // before stays.
            e.printStackTrace();
        }
    }

    /**
     * Returns the object saved under key, or null when nothing is stored. When a list was saved
     * the list itself comes back (its elements are of cls), so callers cast the result to List.
     */
    @SuppressWarnings("unchecked")
    public <T> T read(String key, Class<T> cls) {
        String value = prefs.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = ois.readObject();
            ois.close();
            // The cast is unchecked: a stored object of another type fails only where the caller
            // uses it.
            return (T) object;
        } catch (Exception e) {
            // Undecodable or unreadable data, for example a class that changed, reads as null just
            // like a missing key.
            e.printStackTrace();
            return null;
        }
    }
}
