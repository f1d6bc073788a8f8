package com.soltevo.nwf.client.authentication;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * Fired on the application's event bus when the server refuses a request because the user is not (or no
 * longer) logged in.
 */
public class AuthenticationRequiredEvent extends GwtEvent<AuthenticationRequiredEvent.Handler> {

    /**
     * Handles authentication-required events.
     */
    public interface Handler extends EventHandler {

        /**
         * @param event the event
         */
        void onAuthenticationRequired(AuthenticationRequiredEvent event);
    }

    public static final Type<Handler> TYPE = new Type<Handler>();

    @Override
    public Type<Handler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(Handler handler) {
        handler.onAuthenticationRequired(this);
    }
}
