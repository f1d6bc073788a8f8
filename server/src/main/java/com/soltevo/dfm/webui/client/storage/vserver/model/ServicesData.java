package com.soltevo.dfm.webui.client.storage.vserver.model;

import com.extjs.gxt.ui.client.data.BaseModelData;

/**
 * A row of the services grid of a storage virtual machine: a name service (NIS, DNS), whether it is up, its domain
 * and its servers.
 */
public class ServicesData extends BaseModelData {

    private static final String NAME = "name";

    private static final String STATE = "state";

    private static final String DOMAIN_NAME = "domainName";

    private static final String SERVER_ADDRESS = "serverAddress";

    public String getName() {
        return get(NAME);
    }

    public void setName(String name) {
        set(NAME, name);
    }

    /**
     * @return whether the service is up
     */
    public Boolean getState() {
        return get(STATE);
    }

    public void setState(Boolean state) {
        set(STATE, state);
    }

    public String getDomainName() {
        return get(DOMAIN_NAME);
    }

    public void setDomainName(String domainName) {
        set(DOMAIN_NAME, domainName);
    }

    public String getServerAddress() {
        return get(SERVER_ADDRESS);
    }

    public void setServerAddress(String serverAddress) {
        set(SERVER_ADDRESS, serverAddress);
    }
}
