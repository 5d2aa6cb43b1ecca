package com.brivatec.gremorelib.oututils;

import android.content.Context;

import com.brivatec.gremorelib.utils.AppHolder;

/**
 * The application context for library code that has no Context of its own. It is the
 * Application stored by SdkFacade.init, so it is null before that.
 */
public class AppContext {

    /**
     * Every helper in this package uses the result without a null check.
     */
    public static Context getContext() {
        return AppHolder.getApplication();
    }
}
