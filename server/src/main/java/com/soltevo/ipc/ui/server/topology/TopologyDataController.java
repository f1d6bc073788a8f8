/*
 * Serves a GET endpoint that turns one QoS event into a linked chain of topology nodes, from the
 * network down to the aggregate. It loads the event, gathers the volume and volume-workload ids
 * among its participants, resolves volumes to workloads, and fetches the QoS service centers those
 * workloads use. The centers are grouped by name so each node can look up how many of its kind
 * were found. Nodes are built leaf first, each taking an already built node as its only child, and
 * the network root is returned; the event target type decides which node, if any, is critical and
 * which nodes show a count.
 */
package com.soltevo.ipc.ui.server.topology;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.ui.server.rest.service.events.IDynamicEventDetailsSummaryService;
import com.soltevo.ipc.ui.shared.topology.TopologyNodeData;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/service/topology")
@SuppressWarnings({"unused"})
public class TopologyDataController {
	private static Logger logger = Logger.getLogger(TopologyDataController.class);	
	
	// Service center name values; the ones used below are keys into the name-grouped map, with
	// DISK_HDD matched by containment and the others by exact name.
	public static final String NETWORK_SERVICE_CENTER_OBJECT_TYPE = "DELAY_CENTER_NETWORK";
	public static final String NETWORK_PROCESSING_SERVICE_CENTER_OBJECT_TYPE = "CPU_nblade";
	public static final String CLUSTER_INTERCONNECT_SERVICE_CENTER_OBJECT_TYPE = "DELAY_CENTER_CLUSTER_INTERCONNECT";
	public static final String DATA_PROCESSING_SERVICE_CENTER_OBJECT_TYPE = "CPU_dblade";
	public static final String POLICY_GROUP_SERVICE_CENTER_OBJECT_TYPE = "DELAY_CENTER_QOS_LIMIT";
	public static final String AGGREGATE_SERVICE_CENTER_OBJECT_TYPE = "DISK_HDD";
	public static final String BACKTOBACK_SERVICE_CENTER_OBJECT_TYPE = "CP_COMPLETION";
	public static final String NVLOG_TRANSFER_SERVICE_CENTER_OBJECT_TYPE = "NVLOG_TRANSFER";
	public static final String SSD_AGGREGATE_SERVICE_CENTER_OBJECT_TYPE = "DISK_SSD";
	// Status strings placed on each node; only the node matching the event target type gets
	// CRITICAL.
	public static final String STATUS_NORMAL = "NORMAL";
	public static final String STATUS_CRITICAL = "CRITICAL";
	// Count given to a node when no count is shown: no centers of its kind were found, or the
	// event target is not one of its ancestors in the chain.
	public static final int NULL_QOS_SERVICE_CENTER_COUNT = -1;	

	// Resource bundle base from which each node's tooltip label is read by key.
	private static final String I18N_BASENAME = "/i18n/topology/TopologyNames";

	@Autowired
	private IEventService eventQueryService;

	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;

	@Autowired
	private IQosServiceCenterService qosServiceCenterService;
	
	// Supplies each node's display name, several derived from the event target type and element.
	@Autowired
	private IDynamicEventDetailsSummaryService dynamicEventDetailsSummaryService;
	
	/**
     * Creates a TopologyNodeData JSON that drives topology
     * Supported for QOS events only.
     *
     * @param eventOccurrenceId eventOccurrence id
     * @return TopologyNodeData JSON that contains topology startNode
     */
	@RequestMapping(value = "/qos", method = RequestMethod.GET)
	public @ResponseBody TopologyNodeData getQosTopologyJSONByWorkloadId(
			@RequestParam("eventOccurrenceId") long eventOccurrenceId) {
		// A missing event is logged and the endpoint returns null instead of a node tree.
		Event event = eventQueryService.getEvent(eventOccurrenceId, false);
		if (event == null) {
			logger.warn(MessageFormat.format("Couldn't find event for id {0}", eventOccurrenceId));
			return null;
		}
		IElement eventTarget = event.getEventTarget().getElement();
		
		// The target type, derived from the target element's name and element type, drives every
		// status and count decision below.
		EventTargetType eventTargetType = EventUtils.getEventTargetTypeFromElement(eventTarget.getName(), eventTarget.getElementType());
		Map<EventParticipant, IElement> participants = event.getParticipants();
		// Ids are held in sets, so an element reached through several participant roles is counted
		// once.
		Set<Long> volumeObjIds = Sets.newHashSet();
		Set<Long> volumeWorkloadObjIds = Sets.newHashSet();
		Set<IElement> participantSet = Sets.newHashSet();
		participantSet.addAll(participants.values());
		for(Iterator<IElement> participantIter = participantSet.iterator(); participantIter.hasNext();) {
			IElement participantElement = participantIter.next();
			// Only volumes and volume workloads are collected; participants of any other element
			// type are ignored.
			if(participantElement.getElementType().equals(ElementType.VOLUME)){
				volumeObjIds.add(participantElement.getObjId());
			}else if(participantElement.getElementType().equals(ElementType.QOS_VOLUME_WORKLOAD)){
				volumeWorkloadObjIds.add(participantElement.getObjId());
			}
		}
		logger.debug(MessageFormat.format("volume participant ids={0}", volumeObjIds));
		// Volumes are resolved to their workload ids and merged with the workloads named directly;
		// a workload reached both ways stays once in the set.
		volumeWorkloadObjIds.addAll(qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(volumeObjIds).values());
		// The result is keyed by workload id, each with the service centers that workload uses.
		Map<Long, Set<QosServiceCenter>> qosServiceCentersByVolumeWorkloads = qosServiceCenterService.getQosServiceCentersByVolumeWorkloads(volumeWorkloadObjIds);

		//Organize service centers by name mapping to make lookup more efficient
		Map<String, Set<QosServiceCenter>> nameToServiceCentersMap = Maps.newHashMap();
		// Hold an aggregated set of all service centers across volume workloads
		for(Map.Entry<Long, Set<QosServiceCenter>> volumeWorkload : qosServiceCentersByVolumeWorkloads.entrySet()) {
			Set<QosServiceCenter> qosServiceCenterSet = volumeWorkload.getValue();
			for(QosServiceCenter qosServiceCenter : qosServiceCenterSet) {
				// Any name containing DISK_HDD is folded under the DISK_HDD key, so e.g. two
				// distinct disk centers spread over two workloads end in one set of size 2, which
				// becomes the aggregate count; DISK_SSD names do not contain this string and are
				// grouped by their exact name.
				if (qosServiceCenter.getName().contains(AGGREGATE_SERVICE_CENTER_OBJECT_TYPE)) {
					Set<QosServiceCenter> serviceCenterSet = nameToServiceCentersMap.get(AGGREGATE_SERVICE_CENTER_OBJECT_TYPE);
					// Later disk matches add to the set already stored under the DISK_HDD key,
					// which is also put under the center's own name.
					if (serviceCenterSet != null) {
						serviceCenterSet.add(qosServiceCenter);
						nameToServiceCentersMap.put(qosServiceCenter.getName(), serviceCenterSet);
					} else {
						nameToServiceCentersMap.put(AGGREGATE_SERVICE_CENTER_OBJECT_TYPE, Sets.newHashSet(qosServiceCenter));
					}
				} else {
					// Every other center is grouped under its exact name, so lookups such as
					// CPU_dblade or DELAY_CENTER_QOS_LIMIT find only exact matches.
					Set<QosServiceCenter> serviceCenterSet = nameToServiceCentersMap.get(qosServiceCenter.getName());
					if (serviceCenterSet != null) {
						serviceCenterSet.add(qosServiceCenter);
						nameToServiceCentersMap.put(qosServiceCenter.getName(), serviceCenterSet);
					} else {
						nameToServiceCentersMap.put(qosServiceCenter.getName(), Sets.newHashSet(qosServiceCenter));
					}
				}
			}
		}

		// Build the chain from the aggregate up to the network node
		TopologyNodeData aggregateTopoData = new TopologyNodeData(
				"aggregate-id", 
				dynamicEventDetailsSummaryService.getAggregateDisplayName(event), 
				(!eventTargetType.equals(EventTargetType.DISK_HDD) && !eventTargetType.equals(EventTargetType.DISK_SSD)) ? STATUS_NORMAL : STATUS_CRITICAL, 
				"AGGREGATE", 
				LoadBundle.getBundleValue(I18N_BASENAME, "AGGREGATE_TOOLTIP_LABEL"), 
				nameToServiceCentersMap.get(AGGREGATE_SERVICE_CENTER_OBJECT_TYPE) != null && 
				(eventTargetType.equals(EventTargetType.CPU_DBLADE) ||
						eventTargetType.equals(EventTargetType.CLUSTER_INTERCONNECT) ||
						eventTargetType.equals(EventTargetType.CPU_NBLADE) ||
						eventTargetType.equals(EventTargetType.POLICY_GROUP) ||
						eventTargetType.equals(EventTargetType.DELAY_CENTER_NETWORK)) ? 
						nameToServiceCentersMap.get(AGGREGATE_SERVICE_CENTER_OBJECT_TYPE).size() : TopologyDataController.NULL_QOS_SERVICE_CENTER_COUNT,
				new TopologyNodeData[0]);
		
		// The aggregate leaf built above is critical only for DISK_HDD or DISK_SSD targets, and
		// shows the DISK_HDD group size only when the target is data processing, cluster
		// interconnect, network processing, policy group or network; by default it is the
		// data-processing node's child.
		TopologyNodeData metroClusterTopoData = aggregateTopoData;
		
		// A metro-cluster node is inserted between data processing and the aggregate only for
		// NVLOG_TRANSFER targets, and it is then always critical.
		if(eventTargetType.equals(EventTargetType.NVLOG_TRANSFER)){
			metroClusterTopoData = new TopologyNodeData(
					"metro-cluster-id", 
					dynamicEventDetailsSummaryService.getMccDisplayName(), 
					(eventTargetType.equals(EventTargetType.NVLOG_TRANSFER)) ? STATUS_CRITICAL : STATUS_NORMAL, 
					"METRO_CLUSTER", 
					LoadBundle.getBundleValue(I18N_BASENAME, "METRO_CLUSTER_TOOLTIP_LABEL"),
					TopologyDataController.NULL_QOS_SERVICE_CENTER_COUNT,
					new TopologyNodeData[] {aggregateTopoData});
		}
		
		// Critical for CPU_DBLADE and CP_COMPLETION targets; its count is the CPU_dblade group
		// size only when the target is an ancestor, e.g. a CLUSTER_INTERCONNECT target with three
		// CPU_dblade centers gives 3, while a CPU_DBLADE target gives -1.
		TopologyNodeData dataProcessingTopoData = new TopologyNodeData(
				"data-processing-id", 
				dynamicEventDetailsSummaryService.getDataProcessingOrCpCompletionDisplayName(eventTargetType, eventTarget),
				(eventTargetType.equals(EventTargetType.CPU_DBLADE) || eventTargetType.equals(EventTargetType.CP_COMPLETION)) ? STATUS_CRITICAL : STATUS_NORMAL, 
				"DATA_PROCESSING", 
				LoadBundle.getBundleValue(I18N_BASENAME, "DATA_PROC_TOOLTIP_LABEL"),
				nameToServiceCentersMap.get(DATA_PROCESSING_SERVICE_CENTER_OBJECT_TYPE) != null && 
				(eventTargetType.equals(EventTargetType.CLUSTER_INTERCONNECT) ||
						eventTargetType.equals(EventTargetType.CPU_NBLADE) ||
						eventTargetType.equals(EventTargetType.POLICY_GROUP) ||
						eventTargetType.equals(EventTargetType.DELAY_CENTER_NETWORK)) ? 
						nameToServiceCentersMap.get(DATA_PROCESSING_SERVICE_CENTER_OBJECT_TYPE).size() : TopologyDataController.NULL_QOS_SERVICE_CENTER_COUNT,
				new TopologyNodeData[] {metroClusterTopoData});

		// Shows the DELAY_CENTER_CLUSTER_INTERCONNECT group size only for CPU_NBLADE, POLICY_GROUP
		// and DELAY_CENTER_NETWORK targets, the nodes above it.
		TopologyNodeData clusterInterconnectTopoData = new TopologyNodeData(
				"cluster-interconnect-id", 
				dynamicEventDetailsSummaryService.getClusterInterconnectDisplayName(), 
				eventTargetType.equals(EventTargetType.CLUSTER_INTERCONNECT) ? STATUS_CRITICAL : STATUS_NORMAL, 
				"CLUSTER_INTERCONNECT",
				LoadBundle.getBundleValue(I18N_BASENAME, "CLUSTER_INTERCONNECT_TOOLTIP_LABEL"),
				nameToServiceCentersMap.get(CLUSTER_INTERCONNECT_SERVICE_CENTER_OBJECT_TYPE) != null && 
				(eventTargetType.equals(EventTargetType.CPU_NBLADE) ||
						eventTargetType.equals(EventTargetType.POLICY_GROUP) ||
						eventTargetType.equals(EventTargetType.DELAY_CENTER_NETWORK)) ? 
						nameToServiceCentersMap.get(CLUSTER_INTERCONNECT_SERVICE_CENTER_OBJECT_TYPE).size() : TopologyDataController.NULL_QOS_SERVICE_CENTER_COUNT,
				new TopologyNodeData[] {dataProcessingTopoData});
		
		// Its count is always -1, because no policy-group service centers are counted.
		TopologyNodeData policyGroupTopoData = new TopologyNodeData(
				"policy-group-limit-id", 
				dynamicEventDetailsSummaryService.getPolicyGroupDisplayName(eventTargetType, eventTarget), 
				(eventTargetType.equals(EventTargetType.POLICY_GROUP)) ? STATUS_CRITICAL : STATUS_NORMAL, 
				"POLICY_GROUP",
				LoadBundle.getBundleValue(I18N_BASENAME, "QOS_POLICY_TOOLTIP_LABEL"), 
				TopologyDataController.NULL_QOS_SERVICE_CENTER_COUNT,
				new TopologyNodeData[] {clusterInterconnectTopoData});

		// Links to the policy-group node only when DELAY_CENTER_QOS_LIMIT centers were found;
		// otherwise it points straight at cluster interconnect and the policy-group node stays
		// outside the tree. Its count shows the CPU_nblade group size only for POLICY_GROUP or
		// DELAY_CENTER_NETWORK targets.
		TopologyNodeData networkProcessingTopoData = new TopologyNodeData(
				"network-processing-id", 
				dynamicEventDetailsSummaryService.getNetworkProcessingDisplayName(eventTargetType, eventTarget), 
				(eventTargetType.equals(EventTargetType.CPU_NBLADE)) ? STATUS_CRITICAL : STATUS_NORMAL, 
				"NETWORK_PROCESSING",
				LoadBundle.getBundleValue(I18N_BASENAME, "NETWORK_PROC_TOOLTIP_LABEL"),
				nameToServiceCentersMap.get(NETWORK_PROCESSING_SERVICE_CENTER_OBJECT_TYPE) != null && 
				(eventTargetType.equals(EventTargetType.POLICY_GROUP) ||
						eventTargetType.equals(EventTargetType.DELAY_CENTER_NETWORK)) ? 
						nameToServiceCentersMap.get(NETWORK_PROCESSING_SERVICE_CENTER_OBJECT_TYPE).size() : TopologyDataController.NULL_QOS_SERVICE_CENTER_COUNT,
				(nameToServiceCentersMap.get(POLICY_GROUP_SERVICE_CENTER_OBJECT_TYPE) != null) ? new TopologyNodeData[] {policyGroupTopoData} : new TopologyNodeData[] {clusterInterconnectTopoData});

		// The network root is critical for DELAY_CENTER_NETWORK targets and never shows a count.
		TopologyNodeData networkTopoData = new TopologyNodeData(
				"network-id", 
				dynamicEventDetailsSummaryService.getNetworkDisplayName(), 
				eventTargetType.equals(EventTargetType.DELAY_CENTER_NETWORK) ? STATUS_CRITICAL : STATUS_NORMAL, 
				"NETWORK",
				LoadBundle.getBundleValue(I18N_BASENAME, "NETWORK_TOOLTIP_LABEL"),
				TopologyDataController.NULL_QOS_SERVICE_CENTER_COUNT,
				new TopologyNodeData[] {networkProcessingTopoData});
		
		// Returning the root carries the whole chain, since each node holds its child.
		return networkTopoData;
	}
	
}
