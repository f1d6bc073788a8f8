/*
 * Holds the fields of a certificate request, all as strings, including the flags, key size and
 * validity days. Any parsing or range check falls to the code that reads them. Lombok generates
 * the accessors.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class CertificateRegenerationDto implements Serializable {

    private String certificateText;
    /**
     * This flag and isExcludingLocalInterfaces are strings, so callers compare text rather than
     * test a boolean.
     */
    private String isInUse;
    private String commonName;
    private String email;
    private String company;
    private String department;
    private String city;
    private String state;
    private String country;
    private String keySize;
    private String validityPeriodInDays;
    private String alternativeNames;
    private String isExcludingLocalInterfaces;

    public CertificateRegenerationDto() {
    }
}
