package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class MutualTLSClientCertResponseDto implements Serializable {

    private String detailCertificateString;
    private String fingerPrint;
    private String issuedBy;
    private String issuedTo;
    private String selfSigned;
    private String valid;
    private String validFrom;
    private String validTill;

    public MutualTLSClientCertResponseDto() {
    }
}
