/*
 * Analyzes contention at a network delay service center for the QoS volume workloads that run
 * through it. analyze fetches the workloads tied to the contending node's service center and
 * builds a single result whose core result lists every workload. A workload is marked as a victim
 * trigger when it is a user-defined workload on a trigger volume, and as other otherwise.
 * orderWorkload later uses sortWorkloadIntoDriverVictimOther to regroup a result's workloads into
 * contender-type lists, orders each list by threshold state and then by a throughput or latency
 * stat, and writes them back. The constructor registers this instance with the strategy, and the
 * workload service arrives by setter injection, so both must happen before analyze runs.
 */
package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrend;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrendType;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionAnalysisResultCode;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisStatResultsType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisStatistic;
import com.soltevo.narwhal.contention.domain.ICoreContentionResults;
import com.soltevo.narwhal.contention.domain.IStatResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/*
 * Sets up the Contention Info and Results Data structure for the Network incident.
 */
@Service
@Scope("prototype")
public class NetworkDCContentionAnalysisQos extends AbstractContentionAnalysisQos {
	private static final Logger LOG = LoggerFactory.getLogger(NetworkDCContentionAnalysisQos.class);

	/**
	 * Filled by setQosVolumeWorkloadService after construction; analyze calls it directly, so it
	 * has to be injected before any analysis.
	 */
	private IQosVolumeWorkloadService qosVolumeWorkloadService;
	@Autowired
	public NetworkDCContentionAnalysisQos(
			@Qualifier("ipcQosContentionAnalysisStrategy") IpcQosContentionAnalysisStrategy strategy) {
		super(strategy);

		// Hands this instance to the strategy from inside the constructor, so the strategy holds a
		// reference as soon as the bean is built.
		strategy.setContentionAnalysisQos(this);
	}
	
	@Override
	public List<ContentionAnalysisResult> analyze(IpcContentionAnalysisResource contendingNode, Date time, List<IpcTopologyNode> triggerVolumes, List<IpcTopologyNode> workloadsToAnalyze) {
		IpcTopologyNode resource = contendingNode.getTopologyNode();
		LOG.debug(">>>>>>>>>>>>>>>>>>>>>>> NETWORK DELAY CENTER CONTENTION ANALYSIS BEING INVOKED <<<<<<<<<<<<<");
		// The service is keyed by a set of service center ids; here the set holds only this node's
		// object id, and the same id is used to read the returned map.
		final Set<Long> resourceSet = Sets.newHashSet(resource.getElement().getObjId());
		//Retrieve all the workloads associated with this Service Center
		Map<Long, Set<QosVolumeWorkload>> workloadsByServiceCenter = qosVolumeWorkloadService.getQosVolumeWorkloadsByQosServiceCenter(resourceSet, true, false);
		Set<QosVolumeWorkload> workloadsAssociatedWithNetworkResource = Sets.newHashSet();

		for ( final QosVolumeWorkload qosvw : workloadsByServiceCenter.get(resource.getElement().getObjId())) {
			workloadsAssociatedWithNetworkResource.add(qosvw);
		}
		//Call the Contention Analysis to set up the info for the result.
		ContentionAnalysisResult result = getContentionAnalysisResultForNetworkIncident(time, resource, workloadsAssociatedWithNetworkResource, triggerVolumes);
		// Exactly one result is returned, including on failure, where the failure is carried in
		// its result code rather than thrown.
		return Collections.singletonList(result);
	}
	
	/*
	 * The Method sets up query params and calls the Main Contention Analysis to analyze the delay node.
	 */
	private ContentionAnalysisResult getContentionAnalysisResultForNetworkIncident(Date startTime, IpcTopologyNode resource, Set<QosVolumeWorkload> workloadsAssociatedWithNetwork, List<IpcTopologyNode> triggerVolumes) {
		
		//Sets the response message and the status along with the result.
		ContentionAnalysisResult result = new ContentionAnalysisResult();
		// Wraps the same topology node in a new resource instead of reusing the caller's
		// contendingNode.
		IpcContentionAnalysisResource contendingNode = new IpcContentionAnalysisResource(resource);

		List<ElementType> wkldTypes = Lists.newArrayList();
		wkldTypes.add(ElementType.QOS_VOLUME_WORKLOAD);


		// Both the contending node and its workloads are described by average latency per
		// operation only.
		List<StatType> contentionStatTypes = Arrays.asList(StatType.AVG_LATENCY_MICROSEC_PER_OP);
		List<StatType> wkldStatTypes = Arrays.asList(StatType.AVG_LATENCY_MICROSEC_PER_OP);

		try {
			//Build the core contention results for the delay node.
			IpcCoreContentionResults coreResult = ContentionAnalysisUtils.initIpcCoreContentionResults(contendingNode, Lists.newArrayList(), wkldTypes, IpcContentionAnalysisTrendType.DISK_UTILIZATION, contentionStatTypes, wkldStatTypes, startTime, startTime);
			if (coreResult == null) {
				LOG.error("ERROR: No Contention Analysis results, bailing");
				result.setResultCode(IpcContentionAnalysisResultCode.FAILED);
				return result;
			}
			result.setCoreResult(coreResult);
			// The result code comes from the contending info, so any non-success code there ends
			// the method before any workload is attached.
			result.setResultCode(coreResult.getContendingInfo().getResultCode());

			if (result.getResultCode() != IpcContentionAnalysisResultCode.SUCCESS) {
				LOG.error("Failed to build Contention Analysis Object List");
				return result;
			}
			IpcContendingInfo contendingInfo = coreResult.getContendingInfo();
			for (QosVolumeWorkload workload: workloadsAssociatedWithNetwork) {
				// Each workload gets its own core result with an empty trend and the same single
				// time for both time arguments.
				IpcCoreContentionResults workloadObject = new IpcCoreContentionResults(new IpcContentionAnalysisResource(new IpcTopologyNode(workload)), startTime, startTime, new IpcContentionAnalysisTrend());
				IpcWorkloadInfo workloadInfo = new IpcWorkloadInfo();
				//Check to see if this volume is a trigger.
				boolean volFound = false;
				// Scans every trigger node, with no early exit. Each must hold a Volume element,
				// because a failed cast is caught below and marks the result FAILED. Example:
				// trigger volume id 42 and a user-defined workload on volume 42 gives VICTIM and
				// TRIGGER; a workload on volume 42 that is not user-defined gives OTHER.
				for (IpcTopologyNode node: triggerVolumes) {
					Volume v = (Volume)node.getElement();
					if (workload.isUserDefinedWorkload() && v.getObjId() == workload.getVolumeId().longValue()) {
						volFound = true;
					}
				}
				if (volFound){
					workloadInfo.setContType(ContentionAnalysisWLContenderType.VICTIM);
					workloadInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
				}
				else {
					workloadInfo.setContType(ContentionAnalysisWLContenderType.OTHER);
					workloadInfo.setTriggerState(IpcWorkloadInfo.TriggerState.NOT_A_TRIGGER);
				}
				workloadObject.setWorkLoadInfo(workloadInfo);
				contendingInfo.addWorkLoadObject(workloadObject);
			}
		}
		catch (Exception e) {
			// Workloads already added before the exception stay in the core result, but the code
			// is set to FAILED.
			LOG.error(e.toString(), e);
			result.setResultCode(IpcContentionAnalysisResultCode.FAILED);
		}
		return result;
	}
	
	/**
	 * Returns the value of the sort field chosen for the last non-empty contender list, or null
	 * when there are no workloads, no contention statistics, or no non-empty list.
	 */
	public String orderWorkload(ICoreContentionResults result) {
		// Indexed by each contender type's toInt. The loops below read every slot below
		// MAX_CONTENTION_TYPES, so the four lists created further down must cover all of those
		// indexes.
		List<ICoreContentionResults> dovList[] = new ArrayList[MAX_CONTENTION_TYPES];
		List<ICoreContentionResults> tempList = new ArrayList<ICoreContentionResults>();
		List<ICoreContentionResults> tOrderedDovList = new ArrayList<ICoreContentionResults>();
		Iterator<ICoreContentionResults> iter = null;
		ContentionAnalysisStatResultsType field = null;
		if (result.getContendingInfo().getNumOfWorkLoadObjects() == 0) {
			return null;
		}
		iter = result.getContendingInfo().getWorkLoadObjects().iterator();

		if (result.getContendingInfo().getCsList().size() > 0) {
			//Get stat types used by resource
			IContentionAnalysisStatistic resourceContentionAnalysisStats = (IContentionAnalysisStatistic) result.getContendingInfo().getCsList().get(0);
			IElement resource = ((IpcContentionAnalysisResource)result.getElementResource()).getTopologyNode().getElement();

			StatType resourceStatType;
			Float resourceStat;
			// A QoS service center of type RESOURCE is compared by utilization percent; any other
			// element is compared by average total IOPS.
			if ((resource.getElementType() == ElementType.QOS_SERVICE_CENTER) && (((QosServiceCenter)resource).getType() == QosServiceCenter.Type.RESOURCE)) {
				resourceStatType = StatType.UTILIZATION_PERCENT;
				resourceStat = resourceContentionAnalysisStats.getUtilizationPercent();
			} else {
				resourceStatType = StatType.AVG_TOTAL_IOPS;
				resourceStat = resourceContentionAnalysisStats.getAvgTotalIOPS();
			}

			//one list per contender type
			dovList[ContentionAnalysisWLContenderType.DRIVER.toInt()] = new ArrayList<ICoreContentionResults>();
			dovList[ContentionAnalysisWLContenderType.VICTIM.toInt()] = new ArrayList<ICoreContentionResults>();
			dovList[ContentionAnalysisWLContenderType.OTHER.toInt()] = new ArrayList<ICoreContentionResults>();
			dovList[ContentionAnalysisWLContenderType.INSIGNIFICANT.toInt()] = new ArrayList<ICoreContentionResults>();

			//Go thru each workload and put them into driver, victim and other lists
			while (iter.hasNext()) {
				ICoreContentionResults wlresult = iter.next();
				sortWorkloadIntoDriverVictimOther(wlresult, dovList, resourceStat, resourceStatType);
			}

			for (int  dovIndex = 0; dovIndex < MAX_CONTENTION_TYPES; ++dovIndex) {
				if (dovList[dovIndex].size() != 0) {
					//sort by throughput and latency
					List<StatType> orderStat = new ArrayList<StatType>();

					// The first stat in orderStat picks the threshold groups and the sort
					// direction; the full list is passed to the sort routines.
					if (dovIndex == ContentionAnalysisWLContenderType.VICTIM.toInt()) {
						orderStat.add(StatType.SERVICE_TIME_MICROSEC_PER_OP);
						orderStat.add(StatType.WAIT_TIME_MICROSEC_PER_OP);
					} else {
						orderStat.add(StatType.AVG_TOTAL_IOPS);
						orderStat.add(StatType.SERVICE_TIME_MICROSEC_PER_OP);
					}

					// Only the first workload in the list decides the sort field for the whole
					// list: dynamic range change if that workload has a dynamic state for the lead
					// stat, otherwise the current value.
					IStatResults statR = dovList[dovIndex].get(0).getWorkLoadInfo().getStatResults(orderStat.get(0));
					if ((statR != null) && (statR.getDynState() != null)) {
						field = ContentionAnalysisStatResultsType.DYNAMIC_RANGE_CHANGE;
					} else {
						field = ContentionAnalysisStatResultsType.CURRENT_STATISTIC_VALUE;
					}

					tOrderedDovList.clear();
					// Walks threshold states from ABNORMAL_CRITICAL down to UNKNOWN by int value,
					// so more severe groups come first. Each pass removes its matches from the
					// list and sorts that group on its own.
					for (int i = ContentionAnalysisThresholdState.ABNORMAL_CRITICAL.toInt(); i >= ContentionAnalysisThresholdState.UNKNOWN.toInt();--i) {
						iter = dovList[dovIndex].iterator();
						//Sort by stat based on the threshold
						while (iter.hasNext()) {
							ICoreContentionResults wlresult = iter.next();
							IpcStatResults sr = (IpcStatResults) wlresult.getWorkLoadInfo().getStatResults((orderStat.get(0)));
							//group them according to their threshold class
							if (sr.stateEqualsThresholdStateInt(i) == true) {
								// Insignificant workloads are never pulled into a group. They stay
								// in the list with any workload whose state matched no pass, and
								// are appended unsorted after the groups.
								if (wlresult.getWorkLoadInfo().getContType().equals(ContentionAnalysisWLContenderType.INSIGNIFICANT) == false) {
									tempList.add(wlresult);
									iter.remove();
								}
							}
						}
						//for latency we need to reverse the sort         
						if ((orderStat.get(0) == StatType.WAIT_TIME_MICROSEC_PER_OP)||(orderStat.get(0) == StatType.SERVICE_TIME_MICROSEC_PER_OP)) {
							//reverse sort
							ContentionAnalysisUtils.quickSortReverse(tempList, 0, tempList.size()-1,  orderStat, field);
						} else {
							//must be throughput
							ContentionAnalysisUtils.quickSort(tempList, 0, tempList.size()-1,  orderStat, field);
						}
						tOrderedDovList.addAll(tempList);
						tempList.clear();
					}
					// Adds the leftovers after the sorted groups, then copies the ordered list
					// back into its slot, because tOrderedDovList is reused for the next contender
					// type.
					tOrderedDovList.addAll(dovList[dovIndex]);
					dovList[dovIndex].clear();
					dovList[dovIndex].addAll(tOrderedDovList);
				}
			}

			// Rebuilds the contending info's workloads by concatenating the lists in index order
			// of contender type.
			result.getContendingInfo().removeAllWorkLoadObjects();
			for (int dovIndex = 0; dovIndex < MAX_CONTENTION_TYPES; ++dovIndex) {
				iter = dovList[dovIndex].iterator();
				while (iter.hasNext()) {
					result.getContendingInfo().addWorkLoadObject(iter.next());
				}
			}
			return ((field == null) ? null : field.value());
		}
		return null;
	}

	/**
	 * Picks one contender type per workload and appends it to the matching list. Classification
	 * only goes beyond the first insignificance test and the default OTHER when the IOPS stat has
	 * a dynamic state. Because && binds tighter than ||, a drop in IOPS alone makes a victim; a
	 * nonzero correlated IOPS is required only when wait or service time degrades.
	 */
	public void sortWorkloadIntoDriverVictimOther(ICoreContentionResults wlresult, List<ICoreContentionResults> dovList[], Float resourceStat, StatType resourceStatType) {
		IStatResults srIO = wlresult.getWorkLoadInfo().getStatResults(StatType.AVG_TOTAL_IOPS);
		IStatResults srWT = wlresult.getWorkLoadInfo().getStatResults(StatType.WAIT_TIME_MICROSEC_PER_OP);
		IStatResults srST = wlresult.getWorkLoadInfo().getStatResults(StatType.SERVICE_TIME_MICROSEC_PER_OP);
		IStatResults srUtilization = wlresult.getWorkLoadInfo().getStatResults(StatType.UTILIZATION_PERCENT);
		// The default means any workload not caught by a later branch stays OTHER, including every
		// one without an IOPS dynamic state.
		wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.OTHER); //set default
		// The first insignificance test passes the same bound twice: 2 for utilization and 0.05
		// for IOPS. The later test passes Float.MAX_VALUE as its second bound instead.
		if (
				(((resourceStatType == StatType.UTILIZATION_PERCENT)&&(ContentionAnalysisUtils.isInsignificant(srUtilization, resourceStat, 2f, 2f, false)))) || 
				(((resourceStatType == StatType.AVG_TOTAL_IOPS)&& ContentionAnalysisUtils.isInsignificant(srIO, resourceStat, 0.05f, 0.05f, true)))) {
			wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.INSIGNIFICANT);
		} else 
			//is this workload a driver?
			if ((srIO != null) && (srIO.getDynState() != null)) {
			List<IContentionAnalysisStatistic> correlatedStatList = wlresult.getWorkLoadInfo().getCsList();
			Float iops;
			// Correlated IOPS comes from the first correlated statistic only. It stays null when
			// that list is null or empty, which blocks victims based on wait or service time.
			if (correlatedStatList != null && ! correlatedStatList.isEmpty()) {
				IContentionAnalysisStatistic correlatedStat = correlatedStatList.get(0);
				iops = correlatedStat.getAvgTotalIOPS();
			} else
				iops = null;

			//Did IO increase?
			if ((ContentionAnalysisUtils.positiveImpact(srIO.getDynamicRangeChange())) ||
					((srST != null) &&(ContentionAnalysisUtils.negativeImpact(srST.getDynamicRangeChange())))) {
				// An IOPS rise or a service time degradation makes a driver, and this is checked
				// before any victim test.
				wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.DRIVER);
			} else

				//Did IO decrease or SLO degrade & there is correlation
				if (ContentionAnalysisUtils.negativeImpact(srIO.getDynamicRangeChange()) ||
						(((srWT != null) && (ContentionAnalysisUtils.negativeImpact(srWT.getDynamicRangeChange()))) ||
								((srST != null) && (ContentionAnalysisUtils.negativeImpact(srST.getDynamicRangeChange())))) &&
								((iops != null) && (iops.floatValue() != 0.0))) {
					//presumably a victim
					wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.VICTIM);
				} else
					//Check if this is insignificant
					if (
							(((resourceStatType == StatType.UTILIZATION_PERCENT)&&(ContentionAnalysisUtils.isInsignificant(srUtilization, resourceStat, 2f, Float.MAX_VALUE, false)))) || 
							(((resourceStatType == StatType.AVG_TOTAL_IOPS)&& ContentionAnalysisUtils.isInsignificant(srIO, resourceStat, 0.05f, Float.MAX_VALUE, true))))  {
						wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.INSIGNIFICANT);
					}
		}

		// The slot is chosen from the final contender type, so every type must map to an index
		// that has a list in the array.
		dovList[(wlresult.getWorkLoadInfo().getContType().toInt())].add(wlresult);
	}

	@Override
	public boolean isPositiveImpact(StatType statType) {
		// Only IOPS and utilization count as positive-impact stats; latency stats and everything
		// else return false.
		return (statType == StatType.AVG_TOTAL_IOPS || statType == StatType.UTILIZATION_PERCENT);
	}
	
	@Override
	public boolean isStatCappedAt100(StatType statType) {
		// Utilization is the only stat this analysis treats as capped at 100.
		return (statType == StatType.UTILIZATION_PERCENT);
	}
	
	/**
	 * @param qosVolumeWorkloadService the qosVolumeWorkloadService to set
	 */
	@Autowired
	public void setQosVolumeWorkloadService(
			IQosVolumeWorkloadService qosVolumeWorkloadService) {
		this.qosVolumeWorkloadService = qosVolumeWorkloadService;
	}

}
