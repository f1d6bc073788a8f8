package com.soltevo.dfm.webui.client.storage.details;

/**
 * This is enum containing TabIds for storage object details tabs
 */
public enum StorageObjectsDetailsTabPanelIds {
   
    HEALTH_ID("health"),
    CAPACITY_ID("capacity"),
    PERFORMANCE_ID("performance"),
    INFINITE_VOLUME_CAPACITY_ID("ivcapacity"),
    CONFIGURATION_ID("configuration"),
    MC_CONNECTIVITY_ID("mcConnectivity"),
    MC_REPLICATION_ID("mcReplication"),
    LIFS_ID("lifs"),
    QTREES_ID("qtrees"),
    USER_QUOTAS_ID("userGroupQuotas"),
    SAN_ID("san"),
    LUNS_ID("luns"),
    IGROUPS_ID("igroups"),
    INITIATORS_ID("initiators"),
    NFS_EXPORTS_ID("nfsexports"),
    REPOSITORY_VSERVER_NFS_EXPORTS_ID("ivnfsexports"), 
    NODES_ID("nodes"),
    SFO_ID("sfo"),
    EFFICIENCY_ID("efficiency"),
    PROTECTION_ID("protection"),
    DISKINFORMATION_ID("diskinformation"),
	/**
	 * Unlike the other ids, this one is mixed case, and getDetailsTabId matching is
	 * case-sensitive.
	 */
	DATAPOLICY_ID("DataPolicy"),
    HA_ID("ha"),
    DISKS_ID("disks"),
    CIFS_SHARES_ID("cifsshares");
           
    // the tab id string
    String value;

    /**
     * Constructor
     *
     * @param value the tab id string
     */
    private StorageObjectsDetailsTabPanelIds(final String value) {
        this.value = value;
    }

    /**
     * Get the value
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * utility method to return tabid corresponding to the string value passed
     *
     * @param valueString the String value of tab id
     *
     * @return the enum value corresponding to this string
     */
    public static StorageObjectsDetailsTabPanelIds getDetailsTabId(final String valueString) {
        // Null or an unknown string returns null, so callers must handle a missing tab.
        if (valueString != null) {
            for (final StorageObjectsDetailsTabPanelIds tabPanelId : StorageObjectsDetailsTabPanelIds.values()) {
                if (valueString.equals(tabPanelId.getValue())) {
                    return tabPanelId;
                }
            }
        }
        return null;
    }
}
