package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.QosPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Interface for Qos Services
 *
 *
 */
public interface IOntapQoSPolicyGroupService extends IOntapOutboundClientService {

    /**
     * creates Qos policy group on Cluster
     *
     * @param cluster          passes Cluster object
     * @param configVserver    passes Vserver name
     * @param policyGroupName  name of a Policy group
     * @param maxThroughput      Maximum throughput value in MBps
     * @param minThroughput      Minimum throughput value in MBps
     */
    void createQoSPolicyGroupIfNotExists(Cluster cluster, String configVserver,
            final String policyGroupName, final String maxThroughput, final String minThroughput);

    /**
     * Modifies MaxThroughPutValue in Qos on Cluster
     *
     * @param vserverName     Vserver name
     * @param policyGroupName policy group name
     * @param maxThroughput     Maximum throughput value in MBps
     *
     */
    @Transactional(readOnly = true)
    void modifyQoSPolicyGroupMaxThroughput(String vserverName, final String policyGroupName,
            final String maxThroughput);

    /**
     * modifies minimum throughput of a QoS policy group
     *
     * @param cluster         passess Cluster object
     * @param vName           passess Vserver name
     * @param policyGroupName name of a Policy group
     */
    void modifyQoSPolicyGroupMinThroughput(Cluster cluster, String vName,
            final String policyGroupName);

    /**
     * Renames policy name in Qos on Cluster
     *
     * @param cluster    Passess Cluster Object
     * @param vName         passess Vserver name
     * @param policyGroupName name of a Policy group
     * @param adjustedName    new name of policy group
     */
    void renameQosPolicyGroup(Cluster cluster, String vName, final String policyGroupName,
            final String adjustedName);

    /**
     * Destroys policy group on Cluster
     *
     * @param cluster         passess Cluster object
     * @param policyGroupName name of a Policy group
     */
    void destroyQosPolicyGroup(Cluster cluster, final String policyGroupName);

    /**
     * Get QoS policy group Object by policy group name
     *
     * @param cluster      Passess Cluster Object
     * @param policyGroupName Passes Policy group name
     * @return QoS policy Object
     */
    List<QosPolicyModel> getQoSPolicyByName(Cluster cluster, String policyGroupName);

    /**
     * Checks whether the policy group exists on cluster
     *
     * @param cluster         passess Cluster object
     * @param policyGroupName passes policy Group name
     * @return true if policy group exists else returns false
     */
    boolean isQOSPolicy(Cluster cluster, String policyGroupName);

    /**
     * Fixed QoS policy group service type, separate from the adaptive one.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.QOS_POLICY_GROUP;

    }

}
