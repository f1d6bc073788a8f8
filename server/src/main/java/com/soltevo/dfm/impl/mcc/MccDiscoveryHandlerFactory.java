/*
 * Picks the discovery handler that matches a cluster's MetroCluster configuration type and whether
 * it is a bridge stretch setup, returning one of three injected handlers without creating
 * anything.
 */
package com.soltevo.dfm.impl.mcc;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class MccDiscoveryHandlerFactory {

    @Inject
    private MccFabricConfigDiscoveryHandler fabricDiscoveryHandler;

    @Inject
    private MccCampusConfigBridgeDiscoveryHandler campusBridgeDiscoveryHandler;

    @Inject
    private MccCampusConfigGlowwormDiscoveryHandler campusGlowwormDiscoveryHandler;

    /**
     * FABRIC and TWO_NODE_FABRIC map to the fabric handler. STRETCH maps to the bridge handler
     * when isBridgeStretchConfig is true, and to the Glowworm handler otherwise. Any other type,
     * including null, returns null, so callers must check the result.
     */
    MccDiscoveryHandler getDiscoveryHandler(Cluster cluster) {
        MccDiscoveryHandler discoveryHandler = null;

        MetroClusterConfigurationType configType = cluster.getMccConfigurationTypeEnum();
        boolean isBridgeConfig = cluster.isBridgeStretchConfig();

        if (configType == MetroClusterConfigurationType.FABRIC || configType == MetroClusterConfigurationType.TWO_NODE_FABRIC) {
            discoveryHandler = fabricDiscoveryHandler;
        } else if (configType == MetroClusterConfigurationType.STRETCH && isBridgeConfig) {
            discoveryHandler = campusBridgeDiscoveryHandler;
        } else if (configType == MetroClusterConfigurationType.STRETCH && !isBridgeConfig) {
            discoveryHandler = campusGlowwormDiscoveryHandler;
        }

        return discoveryHandler;
    }
}
