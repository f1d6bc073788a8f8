package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum CertificateIssuerTypeEnum {
    /**
     * Certificate type is self-signed.
     */
    SELF_SIGNED("self_signed"),

    /**
     * Certificate type is ca-signed.
     */
    CA_SIGNED("ca_signed"),

    /**
     * Certificate issuer type is not determined yet.
     */
    UNKNOWN("unknown");


    /**
     * Every issuer type is expected to have a display name in the common resource
     * bundle, keyed by the prefix followed by the constant name, for instance
     * CERTIFICATE_ISSUER_TYPE_SELF_SIGNED.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String ELEM_PREFIX = "CERTIFICATE_ISSUER_TYPE_";

    private String value;

    private static final Logger logger = LoggerFactory.getLogger(CertificateIssuerTypeEnum.class);

    CertificateIssuerTypeEnum(String certificateIssuerType) {
        value = certificateIssuerType;
    }

    /**
     * Get the value that represents the constant.
     */
    public String getValue() {
        return value;
    }


    public String getDisplayString() {
        // The key is built from the constant name, not from value, so SELF_SIGNED looks up
        // CERTIFICATE_ISSUER_TYPE_SELF_SIGNED; renaming a constant needs a matching bundle key.
        String key = ELEM_PREFIX + toString();
        return LoadBundle.getBundleValue(COMMON_BUNDLE, key);
    }


    /**
     * Provide the CertificateIssuerTypeEnum for the provided String. The lookup is case-insensitive,
     * and will return a CertificateIssuerTypeEnum of UNKNOWN if the lookup fails.
     *
     * @param name string to turn into a {@link CertificateIssuerTypeEnum}
     */
    public static CertificateIssuerTypeEnum getByName(final String name) {
        // A null name throws NullPointerException here, before the try block, so it is not turned
        // into UNKNOWN.
        String upperCaseName = name.toUpperCase();
        try {
            return CertificateIssuerTypeEnum.valueOf(upperCaseName);
        } catch (Exception e) {
            logger.error("Failed to find CertificateIssuerTypeEnum with name: {}", upperCaseName);
            return UNKNOWN;
        }
    }
}
