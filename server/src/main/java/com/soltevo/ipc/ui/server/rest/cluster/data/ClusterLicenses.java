/*
 * Mutable bean holding one nullable license flag, serialized as is_arw_licensed.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Holds the cluster license data.
 *
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)

public class ClusterLicenses {
    private Boolean isArwLicensed;

    public Boolean getIsArwLicensed() {
        return isArwLicensed;
    }

    /**
     * Takes a primitive boolean, so the Boolean field is null only before the first call.
     */
    public void setIsArwLicensed(boolean isArwLicensed) {
        this.isArwLicensed = isArwLicensed;
    }
}
