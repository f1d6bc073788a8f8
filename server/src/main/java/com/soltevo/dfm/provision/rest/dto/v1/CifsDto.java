/*
 * Describes the CIFS server of an SVM: its name, whether it is enabled, and the Active Directory
 * domain, which is written as a nested "ad_domain" object holding one fqdn member.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

public class CifsDto {

    @ApiModelProperty("Name of the CIFS server")
    private String name;

    @ApiModelProperty("Is CIFS enabled on the SVM")
    private Boolean enabled;

    @JsonProperty("ad_domain")
    private AdDomain adDomain;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the boxed Boolean, so an unset flag comes back as null rather than false.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public AdDomain getAdDomain() {
        return adDomain;
    }

    public void setAdDomain(AdDomain adDomain) {
        this.adDomain = adDomain;
    }

    /**
     * The constructor is package-private, so only code in this package can create the nested
     * domain object from a domain string.
     */
    static class AdDomain {

        @ApiModelProperty("Fully qualified domain name of the Windows Active Directory the CIFS server belongs to")
        private String fqdn;

        AdDomain(String cifsDomain) {
            this.fqdn = cifsDomain;
        }

        public String getFqdn() {
            return fqdn;
        }

        public void setFqdn(String fqdn) {
            this.fqdn = fqdn;
        }
    }
}
