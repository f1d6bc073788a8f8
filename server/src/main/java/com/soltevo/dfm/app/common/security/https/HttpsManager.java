package com.soltevo.dfm.app.common.security.https;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.app.common.MsgKey;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.security.CertificateManager;
import com.soltevo.dfm.common.security.SecurityUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.security.auth.x500.X500Principal;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.springframework.lang.Nullable;

/**
 * Class to manage HTTPS certificate
 */
@Named
@RequestScoped
public class HttpsManager {

    private static final SystemLogger logger = SystemLogger.getLogger(HttpsManager.class);

    /**
     * Path of certificate script
     */
    @VisibleForTesting static final String CERT_SCRIPT = getCertificateScriptPath();

    @Inject private CertificateManager certificateManager;

    @Inject private ShellExecutor shellExecutor;

    @Inject private DfmEnvironmentProperties dfmEnvironmentProperties;

    /**
     * Boolean to indicate if the installed https certificate is in use
     */
    private static volatile boolean isInstalledCertificateInUse = true;

    /**
     * Type of keystore format in which the full certificate chain is converted to and stored
     */
    private static final String PKCS12_KEYSTORE_FORMAT = "PKCS12";

    /**
     * Certificate owner when the certificate is the host certificate being installed
     */
    private static final String HOST = "host";

    /**
     * Certificate owner when the certificate is one of the root or cross chain certificate being installed
     */
    private static final String CERTIFICATE_AUTHORITY = "Certificate Authority";

    /**
     * String used to verify whether the common name entered for the host certificate being installed is localhost
     */
    private static final String LOCALHOST = "localhost";

    /**
     * Maximum validity period allowed for a https certificate to be valid
     */
    private static final Integer MAX_VALIDITY_PERIOD_DAYS = 36500;

    /**
     * Minimum validity period allowed for a https certificate to be valid
     */
    private static final Integer MIN_VALIDITY_PERIOD_DAYS = 1;

    /**
     * SHA512 with RSA signature algorithm used for validating an RSA private key
     */
    private static final String RSA_SIGNATURE_ALGORITHM = "SHA512withRSA";

    /**
     * SHA512 with ECDSA signature algorithm used for validating an EC private key
     */
    private static final String EC_SIGNATURE_ALGORITHM = "SHA512withECDSA";

    /**
     * Generates a new shell command instance for calling "cert.bat" in windows and "cert.sh" in Linux
     *
     * @param commands string(s) that are part of the cert command
     * @return new shell command instance for calling "cert.bat" in windows and "cert.sh" in Linux
     */
    private ShellCommand newShellCommand(String... commands) {

        ShellCommand shellCommand = null;
        String commandString = null;
        StringBuilder commandsConcatenated =  new StringBuilder();

        for (int i = 0; i < commands.length; i++)
        {
            if (DfmEnvironmentProperties.isWindowsOS() && commands[i] != null && commands[i].indexOf('"') >= 0) {
                throw new APIException(ErrorEnum.EINVALIDINPUT, "Double quote characters are not allowed in certificate script arguments");
            }
            commandsConcatenated.append(" \"" + commands[i] + "\" ");
        }

        if (!DfmEnvironmentProperties.isWindowsOS()) {
            // the arguments apart: the shell executor quotes each one for the sh -c it runs
            return new ShellCommand(dfmEnvironmentProperties.isInstalled() ? ArrayUtils.insert(0, commands, "sudo") : commands);
        }
        if (dfmEnvironmentProperties.isInstalled()) {
            commandString = "\"" + commandsConcatenated.toString() + "\"";
        }
        else {
            commandString = commandsConcatenated.toString();
        }

        shellCommand =  new ShellCommand(new String[]{commandString});
        return shellCommand;
    }

    /**
     * Returns the absolute path of the certificate script
     *
     * @return absolute path of the certificate script
     */
    private static String getCertificateScriptPath() {
        try {
            if (DfmEnvironmentProperties.isWindowsOS()) {
                return DfmEnvironmentDefaults.getOnaroHomeDir().getCanonicalPath() + File.separator + "bin" + File.separator + "cert.bat";
            }

            return DfmEnvironmentDefaults.getOnaroHomeDir().getCanonicalPath() + File.separator + "bin" + File.separator + "cert.sh";
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Generates the new https certificate
     *
     * @return    new https certificate chain
     */
    public String generateCertificate() {

        ShellResult result = shellExecutor.execute(newShellCommand(CERT_SCRIPT, "create"));

        if (result.getExitValue() == 0) {
            isInstalledCertificateInUse = false;

            return getCertificateChainAsPEM();
        }
        throw new APIException(ErrorEnum.EINTERNALERROR, result.allOutAsString());
    }

    /**
     * Regenerates the https certificate based on the user provided inputs
     *
     * @param commonName                  the common name of the https certificate
     * @param email                       the email name of the https certificate
     * @param company                     the company name of the https certificate
     * @param department                  the department name of the https certificate
     * @param city                        the city name of the https certificate
     * @param state                       the state name of the https certificate
     * @param country                     the country name of the https certificate
     * @param keySize                     the RSA key size of the https certificate
     * @param validityPeriodInDays        the validity(in days) of the https certificate
     * @param alternativeNames            the alternate names of the https certificate
     * @param isExcludingLocalInterfaces  indicates whether local interfaces need to be excluded or not
     *
     * @return    the regenerated https certificate chain
     */
    public String regenerateCertificate(String commonName, String email, String company, String department, String city,
            String state, String country, String keySize, String validityPeriodInDays, String alternativeNames,
            String isExcludingLocalInterfaces) {

        long validityPeriodNum;

        if (keySize == null || keySize.isBlank() || keySize.isEmpty()) {
          logger.error("RSA Key size while regenerating the https certificate is either empty or null");
          throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_KEY_SIZE_EMPTY_NULL.localize());
        }

        if (!EnumUtils.isValidEnum(KeySizeEnum.class, "_".concat(keySize))) {
            logger.error("The entered RSA key size is not valid");
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_INVALID_KEY_SIZE.localize(keySize));
        }

        try {
            validityPeriodNum = Long.parseLong(validityPeriodInDays);
        }
        catch (NumberFormatException e) {
            logger.error("The input validity period %s is invalid", validityPeriodInDays);
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_INVALID_VALIDITY_PERIOD.localize(validityPeriodInDays));
        }

        if (validityPeriodNum < MIN_VALIDITY_PERIOD_DAYS) {
            logger.error("The input validity period %d while regenerating https certificate is less than the minimum validity period of 1 day.", validityPeriodNum);
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_MINIMUM_VALIDITY_PERIOD.localize());
        }

        if (validityPeriodNum > MAX_VALIDITY_PERIOD_DAYS) {
            logger.error("The input validity period %d while regenerating https certificate is greater than the maximum validity period of %d days.",
                    validityPeriodNum, MAX_VALIDITY_PERIOD_DAYS);
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_MAXIMUM_VALIDITY_PERIOD.localize());
        }

        validateCN(commonName);

        if (!Boolean.parseBoolean(isExcludingLocalInterfaces) && alternativeNames != null && !alternativeNames.isEmpty()) {

            List<String> alternateNamesList = new ArrayList<>(Stream.of(alternativeNames.split(","))
                    .map(String::trim)
                    .map(String::toLowerCase)
                    .collect(Collectors.toList()));

            validateSAN(alternateNamesList);
        }

        final ShellResult result = shellExecutor.execute(newShellCommand(CERT_SCRIPT, "createcustom", commonName.trim(), email, company, department, city, state, country, keySize,
                        validityPeriodInDays, alternativeNames, isExcludingLocalInterfaces));

        if (result.getExitValue() == 0) {
            isInstalledCertificateInUse = false;
            return getCertificateChainAsPEM();
        }
        logger.error("Error while executing cert script during regeneration of https certificate. Returned exit value : %d", result.getExitValue());
        throw new APIException(ErrorEnum.EINTERNALERROR, result.allOutAsString());
    }

    /**
     * Creates a certification signing request
     *
     * @return a certification request instance
     */
    public PKCS10CertificationRequest createCertificationRequest() {
        return certificateManager.createCertificationRequest(new CertKeyPair(getPrivateKey(), getCertificate()));
    }

    /**
     * Returns the https PEM encoded private key in the Onaro keystore
     *
     * @return the PEM encoded private key, or null if the cert script failed
     */
    @VisibleForTesting String getPrivateKeyAsPEM() {
        ShellResult result = shellExecutor.execute(newShellCommand(CERT_SCRIPT, "display", "-private-key"));
        return result.getExitValue() == 0 ? result.stdOutAsString() : null;
    }

    /**
     * Returns the https private key of the existing certificate in the Onaro keystore
     *
     * @return the private key, or null if error occurred
     */
    @VisibleForTesting PrivateKey getPrivateKey() {
        String privateKeyAsPEM = getPrivateKeyAsPEM();

        KeyPair keyPair = (KeyPair) (privateKeyAsPEM != null ? SecurityUtils.fromPEM(privateKeyAsPEM) : null);
        return (keyPair != null ? keyPair.getPrivate() : null);
    }

    /**
     * Returns the https PEM encoded certificate in the Onaro keystore
     *
     * @return the PEM encoded certificate, or null if the cert script failed
     */
    public String getCertificateChainAsPEM() {
        ShellResult result = shellExecutor.execute(newShellCommand(CERT_SCRIPT, "display", "-rfc"));
        return result.getExitValue() == 0 ? result.stdOutAsString() : null;
    }

    /**
     * Returns the https certificate instance for the existing certificate
     *
     * @return the certificate instance, or null if error occurred
     */
    public X509Certificate getCertificate() {
        Certificate[] certs;
        try {
            certs = KeyManagerUtil.getServerKeyStoreEntry("keyentry");
        }
        catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            logger.error("Error fetching Http Server Certificate Chain from Server Keystore", e);
            return null;
        }

        return (X509Certificate) certs[0];
    }

    /**
     * Sets the certificate chain for the https server
     *
     * @param certificateInput the new certificate chain
     */
    @SuppressFBWarnings(value = { "RV_RETURN_VALUE_IGNORED_BAD_PRACTICE", "LEST_LOST_EXCEPTION_STACK_TRACE"})
    public void setCertificateChain(String certificateInput) {

        List<X509Certificate> certificateChain = null;
        PrivateKey privateKey = null;

        try {
            // Determine if the certificate holder sent a private key, if so, get it or null
            privateKey = SecurityUtils.checkAndGetPrivateKey(certificateInput);
        } catch(RuntimeException e) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, e.getMessage());
        }

        try {
            certificateChain = CollectionUtils.transformIntoList(SecurityUtils.certificateListFromPEM(certificateInput),
                            new Function<Object, X509Certificate>() {

                                @Override public X509Certificate apply(@Nullable Object input) {
                                    if (!(input instanceof X509Certificate)) {
                                        throw new APIException(ErrorEnum.EINVALIDINPUT,
                                                        MsgKey.SECURITY_HTTPS_INVALID_X509_CERTIFICATE_CHAIN.localize());
                                    }
                                    return (X509Certificate) input;
                                }
                            });
        }
        catch (APIException e) {
            // no need to wrap an exception that arose from earlier logic in this function
            throw e;
        }
        catch (RuntimeException e) {
            logger.error("Unable to parse certificate chain using PEM format: %s", e.getMessage());
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_PARSE_CERTIFICATE_ERROR.localize());
        }

        if (certificateChain.isEmpty()) {
            logger.error("A valid full certificate chain from the host certificate to the Certificate Authority's certificate was not provided");
            throw new APIException(ErrorEnum.EINVALIDINPUT,
                    MsgKey.SECURITY_HTTPS_FULL_CHAIN_TO_CERTIFICATE_AUTHORITY_NOT_PROVIDED.localize());
        }

        X509Certificate existingCertificate = getCertificate();

        if (existingCertificate.equals(certificateChain.get(0))) {
            logger.error("The certificate being installed is identical to the existing certificate");
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_SAME_CERT.localize());
        }

        X500Principal issuedBy = null;

        // Make sure the certificate chain is valid
        for (X509Certificate certificate : certificateChain) {
            if (issuedBy != null && !certificate.getSubjectX500Principal().equals(issuedBy)) {
                logger.error("A valid full certificate chain from the host certificate to the Certificate Authority's certificate was not provided");
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.SECURITY_HTTPS_FULL_CHAIN_TO_CERTIFICATE_AUTHORITY_NOT_PROVIDED.localize());
            }
            issuedBy = certificate.getIssuerX500Principal();
        }
        // See if all links of the certificate chain were provided, i.e. the last certificate is issued by itself.
        if (!issuedBy.equals(certificateChain.get(certificateChain.size() -1).getSubjectX500Principal())) {
            logger.error("A valid full certificate chain from the host certificate to the Certificate Authority's certificate was not provided");
            throw new APIException(ErrorEnum.EINVALIDINPUT,
                    MsgKey.SECURITY_HTTPS_FULL_CHAIN_TO_CERTIFICATE_AUTHORITY_NOT_PROVIDED.localize());
        }
        // validate CN from the first certificate in the chain, the first certificate holds the CN/SAN's present for the host
        validateCN(SecurityUtils.getCommonName(certificateChain.get(0)));

        int index = 0;

        /* Validate each certificate in chain for Expiry, Start Date ahead of current date and if its signed
         * using DSA algorithm. */
        String cnInCert, certificateOwner = null;
        for (X509Certificate certificate : certificateChain) {
            if (index == 0) {
                certificateOwner = HOST;
            }
            else {
                certificateOwner = CERTIFICATE_AUTHORITY;
            }

            cnInCert = SecurityUtils.getCommonName(certificate);

            // check if the certificate is signed using DSA algorithm
            if (certificate.getSigAlgName() != null && certificate.getSigAlgName().toUpperCase().contains("WITHDSA")) {
                logger.error("The certificate of the %s in the certificate chain with CN %s is signed by a DSA algorithm", certificateOwner, cnInCert);
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_CERTIFICATE_SIGNED_WITH_DSA.localize(certificateOwner, cnInCert));
            }

            Calendar certExpiryDate = DateUtils.toCalendar(certificate.getNotAfter());
            Calendar currentDate = Calendar.getInstance(certExpiryDate.getTimeZone());

            try {
                certificate.checkValidity(currentDate.getTime());
                index++;
            }
            catch (CertificateExpiredException e) {
                logger.error("The certificate of the %s in the certificate chain with CN %s has expired", certificateOwner, cnInCert);
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_CERTIFICATE_EXPIRED.localize(certificateOwner, cnInCert));
            }
            catch (CertificateNotYetValidException e) {
                logger.error("The certificate of the %s in the certificate chain with CN %s has a start date ahead of current date", certificateOwner, cnInCert);
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_CERTIFICATE_NOT_YET_VALID.localize(certificateOwner, cnInCert));
            }
        }
        File tempFile = null;
        ShellResult result = null;
        try {
            if (privateKey == null) {
                if (!existingCertificate.getPublicKey().equals(certificateChain.get(0).getPublicKey())) {
                    logger.error("The public key of the certificate generated from the CSR within the product does not match with the public key of the existing certificate");
                    throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_DIFFERENT_KEYS.localize());
                }

                //create a file and write the certificate as PEM in it, and invoke
                //the cert script with this certificate file which will import the certificate
                tempFile = File.createTempFile("import", "cert");
                FileUtils.writeStringToFile(tempFile, SecurityUtils.toPEM(certificateChain.toArray()), "UTF-8");

                //invoke cert script to install the certificate imported
                result = shellExecutor.execute(newShellCommand(CERT_SCRIPT, "import", tempFile.getAbsolutePath()));
            }
            else {
                //check if the private key belongs to the certificate chain
                validatePrivateKey(certificateChain, privateKey);

                // write the chain with its private key as a PKCS12 keystore and import it with the cert script
                tempFile = File.createTempFile("importPKCS12Cert", "cert");
                FileUtils.writeByteArrayToFile(tempFile, convertToPKCS12(certificateChain, privateKey));

                result = shellExecutor.execute(newShellCommand(CERT_SCRIPT, "importwithprivatekey", tempFile.getAbsolutePath()));
            }

            if (result.getExitValue() == 0) {
                isInstalledCertificateInUse = false;
            }
            else {
                logger.error("Error while executing cert script to install https certificate. Exit value returned is %d", result.getExitValue());
                throw new APIException(ErrorEnum.EINTERNALERROR, result.allOutAsString());
            }
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            if (tempFile != null) {
                tempFile.delete();
            }
        }
    }

    /**
     * Validates the common name of the host certificate
     *
     * @param commonName the common name being validated
     */
    public void validateCN(String commonName) {
        if (commonName != null && !commonName.isEmpty()) {
            if (commonName.equalsIgnoreCase(LOCALHOST)) {
                logger.error("Common name in the host certificate is set to localhost");
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_HOST_COMMON_NAME_LOCALHOST.localize());
            }
            logger.debug("Common name entered by the user is %s", commonName.trim());

            try {
                logger.debug("List of accepted Common name values are %s", SecurityUtils.getListOfValidCNsAndSANs().toString());

                 if (!SecurityUtils.getListOfValidCNsAndSANs().contains(commonName.trim().toLowerCase())) {
                     logger.error("Common name in the host certificate is invalid");
                     throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_INVALID_CN.localize());
                 }
            }
            catch (SocketException | UnknownHostException e) {
                logger.error("An internal error occured while validating the common name of the host certificate", e);
                throw new APIException(ErrorEnum.EINTERNALERROR, MsgKey.SECURITY_HTTPS_INTERNAL_ERROR_CN_VALIDATION.localize());
            }
        }
        else {
            logger.error("Common name in the host certificate is either empty or null");
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_HOST_COMMON_NAME_NULL.localize());
        }
    }

    /**
     * Validates the subject alternative names of the host certificate
     *
     * @param subjectAlternativeNames the subject alternative names being validated
     */
    public void validateSAN(List<String> subjectAlternativeNames) {
        if (subjectAlternativeNames != null && !subjectAlternativeNames.isEmpty()) {
            try {
                logger.debug("Alternative names entered are %s", subjectAlternativeNames.toString());
                logger.debug("List of accepted Alternative names are %s", SecurityUtils.getListOfValidCNsAndSANs().toString());

                if (Collections.disjoint(SecurityUtils.getListOfValidCNsAndSANs(), subjectAlternativeNames)) {
                    logger.error("The Alternative names in the host certificate is invalid.");
                    throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_INVALID_SAN.localize());
                }
            }
            catch (SocketException | UnknownHostException e) {
                logger.error("An internal error occured while validating the altenative names of the host certificate", e);
                throw new APIException(ErrorEnum.EINTERNALERROR, MsgKey.SECURITY_HTTPS_INTERNAL_ERROR_SAN_VALIDATION.localize());
            }
        }
    }

    /**
     * Validates the given private key against the server certificate
     *
     * @param certificateChain certificate chain against which the private key should be validated
     * @param privateKey       private key to validate
     */
    public void validatePrivateKey(List<X509Certificate> certificateChain, PrivateKey privateKey) {
        PublicKey publicKey = certificateChain.get(0).getPublicKey();
        String signingAlgorithm = null;

        if (privateKey instanceof RSAPrivateKey) {
            signingAlgorithm = RSA_SIGNATURE_ALGORITHM;

            // Determine if the private key size is valid
            String rsaPvtKeySize = Integer.toString(((RSAPrivateKey) privateKey).getModulus().bitLength());
            if (!EnumUtils.isValidEnum(KeySizeEnum.class, "_".concat(rsaPvtKeySize))) {
                logger.error("The private key size of the RSA private key is invalid");
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_INVALID_RSA_PRIVATE_KEY_SIZE.localize());
            }

        }
        else if (privateKey instanceof ECPrivateKey) {
            signingAlgorithm = EC_SIGNATURE_ALGORITHM;
        } else {
            logger.error("A private key of invalid format - other than RSA and EC - was loaded.");
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_PRIVATE_KEY_INVALID_FORMAT.localize());
        }

        try {
            Signature sign = Signature.getInstance(signingAlgorithm);
            sign.initSign(privateKey);
            byte[] bytes = "TestString".getBytes();
            sign.update(bytes);
            byte[] signature = sign.sign();

            sign.initVerify(publicKey);
            sign.update(bytes);
            if (!sign.verify(signature)) {
                logger.error("The supplied private key does not belong to the supplied host certificate");
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_KEY_PAIR_MISMATCH.localize());
            }
        }
        catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            logger.error("An internal error occured while validating the private key against the host certificate");
            throw new APIException(ErrorEnum.EINTERNALERROR, MsgKey.SECURITY_HTTPS_VALIDATE_PRIVATE_KEY_ERROR.localize());
        }
    }

    /**
     * Converts the certificate input of a full certificate chain including the chain trust root to a keystore file
     *
     * @param certificateChain    the full certificate chain including the chain trust root
     * @param privateKey          the private key of the certificate holder
     * @return                    byte array of the newly constructed keystore
     */
    public byte[] convertToPKCS12(List<X509Certificate> certificateChain, PrivateKey privateKey) {
        if (certificateChain.isEmpty()) {
            logger.error("Empty certificate chain received while trying to convert the certificate chain to PKCS12 format");
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SECURITY_HTTPS_FULL_CHAIN_TO_CERTIFICATE_AUTHORITY_NOT_PROVIDED.localize());
        }

        Certificate[] chain = new Certificate[certificateChain.size()];
        for (int i = 0; i < certificateChain.size(); i++) {
            chain[i] = certificateChain.get(i);
        }
        ByteArrayOutputStream pkcs12Certificate = null;
        try {
            pkcs12Certificate = new ByteArrayOutputStream();
            KeyStore pkcs12Keystore = KeyStore.getInstance(PKCS12_KEYSTORE_FORMAT);
            pkcs12Keystore.load(null);
            pkcs12Keystore.setKeyEntry("keyentry", privateKey, getKeystorePasswordAsCharArray(), chain);
            pkcs12Keystore.store(pkcs12Certificate, getKeystorePasswordAsCharArray());
            pkcs12Certificate.flush();
            return pkcs12Certificate.toByteArray();
        }
        catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e) {
            logger.error("An internal error occured while converting the certificate input to PKCS12 format");
            throw new APIException(ErrorEnum.EINTERNALERROR, MsgKey.SECURITY_HTTPS_CONVERT_TO_PKCS12_ERROR.localize());
        }
        finally {
            try {
                pkcs12Certificate.close();
            }
            catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the keystore password back as a char array.
     *
     * @return  the keystore password as a char array
     */
    @VisibleForTesting char[] getKeystorePasswordAsCharArray() {
        return DfmEnvironmentDefaults.getKeystorePassword().toCharArray();
    }

    /**
     * Returns isInstalledCertificateInUse
     *
     * @return isInstalledCertificateInUse true if installedCertificate is in use
     */
    public boolean isInstalledCertificateInUse() {
        return isInstalledCertificateInUse;
    }

    /**
     * method to import the client side certificates
     * @param certFilePath  certPath
     * @param alias        alias of the certificate
     */
    public void importCertWithAlias(String certFilePath, String alias){
        ShellResult result = shellExecutor.execute(newShellCommand(CERT_SCRIPT, "import", certFilePath, alias));
        if (result.getExitValue() != 0) {
            throw new APIException(ErrorEnum.EINTERNALERROR, result.allOutAsString());
        }
    }

    /**
     * method to check if client side cert file exist.
     * @param alias alias of the certificate
     * @return true if the cert script lists the alias successfully
     */
    public boolean isCertExistsWithAlias(String alias) {
        try {
            ShellResult result = shellExecutor.execute(newShellCommand(CERT_SCRIPT, "list", alias));
            if (result.getExitValue() != 0) {
                throw new APIException(ErrorEnum.EINTERNALERROR, result.allOutAsString());
            }
        } catch (Exception exp) {
            return false;
        }
        return true;
    }

    /**
     * method to delete certificate from Keystore.
     * @param alias alias of the certificate
     */
    public void deleteCertWithAlias(String alias) {
       ShellResult result = shellExecutor.execute(newShellCommand(CERT_SCRIPT, "delete", alias));
        if (result.getExitValue() != 0) {
            throw new APIException(ErrorEnum.EINTERNALERROR, result.allOutAsString());
        }
    }
}
