/*
 * Wraps a map from string keys to integer counts so that GXT's BeanModel support can expose it,
 * through the nested BEAN marker. The constructor is package-private, so only code in this package
 * creates instances.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.data.BeanModelMarker;

import java.util.Map;

/**
 * POJO class to convert a map into bean model
 * 
 */
public class ClusterNodeOSVersionPojo {

    private Map<String, Integer> clusterNodeOSVersion;

    ClusterNodeOSVersionPojo(Map<String, Integer> clusterNodeOSVersion) {
        this.clusterNodeOSVersion = clusterNodeOSVersion;
    }

    public Map<String, Integer> getClusterNodeOSVersion() {
        return clusterNodeOSVersion;
    }

    /**
     * Empty interface with no BEAN annotation; the nested ClusterNodeOSVersionBean below carries
     * the BeanModel mapping.
     */
    public interface ClusterNodeOSVersionBeanMarker {

    }

    @BeanModelMarker.BEAN(ClusterNodeOSVersionPojo.class)
    public interface ClusterNodeOSVersionBean extends BeanModelMarker {

    }

}
