/*
 * Query result envelope serialized as a ResultList element holding a headers block, a result block
 * of rows and an optional error-desc text.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ResultList")
@XmlAccessorType(XmlAccessType.NONE)
public class SqlQueryResultResponse {

    /**
     * Headers and result are created eagerly, so callers can fill them through the getters without
     * calling the setters first.
     */
    @XmlElement(name = "headers")
    private Headers headers = new Headers();

    @XmlElement(name = "result")
    private RowResponse result = new RowResponse();

    /**
     * Stays null on success; JAXB leaves null elements out, so error-desc only appears when a
     * description has been set.
     */
    @XmlElement(name = "error-desc")
    private String errorDesc;

    public RowResponse getResult() {
        return result;
    }

    public void setResult(RowResponse result) {
        this.result = result;
    }

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
