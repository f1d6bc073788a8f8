package com.soltevo.transition.common.shared;

/**
 * A 7-Mode controller in the credential bank, by the host name it is reached at.
 */
public class Controller extends OntapSystem {

    private String storageSystemName;

    private String partnerSystemName;

    private String model;

    private String systemId;

    public String getStorageSystemName() {
        return storageSystemName;
    }

    public void setStorageSystemName(String storageSystemName) {
        this.storageSystemName = storageSystemName;
    }

    /** The HA partner, empty for a single controller. */
    public String getPartnerSystemName() {
        return partnerSystemName;
    }

    public void setPartnerSystemName(String partnerSystemName) {
        this.partnerSystemName = partnerSystemName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }
}
