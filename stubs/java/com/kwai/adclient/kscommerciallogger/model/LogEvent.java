// Stand-in for the Kuaishou ad SDK's commercial-logger event: the values EventLogger reads, and a
// JSON text form that EventLogger hands to its sink.
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEvent {
    private final String tag;
    private final Level level;
    private final Type type;
    private final String eventName;
    private final String message;
    private final JSONObject extra;

    public LogEvent(String tag, Level level, Type type, String eventName, String message, JSONObject extra) {
        this.tag = tag;
        this.level = level;
        this.type = type;
        this.eventName = eventName;
        this.message = message;
        this.extra = extra;
    }

    public String getTag() {
        return tag;
    }

    public Level getLevel() {
        return level;
    }

    public Type getType() {
        return type;
    }

    public String getEventName() {
        return eventName;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("tag", tag);
            json.put("level", level != null ? level.value : null);
            json.put("type", type != null ? type.getValue() : null);
            json.put("event_name", eventName);
            json.put("message", message);
            json.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static class Level {
        public final String value;

        public Level(String value) {
            this.value = value;
        }
    }

    public static class Type {
        private final String value;

        public Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
