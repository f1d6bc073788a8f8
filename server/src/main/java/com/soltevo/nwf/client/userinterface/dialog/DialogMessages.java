/*
 * Supplies the localized titles that DialogFactory puts on its error, warning, success and alert
 * dialogs; each default applies where a locale gives no text.
 */
package com.soltevo.nwf.client.userinterface.dialog;

import com.google.gwt.i18n.client.Constants;

/**
 * Titles of the dialogs made by {@link DialogFactory}.
 */
public interface DialogMessages extends Constants {

    @DefaultStringValue("Error")
    String errorTitle();

    @DefaultStringValue("Warning")
    String warningTitle();

    @DefaultStringValue("Success")
    String successTitle();

    @DefaultStringValue("Alert")
    String alertTitle();
}
