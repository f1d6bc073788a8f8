package com.soltevo.nwf.client.userinterface.busystate;

import com.extjs.gxt.ui.client.GXT;
import com.extjs.gxt.ui.client.core.El;
import com.extjs.gxt.ui.client.widget.Component;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.log.UiEventLogger;

/**
 * Shows the busy state of a widget by laying a mask with a message over it.
 */
public class BusyMessageDecorator implements BusyMessagePresenter, BusyPresenterHasUniqueId {

    private final IsWidget decorated;

    private String busyMessage;

    private boolean busy;

    /**
     * Creates a decorator over the given widget, with the default loading message.
     *
     * @param decorated the widget masked while busy
     */
    public BusyMessageDecorator(IsWidget decorated) {
        this.decorated = decorated;
    }

    /**
     * Creates a decorator over the given widget, showing the given message while busy.
     *
     * @param decorated the widget masked while busy
     * @param busyMessage the message shown while busy
     */
    public BusyMessageDecorator(IsWidget decorated, String busyMessage) {
        this.decorated = decorated;
        this.busyMessage = busyMessage;
    }

    @Override
    public void setBusy(boolean busy) {
        if (busy) {
            mask(busyMessage != null ? busyMessage : GXT.MESSAGES.loadMask_msg());
        } else if (this.busy) {
            unmask();
        }
        this.busy = busy;
    }

    @Override
    public void setBusy(String message) {
        this.busyMessage = message;
        setBusy(true);
    }

    /**
     * Replaces the message shown while busy; a shown mask is redrawn with the new message.
     *
     * @param message the new message
     */
    public void changeBusyMessage(String message) {
        this.busyMessage = message;
        if (busy) {
            mask(message);
        }
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    /**
     * @return the DOM id of the decorated widget (one is assigned if it has none)
     */
    @Override
    public String getId() {
        return UiEventLogger.getId(decorated);
    }

    private void mask(String message) {
        Widget widget = decorated.asWidget();
        if (widget instanceof Component) {
            ((Component) widget).mask(message);
        } else {
            El.fly(widget.getElement()).mask(message);
        }
    }

    private void unmask() {
        Widget widget = decorated.asWidget();
        if (widget instanceof Component) {
            ((Component) widget).unmask();
        } else {
            El.fly(widget.getElement()).unmask();
        }
    }
}
