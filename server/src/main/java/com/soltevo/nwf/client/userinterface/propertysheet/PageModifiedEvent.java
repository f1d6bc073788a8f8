package com.soltevo.nwf.client.userinterface.propertysheet;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * Fired by a property page when the user modifies its form.
 */
public class PageModifiedEvent extends GwtEvent<PageModifiedEvent.Handler> {

    /**
     * Handles page-modified events.
     */
    public interface Handler extends EventHandler {

        /**
         * @param event the event
         */
        void onPageModified(PageModifiedEvent event);
    }

    public static final Type<Handler> TYPE = new Type<Handler>();

    @Override
    public Type<Handler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(Handler handler) {
        handler.onPageModified(this);
    }
}
