/*
 * Stand-in for com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository of the acquisition
 * engine: the factory of each object type's performance components, each reading the tables
 * netapp_performance.sample_<table>_<cluster id> and summary_<table>_<cluster id> named below, as the server's SQL
 * names them (without the cluster id for the types kept for all clusters in one table:
 * PerformancePersistenceFacade.table).
 */
package com.soltevo.oci.netapp.performance.shared;

import com.soltevo.oci.netapp.performance.aggregate.interfaces.data.AggregateMeasurements;
import com.soltevo.oci.netapp.performance.cifsvserver.interfaces.data.CifsVserverMeasurements;
import com.soltevo.oci.netapp.performance.cluster.interfaces.data.ClusterMeasurements;
import com.soltevo.oci.netapp.performance.disk.interfaces.data.DiskMeasurements;
import com.soltevo.oci.netapp.performance.extcacheobj.interfaces.data.ExtCacheObjMeasurements;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifMeasurements;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.fcpport.interfaces.data.FcpPortMeasurements;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifMeasurements;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.lun.interfaces.data.LunMeasurements;
import com.soltevo.oci.netapp.performance.namespace.interfaces.data.NamespaceMeasurements;
import com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifMeasurements;
import com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv3Measurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv41Measurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv4Measurements;
import com.soltevo.oci.netapp.performance.nic.interfaces.data.NicMeasurements;
import com.soltevo.oci.netapp.performance.node.interfaces.data.NodeMeasurements;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifMeasurements;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomAggrMeasurements;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomCPUMeasurements;
import com.soltevo.oci.netapp.performance.qosservicecenter.interfaces.data.QosServiceCenterMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosLunWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosVolumeWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data.QosWorkloadQueueDBladeMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloaddetail.interfaces.data.QosWorkloadDetailMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloadnblade.interfaces.data.QosWorkloadQueueNBladeMeasurements;
import com.soltevo.oci.netapp.performance.resourceheadroom.interfaces.data.ResourceHeadRoomCPUMeasurements;
import com.soltevo.oci.netapp.performance.volumeobjectstore.interfaces.data.VolumeObjectstoreMeasurements;
import com.soltevo.oci.netapp.performance.vserver.interfaces.data.VserverMeasurements;
import com.soltevo.oci.netapp.performance.wafl.interfaces.data.WaflMeasurements;

public final class ComponentsFactoryRepository {

    private ComponentsFactoryRepository() {
    }

    private static <M> AbstractPerformanceComponentsFactory<M, M> factory(Class<M> type, String table) {
        return new AbstractPerformanceComponentsFactory<M, M>(type, type, table) {
        };
    }

    public static AbstractPerformanceComponentsFactory<AggregateMeasurements, AggregateMeasurements> getAggregatePerformanceComponentsFactory() {
        return factory(AggregateMeasurements.class, "aggregate");
    }

    public static AbstractPerformanceComponentsFactory<CifsVserverMeasurements, CifsVserverMeasurements> getCifsVserverPerformanceComponentsFactory() {
        return factory(CifsVserverMeasurements.class, "cifsvserver");
    }

    public static AbstractPerformanceComponentsFactory<ClusterMeasurements, ClusterMeasurements> getClusterPerformanceComponentsFactory() {
        return factory(ClusterMeasurements.class, "cluster");
    }

    public static AbstractPerformanceComponentsFactory<DiskMeasurements, DiskMeasurements> getDiskPerformanceComponentsFactory() {
        return factory(DiskMeasurements.class, "disk");
    }

    public static AbstractPerformanceComponentsFactory<ExtCacheObjMeasurements, ExtCacheObjMeasurements> getExtCacheObjPerformanceComponentsFactory() {
        return factory(ExtCacheObjMeasurements.class, "extcacheobj");
    }

    public static AbstractPerformanceComponentsFactory<FcpLifMeasurements, FcpLifMeasurements> getFcpLifPerformanceComponentsFactory() {
        return factory(FcpLifMeasurements.class, "fcplif");
    }

    public static AbstractPerformanceComponentsFactory<FcpLifVserverMeasurements, FcpLifVserverMeasurements> getFcpLifVserverPerformanceComponentsFactory() {
        return factory(FcpLifVserverMeasurements.class, "fcplifvserver");
    }

    public static AbstractPerformanceComponentsFactory<FcpPortMeasurements, FcpPortMeasurements> getFcpPortPerformanceComponentsFactory() {
        return factory(FcpPortMeasurements.class, "fcpport");
    }

    public static AbstractPerformanceComponentsFactory<IscsiLifMeasurements, IscsiLifMeasurements> getIscsiLifPerformanceComponentsFactory() {
        return factory(IscsiLifMeasurements.class, "iscsilif");
    }

    public static AbstractPerformanceComponentsFactory<IscsiLifVserverMeasurements, IscsiLifVserverMeasurements> getIscsiLifVserverPerformanceComponentsFactory() {
        return factory(IscsiLifVserverMeasurements.class, "iscsilifvserver");
    }

    public static AbstractPerformanceComponentsFactory<NetworkLifVserverMeasurements, NetworkLifVserverMeasurements> getLifVserverPerformanceComponentsFactory() {
        return factory(NetworkLifVserverMeasurements.class, "network_lif_vserver");
    }

    public static AbstractPerformanceComponentsFactory<LunMeasurements, LunMeasurements> getLunPerformanceComponentsFactory() {
        return factory(LunMeasurements.class, "lun");
    }

    public static AbstractPerformanceComponentsFactory<NamespaceMeasurements, NamespaceMeasurements> getNamespacePerformanceComponentsFactory() {
        return factory(NamespaceMeasurements.class, "namespace");
    }

    public static AbstractPerformanceComponentsFactory<NetworkLifMeasurements, NetworkLifMeasurements> getNetworkLifPerformanceComponentsFactory() {
        return factory(NetworkLifMeasurements.class, "networklif");
    }

    public static AbstractPerformanceComponentsFactory<Nfsv3Measurements, Nfsv3Measurements> getNfsv3PerformanceComponentsFactory() {
        return factory(Nfsv3Measurements.class, "nfsv3");
    }

    public static AbstractPerformanceComponentsFactory<Nfsv41Measurements, Nfsv41Measurements> getNfsv41PerformanceComponentsFactory() {
        return factory(Nfsv41Measurements.class, "nfsv41");
    }

    public static AbstractPerformanceComponentsFactory<Nfsv4Measurements, Nfsv4Measurements> getNfsv4PerformanceComponentsFactory() {
        return factory(Nfsv4Measurements.class, "nfsv4");
    }

    public static AbstractPerformanceComponentsFactory<NicMeasurements, NicMeasurements> getNicPerformanceComponentsFactory() {
        return factory(NicMeasurements.class, "nic");
    }

    public static AbstractPerformanceComponentsFactory<NodeMeasurements, NodeMeasurements> getNodePerformanceComponentsFactory() {
        return factory(NodeMeasurements.class, "node");
    }

    public static AbstractPerformanceComponentsFactory<NvmfFcLifMeasurements, NvmfFcLifMeasurements> getNvmfFcLifPerformanceComponentsFactory() {
        return factory(NvmfFcLifMeasurements.class, "nvmffclif");
    }

    public static AbstractPerformanceComponentsFactory<NvmfFcLifVserverMeasurements, NvmfFcLifVserverMeasurements> getNvmfFcLifVserverPerformanceComponentsFactory() {
        return factory(NvmfFcLifVserverMeasurements.class, "nvmffclifvserver");
    }

    public static AbstractPerformanceComponentsFactory<OpmHeadRoomAggrMeasurements, OpmHeadRoomAggrMeasurements> getOpmHeadRoomAggrComponentsFactory() {
        return factory(OpmHeadRoomAggrMeasurements.class, "opm_headroom_aggr");
    }

    public static AbstractPerformanceComponentsFactory<OpmHeadRoomCPUMeasurements, OpmHeadRoomCPUMeasurements> getOpmHeadRoomCPUComponentsFactory() {
        return factory(OpmHeadRoomCPUMeasurements.class, "opm_headroom_cpu");
    }

    public static AbstractPerformanceComponentsFactory<QosLunWorkloadMeasurements, QosLunWorkloadMeasurements> getQosLunWorkloadPerformanceComponentsFactory() {
        return factory(QosLunWorkloadMeasurements.class, "qos_lun_workload");
    }

    public static AbstractPerformanceComponentsFactory<QosServiceCenterMeasurements, QosServiceCenterMeasurements> getQosServiceCenterPerformanceComponentsFactory() {
        return factory(QosServiceCenterMeasurements.class, "qos_service_center");
    }

    public static AbstractPerformanceComponentsFactory<QosVolumeWorkloadMeasurements, QosVolumeWorkloadMeasurements> getQosVolumeWorkloadPerformanceComponentsFactory() {
        return factory(QosVolumeWorkloadMeasurements.class, "qos_volume_workload");
    }

    public static AbstractPerformanceComponentsFactory<QosWorkloadDetailMeasurements, QosWorkloadDetailMeasurements> getQosWorkloadDetailPerformanceComponentsFactory() {
        return factory(QosWorkloadDetailMeasurements.class, "qos_workload_detail");
    }

    public static AbstractPerformanceComponentsFactory<QosWorkloadQueueDBladeMeasurements, QosWorkloadQueueDBladeMeasurements> getQosWorkloadQueueDBladePerformanceComponentsFactory() {
        return factory(QosWorkloadQueueDBladeMeasurements.class, "qos_workload_queue_dblade");
    }

    public static AbstractPerformanceComponentsFactory<QosWorkloadQueueNBladeMeasurements, QosWorkloadQueueNBladeMeasurements> getQosWorkloadQueueNBladePerformanceComponentsFactory() {
        return factory(QosWorkloadQueueNBladeMeasurements.class, "qos_workload_queue_nblade");
    }

    public static AbstractPerformanceComponentsFactory<ResourceHeadRoomCPUMeasurements, ResourceHeadRoomCPUMeasurements> getResourceHeadRoomCPUComponentsFactory() {
        return factory(ResourceHeadRoomCPUMeasurements.class, "resource_headroom_cpu");
    }

    public static AbstractPerformanceComponentsFactory<VolumeObjectstoreMeasurements, VolumeObjectstoreMeasurements> getVolumeObjectstorePerformanceComponentsFactory() {
        return factory(VolumeObjectstoreMeasurements.class, "volume_objectstore");
    }

    public static AbstractPerformanceComponentsFactory<VserverMeasurements, VserverMeasurements> getVserverPerformanceComponentsFactory() {
        return factory(VserverMeasurements.class, "vserver");
    }

    public static AbstractPerformanceComponentsFactory<WaflMeasurements, WaflMeasurements> getWaflPerformanceComponentsFactory() {
        return factory(WaflMeasurements.class, "wafl");
    }
}
