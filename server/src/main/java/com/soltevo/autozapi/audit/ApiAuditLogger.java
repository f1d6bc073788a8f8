/*
 * Contract for recording API requests, responses and execution exceptions, plus a keyed context
 * that callers set and remove.
 */
package com.soltevo.autozapi.audit;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import javax.xml.stream.XMLStreamException;

public interface ApiAuditLogger {
    /**
     * Key constants for use with putContext and removeContext.
     */
    public static final String KEY_ADDR = "addr";
    public static final String KEY_INTENT = "intent";
    public static final String KEY_APP = "app";

    public void logAPIRequest(APIRequest<?> request) throws XMLStreamException;
    public void logAPIResponse(APIResponse<?> response) throws XMLStreamException;
    public void logAPIException(ApiExecutionException apiException);
    public void putContext(String key, String value);
    public void removeContext(String key);
}
