/*
 * Sends one quota notification email. It looks up the recipient address for a quota ID, checks
 * that the address is present and valid, fills the configured subject and body templates from the
 * token map, and sends the message through the injected MailSender. The from address, subject and
 * body options are read anew for each message; an empty or invalid address only logs a warning.
 */
package com.soltevo.dfm.impl.quotaemail;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.EmailValidator;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.mail.internet.AddressException;

import java.util.Map;
import java.util.SortedMap;
import java.util.regex.Matcher;

import org.springframework.mail.MailSender;
import org.springframework.mail.SimpleMailMessage;

@Named
@RequestScoped
public class QuotaEmailNotificationSender {
    private static final SystemLogger logger = SystemLogger.getLogger(QuotaEmailNotificationSender.class);

    @Inject
    private MailSender mailSender;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private QuotaEmailOptionProvider quotaEmailOptionProvider;

    @Inject
    private QuotaEmailAddressManager quotaEmailAddressManager;

    public void execute(Long userQuotaId, SortedMap<String, String> emailDataTokensMap) {
        // Null arguments fail with NullPointerException before any address lookup.
        Preconditions.checkNotNull(userQuotaId);
        Preconditions.checkNotNull(emailDataTokensMap);
        String emailAddress = quotaEmailAddressManager.getEmailAddress(userQuotaId);
        // The empty check runs first, so the validator never sees a null or empty address.
        if (!Strings.isNullOrEmpty(emailAddress) && isEmailAddressValid(emailAddress)) {
            sendMail(getMailMessage(emailAddress, emailDataTokensMap));
        } else {
            logger.warn("No email notification will be sent for user/group quota '%d'", userQuotaId);
        }
    }

    private void sendMail(SimpleMailMessage message) {
        mailSender.send(message);
    }

    private SimpleMailMessage getMailMessage(String emailAddress, SortedMap<String, String> emailDataTokensMap) {
        String fromAddress = quotaEmailOptionProvider.getFromAddressOption().get(optionValueStore);
        String subject = findAndReplace(quotaEmailOptionProvider.getSubjectOption().get(optionValueStore), emailDataTokensMap);
        String body = findAndReplace(quotaEmailOptionProvider.getBodyOption().get(optionValueStore), emailDataTokensMap);

        SimpleMailMessage message = new SimpleMailMessage();
        message.setFrom(fromAddress);
        // Replies go to the same configured from address.
        message.setReplyTo(fromAddress);
        message.setTo(new String[] { emailAddress });
        message.setSubject(subject);
        message.setText(body);
        return message;
    }

    private String findAndReplace(String stringToBeTransformed, SortedMap<String, String> emailDataTokensMap) {
        String transformedString = stringToBeTransformed;
        // The map's reverse ordering visits a key before any shorter key it starts with, e.g. "AB"
        // before "A", so a longer token is replaced before a shorter one could rewrite its start.
        // quoteReplacement makes "$" and "\" in values literal.
        for (Map.Entry<String, String> entry : emailDataTokensMap.entrySet()) {
            // both the token as given and its lower-case form are replaced
            transformedString = transformedString.replaceAll(Matcher.quoteReplacement(entry.getKey()), Matcher.quoteReplacement(entry.getValue()));
            // The lower-case pass runs on the already substituted text, with toLowerCase in the
            // default locale.
            transformedString = transformedString.replaceAll(Matcher.quoteReplacement(entry.getKey().toLowerCase()), Matcher.quoteReplacement(entry.getValue()));
        }
        return transformedString;
    }

    private boolean isEmailAddressValid(String emailAddress) {
        try {
            // Only AddressException is treated as an invalid address; it is logged together with
            // the rejected value.
            EmailValidator.validate(emailAddress);
            return true;
        } catch (AddressException addressException) {
            logger.warn("The generated/edited email address of %s is invalid.", emailAddress);
            return false;
        }
    }
}
