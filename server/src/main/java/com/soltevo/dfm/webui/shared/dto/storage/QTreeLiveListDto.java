package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Qtree row for the live list; each limit has a matching Unlimited flag, and all values are boxed,
 * so null means the value was not set.
 */
public class QTreeLiveListDto extends ManagedObjectDto {

	/**
	 * Volume and vserver are held as references; the field metadata maps them to separate name and
	 * id columns.
	 */
	private ManagedObjectReferenceDto volume;
	private ManagedObjectReferenceDto vserver;

	private Long diskHardLimit;
	private Long diskSoftLimit;
	private Long diskThreshold;
	private Long diskTotal;

	/**
	 * These flags sit beside the numeric limits; a reader should check the flag as well as the
	 * number.
	 */
	private Boolean diskHardLimitUnlimited;
	private Boolean diskSoftLimitUnlimited;
	private Boolean diskThresholdUnlimited;
	private Boolean fileUsedUnlimited;
	private Boolean fileHardLimitUnlimited;
	private Boolean fileSoftLimitUnlimited;

	private Long fileHardLimit;
	private Long fileSoftLimit;

	/**
	 * Percentages are stored as given; nothing here checks their range.
	 */
	private Double diskUsedPercent;
	private Double fileUsedPercent;

	/**
	 * Quota presence is kept in its own field, separate from the limits.
	 */
	private Boolean isQuotaSet;
	/**
	 * @return the volume
	 */
	public ManagedObjectReferenceDto getVolume() {
		return volume;
	}

	/**
	 * @param volume the volume to set
	 */
	public void setVolume(ManagedObjectReferenceDto volume) {
		this.volume = volume;
	}

	/**
	 * @return the vserver
	 */
	public ManagedObjectReferenceDto getVserver() {
		return vserver;
	}

	/**
	 * @param vserver the vserver to set
	 */
	public void setVserver(ManagedObjectReferenceDto vserver) {
		this.vserver = vserver;
	}

	/**
	 * @return the diskHardLimit
	 */
	public Long getDiskHardLimit() {
		return diskHardLimit;
	}

	/**
	 * @param diskHardLimit the diskHardLimit to set
	 */
	public void setDiskHardLimit(Long diskHardLimit) {
		this.diskHardLimit = diskHardLimit;
	}

	/**
	 * @return the diskSoftLimit
	 */
	public Long getDiskSoftLimit() {
		return diskSoftLimit;
	}

	/**
	 * @param diskSoftLimit the diskSoftLimit to set
	 */
	public void setDiskSoftLimit(Long diskSoftLimit) {
		this.diskSoftLimit = diskSoftLimit;
	}

	/**
	 * @return the diskThreshold
	 */
	public Long getDiskThreshold() {
		return diskThreshold;
	}

	/**
	 * @param diskThreshold the diskThreshold to set
	 */
	public void setDiskThreshold(Long diskThreshold) {
		this.diskThreshold = diskThreshold;
	}

	/**
	 * @return the diskUsedPercent
	 */
	public Double getDiskUsedPercent() {
		return diskUsedPercent;
	}

	/**
	 * @param diskUsedPercent the diskUsedPercent to set
	 */
	public void setDiskUsedPercent(Double diskUsedPercent) {
		this.diskUsedPercent = diskUsedPercent;
	}

	/**
	 * @return the fileUsedPercent
	 */
	public Double getFileUsedPercent() {
		return fileUsedPercent;
	}

	/**
	 * @param fileUsedPercent the fileUsedPercent to set
	 */
	public void setFileUsedPercent(Double fileUsedPercent) {
		this.fileUsedPercent = fileUsedPercent;
	}

	/**
	 * @return the fileHardLimit
	 */
	public Long getFileHardLimit() {
		return fileHardLimit;
	}

	/**
	 * @param fileHardLimit the fileHardLimit to set
	 */
	public void setFileHardLimit(Long fileHardLimit) {
		this.fileHardLimit = fileHardLimit;
	}

	/**
	 * @return the fileSoftLimit
	 */
	public Long getFileSoftLimit() {
		return fileSoftLimit;
	}

	/**
	 * @param fileSoftLimit the fileSoftLimit to set
	 */
	public void setFileSoftLimit(Long fileSoftLimit) {
		this.fileSoftLimit = fileSoftLimit;
	}

	/**
	 * @return the diskTotal
	 */
	public Long getDiskTotal() {
		return diskTotal;
	}

	/**
	 * @param diskTotal the diskTotal to set
	 */
	public void setDiskTotal(Long diskTotal) {
		this.diskTotal = diskTotal;
	}

	/**
	 * @return the diskHardLimitUnlimited
	 */
	public Boolean getDiskHardLimitUnlimited() {
		return diskHardLimitUnlimited;
	}

	/**
	 * @param diskHardLimitUnlimited the diskHardLimitUnlimited to set
	 */
	public void setDiskHardLimitUnlimited(Boolean diskHardLimitUnlimited) {
		this.diskHardLimitUnlimited = diskHardLimitUnlimited;
	}

	/**
	 * @return the diskSoftLimitUnlimited
	 */
	public Boolean getDiskSoftLimitUnlimited() {
		return diskSoftLimitUnlimited;
	}

	/**
	 * @param diskSoftLimitUnlimited the diskSoftLimitUnlimited to set
	 */
	public void setDiskSoftLimitUnlimited(Boolean diskSoftLimitUnlimited) {
		this.diskSoftLimitUnlimited = diskSoftLimitUnlimited;
	}

	/**
	 * @return the diskThresholdUnlimited
	 */
	public Boolean getDiskThresholdUnlimited() {
		return diskThresholdUnlimited;
	}

	/**
	 * @param diskThresholdUnlimited the diskThresholdUnlimited to set
	 */
	public void setDiskThresholdUnlimited(Boolean diskThresholdUnlimited) {
		this.diskThresholdUnlimited = diskThresholdUnlimited;
	}

	/**
	 * @return the fileUsedUnlimited
	 */
	public Boolean getFileUsedUnlimited() {
		return fileUsedUnlimited;
	}

	/**
	 * @param fileUsedUnlimited the fileUsedUnlimited to set
	 */
	public void setFileUsedUnlimited(Boolean fileUsedUnlimited) {
		this.fileUsedUnlimited = fileUsedUnlimited;
	}

	/**
	 * @return the fileHardLimitUnlimited
	 */
	public Boolean getFileHardLimitUnlimited() {
		return fileHardLimitUnlimited;
	}

	/**
	 * @param fileHardLimitUnlimited the fileHardLimitUnlimited to set
	 */
	public void setFileHardLimitUnlimited(Boolean fileHardLimitUnlimited) {
		this.fileHardLimitUnlimited = fileHardLimitUnlimited;
	}

	/**
	 * @return the fileSoftLimitUnlimited
	 */
	public Boolean getFileSoftLimitUnlimited() {
		return fileSoftLimitUnlimited;
	}

	/**
	 * @param fileSoftLimitUnlimited the fileSoftLimitUnlimited to set
	 */
	public void setFileSoftLimitUnlimited(Boolean fileSoftLimitUnlimited) {
		this.fileSoftLimitUnlimited = fileSoftLimitUnlimited;
	}

	/**
	 * Accessor names keep the "is" prefix inside the get/set names, matching the isQuotaSet field
	 * constant.
	 */
	public Boolean getIsQuotaSet() {
		return isQuotaSet;
	}

	public void setIsQuotaSet(Boolean isQuotaSet) {
		this.isQuotaSet = isQuotaSet;
	}
}
