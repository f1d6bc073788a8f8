/*
 * Creates, renames and looks up QoS adaptive policy groups on a cluster through ZAPI. Every method
 * gets a connection for the cluster from the injected factory, builds one request and runs it.
 * Creation absorbs a duplicate-entry error so it can be repeated, and renaming logs and rethrows
 * any error. The lookup converts matching records into QosPolicyModel objects.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSAdaptivePolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.model.QosPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.qos.QosAdaptivePolicyGroupCreateRequest;
import com.soltevo.ontap.api.qos.QosAdaptivePolicyGroupGetIterRequest;
import com.soltevo.ontap.api.qos.QosAdaptivePolicyGroupInfo;
import com.soltevo.ontap.api.qos.QosAdaptivePolicyGroupRenameRequest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ZAPI service implementation for QoS adaptive policy groups.
 *
 */
@Service("adaptive_qos_policy_group-zapi")
public class OntapQoSAdaptivePolicyGroupZapiService implements IOntapQoSAdaptivePolicyGroupService {

    private static final SystemLogger LOG = SystemLogger.getLogger(OntapQoSAdaptivePolicyGroupZapiService.class);

    @Inject
    private OntapConnectionProviderFactory connectionProviderFactory;

    @Override
    public void createQoSAdaptivePolicyGroupIfNotExists(Cluster cluster,
                                         String vserverName, String qosAdaptivePolicyName,
                                         long maxIopsPerTB, long expectedMinIopsPerTB,
                                         String peakIopsAllocation, long absoluteMinIops) {
        
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        
        final QosAdaptivePolicyGroupCreateRequest createRequest = new QosAdaptivePolicyGroupCreateRequest()
                .withVserver(vserverName) 
                .withPolicyGroup(qosAdaptivePolicyName)
                .withPeakIops(String.valueOf(maxIopsPerTB))
                .withExpectedIops(String.valueOf(expectedMinIopsPerTB))
                .withPeakIopsAllocation(peakIopsAllocation)
                .withAbsoluteMinIops(String.valueOf(absoluteMinIops));
        
        try {
            zapiConnection.run(createRequest);
            LOG.info("Created QoS adaptive policy group %s on vserver %s and cluster %s.",
                    qosAdaptivePolicyName, vserverName, cluster.getName());

        } catch (ApiExecutionException ex) {
            // A duplicate-entry code means the group is already present; this is logged and
            // treated as success. Any other code is rethrown.
            if (ErrorEnum.EDUPLICATEENTRY.isCode(ex.getErrorCode()))
                LOG.info("QoS adaptive policy group %s already exists on vserver %s and cluster %s.",
                        qosAdaptivePolicyName, vserverName, cluster.getName());
            else throw ex;
        }
    }

    @Transactional(readOnly = true)
    @Override
    public void renameAdaptiveQosPolicyGroup(final Cluster cluster, final String svmName, final String qosPolicyName,
            final String nameTobeUpdated) {

    	// Unlike creation, the connection here is obtained with svmName, and the request carries
    	// only the current and new names.
    	ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName);
        final QosAdaptivePolicyGroupRenameRequest renameRequest = new QosAdaptivePolicyGroupRenameRequest()
                .withPolicyGroupName(qosPolicyName)
                .withNewName(nameTobeUpdated);
        try {
            zapiConnection.run(renameRequest);
            LOG.info("Rename QoS Adaptive policy group to '%s' for existing Policy Group '%s' on cluster '%s'.",
            		nameTobeUpdated, qosPolicyName, cluster.getName());
        } catch (ApiExecutionException ex) {
            // The error code is logged before the exception is rethrown, so callers still see the
            // failure.
            LOG.info("FAILED to rename QoS Adaptive policy group to %s for existing Policy Group %s on cluster %s with Error Code %d.",
            		nameTobeUpdated, qosPolicyName, cluster.getName(), ex.getErrorCode());
            throw ex;
        }
    }

    @Override
    public List<QosPolicyModel> getQoSPolicyByName(Cluster cluster, String qosPolicyGroupName) {
    	ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        final QosAdaptivePolicyGroupGetIterRequest qosAdaptivePolicyGroupGetIterRequest = new QosAdaptivePolicyGroupGetIterRequest()
                .withQuery(
                        new QosAdaptivePolicyGroupInfo().withPolicyGroup(qosPolicyGroupName)
                );
        // CollectionUtils.isEmpty treats a null list as empty. The query is sent once here for the
        // check and again in the loop below to build the result.
        if(CollectionUtils.isEmpty(zapiConnection.list(qosAdaptivePolicyGroupGetIterRequest))) {
            return null;
        }
        List<QosPolicyModel> qosPolicyModelList = new ArrayList<>();
        for (QosAdaptivePolicyGroupInfo qosAdaptivePolicyGroupInfo : zapiConnection.list(qosAdaptivePolicyGroupGetIterRequest)) {
        	qosPolicyModelList.add(QosPolicyModel.fromQosAdaptivePolicyGroupInfoZapiModel(qosAdaptivePolicyGroupInfo));
        }
        return qosPolicyModelList;
    }
    
    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
