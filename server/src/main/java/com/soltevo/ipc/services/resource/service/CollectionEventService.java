/*
 * Spring service whose single method spreads a cluster deletion to other services: pruning,
 * element aggregation, table-name cache, change records, brownfield workload, resource capability,
 * conformance analysis and trends. All collaborators are field-injected. The steps run one after
 * another on the caller's thread, and a null id makes the whole call do nothing.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.analysis.conformance.IConformanceAnalysisService;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.common.dao.TableNameCacheService;
import com.soltevo.ipc.services.provision.service.IBrownfieldWorkloadSSLService;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityAnalysis;
import com.soltevo.ipc.services.prune.service.IPruningService;
import com.soltevo.ipc.services.trend.ITrendDbService;

import java.text.MessageFormat;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CollectionEventService {

	private final static Logger LOGGER = Logger.getLogger(CollectionEventService.class);
	
	@Autowired
	private IPruningService pruningService;
	@Autowired
	private IElementAggregationService elementAggregationService;
	@Autowired
	private TableNameCacheService tableNameCacheService;
	@Autowired
	private ICoherenceService coherenceService;
	@Autowired
	private IBrownfieldWorkloadSSLService brownfieldService;
	@Autowired
	private IResourceCapabilityAnalysis resourceCapabilityAnalysis;
	@Autowired
	private IConformanceAnalysisService conformanceAnalysisService;
	@Autowired
	private ITrendDbService trendDbService;

	/**
	 * Any actions that need to be taken when a cluster is deleted.
	 */
	public void onClusterDelete(Long clusterId){
		// A null id skips everything, including the log line.
		if(clusterId != null){
			LOGGER.info(MessageFormat.format("Received notification of cluster removal for clusterId: {0}", clusterId));
			// The steps run in this fixed order with no error handling here, so an exception
			// thrown by any step stops every step after it.
			pruningService.pruneOpmDb(clusterId);
			// This call takes no cluster id, so it is not limited to the deleted cluster.
			elementAggregationService.invokeElementDataAggregationServicesForPeriodicRefreshElementsNoMinTimeCheck();
			tableNameCacheService.removeShardedNetappPerfTables(clusterId);
			coherenceService.deleteChangeRecords(clusterId);
			brownfieldService.removeCluster(clusterId);
			resourceCapabilityAnalysis.removeCluster(clusterId);
			conformanceAnalysisService.handleClusterDelete(clusterId);
			trendDbService.removeTrends(clusterId);
		}
	}
}
