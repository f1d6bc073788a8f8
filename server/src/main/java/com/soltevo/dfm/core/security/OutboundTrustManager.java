/*
 * Checks outbound TLS server chains and host names by forwarding to replaceable delegates: a PKIX
 * trust manager built from the outbound store or a fallback, and a hostname verifier.
 * recreateDelegate swaps both delegates under the write lock, while every check runs under the
 * read lock, so no check sees a half-swapped pair. Per-thread flags change behaviour only on the
 * thread that sets them. Force-verify builds secure delegates from the store on each call, in
 * place of the configured ones. Capture records, per thread, whether an accepted chain expires
 * within the configured window.
 */
package com.soltevo.dfm.core.security;

import com.soltevo.crypto.KeyStoreWrapper;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.joda.time.DateTimeUtils;
import org.joda.time.Duration;

/**
 * Outbound trust manager used to verify and capture state of outbound requests to remote systems So
 * far manages: 1. LDAP Host verification 2. LDAP certificate verification
 *
 */
public class OutboundTrustManager implements X509TrustManager, HostnameVerifier {

  /**
   * While true, checks on this thread rebuild a trust manager from the store and use the default
   * hostname verifier.
   */
  private static final ThreadLocal<Boolean> FORCE_VERIFY_TRUSTSTORE = new ThreadLocal<Boolean>() {
    @Override
    protected Boolean initialValue() {
      return false;
    }
  };

  /**
   * While true, checkServerTrusted and verify write CERTIFICATE_FAILURE_MESSAGE for this thread.
   */
  private static final ThreadLocal<Boolean> CAPTURE_CERTIFICATE_STATE = new ThreadLocal<Boolean>() {
    @Override
    protected Boolean initialValue() {
      return false;
    }
  };

  /**
   * Null when the last captured chain had a certificate beyond the expiry window, otherwise the
   * formatted latest expiry date; it stays until overwritten.
   */
  private static final ThreadLocal<String> CERTIFICATE_FAILURE_MESSAGE = new ThreadLocal<>();

  private static final SystemLogger logger = SystemLogger.getLogger(OutboundTrustManager.class);

  private KeyStoreWrapper outboundTrustStore;

  /**
   * Replaced only under the write lock; volatile as well, so the reference stored by
   * recreateDelegate is seen by handshake threads.
   */
  private volatile X509TrustManager trustManagerDelegate;

  private volatile HostnameVerifier hostnameVerifierDelegate;

  /**
   * Written without the lock, so volatile is what makes a new window visible to the next
   * checkServerTrusted.
   */
  private volatile Duration certificateExpiresSoonDuration;

  /**
   * SimpleDateFormat is not thread-safe, so concurrent checkServerTrusted calls use this one only
   * while holding its monitor.
   */
  private final DateFormat expiryDateFormatter =
      new SimpleDateFormat("E MMM d HH:mm:ss yyyy", Locale.getDefault());

  /**
   * Fair mode grants the lock in arrival order, so a waiting recreateDelegate is not held off
   * indefinitely by new handshakes taking read locks.
   */
  private final ReadWriteLock delegateLock = new ReentrantReadWriteLock(true);

  /**
   * Builds both delegates at once, so no check finds them null.
   */
  OutboundTrustManager(KeyStoreWrapper outboundTrustStore, boolean verifyCertificates,
      boolean verifyHostNames, Duration certificateExpiresSoonDuration)
      throws NoSuchAlgorithmException, KeyStoreException {
    this.outboundTrustStore = outboundTrustStore;
    this.certificateExpiresSoonDuration = certificateExpiresSoonDuration;
    recreateDelegate(verifyCertificates, verifyHostNames);
  }

  /**
   * Each of these thread-local accessors affects only trust checks that run on the thread that set
   * the value.
   */
  public static void setCaptureCertificateState(boolean isEnabled) {
    CAPTURE_CERTIFICATE_STATE.set(isEnabled);
  }

  public static boolean isCaptureCertificateState() {
    return CAPTURE_CERTIFICATE_STATE.get().booleanValue();
  }

  public static String getCertificateFailureMessage() {
    return CERTIFICATE_FAILURE_MESSAGE.get();
  }

  public static void setCertificateFailureMessage(String failureMessage) {
    CERTIFICATE_FAILURE_MESSAGE.set(failureMessage);
  }

  public static void setForceVerifyTruststore(boolean isEnabled) {
    FORCE_VERIFY_TRUSTSTORE.set(isEnabled);
  }

  public static boolean isForceVerifyTruststore() {
    return FORCE_VERIFY_TRUSTSTORE.get().booleanValue();
  }

  public void setCertificateExpiresSoonDuration(Duration certificateExpiresSoonDuration) {
    this.certificateExpiresSoonDuration = certificateExpiresSoonDuration;
  }

  /**
   * Accepts every chain and lists no issuers; selected only when recreateDelegate is told not to
   * verify certificates.
   */
  private static class AcceptAllTrustManager implements X509TrustManager {

    private static final X509Certificate[] ACCEPTED_ISSUERS = new X509Certificate[0];

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return ACCEPTED_ISSUERS;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {}

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {}
  }

  /**
   * Fallback when the store holds no certificate or PKIX yields no X509 manager. It rejects every
   * server chain with TrustStoreEmptyException and lets client chains pass.
   */
  private static class EmptyTrustManager implements X509TrustManager {

    private static final X509Certificate[] ACCEPTED_ISSUERS = new X509Certificate[0];

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return ACCEPTED_ISSUERS;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      throw new TrustStoreEmptyException();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {}
  }

  private static class AcceptAllHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
      return true;
    }
  }

  /**
   * Final, so the constructor's call cannot reach a subclass override. The write lock waits for
   * in-flight checks and blocks new ones until both delegates are set. If building the trust
   * manager throws, both previous delegates stay.
   */
  final void recreateDelegate(boolean verifyCertificates, boolean verifyHostNames)
      throws NoSuchAlgorithmException, KeyStoreException {
    delegateLock.writeLock().lock();
    try {
      if (verifyCertificates) {
        trustManagerDelegate = createSecureTrustManager();
      } else {
        trustManagerDelegate = new AcceptAllTrustManager();
      }
      if (verifyHostNames) {
        hostnameVerifierDelegate = createSecureHostNameVerifier();
      } else {
        hostnameVerifierDelegate = new AcceptAllHostnameVerifier();
      }
    } finally {
      delegateLock.writeLock().unlock();
    }
  }

  private HostnameVerifier createSecureHostNameVerifier() {
    return HttpsURLConnection.getDefaultHostnameVerifier();
  }

  private HostnameVerifier getHostNameVerifierDelegate() {
    if (isForceVerifyTruststore())
      return createSecureHostNameVerifier();
    else
      return hostnameVerifierDelegate;
  }

  private X509TrustManager createSecureTrustManager()
      throws KeyStoreException, NoSuchAlgorithmException {
    // An empty store skips the factory. Of the managers the factory offers, only the first
    // X509TrustManager is used, and EmptyTrustManager is returned if none qualifies.
    if (outboundTrustStore.hasCertificate()) {
      TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX");
      factory.init(outboundTrustStore.getKeyStore());
      for (TrustManager trustManager : factory.getTrustManagers()) {
        if (trustManager instanceof X509TrustManager) {
          return (X509TrustManager) trustManager;
        }
      }
    }
    return new EmptyTrustManager();
  }

  private X509TrustManager getTrustManagerDelegate() {
    // Builds a new manager per call, reflecting the store's current contents. Checked failures are
    // logged and rethrown unchecked, because the X509TrustManager methods cannot declare them.
    if (isForceVerifyTruststore()) {
      try {
        return createSecureTrustManager();
      } catch (KeyStoreException e) {
        logger.error("KeyStoreException occurred while creating the SecureTrustManager, ", e);
        throw new RuntimeException(e);
      } catch (NoSuchAlgorithmException e) {
        logger.error("NoSuchAlgorithmException occurred while creating the SecureTrustManager, ", e);
        throw new RuntimeException(e);
      }
    } else
      return trustManagerDelegate;
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    delegateLock.readLock().lock();
    try {
      return getTrustManagerDelegate().getAcceptedIssuers();
    } finally {
      delegateLock.readLock().unlock();
    }
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    delegateLock.readLock().lock();
    try {
      getTrustManagerDelegate().checkClientTrusted(chain, authType);
    } finally {
      delegateLock.readLock().unlock();
    }
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    delegateLock.readLock().lock();
    try {
      // The delegate throws on a rejected chain, so the capture step runs only for accepted
      // chains.
      getTrustManagerDelegate().checkServerTrusted(chain, authType);

      if (isCaptureCertificateState()) {
        // Example with a 30-day window and now as day 0: certificates ending on days 10 and 20
        // never pass day 30, so expiryDate rises to day 20 and that date becomes the message. A
        // certificate ending on day 45 stops the loop and sets the message to null. If every
        // certificate ended before now, the message is the time of the check.
        Date expireSoonDate =
            new Date(DateTimeUtils.currentTimeMillis() + certificateExpiresSoonDuration.getMillis());
        boolean hasValidCertificate = false;
        Date expiryDate = new Date();
        for (X509Certificate certificate : chain) {
          Date certificateExpiryDate = certificate.getNotAfter();
          if (certificateExpiryDate.after(expireSoonDate)) {
            hasValidCertificate = true;
            break;
          } else if (certificateExpiryDate.after(expiryDate)) {
            expiryDate = certificateExpiryDate;
          }
        }
        setCertificateFailureMessage(
            hasValidCertificate ? null : formatExpiryDate(expiryDate));
      }
    } finally {
      delegateLock.readLock().unlock();
    }
  }

  private String formatExpiryDate(Date date) {
    synchronized (expiryDateFormatter) {
      return expiryDateFormatter.format(date);
    }
  }

  @Override
  public boolean verify(String hostname, SSLSession session) {
    delegateLock.readLock().lock();
    try {
      // A failed host check under capture sets the message to null, replacing any expiry message
      // recorded earlier on this thread. A passed check leaves the message unchanged.
      boolean verified = getHostNameVerifierDelegate().verify(hostname, session);
      if (!verified && isCaptureCertificateState()) {
        setCertificateFailureMessage(null);
      }
      return verified;
    } finally {
      delegateLock.readLock().unlock();
    }
  }
}
