/*
 * Declares a lookup of the qtrees inside one volume, found by vserver and volume name and returned
 * as QtreeModel items.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.QtreeModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

public interface IOntapQtreeService extends IOntapOutboundClientService {

    List<QtreeModel> getQtreeByVolumeName(Cluster cluster, String vserverName, String volumeName);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.QTREE_SERVICE;

    }
}
