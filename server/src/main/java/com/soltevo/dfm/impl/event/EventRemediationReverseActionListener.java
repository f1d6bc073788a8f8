/*
 * Undoes the QoS policy changes made by completed event remediations once their events are
 * resolved or made obsolete. Both callbacks run one routine. It keeps only PCU single-node
 * conformance events and dynamic-threshold events on CPU_DBLADE targets, loads their completed
 * remediations and groups the QoS policy change actions by workload. For each event it works out
 * each workload's original policy group and which remediation-created groups no other workload
 * still uses. It then submits one job whose task graph first moves workloads back and then deletes
 * those groups.
 */
package com.soltevo.dfm.impl.event;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventListener;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.impl.task.DeleteQosPolicyTask;
import com.soltevo.dfm.impl.task.ModifyLunTask;
import com.soltevo.dfm.impl.task.ModifyVolumeQosPolicyGroupTask;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.ipc.domain.event.Action;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.QoSPolicyChangeAction;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Request-scoped CDI bean: the create and acknowledge callbacks do nothing, and only resolve and
 * obsolete trigger a reversal.
 */
@Named
@RequestScoped
public class EventRemediationReverseActionListener implements EventListener
{
	@Inject
	private JobEngine jobEngine;
	
	@Inject
	private IEventRemediationDao eventRemediationDao;
	
	@Inject
	private IVolumeService volumeService;
	
	@Inject
	private ILunService lunService;
	
	@Inject
	private IVserverService vserverService;
	
	@Inject
	private IQosPolicyGroupService qosPolicyGroupService;
	
	@Inject
	private IObjTopologyService objTopoService;
	
	@Inject
	EventEntityManager eventEntityManager;
	
	private static final SystemLogger logger = SystemLogger.getLogger(EventRemediationReverseActionListener.class);
	/**
	 * Remediation-created group names start with REMEDIATION_DYN or REMEDIATION_PCU; the trailing
	 * .* is needed because String.matches must match the whole name.
	 */
	private static final String REMEDIATION_PREFIX_PATTERN = "^(REMEDIATION_DYN|REMEDIATION_PCU).*";
	
	public EventRemediationReverseActionListener() 
	{
	}
	
	@Override
	public void onEventCreate(Collection<Event> events) { }

	@Override
	public void onEventAcknowledge(Collection<Event> events) { }

	@Override
	public void onEventResolve(Collection<Event> events) 
	{
		reverseQosPolicyChangeActions(events);
	}
	
	@Override
	public void onEventObsolete(Collection<Event> events) 
	{
		reverseQosPolicyChangeActions(events);
	}
	
	private void reverseQosPolicyChangeActions(Collection<Event> events)
	{
		// Keyed by each event's object ID, which is what the remediation DAO is queried with; the
		// cluster ID is kept so the later usage checks can be scoped to that cluster.
		List<Long> filteredEventIds = new ArrayList<>();
		Map<Long, Long> eventIdToClusterId = new HashMap<>();
		// An event with a null subtype is dropped, and a dynamic-threshold event passes only when
		// its target type is non-null and equals CPU_DBLADE.
		events.stream().filter(e -> e.getSubType() != null && (
				e.getSubType().intValue() == EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE.getDatabaseId() ||
				(e.getSubType().intValue() == EventType.DYNAMIC_THRESHOLD.getDatabaseId() && e.getTargetType() != null && e.getTargetType().intValue() == EventTargetType.CPU_DBLADE.getValue())
		)).forEach(e -> {
			filteredEventIds.add(e.getObjectId());
			eventIdToClusterId.put(e.getObjectId(), e.getClusterId());
		});
		
		Map<Long, List<EventRemediation>> remediationsByEvent = eventRemediationDao.getCompletedRemediationsByEventIds(filteredEventIds);
				
		for (Entry<Long, List<EventRemediation>> remediationEntry : remediationsByEvent.entrySet()) {
			Long eventId = remediationEntry.getKey();
			List<EventRemediation> remediations = remediationEntry.getValue();
			
			// Actions keep the order in which the remediations and their action plans list them,
			// so index 0 of each list is the first change made to that workload.
			Map<Long, List<QoSPolicyChangeAction>> qosActionsByWorkload = new HashMap<>();
			for(EventRemediation rem : remediations) {
				for (Action action : rem.getActionPlan().getActions()) {
					if (action instanceof QoSPolicyChangeAction) {
						QoSPolicyChangeAction qosAction = (QoSPolicyChangeAction) action;
						
						List<QoSPolicyChangeAction> qosActions = qosActionsByWorkload.get(qosAction.getWorkloadId());
						if (qosActions == null) {
							qosActions = new ArrayList<>();
							qosActionsByWorkload.put(qosAction.getWorkloadId(), qosActions);
						}
						
						qosActions.add(qosAction);
					}
				}
			}
			
			// The original QoS policy group of each workload is the current one of its first action
			Map<Long, Long> workloadIdToOriginalPolicyGroup = qosActionsByWorkload.entrySet().stream()
					.filter(a -> a.getValue().get(0).getCurrQoSPolicyId() != null)
					.collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue().get(0).getCurrQoSPolicyId()));
			
			long clusterId = eventIdToClusterId.get(eventId);
			
			// Remove QoS policy groups if they are created by remediation engine and not used by other workloads
				
			Set<Long> qosPolicyGroupToRemove = new HashSet<>();
			Map<IElement, Long> workloadToOriginalPolicyGroup = new HashMap<>();
	
			for (Entry<Long, List<QoSPolicyChangeAction>> entry : qosActionsByWorkload.entrySet()) {
				long workloadId = entry.getKey();
				List<QoSPolicyChangeAction> actions = entry.getValue();
				
				// The actions after the first record groups the remediation moved the workload
				// into along the way. For example, with actions whose current IDs are P0, P1 and
				// P2, P0 is the original and P1 and P2 are removal candidates.
				if (actions.size() > 1) {
					// Collect intermediate QoS policy groups created by remediation that no other workload uses
					qosPolicyGroupToRemove.addAll(
							IntStream
							.range(1, actions.size())
							.mapToObj(i -> actions.get(i).getCurrQoSPolicyId())
							.filter(id -> id != null && isQosPolicyGroupCreatedByRemediation(id) && !isQosPolicyGroupUsedByOtherWorkloads(clusterId, id, workloadId))
							.collect(Collectors.toSet()));	
				}
				
				// Collect workload info
				Object o = null;
				// The workload ID is tried as a volume first and then as a LUN; if neither exists,
				// curPgId stays null and the workload is skipped below.
				Volume vol = volumeService.getVolume(workloadId);
				Long curPgId = null;
				if (vol != null) {
					o = vol;
					curPgId = vol.getQosPolicyGroupId();
				} else {
					Lun lun = lunService.getLun(workloadId);
					if (lun != null) {
						o = lun;
						curPgId = lun.getQosPolicyGroupId();
					}
				}
				
				// Check if current QoS policy is created by remediation engine
				if (curPgId != null && isQosPolicyGroupCreatedByRemediation(curPgId)) {
					// Only workloads still in a remediation-created group are moved back. The
					// value is null when the first action had no current policy ID, and the modify
					// task then gets no policy group name.
					workloadToOriginalPolicyGroup.put((IElement)o, workloadIdToOriginalPolicyGroup.get(workloadId));
					
					// The delete tasks come after every modify task in the chain, so this group is
					// deleted only after the workload has been moved off it.
					if (!isQosPolicyGroupUsedByOtherWorkloads(clusterId, curPgId, workloadId)) {
						qosPolicyGroupToRemove.add(curPgId);	
					}
				}
			}
			
			// Called once per event, so each event with work to reverse gets its own job.
			createReverseQosPolicyChangeActionsJob(eventId, workloadToOriginalPolicyGroup, qosPolicyGroupToRemove);
		}
	}
	
	/**
	 * Puts the cluster's volume and LUN IDs on this group into one set, removes the given workload
	 * and reports whether any remain. For example, volumes {5, 7} with workload 5 gives true, and
	 * {5} gives false; null or empty lookups add nothing.
	 */
	private boolean isQosPolicyGroupUsedByOtherWorkloads(long clusterId, long qosPolicyGroupId, long workloadId) 
	{
		Set<Long> workloadIds = new HashSet<>();
		
		Set<Long> ids = objTopoService.getVolumeIdsByQosPolicyGroup(clusterId, qosPolicyGroupId);
		if (ids != null && !ids.isEmpty())
			workloadIds.addAll(ids);
		ids = objTopoService.getLunIdsByQosPolicyGroup(clusterId, qosPolicyGroupId);
		if (ids != null && !ids.isEmpty())
			workloadIds.addAll(ids);
		
		workloadIds.remove(workloadId);
		
		return !workloadIds.isEmpty();
	}
	
	/**
	 * Reads the live group on each call; a missing group or one with no name counts as not created
	 * by remediation.
	 */
	private boolean isQosPolicyGroupCreatedByRemediation(long qosPolicyGroupId)
	{
		QosPolicyGroup pg = qosPolicyGroupService.getLivePolicyGroup(qosPolicyGroupId);
		return pg != null && pg.getName() != null && pg.getName().matches(REMEDIATION_PREFIX_PATTERN);
	}
	
	/**
	 * A null ID or a missing group counts as not adaptive; the result tells the modify tasks what
	 * kind of group the workload currently has.
	 */
	private boolean isQosPolicyGroupAdaptive(Long qosPolicyGroupId)
	{
		if (qosPolicyGroupId == null) {
			return false;
		}
		QosPolicyGroup pg = qosPolicyGroupService.getLivePolicyGroup(qosPolicyGroupId);
		return pg != null && pg.isAdaptive();
	}

	private void createReverseQosPolicyChangeActionsJob(long eventId, Map<IElement, Long> workloadToOriginalPolicyGroup, Set<Long> qosPolicyGroupToRemove)
    {
		// No job is submitted when there is nothing to move back and nothing to delete.
		if ((workloadToOriginalPolicyGroup == null || workloadToOriginalPolicyGroup.isEmpty()) &&
			(qosPolicyGroupToRemove == null || qosPolicyGroupToRemove.isEmpty())) {
			return;
		}
		
		String jobName = "Reversing QoS policy change actions for event ID " + eventId; 
		logger.info(jobName);
		
		TaskGraph taskGraph = new TaskGraph();
		// Tasks form one chain from the graph's start task: every modify task, then every delete
		// task. Each task has the previous one as its only predecessor, with the
		// ALL_PREDECESSORS_SUCCEEDED guard.
		Task lastTask = taskGraph.getStartTask();

		if (workloadToOriginalPolicyGroup != null && !workloadToOriginalPolicyGroup.isEmpty()) {
			lastTask = addModifyQosPolicyGroupTasks(taskGraph, lastTask, workloadToOriginalPolicyGroup);
		}
		
		if (qosPolicyGroupToRemove != null && !qosPolicyGroupToRemove.isEmpty()) {
			lastTask = addDeleteQosPolicyGroupTasks(taskGraph, lastTask, qosPolicyGroupToRemove);
		}
		
		Job job = jobEngine.submit(new Job(jobName, JobType.REVERSE_EVENT_REMEDIATION, JobCategory.PUBLIC, taskGraph));
		logger.info("Submitted job %s", job.getID().getRawID());
    }
	
	/**
	 * Appends one modify task per workload after startTask and returns the new end of the chain,
	 * or startTask itself if every workload was skipped.
	 */
	private Task addModifyQosPolicyGroupTasks(TaskGraph taskGraph, Task startTask, Map<IElement, Long> workloadToOriginalPolicyGroup)
	{
		Task lastTask = startTask;
		
		for (Entry<IElement, Long> entry : workloadToOriginalPolicyGroup.entrySet()) {
			IElement workload = entry.getKey();
			Long qosPolicyGroupId = entry.getValue();
			
			String adaptiveQosPgName = null;
			String qosPgName = null;
			
			// A null original leaves both names null.
			if (qosPolicyGroupId != null) {
				QosPolicyGroup qosPg = qosPolicyGroupService.getLivePolicyGroup(qosPolicyGroupId);
				// Original QoS policy group no longer exists
				if (qosPg == null) {
					// The workload is skipped when its original group no longer exists.
					continue;
				}
				// Adaptive and non-adaptive names go to separate task arguments; when the original
				// group exists, exactly one of them is set.
				if (qosPg.isAdaptive()) {
					adaptiveQosPgName = qosPg.getName();
				} else {
					qosPgName = qosPg.getName();
				}
			}
			
			Task modifyQosTask;
			
			if (workload instanceof Volume) {
				Volume vol = (Volume) workload;
				Vserver vs = vserverService.getVserver(vol.getVserverId());
				// A volume whose vserver cannot be found is skipped, because the task needs the
				// vserver name.
				if (vs == null) 
					continue;
				modifyQosTask = new ModifyVolumeQosPolicyGroupTask(
						vol.getClusterId(), vs.getName(), vol.getName(), vol.getResourceKey(),
						qosPgName, adaptiveQosPgName, isQosPolicyGroupAdaptive(vol.getQosPolicyGroupId()));
			} else {
				Lun lun = (Lun) workload;
				
				// A LUN needs both its containing volume's name and its vserver's name; if either
				// is missing, the LUN is skipped.
				Volume vol = volumeService.getVolume(lun.getVolumeId());
				if (vol == null) 
					continue;
				
				Vserver vs = vserverService.getVserver(lun.getVserverId());
				if (vs == null) 
					continue;
				
				// ModifyLunTask takes the adaptive name before the regular name, the reverse of
				// the argument order in ModifyVolumeQosPolicyGroupTask.
				modifyQosTask = new ModifyLunTask(
					lun.getClusterId(), lun.getPath(), lun.getName(), lun.getResourceKey(),
					vol.getName(), vs.getName(), 
					adaptiveQosPgName, qosPgName, isQosPolicyGroupAdaptive(lun.getQosPolicyGroupId()));
			}
			
			taskGraph.addTask(modifyQosTask)
			.withPredecessor(lastTask)
            .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			lastTask = modifyQosTask;
		}
		
		return lastTask;
	}
	
	private Task addDeleteQosPolicyGroupTasks(TaskGraph taskGraph, Task startTask, Set<Long> qosPolicyGroupIds)
	{
		// Only groups that still exist come back, so IDs that are already gone drop out; if none
		// remain, the chain end is returned unchanged.
		Map<Long, QosPolicyGroup> qosPolicyGroups = qosPolicyGroupService.getLivePolicyGroups(qosPolicyGroupIds);
		if (qosPolicyGroups == null || qosPolicyGroups.isEmpty()) {
			return startTask;
		}
		
		Task lastTask = startTask;
		
		for (QosPolicyGroup pg : qosPolicyGroups.values()) {
			// Groups are deleted by cluster ID and name, in the order the map's values iterate.
			Task deleteQosPgTask = new DeleteQosPolicyTask(pg.getClusterId(), pg.getName());
			taskGraph.addTask(deleteQosPgTask)
			.withPredecessor(lastTask)
            .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			lastTask = deleteQosPgTask;
		}
		
		return lastTask;
	}
}
