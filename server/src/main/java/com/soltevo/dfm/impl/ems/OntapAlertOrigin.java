package com.soltevo.dfm.impl.ems;

/**
 * The alert origin enum of the ONTAP alert.
 */
public enum OntapAlertOrigin {
    /**
     * The ontap alert origin from the system health status querier.
     */
    SYSTEM_HEALTH_ALERT("SYSTEM_HEALTH_ALERT"),
    
    /**
     * The ontap alert origin from the ONTAP Syslog EMS
     */
    SYSLOG_ONTAP_EMS("SYSLOG_ONTAP_EMS"),
    
    /**
     * The ontap alert origin from the ONTAP Syslog EMS Alert
     */
    SYSLOG_ONTAP_ALERT_EMS("SYSLOG_ONTAP_ALERT_EMS");

    private final String alertOrigin;

    /**
     * Constructor
     * @param alertOrigin The string representation of the ontap alert origin
     */
    private OntapAlertOrigin(final String alertOrigin) {
        this.alertOrigin = alertOrigin;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return alertOrigin;
    }

    /**
     * @return this origin as a string
     */
    public String getValue() {
        return alertOrigin;
    }

    /**
     * Convert a String to OntapAlertOrigin.
     *
     * @param value The string representation of the ONTAP alert origin
     *
     * @return The OntapAlertOrigin enum for a given string representation
     */
    public static OntapAlertOrigin fromValue(final String value) {
        // Null input returns null rather than throwing, and so does any string that matches no
        // constant.
        if (value == null) {
            return null;
        } else {
            for (OntapAlertOrigin alertOrigin: values()) {
                // Matching ignores case, so "syslog_ontap_ems" resolves to SYSLOG_ONTAP_EMS.
                if (alertOrigin.getValue().equalsIgnoreCase(value)) {
                    return alertOrigin;
                }
            }
            return null;
        }
    }
}
