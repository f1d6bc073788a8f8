/*
 * Embeddable value pair of an NIS domain name and its server names, set once through the public
 * constructor and only read afterwards.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.Embeddable;

@Embeddable
public class NisDomain {

    private String domainName;
    private String serverNames;

    NisDomain() {
    }
    
    public NisDomain(String domainName, String serverNames) {
        this.domainName = domainName;
        this.serverNames = serverNames;
    }
    
    public String getDomainName() {
        return domainName;
    }
    
    public String getServerNames() {
        return serverNames;
    }
}
