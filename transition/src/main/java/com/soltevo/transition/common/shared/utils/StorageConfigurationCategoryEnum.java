/*
 * Lists the kinds of storage configuration, each with a description such as "Name Services" for
 * NAME_SERVICES, returned by getCategoryDesc.
 */
package com.soltevo.transition.common.shared.utils;

public enum StorageConfigurationCategoryEnum {
    CIFS("CIFS"), NAME_SERVICES("Name Services"), NFS("NFS"), SAN("SAN"), GENERIC(
            "Generic"), SNAPSHOT_SCHEDULES("Snapshot Schedules Configuration"), QUOTAS("Quotas Configuration");

    private String categoryDesc;

    StorageConfigurationCategoryEnum(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }
}
