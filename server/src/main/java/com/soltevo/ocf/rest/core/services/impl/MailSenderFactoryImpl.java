/*
 * Supplies a JavaMailSender built from a given option store, leaving all mail setup to the
 * injected MailConfiguration.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.mail.MailConfiguration;
import com.soltevo.ocf.rest.core.services.MailSenderFactory;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.mail.javamail.JavaMailSender;

@Named
@RequestScoped
public class MailSenderFactoryImpl implements MailSenderFactory {
    @Inject
    MailConfiguration mailConfiguration;

    /**
     * Each call passes the supplied store straight to buildMailSender; this bean keeps nothing
     * between calls.
     */
    @Override
    public JavaMailSender create( OptionValueStore optionValueStore ) {
        return mailConfiguration.buildMailSender( optionValueStore );
    }
}
