/*
 * Serves tenant reads as DTOs mapped from the tenant service, and turns tenant deletion and status
 * changes into submitted jobs. deleteTenant looks up, in the coherence service, every SVM carrying
 * the name derived from the tenant key. For each SVM it builds one chained TaskGraph, threading a
 * running previousTask through the volume, root volume, LIF and SVM deletions. It adds broadcast
 * domain and IP space deletion once per cluster and ends with deletion of the tenant record.
 * updateTenant chains start or stop tasks for each SVM, then the tenant modification. Both return
 * the job's raw ID at once, without waiting for the tasks to run.
 */
package com.soltevo.dfm.provision.service.v2;

import com.google.common.collect.Sets;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.TenantDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.tasks.DeleteBroadcastDomainTask;
import com.soltevo.dfm.provision.service.tasks.DeleteIpSpaceTask;
import com.soltevo.dfm.provision.service.tasks.DeleteSvmTask;
import com.soltevo.dfm.provision.service.tasks.DeleteTenantTask;
import com.soltevo.dfm.provision.service.tasks.ModifyTenantTask;
import com.soltevo.dfm.provision.service.tasks.StartSvmTask;
import com.soltevo.dfm.provision.service.tasks.StopSvmTask;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.ITenantService;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.dozer.Mapper;

@SuppressWarnings("unused")
@Named("TenantProvisionServiceV2")
@RequestScoped
public class TenantProvisionService implements ITenantProvisionService {

  @Inject
  private ITenantService tenantService;

  @Inject
  private Mapper mapper;

  @Inject
  private JobEngine jobEngine;

  @Inject
  private ICoherenceService coherenceService;

  @Inject
  private AccessEndpointProvisionService accessEndptProvisionService;

  @Inject
  private FileshareProvisionService fileshareProvisionService;

  @Override
  public List<TenantDto> getAllTenants() {
    // A null list from the tenant service gives null, not an empty list; an empty list gives an
    // empty DTO list.
    List<Tenant> tenantList = tenantService.getAllTenants();
    if (tenantList == null) {
      return null;
    }
    List<TenantDto> tenantDtoList = new ArrayList<>(tenantList.size());
    tenantList.stream().forEach(tenant -> {
      TenantDto tenantDto = mapper.map(tenant, TenantDto.class);
      tenantDtoList.add(tenantDto);
    });
    return tenantDtoList;
  }

  @Override
  public TenantDto getTenantByName(String name) {
    // An unknown name gives null rather than an exception, and getTenantByKey behaves the same
    // way.
    Tenant tenant = tenantService.getTenantByName(name);
    if (tenant == null) {
      return null;
    }
    return mapper.map(tenant, TenantDto.class);
  }

  @Override
  public TenantDto getTenantByKey(String key) {
    // The key is looked up as the tenant's UUID.
    Tenant tenant = tenantService.getTenantByUuid(key);
    if (tenant == null) {
      return null;
    }
    return mapper.map(tenant, TenantDto.class);
  }

  @Override
  public String createTenant(String name, Tenant.Status status) {
    return tenantService.createTenant(name, status);
  }

  /**
   * Every resource name comes from the key: SVM and IP space names from the key, the root volume
   * name from the SVM name, and the broadcast domain name from the IP space name.
   */
  @Override
  public String deleteTenant(String key) throws BaseException {
    String svmName = ProvisionUtils.getSvmName(key);
    String rootVolName = ProvisionUtils.getRootVolumeName(svmName);
    String ipSpaceName = ProvisionUtils.getIpSpaceName(key);
    String bdName = ProvisionUtils.getBroadcastDomainName(ipSpaceName);

    List<CoherenceElement> svms = coherenceService.getObjects(svmName, ElementType.VSERVER);
    // Holds the clusters that already have broadcast domain and IP space deletion tasks, so a
    // tenant with several SVMs on one cluster gets those tasks only once.
    Set<Long> clusterIds = Sets.newHashSet();
    TaskGraph taskGraph = new TaskGraph();
    // Tail of the chain built so far; it starts null because the first task added has nothing to
    // follow.
    Task previousTask = null;
    for (CoherenceElement svm : svms) {
      long clusterId = svm.getClusterId();
      Set<String> volumeKeys = coherenceService.getMappedObjectKeys(svm.getResourceKey(),
          ElementType.VOLUME);
      for (String volKey : volumeKeys) {
        CoherenceElement volume = coherenceService.getObject(volKey);
        // A mapped key with no object aborts the whole deletion before any job is submitted.
        if (volume == null) {
          throw new InternalErrorException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(volKey));
        }
        // The root volume is left out here because its own task graph is appended after all other
        // volumes.
        if (rootVolName.equals(volume.getName())) {
          continue;
        }
        // addVolumeDeleteTasks returns the new tail, which the next volume chains behind.
        previousTask = fileshareProvisionService.addVolumeDeleteTasks(taskGraph, previousTask,
            clusterId, svmName, volume.getName(), volKey, false);
      }
      TaskGraph rootVolTaskGraph = fileshareProvisionService.getDeleteRootVolumeTaskGraph(
          clusterId, svmName, rootVolName);
      previousTask = appendTaskGraph(taskGraph, rootVolTaskGraph);

      Set<String> lifKeys = coherenceService.getMappedObjectKeys(svm.getResourceKey(),
          ElementType.NETWORK_LIF);
      for (String lifKey : lifKeys) {
        CoherenceElement lif = coherenceService.getObject(lifKey);
        if (lif == null) {
          throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(lifKey));
        }
        TaskGraph lifTaskGraph;
        try {
          lifTaskGraph = accessEndptProvisionService.getDeleteAccessEndpointTaskGraph(lifKey,
              clusterId, svmName, lif.getName());
        } catch (ResourceUnavailableException e) {
          throw new BaseException(e.getMessage(), "");
        }
        previousTask = appendTaskGraph(taskGraph, lifTaskGraph);
      }
      // The SVM deletion follows all of that SVM's volume and LIF deletions.
      DeleteSvmTask deleteSvmTask = new DeleteSvmTask(clusterId, svm.getName(), svm.getResourceKey());
      ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteSvmTask, previousTask);
      previousTask = deleteSvmTask;
      // With SVMs on clusters 1, 1 and 2, these tasks are added after the first SVM on cluster 1
      // and after the SVM on cluster 2. Later SVMs on any cluster then chain after that IP space
      // deletion.
      if (!clusterIds.contains(clusterId)) {
        clusterIds.add(clusterId);
        DeleteBroadcastDomainTask deleteBdTask = new DeleteBroadcastDomainTask(clusterId, bdName,
            ipSpaceName);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteBdTask, previousTask);
        DeleteIpSpaceTask deleteIpSpaceTask = new DeleteIpSpaceTask(clusterId, ipSpaceName);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteIpSpaceTask, deleteBdTask);
        previousTask = deleteIpSpaceTask;
      }
    }
    // With no matching SVMs, this is the only task, and it has no predecessor.
    DeleteTenantTask deleteTenantTask = new DeleteTenantTask(key);
    ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteTenantTask, previousTask);

    Job job = jobEngine.submit(
        new Job("Delete Tenant", JobType.PROVISION_TENANT_DELETE, JobCategory.PUBLIC, taskGraph));
    return job.getID().getRawID();
  }

  /**
   * Graphs are taken to hold a start node first and an end node last in dependency order, so a
   * size under 3 means no real task. Example: taskGraph1 [start, A, B, end] and taskGraph2 [start,
   * C, D, end] give C the predecessor B and return D. If only taskGraph2 has tasks, it is appended
   * with no extra link. If only taskGraph1 has tasks, taskGraph2 is not appended. If neither has
   * tasks, the result is null.
   */
  private static Task appendTaskGraph(TaskGraph taskGraph1, TaskGraph taskGraph2) {
    // Both lists are read before append, so the indexes refer to each graph on its own.
    List<TaskNode> graph1Nodes = taskGraph1.getTaskNodesInDependencyOrder();
    List<TaskNode> graph2Nodes = taskGraph2.getTaskNodesInDependencyOrder();
    if (graph1Nodes.size() < 3) {
      if (graph2Nodes.size() < 3) {
        return null;
      }
      taskGraph1.append(taskGraph2);
      return graph2Nodes.get(graph2Nodes.size() - 2).getTask();
    }
    // Skip start and end tasks of task graph using size() - 2.
    TaskNode graph1LastTaskNode = graph1Nodes.get(graph1Nodes.size() - 2);
    if (graph2Nodes.size() < 3) {
      return graph1LastTaskNode.getTask();
    }
    // Skip start task of task graph.
    TaskNode graph2FirstTaskNode = graph2Nodes.get(1);
    TaskNode graph2LastTaskNode = graph2Nodes.get(graph2Nodes.size() - 2);

    taskGraph1.append(taskGraph2);

    // Add dependency to the next group.
    taskGraph1.createTaskNodeBuilder(graph2FirstTaskNode)
        .withPredecessor(graph1LastTaskNode.getTask())
        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

    // The returned task becomes the caller's previousTask.
    return graph2LastTaskNode.getTask();
  }

  /**
   * ENABLED starts each SVM; any other status stops it. The SVM tasks run one after another, and
   * the tenant record is modified only after them.
   */
  @Override
  public String updateTenant(String key, Tenant.Status status) {
    String svmName = ProvisionUtils.getSvmName(key);
    List<CoherenceElement> svms = coherenceService.getObjects(svmName, ElementType.VSERVER);
    TaskGraph taskGraph = new TaskGraph();
    Task previousTask = null;
    for (CoherenceElement svm : svms) {
      long clusterId = svm.getClusterId();
      Task svmTask;
      if (status == Tenant.Status.ENABLED) {
        svmTask = new StartSvmTask(clusterId, svmName);
      } else {
        svmTask = new StopSvmTask(clusterId, svmName);
      }
      ProvisionUtils.addTaskToTaskGraph(taskGraph, svmTask, previousTask);
      previousTask = svmTask;
    }
    ModifyTenantTask modifyTenantTask = new ModifyTenantTask(key, status);
    ProvisionUtils.addTaskToTaskGraph(taskGraph, modifyTenantTask, previousTask);

    Job job = jobEngine.submit(
        new Job("Patch Tenant", JobType.PROVISION_TENANT_PATCH, JobCategory.PUBLIC, taskGraph));
    return job.getID().getRawID();
  }
}
