/*
 * Names the property keys of the SMTP mail messages, one key string per constant; localize passes
 * the constant with its parameters to MessageBundle.localizeMessage for the text.
 */
package com.soltevo.dfm.core.mail;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for mail-messages.properties.
 */
@Bundle("com/soltevo/dfm/core/mail/mail-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/core/mail/mail-messages.properties */
{
    /**
     * Key strings follow the constant names, e.g. SMTP_TEST_ERROR_NO_HOST becomes
     * "smtp.testErrorNoHost": first word in lower case, a dot, the rest in camel case.
     */
    SMTP_MAIL_ERROR("smtp.mailError"),
    SMTP_MAIL_ERROR_NO_HOST("smtp.mailErrorNoHost"),
    SMTP_TEST_ERROR("smtp.testError"),
    SMTP_TEST_ERROR_NO_HOST("smtp.testErrorNoHost"),
    SMTP_TEST_MESSAGE_BODY("smtp.testMessageBody"),
    SMTP_TEST_MESSAGE_SUBJECT("smtp.testMessageSubject");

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
        return MessageBundle.localizeMessage(this, params);
    }
}
