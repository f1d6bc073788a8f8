/*
 * Turns an event remediation's action plan into one linear chain of job tasks, submits it to the
 * job engine, and records the job on the remediation. performRemediationAction rejects a
 * remediation that already has a job id. It then calls addActions, which walks the plan's actions
 * in order. Each per-action builder receives the task that ended the previous action, attaches its
 * tasks after it with an all-predecessors-succeeded guard, and returns the new tail. Workload
 * details come from the workload mapping and coherence lookups. PSL changes reuse the modify flows
 * of the fileshare and LUN provisioning services. After submission, the remediation row gets the
 * job id and start time, and the source event is obsoleted unless its type is excluded.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.impl.task.ModifyLunTask;
import com.soltevo.dfm.impl.task.ModifyVolumeQosPolicyGroupTask;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.CifsShareAclDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareExportPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunMapDto;
import com.soltevo.dfm.provision.rest.util.LunUtil;
import com.soltevo.dfm.provision.service.tasks.CheckVolumeMoveStatusTask;
import com.soltevo.dfm.provision.service.tasks.CreateQoSPolicyTask;
import com.soltevo.dfm.provision.service.tasks.ExecuteScriptTask;
import com.soltevo.dfm.provision.service.tasks.ModifyQosPolicyTask;
import com.soltevo.dfm.provision.service.tasks.MoveVolumeTask;
import com.soltevo.ipc.domain.event.Action;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.ExecuteScriptAction;
import com.soltevo.ipc.domain.event.PslChangeAction;
import com.soltevo.ipc.domain.event.QoSPolicyChangeAction;
import com.soltevo.ipc.domain.event.VolumeMoveAction;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.dao.NodeDao;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

/** 
 * Its role is to create a job describing the actions to perform.
 */
@Named
@RequestScoped
public class EventRemediationJobService {

	private static final SystemLogger logger = SystemLogger.getLogger(EventRemediationJobService.class);

	/**
	 * Receives the assembled graph as one job and accepts the completion observer keyed by that
	 * job's id.
	 */
	@Inject
	private JobEngine jobEngine;

	@Inject
	private IEventRemediationDao eventRemediationDao;

	@Inject
	private IVolumeService volumeService;

	@Inject
	private IVserverService vserverService;

	@Inject
	private IAggregateService aggregateService;

	@Inject
	private IWorkloadProvisionMappingService workloadMappingService;

	@Inject
	private FileshareProvisionService fileshareProvisioningService;

	@Inject
	private LunProvisionService lunProvisionService;

	@Inject
	private ICoherenceService coherenceService;

	@Inject
	private IStorageServiceLevelService storageServiceLevelService;
	
	/**
	 * Used only by obsoleteEvent, to load the source event and mark it obsolete.
	 */
	@Inject
	EventEntityManager eventEntityManager;
	
	@Inject
	NodeDao nodeDao;

	/**
	 * Creates a job and submits it to the JobEngine.
	 * 
	 * @param eventRemediation The remediation plan.
	 * @return The ID of the job.
	 * @throws BaseException 
	 * @throws ResourceUnavailableException
	 */
	public String performRemediationAction(EventRemediation eventRemediation) throws BaseException, ResourceUnavailableException {
		// A job id on the remediation means it was already started, so a second submission is
		// rejected before any task is built.
		if (null != eventRemediation.getJobId()) {
			logger.error("job is already associated with remediaion %d",  eventRemediation.getId());
			throw new BaseException(MsgKey.JOB_EXISTING_WITH_REMEDIATION.localize(eventRemediation.getId()), "jobs");
		}
		
		logger.info("performing event remediation: %s", eventRemediation.toString());

		// Create task graph
		TaskGraph taskGraph = new TaskGraph();
		// The whole graph is built before submit. If a builder throws, for example because a share
		// key is missing from coherence, no job is submitted and the remediation keeps no job id.
		addActions(taskGraph, eventRemediation);
		// Create new job
		Job job = jobEngine.submit(new Job("Perform event remediation", JobType.PERFORM_EVENT_REMEDIATION, JobCategory.PUBLIC,
				taskGraph));

		// Set up job observer
		jobEngine.registerCompletionListener(job.getID(),
				new EventRemediationService.RemediationJobObserver(eventRemediationDao, eventRemediation.getId()));

		// The raw id string is both stored on the remediation and returned to the caller.
		String jobId = job.getID().getRawID();
		logger.info("submitted job %s", jobId);
		
		// Set remediation object solution/top-level job id
		eventRemediationDao.setSolutionAndExecutionStartTime(eventRemediation.getId(), jobId);
		// This runs right after submission, not on job completion, so the event is obsoleted
		// whatever the job's outcome.
		if (obsoleteEventAfterAction(eventRemediation.getEventType())) {
			obsoleteEvent(eventRemediation.getEventId());
		}
		return jobId;
	}

	/**
	 * Adds the activity of the remediation.
	 * 
	 * @param taskGraph The graph.
	 * @param eventRemediation The event remediation.
	 * @throws ResourceUnavailableException 
	 * @throws BaseException 
	 */
	private void addActions(TaskGraph taskGraph, EventRemediation eventRemediation) throws BaseException, ResourceUnavailableException {
		// The tail starts at the graph's start task and each branch replaces it with the tail its
		// builder returns. For example, the actions [VolumeMove, ExecuteScript] give start ->
		// MoveVolume -> CheckVolumeMoveStatus -> ExecuteScript.
		EventRemediation.ActionPlan actionPlan = eventRemediation.getActionPlan();
		Task lastTask = taskGraph.getStartTask();
		List<Action> actions = actionPlan.getActions();
		for (Action action : actions) {
			logger.info("adding tasks for action '%s'", action.toString());
			if (action instanceof VolumeMoveAction) {
				lastTask = addVolMoveTasks(taskGraph, lastTask, (VolumeMoveAction)action, eventRemediation.getId());
			} else if (action instanceof ExecuteScriptAction) {
				lastTask = addExecuteScriptTasks(taskGraph, lastTask, (ExecuteScriptAction)action, eventRemediation.getEventId(), eventRemediation.getId());
			} else if (action instanceof QoSPolicyChangeAction) {
				lastTask = addQosPolicyChangeTasks(taskGraph, lastTask, eventRemediation.getEventType(), (QoSPolicyChangeAction)action, eventRemediation.getId());
			} else if (action instanceof PslChangeAction) {
				lastTask = addApplyPslToWorkloadsTasks(taskGraph, lastTask, (PslChangeAction) action);
			} else {
				// Unknown action types add no tasks and leave the tail unchanged, so the next
				// action chains onto the previous one.
				logger.error("Unexpected action type %s", action.toString());
			}
		}		
	}

	/**
	 * Adds move-vol-only tasks for a single VolumeMoveAction.
	 * 
	 * @param taskGraph Task graph.
	 * @param startTask The task preceding the tasks we add.
	 * @param volMoveAction The VolumeMoveAction specifics.
	 * @return The last task added.
	 */
	private Task addVolMoveTasks(TaskGraph taskGraph, Task startTask, VolumeMoveAction volMoveAction, Long remediationId) {
		// The vserver is found through the volume's vserver id, while the aggregate comes from the
		// action. The cluster id is taken from the volume.
		Task lastTask = startTask;
		// Common elements
		Volume volume = volumeService.getVolume(volMoveAction.getVolumeId());
		Vserver vserver = vserverService.getVserver(volume.getVserverId());
		Aggregate aggregate = aggregateService.getAggregate(volMoveAction.getAggregateId());
		// Move volume
		Task newTask = new MoveVolumeTask(volume.getClusterId(), vserver.getName(), volume.getName(), aggregate.getName(),
				volMoveAction.getCutoverWindow(), volMoveAction.getCutoverAttempts(), null, remediationId);
		// The move runs only if every predecessor succeeded, so a failure earlier in the plan
		// stops it.
		taskGraph.addTask(newTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		lastTask = newTask;

		// Poll for completion
		newTask = new CheckVolumeMoveStatusTask(volume.getClusterId(), vserver.getName(), volume.getName(), remediationId);
		taskGraph.addTask(newTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		lastTask = newTask;

		return lastTask;
	}

	/**
	 * Adds ExecuteScriptTask for a single ExecuteScriptAction.
	 * 
	 * @param taskGraph Task graph.
	 * @param startTask The task preceding the tasks we add.
	 * @param executeScriptAction The ExecuteScriptAction specifics.
	 * @param eventId The ID of the event to remediate.
	 * @return The last task added.
	 */
	private Task addExecuteScriptTasks(TaskGraph taskGraph, Task startTask, ExecuteScriptAction executeScriptAction, long eventId, long remediationId) {
		Task lastTask = startTask;
		// The task carries the script name and location plus both the event id and the remediation
		// id.
		ExecuteScriptTask newTask = new ExecuteScriptTask(executeScriptAction.getScriptName(), executeScriptAction.getScriptLocation(),
				eventId, remediationId);
		taskGraph.addTask(newTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		lastTask = newTask;
		return lastTask;
	}

	private Task addApplyPslToWorkloadsTasks(TaskGraph taskGraph, Task startTask, PslChangeAction pslChangeAction)
			throws BaseException, ResourceUnavailableException {
		Task lastTask = startTask;
		// Apply the PSL using the flow of an existing task
		StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelById(pslChangeAction.getPslId());
		lastTask = addApplyPslToWorkloadTasks(taskGraph, lastTask, pslChangeAction.getWorkloadId(), storageServiceLevel);

		return lastTask;
	}

	private Task addApplyPslToWorkloadTasks(TaskGraph taskGraph, Task startTask, long workloadId, StorageServiceLevel storageServiceLevel)
			throws BaseException, ResourceUnavailableException {
		Task lastTask = startTask;
		// The mapping's workload type picks the flow. Any type other than LUN or VOLUME is only
		// logged and adds no tasks.
		WorkloadProvisionMapping wpm = workloadMappingService.getMappingByWorkloadId(workloadId);
		ElementType workloadType = wpm.getWorkloadType();
		if (workloadType == ElementType.LUN) {
			lastTask = addApplyPslToLunTasks(taskGraph, lastTask, wpm, storageServiceLevel);
		} else if (workloadType == ElementType.VOLUME) {
			lastTask = addApplyPslToVolumeTasks(taskGraph, lastTask, wpm, storageServiceLevel);
		} else {
			logger.error("Unexpected workload type %s, workload id: %d", workloadType.toString(), workloadId);
		}
		return lastTask;
	}

	private Task addApplyPslToVolumeTasks(TaskGraph taskGraph, Task startTask, WorkloadProvisionMapping wpm,
			StorageServiceLevel storageServiceLevel) throws ResourceUnavailableException, BaseException {

		Task lastTask = startTask;
		String fileshareKey = wpm.getWorkloadKey();
		long clusterId = wpm.getClusterId();
		String storageServiceLevelUuid = storageServiceLevel.getUuid();

		// A share that is missing from coherence raises ResourceUnavailableException. A vserver
		// name that is missing or empty raises BaseException.
		CoherenceElement coherenceShare = coherenceService.getObject(fileshareKey);
		if (null == coherenceShare) {
			throw new ResourceUnavailableException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey), "key");
		}
		String vserverName = coherenceService.getMappedObjectName(fileshareKey, ElementType.VSERVER);
		if (null == vserverName || vserverName.isEmpty()) {
			throw new BaseException(MsgKey.UNABLE_TO_FIND_SVM.localize(fileshareKey), "key");
		}

		// null parameter indicates that this string will be untouched
		String fileshareName = coherenceShare.getName();
		// The PSL UUID is the only optional modify argument passed as non-null.
		FileshareExportPolicyDto exportPolicy = null;
		List<CifsShareAclDto> cifsShareAcls = null;
		Long sizeInBytes = null;
		String state = null;
		String provisioningPolicyUuid = null;

		// startTask still equals lastTask here, so the fileshare tasks hang off the incoming tail.
		// The tail that the service returns becomes this action's tail.
		lastTask = fileshareProvisioningService.addModifyFileshareTasks(taskGraph, startTask, clusterId, vserverName, fileshareName,
				fileshareKey, storageServiceLevelUuid, exportPolicy, cifsShareAcls, sizeInBytes, state, provisioningPolicyUuid);

		return lastTask;
	}

	private Task addApplyPslToLunTasks(TaskGraph taskGraph, Task startTask, WorkloadProvisionMapping wpm,
			StorageServiceLevel storageServiceLevel) throws BaseException, OperationInvalidException, ResourceUnavailableException {

		Task lastTask = startTask;
		String lunKey = wpm.getWorkloadKey();
		long clusterId = wpm.getClusterId();

		CoherenceElement coherenceLun = coherenceService.getObject(lunKey);
		// null parameter indicates that this string will be untouched
		String lunPath = coherenceLun.getName();
		String volumeName = coherenceService.getMappedObjectName(lunKey, ElementType.VOLUME);
		if (null == volumeName || volumeName.isEmpty()) {
			throw new ResourceUnavailableException(MsgKey.VOLUME_NAME_NULL.localize(lunKey), "lun_key");
		}
		// The SVM name is read as the parent name of the LUN's containing volume, which differs
		// from the volume path, where a mapped VSERVER name is used.
		String volumeKey = coherenceService.getMappedObjectKey(lunKey, ElementType.VOLUME);
		CoherenceElement coherenceVolume = coherenceService.getObjectWithParent(volumeKey);
		String vserverName = coherenceVolume.getParentName();
		if (null == vserverName || vserverName.isEmpty()) {
			throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_FOR_LUN.localize(lunKey), "lun_key");
		}
		String storageServiceLevelUuid = storageServiceLevel.getUuid();
		// As in the volume path, only the PSL UUID is set among the optional LUN modify arguments.
		String newLunName = null;
		String state = null;
		String provisioningPolicyUuid = null;
		Long capacityInMB = null;
		List<LunMapDto> lunMaps = null;

		// The LUN provisioning service builds the modify tasks after startTask and returns their
		// tail.
		lastTask = lunProvisionService.addModifyLunTasks(taskGraph, startTask, clusterId, vserverName, volumeKey, volumeName, lunKey,
				lunPath, newLunName, state, storageServiceLevelUuid, provisioningPolicyUuid, capacityInMB, lunMaps);

		return lastTask;
	}

	/**
	 * Adds QoS Policy Change tasks to taskGraph in a single flow based on the type of workload to be modified (Lun or Volume). 
	 * Creates QoS Policy and then applies that policy to the respective workload based on the type of lun or volume opted for
	 * modification.
	 */
	private Task addQosPolicyChangeTasks(TaskGraph taskGraph, Task startTask, String eventType,
			QoSPolicyChangeAction qosPolicyChangeAction, Long remediationId) throws BaseException, ResourceUnavailableException {
		Task lastTask = startTask;
		long workloadId = qosPolicyChangeAction.getWorkloadId();
		// The mapping supplies the coherence key, the workload type and the cluster id used by
		// every task below.
		WorkloadProvisionMapping wpm = workloadMappingService.getMappingByWorkloadId(workloadId);
		String workloadKey = wpm.getWorkloadKey();
		ElementType workloadType = wpm.getWorkloadType();
		long clusterId = wpm.getClusterId();
		CoherenceElement coherenceWorkload = coherenceService.getObject(workloadKey);
		if (null == coherenceWorkload) {
			// The not-found message depends on the type: LUN uses the LUN key message, and any
			// other type uses the file share message.
			if (workloadType == ElementType.LUN) {
				throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND.localize(workloadKey), "key");
			} else {
				 throw new ResourceUnavailableException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(workloadKey), "key");
			}
		}
		String vserverName = coherenceService.getMappedObjectName(workloadKey, ElementType.VSERVER);
		if (null == vserverName || vserverName.isEmpty()) {
			throw new BaseException(MsgKey.UNABLE_TO_FIND_SVM.localize(workloadKey), "key");
		}
		boolean isLun = workloadType == ElementType.LUN;
		
		// The unit is checked before any task is added, so a missing unit aborts the whole
		// remediation before submission.
		if (null == qosPolicyChangeAction.getUnit()) {
			throw new BaseException(MsgKey.REMEDIATION_INVALID_UNIT.localize());
		}
		Task createQoSPolicy = new CreateQoSPolicyTask(clusterId, vserverName, qosPolicyChangeAction.getMaxThroughput(), null,
				qosPolicyChangeAction.getUnit(), isLun, eventType, remediationId);
		// The policy creation hangs off the incoming tail. The workload modification below depends
		// on it rather than on the tail.
		taskGraph.addTask(createQoSPolicy).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		// In case the workload is a LUN, we enable the custom QoS policy at the LUN level; Else for volume, we apply the QoS
		// policy at the volume level.
		if (isLun) {
			// For a LUN, the coherence element's name is the LUN path, and the LUN name is derived
			// from that path.
			String lunResourceKey = workloadKey;
			String lunPath = coherenceWorkload.getName();
			String lunName = LunUtil.getLunNameFromLunPath(lunPath);
			String volumeName = coherenceService.getMappedObjectName(lunResourceKey, ElementType.VOLUME);
			if (null == volumeName || volumeName.isEmpty()) {
				throw new ResourceUnavailableException(MsgKey.VOLUME_NAME_NULL.localize(lunResourceKey), "lun_key");
			}
			// Every optional LUN attribute is null, and the QOS patch parameter limits the
			// modification to QoS.
			String state = null;
			Long capacityInMB = null;
			String newPath = null;
			Boolean spaceThinProvision = null;
			Long sslId = null;
			Long ppId = null;
			String storageServiceLevelUuid = null;
			Boolean resetVolumeQosPolicy = null;
			Boolean resetVolumeAdaptiveQosPolicy = null;
			Task modifyLunTask = new ModifyLunTask(lunName, lunPath, volumeName, state, capacityInMB, newPath,
					spaceThinProvision, lunResourceKey, sslId, ppId, storageServiceLevelUuid, resetVolumeQosPolicy,
					resetVolumeAdaptiveQosPolicy, remediationId).withLunPatchParameter(ModifyLunTask.LunPatchParameter.QOS)
							.withClusterId(clusterId).withSvmName(vserverName);
			taskGraph.addTask(modifyLunTask).withPredecessor(createQoSPolicy).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			lastTask = modifyLunTask;
		} else {
			// For a volume, the coherence element's name is used directly as the volume name.
			String volumeName = coherenceWorkload.getName();
			Task modifyVolumeQosPolicy = new ModifyVolumeQosPolicyGroupTask(clusterId, vserverName, volumeName, workloadKey, null, 
					remediationId);
			taskGraph.addTask(modifyVolumeQosPolicy).withPredecessor(createQoSPolicy).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			lastTask = modifyVolumeQosPolicy;
		}
		// Conditionally update the QoS policy min IOPs
		if(qosPolicyChangeAction.getMinThroughput() != null) {
			Task modifyQosPolicy = new ModifyQosPolicyTask(clusterId, vserverName, null,
					qosPolicyChangeAction.getMinThroughput(), remediationId);
			taskGraph.addTask(modifyQosPolicy).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
			lastTask = modifyQosPolicy;
		}

		return lastTask;
	}
	
	/**
	 * Dynamic events, conformance-pcu-utilization-single-node-warning, conformance-node-imbalance-warning and
	 * capacity-imbalance-warning are not obsoleted upon remediation event.
	 */
	private static boolean obsoleteEventAfterAction(String eventType) {
		// The four listed types return false and every other type returns true. A null event type
		// makes the String switch throw NullPointerException.
		switch(eventType) {
			case "dynamic-event-warning":
			case "conformance-pcu-utilization-single-node-warning":
			case "conformance-node-imbalance-warning":
			case "capacity-imbalance-warning":
				return false;
			default:
				return true;
		}
	}
	
	private void obsoleteEvent(long eventId) {
		// Any exception is logged and swallowed, so a failed obsolete never fails
		// performRemediationAction after its job has been submitted.
		try {
			Event event = eventEntityManager.findEventById(eventId);
			logger.debug("Found event %s", event.toString());
			List<Event> eventsToObsole = new ArrayList<>();
			eventsToObsole.add(event);
			eventEntityManager.obsoleteEvents(eventsToObsole, true);
			logger.info("Obsoleted events %s", eventsToObsole.toString());
		} catch (Exception e) {
			logger.error("caught exception on attempt to obsolete eventId %d, exception: %s", eventId, e.getMessage());
		}
	}

}
