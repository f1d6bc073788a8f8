/*
 * Serves tenant lookups, creation, deletion and status changes. Reads go through ITenantService
 * and are mapped to TenantDto with Dozer, and creation is passed straight through. Deletion and
 * status updates work differently: they look up, in the coherence service, every SVM whose name is
 * derived from the tenant key. For each SVM they add tasks to one TaskGraph, linking each task to
 * a running "previous task" so the steps run in order. They finish with a task that changes the
 * tenant record, submit the graph as a job and return its raw ID. appendTaskGraph splices
 * sub-graphs from the fileshare and access-endpoint services into that chain.
 */
package com.soltevo.dfm.provision.service.v1;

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
import com.soltevo.dfm.provision.rest.dto.v1.TenantDto;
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

@Named("TenantProvisionServiceV1")
@RequestScoped
public class TenantProvisionService implements ITenantProvisionService {

  @Inject
  private ITenantService tenantService;

  @Inject
  private Mapper        mapper;

  @Inject
  private JobEngine     jobEngine;

  @Inject
  private ICoherenceService coherenceService;

  @Inject
  private AccessEndpointProvisionService accessEndptProvisionService;

  @Inject
  private FileshareProvisionService fileshareProvisionService;

  @Override
  public List<TenantDto> getAllTenants() {
    List<Tenant> tenantList = tenantService.getAllTenants();
    // A null list from the tenant service is passed on as null, while an empty list gives an empty
    // DTO list.
    if (tenantList == null) {
      return null;
    }

    List<TenantDto> tenantDtoList = new ArrayList<TenantDto>(tenantList.size());
    tenantList.stream().forEach(tenant -> {

      TenantDto tenantDto = mapper.map(tenant, TenantDto.class);
      tenantDtoList.add(tenantDto);

    });

    return tenantDtoList;
  }

  @Override
  public TenantDto getTenantByName(String name) {
    Tenant tenant = tenantService.getTenantByName(name);
    if (tenant == null) {
      return null;
    }
    return mapper.map(tenant, TenantDto.class);
  }

  @Override
  public TenantDto getTenantByKey(String key) {
    // The key is looked up as the tenant's UUID, and null is returned when no tenant matches.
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
   * Builds one chained graph: for each SVM, its non-root volumes, then its root volume, its LIFs
   * and the SVM itself. The broadcast domain and IP space follow, once per cluster, and the tenant
   * record comes last. SVM, root volume, IP space and broadcast domain names are all derived from
   * the key.
   */
  @Override
  public String deleteTenant(String key) throws BaseException {
    String svmName = ProvisionUtils.getSvmName(key);
    String rootVolName = ProvisionUtils.getRootVolumeName(svmName);
    String ipSpaceName = ProvisionUtils.getIpSpaceName(key);
    String bdName = ProvisionUtils.getBroadcastDomainName(ipSpaceName);

    // When no SVM matches, the graph holds only the DeleteTenantTask, with a null predecessor.
    List<CoherenceElement> svms = coherenceService.getObjects(svmName, ElementType.VSERVER);
    Set<Long> clusterIds = Sets.newHashSet();
    TaskGraph taskGraph = new TaskGraph();
    Task previousTask = null;
    for (CoherenceElement svm : svms) {
      long clusterId = svm.getClusterId();
      Set<String> volumeKeys = coherenceService.getMappedObjectKeys(svm.getResourceKey(), ElementType.VOLUME);
      for (String volKey : volumeKeys) {
        CoherenceElement volume = coherenceService.getObject(volKey);
        // A volume key that no longer resolves aborts the whole deletion before any job is
        // submitted.
        if (volume == null) {
          throw new InternalErrorException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(volKey));
        }

        // The root volume is skipped here so that it is removed only after every other volume,
        // through its own graph below.
        if (rootVolName.equals(volume.getName())) {
          continue;
        }

        previousTask = fileshareProvisionService.addVolumeDeleteTasks(taskGraph, previousTask,
            clusterId, svmName, volume.getName(), volKey, false);
      }
      // delete root volume
      TaskGraph rootVolTaskGraph = fileshareProvisionService.getDeleteRootVolumeTaskGraph(clusterId, svmName, rootVolName);
      previousTask = appendTaskGraph(taskGraph, rootVolTaskGraph);

      Set<String> lifKeys = coherenceService.getMappedObjectKeys(svm.getResourceKey(), ElementType.NETWORK_LIF);
      for (String lifKey : lifKeys) {
        CoherenceElement lif = coherenceService.getObject(lifKey);
        if (lif == null) {
          throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(lifKey));
        }

        TaskGraph lifTaskGraph = null;
        try {
          lifTaskGraph = accessEndptProvisionService.getDeleteAccessEndpointTaskGraph(lifKey, clusterId, svmName, lif.getName());
        } catch (ResourceUnavailableException e) {
          // The REST-layer exception is rewrapped so that the method's declared BaseException
          // carries its message.
          throw new BaseException(e.getMessage(), "");
        }
        previousTask = appendTaskGraph(taskGraph, lifTaskGraph);

      }

      DeleteSvmTask deleteSvmTask = new DeleteSvmTask(clusterId, svm.getName(), svm.getResourceKey());
      ProvisionUtils.addTaskToTaskGraph(taskGraph,  deleteSvmTask, previousTask);
      previousTask = deleteSvmTask;

      // clusterIds makes the broadcast domain and IP space be deleted only once per cluster. With
      // two SVMs on cluster 7, the first SVM adds DeleteSvm, DeleteBroadcastDomain and
      // DeleteIpSpace. The second adds only DeleteSvm, which waits on that IP space deletion.
      if (!clusterIds.contains(clusterId)) {
        clusterIds.add(clusterId);

        DeleteBroadcastDomainTask deleteBdTask =  new DeleteBroadcastDomainTask(clusterId, bdName,ipSpaceName);
        ProvisionUtils.addTaskToTaskGraph(taskGraph,  deleteBdTask, previousTask);

        DeleteIpSpaceTask deleteIpSpaceTask =  new DeleteIpSpaceTask(clusterId, ipSpaceName);
        // The IP space deletion waits on the broadcast domain deletion, because the domain is
        // deleted first within that IP space.
        ProvisionUtils.addTaskToTaskGraph(taskGraph,  deleteIpSpaceTask, deleteBdTask);

        previousTask = deleteIpSpaceTask;
      }
    }

    DeleteTenantTask deleteTenantTask = new DeleteTenantTask(key);
    ProvisionUtils.addTaskToTaskGraph(taskGraph,  deleteTenantTask, previousTask);

    Job job = jobEngine.submit(new Job("Delete Tenant", JobType.PROVISION_TENANT_DELETE,
        JobCategory.PUBLIC, taskGraph));
    return job.getID().getRawID();
  }

  /**
   * Treats the first and last nodes in dependency order as bounding nodes, so index 1 is the first
   * real task and size-2 the last, and fewer than three nodes counts as no task. It returns the
   * task that later steps should wait on, or null when neither graph has a task. For example,
   * graph1 [s, A, B, e] and graph2 [s, C, D, e] gives C a predecessor of B and returns D.
   */
  private static Task appendTaskGraph(TaskGraph taskGraph1, TaskGraph taskGraph2) {
    List<TaskNode> graph1Nodes = taskGraph1.getTaskNodesInDependencyOrder();
    List<TaskNode> graph2Nodes = taskGraph2.getTaskNodesInDependencyOrder();

    if (graph1Nodes.size() < 3) {
      // If graph1 has no task, graph2 is appended without a link, and its last task is returned
      // when it has one.
      if (graph2Nodes.size() < 3) {
        return null;
      } else {
        taskGraph1.append(taskGraph2);
        return graph2Nodes.get(graph2Nodes.size() - 2).getTask();
      }
    }

    TaskNode graph1LastTaskNode = graph1Nodes.get(graph1Nodes.size() - 2);
    // If graph2 has no task, it is not appended at all, and the chain continues from graph1's last
    // task.
    if (graph2Nodes.size() < 3) {
      return graph1LastTaskNode.getTask();
    }

    TaskNode graph2FirstTaskNode = graph2Nodes.get(1);
    TaskNode graph2LastTaskNode = graph2Nodes.get(graph2Nodes.size() - 2);

    taskGraph1.append(taskGraph2);

    // Links graph2's first task after graph1's last task, guarded so that it runs only if all its
    // predecessors succeeded.
    taskGraph1.createTaskNodeBuilder(graph2FirstTaskNode).withPredecessor(graph1LastTaskNode.getTask()).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

    return graph2LastTaskNode.getTask();
  }

  /**
   * Adds one start or stop task per SVM, each waiting on the previous one, then the tenant status
   * change. Any status other than ENABLED stops the SVMs.
   */
  @Override
  public String updateTenant(String key, Tenant.Status status) {
    String svmName = ProvisionUtils.getSvmName(key);

    List<CoherenceElement> svms = coherenceService.getObjects(svmName, ElementType.VSERVER);
    TaskGraph taskGraph = new TaskGraph();
    Task previousTask = null;
    for (CoherenceElement svm : svms) {
      long clusterId = svm.getClusterId();

      Task svmTask = null;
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

    Job job = jobEngine.submit(new Job("Patch Tenant", JobType.PROVISION_TENANT_PATCH,
        JobCategory.PUBLIC, taskGraph));
    return job.getID().getRawID();
  }

}
