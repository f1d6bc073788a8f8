package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * OCUM
 *
 * <pre>
 * Holds the MetroCluster aggregate mirror degraded event related data,
 * including the impacted hierarchy of the aggregates, and provides the same on request.
 * </pre>
 *
 */
@Service("mccAggregateMirrorDegradedEventRelatedDetailsProducer")
public class MccAggregateMirrorDegradedEventRelatedDetailsProducer extends MccEventRelatedDetailsProducer {
	/**
	 * Replaced on every load; empty when the lookup returns an empty map, so an event without
	 * mirror data shows no hierarchy.
	 */
	private List<? extends ImpactHierarchyDto> impactedHierarchy = new ArrayList<ImpactHierarchyDto>();

	@Inject
	private MetroClusterDataAccessService metroClusterDataAccessService;

	/* (non-Javadoc)
	 * @see com.soltevo.ocum.event.details.service.IEventDetailsDiagnosisProducer#load(com.soltevo.dfm.webui.shared.dto.event.EventDto)
	 */
	@Override
	public synchronized void load(EventDto eventDto) {
		// Loads the MetroCluster causes, effects and suggested actions first.
		super.load(eventDto);
		long objectId = -1;
		Map<Integer, MetroClusterImpactHierarchyDto> aggrRaidMirrorDegradedEventRelatedDetails = null;
		objectId = eventDto.getSource().getObjectId();
		aggrRaidMirrorDegradedEventRelatedDetails = metroClusterDataAccessService.getImpactedHierarchyForAggregateMirrorState(objectId);

		// The map from the data service is treated as non-null; only its values are kept, in the
		// map's iteration order.
		if (!aggrRaidMirrorDegradedEventRelatedDetails.isEmpty()) {
			this.impactedHierarchy = new ArrayList<>(aggrRaidMirrorDegradedEventRelatedDetails.values());
		} else {
			this.impactedHierarchy = new ArrayList<ImpactHierarchyDto>();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.soltevo.ocum.event.details.service.IEventDetailsDiagnosisProducer#getImpactedHierarchy()
	 */
	@Override
	public List<? extends ImpactHierarchyDto> getImpactedHierarchy() {
		return this.impactedHierarchy;
	}

}
