/*
 * Object store element described by name, container, server endpoint and port, provider, access
 * key, SSL flag, IP space, account and authentication type, all held in fields that may be null
 * and are set by chained setters returning the same instance. The name lives in this class, not in
 * the base element, and getName is overridden to read it.
 */
package com.soltevo.ipc.domain.resource;

public class ObjectStore extends Element {

    private String name;
    private String containerName;
    /**
     * Port is a boxed Integer and stays null until setPort is called.
     */
    private Integer port;
    private String server;
    private String accessKey;
    private String providerType;
    private Boolean isSslEnabled;
    private String ipSpace;
    private String azureAccount;
    private String authType;

    protected ObjectStore() {
        super(ElementType.OBJECTSTORE);
    }

    /**
     * Passes null as the base element name, since getName reads the local name field that setName
     * fills.
     */
    public ObjectStore(long objId, String resourceKey, long clusterId, ObjState objState) {
        super(ElementType.OBJECTSTORE, objId, null, resourceKey, 0, clusterId, objState);
    }

    @Override
    public String getName() {
        return name;
    }

    public ObjectStore setName(String name) {
        this.name = name;
        return this;
    }

    public String getContainerName() {
        return containerName;
    }

    public ObjectStore setContainerName(String containerName) {
        this.containerName = containerName;
        return this;
    }

    public Integer getPort() {
        return port;
    }

    public ObjectStore setPort(Integer port) {
        this.port = port;
        return this;
    }

    public String getServer() {
        return server;
    }

    public ObjectStore setServer(String server) {
        this.server = server;
        return this;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public ObjectStore setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public String getProviderType() {
        return providerType;
    }

    public ObjectStore setProviderType(String providerType) {
        this.providerType = providerType;
        return this;
    }

    /**
     * Returns a boxed Boolean that is null until setIsSslEnabled is called, so using it directly
     * in a condition would unbox null and throw NullPointerException.
     */
    public Boolean isSslEnabled() {
        return isSslEnabled;
    }

    public ObjectStore setIsSslEnabled(Boolean isSslEnabled) {
        this.isSslEnabled = isSslEnabled;
        return this;
    }

    public String getIpSpace() {
        return ipSpace;
    }

    public ObjectStore setIpSpace(String ipSpace) {
        this.ipSpace = ipSpace;
        return this;
    }

    public String getAzureAccount() {
        return azureAccount;
    }

    public ObjectStore setAzureAccount(String azureAccount) {
        this.azureAccount = azureAccount;
        return this;
    }

    public String getAuthType() {
        return authType;
    }

    public ObjectStore setAuthType(String authType) {
        this.authType = authType;
        return this;
    }
}
