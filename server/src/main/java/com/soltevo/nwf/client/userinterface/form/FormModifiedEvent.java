package com.soltevo.nwf.client.userinterface.form;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * Fired by an {@link NwfFormPanel} when the user changes one of its fields.
 */
public class FormModifiedEvent extends GwtEvent<FormModifiedEvent.Handler> {

    /**
     * Handles form-modified events.
     */
    public interface Handler extends EventHandler {

        /**
         * @param event the event
         */
        void onFormModified(FormModifiedEvent event);
    }

    public static final Type<Handler> TYPE = new Type<Handler>();

    @Override
    public Type<Handler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(Handler handler) {
        handler.onFormModified(this);
    }
}
