/*
 * Builds status snapshots of clusters and volumes from stored element, acquisition and QoS
 * workload data. Cluster lookups go through getClusterStatusFromElement, which combines the latest
 * acquisition with the latest successful one and a display name from EventDetailsService.
 * getVolumeStatus reuses that cluster status and decides from volume style, volume type, cluster
 * level and workload existence whether the volume is monitored. Only a monitored volume triggers
 * the statistics-time query. Absent times and ids are reported as -1 rather than null.
 */
package com.soltevo.ipc.services.resourcestatus;

import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BannerNotificationService {

	private static final Logger	logger	= Logger.getLogger(BannerNotificationService.class);


	@Autowired
	private  IElementService elementService;

	@Autowired
	private  IQosVolumeWorkloadService qosVolumeWorkloadService;

	@Autowired
	private  IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
	
	@Autowired
	private IAcquisitionInfoService	acquisitionInfoService;
	
	@Autowired
	private EventDetailsService eventDetailsService;
	
	/**
	 * Get status of all clusters
	 * @return all cluster statuses
	 */
	public List<ClusterStatus> getAllClustersStatuses() {		
		// The list follows the iteration order of the returned set, with one entry per cluster
		// element.
		List<ClusterStatus> statuses = new ArrayList<ClusterStatus>();
		Set<IElement> elements = elementService.getElements(ElementType.CLUSTER);
		for(IElement element: elements){
			// Every element fetched with ElementType.CLUSTER is cast to Cluster.
			ClusterStatus status = getClusterStatusFromElement((Cluster) element);
			statuses.add(status);
		}
		return statuses;
	}

	/**
	 * Get the cluster status by id
	 * @param clusterId
	 * @return the cluster status for the passed in id
	 */
	public ClusterStatus getClusterStatus(long clusterId) {
		IElement element = elementService.getElement(ElementType.CLUSTER, clusterId);
		// If the lookup yields null, the cast passes it through and the returned status is null.
		return getClusterStatusFromElement((Cluster) element);
	}

	/**
	 * Is the cluster with the passed in id FS or greater
	 * @param clusterId
	 */
	public boolean isClusterFSorHigher(long clusterId)	{
		Cluster cluster = (Cluster) elementService.getElement(ElementType.CLUSTER, clusterId);
		return cluster.isFSorGreater();
	}

	private ClusterStatus getClusterStatusFromElement(Cluster cluster) {
		ClusterStatus status = null;
		if (cluster != null) {
			AcquisitionInfo latestAcqInfo =
					acquisitionInfoService.getLatestAcquisition(cluster.getObjId());

			if (latestAcqInfo != null) {

				// Stays -1 when the cluster has no successful acquisition at all.
				long latestSuccessfulCollectionTime = -1;  // Initialize it to an invalid value
				// A successful latest acquisition is also the latest successful one, so the second
				// query is only made after a failure.
				if (latestAcqInfo.getSuccess()) {
					latestSuccessfulCollectionTime = latestAcqInfo.getTime();
				} else {
					AcquisitionInfo latestSuccessfulAcqInfo =
							acquisitionInfoService.getLatestSuccessfulAcquisition(cluster.getObjId());
					if (latestSuccessfulAcqInfo != null) {
						latestSuccessfulCollectionTime = latestSuccessfulAcqInfo.getTime();
					}
				}
				// Reachability and last collection time both come from the latest attempt.
				// Example: a failure at T2 after a success at T1 gives reachable false, last
				// collection T2 and last successful T1.
				status = new ClusterStatus(
						cluster,
						latestAcqInfo.getSuccess(),
						latestAcqInfo.getTime(),
						latestSuccessfulCollectionTime,
						eventDetailsService.getElementDisplayName(cluster),
						false, 0);
			} else {
				// A cluster with no acquisition yet is reported as reachable, with both times -1.
				status = new ClusterStatus(cluster, true, -1, -1,
						eventDetailsService.getElementDisplayName(cluster),
						false, 0);
			}
		}
		return status;
	}

	/**
	 * Method that gets details of the Volume with the given resource key
	 * @param resourceKey is the object on which we need details about
	 */
	public VolumeStatus getVolumeStatus(String resourceKey) {

		Volume volume = (Volume) elementService.getElementByResourceKey(ElementType.VOLUME, resourceKey);

		// Becomes true only for a monitored volume whose statistics query returns without
		// throwing.
		VolumeStatus volumeStatus = null;
		boolean volumeInPolicyGroup = false;
		if (volume != null) {
			// May be null if the cluster lookup yields nothing.
			ClusterStatus clusterStatus = getClusterStatus(volume.getClusterId());
			boolean isVolumeMonitored = false;
			// -1 means the volume has no QoS workload.
			long workloadId = getWorkloadIdByVolume(volume);

			// Monitored requires: not INFINIVOL, not DC, DP only on an FS-or-higher cluster, and
			// an existing workload. For example, a DP volume on an older cluster is not monitored.
			if (volume.getVolumeStyle() != Volume.DerivedVolumeStyle.INFINIVOL &&
					(volume.getVolumeType() != Volume.VolumeType.DP || isClusterFSorHigher(volume.getClusterId())) &&
					(volume.getVolumeType() != Volume.VolumeType.DC) && workloadId != -1 ) {
				isVolumeMonitored = true;
			}

			boolean areVolumeStatsCollected = false;
			Long lastCollectionTime = null;

			if (isVolumeMonitored) {
				try {
					lastCollectionTime = qosVolumeWorkloadStatService.getLatestStatisticsTime(volume.getClusterId(), workloadId);
					// Checked after the statistics query, so an exception from that query leaves
					// the flag false.
					if (volume.getQosPolicyGroupId()!=null)
						volumeInPolicyGroup = true;
				} catch (NetappInterfaceException e) {
					logger.error("Exception while fetching last volume workload statistic.", e);
					// A failed query is treated the same as having no statistics.
					lastCollectionTime = null;
				}


				if (lastCollectionTime != null) {
					areVolumeStatsCollected = true;
				}
			}

			String status = volume.getVolumeStatus();
			// Null covers both unmonitored volumes and volumes without statistics; VolumeStatus
			// stores a primitive long, so null becomes -1.
			if (lastCollectionTime == null) {
				volumeStatus = new VolumeStatus(volume.getObjId(), volume.getResourceKey(), volume.getName(), status, clusterStatus, isVolumeMonitored, areVolumeStatsCollected, -1, isClusterFSorHigher(volume.getClusterId()), volumeInPolicyGroup);
			} else 	{
				volumeStatus = new VolumeStatus(volume.getObjId(), volume.getResourceKey(), volume.getName(), status, clusterStatus, isVolumeMonitored, areVolumeStatsCollected, lastCollectionTime, isClusterFSorHigher(volume.getClusterId()), volumeInPolicyGroup);
			}
		} else {
			// An unknown resource key yields a placeholder with id -1, empty strings, no cluster
			// status and all flags false.
			volumeStatus = new VolumeStatus(-1, "", "", "", null, false, false, -1, false, volumeInPolicyGroup);
		}
		 
			return volumeStatus;
		 
	}

	/**
	 * Queries the workload map for this single volume id and returns -1 when the map is empty,
	 * otherwise the workload's object id.
	 */
	private long getWorkloadIdByVolume(Volume volume) {
		long volumeId = volume.getObjId();
		Map <Long, QosVolumeWorkload> volumeIdToQosVolumeWorkloadMap = qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(Collections.singleton(volumeId));
		if (volumeIdToQosVolumeWorkloadMap.isEmpty()) {
			return -1;
		}
		QosVolumeWorkload volumeWorkload = volumeIdToQosVolumeWorkloadMap.get(volumeId);
		return volumeWorkload.getObjId();
	}

}
