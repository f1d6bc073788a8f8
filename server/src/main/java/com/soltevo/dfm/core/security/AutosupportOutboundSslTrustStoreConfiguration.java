/*
 * Builds the autosupport outbound TLS chain as Spring beans: a key store wrapper over the
 * configured truststore file, an OutboundTrustManager over that store, an SSLContext that uses
 * that manager, and a socket factory taken from the context. Settings come from the options
 * registered through getOptions and are read from the injected OptionValueStore. Calls between
 * @Bean methods of a @Configuration class return the container's singleton. The two observer
 * methods therefore reach the same trust manager the SSL context holds, and they update it in
 * place when hostname verification, the expiry-warning window or the autosupport truststore
 * changes.
 */
package com.soltevo.dfm.core.security;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.security.KeyStoreWrapperFactory;
import com.soltevo.dfm.core.event.Observes;

import jakarta.inject.Inject;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AutosupportOutboundSslTrustStoreConfiguration implements OptionProvider {
    /**
     * The password comes from TrustManagerUtil rather than from an option, so it is read once when
     * the class initialises and is not listed in getOptions.
     */
    private static final char[] AUTOSUPPORT_OUTBOUND_TRUSTSTORE_PASSWORD = TrustManagerUtil.getTruststorePassword();
    /**
     * Defaults to the server truststore file, so autosupport trusts the same store unless this
     * option is set.
     */
    private static final Option<File> AUTOSUPPORT_OUTBOUND_TRUSTSTORE_FILE = Option.fileOption
        (OptionName.SSL_AUTOSUPPORT_TRUSTSTORE_FILE, MsgKey.OPTION_SSL_AUTOSUPPORT_TRUSTSTORE_FILE).hidden()
                                                                                  .defaultValue(DfmEnvironmentProperties.SERVER_TRUSTSTORE_FILE);
    private static final Option<String> AUTOSUPPORT_OUTBOUND_TRUSTSTORE_TYPE = Option.stringOption
        (OptionName.SSL_AUTOSUPPORT_TRUSTSTORE_TYPE, MsgKey.OPTION_SSL_AUTOSUPPORT_TRUSTSTORE_TYPE).defaultValue("JKS")
                                                                                             .hidden();
    /**
     * A plain constant, not an option: certificate checks are passed as true both at creation and
     * in every recreateDelegate call here, so only hostname checking can be switched.
     */
    private static final boolean AUTOSUPPORT_VERIFY_CERTIFICATES = true;
    /**
     * Marked dynamic; a change arrives through optionValueChanged, which rebuilds the existing
     * trust manager's delegate instead of creating a new bean.
     */
    private static final Option<Boolean> AUTOSUPPORT_VERIFY_HOSTNAMES = Option.booleanOption
        (OptionName.SSL_AUTOSUPPORT_VERIFY_HOST_NAMES, MsgKey.OPTION_SSL_AUTOSUPPORT_VERIFY_HOST_NAMES).defaultValue(true)
                                                                                                 .dynamic();
    /**
     * The default window is 30 days, converted to a standard Duration (30 × 24 h = 720 hours);
     * later changes are applied through setCertificateExpiresSoonDuration.
     */
    private static final Option<Duration> CERTIFICATE_EXPIRES_SOON_DURATION = Option.durationOption
        (OptionName.SSL_AUTOSUPPORT_CERTIFICATE_EXPIRES_SOON_DURATION,
            MsgKey.OPTION_SSL_AUTOSUPPORT_CERTIFICATE_EXPIRES_SOON_DURATION).hidden()
                                                                     .dynamic()
                                                                     .defaultValue(Period.days(30).toStandardDuration());
    @Inject
    private SecureRandom secureRandom;
    @Inject
    private OptionValueStore optionValueStore;
    @Inject
    private OperatingSystem operatingSystem;

    /**
     * Opens the configured store file and type with the fixed password; the descriptor grants
     * owner read and write only. Any key store or I/O exception propagates out of bean creation.
     */
    @Bean
    KeyStoreWrapper autosupportOutboundTrustStore() throws KeyStoreException, NoSuchAlgorithmException,
                                                           CertificateException, IOException {
        return KeyStoreWrapperFactory.createWrapper(AUTOSUPPORT_OUTBOUND_TRUSTSTORE_FILE.get(optionValueStore),
            AUTOSUPPORT_OUTBOUND_TRUSTSTORE_TYPE.get(optionValueStore), AUTOSUPPORT_OUTBOUND_TRUSTSTORE_PASSWORD,
            operatingSystem, operatingSystem.createFileSecurityDescriptor(null, null,
                FileSecurityDescriptor.AccessControl.OWNER_READ, FileSecurityDescriptor.AccessControl.OWNER_WRITE));
    }

    /**
     * Calling autosupportOutboundTrustStore() here yields the container's singleton store, not a
     * second wrapper. The hostname flag and expiry window are read once at creation and are
     * changed later only through the observer methods.
     */
    @Bean
    OutboundTrustManager autosupportOutboundTrustManager() throws NoSuchAlgorithmException, KeyStoreException,
                                                                  CertificateException, IOException {
        return new OutboundTrustManager(autosupportOutboundTrustStore(), AUTOSUPPORT_VERIFY_CERTIFICATES,
            AUTOSUPPORT_VERIFY_HOSTNAMES.get(optionValueStore), CERTIFICATE_EXPIRES_SOON_DURATION.get(optionValueStore));
    }

    /**
     * No key managers are passed; trust decisions go through the one OutboundTrustManager bean,
     * which is the same instance the observers update.
     */
    @Bean
    SSLContext autosupportOutboundSslContext() throws NoSuchAlgorithmException, KeyManagementException,
                                                      KeyStoreException, CertificateException, IOException {
        SSLContext sslcontext = SSLContext.getInstance("SSL");
        sslcontext.init(null, new TrustManager[] {autosupportOutboundTrustManager()}, secureRandom);
        return sslcontext;
    }

    /**
     * The factory comes from the singleton context, so every socket it makes shares that context's
     * trust manager.
     */
    @Bean
    SSLSocketFactory autosupportOutboundSslSocketFactory() throws KeyManagementException, NoSuchAlgorithmException,
                                                                  KeyStoreException, CertificateException, IOException {
        return autosupportOutboundSslContext().getSocketFactory();
    }

    /**
     * Registers the four configurable options; the password and the certificate-verification
     * constant are not options.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(AUTOSUPPORT_OUTBOUND_TRUSTSTORE_FILE, AUTOSUPPORT_OUTBOUND_TRUSTSTORE_TYPE,
            AUTOSUPPORT_VERIFY_HOSTNAMES, CERTIFICATE_EXPIRES_SOON_DURATION);
    }

    /**
     * Matches on the option name. A hostname-verification change rebuilds the delegate with
     * certificate checks still true, and an expiry-window change only updates the duration. Any
     * other option is ignored.
     */
    public void optionValueChanged(@Observes @Global OptionValueChangedEvent<?> event) throws
                                                                                       NoSuchAlgorithmException,
                                                                                       KeyStoreException,
                                                                                       CertificateException,
                                                                                       IOException {
        if (AUTOSUPPORT_VERIFY_HOSTNAMES.getName().equals(event.getOptionName())) {
            autosupportOutboundTrustManager().recreateDelegate(AUTOSUPPORT_VERIFY_CERTIFICATES,
                AUTOSUPPORT_VERIFY_HOSTNAMES.get(optionValueStore));
        } else if (CERTIFICATE_EXPIRES_SOON_DURATION.getName().equals(event.getOptionName())) {
            autosupportOutboundTrustManager().setCertificateExpiresSoonDuration
                (CERTIFICATE_EXPIRES_SOON_DURATION.get(optionValueStore));
        }
    }

    /**
     * Reacts only to AUTOSUPPORT store changes, since HOST events are handled by the host
     * configuration, and rebuilds the delegate with the current flags.
     */
    public void outboundTrustStoreChanged(@Observes OutboundTrustStoreChanged outboundTrustStoreChanged) throws
                                                                                                         NoSuchAlgorithmException,
                                                                                                         KeyStoreException,
                                                                                                         CertificateException,
                                                                                                         IOException {
        if (OutboundTrustStoreManager.OutboundTrustStoreType.AUTOSUPPORT == outboundTrustStoreChanged.getType()) {
            autosupportOutboundTrustManager().recreateDelegate(AUTOSUPPORT_VERIFY_CERTIFICATES,
                AUTOSUPPORT_VERIFY_HOSTNAMES.get(optionValueStore));
        }
    }
}
