package com.soltevo.dfm.webui.client.storage.cluster.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;

import java.util.Collection;

/**
 * Holds a collection of cluster data protocol names, exposed as a bean model.
 */
public class ClusterDataProtocolPojo {

    /**
     * Nested marker letting GXT wrap this class in a BeanModel that exposes the getter below.
     */
    @BeanModelMarker.BEAN(ClusterDataProtocolPojo.class)
    public interface ClusterDataProtocolBeanModel extends BeanModelMarker {

    }

    /**
     * Kept as given by the caller, so it may be null and changes to the passed collection show
     * through.
     */
    private Collection<String> clusterDataProtocol;

    public ClusterDataProtocolPojo(Collection<String> clusterDataProtocol) {
        this.clusterDataProtocol = clusterDataProtocol;
    }

    /**
     * Returns the held collection itself, not a copy, so callers can change it.
     */
    public Collection<String> getClusterDataProtocol() {
        return clusterDataProtocol;
    }

}
