/*
 * Base class for listeners on performance samples, with one hook per measurement kind: aggregates,
 * disks, LIFs, ports, LUNs, NFS versions, QoS workloads, headroom, object stores and more. Each
 * hook receives a map from a Long key to a collection of samples of that one measurement type,
 * plus an isHistorical flag. Every hook here has an empty body, so a subclass gets data only for
 * the kinds it overrides, and samples of any other kind are dropped without error. Spring injects
 * the registry service through the setter into a protected field that subclasses can read.
 */
package com.soltevo.ipc.services.statistics.service.listener;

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
import com.soltevo.oci.netapp.performance.shared.interfaces.local.PerformanceSampleListener;
import com.soltevo.oci.netapp.performance.volumeobjectstore.interfaces.data.VolumeObjectstoreMeasurements;
import com.soltevo.oci.netapp.performance.wafl.interfaces.data.WaflMeasurements;
import com.soltevo.oci.platform.framework.performance.data.Sample;
import com.soltevo.sanscreen.acquisition.sessions.rest.service.registry.NetappPerformanceSampleListenerRegistryService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collection;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The class is abstract although it has no abstract method, so it cannot be instantiated directly,
 * and only subclasses with their chosen overrides are created.
 */
public abstract class PerformanceStatListener implements PerformanceSampleListener{
	
	/**
	 * The FindBugs suppression covers the warning that this protected field is written by the
	 * setter but never read inside this class.
	 */
	@SuppressFBWarnings(value="URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD",
			justification="To be used by derived classes")
	protected NetappPerformanceSampleListenerRegistryService registry;
	

	/**
	 * Aggregate samples are dropped unless a subclass overrides this method. Calling super from an
	 * override adds no behaviour, and isHistorical is ignored here.
	 */
	public void processAggr(Map<Long, Collection<Sample<AggregateMeasurements>>> samples, boolean isHistorical) {
	}

	public void processCifsVserver(
			Map<Long, Collection<Sample<CifsVserverMeasurements>>> samples,
			boolean isHistorical) {
	}

	public void processDisk(Map<Long, Collection<Sample<DiskMeasurements>>> samples, boolean isHistorical)
	{}
	
	/**
	 * Plain LIF measurements and LIF-vserver measurements arrive through separate hooks with
	 * distinct types. A subclass that wants both must override both, because neither forwards to
	 * the other.
	 */
	public void processFcpLif(Map<Long, Collection<Sample<FcpLifMeasurements>>> samples,
			boolean isHistorical) {}

	public void processFcpLifVserver(
			Map<Long, Collection<Sample<FcpLifVserverMeasurements>>> samples,
			boolean isHistorical) {}

	public void processFcpPort(
			Map<Long, Collection<Sample<FcpPortMeasurements>>> samples,
			boolean isHistorical) {}

	/**
	 * iSCSI follows the same split as FCP, with per-LIF and LIF-vserver measurements in two
	 * independent no-op hooks.
	 */
	public void processIscsiLif(
			Map<Long, Collection<Sample<IscsiLifMeasurements>>> samples,
			boolean isHistorical) {}

	public void processIscsiLifVserver(
			Map<Long, Collection<Sample<IscsiLifVserverMeasurements>>> samples,
			boolean isHistorical) {}

	/**
	 * LUN samples are dropped here. The map and its collections are passed through unread, so this
	 * class never changes their contents.
	 */
	public void processLun(Map<Long, Collection<Sample<LunMeasurements>>> samples, boolean isHistorical)
	{}
	
	public void processNetworkLif(
			Map<Long, Collection<Sample<NetworkLifMeasurements>>> samples,
			boolean isHistorical) {}

	public void processNetworkLifVserver(
			Map<Long, Collection<Sample<NetworkLifVserverMeasurements>>> samples,
			boolean isHistorical) {}

	public void processNetworkPort(
			Map<Long, Collection<Sample<NetworkPortMeasurements>>> samples,
			boolean isHistorical) {}

	/**
	 * NFS samples are split across processNfsv3, processNfsv4, processNfsv41, processNfsv42 and
	 * the separate processNfs hook. Handling every version means overriding each of these, since
	 * none delegates to another.
	 */
	public void processNfsv3(
			Map<Long, Collection<Sample<Nfsv3Measurements>>> samples, boolean isHistorical) {
	}

	public void processNfsv4(
			Map<Long, Collection<Sample<Nfsv4Measurements>>> samples, boolean isHistorical) {
	}

	public void processNfsv41(
			Map<Long, Collection<Sample<Nfsv41Measurements>>> samples, boolean isHistorical) {
	}

	public void processNfsv42(
			Map<Long, Collection<Sample<Nfsv42Measurements>>> samples, boolean isHistorical) {
	}

	public void processNic(Map<Long, Collection<Sample<NicMeasurements>>> samples, boolean isHistorical)
	{}
	
	public void processNode(Map<Long, Collection<Sample<NodeMeasurements>>> samples, boolean isHistorical)
	{}

	/**
	 * The NVMe-oF FC hooks keep the same LIF versus LIF-vserver split as FCP and iSCSI, each with
	 * an empty body.
	 */
	public void processNvmfFcLif(
			Map<Long, Collection<Sample<NvmfFcLifMeasurements>>> samples,
			boolean isHistorical) {
		
	}

	public void processNvmfFcLifVserver(
			Map<Long, Collection<Sample<NvmfFcLifVserverMeasurements>>> samples,
			boolean isHistorical) {
		
	}
	
	public void processProcessor(Map<Long, Collection<Sample<ProcessorMeasurements>>> samples, boolean isHistorical)
	{}

	/**
	 * Volume, LUN and file QoS workload samples each take their own measurement type. Overriding
	 * one of these hooks leaves the other two dropping their data.
	 */
	public void processQosVolumeWorkload(
			Map<Long, Collection<Sample<QosVolumeWorkloadMeasurements>>> samples,
			boolean isHistorical) {
	}

	public void processQosLunWorkload(
			Map<Long, Collection<Sample<QosLunWorkloadMeasurements>>> samples,
			boolean isHistorical) {
		
	}

	public void processQosFileWorkload(
			Map<Long, Collection<Sample<QosFileWorkloadMeasurements>>> samples,
			boolean isHistorical) {		
	}

	public void processQosServiceCenter(
			Map<Long, Collection<Sample<QosServiceCenterMeasurements>>> samples,
			boolean isHistorical) {		
	}

	/**
	 * QoS workload detail samples arrive apart from the per-workload hooks above, so overriding
	 * those does not cover this data.
	 */
	public void processQosWorkloadDetail(
			Map<Long, Collection<Sample<QosWorkloadDetailMeasurements>>> samples,
			boolean isHistorical) {		
	}

	/**
	 * DBlade and NBlade queue samples come through two separate hooks with distinct measurement
	 * types, and each is a no-op until overridden.
	 */
	public void processQosWorkloadQueueDBlade(
			Map<Long, Collection<Sample<QosWorkloadQueueDBladeMeasurements>>> samples,
			boolean isHistorical) {		
	}
	
	public void processQosWorkloadQueueNBlade(
			Map<Long, Collection<Sample<QosWorkloadQueueNBladeMeasurements>>> samples,
			boolean isHistorical)
	{}

	/**
	 * WAFL samples are ignored here. Storing them is a separate path from reading them back
	 * through WaflStatService, which queries its DAO.
	 */
	public void processWafl(
			Map<Long, Collection<Sample<WaflMeasurements>>> samples,
			boolean isHistorical) {		
	}

	public void processNfs(
			Map<Long, Collection<Sample<NfsMeasurements>>> samples,
			boolean isHistorical) {
	}
	
	public void processExtCacheObj(
			Map<Long, Collection<Sample<ExtCacheObjMeasurements>>> samples, boolean isHistorical){
	}
	
	/**
	 * OPM headroom and resource headroom each have aggregate and CPU variants, four hooks in all,
	 * and each is empty in this class.
	 */
	public void processOpmHeadRoomAggr(
			Map<Long, Collection<Sample<OpmHeadRoomAggrMeasurements>>> samples,
			boolean isHistorical) {
	}

	public void processOpmHeadRoomCPU(
			Map<Long, Collection<Sample<OpmHeadRoomCPUMeasurements>>> samples,
			boolean isHistorical) {
	}

	public void processResourceHeadRoomAggr(
			Map<Long, Collection<Sample<ResourceHeadRoomAggrMeasurements>>> samples, 
			boolean isHistorical) {
	}
	
	public void processResourceHeadRoomCPU(
			Map<Long, Collection<Sample<ResourceHeadRoomCPUMeasurements>>> samples, 
			boolean isHistorical) {
	}
	
	public void processNamespace(Map<Long, Collection<Sample<NamespaceMeasurements>>> samples, boolean isHistorical){
	}

	/**
	 * Object-store samples are split between this aggregate-level hook and the volume-level
	 * processVolumeObjectstore, each with its own measurement type.
	 */
	public void processAggregateObjectStore(
			Map<Long, Collection<Sample<AggregateObjectStoreMeasurements>>> samples, boolean isHistorical) {
	}
	
	public void processVolumeObjectstore(Map<Long, Collection<Sample<VolumeObjectstoreMeasurements>>> samples,
			 boolean isHistorical) {
	}

	/**
	 * The registry stays null until Spring calls this setter, which happens after construction. A
	 * subclass constructor therefore sees null in this field.
	 */
	@Autowired
	public void setNetappPerformanceSampleListenerRegistryService(NetappPerformanceSampleListenerRegistryService registry) {
		this.registry = registry;
	}

}
