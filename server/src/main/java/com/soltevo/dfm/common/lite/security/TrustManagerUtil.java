/*
 * Keeps one process-wide X509 trust manager built from the server's JKS truststore file, and
 * offers helpers that read and rewrite that file. Each writing method does a full
 * read-modify-write of the store and then rebuilds the shared trust manager, so later TLS checks
 * see the new entries. getHostNameAndExpiryVerifyingServerTrustManager wraps the shared manager
 * with optional SubjectAltName hostname checks and validity-date checks. getTrustManager builds a
 * separate in-memory manager that trusts one given certificate and leaves the file alone.
 */
package com.soltevo.dfm.common.lite.security;

import com.soltevo.dfm.common.lite.OcumPaths;
import com.soltevo.dfm.common.lite.ServerProperties;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrustManagerUtil {

    private static final Logger logger = LoggerFactory.getLogger(TrustManagerUtil.class);

    /**
     * Shared trust manager. It is set once when the class loads and replaced after every
     * successful truststore write; it is null if building it failed.
     */
    private static X509TrustManager serverTrustManager;

    static {
        // Runs on first use of the class, so the truststore file and password must already be
        // available by then.
        serverTrustManager = initServerTrustManager();
    }

    private TrustManagerUtil() {
    }

    /**
     * Builds a trust manager from the truststore file, falling back to the JDK default store when
     * the file cannot be read. It returns null if the factory fails or offers no X509TrustManager.
     */
    private static X509TrustManager initServerTrustManager() {
        final String tsPassword = ServerProperties.getDefaultInstance().getTrustorePassword();
        FileInputStream is = null;
        KeyStore truststore = null;
        X509TrustManager trustManager = null;
        try {
            is = new FileInputStream(OcumPaths.getDefaultInstance().getServerTruststoreFile());
            truststore = KeyStore.getInstance("JKS");
            // The password is used to check the store's integrity, so a wrong password makes load
            // throw and is logged here.
            truststore.load(is, tsPassword.toCharArray());
        } catch (final KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            logger.error("Error loading Keystore from file: server.truststore", e);
        } finally {
            IOUtils.closeQuietly(is);
        }

        try {
            final TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            if (truststore != null) {
                tmf.init(truststore);
            } else {
                // A null KeyStore makes the factory use the JDK's default trusted CA set.
                tmf.init((KeyStore) null);
                logger.error("Since: server.truststore could not be loaded falling back to using cacerts file");
            }

            // The first X509TrustManager the factory returns is used; any other kinds are ignored.
            for (final TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
        } catch (final NoSuchAlgorithmException | KeyStoreException e) {
            logger.error("Error creating TrustManager", e);
        }
        return trustManager;
    }

    /**
     * Get server trust manager.
     *
     * @return the trust manager
     */
    public static X509TrustManager getServerTrustManager() {
        // Returns whatever instance is current at call time; the setters below replace it, so
        // callers that cache the result keep the old trust set.
        return serverTrustManager;
    }

    /**
     * Only String values can match; SubjectAltName types given as byte arrays are rejected. Both
     * sides are lowercased with Locale.ROOT so that matching ignores letter case and does not
     * depend on the default locale.
     */
    private static boolean matchesHostname(final Object value, final String hostname) {
        if (!(value instanceof String) || hostname == null) {
            return false;
        }
        final String name = ((String) value).toLowerCase(Locale.ROOT);
        final String host = hostname.toLowerCase(Locale.ROOT);
        // Example: "*.example.com" with host "node1.example.com" gives dot=5, and ".example.com"
        // equals ".example.com", so it matches. "a.b.example.com" gives ".b.example.com" and does
        // not match. "example.com" gives ".com" and does not match. A host that starts with "."
        // has dot=0 and is rejected.
        if (name.startsWith("*.")) {
            final int dot = host.indexOf('.');
            return dot > 0 && host.substring(dot).equals(name.substring(1));
        }
        return name.equals(host);
    }

    /**
     * Gets host name and expiry verifying server trust manager with the given hostname
     * and hostname and certificate expiry verification flag.
     *
     * @param hostname                      the hostname
     * @param isHostNameVerificationEnabled flag to do hostname verification
     * @param isCertExpiryVerificationEnabled flag to do certificate expiry verification
     * @return the default host name verifying trust manager
     */
    public static X509TrustManager getHostNameAndExpiryVerifyingServerTrustManager(final String hostname,
            final boolean isHostNameVerificationEnabled,
            final boolean isCertExpiryVerificationEnabled) {
        // The anonymous manager captures hostname and both flags. Every check calls
        // getServerTrustManager() afresh, so it follows truststore rewrites made after it was
        // created.
        final X509ExtendedTrustManager hostNameAndExpiryVerifyingServerTrustManager =
                new X509ExtendedTrustManager() {
                    @Override
                    public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authType,
                            final Socket socket) throws CertificateException {
                        // The Socket and SSLEngine overloads ignore the connection and delegate to
                        // the two-argument checks, so the hostname always comes from the captured
                        // parameter.
                        checkClientTrusted(x509Certificates, authType);
                    }

                    @Override
                    public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authType,
                            final Socket socket) throws CertificateException {
                        checkServerTrusted(x509Certificates, authType);
                    }

                    @Override
                    public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authType,
                            final SSLEngine engine) throws CertificateException {
                        checkClientTrusted(x509Certificates, authType);
                    }

                    @Override
                    public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authType,
                            final SSLEngine engine) throws CertificateException {
                        checkServerTrusted(x509Certificates, authType);
                    }

                    @Override
                    public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authType)
                            throws CertificateException {
                        logger.info("Checking if Client is trusted", x509Certificates, authType);
                        // Client checks are fully delegated; the hostname and expiry options apply
                        // only to server checks.
                        getServerTrustManager().checkClientTrusted(x509Certificates, authType);
                    }

                    @Override
                    public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authType)
                            throws CertificateException {
                        logger.info("Checking if Server is trusted", x509Certificates, authType);

                        try {
                            // Chain trust is checked first, so hostname and date checks only run
                            // on chains the truststore already accepts. A failure is logged and
                            // rethrown unchanged.
                            getServerTrustManager().checkServerTrusted(x509Certificates, authType);
                        } catch (final CertificateException e) {
                            logger.error("ServerTrustManager failed to trust the server certificate");
                            throw e;
                        }

                        // Hostname is checked before expiry, so a chain that fails both is
                        // reported as a hostname failure.
                        if (isHostNameVerificationEnabled) {
                            verifyHostname(x509Certificates);
                        }

                        if (isCertExpiryVerificationEnabled) {
                            verifyServerCert(x509Certificates);
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        // Reports no accepted issuers instead of delegating to the shared
                        // manager's list.
                        return new X509Certificate[0];
                    }

                    private void verifyHostname(final X509Certificate[] x509Certificates)
                            throws CertificateException {
                        logger.info("Checking if Hostname: {} matches a SubjectAltName entry", hostname);

                        // Only the leaf certificate is scanned, and the first SubjectAltName
                        // value matching the hostname passes the check.
                        for (final X509Certificate x509Certificate : new X509Certificate[] { x509Certificates[0] }) {
                            final Collection<List<?>> alternativeNameCollection =
                                    x509Certificate.getSubjectAlternativeNames();

                            // A certificate without a SubjectAltName extension yields null here
                            // and is skipped; when the leaf certificate does not match, the check
                            // always fails. The subject CN is never consulted.
                            if (alternativeNameCollection != null) {
                                for (final List<?> alternativeNames : alternativeNameCollection) {
                                    // Each entry is a two-element list: the GeneralName type
                                    // number, then the value, which is a String for DNS and IP
                                    // entries.
                                    logger.info("SubjectAltName GeneralName Index: {} Value: {}",
                                            alternativeNames.get(0), alternativeNames.get(1));

                                    // The comparison ignores letter case, and a leading "*."
                                    // entry matches exactly one leftmost label. Address
                                    // entries are strings too, so an IP hostname can match an IP
                                    // entry.
                                    if (matchesHostname(alternativeNames.get(1), hostname)) {
                                        logger.info("Hostname: {} matches a entry in SubjectAltName", hostname);
                                        return;
                                    }

                                }
                            } else {
                                logger.info("Found no SubjectAltNames, in currect certificate");
                            }

                        }

                        // Reached when the leaf has no SubjectAltName or none of its entries
                        // matched.
                        logger.error("ServerTrustManager failed to verify hostname: {}", hostname);
                        throw new CertificateException("ServerTrustManager failed to verify hostname");
                    }

                    // Checks every certificate in the chain, not only the leaf, against the
                    // current time. It stops at the first one outside its validity window and
                    // rethrows as a plain CertificateException that names that certificate's CN.
                    private void verifyServerCert(final X509Certificate[] x509Certificates)
                            throws CertificateException {
                        for (final X509Certificate certificate : x509Certificates) {
                            try {
                                certificate.checkValidity();
                            } catch (final CertificateExpiredException | CertificateNotYetValidException e) {
                                final String commonName = getCertificateCN(certificate);
                                final String message = "Certificate with CN: " + commonName
                                        + " is expired or not yet valid.";
                                logger.error(message);
                                throw new CertificateException(message);
                            }
                        }
                    }

                    // Reads the subject DN with Bouncy Castle and returns its CN as text. Encoding
                    // failures become IllegalStateException, which is not a CertificateException.
                    private String getCertificateCN(final X509Certificate x509Certificate) {
                        X500Name x500name;
                        try {
                            x500name = new JcaX509CertificateHolder(x509Certificate).getSubject();
                        } catch (final CertificateEncodingException e) {
                            logger.error("Exception while reading common-name of the certificate", e);
                            throw new IllegalStateException("Not able to fetch certificate common name.");
                        }

                        // Takes the first CN RDN; for a multi-valued RDN, getFirst picks its first
                        // attribute.
                        final RDN cn = x500name.getRDNs(BCStyle.CN)[0];

                        // valueToString renders the ASN.1 value as a string, escaping special
                        // characters the way the IETF DN string format requires.
                        return IETFUtils.valueToString(cn.getFirst().getValue());
                    }
                };

        return hostNameAndExpiryVerifyingServerTrustManager;
    }

    /**
     * Gets the server trust store entry whose alias is provided
     *
     * @param alias
     * @return Certificate[] :- Returns the ceretificate with the provided alias
     * or the certificate chain if exists. Returns null if no alias found.
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws IOException
     */
    public static Certificate[] getServerTrustStoreEntry(final String alias)
            throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        // Each call reads a fresh copy of the truststore from disk instead of the shared trust
        // manager, so it reflects the file as it is now.
        final KeyStore ts;
        try {
            ts = KeyStore.getInstance("JKS");
        } catch (final KeyStoreException e) {
            logger.error("Error instantiating server truststore");
            throw e;
        }
        final char[] tsPassword = getTruststorePassword();
        FileInputStream is = null;
        try {
            is = new FileInputStream(OcumPaths.getDefaultInstance().getServerTruststoreFile());
            // Load errors are logged and rethrown to the caller rather than falling back as the
            // initializer does.
            ts.load(is, tsPassword);
        } catch (NoSuchAlgorithmException | CertificateException | IOException e) {
            logger.error("Error loading server truststore");
            throw e;
        } finally {
            IOUtils.closeQuietly(is);
        }

        // An unknown alias is reported with null, not an exception, so callers must check for
        // null.
        if (!ts.containsAlias(alias)) {
            logger.error("Specified Alias: {} does not exists in the truststore", alias);
            return null;
        }


        Certificate[] certs = null;
        try {
            // Trusted-certificate entries have no chain, so for them this is null and the single
            // certificate is wrapped in a one-element array instead.
            certs = ts.getCertificateChain(alias);
            if (null == certs) {
                logger.info("Specified Alias: {} does not have a chain, checking for a single certificate", alias);
                final Certificate certificate = ts.getCertificate(alias);
                certs = new Certificate[] { certificate };
            }
        } catch (final KeyStoreException e) {
            logger.error("Error getting certificate for specified Alias: {} from server truststore", alias);
            throw e;
        }

        return certs;


    }

    /**
     * Gets truststore password.
     *
     * @return the truststore password
     */
    public static char[] getTruststorePassword() {
        // Reads the password from server properties on every call; a null property would make
        // toCharArray throw NullPointerException.
        return ServerProperties.getDefaultInstance().getTrustorePassword().toCharArray();
    }
    
    /**
     * Sets a provided server trust store entry with the provided alias
     * 
     * @param alias
     * @param cert
     * @throws KeyStoreException
     * @throws FileNotFoundException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws IOException
     */
    public static void setServerTrustStoreEntry(final String alias, final X509Certificate cert)
            throws KeyStoreException, FileNotFoundException, NoSuchAlgorithmException, CertificateException,
            IOException {
        // The same password is used both to load the existing store and to store it again, so the
        // file stays readable with the configured password.
        String tsPassword = ServerProperties.getDefaultInstance().getTrustorePassword();
        final KeyStore ts;
        FileInputStream is;
        try {
            ts = KeyStore.getInstance("JKS");
            is = null;
        } catch (final KeyStoreException e) {
            logger.error("Error instantiating server truststore");
            throw e;
        }
        try {
            is = new FileInputStream(OcumPaths.getDefaultInstance().getServerTruststoreFile());
            ts.load(is, tsPassword.toCharArray());
        } catch (NoSuchAlgorithmException | CertificateException | IOException e) {
            logger.error("Error loading server truststore");
            throw e;
        } finally {
            IOUtils.closeQuietly(is);
        }
        try {
            final KeyStore.TrustedCertificateEntry tsEntry =
                    new KeyStore.TrustedCertificateEntry(cert);
            // setEntry replaces any existing entry under the same alias; the null argument means
            // the entry has no protection parameter.
            ts.setEntry(alias, tsEntry, null);
        } catch (final KeyStoreException e) {
            logger.error("Error setting trusted certificate entry into server truststore");
            throw e;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(OcumPaths.getDefaultInstance().getServerTruststoreFile());
            // Opening the output stream truncates the file, so a failure during store can leave
            // the truststore file incomplete.
            ts.store(fos, tsPassword.toCharArray());
        } catch (final KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            logger.error("Error writing into server truststore");
            throw e;
        } finally {
            IOUtils.closeQuietly(fos);
        }
        // Rebuilt only after a successful store, so the shared manager matches the file just
        // written.
        serverTrustManager = initServerTrustManager();
    }

    /**
     * Add an array of Certificates e.g. a certificate chain with the provided
     * alias
     *
     * @param alias
     * @param certs
     * @throws KeyStoreException
     * @throws FileNotFoundException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws IOException
     */
    public static void setServerTrustStoreEntry(final String alias,
            final List<X509Certificate> certs) throws KeyStoreException,
            FileNotFoundException, NoSuchAlgorithmException, CertificateException,
            IOException {

        // Null and empty lists are rejected before the file is touched.
        if (certs == null || certs.isEmpty()) {
            logger.error("IllegalStateException, expecting minimum 1 certificate.");
            throw new IllegalStateException("IllegalStateException, expecting minimum 1 certificate.");
        }

        final String tsPassword =
                ServerProperties.getDefaultInstance().getTrustorePassword();
        final KeyStore ts;
        FileInputStream is;
        try {
            ts = KeyStore.getInstance("JKS");
            is = null;
        } catch (final KeyStoreException e) {
            logger.error("Error instantiating server truststore");
            throw e;
        }
        try {
            is = new FileInputStream(
                    OcumPaths.getDefaultInstance().getServerTruststoreFile());
            ts.load(is, tsPassword.toCharArray());
        } catch (NoSuchAlgorithmException | CertificateException | IOException e) {
            logger.error("Error loading server truststore");
            throw e;
        } finally {
            IOUtils.closeQuietly(is);
        }
        // i is declared outside the loop so the log can report which certificate index failed.
        int i = 0;
        try {
            for (; i < certs.size(); ++i) {
                final KeyStore.TrustedCertificateEntry tsEntry =
                        new KeyStore.TrustedCertificateEntry(certs.get(i));
                if (i == 0) {
                    ts.setEntry(alias, tsEntry, null);
                } else {
                    // Example: alias "ca" with three certificates gives the entries "ca", "ca.1"
                    // and "ca.2"; entries already stored under those names are replaced.
                    ts.setEntry(alias + "." + i, tsEntry, null);
                }
            }
        } catch (final KeyStoreException e) {
            logger.error("Error setting trusted certificate entry: {} into server truststore", i);
            throw e;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(
                    OcumPaths.getDefaultInstance().getServerTruststoreFile());
            ts.store(fos, tsPassword.toCharArray());
        } catch (final KeyStoreException | NoSuchAlgorithmException
                | CertificateException | IOException e) {
            logger.error("Error writing into server truststore");
            throw e;
        } finally {
            IOUtils.closeQuietly(fos);
        }
        // Refreshes the shared manager so the new entries take effect for later checks.
        serverTrustManager = initServerTrustManager();
    }

    /**
     * Method to get the trust manager created from the provided trusted
     * certificate
     *
     * @param trustedCertificate
     */
    public static TrustManager[] getTrustManager(final Certificate trustedCertificate)
            throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        // A null certificate is rejected with IllegalStateException before any key store work.
        if (trustedCertificate == null) {
            logger.error("IllegalStateException, Certificate can not be null");
            throw new IllegalStateException("IllegalStateException, Certificate can not be null");
        }

        final KeyStore trustStore = KeyStore.getInstance("JKS");
        // Loading with null creates an empty in-memory store that is never written to disk.
        trustStore.load(null);
        // The fixed alias is fine because the store only ever holds this one entry.
        trustStore.setCertificateEntry("server-certificate", trustedCertificate);

        final TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The resulting managers trust only chains that end at this certificate; the shared trust
        // manager and the file are left unchanged.
        trustManagerFactory.init(trustStore);

        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

        return trustManagers;
    }

    /**
     * Adds each given certificate to the truststore file as its own trusted entry, keyed by host
     * and position, then rebuilds the shared trust manager.
     */
    public static void addOntapCertifcatesToTrustStore(final String host,
            final X509Certificate[] x509Certificates) throws KeyStoreException, FileNotFoundException,
        NoSuchAlgorithmException, CertificateException, IOException {

        // Only null is rejected. An empty array skips the loop but still rewrites the file and
        // rebuilds the trust manager.
        if (x509Certificates == null) {
            logger.error("IllegalStateException, expecting minimum 1 certificate.");
            throw new IllegalStateException("IllegalStateException, expecting minimum 1 certificate.");
        }

        final String tsPassword = ServerProperties.getDefaultInstance().getTrustorePassword();
        final KeyStore ts;
        FileInputStream is;
        try {
            ts = KeyStore.getInstance("JKS");
            is = null;
        } catch (final KeyStoreException e) {
            logger.error("Error instantiating server truststore");
            throw e;
        }
        try {
            is = new FileInputStream(OcumPaths.getDefaultInstance().getServerTruststoreFile());
            ts.load(is, tsPassword.toCharArray());
        } catch (NoSuchAlgorithmException | CertificateException | IOException e) {
            logger.error("Error loading server truststore");
            throw e;
        } finally {
            IOUtils.closeQuietly(is);
        }
        int i = 0;
        try {
            for (; i < x509Certificates.length; ++i) {
                final X509Certificate cert = x509Certificates[i];
                // Positions are numbered from 1. Example: host "cluster1" with two certificates
                // gives "cluster1-1" and "cluster1-2"; adding again for the same host overwrites
                // those entries.
                final String alias = host + "-" + (i + 1);
                // Certificates are added in array order; a KeyStoreException stops the loop, and
                // nothing is written because the store step below is skipped.
                ts.setCertificateEntry(alias, cert);
                logger.info("certificate was added to trust store using alias '{}", alias);
            }
        } catch (final KeyStoreException e) {
            logger.error("Error setting trusted certificate entry into server truststore");
            throw e;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(OcumPaths.getDefaultInstance().getServerTruststoreFile());
            ts.store(fos, tsPassword.toCharArray());
        } catch (final KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            logger.error("Error writing into server truststore");
            throw e;
        } finally {
            IOUtils.closeQuietly(fos);
        }
        // Done after the file is written, so the new host certificates are trusted by the shared
        // manager and by any wrappers built on it.
        serverTrustManager = initServerTrustManager();
    }
}
