/*
 * Carries a raw value, a compliance string and a link for the certificate expiry security grid.
 * Jackson's snake_case naming strategy makes these properties appear as raw_value, compliance and
 * link_to_sm.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ClusterCertificateExpirySecurityGridParameter {
    
    private String compliance;
    private String rawValue;
    private String linkToSm;

    /**
     * The arguments come in the order rawValue, compliance, hyperlink, which differs from the
     * field order; the third argument is stored as linkToSm.
     */
    public ClusterCertificateExpirySecurityGridParameter(String rawValue,String compliance,String hyperlink) {
        this.setRawValue(rawValue);
        this.setCompliance(compliance);
        this.setLinkToSm(hyperlink);
    }

    public String getCompliance() {
        return compliance;
    }

    public void setCompliance(String compliance) {
        this.compliance = compliance;
    }

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getLinkToSm() {
        return linkToSm;
    }

    public void setLinkToSm(String linkToSm) {
        this.linkToSm = linkToSm;
    }
}
