/*
 * Builds a display DTO for the first certificate of a presented X.509 chain, checked against the
 * host name the caller expects. The host name is first classed as a DNS name or an IP literal, and
 * that class picks which subject alternative names may stand in when the subject has no common
 * name. Issuer and subject are read as the first CN of their distinguished names, with fallbacks.
 * The DTO then gets validity dates, MD5 and SHA-1 fingerprints, the self-signed flag, PEM text and
 * an expiry check. All members are static and no state is kept.
 */
package com.soltevo.dfm.webui.server.security.certificate;

import com.google.common.net.InetAddresses;
import com.google.common.net.InternetDomainName;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

public class CertificateUtils {
    private static final SystemLogger LOGGER = SystemLogger.getLogger(CertificateUtils.class);
    private static final String ALGORITHM_NAME_SHA1="SHA1";
    private static final String ALGORITHM_NAME_MD5="MD5";
    /**
     * These are the X.509 general-name tags that getSubjectAlternativeNames reports as the first
     * element of each entry: 2 is dNSName and 7 is iPAddress.
     */
    private static final Integer HOST_TYPE_DNS=2;
    private static final Integer HOST_TYPE_INET=7;

    private CertificateUtils() {

    }

    /**
     * A null or empty array returns a DTO with no fields set. A host name that is neither a valid
     * domain name nor a URI-style IP address leaves hostNameType null, which skips the
     * alternative-name lookup.
     */
    public static CertificateDto setupCertificateDto(X509Certificate[] certificates, String hostName) throws CertificateEncodingException, CertificateParsingException{
        Integer hostNameType=null;
        if(InternetDomainName.isValid(hostName)){
            hostNameType=HOST_TYPE_DNS;
        }else if(InetAddresses.isUriInetAddress(hostName)){
            hostNameType=HOST_TYPE_INET;
        }
        CertificateDto certificateDto = new CertificateDto();
        if(certificates != null && certificates.length > 0){
            X509Certificate certificate = certificates[0];
            // Issue by
            X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
            try {
                X500Name issuerX500Name = new X500Name(issuerX500Principal.getName(X500Principal.RFC1779));
                // Takes the first CN when there are several; a DN with no CN makes the index
                // throw, and the catch falls back to the full issuer name.
                RDN issuerCN=issuerX500Name.getRDNs(BCStyle.CN)[0];
				String issuerCNs = IETFUtils.valueToString(issuerCN.getFirst().getValue());
				certificateDto.setIssuedBy(issuerCNs);
			} catch (Exception ex) {
				certificateDto.setIssuedBy(issuerX500Principal.getName());
			}

            //Issue to
	    	X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
	    	String subjectValue="";
	    	// Any failure here, such as a subject with no CN, leaves subjectValue empty instead of
	    	// ending the method.
	    	try {
                X500Name subjectX500Name=new X500Name(subjectX500Principal.getName(X500Principal.RFC1779));
                RDN subjectCN=subjectX500Name.getRDNs(BCStyle.CN)[0];
                subjectValue=IETFUtils.valueToString(subjectCN.getFirst().getValue());
			} catch (Exception e) {
			}
			//If subject does not have CN then read it from Subject alternative names
	    	if(hostNameType!=null){
	    		if(subjectValue==null || subjectValue.isEmpty()){
	    			List<String> alternativeNames=getSubjectAlternativeNamesByType(certificate, hostNameType);
	    			for(String altName: alternativeNames){
	    				if(altName.equals(hostName)){
	    					subjectValue=altName;
	    					break;
	    				}
	    			}
	    		}
	    	}
	    	//If subject is still null then just read subject X500 principal name
	    	if(subjectValue==null){
	    		subjectValue=subjectX500Principal.getName();
	    	}
	    	certificateDto.setIssuedTo(subjectValue);
	    	certificateDto.setValidHostName(subjectValue.equals(hostName));
	    	certificateDto.setValidFrom(certificate.getNotBefore());
	    	certificateDto.setValidTill(certificate.getNotAfter());
	    	certificateDto.setFingerPrintMD5(SecurityUtils.getFingerprint(certificate, ALGORITHM_NAME_MD5));
	    	certificateDto.setFingerPrintSHA1(SecurityUtils.getFingerprint(certificate, ALGORITHM_NAME_SHA1));
	    	// Starts as true, and only an expired certificate sets it to false below.
	    	certificateDto.setValid(true); //default value
	    	certificateDto.setSelfSigned(SecurityUtils.isSelfSigned(certificate));

	    	// With a chain, export the second certificate instead of the first
	    	if(certificates.length>1){
	    		certificateDto.setPemFormattedString(SecurityUtils.toPEM(certificates[1]));
	    	}else{
	    		certificateDto.setPemFormattedString(SecurityUtils.toPEM(certificate));
	    	}

	    	try {
	    		// checkValidity compares the dates against the current time; a not-yet-valid
	    		// certificate is only logged and stays marked valid.
	    		certificate.checkValidity();
	    	} catch (CertificateExpiredException e) {
	    		LOGGER.error("CertificateExpiredException occured while validating the certificate, {}", e.getMessage());
	    		certificateDto.setValid(false);
	    	} catch (CertificateNotYetValidException e) {
	    		LOGGER.info("Certificate with future date and it's valid. {}", e.getMessage());
	    	}
        }
        return certificateDto;
    }

    /**
     * Returns the string values of the subjectAltName entries whose Integer tag equals hostType,
     * or an empty list when the certificate has none; entries with fewer than two elements are
     * skipped.
     */
    private static List<String> getSubjectAlternativeNamesByType(X509Certificate certificate,
				Integer hostType) throws CertificateParsingException {
		List<String> alternativeNames = new ArrayList<>();
		Collection<List<?>> altNames = certificate.getSubjectAlternativeNames();
		if (altNames == null)
			return alternativeNames;
		for (List<?> altName : altNames) {
			if (altName.size() < 2)
				continue;
			Integer type = (Integer) altName.get(0);
			if (type == hostType) {
				alternativeNames.add((String) altName.get(1));
			}
		}
		return alternativeNames;
	}

}
