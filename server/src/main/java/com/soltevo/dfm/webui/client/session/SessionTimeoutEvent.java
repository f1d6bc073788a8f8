package com.soltevo.dfm.webui.client.session;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * Fired on the application's event bus when the server ends the session because its time is up (its answer 440,
 * dfm.webui.shared.security.CustomHttpConstants.MFA_SESSION_TIMEOUT_HTTP_STATUS_CODE).
 */
public class SessionTimeoutEvent extends GwtEvent<SessionTimeoutEvent.Handler> {

    /**
     * Handles session timeout events.
     */
    public interface Handler extends EventHandler {

        /**
         * @param event the event
         */
        void onSessionTimeout(SessionTimeoutEvent event);
    }

    public static final Type<Handler> TYPE = new Type<Handler>();

    @Override
    public Type<Handler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(Handler handler) {
        handler.onSessionTimeout(this);
    }
}
