/*
 * Turns SVM create, delete and modify requests into an ordered chain of cluster tasks in a
 * TaskGraph, submits that graph to the JobEngine as one public job and returns the job's raw ID.
 * Each method keeps a previousTask cursor, and every new task is added after the task before it,
 * so tasks run strictly one after another. For create, the cluster ID comes from the cluster
 * entity manager. For delete and modify, the cluster ID and current SVM name come from a coherence
 * lookup of the SVM key.
 */
package com.soltevo.datacenter.api.services.provision.svm;

import com.soltevo.common.util.StringUtils;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.provision.IProvisionDto;
import com.soltevo.datacenter.api.dtos.provision.svm.create.CreateSvmDto;
import com.soltevo.datacenter.api.dtos.provision.svm.modify.ModifySvmDto;
import com.soltevo.datacenter.api.provision.ProvisionUtils;
import com.soltevo.datacenter.api.provision.tasks.BasicCreateSvmTask;
import com.soltevo.datacenter.api.provision.tasks.CreateIpSpaceTask;
import com.soltevo.datacenter.api.provision.tasks.DeleteSvmTask;
import com.soltevo.datacenter.api.provision.tasks.ModifySvmTask;
import com.soltevo.datacenter.api.provision.tasks.StartSvmTask;
import com.soltevo.datacenter.api.provision.tasks.StopSvmTask;
import com.soltevo.datacenter.api.provision.tasks.SvmRenameTask;
import com.soltevo.datacenter.api.services.DataCenterProvisionService;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.resource.SvmNvme;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * This class is responsible to Provision SVM Operations.
 */

@RequestScoped
@Named("DatacenterSVMProvisionService")
public class SvmProvisionService implements DataCenterProvisionService <IProvisionDto> {

	@Inject
	private JobEngine jobEngine;

	@Inject
	private ClusterEntityManager clusterEntityManager;
	
	@Inject
	private ICoherenceService coherenceService;
	
	@Inject
	private SvmProvisionHelperService svmProvisionHelperService;
		
	/**
	 * Requested states are matched against these two values ignoring case, so "RUNNING" starts the
	 * SVM and "Stopped" stops it.
	 */
	private static final String START_VSERVER_STATE = "running";
	private static final String STOP_VSERVER_STATE = "stopped";
	
	private static final SystemLogger LOGGER = SystemLogger.getLogger(SvmProvisionService.class);
	
	@Override
	public String create(IProvisionDto provisonDto) {
		LOGGER.info("Creating SVM through Datacenter API");
		// The cast assumes the caller passes a CreateSvmDto; any other IProvisionDto throws
		// ClassCastException here.
		CreateSvmDto svmCreateDto = (CreateSvmDto) provisonDto;
		
		SvmModel svmModel = svmProvisionHelperService.buildSvmCreateRequest(svmCreateDto);	
		
		String clusterKey = svmCreateDto.getCluster().getKey();
		// The cluster key is parsed into a ResourceKey and its "uuid" property finds the cluster,
		// whose object ID is passed to every task below.
		ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);
		Cluster cluster = clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));
		long clusterId = cluster.getObjectId();
				
		TaskGraph taskGraph = new TaskGraph();
		// A null predecessor means the first task added has nothing to wait on.
		Task previousTask = null;
		
		// The IP space task is added only when the built model carries an IP space, and it is
		// ordered before SVM creation.
		if (svmModel.getIpspace() != null) {
			CreateIpSpaceTask createIpSpaceTask = new CreateIpSpaceTask(clusterId, svmModel.getIpspace().getName());
			ProvisionUtils.addTaskToTaskGraph(taskGraph, createIpSpaceTask, previousTask);
			previousTask = createIpSpaceTask;
		}
	    
		BasicCreateSvmTask createSvmTask = new BasicCreateSvmTask(clusterId, svmModel);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, createSvmTask, previousTask);
		previousTask = createSvmTask;
		
		SvmModel svmModelModify = null;
		
		// Aggregates are applied through a follow-up modify after the SVM is created, built from a
		// ModifySvmDto that holds only the aggregates.
		if (svmCreateDto.getAggregates() != null) {
			ModifySvmDto modifySvmDto = new ModifySvmDto();
			modifySvmDto.setAggregates(svmCreateDto.getAggregates());
			svmModelModify = svmProvisionHelperService.buildSvmModifyRequest(svmCreateDto.getName(), modifySvmDto, clusterId);
		} 
		
		if (svmCreateDto.getNvme() != null && svmCreateDto.getNvme().getEnabled()) {
			// When NVMe is enabled but no aggregate modify was built, a model holding only the
			// name is created so the NVMe flag has somewhere to go; both settings end up in one
			// ModifySvmTask.
			if (svmModelModify == null) {
				svmModelModify  = SvmModel.fromRestModel(new SvmModel().withName(svmCreateDto.getName()));
			}	
			svmModelModify.withNvme(new SvmNvme().withEnabled(true));
		}
		
		if (svmModelModify != null ) {
			ModifySvmTask modifySvmTask = new ModifySvmTask(clusterId, svmModelModify);
			ProvisionUtils.addTaskToTaskGraph(taskGraph, modifySvmTask, previousTask);
			previousTask = modifySvmTask;
		}
		
		// Each helper appends its tasks after the given task and returns the new tail, so this
		// call order keeps child, protocol, pre-CIFS and CIFS tasks sequential; the CIFS result is
		// unused because nothing follows it.
		Task lastSvmChildTask = svmProvisionHelperService.createSvmChildTasks(clusterId, taskGraph, previousTask, svmCreateDto) ;
		Task lastProtocolTask = svmProvisionHelperService.createSvmProtocolTasks(clusterId, taskGraph, lastSvmChildTask, svmCreateDto);
		Task lastPreCifsTask = svmProvisionHelperService.createSvmPreCifsTasks(clusterId, taskGraph, lastProtocolTask, svmCreateDto);
		svmProvisionHelperService.createSvmCifsTaks(clusterId, taskGraph, lastPreCifsTask, svmCreateDto);

		Job job = jobEngine.submit(new Job("Create SVM", JobType.DATACENTER_SVM_CREATE, JobCategory.PUBLIC, taskGraph));
		
		return job.getID().getRawID();
	}
	
	@Override
	public String delete(final String svmKey, final boolean force) {
		// A null lookup result would throw on the next line, so the key has to exist in coherence
		// before delete is called.
		final CoherenceElement coherenceSvm = coherenceService.getObject(svmKey);
		final long clusterId = coherenceSvm.getClusterId();
		String svmName = coherenceSvm.getName();
		
		TaskGraph taskGraph = new TaskGraph();
		Task previousTask = null;
		if (force) {
			// With force set, the helper's pre-delete tasks go first, and the task it returns
			// becomes the delete task's predecessor.
			previousTask = svmProvisionHelperService.preDeleteTasks(taskGraph, previousTask, svmKey);
		}
		
		DeleteSvmTask deleteSvmTask = new DeleteSvmTask(clusterId, svmName, svmKey);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteSvmTask, previousTask );
		
		final Job job = jobEngine.submit(new Job("Delete SVM", JobType.DATACENTER_SVM_DELETE, JobCategory.PUBLIC,
				taskGraph));
		
		return job.getID().getRawID();
	}
	
	@Override
	public String modify(IProvisionDto provisonDto, String svmKey) {
		LOGGER.info("Modify SVM through Datacenter API");
		ModifySvmDto modifySvmDto = (ModifySvmDto) provisonDto;
		
		CoherenceElement coherenceSvm = coherenceService.getObject(svmKey);
		final long clusterId = coherenceSvm.getClusterId();
		String svmName = coherenceSvm.getName();

		TaskGraph taskGraph = new TaskGraph();
		Task previousTask = null;

		// If any of the below parameters are provided, there is a task
		// that should happen on ontap
		boolean isModifyParamAvailable = false;
		
		// A null result means the DTO holds nothing for the SVM model itself, so no ModifySvmTask
		// is queued.
		SvmModel vserverModifyRequest = svmProvisionHelperService.buildSvmModifyRequest(svmName, modifySvmDto, clusterId);
		if (vserverModifyRequest != null) {
			isModifyParamAvailable = true;
			ModifySvmTask modifySvmTask = new ModifySvmTask(clusterId, vserverModifyRequest);
			ProvisionUtils.addTaskToTaskGraph(taskGraph, modifySvmTask, previousTask);
			previousTask = modifySvmTask;
		}

		// Start or stop svm on ontap
		String state = modifySvmDto.getState();
		// Any non-null state marks the request as having a parameter, even one that matches
		// neither "running" nor "stopped"; such a value queues no task.
		if (state != null) {
			isModifyParamAvailable = true;

			if (state.equalsIgnoreCase(START_VSERVER_STATE)) {
				StartSvmTask startSvmTask = new StartSvmTask(clusterId, svmName);
				ProvisionUtils.addTaskToTaskGraph(taskGraph, startSvmTask, previousTask);
				previousTask = startSvmTask;
			} else if (state.equalsIgnoreCase(STOP_VSERVER_STATE)) {
				StopSvmTask stopSvmTask = new StopSvmTask(clusterId, svmName);
				ProvisionUtils.addTaskToTaskGraph(taskGraph, stopSvmTask, previousTask);
				previousTask = stopSvmTask;
			}

		}

		// Rename svm on ontap
		String name = modifySvmDto.getName();
		// Rename is queued last, after any start or stop, and uses the coherence name as the old
		// name; a blank new name is ignored.
		if (!StringUtils.isBlank(name)) {
			isModifyParamAvailable = true;
			SvmRenameTask svmRenameTask = new SvmRenameTask(clusterId, svmName, name, svmKey);
			ProvisionUtils.addTaskToTaskGraph(taskGraph, svmRenameTask, previousTask);
			previousTask = svmRenameTask;
		}

		// If nothing was requested, a 400 is raised and no job is submitted.
		if (!isModifyParamAvailable) {
			throw new HttpBadRequestException(MsgKey.INVALID_INPUT_PARAMETER.localize(),""); 
		}

		final Job job = jobEngine.submit(
				new Job("Modify SVM", JobType.DATACENTER_SVM_MODIFY, JobCategory.PUBLIC, taskGraph));

		return job.getID().getRawID();
	}
}
