package com.soltevo.nwf.client.userinterface.authentication;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * Fired when the login page is about to be shown (the user has no valid session).
 */
public class ShowLoginPageEvent extends GwtEvent<ShowLoginPageEvent.Handler> {

    public interface Handler extends EventHandler {

        void onShowLoginPage(ShowLoginPageEvent event);
    }

    public static final Type<Handler> TYPE = new Type<Handler>();

    @Override
    public Type<Handler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(Handler handler) {
        handler.onShowLoginPage(this);
    }
}
