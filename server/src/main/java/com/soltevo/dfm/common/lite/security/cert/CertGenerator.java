package com.soltevo.dfm.common.lite.security.cert;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509ExtensionUtils;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.bc.BcDigestCalculatorProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class which provides helper methods to create self signed certificates.
 * Uses BouncyCastle.
 */
public class CertGenerator {
    private static final Logger logger = LoggerFactory.getLogger(CertGenerator.class);

    static {
        // BouncyCastle is registered once per JVM; the null check keeps a second instance from
        // being added when it is already present. Several methods below ask for provider "BC" by
        // name and would throw NoSuchProviderException without this registration.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    // Private constructor to prevent an instance of the class
    private CertGenerator() {
    }


    /**
     * Generates a Self signed certificate based on the input parameters.
     *
     * @param certParams Certificate parameters to generate the certificate. The CertGenParams is builder based.
     * @return Generated Certificate private key pair.
     * @throws NoSuchAlgorithmException   Thrown when generating the key pair.
     * @throws IllegalStateException
     * @throws OperatorCreationException  Thrown if the content signer cannot be created.
     * @throws CertificateException       Thrown if the certificate cannot be converted.
     * @throws CertIOException
     * @throws NoSuchProviderException    Thrown if an attemp is made to get an instance from a non-existent provider.
     */
    public static CertKeyPair generateCertificate(CertGenParams certParams) throws NoSuchAlgorithmException, IllegalStateException, OperatorCreationException, CertIOException, CertificateException, NoSuchProviderException {
        // Callers that don't choose a kind get HTTPS_CERTIFICATE.
        return generateCertificate(certParams, UmCertificateEnum.HTTPS_CERTIFICATE); //default will always be plain Https certificate building
    }


    /**
     * Overloaded version of generateCertificate method. Takes two parameters
     *
     * @param certParams      Certificate parameters to generate the certificate. The CertGenParams is builder based.
     * @param certificateEnum {@link com.soltevo.dfm.common.lite.security.cert.UmCertificateEnum}
     * @return {@link com.soltevo.dfm.common.lite.security.cert.CertKeyPair}
     */
    public static CertKeyPair generateCertificate(CertGenParams certParams,
                                                  UmCertificateEnum certificateEnum) throws NoSuchAlgorithmException, IllegalStateException, OperatorCreationException, CertIOException, CertificateException, NoSuchProviderException {
        // One SecureRandom feeds both the key pair and the serial number. The algorithm name comes
        // from certParams, and an unknown name throws NoSuchAlgorithmException.
        SecureRandom secureRandom = getSecureRandomInstance(certParams.getRngAlgo());
        KeyPair keyPair = generateKeyPair(secureRandom, certParams.getKeypairAlgo(), certParams.getKeySize());

        X500Name dnName = getDefaultCertificateParams(certParams);

        // abs() is applied because X.509 serial numbers are encoded as positive integers. The 64
        // random bits make two certificates from this class unlikely to share a serial.
        BigInteger certSerialNumber = BigInteger.valueOf(secureRandom.nextLong()).abs();
        Instant startDate = Instant.now();
        // NotBefore is the current instant, with no backdating. With a validity of 365, NotAfter
        // is exactly 365 days later.
        Instant endDate = startDate.plus(certParams.getValidityPeriodInDays(), ChronoUnit.DAYS);

        // No provider is set here, so JCA picks the first registered provider that offers the
        // algorithm. The signature algorithm has to fit the key algorithm in certParams.
        ContentSigner contentSigner = new JcaContentSignerBuilder(certParams.getSignatureAlgorithm()).build(keyPair.getPrivate());

        JcaX509v3CertificateBuilder certificateBuilder =
            getCertificateBuilder(certificateEnum, certParams, keyPair, dnName, certSerialNumber, startDate, endDate);


        // The builder is chosen by certificateEnum, but both branches sign with the same
        // self-generated key, so every result is self-signed.
        X509Certificate certificate = (new JcaX509CertificateConverter()).setProvider(BouncyCastleProvider.PROVIDER_NAME).getCertificate(certificateBuilder.build(contentSigner));

        return new CertKeyPair(keyPair.getPrivate(), certificate);
    }

    /**
     * @param certBuilder     {@link com.soltevo.dfm.common.lite.security.cert.UmCertificateEnum}
     * @param certParams      Certificate parameters to generate the certificate. The CertGenParams is builder based.
     * @param keyPair         {@link java.security.KeyPair}
     * @param dnName          {@link org.bouncycastle.asn1.x500.X500Name}
     * @param certSerialNumber {@link java.math.BigInteger}
     * @param startDate       {@link java.time.Instant}
     * @param endDate         {@link java.time.Instant}
     * @return a certificate builder for generating a new certificate correspond to the enum value
     */
    private static JcaX509v3CertificateBuilder getCertificateBuilder(UmCertificateEnum certBuilder,
                                                                     CertGenParams certParams,
                                                                     KeyPair keyPair,
                                                                     X500Name dnName,
                                                                     BigInteger certSerialNumber,
                                                                     Instant startDate,
                                                                     Instant endDate)
        throws CertIOException, NoSuchAlgorithmException {
        // A null kind, or one without a case below, gives back a null builder.
        if (certBuilder == null) {
            return null;
        }
        switch (certBuilder) {
            case HTTPS_CERTIFICATE:
                return getDefaultServerCertificateBuilder(certParams, keyPair, dnName, certSerialNumber, startDate, endDate);
            case SIGNING_CERTIFICATE:
                // Only the subject name is passed on. The signing builder draws its own serial and
                // timestamps, so the serial, startDate and endDate computed in generateCertificate
                // are not used on this path.
                return getCertificateBuilderForSigningCertificate(certParams, keyPair, dnName);
            default:
                return null;
        }
    }


    /**
     * Generate a default certificate builder for a HTTPS certificate intended for the servers keystore/truststore
     *
     * @param certParams       Certificate parameters to generate the certificate. The CertGenParams is builder based.
     * @param keyPair          {@link java.security.KeyPair}
     * @param dnName           {@link org.bouncycastle.asn1.x500.X500Name}
     * @param certSerialNumber {@link java.math.BigInteger}
     * @param startDate        {@link java.time.Instant}
     * @param endDate          {@link java.time.Instant}
     * @return {@link org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder}
     */
    private static JcaX509v3CertificateBuilder getDefaultServerCertificateBuilder(CertGenParams certParams,
                                                                                  KeyPair keyPair,
                                                                                  X500Name dnName,
                                                                                  BigInteger certSerialNumber,
                                                                                  Instant startDate,
                                                                                  Instant endDate) throws CertIOException {

        // Issuer and subject are the same name, which makes the certificate self-issued.
        JcaX509v3CertificateBuilder certBuilder =
            new JcaX509v3CertificateBuilder(dnName, certSerialNumber, Date.from(startDate), Date.from(endDate), dnName,
                keyPair.getPublic());

        // Critical basicConstraints with cA=false stops this certificate from being used to issue
        // others. The non-critical EKU limits it to TLS server authentication.
        certBuilder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        certBuilder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));

        // Without this branch the certificate carries no subjectAlternativeName extension at all.
        if (certParams.hasSubjectAlternativeNames()) {
            certBuilder.addExtension(Extension.subjectAlternativeName, false, certParams.getSubjectAlternativeNames().toDERSequence());
        }

        return certBuilder;
    }


    /**
     * Generates a certificate builder based on params used to generate the cert
     * passed in, but used for signing.
     * Caller must be sure to include the newly generated pair into the keystore used for signing
     * For this certificate, the validityPeriod and serial number are newly generated when not passed in
     *
     * @param certParams {@link com.soltevo.dfm.common.lite.security.cert.CertGenParams}
     * @param keyPair    {@link java.security.KeyPair}
     * @param dnName     {@link org.bouncycastle.asn1.x500.X500Name}
     * @param certSerialNumber {@link java.math.BigInteger}
     * @param startDate  {@link java.time.Instant}
     * @param endDate    {@link java.time.Instant}
     * @return {@link org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder}
     */
    public static JcaX509v3CertificateBuilder getCertificateBuilderForSigningCertificate(CertGenParams certParams,
                                                                                         KeyPair keyPair,
                                                                                         X500Name dnName,
                                                                                         BigInteger certSerialNumber,
                                                                                         Instant startDate,
                                                                                         Instant endDate)
        throws CertIOException, NoSuchAlgorithmException {

        // A fresh SecureRandom is created even when the caller supplies serial and dates. It is
        // only drawn on as a fallback.
        SecureRandom secureRandom = getSecureRandomInstance(certParams.getRngAlgo());
        BigInteger serial = BigInteger.valueOf(secureRandom.nextLong()).abs();
        Instant stDate = Instant.now();
        Instant edDate = stDate.plus(certParams.getValidityPeriodInDays(), ChronoUnit.DAYS);
        // When dnName is null, the DN is rebuilt from certParams.
        X500Name name = dnName;
        if (dnName == null) {
            name = getDefaultCertificateParams(certParams);
        }
        // Serial, start and end each fall back on their own. Passing only startDate = now minus 10
        // days with a validity of 30 gives NotAfter = now plus 30 days, not start plus 30.
        JcaX509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(name,
            certSerialNumber == null ? serial : certSerialNumber,
            Date.from(startDate == null ? stDate : startDate),
            Date.from(endDate == null ? edDate : endDate),
            name,
            keyPair.getPublic());

        // Critical cA=false means this signing certificate still cannot issue other certificates.
        certBuilder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        certBuilder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
        // keyUsage is critical and allows only digitalSignature. A verifier that honours it
        // refuses the key for encipherment or certificate signing.
        certBuilder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature));
        if (certParams.hasSubjectAlternativeNames()) {
            certBuilder.addExtension(Extension.subjectAlternativeName, false,
                certParams.getSubjectAlternativeNames().toDERSequence());
        }
        return certBuilder;
    }


    /**
     * overloaded signature get certificate builder for generating signing certificate
     *
     * @param certParams {@link com.soltevo.dfm.common.lite.security.cert.CertGenParams}
     * @param keyPair    {@link java.security.KeyPair}
     * @param dnName     {@link org.bouncycastle.asn1.x500.X500Name}
     * @return {@link org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder}
     */
    public static JcaX509v3CertificateBuilder getCertificateBuilderForSigningCertificate(CertGenParams certParams,
                                                                                         KeyPair keyPair,
                                                                                         X500Name dnName)
        throws CertIOException, NoSuchAlgorithmException {

        // All three are null, so serial, NotBefore and NotAfter are always generated fresh.
        return getCertificateBuilderForSigningCertificate(certParams, keyPair, dnName, null, null, null);
    }


    /**
     * @param certParams {@link com.soltevo.dfm.common.lite.security.cert.CertGenParams}
     * @return {@link org.bouncycastle.asn1.x500.X500Name}
     */
    private static X500Name getDefaultCertificateParams(CertGenParams certParams) {
        // RDNs are added in the order CN, OU, O, L, ST, C, E, and the built name keeps that order.
        // If no field is set, the result is an empty DN.
        X500NameBuilder dnBuilder = new X500NameBuilder();
        if (certParams.hasCommonName()) {
            dnBuilder.addRDN(BCStyle.CN, certParams.getCommonName());
        }
        if (certParams.hasDepartment()) {
            dnBuilder.addRDN(BCStyle.OU, certParams.getDepartment());
        }
        if (certParams.hasCompany()) {
            dnBuilder.addRDN(BCStyle.O, certParams.getCompany());
        }
        if (certParams.hasCity()) {
            dnBuilder.addRDN(BCStyle.L, certParams.getCity());
        }
        if (certParams.hasState()) {
            dnBuilder.addRDN(BCStyle.ST, certParams.getState());
        }
        if (certParams.hasCountry()) {
            dnBuilder.addRDN(BCStyle.C, certParams.getCountry());
        }
        if (certParams.hasEmail()) {
            dnBuilder.addRDN(BCStyle.E, certParams.getEmail());
        }
        return dnBuilder.build();
    }


    /**
     * @param certParams      Certificate parameters to generate the certificate. The CertGenParams is builder based.
     * @param issuerCommonName Common name for the issuing certificate; the common name of certParams is used when null
     * @return Generated Certificate private key pair of size 2. index 0 has the issued certificate and the index 1 has
     * the issuing certificate.
     * @throws NoSuchAlgorithmException  Thrown when generating the key pair.
     * @throws IllegalStateException
     * @throws OperatorCreationException Thrown if the content signer cannot be created.
     * @throws CertificateException      Thrown if the certificate cannot be converted or verified.
     * @throws CertIOException
     * @throws NoSuchProviderException   Thrown if an attemp is made to get an instance from a non-existent provider.
     */
    public static CertKeyPair[] generateCertificateWithIssuers(CertGenParams certParams,
                                                               String issuerCommonName)
        throws NoSuchAlgorithmException, IllegalStateException, OperatorCreationException, CertIOException,
        CertificateException, NoSuchProviderException, InvalidKeyException, SignatureException {

        // Array where the Generate key pair is stored
        final CertKeyPair[] keyPairs = new CertKeyPair[2];

        // One SecureRandom and one KeyPairGenerator serve both certificates. Issuer and issued
        // keys therefore always share the algorithm and key size.
        SecureRandom secureRandom = getSecureRandomInstance(certParams.getRngAlgo());

        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(certParams.getKeypairAlgo(), "BC");
        keyPairGenerator.initialize(certParams.getKeySize(), secureRandom);

        // Construct the ValidityPeriod
        Instant startDate = Instant.now();
        // Issuer and issued certificates get the same validity window.
        Instant endDate = startDate.plus(certParams.getValidityPeriodInDays(), ChronoUnit.DAYS);

        logger.info("Creating issuer certificate started");

        KeyPair issuerKeyPair = keyPairGenerator.generateKeyPair();
        BigInteger issuerSerialNum = BigInteger.valueOf(secureRandom.nextLong()).abs();

        X500NameBuilder issuerDNBuilder = new X500NameBuilder();

        // Set the CommonName for the issuing certificate if the CommonName is passed else set the commonName from
        // the cert parameter.
        if (issuerCommonName != null) {
            // An explicit issuerCommonName takes priority. Without it, the issuer DN is built from
            // the same fields as the issued DN, so the issued certificate's issuer and subject
            // names are equal.
            issuerDNBuilder.addRDN(BCStyle.CN, issuerCommonName);
        } else if (certParams.hasCommonName()) {
            issuerDNBuilder.addRDN(BCStyle.CN, certParams.getCommonName());
        }

        if (certParams.hasDepartment()) {
            issuerDNBuilder.addRDN(BCStyle.OU, certParams.getDepartment());
        }

        if (certParams.hasCompany()) {
            issuerDNBuilder.addRDN(BCStyle.O, certParams.getCompany());
        }

        if (certParams.hasCity()) {
            issuerDNBuilder.addRDN(BCStyle.L, certParams.getCity());
        }

        if (certParams.hasState()) {
            issuerDNBuilder.addRDN(BCStyle.ST, certParams.getState());
        }

        if (certParams.hasCountry()) {
            issuerDNBuilder.addRDN(BCStyle.C, certParams.getCountry());
        }

        if (certParams.hasEmail()) {
            issuerDNBuilder.addRDN(BCStyle.E, certParams.getEmail());
        }
        X500Name issuerCertIssuer = issuerDNBuilder.build();
        // Subject equal to issuer makes this the self-signed root of the two-certificate chain.
        X500Name issuerCertSubject = issuerCertIssuer;

        // The root signs itself with its own private key.
        ContentSigner issuerCertContentSigner = new JcaContentSignerBuilder(certParams.getSignatureAlgorithm()).setProvider("BC").build(issuerKeyPair.getPrivate());

        X509v3CertificateBuilder issuerCertBuilder =
            new JcaX509v3CertificateBuilder(
                issuerCertIssuer,
                issuerSerialNum,  // Serial Number
                Date.from(startDate), // NotBefore
                Date.from(endDate), // NotAfter
                issuerCertSubject, // Subject
                issuerKeyPair.getPublic()); // public Key

        JcaX509ExtensionUtils issuerCertExtUtils = new JcaX509ExtensionUtils();

        // cA=true with no path length argument places no limit on the chain depth below this
        // certificate.
        issuerCertBuilder.addExtension(Extension.basicConstraints,
            true,
            new BasicConstraints(true));

        // This identifier is what the issued certificate's authorityKeyIdentifier points back to.
        // JcaX509ExtensionUtils() hashes with SHA-1 here.
        issuerCertBuilder.addExtension(Extension.subjectKeyIdentifier,
            false,
            issuerCertExtUtils.createSubjectKeyIdentifier(issuerKeyPair.getPublic()));

        // If the cert parameter has subjectAlternativeNames.
        if (certParams.hasSubjectAlternativeNames()) {
            issuerCertBuilder.addExtension(Extension.subjectAlternativeName,
                false,
                certParams.getSubjectAlternativeNames().toDERSequence());
        }
        X509CertificateHolder issuerCertHolder = issuerCertBuilder.build(issuerCertContentSigner);
        X509Certificate issuerCert = new JcaX509CertificateConverter()
            .setProvider("BC").getCertificate(issuerCertHolder);
        // Index 1 holds the issuer; index 0 is filled only once the issued certificate has been
        // verified.
        keyPairs[1] = new CertKeyPair(issuerKeyPair.getPrivate(), issuerCert);
        logger.info("Creating issuer certificate completed");

        logger.info("Creating Issued Certificate signed by Issuer certificate started");

        // A second key pair from the same generator; it is independent of the issuer's.
        KeyPair issuedKeyPair = keyPairGenerator.generateKeyPair();

        BigInteger issuedSerialNum = BigInteger.valueOf(secureRandom.nextLong()).abs();

        X500NameBuilder issuedDNBuilder = new X500NameBuilder();

        if (certParams.hasCommonName()) {
            issuedDNBuilder.addRDN(BCStyle.CN, certParams.getCommonName());
        }

        if (certParams.hasDepartment()) {
            issuedDNBuilder.addRDN(BCStyle.OU, certParams.getDepartment());
        }

        if (certParams.hasCompany()) {
            issuedDNBuilder.addRDN(BCStyle.O, certParams.getCompany());
        }

        if (certParams.hasCity()) {
            issuedDNBuilder.addRDN(BCStyle.L, certParams.getCity());
        }

        if (certParams.hasState()) {
            issuedDNBuilder.addRDN(BCStyle.ST, certParams.getState());
        }

        if (certParams.hasCountry()) {
            issuedDNBuilder.addRDN(BCStyle.C, certParams.getCountry());
        }

        if (certParams.hasEmail()) {
            issuedDNBuilder.addRDN(BCStyle.E, certParams.getEmail());
        }

        X500Name issuedCertSubject = issuedDNBuilder.build();
        PKCS10CertificationRequestBuilder p10Builder = new JcaPKCS10CertificationRequestBuilder(
            issuedCertSubject, issuedKeyPair.getPublic());

        JcaContentSignerBuilder csrBuilder = new JcaContentSignerBuilder(certParams.getSignatureAlgorithm()).setProvider("BC");

        // Sign the new KeyPair with the root cert Private Key
        ContentSigner csrContentSigner = csrBuilder.build(issuerKeyPair.getPrivate());
        // The CSR only carries the subject name and public key into the builder below. It is
        // signed with the issuer's key and is never checked.
        PKCS10CertificationRequest csr = p10Builder.build(csrContentSigner);

        // The issuer name must equal the root's subject so that the chain links by name. Serial
        // and dates follow the same rules as for the root.
        X509v3CertificateBuilder issuedCertBuilder = new X509v3CertificateBuilder(
            issuerCertIssuer,
            issuedSerialNum,
            Date.from(startDate),
            Date.from(endDate),
            csr.getSubject(),
            csr.getSubjectPublicKeyInfo());

        JcaX509ExtensionUtils issuedCertExtUtils = new JcaX509ExtensionUtils();

        issuedCertBuilder.addExtension(Extension.basicConstraints,
            true,
            new BasicConstraints(false));

        // Derived from issuerCert, so it matches the root's subjectKeyIdentifier and lets clients
        // pick the right issuer.
        issuedCertBuilder.addExtension(Extension.authorityKeyIdentifier,
            false,
            issuedCertExtUtils.createAuthorityKeyIdentifier(issuerCert));

        issuedCertBuilder.addExtension(Extension.subjectKeyIdentifier,
            false,
            issuedCertExtUtils.createSubjectKeyIdentifier(csr.getSubjectPublicKeyInfo()));

        // keyUsage here is non-critical and names only keyEncipherment.
        issuedCertBuilder.addExtension(Extension.keyUsage,
            false,
            new KeyUsage(KeyUsage.keyEncipherment));

        issuedCertBuilder.addExtension(Extension.extendedKeyUsage,
            false,
            new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));

        // If the cert parameter has subjectAlternativeNames.
        if (certParams.hasSubjectAlternativeNames()) {
            issuedCertBuilder.addExtension(Extension.subjectAlternativeName, false, certParams.getSubjectAlternativeNames().toDERSequence());
        }

        // csrContentSigner holds the issuer's private key, so this call is what makes the root the
        // signer.
        X509CertificateHolder issuedCertHolder = issuedCertBuilder.build(csrContentSigner);
        X509Certificate issuedCert = new JcaX509CertificateConverter()
            .setProvider("BC").getCertificate(issuedCertHolder);
        // Throws SignatureException or InvalidKeyException if the signature does not match the
        // root's public key. In that case nothing is returned and keyPairs[0] is never set.
        issuedCert.verify(issuerCert.getPublicKey(), "BC");

        keyPairs[0] = new CertKeyPair(issuedKeyPair.getPrivate(), issuedCert);
        logger.info("Creating Issued Certificate signed by root certificate completed");

        return keyPairs;
    }


    /**
     * Based on certDetails, generated self-signed certificate via BouncyCastle
     *
     * @param certGenParams input parameters to generate the self-signed certificate
     * @param clusterTimeZone  timezone for the cluster
     * @return {@link com.soltevo.dfm.common.lite.security.cert.CertKeyPair}
     * @throws NoSuchAlgorithmException  raised when keyPair generation fails
     * @throws OperatorCreationException raised when the cluster timezone is missing or the content signer cannot be created
     * @throws CertificateException      raised during BouncyCastle call to build certificate in getCertificate of JcaX509CertificateConverter
     * @throws NoSuchProviderException   raised during keyPair generation
     */
    public static CertKeyPair generateSelfSignedCertificate(CertGenParams certGenParams, String clusterTimeZone)
        throws NoSuchAlgorithmException, NoSuchProviderException, OperatorCreationException, CertIOException,
        CertificateException {

        // Generate a randome secure number
        SecureRandom secureRandom = getSecureRandomInstance(certGenParams.getRngAlgo());
        // Generate the Key Pair based on the passed in algo
        KeyPair keyPair = generateKeyPair(secureRandom, certGenParams.getKeypairAlgo(), certGenParams.getKeySize());
        PrivateKey privateKey = keyPair.getPrivate();
        // This DN holds only CN and O; department, city, state, country and email are left out.
        X500NameBuilder dnBuilder = new X500NameBuilder();
        // Fetch the Common Name
        if (certGenParams.hasCommonName()) {
            dnBuilder.addRDN(BCStyle.CN, certGenParams.getCommonName());
        }
        // Fetch the Organisation
        if (certGenParams.hasCompany()) {
            dnBuilder.addRDN(BCStyle.O, certGenParams.getCompany());
        }
        // Construct the dnName.
        X500Name dnName = dnBuilder.build();
        BigInteger certSerialNumber = BigInteger.valueOf(secureRandom.nextLong()).abs();

        // Fetch the current date of the server on which the backend is running.
        Date serverCurrentDate = new Date(System.currentTimeMillis());
        //Conversion Of Date object to ZoneDateTime
        ZonedDateTime currentServerTime = ZonedDateTime.ofInstant(serverCurrentDate.toInstant(), ZoneId.systemDefault());
        // Subtract a day from the server time and utilize that as the from date.
        ZonedDateTime serverTime = currentServerTime.minusDays(1);

        // If error in fetching storage cluster timezone
        if (clusterTimeZone == null) {
            // The timezone check runs after key generation, so a null zone still costs one key
            // generation. An unknown zone id fails later in ZoneId.of with an unchecked
            // DateTimeException.
            logger.error("Error fetching timezone for the cluster");
            throw new OperatorCreationException("Error fetching the cluster timezone for certificate creation");
        }
        // Convert the server time to cluster time Zone
        ZonedDateTime serverTimeInClusterTimeZone = serverTime.withZoneSameInstant(ZoneId.of(clusterTimeZone));

        //Convert ZoneDateTime to Instant
        Instant certificateStartDate = serverTimeInClusterTimeZone.toInstant();
        // Changing the zone keeps the instant, so NotBefore is one day before now in the server
        // zone. With a validity of 365, NotAfter falls 364 days after now; the day back covers
        // clocks that run behind.
        Instant certificateEndDate = serverTimeInClusterTimeZone.toInstant().plus(certGenParams.getValidityPeriodInDays(), ChronoUnit.DAYS);

        logger.info("Server timezone is {} and cluster timezone is {}", serverTime.getZone().toString(), serverTimeInClusterTimeZone.getZone().toString());
        logger.info("Creating self signed Mutual tls certificate with validity {} to {} while current server date is {}",
            Date.from(certificateStartDate), Date.from(certificateEndDate), Date.from(serverTime.toInstant()));


        // As in generateCertificate, no provider is set on the signer.
        ContentSigner contentSigner = new JcaContentSignerBuilder(certGenParams.getSignatureAlgorithm()).build(keyPair.getPrivate());
        // Generate the X509v3CertificateBuilder for Self-signed certificate
        JcaX509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(dnName, certSerialNumber,
            Date.from(certificateStartDate),    // NotBefore
            Date.from(certificateEndDate), // NotAfter
            dnName,
            keyPair.getPublic());

        // Add certificate self sign extensions
        certBuilder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        // For a self-signed certificate both identifiers come from the same key with SHA-256, so
        // authorityKeyIdentifier equals subjectKeyIdentifier.
        certBuilder.addExtension(Extension.subjectKeyIdentifier, false, createSubjectKeyId(keyPair.getPublic()));
        certBuilder.addExtension(Extension.authorityKeyIdentifier, false, createAuthorityKeyId(keyPair.getPublic()));
        // If the cert parameter has subjectAlternativeNames.
        if (certGenParams.hasSubjectAlternativeNames()) {
            certBuilder.addExtension(Extension.subjectAlternativeName, false, certGenParams.getSubjectAlternativeNames().toDERSequence());
        }

        //Generate JcaX509CertificateConverter to convert certbuilder to x509Certificate
        X509Certificate certificate = (new JcaX509CertificateConverter()).setProvider(BouncyCastleProvider.PROVIDER_NAME).getCertificate(certBuilder.build(contentSigner));

        //Initialize the CertKeyPair with privateKey and certificate
        CertKeyPair certKeyPair = new CertKeyPair(privateKey, certificate);

        return certKeyPair;
    }


    /**
     * Returns an instance of a secure number generator which uses the provider passed in
     *
     * @param secureRandomAlgo Algorithm to be used to generate secure number
     * @return SecureRandom
     * @throws NoSuchAlgorithmException: Thrown when algorithm is not found under the provider of the stream
     */
    private static SecureRandom getSecureRandomInstance(String secureRandomAlgo) throws NoSuchAlgorithmException {
        // No provider is named, so the first registered provider offering the algorithm supplies
        // it.
        return SecureRandom.getInstance(secureRandomAlgo);
    }


    /**
     * Generates a keypair based on passed in algorithm and keySize
     *
     * @param secureRandom   Secure random number with which the keyPair will be generated
     * @param keyPairAlgo    Algorithm to be used to generate the key pair
     * @param keySize        Size of the key to be generated
     * @return KeyPair
     * @throws NoSuchAlgorithmException: Thrown when algorithm is not found under the provider of the stream
     */
    private static KeyPair generateKeyPair(SecureRandom secureRandom, String keyPairAlgo, int keySize) throws NoSuchAlgorithmException, NoSuchProviderException {
        // Key generation always requests the BC provider, which the static block registers.
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keyPairAlgo, "BC");
        keyPairGenerator.initialize(keySize, secureRandom);
        return keyPairGenerator.generateKeyPair();
    }


    /**
     *
     * @param cert Certificate in X509Certificate format
     * @return PEM format of the passed in certificate
     * @throws IOException: Raised when io exception occurs
     */
    public static String x509CertificateToPem(final X509Certificate cert) throws IOException {
        // A null certificate gives back null instead of throwing, so callers must check the
        // result.
        if (cert == null) {
            //No Known Certificate to operate on
            logger.info("Certificate is null");
            return null;
        }
        StringWriter writer = new StringWriter();
        JcaPEMWriter pemWriter = new JcaPEMWriter(writer);
        pemWriter.writeObject(cert);
        pemWriter.flush();
        // close() also flushes. Closing a StringWriter leaves its contents readable.
        pemWriter.close();
        return writer.toString();
    }


    /**
     * Creates Subject Key Id for self-create Certificate
     *
     * @param publicKey The public key for which the key id needs to be generated
     * @return SubjectKeyIdentifier
     * @throws OperatorCreationException Raised if it is unable to generate SubjectKeyIdentifier
     */
    private static SubjectKeyIdentifier createSubjectKeyId(final PublicKey publicKey) throws OperatorCreationException {
        // SHA-256 gives a 32-byte key identifier, where the chain method's JcaX509ExtensionUtils
        // gives a 20-byte SHA-1 one.
        SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.getInstance(publicKey.getEncoded());
        // use BC digest calculator for SHA256
        DigestCalculator digCalc = new BcDigestCalculatorProvider().get(
            new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256));
        return new X509ExtensionUtils(digCalc).createSubjectKeyIdentifier(publicKeyInfo);
    }


    /**
     * Creates AuthorityKeyIdentifier for self-create Certificate
     *
     * @param publicKey The public key for which the key id needs to be generated
     * @return AuthorityKeyIdentifier
     * @throws OperatorCreationException Raised if it is unable to generate AuthorityKeyIdentifier
     */
    private static AuthorityKeyIdentifier createAuthorityKeyId(final PublicKey publicKey) throws OperatorCreationException {
        SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.getInstance(publicKey.getEncoded());
        // use BC digest calculator for SHA256
        DigestCalculator digCalc = new BcDigestCalculatorProvider().get(
            new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256));
        // Uses the same digest as createSubjectKeyId, so both identifiers of a self-signed
        // certificate are equal. Only the keyIdentifier field is filled.
        return new X509ExtensionUtils(digCalc).createAuthorityKeyIdentifier(publicKeyInfo);
    }



    /**
     * Writes the private key in PEM format.
     *
     * @param key Private key to convert
     * @return PEM format of the passed in key
     */
    public static String keyToPem(PrivateKey key){
        StringWriter writer = new StringWriter();
        JcaPEMWriter pemWriter = new JcaPEMWriter(writer);
        // An IOException is printed and swallowed. The method then returns whatever reached the
        // writer, which may be empty or partial.
        try {
            pemWriter.writeObject(key);
            pemWriter.flush();
            pemWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }
}
