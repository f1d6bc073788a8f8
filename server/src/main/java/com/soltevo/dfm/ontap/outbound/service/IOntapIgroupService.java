/*
 * Declares initiator group operations on a named vserver of a cluster: create, attach and remove
 * initiators, list, look up by name or UUID, update, and delete. Name lookups return the ONTAP API
 * type InitiatorGroupInfo, and the UUID lookup returns the model type.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.InitiatorGroupModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;

import java.util.List;

public interface IOntapIgroupService extends IOntapOutboundClientService {

    void createIgroup(Cluster cluster,String vserverName, String igroupName, String description,
            String protocol);

    void attachInitiators(Cluster cluster, String vserverName, String igroupName, List<String> initiatorsList);

    List<InitiatorGroupInfo> getIgroups(Cluster cluster, String vserverName);

    InitiatorGroupInfo getIgroup(Cluster cluster, String vserverName, String igroupName);
        
    /**
     * Only the cluster is needed here, because the UUID identifies the group without a vserver
     * name.
     */
    public InitiatorGroupModel getIgroupByUuid(Cluster cluster, String uuid);

    void updateIgroup(Cluster cluster, String vserverName, String igroupName,String description,
            String protocolType);

    void deleteIgroup(Cluster cluster, String vserverName, String igroupName);

    /**
     * This overload takes an explicit Boolean force flag, which the three-argument deleteIgroup
     * does not take.
     */
    void deleteIgroup(Cluster cluster, String vserverName, String igroupName, Boolean isForce);

    void removeInitiators(Cluster cluster, final String vserverName, final String igroupName,
            final List<String> initiatorList);


    @Override
    default ServiceType getServiceType() {
        return ServiceType.IGROUP_SERVICE;

    }


}
