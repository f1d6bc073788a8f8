/*
 * Declares GWT localized messages, and GWT generates their implementation. Each method returns its
 * message text with any arguments put into its pattern.
 */
package com.soltevo.dfm.webui.client.common;

import com.google.gwt.i18n.client.Messages;

/**
 * Localized messages.
 */
public interface OnCommandMessages extends Messages {
    String productVersion(final String productVersion);
    
    String systemId(final String systemId);
    
    String supportPaneTitle();
    
    String splitTimeValidatorHoursRangeError();
    
    String splitTimeValidatorMinsRangeError();
    
    String invalidEmailAddress();

    String errMessageForInputFieldLengthExceedingMax();

    String exportConfirmation();

    /**
     * The certificate messages each take all the certificate names as one string that is already
     * formatted.
     */
    String httpsCertificateRegenerateAreYouSure(final String certificateNames);

    String httpsGeneratedCertificate(final String certificateNames);

    String httpsCertificateExistingWillBeOverwritten(final String certificateNames);

    String httpsCertificateSuccessfullyInstalled(final String certificateNames);

    /**
     * Takes the name first and the type second.
     */
    String externalCapacityTierNameAndType(final String name, final String type);

    String timeFormatValidatorMinsRangeError();

    String used(String currentUsage);
}
