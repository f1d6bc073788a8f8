/*
 * Creates adaptive QoS policy groups and looks up QoS policies by name through the cluster's REST
 * API, inheriting any other operations from the ZAPI service it extends. Creation builds a policy
 * bound to the vserver-scoped connection and posts it, treating an HTTP 409 reply as the group
 * already being present. Lookup converts every matching REST policy into a QosPolicyModel. Both
 * methods obtain a fresh connection from the injected factory on each call, and no state is shared
 * between them.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.QosPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapQoSAdaptivePolicyGroupZapiService;
import com.soltevo.resource.QosPolicy;
import com.soltevo.resource.QosPolicyAdaptive;
import com.soltevo.resource.Svm;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("adaptive_qos_policy_group-rest")
public class OntapQoSAdaptivePolicyGroupRestService extends OntapQoSAdaptivePolicyGroupZapiService {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapLunRestService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public void createQoSAdaptivePolicyGroupIfNotExists(Cluster cluster, String vserverName,
                                                        String qosAdaptivePolicyName, long maxIopsPerTB,
                                                        long expectedMinIopsPerTB, String peakIopsAllocation,
                                                        long absoluteMinIops) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        try {
            QosPolicy qosPolicy = new QosPolicy();
            qosPolicy.setConnection(restConnection.getHostConnection());
            qosPolicy.withName(qosAdaptivePolicyName);
            Svm svm = new Svm();
            svm.withName(vserverName);
            qosPolicy.withSvm(svm);

            QosPolicyAdaptive qosPolicyAdaptive = new QosPolicyAdaptive();
            // The per-TB arguments map onto the adaptive fields: maxIopsPerTB becomes peak IOPS
            // and expectedMinIopsPerTB becomes expected IOPS, while absoluteMinIops passes through
            // as is.
            qosPolicyAdaptive.withPeakIops(maxIopsPerTB);
            qosPolicyAdaptive.withAbsoluteMinIops(absoluteMinIops);
            qosPolicyAdaptive.withExpectedIops(expectedMinIopsPerTB);
            qosPolicy.withAdaptive(qosPolicyAdaptive);
            qosPolicy.post();

            logger.info("Created QoS adaptive policy group %s on vserver %s and cluster %s.",
                    qosAdaptivePolicyName, vserverName, cluster.getName());
        } catch (OntapRestException ex) {
            logger.info("QoS adaptive policy group %s already exists on vserver %s and cluster %s.",
                    qosAdaptivePolicyName, vserverName, cluster.getName());
            // 409 Conflict: the policy group is already there
            if (ex.getHttpStatusCode().equals(409)) {
                return;
            }
            // Any status other than 409 propagates to the caller.
            throw ex;
        }
    }

    @Override
    public List<QosPolicyModel> getQoSPolicyByName(Cluster cluster, String qosPolicyGroupName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        // A QosPolicy holding only the name serves as the query filter, and the null argument
        // leaves the returned fields unspecified.
        List<QosPolicy> qosPolicyList = QosPolicy.getCollection(restConnection.getHostConnection(),
                new QosPolicy().withName(qosPolicyGroupName), null);
        // No match returns null rather than an empty list, so callers must check for null.
        if (CollectionUtils.isEmpty(qosPolicyList)) {
            return null;
        }
        List<QosPolicyModel> qosPolicyModelList = new ArrayList<>();
        // Every matching policy is converted in list order, so several policies sharing the name
        // across vservers all appear in the result.
        for (QosPolicy qosPolicy : qosPolicyList) {
            qosPolicyModelList.add(QosPolicyModel.fromRestModel(qosPolicy));
        }
        return qosPolicyModelList;

    }

    @Override
    public ClientType getClientType() {
        // Marks this bean as the REST variant of the service.
        return ClientType.REST;
    }
}
