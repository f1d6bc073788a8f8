/*
 * Declares creating a CIFS share on a vserver volume, listing shares by volume name, and
 * destroying a share by name. It reports CIFS_SHARE_SERVICE through the default getServiceType.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.CifsShareModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

public interface IOntapCifsShareService extends IOntapOutboundClientService {
    void createCifsShare(Cluster cluster, String vserverName, String shareName, String volumeName);
    List<CifsShareModel> getCifsSharesByVolumeName(Cluster cluster, String vserverName, String volumeName);
    void destroyCifsShare(Cluster cluster, String vserver, String shareName);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.CIFS_SHARE_SERVICE;
    }
}
