package com.soltevo.common.zapi;

/**
 * Thrown when ZAPI requests fail to encode or response fail to decode.
 */
public class ZAPIProtocolException extends ZAPIException {
    /**
     * Wraps encoding or decoding failures; the cause holds the underlying parser or encoder error.
     */
    ZAPIProtocolException(String msg, Throwable t) {
        super(msg, t);
    }
}
