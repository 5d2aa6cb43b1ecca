/*
 * Process-wide logger that keeps a configuration, an output sink and shared extras, and forwards
 * each reported event to the sink as its tag plus its string form. getInstance creates the single
 * instance through the holder class the first time it is called. configure must run before report
 * can write anything, because nothing is written while the sink is null.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.base.LogConfig;
import com.kwai.adclient.kscommerciallogger.base.LogSink;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class EventLogger {
   private LogConfig config;
   private boolean isDebug = false;
   private boolean enabled = false;
   private LogSink sink;
   private JSONObject extras;

   /**
    * Replaces every setting at once, so a second call overwrites the earlier sink and extras.
    */
   public final void configure(@NonNull LogConfig cfg, @NonNull LogSink sink, @Nullable JSONObject commonExtra, boolean debugMode, boolean enabled) {
      this.config = cfg;
      this.sink = sink;
      this.extras = commonExtra;
      this.isDebug = debugMode;
      this.enabled = enabled;
   }

   private EventLogger() {
   }

   /**
    * A null event is dropped silently. Otherwise preprocessing runs before the sink call, and with
    * no sink configured nothing is written.
    */
   public final void report(LogEvent event) {
      if (event != null) {
         this.preprocess(event);
         LogSink sink = this.sink;
         if (sink != null) {
            sink.log(event.getTag(), event.toString());
         }

      }
   }

   public static EventLogger getInstance() {
      return EventLogger.InstanceHolder.getInstance();
   }

   /**
    * Does nothing until configure has set a config. After that, the message and the extra are
    * passed to LogUtils.check.
    */
   private void preprocess(@NonNull LogEvent event) {
      if (this.config != null) {
         if (event.getLevel() != null) {
            String value = event.getLevel().value;
         }

         if (event.getType() != null) {
            event.getType().getValue();
         }

         event.getEventName();
         LogUtils.check(event.getMessage());
         LogUtils.check(event.getExtra());
      }

   }

   public final JSONObject getExtras() {
      return this.extras;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isDebug() {
      return this.isDebug;
   }

   static final class InstanceHolder {
      private static EventLogger instance;

      /**
       * Builds the instance on the first call and returns that same object on every later call.
       */
      public static EventLogger getInstance() {
         if (instance == null) {
            instance = new EventLogger();
         }

         return instance;
      }
   }
}
