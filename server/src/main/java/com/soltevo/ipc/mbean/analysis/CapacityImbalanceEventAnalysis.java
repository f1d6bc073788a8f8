/*
 * Extends the capacity-imbalance remediation analysis with public steps for one capacity-imbalance
 * event. findSortedAggregates checks the event type and node health, then ranks the cluster's
 * target resources. findPotentialVolumesForMove treats the first ranked resource as the source
 * aggregate and picks candidate volumes together with their QoS workload ids. getNodeStats loads
 * per-node samples for a time window. The last two methods delegate to the base class: one
 * estimates impacts on the targets, the other sorts move targets for one volume, and both take the
 * ranking or node samples produced by the earlier steps.
 */
package com.soltevo.ipc.mbean.analysis;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.remediation.CapacityImbalanceRemediationAnalysis;
import com.soltevo.ipc.analyses.remediation.RemediationStatsUtil;
import com.soltevo.ipc.analyses.remediation.RemediationUnavailableException;
import com.soltevo.ipc.analyses.remediation.data.SourceVolume;
import com.soltevo.ipc.analyses.remediation.data.TargetResource;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CapacityImbalanceEventAnalysis extends CapacityImbalanceRemediationAnalysis{

	
	private static final Logger LOG =
			LoggerFactory.getLogger(CapacityImbalanceEventAnalysis.class);
	
	@Autowired
	INodeService nodeService;
	@Autowired
	IAggregateService aggregateService;
	@Autowired
	IVserverService vserverService;
	@Autowired
	ILunService lunService;
	@Autowired
	IConfigService configService;
	@Autowired
	private INodeStatService nodeStatService;
	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;
	
	
	/**
	 * Throws EVENT_UNSUPPORTED, naming the occurrence's target type, for any occurrence type other
	 * than CAPACITY_IMBALANCE. Otherwise it ranks resources for the event's cluster at the given
	 * time, but only after that cluster's nodes pass the health check.
	 */
	public List<TargetResource> findSortedAggregates(Event perfEvent, Date time) throws RemediationUnavailableException  {
		
		EventOccurrence occ = perfEvent.getOccurrence();
		long cId = occ.getClusterId();

		if (occ.getType() != EventType.CAPACITY_IMBALANCE ) {
			throw new RemediationUnavailableException(RemediationUnavailableException.Reason.EVENT_UNSUPPORTED, 
					occ.getTargetType().name());
		}

		Set<Node> nodes = nodeService.getNodesByClusters(Sets.newHashSet(cId)).get(cId);
		RemediationStatsUtil.checkNodesAreHealthy(nodes);


		List<TargetResource> sortedResources = getSortedResources(cId, time, nodes, perfEvent);

		return sortedResources;
	}
	
	
	/**
	 * sortedResources must be non-empty, because its first entry names the source aggregate; an
	 * empty list makes get(0) throw IndexOutOfBoundsException. A non-empty inputVolume map becomes
	 * the candidate set directly, bypassing the vserver and LUN filtering that is applied to
	 * volumes found on the aggregate.
	 */
	public Map<Long, SourceVolume> findPotentialVolumesForMove(long cId, Date startTime, Date lastObsTime,
																 List<TargetResource> sortedResources, List<Sample<NodeStatisticType>> nodeStat, 
																 Map<Long, Volume> inputVolume) throws RemediationUnavailableException {
		
		TargetResource topResrc = sortedResources.get(0);
		IElement srcResrc = aggregateService.getAggregate(topResrc.getAggrId());

		Map<Long, SourceVolume> sortedPotentialWorkloadsForMoveMap;
		
		if(inputVolume != null && !inputVolume.isEmpty()) {
			// HashBiMap.create copies the volume-to-workload map into a bidirectional map. It
			// throws IllegalArgumentException if two volumes map to the same workload id.
			BiMap<Long, Long> volIdsToWorkloadIdsBiMap = HashBiMap.create(qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(inputVolume.keySet()));
			sortedPotentialWorkloadsForMoveMap 
				= getSortedWorkloadsForMove(cId, srcResrc, inputVolume, volIdsToWorkloadIdsBiMap, nodeStat, startTime, lastObsTime);
		} else { 
			// Without given volumes, the candidates are the volumes on the top resource
			
			Set<Volume> volumes = getVolumesOnTopResource(srcResrc);
			
			if(volumes == null || volumes.isEmpty()) {
				throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA, "Volumes not found on the top resource "+ 
						srcResrc.getObjId() + " of type " + srcResrc.getElementType());
			}
			
			//Exclude appropriate volumes and then find the back-end moveable workload id
			Map<Long, Vserver> vserversById = vserverService.getVservers(volumes.stream()
					.map(v -> v.getVserverId()).collect(Collectors.toSet()));
			// A volume whose vserver is not returned maps to null.
			Map<Long, Vserver> vserversByVolId = Maps.newHashMap();
			volumes.forEach(vol -> vserversByVolId.put(vol.getObjId(), vserversById.get(vol.getVserverId())));
			// Makes one LUN lookup per volume, keyed by objId. Collectors.toMap throws
			// IllegalStateException if two volumes in the set share an objId.
			Map<Long, Boolean> doesVolHaveLuns = volumes.stream()
					.collect(Collectors.toMap(Element::getObjId, vol -> lunService.doesVolumeHaveLun(vol.getObjId())));
			Map<Long, Volume> filteredVolsMap = RemediationStatsUtil.filterUnsupportedVolumes(volumes, vserversByVolId, doesVolHaveLuns);
			
			// The two VOLUME_NOT_FOUND outcomes differ only by message: this one fires when
			// config-based filtering removes every volume, and the one below fires when the
			// performance-based sort leaves none.
			if (filteredVolsMap.isEmpty()) {
				throw new RemediationUnavailableException(RemediationUnavailableException.Reason.VOLUME_NOT_FOUND, "All volumes on resource " + srcResrc.getObjId() 
						+ " of type " + srcResrc.getElementType() + " were filtered out from move selection based on config criteria.");
			}
			
			BiMap<Long, Long> volIdsToWorkloadIdsBiMap = HashBiMap.create(qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(filteredVolsMap.keySet()));
			
			sortedPotentialWorkloadsForMoveMap 
				= getSortedWorkloadsForMove(cId, srcResrc, filteredVolsMap, volIdsToWorkloadIdsBiMap, nodeStat, startTime, lastObsTime);
		}
		if(sortedPotentialWorkloadsForMoveMap.isEmpty()) {
			throw new RemediationUnavailableException(RemediationUnavailableException.Reason.VOLUME_NOT_FOUND, "All volumes on resource " + srcResrc.getObjId() 
			+ " of type " + srcResrc.getElementType() + " were filtered out from move selection based on their performance criteria.");
		}
		
		return sortedPotentialWorkloadsForMoveMap;
	}
	
	
	/**
	 * Reloads the cluster's nodes rather than taking them as an argument. It fails with
	 * INSUFFICIENT_DATA whenever the number of node ids differs from the number of entries in the
	 * returned sample map. For example, three nodes with samples for only two of them log a
	 * warning and then throw.
	 */
	public Map<Long, List<Sample<NodeStatisticType>>> getNodeStats(long cId, Date startTime, 
																	Date lastObsTime) throws RemediationUnavailableException {
		
		
		Set<Node> nodes = nodeService.getNodesByClusters(Sets.newHashSet(cId)).get(cId);
		Set<Long> nodeIds = nodes.stream().map(n -> n.getObjId()).collect(Collectors.toSet());
		Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap 
			= nodeStatService.getPerformanceSamples(cId, nodeIds, startTime, lastObsTime);
		
		if(nodeIds.size() != nodeStatMap.size()) {
			LOG.warn("There are {} healthy nodes {} on cluster {} but only {} of them {} have stats.", nodeIds.size(), 
					nodeIds, cId, nodeStatMap.size(), nodeStatMap.keySet());
			throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA, "One or more nodes on the cluster do not have stats.");
		}
		
		return nodeStatMap;
	}
	
	/**
	 * Thin public wrapper over the inherited estimateTargetResourceImpact. It takes per-node
	 * samples in the shape that getNodeStats returns.
	 */
	public Map<Long, TargetResource> estimateResourceImpactsFromCapacityVolMove(long cId, SourceVolume srcVolume,
			List<TargetResource> sortedResources, Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap) throws RemediationUnavailableException{
		return estimateTargetResourceImpact(cId, srcVolume, sortedResources, nodeStatsMap);
	}
	
	/**
	 * This four-argument overload calls the inherited five-argument one. It narrows candidates to
	 * the aggregates getCompatibleAggregates returns for the volume, and passes
	 * getImbalanceThreshold converted to float.
	 */
	public List<TargetResource> findSortedVolumeMoveTargets(long cId, Volume volume, SourceVolume srcVolume, 
			Map<Long, TargetResource> targetResourceMap) throws RemediationUnavailableException {
		return findSortedVolumeMoveTargets(cId, getCompatibleAggregates(volume), 
				srcVolume, targetResourceMap, getImbalanceThreshold().floatValue());
	}
	
}
