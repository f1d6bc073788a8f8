/*
 * Maps each domain object keyword to the fully qualified name of its entity class. The names are
 * kept as plain strings, so resolving them to classes is left to callers.
 */
package com.soltevo.dfm.api.rest.clioperations;

/**
 * List of domain objects which can be used in CLI.
 */
public enum DomainObjectEnum {
    AGGR("com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate"),
    CLUSTER("com.soltevo.dfm.entity.inventory.ontap.fas.Cluster"),
    VOLUME("com.soltevo.dfm.entity.inventory.ontap.storage.Volume"),
    QTREE("com.soltevo.dfm.entity.inventory.ontap.storage.QTree"),
    LUN("com.soltevo.dfm.entity.inventory.ontap.san.LUN"),
    QUOTA("com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota"),
    NODE("com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode"),
    DISK("com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk"),
    SVM("com.soltevo.dfm.entity.inventory.ontap.fas.Vserver"),
    DATASOURCE("com.soltevo.dfm.entity.collector.DataSource");

    /**
     * Set once by the constructor and read through getClassName.
     */
    private String className;

    DomainObjectEnum(String className) {
        this.className = className;
    }

    /**
     * Returns the stored name unchanged. The strings are not checked by the compiler, so moving or
     * renaming an entity class must be mirrored here.
     */
    public String getClassName() {
        return className;
    }
}
