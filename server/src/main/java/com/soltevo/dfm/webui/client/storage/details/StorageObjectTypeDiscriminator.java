package com.soltevo.dfm.webui.client.storage.details;

/**
 * <p>
 * This Enum determines the type of storage object which will be used in
 * server to get the summary details for a storage object.
 * </p>
 */
public enum StorageObjectTypeDiscriminator {
    ClusterNode("ClusterNode"),
    Cluster("Cluster"),
    Vserver("Vserver"),
    Aggregate("Aggregate"),
	Volume("Volume"),
    Lun("Lun"),
    /**
     * The name sent to the server is "EthernetLogicalInterface", not the constant's name "LIF", so
     * use getStorageName() rather than name() when building requests.
     */
    LIF("EthernetLogicalInterface"),
    Qtree("Qtree"),
    UserQuota("UserQuota"),
    DISK("Disk"),
    SNAPSHOT("SnapShot"),
    NfsExport("NfsExport"),
    CifsShare("CifsShare"),
    ResourcePool("ResourcePool");
    
    /**
     * This is set once by the constructor and is one of the fixed strings above. Several constants
     * use different casing from their names, for example SNAPSHOT maps to "SnapShot".
     */
    private String storageObjectName;

    /**
     * Constructor
     * @param storageName the storage object corresponding name
     */
    StorageObjectTypeDiscriminator(String storageName) {
        this.storageObjectName = storageName;
    }

    /**
     * Get the discriminator name
     *
     * @return the discriminator corresponding name
     */
    public String getStorageName() {
        return storageObjectName;
    }
}
