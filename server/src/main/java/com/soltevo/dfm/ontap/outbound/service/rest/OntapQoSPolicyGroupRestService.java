/*
 * Performs QoS policy group operations on an ONTAP cluster over REST, overriding the ZAPI service
 * it extends. Each method gets a REST connection for the cluster from
 * ontapConnectionProviderFactory and then finds policy groups by name with
 * QosPolicy.getCollection. The delete and the two throughput updates take the uuid of the first
 * match and act on a fresh QosPolicy keyed by that uuid. createQoSPolicyGroupIfNotExists calls
 * isQOSPolicy to decide whether a failed create still left the group in place.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.QosPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapQoSPolicyGroupZapiService;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.resource.QosPolicy;
import com.soltevo.resource.QosPolicyFixed;
import com.soltevo.resource.Svm;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * OntapQoSPolicyGroupRestService class is used for providing methods which are
 * helpful for performing Qos policy activities via ONTAP REST endpoint.
 * 
 * For all methods/APIs are same in ONTAP REST and ONTAP ZAPI, we can call the
 * parent class (OntapQoSPolicyGroupZapiService) directly.
 */

@Service("qos_group_policy-rest")
public class OntapQoSPolicyGroupRestService extends OntapQoSPolicyGroupZapiService {

    private static final SystemLogger LOG = SystemLogger
            .getLogger(OntapQoSPolicyGroupRestService.class);
    /**
     * Source of the per-cluster connection providers that every method uses to reach the REST API.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;
    /**
     * Resolves a cluster uuid to its Cluster entity; only the max-throughput update needs it,
     * because the other methods receive the Cluster directly.
     */
    @Inject
    private ClusterEntityManager clusterEntityManager;
    
    /**
     * Deletes the policy group by name: it looks the group up, takes the first match's uuid and
     * deletes by that uuid. The name must match at least one group, because get(0) on an empty
     * result throws IndexOutOfBoundsException.
     */
    @Override
    public void destroyQosPolicyGroup(Cluster cluster, String policyGroup) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        List<QosPolicy> qosPolicyList = QosPolicy.getCollection(
                restConnection.getHostConnection(), new QosPolicy().withName(policyGroup), null);

        String qosPolicyListID = qosPolicyList.get(0).getUuid();

        // A new object that holds only the uuid and is bound to the same host connection is enough
        // to address the delete.
        QosPolicy qosPolicy = new QosPolicy(qosPolicyListID);
        qosPolicy.setConnection(restConnection.getHostConnection());
        qosPolicy.delete();

    }

    /**
     * Sets the fixed maximum IOPS of the named policy group on the cluster with this uuid. The
     * transaction is read-only because only the cluster lookup touches the database. An unknown
     * cluster uuid is logged as an error and nothing is sent. An OntapRestException is logged at
     * info level and not rethrown, so callers see no failure.
     */
    @Override
    @Transactional(readOnly = true)
    public void modifyQoSPolicyGroupMaxThroughput(String clusterUUID, String qosPolicyName,
            String maxThroughput) {

        Cluster cluster = clusterEntityManager.findByUuid(clusterUUID);
        if (cluster != null) {
            OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                    .getOntapConnectionProvider(cluster);
            OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

            try {
                List<QosPolicy> qosPolicyList = QosPolicy.getCollection(
                        restConnection.getHostConnection(),
                        new QosPolicy().withName(qosPolicyName), null);

                String qosPolicyListID = qosPolicyList.get(0).getUuid();

                QosPolicy qosPolicy = new QosPolicy(qosPolicyListID);
                qosPolicy.setConnection(restConnection.getHostConnection());

                // maxThroughput must be a decimal integer string: "5000" becomes 5000L IOPS, and
                // anything else raises NumberFormatException, which is not caught here.
                qosPolicy.withFixed(new QosPolicyFixed()
                        .withMaxThroughputIops(Long.valueOf(maxThroughput)));
                qosPolicy.patch();
                LOG.info("Modify QoS policy group maxThroughput to %s for Policy Group %s on cluster %s.",
                        maxThroughput, qosPolicyName, cluster.getName());
            } catch (OntapRestException ex) {
                LOG.info(
                        "FAILED to modify QoS policy group maxThroughput to %s for Policy Group %s on cluster %s with Error message %s.",
                        maxThroughput, qosPolicyName, cluster.getName(), ex.getMessage());
            }
        } else {
            LOG.error("Cluster with UUID of %s does not exist", clusterUUID);
        }
    }

    /**
     * Follows the same lookup-then-patch flow as the max-throughput update, but sets the fixed
     * minimum IOPS and takes a Cluster directly. There is no catch, so REST errors and a missing
     * policy group reach the caller.
     */
    @Override
    public void modifyQoSPolicyGroupMinThroughput(Cluster cluster, String qosPolicyName,
            String minThroughput) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        List<QosPolicy> qosPolicyList = QosPolicy.getCollection(
                restConnection.getHostConnection(), new QosPolicy().withName(qosPolicyName), null);

        String qosPolicyListID = qosPolicyList.get(0).getUuid();

        QosPolicy qosPolicy = new QosPolicy(qosPolicyListID);
        qosPolicy.setConnection(restConnection.getHostConnection());

        qosPolicy.withFixed(
                new QosPolicyFixed().withMinThroughputIops(Long.valueOf(minThroughput)));
        qosPolicy.patch();
        LOG.info("Modify QoS policy group minThroughput to %s for Policy Group %s on cluster %s.",
                minThroughput, qosPolicyName, cluster.getName());

    }

    /**
     * Creates the policy group in the given SVM with fixed max and min IOPS and treats an already
     * existing group as success. The connection is scoped with withVserverName before the post.
     */
    @Override
    public void createQoSPolicyGroupIfNotExists(Cluster cluster, String vserverName,
            String qosPolicyName, String maxThroughput, String minThroughput) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection()
                .withVserverName(vserverName);

        try {
            QosPolicy qosPolicy = new QosPolicy();
            qosPolicy.setConnection(restConnection.getHostConnection());
            qosPolicy.withName(qosPolicyName);
            Svm svm = new Svm();
            svm.withName(vserverName);
            // The SVM is given by name, not by uuid, so the group is created under vserverName.
            qosPolicy.withSvm(svm);

            QosPolicyFixed qosPolicyFixed = new QosPolicyFixed();
            // Both strings are parsed with Long.valueOf: "1000" and "100" give a max of 1000 and a
            // min of 100 IOPS. A non-numeric value throws NumberFormatException before any request
            // is sent.
            qosPolicyFixed.withMaxThroughputIops(Long.valueOf(maxThroughput));
            qosPolicyFixed.withMinThroughputIops(Long.valueOf(minThroughput));

            qosPolicy.withFixed(qosPolicyFixed);

            qosPolicy.post();
            LOG.info("Created QoS policy group %s on vserver %s and cluster %s.", qosPolicyName,
                    vserverName, cluster.getName());
        } catch (ApiExecutionException ex) {
            // Only the duplicate-entry code is swallowed.
            if (ErrorEnum.EDUPLICATEENTRY.isCode(ex.getErrorCode())) {
                LOG.info("QoS policy group %s already exists on vserver %s and cluster %s.",
                        qosPolicyName, vserverName, cluster.getName());
            } else {
                throw ex;
            }
        } catch (OntapRestException ex) {
            // A REST failure is treated as success only if the policy group now exists.
            if (!isQOSPolicy(cluster, qosPolicyName)) {
                // The create failed and no group with this name exists on the cluster, so the
                // original REST error goes to the caller. The existence check is a second request
                // over a connection without the vserver scope.
                throw ex;
            }
            LOG.info("QoS policy group %s already exists on vserver %s and cluster %s.",
                    qosPolicyName, vserverName, cluster.getName());
        }
    }

    /**
     * Returns the policy groups whose name matches, each converted with
     * QosPolicyModel.fromRestModel. When none match it returns null rather than an empty list, so
     * callers must check for null.
     */
    @Override
    public List<QosPolicyModel> getQoSPolicyByName(Cluster cluster, String policyGroupName) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        HashMap<String, String> queryMap = new HashMap<>();

        queryMap.put("name", policyGroupName);
        // Asks the server to include object_count in each returned record.
        queryMap.put("fields", "object_count");

        List<QosPolicy> qosPolicyList = QosPolicy.getCollection(
                restConnection.getHostConnection(), queryMap, null);

        if (CollectionUtils.isEmpty(qosPolicyList)) {
            return null;
        }
        List<QosPolicyModel> qosPolicyModelList = new ArrayList<>();
        for (QosPolicy qosPolicy : qosPolicyList) {
            qosPolicyModelList.add(QosPolicyModel.fromRestModel(qosPolicy));
        }
        return qosPolicyModelList;
    }

	/**
	 * Returns true when at least one policy group with this name exists on the cluster. The query
	 * is not limited to one SVM.
	 */
	@Override
	public boolean isQOSPolicy(Cluster cluster, String qosPolicyName) {
		 OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                 .getOntapConnectionProvider(cluster);
		 OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

       List<QosPolicy> qosPolicyList = QosPolicy.getCollection(
               restConnection.getHostConnection(), new QosPolicy().withName(qosPolicyName), null);

		if(CollectionUtils.isEmpty(qosPolicyList)) {
			return false;
		}
        return true;
	}

	/**
	 * Identifies this implementation as the REST client type.
	 */
	@Override
	public ClientType getClientType() {
		return ClientType.REST;
	}
}
