package com.soltevo.dfm.ontap.outbound;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The answer of the cluster's REST API for its SAML service provider (security/authentication/cluster/saml-sp).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OntapSamlServiceProviderResponse implements Serializable {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "OntapSamlServiceProviderResponse [enabled=" + enabled + "]";
    }
}
