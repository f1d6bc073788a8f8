package com.soltevo.nwf.client.rpc;

/**
 * A service proxy that sends extra HTTP headers with each of its requests.
 */
public interface HeaderSettable {

    /**
     * Sends the header with every later request (a null value stops sending it).
     *
     * @param name the header name
     * @param value the header value
     */
    void setHeader(String name, String value);
}
