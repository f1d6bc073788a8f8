/*
 * Declares node checks: a spare check for a whole cluster or for one node, and a board type check
 * for the cluster.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

public interface IOntapNodeService extends IOntapOutboundClientService {

    /**
     * The spare check returns a boxed Boolean, so callers must allow for null, unlike
     * checkVirtualMachineBoardType.
     */
    Boolean isSpareLow(Cluster cluster);

    Boolean isSpareLow(ClusterNode node);

    boolean checkVirtualMachineBoardType(Cluster cluster);




    @Override
    default ServiceType getServiceType() {
        return ServiceType.NODE_SERVICE;

    }

}
