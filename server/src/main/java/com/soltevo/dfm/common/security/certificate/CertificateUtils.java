package com.soltevo.dfm.common.security.certificate;

import com.soltevo.dfm.common.certificate.CertificateResponse;
import com.soltevo.dfm.common.security.SecurityUtils;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class for certificate functionality.
 * 
 */
public class CertificateUtils{
    /** Logger.*/
    private static final Logger logger = LoggerFactory.getLogger(CertificateUtils.class);

    private static final String ALGORITHM_NAME_SHA1 = "SHA1";

    private static final String ALGORITHM_NAME_MD5 = "MD5";

    private CertificateUtils() {
        // Hiding constructor.
    }

    /**
     * Set up the {@link CertificateResponse} object component for web service backend.
     * 
     * @param certificates Certificates to be sent to client.
     * @param hostName the host name.
     * @return {@link CertificateResponse} object.
     * @throws CertificateEncodingException Thrown if an encoding error occurs.
     */
    public static CertificateResponse setupCertificateResponse(final X509Certificate[] certificates, String hostName) throws CertificateEncodingException {
        // Fields stay unset when the array is null or empty, so callers get an empty response
        // rather than an exception.
        CertificateResponse certificateResponse = new CertificateResponse();
        if (certificates != null && certificates.length > 0) {
            // Only the first certificate is inspected; it is taken to be the leaf of the chain.
            X509Certificate certificate = certificates[0];
            certificateResponse.setIssuedBy(certificate.getIssuerDN().toString());
            String subjectCNValue = getsubjectCNValue(certificate);
            certificateResponse.setIssuedTo(subjectCNValue);
            // Host name match is an exact, case-sensitive comparison with the subject CN only; no
            // wildcard or alternative names are checked.
            certificateResponse.setValidHostName(subjectCNValue.equals(hostName));
            certificateResponse.setValidFrom(certificate.getNotBefore());
            certificateResponse.setValidTill(certificate.getNotAfter());
            certificateResponse.setFingerPrintMD5(SecurityUtils.getFingerprint(certificate, ALGORITHM_NAME_MD5));
            certificateResponse.setFingerPrintSHA1(SecurityUtils.getFingerprint(certificate, ALGORITHM_NAME_SHA1));
            // This is overwritten by the date check below, so the final value depends only on
            // expiry.
            certificateResponse.setValid(true);
            certificateResponse.setSelfSigned(SecurityUtils.isSelfSigned(certificate));
            // With a chain, the PEM returned is the next certificate (the issuer), not the leaf
            // whose details were filled in above.
            if (certificates.length > 1) {
                // since we have more than one certificate, send the next certificate in the chain.
                certificateResponse.setPemFormattedString(SecurityUtils.toPEM(certificates[1]));
            }
            else {
                certificateResponse.setPemFormattedString(SecurityUtils.toPEM(certificate));
            }

            // A certificate that is not yet valid still counts as valid here; only expiry makes
            // this false.
            certificateResponse.setValid(checkCertificateValidity(certificate));
        }
        return certificateResponse;
    }

    /**
     * Return CN value associated with 'Subject' attribute.
     * 
     * @param certificate Certificate Contents.
     * @return Returns CN value.
     */

    public static String getsubjectCNValue(X509Certificate certificate) {
        if (certificate == null) {
            logger.info("Certificate is cannot be null or empty");
            return null;
        }
        X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
        X500Name subjectX500Name = new X500Name(subjectX500Principal.getName(X500Principal.RFC1779));
        // Takes the first CN when the subject has several; a subject with no CN makes this index
        // throw.
        RDN subjectCN = subjectX500Name.getRDNs(BCStyle.CN)[0];
        return IETFUtils.valueToString(subjectCN.getFirst().getValue());
    }

    /**
     * Check the certificate validity.
     * 
     * @param certificate The X509Certificate.
     * @return True if certificate is valid
     */
    public static boolean checkCertificateValidity(X509Certificate certificate) {
        try {
            certificate.checkValidity();
        } catch (CertificateExpiredException e) {
            logger.error("Certificate is expired, {}", e.getMessage());
            return false;
        } catch (CertificateNotYetValidException e) {
            // A not-before date in the future is logged and treated as valid, not rejected.
            logger.info("Certificate with future date and it's valid. {}", e.getMessage());
        }
        return true;
    }

}
