/*
 * Calls populateTaskGraphForFileshare of PSLBulkAssignHelper for one volume workload and checks
 * the task it returns. The helper reaches the cluster only through an OntapOutboundServiceFactory,
 * set by reflection, that hands back a proxy volume service for every service type. The proxy
 * answers getVolumeInfoWithStateAndSpace and throws for any other method, so a path asking the
 * cluster for anything else fails the test.
 */
package com.soltevo.dfm.provision.bulk;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.ontap.outbound.service.IOntapOutboundClientService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeInfoModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyCommand;
import com.soltevo.dfm.provision.service.tasks.ProvisionValidateBulkAssignPSLTask;
import com.soltevo.ipc.domain.provision.WorkloadView;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The task graph that the performance service level bulk assignment builds for a workload.
 */
class PSLBulkAssignHelperTest {

    @Test
    void aFileshareWhoseServiceLevelWasNotFoundGetsOnlyTheValidation() {
        // the volume as the cluster reports it: online, on an aggregate
        IOntapVolumeService volumeService = (IOntapVolumeService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IOntapVolumeService.class}, (proxy, method, args) -> {
                    if ("getVolumeInfoWithStateAndSpace".equals(method.getName())) {
                        // The state online under VolumeStateInfo and an empty VolumeInfoModel
                        // under its own key.
                        return Map.of("VolumeStateInfo", "online", "VolumeInfoModel", new VolumeInfoModel());
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        OntapOutboundServiceFactory services = new OntapOutboundServiceFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo) {
                // The unchecked cast hands back the volume proxy whatever service type is asked
                // for.
                return (T) volumeService;
            }
        };
        PSLBulkAssignHelper helper = new PSLBulkAssignHelper();
        ReflectionTestUtils.setField(helper, "ontapOutboundServiceFactory", services);
        // a manual assignment of a service level's key, whose service level was not found when the job was built
        helper.setBulkAssign(new BulkAssign().withPolicyKey("3f1c2b6e-0000-0000-0000-000000000001")
                .withPolicyCommand(BulkAssignPolicyCommand.manual).withParentJobKey("parent-1"));
        // Key, name, SVM and cluster name are the only workload fields set.
        WorkloadView workload = new WorkloadView().setWorkloadKey("cluster-1:type=volume,uuid=volume-1")
                .setWorkloadName("vol1").setWorkloadSvmName("svm1").setClusterName("cluster1");
        // instantiateClass calls the no-argument constructor even when it is not public; only the
        // id is then set.
        Cluster cluster = BeanUtils.instantiateClass(Cluster.class);
        ReflectionTestUtils.setField(cluster, "id", 1L);
        TaskGraph taskGraph = new TaskGraph();

        // The graph's start task is the parent and the last argument is null; the task handed back
        // must be the validation task.
        assertInstanceOf(ProvisionValidateBulkAssignPSLTask.class,
                helper.populateTaskGraphForFileshare(cluster, workload, taskGraph, taskGraph.getStartTask(), null));
    }
}
