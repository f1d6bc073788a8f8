/*
 * Adds a connection-specific impact hierarchy to the MCC remediation details. load first runs the
 * parent load, which fills causes, effects and suggested actions. It then picks a MetroCluster
 * lookup by event type and stores the result, which getImpactedHierarchy returns. Most lookups key
 * on the source object id; the spare-disk case uses only the cluster id, and several use both.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * This holds the MCC event related data, and provides the same on request.
 */
@Service("mccEventDetailsWithPictorialProducer")
public class MccEventDetailsWithPictorialProducer extends MccEventRelatedDetailsProducer {
	/**
	 * Replaced on each load by whichever lookup the switch selects.
	 */
	private List<? extends ImpactHierarchyDto> impactedHeirarchyDtosList = new ArrayList<ImpactHierarchyDto>();

	@Inject
	private MetroClusterDataAccessService metroClusterDataAccessService;

	@Override
	public synchronized void load(EventDto eventDto) {
		// Runs first so the inherited causes, effects and suggested actions belong to the same
		// event as the hierarchy set below.
		super.load(eventDto);

		// The type comes from the event value's unique name. Switching on a null enum throws
		// NullPointerException, so this relies on the name being a known type, as it is when the
		// factory chose this producer.
		EventTypeEnum eventType = EventTypeEnum.fromString(eventDto.getValue().getUniqueName());

		switch (eventType) {
		case MCC_INTERSWITCH_ALL_LINKS_STATUS_DOWN:
			this.impactedHeirarchyDtosList = metroClusterDataAccessService.getImpactedHierarchyForInterSwitchConnection(eventDto.getSource().getObjectId());
			break;
		case MCC_SWITCH_BRIDGE_FC_LINK_DOWN:
			this.impactedHeirarchyDtosList = metroClusterDataAccessService.getImpactedHierarchyForSwitchBridgeConnection(eventDto.getSource().getObjectId());
			break;
		case MCC_AGGREGATE_LEFT_BEHIND:
			this.impactedHeirarchyDtosList = metroClusterDataAccessService.getImpactedHierarchyForAggregateRaidLeftBehind(eventDto.getSource().getObjectId(), eventDto.getClusterId());
			break;
		case MCC_SPARE_DISK_LEFT_BEHIND:
            // Only the cluster id is passed for this type; the source object id is not used.
            this.impactedHeirarchyDtosList = metroClusterDataAccessService.getImpactedHierarchyForSpareDiskLeftBehind(eventDto.getClusterId());
			break;
		case MCC_SAS_PORT_DOWN:
            this.impactedHeirarchyDtosList = metroClusterDataAccessService.getImpactedHierarchyForSasPortDown(eventDto.getSource().getObjectId(), eventDto.getClusterId());
            break;
		case MCC_INTER_NODE_ALL_LINKS_DOWN:
		case MCC_INTER_NODE_ONE_OR_MORE_LINKS_DOWN:
            this.impactedHeirarchyDtosList = metroClusterDataAccessService.getImpactedHierarchyForInterNodeConnection(eventDto.getSource().getObjectId());
            break;
		case MCC_NODE_BRIDGE_LINK_DOWN:
			this.impactedHeirarchyDtosList = metroClusterDataAccessService.getImpactedHierarchyForNodeBridgeConnection(eventDto.getSource().getObjectId());
			break;
		case MCC_NODE_STACK_ONE_OR_MORE_LINKS_DOWN:
		case MCC_NODE_STACK_ALL_LINKS_DOWN:
			this.impactedHeirarchyDtosList = metroClusterDataAccessService.getImpactedHierarchyForNodeStackConnection(eventDto.getSource().getObjectId(), eventDto.getClusterId());
			break;
		// Reached by the FCVI and node-switch FC link types that the factory routes here, and by
		// any other type.
		default:
			this.impactedHeirarchyDtosList = metroClusterDataAccessService.getImpactedHierarchyForNodeSwitchConnection(eventDto.getSource().getObjectId());
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.soltevo.ocum.event.details.service.IEventDetailsDiagnosisProducer#getImpactedHierarchy()
	 */
	@Override
	public List<? extends ImpactHierarchyDto> getImpactedHierarchy() {
		// Returns the list as the lookup gave it, not a copy.
		return this.impactedHeirarchyDtosList;
	}

}
