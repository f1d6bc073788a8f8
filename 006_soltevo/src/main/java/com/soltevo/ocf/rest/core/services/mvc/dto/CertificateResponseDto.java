package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class CertificateResponseDto implements Serializable {

    private String issuedBy;
    private String issuedTo;
    private String validHostName;
    private String validFrom;
    private String validTill;
    private String fingerPrintMD5;
    private String fingerPrintSHA1;
    private boolean valid;
    private String selfSigned;
    private String pemFormattedString;
    private String detailCertificateString;
    private String uuid;
    private String fingerPrint;

    public CertificateResponseDto() {
    }
}
