package com.soltevo.nwf.client.userinterface.busystate;

import com.extjs.gxt.ui.client.GXT;
import com.extjs.gxt.ui.client.core.El;
import com.extjs.gxt.ui.client.widget.Component;
import com.google.gwt.safehtml.shared.SafeHtml;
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

    private Component idProvider;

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
        setBusy(busy, busyMessage);
    }

    @Override
    public void setBusy(String message) {
        setBusy(true, message);
    }

    /**
     * Every change of the busy state comes here; subclasses may add to it.
     *
     * @param busy the new state
     * @param busyMessage the message shown while busy; null: the default loading message
     */
    protected void setBusy(boolean busy, String busyMessage) {
        this.busyMessage = busyMessage;
        if (busy) {
            mask(busyMessage != null ? busyMessage : GXT.MESSAGES.loadMask_msg());
        } else if (this.busy) {
            unmask();
        }
        this.busy = busy;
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

    /**
     * Replaces the message shown while busy (as HTML).
     *
     * @param message the new message
     */
    public void changeBusyMessage(SafeHtml message) {
        changeBusyMessage(message == null ? null : message.asString());
    }

    /**
     * Shows the busy state with a message (as HTML).
     *
     * @param message the message
     */
    public void setBusy(SafeHtml message) {
        setBusy(message == null ? null : message.asString());
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    /**
     * @param idProvider the component whose id stands for this busy state (e.g. the bubble around the decorated
     *            widget); null: the decorated widget's
     */
    public void setIdProvider(Component idProvider) {
        this.idProvider = idProvider;
    }

    /**
     * @return the id of the id provider, else the DOM id of the decorated widget (one is assigned if it has none)
     */
    @Override
    public String getId() {
        return idProvider != null ? idProvider.getId() : UiEventLogger.getId(decorated);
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
