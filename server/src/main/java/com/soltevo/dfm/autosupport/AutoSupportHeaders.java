/*
 * Holds the HTTP header names used to describe an AutoSupport message, such as host name, serial
 * number, subject, timestamp, payload checksum, sequence and product details. The private
 * constructor stops instantiation.
 */
package com.soltevo.dfm.autosupport;

public class AutoSupportHeaders {
    private AutoSupportHeaders() {}

    /**
     * User-Agent and Content-Type are standard HTTP headers. The other names are custom X- headers
     * that carry message metadata alongside them.
     */
    public static final String USER_AGENT = "User-Agent";
    public static final String HOSTNAME = "X-Netapp-asup-hostname";
    public static final String DOMAIN = "X-Netapp-asup-domain";
    public static final String SERIAL_NUMBER = "X-Netapp-asup-serial-num";
    public static final String SUBJECT = "X-Netapp-asup-subject";
    public static final String SYSTEM_ID = "X-Netapp-asup-system-id";
    public static final String TIMESTAMP = "X-Netapp-asup-generated-on";
    public static final String OS_VERSION = "X-Netapp-asup-os-version";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String PAYLOAD_CHECKSUM = "X-Netapp-asup-payload-checksum";
    public static final String ASUP_VERSION = "X-Netapp-asup-version";
    public static final String MODEL_NAME = "X-Netapp-asup-model-name";
    public static final String CONFIDENTIALITY = "X-Netapp-asup-confidentiality";
    public static final String PRODUCT_LINE = "X-Netapp-asup-product-line";
    public static final String PRODUCT_VERSION = "X-Netapp-asup-product-version";
    public static final String HOST_OS = "X-Netapp-asup-host-os";
    public static final String BUILD_NUMBER = "X-Netapp-asup-product-build-no";
    public static final String SEQUENCE = "X-Netapp-asup-sequence";
}
