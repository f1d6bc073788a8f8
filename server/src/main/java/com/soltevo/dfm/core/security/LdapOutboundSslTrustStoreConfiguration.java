/*
 * Builds, as Spring beans, the LDAP client's TLS setup: a key store wrapper loaded from the
 * configured trust store file, an OutboundTrustManager over it, an SSLContext using that manager,
 * the socket factory from that context, and an OutboundTrustStoreManager for the same store. In a
 * @Configuration class, calls between bean methods return the container's shared instances, so all
 * of these beans share one store and one trust manager. Two event handlers keep that trust manager
 * current: one handles changes to the dynamic hostname and expiry-window options, the other
 * handles LDAP trust store change events.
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

/**
 * outbound trust store configuration created for ldap ssl
 *
 */
@Configuration
public class LdapOutboundSslTrustStoreConfiguration implements OptionProvider {

  /**
   * Obtained once when the class loads and passed to the key store wrapper factory.
   */
  private static final char[] LDAP_OUTBOUND_TRUSTSTORE_PASSWORD =
      TrustManagerUtil.getTruststorePassword();

  /**
   * Read only when the trust store bean is built; by default LDAP uses the server trust store
   * file.
   */
  private static final Option<File> LDAP_OUTBOUND_TRUSTSTORE_FILE =
      Option.fileOption(OptionName.SSL_LDAP_TRUSTSTORE_FILE,
          MsgKey.OPTION_SSL_LDAP_TRUSTSTORE_FILE).hidden()
          .defaultValue(DfmEnvironmentProperties.SERVER_TRUSTSTORE_FILE);

  private static final Option<String> LDAP_OUTBOUND_TRUSTSTORE_TYPE =
      Option.stringOption(OptionName.SSL_LDAP_TRUSTSTORE_TYPE,
          MsgKey.OPTION_SSL_LDAP_TRUSTSTORE_TYPE).defaultValue("JKS").hidden();

  /**
   * Fixed at true, so every delegate built from this class checks chains against the store instead
   * of accepting them all.
   */
  private static final boolean LDAP_VERIFY_CERTIFICATES = true;

  /**
   * Dynamic; optionValueChanged applies a new value by rebuilding the trust manager's delegates.
   */
  private static final Option<Boolean> LDAP_VERIFY_HOSTNAMES =
      Option.booleanOption(OptionName.SSL_LDAP_VERIFY_HOST_NAMES,
          MsgKey.OPTION_SSL_LDAP_VERIFY_HOST_NAMES).defaultValue(true).dynamic();

  /**
   * Default window is 30 days, i.e. 2,592,000,000 ms; changes reach the running trust manager
   * through setCertificateExpiresSoonDuration.
   */
  private static final Option<Duration> CERTIFICATE_EXPIRES_SOON_DURATION = Option.durationOption(
          OptionName.SSL_LDAP_CERTIFICATE_EXPIRES_SOON_DURATION,
          MsgKey.OPTION_SSL_LDAP_CERTIFICATE_EXPIRES_SOON_DURATION).hidden().dynamic()
          .defaultValue(Period.days(30).toStandardDuration());

  @Inject
  private SecureRandom secureRandom;

  @Inject
  private OptionValueStore optionValueStore;

  @Inject
  private OperatingSystem operatingSystem;

  @Inject
  private MulticastEventManager multicastEventManager;

  @Bean
  KeyStoreWrapper ldapOutboundTrustStore()
      throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
    // The store file gets owner read and write access controls; this one wrapper backs both the
    // trust manager and the store manager.
    return KeyStoreWrapperFactory.createWrapper(LDAP_OUTBOUND_TRUSTSTORE_FILE.get(optionValueStore),
        LDAP_OUTBOUND_TRUSTSTORE_TYPE.get(optionValueStore), LDAP_OUTBOUND_TRUSTSTORE_PASSWORD,
        operatingSystem, operatingSystem.createFileSecurityDescriptor(null, null,
            new FileSecurityDescriptor.AccessControl[] {
                FileSecurityDescriptor.AccessControl.OWNER_READ,
                FileSecurityDescriptor.AccessControl.OWNER_WRITE}));
  }

  @Bean
  OutboundTrustManager ldapOutboundTrustManager()
      throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
    // Hostname checking and the expiry window start from the option values current when the bean
    // is created.
    return new OutboundTrustManager(ldapOutboundTrustStore(), LDAP_VERIFY_CERTIFICATES,
        LDAP_VERIFY_HOSTNAMES.get(optionValueStore),
        CERTIFICATE_EXPIRES_SOON_DURATION.get(optionValueStore));
  }

  @Bean
  SSLContext ldapOutboundSslContext() throws NoSuchAlgorithmException, KeyManagementException,
      KeyStoreException, CertificateException, IOException {
    // Only trust managers are passed; the null key manager array leaves key managers to the
    // installed providers' defaults.
    SSLContext sslcontext = SSLContext.getInstance("SSL");
    sslcontext.init(null, new TrustManager[] {ldapOutboundTrustManager()}, secureRandom);
    return sslcontext;
  }

  @Bean
  SSLSocketFactory ldapOutboundSslSocketFactory() throws KeyManagementException,
      NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
    return ldapOutboundSslContext().getSocketFactory();
  }

  @Bean
  OutboundTrustStoreManager ldapOutboundTrustStoreManager()
      throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
    // The LDAP type tag is what outboundTrustStoreChanged tests before rebuilding the trust
    // manager.
    return OutboundTrustStoreManager.createManager(ldapOutboundTrustStore(), multicastEventManager,
        OutboundTrustStoreManager.OutboundTrustStoreType.LDAP);
  }

  @Override
  public Iterable<Option<?>> getOptions() {
    return ImmutableSet.of(LDAP_OUTBOUND_TRUSTSTORE_FILE, LDAP_OUTBOUND_TRUSTSTORE_TYPE,
        LDAP_VERIFY_HOSTNAMES, CERTIFICATE_EXPIRES_SOON_DURATION);
  }

  public void optionValueChanged(@Observes @Global OptionValueChangedEvent<?> event)
      throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
    // A hostname option change rebuilds both delegates, which also reloads the trust manager from
    // the store. An expiry window change only swaps the duration. Any other option is ignored.
    if (LDAP_VERIFY_HOSTNAMES.getName().equals(event.getOptionName())) {
      ldapOutboundTrustManager().recreateDelegate(LDAP_VERIFY_CERTIFICATES,
          LDAP_VERIFY_HOSTNAMES.get(optionValueStore));
    } else if (CERTIFICATE_EXPIRES_SOON_DURATION.getName().equals(event.getOptionName())) {
      ldapOutboundTrustManager()
          .setCertificateExpiresSoonDuration(CERTIFICATE_EXPIRES_SOON_DURATION.get(optionValueStore));
    }
  }

  public void outboundTrustStoreChanged(
      @Observes OutboundTrustStoreChanged outboundTrustStoreChanged)
      throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
    // Other store types are ignored; for LDAP, rebuilding lets certificates added to or removed
    // from the store apply to the next handshake, with the current hostname setting kept.
    if (OutboundTrustStoreManager.OutboundTrustStoreType.LDAP == outboundTrustStoreChanged.getType()) {
      ldapOutboundTrustManager().recreateDelegate(LDAP_VERIFY_CERTIFICATES,
          LDAP_VERIFY_HOSTNAMES.get(optionValueStore));
    }
  }

}
