package com.soltevo.nwf.client.userinterface.form;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Widget;

/**
 * A form that tells its handlers when the user modifies one of its fields, and can be asked whether
 * its values are valid.
 */
public interface NotifyWhenModifiedForm {

    /**
     * @return the widget of the form
     */
    Widget getView();

    /**
     * @return whether every value of the form is valid (invalid fields show their errors)
     */
    boolean isValid();

    /**
     * @return whether a validation of a field is still pending
     */
    boolean isValidating();

    /**
     * @param handler called when the user modifies a field of the form
     * @return the registration, or null when the form keeps it itself
     */
    HandlerRegistration addFormModifiedHandler(FormModifiedEvent.Handler handler);

    /**
     * Detaches the handlers the form attached.
     */
    void cleanUp();
}
