/*
 * Supplies the localized captions of the standard dialog buttons. DialogButton creates one
 * instance through GWT on first use and shares it with its subclasses, and each default stands
 * where a locale gives no text.
 */
package com.soltevo.nwf.client.userinterface.dialog.button;

import com.google.gwt.i18n.client.Constants;

/**
 * Texts of the standard dialog buttons.
 */
public interface DialogButtonMessages extends Constants {

    @DefaultStringValue("OK")
    String okButtonText();

    @DefaultStringValue("Cancel")
    String cancelButtonText();

    @DefaultStringValue("Close")
    String closeButtonText();

    @DefaultStringValue("Save")
    String saveButtonText();

    @DefaultStringValue("Save and Close")
    String saveAndCloseButtonText();

    @DefaultStringValue("Yes")
    String yesButtonText();

    @DefaultStringValue("No")
    String noButtonText();
}
