/*
 * Declares the setup dialog's localized text through GWT's Messages mechanism, which generates the
 * implementation at compile time from per-locale properties keyed by the method names.
 */
package com.soltevo.dfm.webui.client.constants.setup;

import com.google.gwt.i18n.client.Messages;

public interface SetupPageLabels extends Messages {

    String setupDialogTitle();

    String getUnsavedWarningMessage();

    String doYouWantToDiscardUnsavedChanges();

    String addButtonLabel();

    String deleteButtonLabel();

    String invalidPortMessage();

    String addressOrHostnameLabel();

    String portLabel();

    String restoreToFactoryDefaultButton();

    String thresholdsSetupOptionDescription();

}
