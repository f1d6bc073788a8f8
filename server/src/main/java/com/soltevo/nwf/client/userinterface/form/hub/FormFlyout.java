package com.soltevo.nwf.client.userinterface.form.hub;

import com.google.gwt.user.client.ui.Widget;

/**
 * A flyout made of one content panel (collapsible, with a heading when one is set). It is valid and
 * has no close button unless a subclass says otherwise.
 *
 * @param <T> the type of the data model
 */
public class FormFlyout<T> extends SummaryPanel<T> implements Flyout<T> {

    private CloseCallback closeCallback;

    @Override
    public Widget getView() {
        return this;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean hasCloseButton() {
        return false;
    }

    @Override
    public CloseCallback getCloseCallback() {
        return closeCallback;
    }

    @Override
    public void setCloseCallback(CloseCallback callback) {
        this.closeCallback = callback;
    }

    @Override
    public void cleanUp() {
    }
}
