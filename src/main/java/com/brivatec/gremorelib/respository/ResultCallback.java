/*
 * Callback pair reporting an asynchronous result or a failure message.
 */
package com.brivatec.gremorelib.respository;

public interface ResultCallback<T> {
    void onSuccess(T result);
    void onFail(String msg);
}
