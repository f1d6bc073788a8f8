/*
 * Separates SVM configuration from volume configuration, each with a description string returned
 * by a final getter.
 */
package com.soltevo.transition.common.shared.utils;

public enum StorageConfigurationTypesEnum {
    SVM_CONFIGURATION("SVM Configuration"), VOLUME_CONFIGURATION("Volume Configuration");

    private String storageConfigurationDesc;

    StorageConfigurationTypesEnum(String storageConfigurationDesc) {
        this.storageConfigurationDesc = storageConfigurationDesc;
    }

    public final String getStorageConfigurationDesc() {
        return storageConfigurationDesc;
    }
}
