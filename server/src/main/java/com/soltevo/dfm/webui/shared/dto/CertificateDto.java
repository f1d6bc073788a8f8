/*
 * A GWT-serializable holder for certificate details: issuer and subject names, validity dates, two
 * fingerprints, three flags, PEM text and a uuid. Every field is a plain getter/setter pair except
 * the two dates, which are copied on the way in and on the way out.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.Date;

@Dto
public class CertificateDto implements IsSerializable
{
    private String issuedBy;
    private String issuedTo;
    private Date validFrom;
    private Date validTill;
    private String fingerPrintMD5;
    private String fingerPrintSHA1;
    /**
     * The boolean fields default to false until set. Their accessors drop the "is" of the field
     * name, which gives the bean properties selfSigned, valid and validHostName, the same names
     * that CertificateDto_ lists.
     */
    private boolean isSelfSigned;
    private boolean isValid;
    private String pemFormattedString;
    private String uuid;
    private boolean isValidHostName;

    public String getIssuedBy()
    {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy)
    {
        this.issuedBy = issuedBy;
    }

    public String getIssuedTo()
    {
        return issuedTo;
    }

    public void setIssuedTo(String issuedTo)
    {
        this.issuedTo = issuedTo;
    }

    public Date getValidFrom()
    {
        // Each call returns a fresh copy, so a caller that changes the result leaves the stored
        // date untouched. Two calls give equal but distinct Date objects.
        return validFrom != null ? new Date(validFrom.getTime()) : null;
    }

    public void setValidFrom(Date validFrom)
    {
        // A new Date with the same millisecond value is stored, so changing the argument
        // afterwards does not affect this DTO; null stays null.
        this.validFrom = (validFrom != null) ? new Date(validFrom.getTime()) : null;
    }

    public Date getValidTill()
    {
        // This follows the same copy-out rule as getValidFrom.
        return validTill != null ? new Date(validTill.getTime()) : null;
    }

    public void setValidTill(Date validTill)
    {
        // This follows the same copy-in rule as setValidFrom, including null.
        this.validTill = (validTill != null) ? new Date(validTill.getTime()) : null;
    }

    public boolean isSelfSigned()
    {
        return isSelfSigned;
    }

    public void setSelfSigned(boolean isSelfSigned)
    {
        this.isSelfSigned = isSelfSigned;
    }

    public boolean isValid()
    {
        return isValid;
    }

    public void setValid(boolean isValid)
    {
        this.isValid = isValid;
    }

    public String getPemFormattedString()
    {
        return pemFormattedString;
    }

    public void setPemFormattedString(String pemFormattedString)
    {
        this.pemFormattedString = pemFormattedString;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public String getFingerPrintMD5()
    {
        return fingerPrintMD5;
    }

    public void setFingerPrintMD5(String fingerPrintMD5)
    {
        this.fingerPrintMD5 = fingerPrintMD5;
    }

    public String getFingerPrintSHA1()
    {
        return fingerPrintSHA1;
    }

    public void setFingerPrintSHA1(String fingerPrintSHA1)
    {
        this.fingerPrintSHA1 = fingerPrintSHA1;
    }

    public boolean isValidHostName()
    {
        return isValidHostName;
    }

    public void setValidHostName(boolean isValidHostName)
    {
        this.isValidHostName = isValidHostName;
    }
}
