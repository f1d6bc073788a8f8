/*
 * Manages QoS policy groups on a cluster through ZAPI: create if absent, change maximum or minimum
 * throughput, rename, delete, look up by name, and test whether a group exists. Each method gets a
 * ZAPI connection from the injected factory and runs one request. Only the max-throughput change
 * starts from a cluster UUID, which it resolves through ClusterEntityManager. Error handling
 * differs by method: creation absorbs duplicates, the max change logs any failure and returns,
 * renaming logs and rethrows, and the other methods let errors propagate.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSPolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.model.QosPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.qos.QosPolicyGroupCreateRequest;
import com.soltevo.ontap.api.qos.QosPolicyGroupDeleteRequest;
import com.soltevo.ontap.api.qos.QosPolicyGroupGetIterRequest;
import com.soltevo.ontap.api.qos.QosPolicyGroupInfo;
import com.soltevo.ontap.api.qos.QosPolicyGroupModifyRequest;
import com.soltevo.ontap.api.qos.QosPolicyGroupRenameRequest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("qos_group_policy-zapi")
public class OntapQoSPolicyGroupZapiService implements IOntapQoSPolicyGroupService {

    private static final SystemLogger LOG = SystemLogger.getLogger(OntapQoSPolicyGroupZapiService.class);

    @Inject
    private OntapConnectionProviderFactory connectionProviderFactory;
    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Override
    public void createQoSPolicyGroupIfNotExists(Cluster cluster,
                                         String vserverName, String qosPolicyName,
                                         String maxThroughput, String minThroughput) {
        
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        try {
            
            final QosPolicyGroupCreateRequest createRequest = new QosPolicyGroupCreateRequest()
                    .withVserver(vserverName)
                    .withPolicyGroup(qosPolicyName)
                    .withMaxThroughput(maxThroughput)
                    .withMinThroughput(minThroughput);
            
            zapiConnection.run(createRequest);
            LOG.info("Created QoS policy group %s on vserver %s and cluster %s.",
                    qosPolicyName, vserverName, cluster.getName());

        } 
        catch (ApiExecutionException ex) {
            // A duplicate-entry code means the group already exists; it is logged and treated as
            // success, so repeated calls do no harm. Other codes are rethrown.
            if (ErrorEnum.EDUPLICATEENTRY.isCode(ex.getErrorCode()))
                LOG.info("QoS policy group %s already exists on vserver %s and cluster %s.",
                        qosPolicyName, vserverName, cluster.getName());
            else throw ex;
        }
    }

    @Transactional(readOnly = true)
    @Override
    public void modifyQoSPolicyGroupMaxThroughput(final String clusterUUID, final String qosPolicyName, final String maxThroughput) {
    	Cluster cluster = clusterEntityManager.findByUuid(clusterUUID);
    	if (cluster != null){
    		ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
            final QosPolicyGroupModifyRequest modRequest = new QosPolicyGroupModifyRequest()
                    .withPolicyGroup(qosPolicyName)
                    .withMaxThroughput(maxThroughput);
            try {
                zapiConnection.run(modRequest);
                LOG.info("Modify QoS policy group maxThroughput to %s for Policy Group %s on cluster %s.",
                		maxThroughput, qosPolicyName, cluster.getName());
            } catch (ApiExecutionException ex) {
                // The failure is logged with its error code and not rethrown, so a caller cannot
                // tell success from failure by exceptions.
                LOG.info("FAILED to modify QoS policy group maxThroughput to %s for Policy Group %s on cluster %s with Error Code %d.",
                		maxThroughput, qosPolicyName, cluster.getName(), ex.getErrorCode());
            }
    	}
    	else {
    		// Failed to lookup the cluster UUID
    		LOG.error("Cluster with UUID of %s does not exist", clusterUUID);
    	}
    }
    
    @Override
    public void modifyQoSPolicyGroupMinThroughput(Cluster cluster, String qosPolicyName, String minThroughput) {
    	ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        final QosPolicyGroupModifyRequest modRequest = new QosPolicyGroupModifyRequest()
                .withPolicyGroup(qosPolicyName)
                .withMinThroughput(minThroughput);
        
        zapiConnection.run(modRequest);
        LOG.info("Modify QoS policy group minThroughput to %s for Policy Group %s on cluster %s.",
                minThroughput, qosPolicyName, cluster.getName());
    }
    
    @Override  
    public void renameQosPolicyGroup(final Cluster cluster, final String svmName, final String qosPolicyName,
            final String nameTobeUpdated) {
        // The connection is obtained with svmName, so the request carries only the current and new
        // group names.
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(svmName);
        final QosPolicyGroupRenameRequest renameRequest = new QosPolicyGroupRenameRequest()
                .withPolicyGroupName(qosPolicyName)
                .withNewName(nameTobeUpdated);
        try {
            zapiConnection.run(renameRequest);
            LOG.info("Rename QoS policy group to '%s' for existing Policy Group '%s' on cluster '%s'.",
                    nameTobeUpdated, qosPolicyName, cluster.getName());
        } 
        catch(ApiExecutionException ex) {
            // The error code is logged, then the exception is rethrown to the caller.
            LOG.info("FAILED to rename QoS policy group to %s for existing Policy Group %s on cluster %s with Error Code %d.",
                    nameTobeUpdated, qosPolicyName, cluster.getName(), ex.getErrorCode());
            throw ex;
        }
    }

    @Override
    public void destroyQosPolicyGroup(Cluster cluster, String policyGroup) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        zapiConnection.run(new QosPolicyGroupDeleteRequest().withPolicyGroup(policyGroup));
    }

    @Override
    public List<QosPolicyModel> getQoSPolicyByName(Cluster cluster, String exportPolicyGroupName) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        final QosPolicyGroupGetIterRequest qosPolicyRequest = new QosPolicyGroupGetIterRequest()
                .withQuery(
                        new QosPolicyGroupInfo().withPolicyGroup(exportPolicyGroupName)
                );
        // A null list counts as empty. The query is sent again in the loop below to build the
        // models.
        if( CollectionUtils.isEmpty(zapiConnection.list(qosPolicyRequest)) ) {
            return null;
        }
        List<QosPolicyModel> qosPolicyModelList = new ArrayList<>();
        for (QosPolicyGroupInfo qosPolicyGroupInfo : zapiConnection.list(qosPolicyRequest)) {
        	qosPolicyModelList.add(QosPolicyModel.fromQosPolicyGroupInfoZapiModel(qosPolicyGroupInfo));
        }
        return qosPolicyModelList;
    }
    
    @Override
    public boolean isQOSPolicy(Cluster cluster, String qosPolicyName) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        final QosPolicyGroupGetIterRequest qosPolicyRequest = new QosPolicyGroupGetIterRequest()
                .withQuery(new QosPolicyGroupInfo().withPolicyGroup(qosPolicyName));
        List<QosPolicyGroupInfo> qosPoliciesList = zapiConnection.list(qosPolicyRequest);
        if(CollectionUtils.isEmpty(qosPoliciesList)) 
            return false;
        return true;
    }
    
    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
