package com.soltevo.dfm.webui.shared.rpc;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Carries to the browser an error of a web UI service that the called method does not declare. Only
 * the text of the error is sent, as a plain string, since neither the error itself nor a SafeHtml
 * message can be serialized under GWT's default policy, which applies when the request failed before
 * its own policy was known.
 */
public class RemoteServiceException extends ServerErrorDetails implements IsSerializable {

    private String reason;

    RemoteServiceException() {
        // Just for serialization
    }

    public RemoteServiceException(final Throwable t) {
        super();
        this.reason = String.valueOf(t);
    }

    @Override
    public String getMessage() {
        return reason;
    }

    @Override
    public SafeHtml getMessageAsSafeHtml() {
        return NwfSafeHtmlUtils.fromString(reason);
    }
}
