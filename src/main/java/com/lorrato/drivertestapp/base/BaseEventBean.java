/*
 * Message posted on EventBus for the base screens' handleEvent: code tells events apart, and data
 * stays null when the one-argument constructor is used.
 */
package com.lorrato.drivertestapp.base;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class BaseEventBean<T> implements Serializable {
    public int code;

    public T data;

    public BaseEventBean(int code) {
        this.code = code;
    }

    public BaseEventBean(int code, @NonNull T data) {
        this.code = code;
        this.data = data;
    }

}
