/*
 * Carries one flag telling whether a cluster is a MetroCluster, serializable for GWT RPC, with a
 * fluent setter so it can be built in one expression.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
@SuppressWarnings({
        "PMD.ShortMethodName"
})
public class ClusterInfoDto implements IsSerializable {

    private boolean isMetroCluster;

    public boolean isMetroCluster() {
        return isMetroCluster;
    }

    public void setMetroCluster(boolean isMetroCluster) {
        this.isMetroCluster = isMetroCluster;
    }

    // Sets the flag and returns this same object, so for example new
    // ClusterInfoDto().withMetroCluster(true) yields a ready instance.
    public ClusterInfoDto withMetroCluster(boolean isMetroCluster) {
        this.setMetroCluster(isMetroCluster);
        return this;
    }
}
