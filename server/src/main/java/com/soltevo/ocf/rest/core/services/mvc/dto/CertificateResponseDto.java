/*
 * Describes a certificate to the client as a Lombok bean. The three boolean flags are primitives,
 * so they are false when never set, while the dates and strings stay null.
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
public class CertificateResponseDto implements Serializable {

    private String issuedBy;
    private String issuedTo;
    private boolean validHostName;
    private Date validFrom;
    private Date validTill;
    /**
     * The code itself does not fix the hash algorithm used for the separate fingerPrint field.
     */
    private String fingerPrintMD5;
    private String fingerPrintSHA1;
    private boolean valid;
    private boolean selfSigned;
    private String pemFormattedString;
    private String detailCertificateString;
    private String uuid;
    private String fingerPrint;

    public CertificateResponseDto() {
    }
}
