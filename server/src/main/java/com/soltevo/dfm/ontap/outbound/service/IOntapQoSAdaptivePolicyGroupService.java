package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.QosPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Interface for Qos Services
 *
*/
public interface IOntapQoSAdaptivePolicyGroupService extends IOntapOutboundClientService {

    /**
     * creates Qos policy group on Cluster
     *
     * @param cluster        passes Cluster object
     * @param vserver        passes Vserver name
     * @param policyGroupName name of a Policy group
     * @param maxThroughput  Maximum throughput value in MBps
     * @param minThroughput  Minimum throughput value in MBps
     */
    void createQoSAdaptivePolicyGroupIfNotExists(Cluster cluster, String vserver, String policyGroupName,
            final long maxThroughput, final long minThroughput, final String expectedIops, final long blockSize);

    /**
     * Renames adaptive policy group in Qos on Cluster
     *
     * @param cluster         passes Cluster object
     * @param vserverName     passes Vserver name
     * @param policyGroupName policy group name
     * @param adjustedName    new name of policy group
     */
    @Transactional(readOnly = true)
    void renameAdaptiveQosPolicyGroup(Cluster cluster, String vserverName, String policyGroupName,
            final String adjustedName);

    /**
     * Get QoS policy group Object by policy group name
     *
     * @param cluster      Passess cluster Object
     * @param policyGroupName Passes Policy group name
     * @return QoS policy Object
     */
    List<QosPolicyModel> getQoSPolicyByName(Cluster cluster, String policyGroupName) ;

 
    /**
     * Distinct from QOS_POLICY_GROUP, so adaptive and fixed QoS groups resolve to different
     * services.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.ADAPTIVE_QOS_POLICY_GROUP;

    }

    

}
