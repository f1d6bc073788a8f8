/*
 * Renders FreeMarker templates from the classpath into mail text and sends it through injected
 * senders. Plain messages get a templated subject and body and go out through MailSender. Messages
 * with an attachment are built as multipart MIME messages with a subject the caller gives and go
 * through JavaMailSender. The sender address is read from MailConfiguration's from-address option
 * each time a message is built, and template failures surface as unchecked exceptions.
 */
package com.soltevo.dfm.core.mail;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;

import freemarker.cache.ClassTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.mail.MessagingException;
import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;

import org.springframework.mail.MailSender;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;

/**
 * TemplatedMailSender is used for sending emails.  A template resource (freemarker based) is used to render the message you want to send.
 */
@RequestScoped
@Named
public class TemplatedMailSender {

    private static final SystemLogger LOGGER = SystemLogger.getLogger(TemplatedMailSender.class);
    private static final String TEMPLATE_LOCATION_ROOT = "/mail";

    @Inject
    private MailSender mailSender;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private JavaMailSender javaMailSender;

    private final Configuration configuration;

    /**
     * Each request-scoped instance gets its own FreeMarker Configuration. Template names are
     * looked up under /mail through this class's resource loading, and the simple map wrapper
     * exposes Map data to templates as plain hashes.
     */
    public TemplatedMailSender() {
        configuration = new Configuration();
        configuration.setTemplateLoader(new ClassTemplateLoader(this.getClass(), TEMPLATE_LOCATION_ROOT));
        DefaultObjectWrapper objectWrapper = new DefaultObjectWrapper();
        objectWrapper.setSimpleMapWrapper(true);
        configuration.setObjectWrapper(objectWrapper);
    }

    public void sendMail(Collection<String> toAddresses, String subjectTemplateLocation, String contentTemplateLocation, Object templateData) {
        sendMail(getSimpleMailMessage(toAddresses, subjectTemplateLocation, contentTemplateLocation, templateData));
    }

    /**
     * Subject and body are rendered from the same data. Nothing is sent here, so callers may
     * adjust the message before passing it to sendMail.
     */
    public SimpleMailMessage getSimpleMailMessage(Collection<String> toAddresses, String subjectTemplateLocation, String contentTemplateLocation, Object templateData) {
        SimpleMailMessage message = new SimpleMailMessage();
        message.setFrom(getFromAddress());
        message.setTo(toAddresses.toArray(new String[toAddresses.size()]));
        // The subject must be one line. For example, "Alert\r\n  for x\n" trims to "Alert\r\n  for
        // x" and becomes "Alert   for x", because each run of CR/LF characters turns into a single
        // space.
        message.setSubject(stripNewLines(processTemplate(subjectTemplateLocation, templateData)));
        message.setText(processTemplate(contentTemplateLocation, templateData));
        return message;
    }

    public void sendMail(SimpleMailMessage message) {
        mailSender.send(message);
    }

    /**
     * The subject is used as given, neither templated nor stripped of line breaks. A null
     * attachment sends the message without one.
     */
    public void sendMailWithAttachment(Collection<String> toAddresses, File attachment, String attachmentName, String subject, String contentTemplateLocation, Object templateData) {

        MimeMessage mimeMessage = javaMailSender.createMimeMessage();
        try {
            // Passing true requests a multipart message, which addAttachment needs.
            MimeMessageHelper helper = new MimeMessageHelper(mimeMessage, true);
            helper.setFrom(getFromAddress());
            helper.setTo(toAddresses.toArray(new String[toAddresses.size()]));
            helper.setSubject(subject);
            helper.setText(processTemplate(contentTemplateLocation, templateData));
            if (null != attachment) {
                helper.addAttachment(attachmentName, attachment);
            }
        } catch (MessagingException e) {
            // A MessagingException is logged and rethrown unchecked, so an incomplete message is
            // never sent.
            LOGGER.error("Mail sending failed!", e);
            throw new IllegalStateException(e);
        }
        // Sending happens outside the try, so its failures reach the caller as Spring's unchecked
        // mail exceptions without being logged here.
        javaMailSender.send(mimeMessage);
    }

    private String getFromAddress() {
        return MailConfiguration.MAIL_FROM_ADDRESS.get(optionValueStore);
    }

    private String stripNewLines(String string) {
        return string.trim().replaceAll("[\n\r]+", " ");
    }

    /**
     * Returns the full rendered text. Rendering errors become IllegalStateException, and I/O
     * failures while loading a template become RuntimeException.
     */
    public String processTemplate(String templateLocation, Object templateData) {
        StringWriter stringWriter = new StringWriter();
        try {
            Template template = configuration.getTemplate(templateLocation);
            template.process(templateData, stringWriter);
            return stringWriter.toString();
        } catch (TemplateException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
