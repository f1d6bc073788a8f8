/*
 * Stand-in for com.soltevo.oci.netapp.performance.shared.interfaces.local.PerformanceSampleListener of the
 * acquisition engine: what receives the performance samples of a collection, per object type, by object id
 * (isHistorical: the samples are of a collection of the past rather than the current one).
 */
package com.soltevo.oci.netapp.performance.shared.interfaces.local;

import com.soltevo.oci.netapp.performance.aggregate.interfaces.data.AggregateMeasurements;
import com.soltevo.oci.netapp.performance.cifsvserver.interfaces.data.CifsVserverMeasurements;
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
import com.soltevo.oci.netapp.performance.networkport.interfaces.data.NetworkPortMeasurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.NfsMeasurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv3Measurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv41Measurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv42Measurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv4Measurements;
import com.soltevo.oci.netapp.performance.nic.interfaces.data.NicMeasurements;
import com.soltevo.oci.netapp.performance.node.interfaces.data.NodeMeasurements;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifMeasurements;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.objectstore.interfaces.data.AggregateObjectStoreMeasurements;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomAggrMeasurements;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomCPUMeasurements;
import com.soltevo.oci.netapp.performance.processor.interfaces.data.ProcessorMeasurements;
import com.soltevo.oci.netapp.performance.qosservicecenter.interfaces.data.QosServiceCenterMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosFileWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosLunWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosVolumeWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data.QosWorkloadQueueDBladeMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloaddetail.interfaces.data.QosWorkloadDetailMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloadnblade.interfaces.data.QosWorkloadQueueNBladeMeasurements;
import com.soltevo.oci.netapp.performance.resourceheadroom.interfaces.data.ResourceHeadRoomAggrMeasurements;
import com.soltevo.oci.netapp.performance.resourceheadroom.interfaces.data.ResourceHeadRoomCPUMeasurements;
import com.soltevo.oci.netapp.performance.volumeobjectstore.interfaces.data.VolumeObjectstoreMeasurements;
import com.soltevo.oci.netapp.performance.wafl.interfaces.data.WaflMeasurements;
import com.soltevo.oci.netapp.performance.cluster.interfaces.data.ClusterMeasurements;
import com.soltevo.oci.netapp.performance.vserver.interfaces.data.VserverMeasurements;
import com.soltevo.oci.platform.framework.performance.data.Sample;

import java.util.Collection;
import java.util.Map;

public interface PerformanceSampleListener {

    /** The engine is about to hand this listener samples. */
    void startUp();

    void processAggr(Map<Long, Collection<Sample<AggregateMeasurements>>> samples, boolean isHistorical);

    void processCifsVserver(Map<Long, Collection<Sample<CifsVserverMeasurements>>> samples, boolean isHistorical);

    void processDisk(Map<Long, Collection<Sample<DiskMeasurements>>> samples, boolean isHistorical);

    void processFcpLif(Map<Long, Collection<Sample<FcpLifMeasurements>>> samples, boolean isHistorical);

    void processFcpLifVserver(Map<Long, Collection<Sample<FcpLifVserverMeasurements>>> samples, boolean isHistorical);

    void processFcpPort(Map<Long, Collection<Sample<FcpPortMeasurements>>> samples, boolean isHistorical);

    void processIscsiLif(Map<Long, Collection<Sample<IscsiLifMeasurements>>> samples, boolean isHistorical);

    void processIscsiLifVserver(Map<Long, Collection<Sample<IscsiLifVserverMeasurements>>> samples, boolean isHistorical);

    void processLun(Map<Long, Collection<Sample<LunMeasurements>>> samples, boolean isHistorical);

    void processNetworkLif(Map<Long, Collection<Sample<NetworkLifMeasurements>>> samples, boolean isHistorical);

    void processNetworkLifVserver(Map<Long, Collection<Sample<NetworkLifVserverMeasurements>>> samples, boolean isHistorical);

    void processNetworkPort(Map<Long, Collection<Sample<NetworkPortMeasurements>>> samples, boolean isHistorical);

    void processNfsv3(Map<Long, Collection<Sample<Nfsv3Measurements>>> samples, boolean isHistorical);

    void processNfsv4(Map<Long, Collection<Sample<Nfsv4Measurements>>> samples, boolean isHistorical);

    void processNfsv41(Map<Long, Collection<Sample<Nfsv41Measurements>>> samples, boolean isHistorical);

    void processNfsv42(Map<Long, Collection<Sample<Nfsv42Measurements>>> samples, boolean isHistorical);

    void processNic(Map<Long, Collection<Sample<NicMeasurements>>> samples, boolean isHistorical);

    void processNode(Map<Long, Collection<Sample<NodeMeasurements>>> samples, boolean isHistorical);

    void processNvmfFcLif(Map<Long, Collection<Sample<NvmfFcLifMeasurements>>> samples, boolean isHistorical);

    void processNvmfFcLifVserver(Map<Long, Collection<Sample<NvmfFcLifVserverMeasurements>>> samples, boolean isHistorical);

    void processProcessor(Map<Long, Collection<Sample<ProcessorMeasurements>>> samples, boolean isHistorical);

    void processQosVolumeWorkload(Map<Long, Collection<Sample<QosVolumeWorkloadMeasurements>>> samples, boolean isHistorical);

    void processQosLunWorkload(Map<Long, Collection<Sample<QosLunWorkloadMeasurements>>> samples, boolean isHistorical);

    void processQosFileWorkload(Map<Long, Collection<Sample<QosFileWorkloadMeasurements>>> samples, boolean isHistorical);

    void processQosServiceCenter(Map<Long, Collection<Sample<QosServiceCenterMeasurements>>> samples, boolean isHistorical);

    void processQosWorkloadDetail(Map<Long, Collection<Sample<QosWorkloadDetailMeasurements>>> samples, boolean isHistorical);

    void processQosWorkloadQueueDBlade(Map<Long, Collection<Sample<QosWorkloadQueueDBladeMeasurements>>> samples, boolean isHistorical);

    void processQosWorkloadQueueNBlade(Map<Long, Collection<Sample<QosWorkloadQueueNBladeMeasurements>>> samples, boolean isHistorical);

    void processWafl(Map<Long, Collection<Sample<WaflMeasurements>>> samples, boolean isHistorical);

    void processNfs(Map<Long, Collection<Sample<NfsMeasurements>>> samples, boolean isHistorical);

    void processExtCacheObj(Map<Long, Collection<Sample<ExtCacheObjMeasurements>>> samples, boolean isHistorical);

    void processOpmHeadRoomAggr(Map<Long, Collection<Sample<OpmHeadRoomAggrMeasurements>>> samples, boolean isHistorical);

    void processOpmHeadRoomCPU(Map<Long, Collection<Sample<OpmHeadRoomCPUMeasurements>>> samples, boolean isHistorical);

    void processResourceHeadRoomAggr(Map<Long, Collection<Sample<ResourceHeadRoomAggrMeasurements>>> samples, boolean isHistorical);

    void processResourceHeadRoomCPU(Map<Long, Collection<Sample<ResourceHeadRoomCPUMeasurements>>> samples, boolean isHistorical);

    void processNamespace(Map<Long, Collection<Sample<NamespaceMeasurements>>> samples, boolean isHistorical);

    void processAggregateObjectStore(Map<Long, Collection<Sample<AggregateObjectStoreMeasurements>>> samples, boolean isHistorical);

    void processVolumeObjectstore(Map<Long, Collection<Sample<VolumeObjectstoreMeasurements>>> samples, boolean isHistorical);

    void processCluster(Map<Long, Collection<Sample<ClusterMeasurements>>> samples, boolean isHistorical);

    void processVserver(Map<Long, Collection<Sample<VserverMeasurements>>> samples, boolean isHistorical);
}
