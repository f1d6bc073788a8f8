/*
 * Builds the WFA outbound TLS client setup as Spring beans: a keystore wrapper loaded from a
 * configurable file and type, a trust manager over that store, and an SSLContext and socket
 * factory that use the trust manager, plus a manager for the same store. As an option provider,
 * the class exposes four of its settings, and the beans read them from the injected
 * OptionValueStore. Spring proxies @Bean methods in a @Configuration class, so the nested calls
 * return the same singleton store and trust manager. As a result, the change listener rebuilds the
 * very trust manager that the socket factory already uses.
 */
package com.soltevo.dfm.core.security;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.security.KeyStoreWrapperFactory;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;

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
public class WfaOutboundSslTrustStoreConfiguration implements OptionProvider {

    /**
     * The password comes from the shared TrustManagerUtil rather than from an option, so
     * getOptions does not expose it.
     */
    private static final char[] WFA_OUTBOUND_TRUSTSTORE_PASSWORD = TrustManagerUtil.getTruststorePassword();

    private static final Option<File> WFA_OUTBOUND_TRUSTSTORE_FILE =
        Option.fileOption(OptionName.SSL_WFA_TRUSTSTORE_FILE, MsgKey.OPTION_SSL_WFA_TRUSTSTORE_FILE).hidden().defaultValue(DfmEnvironmentProperties.SERVER_TRUSTSTORE_FILE);

    /**
     * The default of 30 days is converted using 24-hour days, giving 30 × 86,400,000 ms =
     * 2,592,000,000 ms. The value is read only when the trust manager bean is built.
     */
    private static final Option<Duration> CERTIFICATE_EXPIRES_SOON_DURATION =
        Option.durationOption(OptionName.SSL_WFA_CERTIFICATE_EXPIRES_SOON_DURATION, MsgKey.OPTION_SSL_WFA_CERTIFICATE_EXPIRES_SOON_DURATION)
            .hidden().dynamic().defaultValue(Period.days(30).toStandardDuration());

    private static final Option<String> WFA_OUTBOUND_TRUSTSTORE_TYPE =
        Option.stringOption(OptionName.SSL_WFA_TRUSTSTORE_TYPE, MsgKey.OPTION_SSL_WFA_TRUSTSTORE_TYPE).defaultValue("JKS").hidden();

    /**
     * Certificate checking is fixed on. It is passed both at construction and whenever the
     * delegate is recreated, unlike host-name checking.
     */
    private static final boolean WFA_VERIFY_CERTIFICATES = true;

    /**
     * This option is dynamic and off by default. It is read again on each WFA trust store change
     * event, so a new value is picked up at that point.
     */
    private static final Option<Boolean> WFA_VERIFY_HOSTNAMES =
        Option.booleanOption(OptionName.SSL_WFA_VERIFY_HOST_NAMES, MsgKey.OPTION_SSL_WFA_VERIFY_HOST_NAMES).defaultValue(false).dynamic();

    @Inject
    private SecureRandom secureRandom;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private OperatingSystem operatingSystem;

    @Inject
    private MulticastEventManager multicastEventManager;

    @Bean
    KeyStoreWrapper wfaOutboundTrustStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        // The store file and type come from options. The file security descriptor limits the
        // backing file to owner read and write.
        return KeyStoreWrapperFactory.createWrapper(
            WFA_OUTBOUND_TRUSTSTORE_FILE.get(optionValueStore),
            WFA_OUTBOUND_TRUSTSTORE_TYPE.get(optionValueStore),
            WFA_OUTBOUND_TRUSTSTORE_PASSWORD,
            operatingSystem,
            operatingSystem.createFileSecurityDescriptor(null, null,
                FileSecurityDescriptor.AccessControl.OWNER_READ, FileSecurityDescriptor.AccessControl.OWNER_WRITE));
    }

    @Bean
    OutboundTrustManager wfaOutboundTrustManager() throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
        return new OutboundTrustManager(wfaOutboundTrustStore(),
            WFA_VERIFY_CERTIFICATES,
            WFA_VERIFY_HOSTNAMES.get(optionValueStore),
            CERTIFICATE_EXPIRES_SOON_DURATION.get(optionValueStore));
    }

    @Bean
    SSLContext wfaOutboundSslContext() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, CertificateException, IOException {
        SSLContext sslcontext = SSLContext.getInstance("SSL");
        // No key managers are supplied, only the WFA trust manager, and the injected SecureRandom
        // serves as the randomness source.
        sslcontext.init(null, new TrustManager[]{wfaOutboundTrustManager()}, secureRandom);
        return sslcontext;
    }

    @Bean
    SSLSocketFactory wfaOutboundSslSocketFactory() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
        return wfaOutboundSslContext().getSocketFactory();
    }

    @Bean
    OutboundTrustStoreManager wfaOutboundTrustStoreManager() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        // This wraps the same store bean as the trust manager, and it is given the event manager
        // and the WFA type that the listener below checks for.
        return OutboundTrustStoreManager.createManager(
            wfaOutboundTrustStore(),
            multicastEventManager,
            OutboundTrustStoreManager.OutboundTrustStoreType.WFA);
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Only these four are registered with the option system. The verify-certificates flag and
        // the password are not options.
        return ImmutableSet.<Option<?>>of(WFA_OUTBOUND_TRUSTSTORE_FILE,
            WFA_OUTBOUND_TRUSTSTORE_TYPE,
            WFA_VERIFY_HOSTNAMES,
            CERTIFICATE_EXPIRES_SOON_DURATION);
    }

    public void outboundTrustStoreChanged(@Observes OutboundTrustStoreChanged outboundTrustStoreChanged)
        throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
        // Change events for other store types are ignored. Only WFA events rebuild the delegate,
        // using the current host-name setting.
        if (OutboundTrustStoreManager.OutboundTrustStoreType.WFA == outboundTrustStoreChanged.getType()) {
            wfaOutboundTrustManager().recreateDelegate(WFA_VERIFY_CERTIFICATES, WFA_VERIFY_HOSTNAMES.get(optionValueStore));
        }
    }
}
