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
    private Fingerprint fingerPrint;
    private String issuedBy;
    private String issuedTo;
    private boolean selfSigned;
    private boolean valid;
    private String validFrom;
    private String validTill;

    public MutualTLSClientCertResponseDto() {
    }

    /** The certificate's MD5 and SHA-1 fingerprints. */
    @Getter
    public static class Fingerprint implements Serializable {

        private final String md5;
        private final String sha1;

        public Fingerprint(String md5, String sha1) {
            this.md5 = md5;
            this.sha1 = sha1;
        }
    }
}
