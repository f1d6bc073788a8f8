/*
 * Extends the url-and-message payload with the exception's code, status and localized message,
 * copied at construction; status is null when the exception was created without one.
 */
package com.soltevo.ipc.ui.server.rest.common.exception;

import org.springframework.http.HttpStatus;

public class OPMErrorMessage extends ErrorMessage {

    public final OPMException.Code code;
    public final HttpStatus status;
    public final String localizedMsg;

    public OPMErrorMessage(String url, OPMException ex) {
        super(url, ex);
        this.code = ex.getCode();
        this.status = ex.getStatus();
        this.localizedMsg = ex.getLocalizedMessage();
    }
}
