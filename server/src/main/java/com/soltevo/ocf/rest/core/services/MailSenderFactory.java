package com.soltevo.ocf.rest.core.services;

import com.soltevo.dfm.common.option.OptionValueStore;

import org.springframework.mail.javamail.JavaMailSender;

/**
 * Factory which provides mail sender design element
 */
public interface MailSenderFactory {
    /**
     * Builds a sender from the stored option values.
     */
    JavaMailSender create(OptionValueStore value);
}
