/*
 * Builds the host outbound TLS beans: a key store wrapper over the host truststore, an
 * OutboundTrustManager over it, an SSLContext and socket factory that use that manager, and an
 * OutboundTrustStoreManager tagged HOST. Unlike the autosupport setup, certificate verification is
 * an option here, and the store password is read from a file option. Both verification options
 * default to false, and hostname verification only takes effect when certificate verification is
 * on. Internal calls to @Bean methods return container singletons, so the observers update the
 * same trust manager the context uses. A second socket factory, independent of the options, uses
 * SecurityUtils' certificate-store trust manager.
 */
package com.soltevo.dfm.core.security;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.platform.FileSecurityDescriptor;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.security.KeyStoreWrapperFactory;
import com.soltevo.dfm.common.security.SecurityUtils;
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

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class HostOutboundSslTrustStoreConfiguration implements OptionProvider {

    /**
     * The default is host.outbound.truststore.password under the security etc directory; the file
     * itself, not a password string, is handed to the key store factory.
     */
    private static final Option<File> HOST_OUTBOUND_TRUSTSTORE_PASSWORD_FILE = Option.fileOption
        (OptionName.SSL_HOST_TRUSTSTORE_PASSWORD_FILE, MsgKey.OPTION_SSL_HOST_TRUSTSTORE_PASSWORD_FILE).hidden()
                                                                                                 .defaultValue(
                                                                                                     new File(
                                                                                                         DfmEnvironmentProperties.ETC_SECURITY_DIR,
                                                                                                         "host.outbound.truststore.password"));
    /**
     * The default store file is host.truststore in the same directory.
     */
    private static final Option<File> HOST_OUTBOUND_TRUSTSTORE_FILE = Option.fileOption
        (OptionName.SSL_HOST_TRUSTSTORE_FILE, MsgKey.OPTION_SSL_HOST_TRUSTSTORE_FILE).hidden()
                                                                              .defaultValue(
                                                                                  new File(
                                                                                      DfmEnvironmentProperties.ETC_SECURITY_DIR,
                                                                                      "host.truststore"));
    /**
     * The default type is jceks, unlike the JKS default of the autosupport store.
     */
    private static final Option<String> HOST_OUTBOUND_TRUSTSTORE_TYPE = Option.stringOption
        (OptionName.SSL_HOST_TRUSTSTORE_TYPE, MsgKey.OPTION_SSL_HOST_TRUSTSTORE_TYPE).defaultValue("jceks")
                                                                              .hidden();
    /**
     * Dynamic and off by default; when false it also forces hostname verification off, whatever
     * HOST_VERIFY_HOSTNAMES holds.
     */
    private static final Option<Boolean> HOST_VERIFY_CERTIFICATES = Option.booleanOption
        (OptionName.SSL_HOST_VERIFY_CERTIFICATES, MsgKey.OPTION_SSL_HOST_VERIFY_CERTIFICATES).defaultValue(false)
                                                                                       .dynamic();
    private static final Option<Boolean> HOST_VERIFY_HOSTNAMES = Option.booleanOption
        (OptionName.SSL_HOST_VERIFY_HOST_NAMES, MsgKey.OPTION_SSL_HOST_VERIFY_HOST_NAMES).defaultValue(false)
                                                                                   .dynamic();
    /**
     * A 30-day default warning window, held as a standard Duration of 720 hours.
     */
    private static final Option<Duration> CERTIFICATE_EXPIRES_SOON_DURATION = Option.durationOption
        (OptionName.SSL_HOST_CERTIFICATE_EXPIRES_SOON_DURATION,
            MsgKey.OPTION_SSL_HOST_CERTIFICATE_EXPIRES_SOON_DURATION).hidden()
                                                              .dynamic()
                                                              .defaultValue(Period.days(30).toStandardDuration());
    @Inject
    private SecureRandom secureRandom;
    @Inject
    private OptionValueStore optionValueStore;
    @Inject
    private OperatingSystem operatingSystem;
    @Inject
    private MulticastEventManager multicastEventManager;

    /**
     * The store file, type and password file all come from the option store at bean creation; the
     * descriptor limits the file to owner read and write.
     */
    @Bean
    KeyStoreWrapper hostOutboundTrustStore() throws KeyStoreException, NoSuchAlgorithmException,
                                                    CertificateException, IOException {
        return KeyStoreWrapperFactory.createWrapper(HOST_OUTBOUND_TRUSTSTORE_FILE.get(optionValueStore),
            HOST_OUTBOUND_TRUSTSTORE_TYPE.get(optionValueStore),
            HOST_OUTBOUND_TRUSTSTORE_PASSWORD_FILE.get(optionValueStore), operatingSystem,
            operatingSystem.createFileSecurityDescriptor(null, null,
                FileSecurityDescriptor.AccessControl.OWNER_READ, FileSecurityDescriptor.AccessControl.OWNER_WRITE));
    }

    /**
     * The hostname flag is gated by the certificate flag. For example, certificates false with
     * hostnames true gives (false, false), and certificates true with hostnames false gives (true,
     * false).
     */
    @Bean
    OutboundTrustManager hostOutboundTrustManager() throws NoSuchAlgorithmException, KeyStoreException,
                                                           CertificateException, IOException {
        boolean verifyCertificates = HOST_VERIFY_CERTIFICATES.get(optionValueStore);

        return new OutboundTrustManager(hostOutboundTrustStore(), verifyCertificates,
            verifyCertificates ? HOST_VERIFY_HOSTNAMES.get(optionValueStore) : false,
            CERTIFICATE_EXPIRES_SOON_DURATION.get(optionValueStore));
    }

    /**
     * No key managers are passed; trust goes through the singleton host trust manager that the
     * observers update.
     */
    @Bean
    SSLContext hostOutboundSslContext() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
                                               CertificateException, IOException {
        SSLContext sslcontext = SSLContext.getInstance("SSL");
        sslcontext.init(null, new TrustManager[] {hostOutboundTrustManager()}, secureRandom);
        return sslcontext;
    }

    /**
     * Returns the socket factory of the singleton host context.
     */
    @Bean
    SSLSocketFactory hostOutboundSslSocketFactory() throws KeyManagementException, NoSuchAlgorithmException,
                                                           KeyStoreException, CertificateException, IOException {
        return hostOutboundSslContext().getSocketFactory();
    }

    /**
     * Uses the same singleton store as the trust manager; the HOST tag is the type that
     * outboundTrustStoreChanged filters on.
     */
    @Bean
    OutboundTrustStoreManager hostOutboundTrustStoreManager() throws KeyStoreException, NoSuchAlgorithmException,
                                                                     CertificateException, IOException {
        return OutboundTrustStoreManager.createManager(hostOutboundTrustStore(), multicastEventManager,
            OutboundTrustStoreManager.OutboundTrustStoreType.HOST);
    }

    /**
     * A separate context that ignores the host truststore options; it trusts through
     * certificateStoreTrustManager, which the internal call resolves to that singleton bean.
     */
    @Bean
    SSLSocketFactory certificateStoreSslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslcontext = SSLContext.getInstance("SSL");
        sslcontext.init(null, new TrustManager[] {certificateStoreTrustManager()}, secureRandom);
        return sslcontext.getSocketFactory();
    }

    /**
     * Built from SecurityUtils with no option input, so the host verification settings do not
     * affect it.
     */
    @Bean
    TrustManager certificateStoreTrustManager() {
        return new SecurityUtils.CertificateStoreAndAcceptAllTrustManager();
    }

    /**
     * Exposed as a bean for callers that inject a HostnameVerifier; it does not depend on
     * HOST_VERIFY_HOSTNAMES.
     */
    @Bean
    HostnameVerifier acceptAllHostNameVerifier() {
        return new SecurityUtils.AcceptAllHostnameVerifier();
    }

    /**
     * Registers all six host options, including the password file.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(HOST_OUTBOUND_TRUSTSTORE_PASSWORD_FILE, HOST_OUTBOUND_TRUSTSTORE_FILE,
            HOST_OUTBOUND_TRUSTSTORE_TYPE, HOST_VERIFY_HOSTNAMES, HOST_VERIFY_CERTIFICATES,
            CERTIFICATE_EXPIRES_SOON_DURATION);
    }

    /**
     * A change to either verification option re-reads both and rebuilds the delegate with the same
     * gating as at creation, so turning certificate checks off also turns hostname checks off. An
     * expiry-window change only updates the duration, and other options are ignored.
     */
    public void optionValueChanged(@Observes @Global OptionValueChangedEvent<?> event) throws
                                                                                       NoSuchAlgorithmException,
                                                                                       KeyStoreException,
                                                                                       CertificateException,
                                                                                       IOException {
        if (HOST_VERIFY_HOSTNAMES.getName()
                                 .equals(event.getOptionName()) || HOST_VERIFY_CERTIFICATES.getName()
                                                                                           .equals(
                                                                                               event.getOptionName())) {
            boolean verifyCertificates = HOST_VERIFY_CERTIFICATES.get(optionValueStore);
            hostOutboundTrustManager().recreateDelegate(verifyCertificates,
                verifyCertificates ? HOST_VERIFY_HOSTNAMES.get(optionValueStore) : false);
        } else if (CERTIFICATE_EXPIRES_SOON_DURATION.getName().equals(event.getOptionName())) {
            hostOutboundTrustManager()
                .setCertificateExpiresSoonDuration(CERTIFICATE_EXPIRES_SOON_DURATION.get(optionValueStore));
        }
    }

    /**
     * Only HOST store changes are handled here; the delegate is rebuilt with the current, gated
     * verification flags.
     */
    public void outboundTrustStoreChanged(@Observes OutboundTrustStoreChanged outboundTrustStoreChanged) throws
                                                                                                         NoSuchAlgorithmException,
                                                                                                         KeyStoreException,
                                                                                                         CertificateException,
                                                                                                         IOException {
        if (OutboundTrustStoreManager.OutboundTrustStoreType.HOST == outboundTrustStoreChanged.getType()) {
            boolean verifyCertificates = HOST_VERIFY_CERTIFICATES.get(optionValueStore);
            hostOutboundTrustManager().recreateDelegate(verifyCertificates,
                verifyCertificates ? HOST_VERIFY_HOSTNAMES.get(optionValueStore) : false);
        }
    }
}
