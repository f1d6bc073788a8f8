/*
 * Declares destruction of a named portset on a vserver, reported as PORTSET_SERVICE.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

public interface IOntapPortsetService extends IOntapOutboundClientService {


    void portsetDestroy(Cluster cluster, String vserverName, String portsetName);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.PORTSET_SERVICE;

    }

}
