/*
 * Holds one capacity row for a qtree quota: the owning cluster, SVM and volume by id and name, the
 * quota type with its user or group, disk and file usage with hard and soft limits, and four flags
 * saying whether each limit is unlimited. Each field has a plain getter and setter that store or
 * return it unchanged, with no checks. The class therefore keeps no rule between fields, and
 * whoever fills it decides which values belong together. Because it implements IFetchData, it can
 * be passed wherever that interface is expected.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.domain.resource.QuotaType;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

public class QtreeCapacityData implements IFetchData{
	private HealthStatus status;
	private String clusterName;
	/**
	 * Ids are boxed Long, so an unset id reads as null rather than zero, and unboxing it into a
	 * long throws NullPointerException.
	 */
	private Long clusterId;
	private Long svmId;
	private String svmName;
	private String volumeName;
	private Long volumeId;
	private String qtreeName;
	private Long qtreeId;
	private QuotaType quotaType;
	private String userOrGroup;
	/**
	 * Usage percentages and disk limits are Double while file limits are Long. Nothing ties a
	 * limit to its unlimited flag, so diskHardLimit may hold a number while diskHardLimitUnlimited
	 * is true.
	 */
	private Double diskUsedPercentage;
	private Double diskHardLimit;
	private Double diskSoftLimit;
	private Double filesUsedPercentage;
	private Long filesHardLimit;
	private Long filesSoftLimit;
	private String clusterFqdn;
	/**
	 * The four unlimited flags are Boolean wrappers, so each has three states: true, false, or
	 * null when never set. Test with Boolean.TRUE.equals(...) so that null counts as false.
	 */
	private Boolean diskHardLimitUnlimited ;
	private Boolean diskSoftLimitUnlimited ;
	private Boolean fileHardLimitUnlimited ;
	private Boolean fileSoftLimitUnlimited ;

	public HealthStatus getStatus() {
		return status;
	}

	public void setStatus(HealthStatus status) {
		this.status = status;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	/**
	 * @return the clusterId
	 */
	public Long getClusterId() {
		return clusterId;
	}

	/**
	 * @param clusterId the clusterId to set
	 */
	public void setClusterId(Long clusterId) {
		this.clusterId = clusterId;
	}

	public String getSvmName() {
		return svmName;
	}

	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	/**
	 * @return the svmId
	 */
	public Long getSvmId() {
		return svmId;
	}

	/**
	 * @param svmId the svmId to set
	 */
	public void setSvmId(Long svmId) {
		this.svmId = svmId;
	}

	public String getVolumeName() {
		return volumeName;
	}

	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	/**
	 * @return the volumeId
	 */
	public Long getVolumeId() {
		return volumeId;
	}

	/**
	 * @param volumeId the volumeId to set
	 */
	public void setVolumeId(Long volumeId) {
		this.volumeId = volumeId;
	}

	public String getQtreeName() {
		return qtreeName;
	}

	public void setQtreeName(String qtreeName) {
		this.qtreeName = qtreeName;
	}

	/**
	 * @return the qtreeId
	 */
	public Long getQtreeId() {
		return qtreeId;
	}

	/**
	 * @param qtreeId the qtreeId to set
	 */
	public void setQtreeId(Long qtreeId) {
		this.qtreeId = qtreeId;
	}

	public QuotaType getQuotaType() {
		return quotaType;
	}

	public void setQuotaType(QuotaType quotaType) {
		this.quotaType = quotaType;
	}

	public String getUserOrGroup() {
		return userOrGroup;
	}

	public void setUserOrGroup(String userOrGroup) {
		this.userOrGroup = userOrGroup;
	}

	public Double getDiskUsedPercentage() {
		return diskUsedPercentage;
	}

	/**
	 * The parameter name differs from the field, but the JavaBeans property stays
	 * diskUsedPercentage because it is taken from the method name.
	 */
	public void setDiskUsedPercentage(Double diskUsedPerc) {
		this.diskUsedPercentage = diskUsedPerc;
	}

	public Double getDiskHardLimit() {
		return diskHardLimit;
	}

	public void setDiskHardLimit(Double diskHardLimit) {
		this.diskHardLimit = diskHardLimit;
	}

	public Double getDiskSoftLimit() {
		return diskSoftLimit;
	}

	public void setDiskSoftLimit(Double diskSoftLimit) {
		this.diskSoftLimit = diskSoftLimit;
	}

	public Double getFilesUsedPercentage() {
		return filesUsedPercentage;
	}

	public void setFilesUsedPercentage(Double filesUsedPerc) {
		this.filesUsedPercentage = filesUsedPerc;
	}

	public Long getFilesHardLimit() {
		return filesHardLimit;
	}

	public void setFilesHardLimit(Long filesHardLimit) {
		this.filesHardLimit = filesHardLimit;
	}

	public Long getFilesSoftLimit() {
		return filesSoftLimit;
	}

	public void setFilesSoftLimit(Long filesSoftLimit) {
		this.filesSoftLimit = filesSoftLimit;
	}

	public String getClusterFqdn() {
		return clusterFqdn;
	}

	public void setClusterFqdn(String clusterFqdn) {
		this.clusterFqdn = clusterFqdn;
	}

	public Boolean getDiskHardLimitUnlimited() {
		return diskHardLimitUnlimited;
	}

	public void setDiskHardLimitUnlimited(Boolean diskHardLimitUnlimited) {
		this.diskHardLimitUnlimited = diskHardLimitUnlimited;
	}

	public Boolean getDiskSoftLimitUnlimited() {
		return diskSoftLimitUnlimited;
	}

	public void setDiskSoftLimitUnlimited(Boolean diskSoftLimitUnlimited) {
		this.diskSoftLimitUnlimited = diskSoftLimitUnlimited;
	}

	/**
	 * These accessors use the singular "file" prefix while the limit values use "files", so the
	 * bean properties are fileHardLimitUnlimited and filesHardLimit. Any name-based mapping must
	 * match each spelling exactly.
	 */
	public Boolean getFileHardLimitUnlimited() {
		return fileHardLimitUnlimited;
	}

	public void setFileHardLimitUnlimited(Boolean fileHardLimitUnlimited) {
		this.fileHardLimitUnlimited = fileHardLimitUnlimited;
	}

	public Boolean getFileSoftLimitUnlimited() {
		return fileSoftLimitUnlimited;
	}

	public void setFileSoftLimitUnlimited(Boolean fileSoftLimitUnlimited) {
		this.fileSoftLimitUnlimited = fileSoftLimitUnlimited;
	}
}
