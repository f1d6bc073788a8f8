/*
 * Sends a test email using SMTP settings taken from a request DTO, and only callers holding the
 * System_Administer privilege may run it. The public method swaps an eight-asterisk password for
 * the stored SMTP password. It then turns the DTO's properties into a local option store and
 * builds a mail sender from those settings. The private overload composes the localized message
 * and sends it, converting any failure into one GenericRestException.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.mail.MailConfiguration;
import com.soltevo.dfm.core.mail.MsgKey;
import com.soltevo.ocf.rest.core.services.MailSenderFactory;
import com.soltevo.ocf.rest.core.services.SmtpTestService;
import com.soltevo.ocf.rest.core.services.mvc.dto.SmtpTestDto;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.net.UnknownHostException;
import java.util.Properties;

import org.springframework.mail.MailException;
import org.springframework.mail.javamail.JavaMailSender;

/**
 * Implementation for {@link SmtpTestService}.
 */
@Named
@RequestScoped
public class SmtpTestServiceImpl implements SmtpTestService {

    @Inject
    private MailSenderFactory mailSenderFactory;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private OptionHelper optionHelper;

    @Override
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public void sendTestMessage(SmtpTestDto dto) {
        // Debug is set on the DTO before its properties are taken, so that setting is part of the
        // properties.
        dto.setDebug(true);
        // The properties are taken here and again after the password substitution below, so they
        // carry the stored password.
        Properties parameters = dto.asProperties();

        // An eight-asterisk password is treated as the masked value and replaced with the password
        // read from the option store.
        if ("********".equals(dto.getPassword())) {
            // Get the actual password from the OVS.
            String password = MailConfiguration.MAIL_SMTP_PASSWORD.get(this.optionValueStore);
            dto.setPassword(password);
            parameters = dto.asProperties();
        }

        // Convert dto properties to an OVS.
        OptionValueStore localOptionValueStore = this.optionHelper.toOptionValueStore(parameters);
        // The sender is built from the DTO's settings in a local store, not from the saved
        // configuration, so unsaved settings can be tested.
        JavaMailSender sender = this.mailSenderFactory.create(localOptionValueStore);
        sendTestMessage(sender, dto);
    }

    private void sendTestMessage(final JavaMailSender mailSender, final SmtpTestDto smtpTestDto) {
        String from = smtpTestDto.getFromAddress();
        String to = smtpTestDto.getToAddress();
        MimeMessage message = mailSender.createMimeMessage();
        // Each catch branch stores its error here, so at most one exception is thrown after the
        // try block.
        GenericRestException ex = null;
        try {
            message.setFrom(new InternetAddress(from));
            // InternetAddress.parse accepts a comma-separated list, so a test can go to several
            // recipients.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            message.setSubject(MsgKey.SMTP_TEST_MESSAGE_SUBJECT.localize(DfmEnvironmentProperties.getProductName()));
            message.setText(MsgKey.SMTP_TEST_MESSAGE_BODY.localize(
                    DfmEnvironmentProperties.getProductName(),
                    DfmEnvironmentProperties.getHostName(),
                    DfmEnvironmentProperties.getURLWithoutSlashUM()));
            mailSender.send(message);
        } catch (MessagingException e) {
            // This is a non-send problem. Just store off the description.
            ex = new GenericRestException(MsgKey.SMTP_TEST_ERROR.localize(e.getLocalizedMessage()), e);
        } catch (MailException e) {
            // getMostSpecificCause gives the innermost cause, which is how an unknown host buried
            // inside the send failure is detected.
            Throwable error = e.getMostSpecificCause();
            if (error instanceof UnknownHostException) {
                // Report an unknown host with its own message.
                ex = new GenericRestException(MsgKey.SMTP_TEST_ERROR_NO_HOST.localize(error.getLocalizedMessage()), e);
            } else {
                // Other errors report the message of the most specific cause.
                ex = new GenericRestException(MsgKey.SMTP_TEST_ERROR.localize(error.getLocalizedMessage()), e);
            }
        } catch (Exception e) {
            // App error.
            ex = new GenericRestException(MsgKey.SMTP_TEST_ERROR.localize(e.getLocalizedMessage()), e);
        }

        // A null value means the message was sent, and the method returns normally.
        if (ex != null) {
            // Throw the final exception.
            throw ex;
        }
    }
}
