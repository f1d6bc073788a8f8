package com.soltevo.dfm.common.certificate.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * What the API shows a user about the certificate a host presented, so the user can decide to trust it; the dates
 * are ISO 8601 strings.
 */
@Getter
@Setter
public class CertificateResponseDto {

    @JsonProperty("issued_by")
    private String issuedBy;
    @JsonProperty("issued_to")
    private String issuedTo;
    @JsonProperty("valid_host_name")
    private boolean validHostName;
    @JsonProperty("valid_from")
    private String validFrom;
    @JsonProperty("valid_till")
    private String validTill;
    @JsonProperty("is_valid")
    private boolean valid;
    @JsonProperty("is_self_signed")
    private boolean selfSigned;
    @JsonProperty("pem_formatted_string")
    private String pemFormattedString;
    @JsonProperty("detail_certificate_string")
    private String detailCertificateString;
    @JsonProperty("uuid")
    private String uuid;
    @JsonProperty("fingerprint")
    private Fingerprint fingerPrint;

    /** The certificate's MD5 and SHA-1 fingerprints. */
    @Getter
    public static class Fingerprint {

        @JsonProperty("md5")
        private final String md5;
        @JsonProperty("sha1")
        private final String sha1;

        public Fingerprint(String md5, String sha1) {
            this.md5 = md5;
            this.sha1 = sha1;
        }
    }
}
