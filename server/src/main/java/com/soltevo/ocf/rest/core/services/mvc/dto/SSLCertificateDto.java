/*
 * Serializable bean that describes one SSL certificate: validity flags, issuer and subject,
 * validity dates, fingerprints and text forms. Lombok generates its accessors.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;
import java.util.Date;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class SSLCertificateDto implements Serializable {

    private String uuid;
    /**
     * For a boxed Boolean named isValid, Lombok generates getIsValid and setIsValid; the same
     * holds for the other two flags.
     */
    private Boolean isValid;
    private Boolean isSelfSigned;
    private Boolean isValidHostName;
    private String issuedBy;
    private String issuedTo;
    private Date validFrom;
    private Date validTill;
    private String fingerPrintMD5;
    private String fingerPrintSHA1;
    private String pemFormattedString;
    private String detailCertificateString;

    public SSLCertificateDto() {
    }
}
