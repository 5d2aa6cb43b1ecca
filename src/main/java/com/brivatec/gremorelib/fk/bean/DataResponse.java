package com.brivatec.gremorelib.fk.bean;

import androidx.annotation.Keep;

/**
 * Envelope of every config server answer: a status code, a message and the payload.
 */
@Keep
public class DataResponse<T> {

    public int code;

    public String msg;

    public T data;
}
