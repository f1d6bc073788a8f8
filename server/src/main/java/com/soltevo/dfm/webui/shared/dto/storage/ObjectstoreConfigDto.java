/*
 * Holds an object store's settings as plain properties on top of the fields inherited from
 * ManagedObjectDto. These cover container, server and port, provider and auth type, an SSL flag,
 * ipspace, account and access key, and a health status description. No accessor validates or
 * derives anything, so each getter returns exactly what was last set, or null if nothing was.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

public class ObjectstoreConfigDto extends ManagedObjectDto {
    private String containerName;
    /**
     * The port and the SSL flag use wrapper types, so null means unset, and callers that unbox
     * them must check for null first.
     */
    private Integer port;
    private String accessKey;
    private String server;
    private String providerType;
    private Boolean isSslEnabled;
    private String ipspace;
    private String azureAccount;
    private String authType;
    private String healthStatusDescription;
    
    public String getContainerName() {
        return containerName;
    }
    
    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }
    
    public Integer getPort() {
        return port;
    }
    
    public void setPort(Integer port) {
        this.port = port;
    }
    
    public String getAccessKey() {
        return accessKey;
    }
    
    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }
    
    
    public String getServer() {
        return server;
    }
    
    public void setServer(String server) {
        this.server = server;
    }
    
    public String getProviderType() {
        return providerType;
    }
    
    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }
    
    /**
     * The getter keeps the is prefix after get, so the bean property is isSslEnabled rather than
     * sslEnabled.
     */
    public Boolean getIsSslEnabled() {
        return isSslEnabled;
    }
    
    public void setIsSslEnabled(Boolean isSslEnabled) {
        this.isSslEnabled = isSslEnabled;
    }
    
    public String getIpspace() {
        return ipspace;
    }
    
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }
    
    public String getAzureAccount() {
        return azureAccount;
    }
    
    public void setAzureAccount(String azureAccount) {
        this.azureAccount = azureAccount;
    }
    
    public String getAuthType() {
        return authType;
    }
    
    public void setAuthType(String authType) {
        this.authType = authType;
    }
    
    public String getHealthStatusDescription() {
        return healthStatusDescription;
    }
    
    public void setHealthStatusDescription(String healthStatusDescription) {
        this.healthStatusDescription = healthStatusDescription;
    }
}
