package com.soltevo.nwf.client.error;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.soltevo.nwf.shared.error.ErrorDetails;

/**
 * An error to be shown to the user, fired on the application's event bus.
 */
public class ErrorEvent extends GwtEvent<ErrorEvent.Handler> {

    /**
     * Handles error events.
     */
    public interface Handler extends EventHandler {

        /**
         * @param event the error
         */
        void onError(ErrorEvent event);
    }

    public static final Type<Handler> TYPE = new Type<Handler>();

    private final ErrorDetails errorDetails;

    /**
     * @param errorDetails what went wrong
     */
    public ErrorEvent(ErrorDetails errorDetails) {
        this.errorDetails = errorDetails;
    }

    /**
     * @return what went wrong
     */
    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    @Override
    public Type<Handler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(Handler handler) {
        handler.onError(this);
    }
}
