package com.soltevo.ocf.rest.core.services.mvc.dto;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class SSLCertificateDto implements Serializable {

    private String uuid;
    private String isValid;
    private String isSelfSigned;
    private String isValidHostName;
    private String issuedBy;
    private String issuedTo;
    private String validFrom;
    private String validTill;
    private String fingerPrintMD5;
    private String fingerPrintSHA1;
    private String pemFormattedString;
    private String detailCertificateString;

    public SSLCertificateDto() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getIsSelfSigned() {
        return isSelfSigned;
    }

    public void setIsSelfSigned(String isSelfSigned) {
        this.isSelfSigned = isSelfSigned;
    }

    public String getIsValidHostName() {
        return isValidHostName;
    }

    public void setIsValidHostName(String isValidHostName) {
        this.isValidHostName = isValidHostName;
    }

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

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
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
}
