/*
 * Exposes SMTP settings as dynamic options and turns their current values into a Spring
 * JavaMailSender. The bean method builds a JavaMailSenderImpl through buildMailSender and hands
 * out a JDK proxy around it. When a global option-change event names any option from getOptions, a
 * new sender is built from the option store and passed to the proxy's invocation handler, so
 * injected references stay the same. Enabling SSL or STARTTLS adds a socket factory chosen by
 * getSocketFactory from a server trust-store entry. A JMX operation builds its own sender from the
 * current values to send a test message.
 */
package com.soltevo.dfm.core.mail;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;


import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.util.Properties;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.commons.lang.StringUtils;
import org.joda.time.Duration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;

/**
 * Registered both as a Spring configuration and as a JMX managed resource, which is what makes
 * sendMail below callable as a managed operation.
 */
@Configuration
@ManagedResource
public class MailConfiguration implements OptionProvider {
    private static final SystemLogger LOGGER = SystemLogger.getLogger(MailConfiguration.class);

    public static final Option<String> MAIL_SMTP_HOST = Option.stringOption(
            OptionName.MAIL_SMTP_HOST, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_HOST)
            .withConstraint(Constraints.notBlank())
            .dynamic();

    public static final Option<String> MAIL_SMTP_USERNAME = Option.stringOption(
            OptionName.MAIL_SMTP_USERNAME, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_USERNAME)
            .dynamic();

    public static final Option<String> MAIL_SMTP_PASSWORD = Option.stringOption(
            OptionName.MAIL_SMTP_PASSWORD, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_PASSWORD)
            .sensitive()
            .dynamic();

    public static final Option<Integer> MAIL_SMTP_PORT = Option.intOption(
            OptionName.MAIL_SMTP_PORT, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_PORT)
            .withConstraint(Constraints.minOne())
            .defaultValueProvider(new Option.DefaultValueProvider<Integer>() {
                @Override
                public Integer getDefaultValue(Option<Integer> option, OptionValueStore optionValueStore) {
                    // Without a stored port, the default follows MAIL_SMTP_SSL: SSL on gives 465
                    // and SSL off gives 25. STARTTLS does not affect it, so a STARTTLS setup keeps
                    // 25 unless a port is stored.
                    return MAIL_SMTP_SSL.get(optionValueStore) ? 465 : 25;
                }
            })
            .dynamic();

    public static final Option<Boolean> MAIL_SMTP_DEBUG = Option.booleanOption(
            OptionName.MAIL_SMTP_DEBUG, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_DEBUG)
            .defaultValue(false)
            .hidden()
            .dynamic();

    public static final Option<String> MAIL_SMTP_LOCALHOST = Option.stringOption(
            OptionName.MAIL_SMTP_LOCALHOST, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_LOCALHOST)
            .hidden()
            .dynamic();

    public static final Option<Boolean> MAIL_SMTP_SSL = Option.booleanOption(
            OptionName.MAIL_SMTP_SSL, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_SSL)
            .defaultValue(false)
            .dynamic();

    public static final Option<Boolean> MAIL_SMTP_STARTTLS = Option.booleanOption(
            OptionName.MAIL_SMTP_STARTTLS, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_STARTTLS)
            .defaultValue(false)
            .dynamic();

    public static final Option<Duration> MAIL_SMTP_CONNECTION_TIMEOUT = Option.durationOption(
            OptionName.MAIL_SMTP_CONNECTION_TIMEOUT, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_CONNECTION_TIMEOUT)
            .defaultValue(Duration.standardSeconds(30))
            .hidden()
            .dynamic();

    public static final Option<Duration> MAIL_SMTP_TIMEOUT = Option.durationOption(
            OptionName.MAIL_SMTP_TIMEOUT, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_TIMEOUT)
            .defaultValue(Duration.standardSeconds(30))
            .hidden()
            .dynamic();

    public static final Option<String> MAIL_FROM_ADDRESS = Option.stringOption(
            OptionName.MAIL_FROM_ADDRESS, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_FROM_ADDRESS)
            .dynamic().withConstraint(Constraints.email())
            .defaultValueProvider(new Option.DefaultValueProvider<String>() {
                @Override
                public String getDefaultValue(Option<String> option, OptionValueStore optionValueStore) {
                    // The default is the application's email prefix with the local host name
                    // appended directly, with no separator added here. If the host name cannot be
                    // resolved, "localhost" is appended instead.
                    String hostname;
                    try {
                        hostname = InetAddress.getLocalHost().getHostName();
                    } catch (UnknownHostException e) {
                        hostname = "localhost";
                    }
                    return BrandApplicationConstants.getApplicationEmailAddress() + hostname;
                }
            });

    public static final Option<Duration> MAIL_SMTP_IO_TIMEOUT = Option.durationOption(
            OptionName.MAIL_SMTP_IO_TIMEOUT, com.soltevo.dfm.common.MsgKey.OPTION_MAIL_SMTP_IO_TIMEOUT)
            .defaultValue(Duration.standardSeconds(30))
            .hidden()
            .dynamic();

    /**
     * JavaMail session property keys written into the Properties that buildMailSender fills; the
     * timeout keys take millisecond values as strings.
     */
    @VisibleForTesting
    static final String SMTP_AUTH_PROPERTY = "mail.smtp.auth";
    static final String DEBUG_PROPERTY = "mail.debug";
    static final String LOCALHOST_PROPERTY = "mail.smtp.localhost";
    static final String SMTP_SSL_ENABLE_PROPERTY = "mail.smtp.ssl.enable";
    static final String SMTP_STARTTLS_PROPERTY = "mail.smtp.starttls.enable";
    static final String CONNECTION_TIMEOUT_PROPERTY = "mail.smtp.connectiontimeout";
    static final String SMTP_SSL_SOCKET_FACTORY_PROPERTY = "mail.smtp.ssl.socketFactory";
    static final String IO_TIMEOUT_PROPERTY = "mail.smtp.timeout"; //timeout in milliseconds
    static final String PROTOCOL_SMTPS = "smtps";

    @Inject
    private OptionValueStore optionValueStore;
    /**
     * Assigned only in mailSender(), and handleOptionValueChanged dereferences it, so option
     * events must not be handled before the bean has been created.
     */
    private JavaMailSessionInvocationHandler invocationHandler;

    @Bean
    JavaMailSender mailSender() {
        // Each call to this bean method replaces invocationHandler, so change events reach only
        // the handler of the most recently created proxy.
        invocationHandler = new JavaMailSessionInvocationHandler(buildMailSender(optionValueStore));
        return (JavaMailSender) Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                new Class<?>[]{JavaMailSender.class},
                invocationHandler);
    }

    public void handleOptionValueChanged(@Observes @Global final OptionValueChangedEvent<?> event) {
        // Events for options outside getOptions are ignored. Any of the twelve listed options,
        // including MAIL_FROM_ADDRESS and MAIL_SMTP_TIMEOUT, triggers a full rebuild from the
        // store.
        if (Option.containsOptionNamed(this.getOptions(), event.getOptionName())) {
            invocationHandler.setDelegate(buildMailSender(optionValueStore));
        }
    }

    @VisibleForTesting
    JavaMailSessionInvocationHandler getMailSenderInvocationHandler() {
        return invocationHandler;
    }

    /**
     * Builds a new, independent sender on every call from values read now from the given store.
     * Nothing is cached, so every option is re-read and getSocketFactory runs again whenever SSL
     * or STARTTLS is on.
     */
    @SuppressFBWarnings(value = "IPU_IMPROPER_PROPERTIES_USE", justification = "JavaMailSenderImpl expects properties for SMTP_SSL_SOCKET_FACTORY_PROPERTY but findbug throws warnings")
    public JavaMailSender buildMailSender(OptionValueStore optionValueStore) {
        JavaMailSenderImpl primaryMailSender = new JavaMailSenderImpl();

        Properties mailProps = new Properties();
        primaryMailSender.setJavaMailProperties(mailProps);

        // Host and port
        primaryMailSender.setHost(MAIL_SMTP_HOST.get(optionValueStore));
        primaryMailSender.setPort(MAIL_SMTP_PORT.get(optionValueStore));

        // SSL/TLS
        if (MAIL_SMTP_SSL.get(optionValueStore)) {
            // SSL means TLS from the start of the connection, using the socket factory from
            // getSocketFactory; it pairs with the 465 port default.
            mailProps.put(SMTP_SSL_ENABLE_PROPERTY, Boolean.TRUE.toString());
            mailProps.put(SMTP_SSL_SOCKET_FACTORY_PROPERTY, getSocketFactory(primaryMailSender.getHost()));
        }

        // With both SSL and STARTTLS enabled, both enable flags are set and this put replaces the
        // earlier socket factory with a newly built one under the same key.
        if (MAIL_SMTP_STARTTLS.get(optionValueStore)) {
            mailProps.put(SMTP_STARTTLS_PROPERTY, Boolean.TRUE.toString());
            mailProps.put(SMTP_SSL_SOCKET_FACTORY_PROPERTY, getSocketFactory(primaryMailSender.getHost()));
        }

        // Username and password
        final String username = MAIL_SMTP_USERNAME.get(optionValueStore);
        final String password = MAIL_SMTP_PASSWORD.get(optionValueStore);
        // Authentication is switched on only for a non-blank username. A password stored without a
        // username is ignored, and a null password is sent as an empty string.
        if (StringUtils.isNotBlank(username)) {
            mailProps.put(SMTP_AUTH_PROPERTY, Boolean.TRUE.toString());
            primaryMailSender.setUsername(username);
            primaryMailSender.setPassword((password == null) ? "" : password);
        }

        // Other options
        mailProps.put(DEBUG_PROPERTY, MAIL_SMTP_DEBUG.get(optionValueStore).toString());
        // Debug is always written ("false" by default), while the local host name key is added
        // only when the option is non-blank and is otherwise absent.
        String localhost = MAIL_SMTP_LOCALHOST.get(optionValueStore);
        if (StringUtils.isNotBlank(localhost)) {
            mailProps.put(LOCALHOST_PROPERTY, localhost);
        }

        // Durations are stored as millisecond strings, so the 30-second defaults become "30000"
        // for both the read timeout and the connection timeout.
        mailProps.put(IO_TIMEOUT_PROPERTY, Long.toString(MAIL_SMTP_IO_TIMEOUT.get(optionValueStore).getMillis()));
        mailProps.put(CONNECTION_TIMEOUT_PROPERTY, Long.toString(MAIL_SMTP_CONNECTION_TIMEOUT.get(optionValueStore).getMillis()));

        return primaryMailSender;
    }

    @ManagedOperation(description = "Send a test mail to verify SMTP settings.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "from", description = "From email"),
            @ManagedOperationParameter(name = "to", description = "Destination email"),
            @ManagedOperationParameter(name = "subject", description = "Subject line"),
            @ManagedOperationParameter(name = "body", description = "Body text"),})
    public void sendMail(final String from, final String to, final String subject, final String body) {
        // Builds a fresh sender from the current store instead of using the proxy bean, so the
        // test reflects the stored settings whether or not a change event was handled.
        JavaMailSender mailSender = buildMailSender(optionValueStore);
        MimeMessage message = mailSender.createMimeMessage();
        try {
            message.setFrom(new InternetAddress(from));
            // The to argument is parsed as an address list, so several recipients separated by
            // commas may be given.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            message.setSubject(subject);
            message.setText(body);
            mailSender.send(message);
        } catch (MessagingException e) {
            // Bad addresses and message setup failures are checked MessagingExceptions; they reach
            // the JMX caller wrapped in a RuntimeException.
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }

    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // This set doubles as the filter in handleOptionValueChanged, so any option whose change
        // should rebuild the sender must be listed here.
        return ImmutableSet.<Option<?>>of(
                MAIL_SMTP_HOST,
                MAIL_SMTP_USERNAME,
                MAIL_SMTP_PASSWORD,
                MAIL_SMTP_PORT,
                MAIL_SMTP_DEBUG,
                MAIL_SMTP_LOCALHOST,
                MAIL_SMTP_SSL,
                MAIL_SMTP_STARTTLS,
                MAIL_FROM_ADDRESS,
                MAIL_SMTP_TIMEOUT,
                MAIL_SMTP_CONNECTION_TIMEOUT,
                MAIL_SMTP_IO_TIMEOUT
        );
    }


    /**
     * Without a trust-store entry under the fixed alias, the JVM default SSL context supplies the
     * factory. With an entry, a new "SSL" context is initialised from trust managers built for
     * that entry, with no key managers or random source given.
     */
    private SocketFactory getSocketFactory(final String host) {
        Certificate[] smtpServerCertificates = null;
        try {
            smtpServerCertificates = TrustManagerUtil.getServerTrustStoreEntry("aiqum-smtp-servercert");
            if (smtpServerCertificates == null) {
                return SSLContext.getDefault().getSocketFactory();
            } else {
                SSLContext sc = SSLContext.getInstance("SSL");
                // Only the final element of the stored certificate array is passed on. For a chain
                // stored leaf first, that element is the issuing certificate.
                TrustManager[] tm = TrustManagerUtil.getTrustManager(smtpServerCertificates[smtpServerCertificates.length - 1]);
                sc.init(null, tm, null);
                return sc.getSocketFactory();
            }
        } catch (IOException ioException) {
            // An IOException while reading the trust store is wrapped without logging, while
            // security failures are logged first. Either way buildMailSender, and with it the bean
            // creation or rebuild, fails with a RuntimeException.
            throw new RuntimeException(ioException);
        } catch (GeneralSecurityException e) {
            LOGGER.error("GeneralSecurityException while getting the SocketFactory, ", e);
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }
}
