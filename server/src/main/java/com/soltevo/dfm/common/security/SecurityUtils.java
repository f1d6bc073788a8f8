package com.soltevo.dfm.common.security;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;

/**
 * Certificate helpers: PEM text in and out, fingerprints and readable dumps.
 */
public final class SecurityUtils {

    private SecurityUtils() {
    }

    /**
     * The PEM text of a certificate, certification request or key.
     */
    public static String toPEM(Object object) {
        StringWriter out = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(out)) {
            writer.writeObject(object);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toString();
    }

    /**
     * The first object of a PEM text: an {@link X509Certificate} for a certificate, a {@link KeyPair}
     * for a key pair, a {@link PrivateKey} for a PKCS#8 private key.
     *
     * @throws IllegalArgumentException when the text holds no such object or cannot be read
     */
    public static Object fromPEM(String pem) {
        List<Object> objects = readPEMObjects(pem);
        if (objects.isEmpty()) {
            throw new IllegalArgumentException("No certificate or key found in the PEM text");
        }
        return objects.get(0);
    }

    /**
     * The private key a PEM text holds (as a key pair or a PKCS#8 key), or null when it holds none.
     *
     * @throws IllegalArgumentException when the text cannot be read
     */
    public static PrivateKey checkAndGetPrivateKey(String pem) {
        for (Object object : readPEMObjects(pem)) {
            if (object instanceof KeyPair) {
                return ((KeyPair) object).getPrivate();
            }
            if (object instanceof PrivateKey) {
                return (PrivateKey) object;
            }
        }
        return null;
    }

    /**
     * Whether a PEM text holds a private key.
     */
    public static boolean hasPrivateKey(String pem) {
        return checkAndGetPrivateKey(pem) != null;
    }

    private static List<Object> readPEMObjects(String pem) {
        List<Object> objects = new ArrayList<Object>();
        JcaPEMKeyConverter keyConverter = new JcaPEMKeyConverter();
        JcaX509CertificateConverter certificateConverter = new JcaX509CertificateConverter();
        try (PEMParser parser = new PEMParser(new StringReader(pem))) {
            Object object;
            while ((object = parser.readObject()) != null) {
                if (object instanceof X509CertificateHolder) {
                    objects.add(certificateConverter.getCertificate((X509CertificateHolder) object));
                } else if (object instanceof PEMKeyPair) {
                    objects.add(keyConverter.getKeyPair((PEMKeyPair) object));
                } else if (object instanceof PrivateKeyInfo) {
                    objects.add(keyConverter.getPrivateKey((PrivateKeyInfo) object));
                }
            }
        } catch (IOException | CertificateException e) {
            throw new IllegalArgumentException("Cannot read the PEM text: " + e.getMessage(), e);
        }
        return objects;
    }

    /**
     * The CN value of the certificate's subject, or null when the subject has none.
     */
    public static String getCommonName(X509Certificate certificate) {
        try {
            for (Rdn rdn : new LdapName(certificate.getSubjectX500Principal().getName()).getRdns()) {
                if ("CN".equalsIgnoreCase(rdn.getType())) {
                    return rdn.getValue().toString();
                }
            }
        } catch (InvalidNameException e) {
            throw new IllegalArgumentException("Invalid certificate subject: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * The names a certificate of this host may give as CN or subject alternative names, in lower
     * case: the host's name and canonical name and the addresses of its network interfaces.
     */
    public static List<String> getListOfValidCNsAndSANs() throws SocketException, UnknownHostException {
        Set<String> names = new LinkedHashSet<String>();
        InetAddress localHost = InetAddress.getLocalHost();
        names.add(localHost.getHostName().toLowerCase(Locale.ROOT));
        names.add(localHost.getCanonicalHostName().toLowerCase(Locale.ROOT));
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                String hostAddress = address.getHostAddress();
                int zone = hostAddress.indexOf('%');
                names.add((zone < 0 ? hostAddress : hostAddress.substring(0, zone)).toLowerCase(Locale.ROOT));
            }
        }
        return new ArrayList<String>(names);
    }

    /**
     * The certificate chain the TLS server at host and port presents, accepted without checking.
     */
    public static X509Certificate[] getSslCertificates(String host, int port)
            throws IOException, NoSuchAlgorithmException, KeyManagementException {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), SSL_CONNECT_TIMEOUT_MILLIS);
            return handshake(socket, host, port);
        }
    }

    /**
     * Like {@link #getSslCertificates}, with the TLS handshake run over a plain socket connected
     * first (for servers that answer the handshake only on an established connection).
     */
    public static X509Certificate[] getSslCertificatesOverPlainSocketConnection(String host, int port)
            throws IOException, NoSuchAlgorithmException, KeyManagementException {
        try (Socket plain = new Socket(host, port)) {
            plain.setSoTimeout(SSL_CONNECT_TIMEOUT_MILLIS);
            return handshake(plain, host, port);
        }
    }

    private static final int SSL_CONNECT_TIMEOUT_MILLIS = 30000;

    private static X509Certificate[] handshake(Socket socket, String host, int port)
            throws IOException, NoSuchAlgorithmException, KeyManagementException {
        CertificateStoreAndAcceptAllTrustManager trustManager = new CertificateStoreAndAcceptAllTrustManager();
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[] {trustManager}, new SecureRandom());
        socket.setSoTimeout(SSL_CONNECT_TIMEOUT_MILLIS);
        try (SSLSocket sslSocket = (SSLSocket) context.getSocketFactory().createSocket(socket, host, port, false)) {
            sslSocket.startHandshake();
        }
        return trustManager.getServerCertificates();
    }

    /**
     * A hostname verifier that accepts every host name.
     */
    public static class AcceptAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * A trust manager that trusts every peer and keeps the certificate chain the last server
     * presented.
     */
    public static class CertificateStoreAndAcceptAllTrustManager implements X509TrustManager {
        private volatile X509Certificate[] serverCertificates;

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
            serverCertificates = chain == null ? null : chain.clone();
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        /**
         * The chain of the last server checked, or null when none was.
         */
        public X509Certificate[] getServerCertificates() {
            return serverCertificates;
        }
    }

    /**
     * All certificates of a PEM text, e.g. a chain, in their order.
     *
     * @throws IllegalArgumentException when the text cannot be read
     */
    public static List<X509Certificate> certificateListFromPEM(String pem) {
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        try {
            for (Certificate certificate : CertificateFactory.getInstance("X.509")
                    .generateCertificates(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)))) {
                certificates.add((X509Certificate) certificate);
            }
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Cannot read the PEM text: " + e.getMessage(), e);
        }
        return certificates;
    }

    /**
     * The digest of the certificate's encoded form under the algorithm (e.g. "MD5", "SHA1"), as
     * upper-case hex bytes joined by colons.
     */
    public static String getFingerprint(X509Certificate certificate, String algorithm) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance(algorithm).digest(certificate.getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("Unknown digest algorithm " + algorithm, e);
        } catch (CertificateEncodingException e) {
            throw new IllegalArgumentException("Cannot encode the certificate: " + e.getMessage(), e);
        }
        StringBuilder fingerprint = new StringBuilder();
        for (byte b : digest) {
            if (fingerprint.length() > 0) {
                fingerprint.append(':');
            }
            fingerprint.append(String.format("%02X", b & 0xff));
        }
        return fingerprint.toString();
    }

    /**
     * Whether the certificate is issued by its own subject and signed with its own key.
     */
    public static boolean isSelfSigned(X509Certificate certificate) {
        if (!certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal())) {
            return false;
        }
        try {
            certificate.verify(certificate.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A readable dump of every field of the certificate.
     */
    public static String toDetailsString(X509Certificate certificate) {
        return certificate.toString();
    }

    /**
     * Whether an SVM authenticates users through NIS: a NIS domain (by name or FQDN) is configured
     * and the name-service switch lists "nis" among the sources of the passwd database.
     * The sources come as one string, separated by commas, semicolons or blanks.
     */
    public static boolean isNisAuthenticationEnabled(String nisDomain, String nisFqdn, String nameserviceDb,
            String nameserviceSources) {
        boolean domainConfigured = (nisDomain != null && !nisDomain.isBlank())
                || (nisFqdn != null && !nisFqdn.isBlank());
        if (!domainConfigured || nameserviceDb == null || nameserviceSources == null
                || !"passwd".equalsIgnoreCase(nameserviceDb.trim())) {
            return false;
        }
        for (String source : nameserviceSources.split("[,;\\s]+")) {
            if ("nis".equalsIgnoreCase(source.trim())) {
                return true;
            }
        }
        return false;
    }
}
