/*
 * Bean for an NIS domain name and its server names, with the server names held as one String
 * rather than a list.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class NisDomainDto implements IsSerializable {

    private String domainName;

    private String serverNames;

    /**
     * @return the domainName
     */
    public String getDomainName() {
    
        return domainName;
    }

    
    /**
     * @param domainName the domainName to set
     */
    public void setDomainName(String domainName) {
    
        this.domainName = domainName;
    }

    
    /**
     * Fluent form of setDomainName that returns this so calls can be chained, e.g. new
     * NisDomainDto().withDomainName(d).withServerNames(s).
     */
    public NisDomainDto withDomainName(String domainName) {

        setDomainName(domainName);
        return this;
    }

    /**
     * @return the serverNames
     */
    public String getServerNames() {
    
        return serverNames;
    }

    
    /**
     * @param serverNames the serverNames to set
     */
    public void setServerNames(String serverNames) {
    
        this.serverNames = serverNames;
    }
    
    /**
     * Chaining counterpart of setServerNames; both paths store the value through the same setter.
     */
    public NisDomainDto withServerNames(String serverNames) {

        setServerNames(serverNames);
        return this;
    }
}
