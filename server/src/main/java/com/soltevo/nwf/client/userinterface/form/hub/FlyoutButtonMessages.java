package com.soltevo.nwf.client.userinterface.form.hub;

import com.google.gwt.i18n.client.Constants;

/**
 * The texts of a {@link FlyoutButton}.
 */
public interface FlyoutButtonMessages extends Constants {

    @DefaultStringValue("Show")
    String showFlyout();

    @DefaultStringValue("Hide")
    String hideFlyout();
}
