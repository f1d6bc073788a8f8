/*
 * Bundles three lists sent together to the GUI's volume-mapping view: cluster aggregate details,
 * the project's volumes, and the volume-to-target mappings. Each list is set and read on its own,
 * and no code here links the lists to each other or checks their sizes.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.List;

public class VolumeMapObj implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ClusterAggregateInfo> clusterAggregateInfoList;

	private List<CbtProjectVolumeInfo> projectVolumesInfoList;

	private List<VolumeMappingInfo> projectVolumeMappingInfoList;

	public List<CbtProjectVolumeInfo> getProjectVolumesInfoList() {
		return projectVolumesInfoList;
	}

	/**
	 * Stores the caller's list reference itself, so changes made to that list afterwards are seen
	 * through the getter.
	 */
	public void setProjectVolumesInfoList(List<CbtProjectVolumeInfo> volumes) {
		this.projectVolumesInfoList = volumes;
	}

	public List<ClusterAggregateInfo> getClusterAggregateInfoList() {
		return clusterAggregateInfoList;
	}

	public void setClusterAggregateInfoList(List<ClusterAggregateInfo> clusterAggregateInfoList) {
		this.clusterAggregateInfoList = clusterAggregateInfoList;
	}

	public List<VolumeMappingInfo> getProjectVolumeMappingInfoList() {
		return projectVolumeMappingInfoList;
	}

	public void setProjectVolumeMappingInfoList(List<VolumeMappingInfo> projectVolumeMappingInfoList) {
		this.projectVolumeMappingInfoList = projectVolumeMappingInfoList;
	}

}
