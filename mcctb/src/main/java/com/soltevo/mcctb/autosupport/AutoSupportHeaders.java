/*
 * Gathers header names as public string constants: the standard User-Agent and Content-Type names
 * plus a group of custom X- prefixed names. The class holds no state and has no behaviour of its
 * own.
 */
package com.soltevo.mcctb.autosupport;

public class AutoSupportHeaders {

    /**
     * The private constructor stops other classes from creating instances, so the class serves
     * only as a holder of constants.
     */
    private AutoSupportHeaders() {
    }
    // Request headers
    public static final String USER_AGENT = "User-Agent";
    public static final String HOSTNAME = "X-Netapp-asup-hostname";
    public static final String DOMAIN = "X-Netapp-asup-domain";
    public static final String SERIAL_NUMBER = "X-Netapp-asup-serial-num";
    public static final String SEQUENCE_NUMBER = "X-Netapp-asup-sequence-number";
    public static final String SUBJECT = "X-Netapp-asup-subject";
    public static final String SYSTEM_ID = "X-Netapp-asup-system-id";
    public static final String TIMESTAMP = "X-Netapp-asup-generated-on";
    public static final String OS_VERSION = "X-Netapp-asup-os-version";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String ASUP_VERSION = "X-Netapp-asup-version";
    public static final String FROM = "X-Netapp-asup-from";
}
