package com.soltevo.dfm.common.certificate;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;

import java.util.Date;

/**
 * What a server shows a user about the certificate a host presented, so the user can decide to trust
 * it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CertificateResponse {

    /** The distinguished name of the issuer. */
    private String issuedBy;

    /** The common name of the subject. */
    private String issuedTo;

    /** Whether the subject common name is the host name the certificate was fetched from. */
    private boolean validHostName;

    private Date validFrom;

    private Date validTill;

    private String fingerPrintMD5;

    private String fingerPrintSHA1;

    /** False once the certificate has expired. */
    private boolean valid;

    private boolean selfSigned;

    /** The certificate in PEM form. */
    private String pemFormattedString;

    /** A readable dump of the certificate. */
    private String detailCertificateString;

    /** The alias the certificate is known by in a trust store, when it is stored in one. */
    private String uuid;

    public String getIssuedBy() {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public String getIssuedTo() {
        return issuedTo;
    }

    public void setIssuedTo(String issuedTo) {
        this.issuedTo = issuedTo;
    }

    public boolean isValidHostName() {
        return validHostName;
    }

    public void setValidHostName(boolean validHostName) {
        this.validHostName = validHostName;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public Date getValidTill() {
        return validTill;
    }

    public void setValidTill(Date validTill) {
        this.validTill = validTill;
    }

    public String getFingerPrintMD5() {
        return fingerPrintMD5;
    }

    public void setFingerPrintMD5(String fingerPrintMD5) {
        this.fingerPrintMD5 = fingerPrintMD5;
    }

    public String getFingerPrintSHA1() {
        return fingerPrintSHA1;
    }

    public void setFingerPrintSHA1(String fingerPrintSHA1) {
        this.fingerPrintSHA1 = fingerPrintSHA1;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isSelfSigned() {
        return selfSigned;
    }

    public void setSelfSigned(boolean selfSigned) {
        this.selfSigned = selfSigned;
    }

    public String getPemFormattedString() {
        return pemFormattedString;
    }

    public void setPemFormattedString(String pemFormattedString) {
        this.pemFormattedString = pemFormattedString;
    }

    public String getDetailCertificateString() {
        return detailCertificateString;
    }

    public void setDetailCertificateString(String detailCertificateString) {
        this.detailCertificateString = detailCertificateString;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
