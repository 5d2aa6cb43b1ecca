package com.brivatec.gremorelib.fk.bean;

import androidx.annotation.Keep;

/**
 * Envelope of every config server answer; the library reads only its payload.
 */
@Keep
public class DataResponse<T> {

    /**
     * This is null when the server sends no payload, and AdjustManager then keeps its previous
     * value.
     */
    public T data;
}
