/*
 * GWT Messages interface supplying the localized error for a blank SMTP username.
 */
package com.soltevo.dfm.webui.client.setup.generalsettings;

import com.google.gwt.i18n.client.Messages;

public interface GeneralSettingsSetupMessages extends Messages {
    String errorSmtpUsernameBlank();
}
