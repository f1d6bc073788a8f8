/*
 * Ties each constant to one property name of the autosupport-messages bundle. localize turns that
 * entry into text through MessageBundle, filled in with the parameters given.
 */
package com.soltevo.mcctb.autosupport;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for autosupport-messages.properties.
 */
@Bundle("com/soltevo/mcctb/autosupport/autosupport-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/mcctb/autosupport/autosupport-messages.properties */
{
    /**
     * The text in parentheses is the property key looked up in the bundle, not the message itself.
     */
    AUTOSUPPORT_COLLECTING_ASUP("autosupport.collectingAsup"),
    AUTOSUPPORT_COULD_NOT_ATTACH_FILE("autosupport.couldNotAttachFile"),
    AUTOSUPPORT_EMAIL_NOT_PROVIDED("autosupport.emailNotProvided"),
    AUTOSUPPORT_GENERATE_ERROR("autosupport.generateError"),
    AUTOSUPPORT_INVALID_EMAIL("autosupport.invalidEmail"),
    AUTOSUPPORT_NO_VALID_EMAIL_OR_URL_PROVIDED("autosupport.noValidEmailOrUrlProvided"),
    AUTOSUPPORT_SKIPPING_NON_NORMAL_FILE("autosupport.skippingNonNormalFile"),
    AUTOSUPPORT_SUBJECT("autosupport.subject"),
    AUTOSUPPORT_SYNTAX_ERROR("autosupport.syntaxError"),
    AUTOSUPPORT_THREAD_FAILED("autosupport.threadFailed"),
    AUTOSUPPORT_XMLFILE_SAVE_ERROR("autosupport.xmlfileSaveError"),
    UNABLE_TO_GET_PRODUCT_UUID("unable.toGetProductUuid");

    /**
     * Property names must stay unique within the bundle.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // Passes this key and the parameters on unchanged; e.g. AutoSupportSender passes a single
        // text, such as an exception message, as the only parameter.
        return MessageBundle.localizeMessage(this, params);
    }
}
