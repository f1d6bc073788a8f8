/*
 * Declares CIFS share access-control operations on a vserver's named share: granting a permission
 * to a user or group, removing it, and listing either the user and group names or full ShareAcl
 * entries. Its service type is CIFS_SHARE_ACL_SERVICE.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.resource.ShareAcl;

import java.util.List;

public interface IOntapCifsShareAclService extends IOntapOutboundClientService{
    void createCifsShareAcl(Cluster cluster,String vserverName,String shareName,String userGroup,String permission);
    void deleteCifsShareAcl(Cluster cluster,String VserverName,String shareName,String userGroup);
    List<String> getAllCifsShareAclUserGroups(Cluster cluster,String VserverName,String shareName);
    List<ShareAcl> getAllCifsShareAcls(Cluster cluster,String VserverName,String shareName);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.CIFS_SHARE_ACL_SERVICE;
    }
}
