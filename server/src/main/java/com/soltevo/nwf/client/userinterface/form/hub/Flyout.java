package com.soltevo.nwf.client.userinterface.form.hub;

import com.google.gwt.user.client.ui.Widget;

/**
 * A panel a form hub shows beside its form when one of the form's flyout buttons is clicked: it edits
 * part of the hub's data model.
 *
 * @param <T> the type of the data model
 */
public interface Flyout<T> {

    /**
     * Told when the flyout is closed.
     */
    interface CloseCallback {
        void onClose();
    }

    /**
     * @return the widget the hub places in its flyout container
     */
    Widget getView();

    T getDataModel();

    void setDataModel(T dataModel);

    /**
     * Called before the flyout is shown: fill the widgets from the data model.
     */
    void prepareToShow();

    /**
     * Called before the flyout is hidden: write the widgets' values back to the data model.
     */
    void prepareToHide();

    /**
     * @return whether the flyout's values may be taken; an invalid flyout stays open
     */
    boolean isValid();

    /**
     * @return whether the flyout has a close button of its own (the hub's buttons are then disabled
     *         while it is open)
     */
    boolean hasCloseButton();

    CloseCallback getCloseCallback();

    void setCloseCallback(CloseCallback callback);

    /**
     * Called once when the hub that shows the flyout is cleaned up.
     */
    void cleanUp();
}
