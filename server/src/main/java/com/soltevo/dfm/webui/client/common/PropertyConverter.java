package com.soltevo.dfm.webui.client.common;

/**
 * A converter for formatting the output of a PropertyTextField 
 *
 * @param <T> type of field
 */
public interface PropertyConverter<T> {
    /**
     * The result is HTML-escaped by PropertyTextField before display.
     */
    String convert(T value);
}
