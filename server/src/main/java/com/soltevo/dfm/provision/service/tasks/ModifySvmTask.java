/*
 * Workflow task that changes an SVM's aggregate list and allowed protocols on one cluster. execute
 * loads the cluster, turns the stored aggregate resource keys into aggregate names through a
 * lookup scoped to that cluster, obtains the vserver service for the cluster and calls
 * modifyVserver with the names and protocols. A null key list and an empty one produce different
 * calls: null passes a null aggregate list, while empty passes an empty list.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_MODIFY_SVM)
public class ModifySvmTask implements Task {

    private long clusterId;
    /**
     * Resource keys, not names; execute resolves them to names before calling ONTAP.
     */
    private List<String> aggregateKeys;
    private List<String> allowedProtocols;
    private String svmName;
    
    @Inject private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject private transient AggregateEntityManager aggregateEntityManager;

    public ModifySvmTask(long clusterId, String svmName, List<String> aggregateKeys, 
    			List<String> allowedProtocols) {
        this.svmName = svmName;
        this.clusterId = clusterId;
        this.aggregateKeys = aggregateKeys;
        this.allowedProtocols = allowedProtocols;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_MODIFY_SVM.name();
    }

    @Override
    public String getDescription() {
        return String.format("Modify an SVM %s", this.svmName);
    }

    @Override
    @Transactional(readOnly=true)
    public void execute() {
    	final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
    	final List<String> aggregateList;
    	
    	// aggregates
    	if (Objects.nonNull(aggregateKeys)) {
    		aggregateList = new ArrayList<String>();
    		
    		if (CollectionUtils.isNotEmpty(aggregateKeys)) {
	    		// get name of aggregate based on key
	    		final List<Aggregate> aggregates = aggregateEntityManager.findAggregatesInClusterByResourceKeys(aggregateKeys, cluster);
	    		for (Aggregate aggregate : aggregates) {
	    			aggregateList.add(aggregate.getName());
	    		}
    		}
    	} else {
    		aggregateList = null;
    	}
    	// modify svm
        final IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        // allowedProtocols is passed through unchanged, including when it is null.
        ontapVserverService.modifyVserver(cluster, svmName, aggregateList, allowedProtocols);
    }
}
