/*
 * Response that returns the reply as an unparsed XML event reader. A passed response carries the
 * reader and no error code or reason. A failed response carries the code and reason and a null
 * reader, so getResults returns null for it.
 */
package com.soltevo.autozapi.client;

import javax.xml.stream.XMLEventReader;

public class RawXmlZapiResponse extends ZapiResponse {
    private final XMLEventReader results;

    private RawXmlZapiResponse(Status status, Integer errorCode, String errorReason, ZapiInvocation<? extends RawXmlZapiResponse> zapiInvocation, XMLEventReader results) {
        super(status, errorCode, errorReason, zapiInvocation);
        this.results = results;
    }

    /**
     * Returns the invocation's response reader unread; reading it consumes it, so its events can
     * be read only once.
     */
    public XMLEventReader getResults() {
        return results;
    }

    static RawXmlZapiResponse newPassedResponse(ZapiInvocation<? extends RawXmlZapiResponse> zapiInvocation, XMLEventReader results) {
        return new RawXmlZapiResponse(Status.PASSED, null, null, zapiInvocation, results);
    }

    static RawXmlZapiResponse newFailedResponse(ZapiInvocation<? extends RawXmlZapiResponse> zapiInvocation, Integer errorCode, String errorReason) {
        return new RawXmlZapiResponse(Status.FAILED, errorCode, errorReason, zapiInvocation, null);
    }
}
