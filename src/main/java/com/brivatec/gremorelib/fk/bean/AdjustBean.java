package com.brivatec.gremorelib.fk.bean;

import androidx.annotation.Keep;

/**
 * The attribution ("adjust") result from the config server (blockLog). The library only needs to
 * know whether it has arrived, so it reads no field of it.
 */
@Keep
public class AdjustBean {
}
