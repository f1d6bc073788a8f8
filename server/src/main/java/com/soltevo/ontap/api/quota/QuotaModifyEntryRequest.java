package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies a quota rule identified by volume, qtree, quota type and quota target.
 */
@Api("quota-modify-entry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EQUOTADIRECTIVE", "EQUOTADOESNOTEXIST", "EQUOTAINVALID", "EQUOTA_POLICY_NOT_FOUND", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaModifyEntryRequest implements APIRequest<QuotaModifyEntryResponse>, Serializable {

	// Part of the serialized form of this request.
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Disk space hard limit.
	 * </p>
	 */
	private String diskLimit;

	// Left null, the element is not sent.
	@Input("disk-limit")
	@Type("string")
	@Optional
	public void setDiskLimit(String diskLimit) {
		this.diskLimit = diskLimit;
	}
	/**
	 * <p>
	 * Disk space hard limit.
	 * </p>
	 */
	public String getDiskLimit() {
		return diskLimit;
	}
	/**
	 * <p>
	 * Disk space hard limit.
	 * </p>
	 * 
	 * @param diskLimit - Disk space hard limit
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withDiskLimit(String diskLimit) {
		this.diskLimit = diskLimit;
		return this;
	}

	/**
	 * <p>
	 * File number hard limit.
	 * </p>
	 */
	private String fileLimit;

	@Input("file-limit")
	@Type("string")
	@Optional
	public void setFileLimit(String fileLimit) {
		this.fileLimit = fileLimit;
	}
	/**
	 * <p>
	 * File number hard limit.
	 * </p>
	 */
	public String getFileLimit() {
		return fileLimit;
	}
	/**
	 * <p>
	 * File number hard limit.
	 * </p>
	 * 
	 * @param fileLimit - File number hard limit
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withFileLimit(String fileLimit) {
		this.fileLimit = fileLimit;
		return this;
	}

	/**
	 * <p>
	 * Whether user name mapping is performed for the quota target.
	 * </p>
	 */
	private Boolean performUserMapping;

	// Marked for the ontap-vserver family only, unlike the class as a whole; set it only when the
	// target belongs to that family.
	@Input("perform-user-mapping")
	@Type("boolean")
	@Optional
	@Family("ontap-vserver")
	public void setPerformUserMapping(Boolean performUserMapping) {
		this.performUserMapping = performUserMapping;
	}
	/**
	 * <p>
	 * Whether user name mapping is performed for the quota target.
	 * </p>
	 */
	public Boolean isPerformUserMapping() {
		return performUserMapping;
	}
	/**
	 * <p>
	 * Whether user name mapping is performed for the quota target.
	 * </p>
	 * 
	 * @param performUserMapping - Perform User Mapping
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withPerformUserMapping(Boolean performUserMapping) {
		this.performUserMapping = performUserMapping;
		return this;
	}

	/**
	 * <p>
	 * Quota Policy Name.
	 * </p>
	 */
	private String policy;

	// Marked for the ontap-vserver family only, like performUserMapping; the quota policy errno
	// listed on the class may be raised for this input.
	@Input("policy")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setPolicy(String policy) {
		this.policy = policy;
	}
	/**
	 * <p>
	 * Quota Policy Name.
	 * </p>
	 */
	public String getPolicy() {
		return policy;
	}
	/**
	 * <p>
	 * Quota Policy Name.
	 * </p>
	 * 
	 * @param policy - Quota Policy Name
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withPolicy(String policy) {
		this.policy = policy;
		return this;
	}

	/**
	 * <p>
	 * Qtree Name. Specify the qtree on which the rule is to be
	 * modified.
	 * </p>
	 */
	private String qtree;

	// Not marked optional; the qtree together with volume, quota type and quota target identifies
	// the rule to change.
	@Input("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}
	/**
	 * <p>
	 * Qtree Name. Specify the qtree on which the rule is to be
	 * modified.
	 * </p>
	 */
	public String getQtree() {
		return qtree;
	}
	/**
	 * <p>
	 * Qtree Name. Specify the qtree on which the rule is to be
	 * modified.
	 * </p>
	 * 
	 * @param qtree - Qtree Name
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	/**
	 * <p>
	 * String representation of the object to be targeted by the modification.
	 * </p>
	 */
	private String quotaTarget;
	
	// Required, with no format check here; the string is sent as given.
	@Input("quota-target")
	@Type("string")
	public void setQuotaTarget(String quotaTarget) {
		this.quotaTarget = quotaTarget;
	}
	/**
	 * <p>
	 * String representation of the object to be targeted by the modification.
	 * </p>
	 */
	public String getQuotaTarget() {
		return quotaTarget;
	}
	/**
	 * <p>
	 * String representation of the object to be targeted by the modification.
	 * </p>
	 * 
	 * @param quotaTarget - String representation of Object
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withQuotaTarget(String quotaTarget) {
		this.quotaTarget = quotaTarget;
		return this;
	}

	/**
	 * <p>
	 * Quota Type of the quota rule.
	 * </p>
	 */
	private String quotaType;

	// Required and marked Internable, unlike any other input here.
	@Input("quota-type")
	@Type("string")
	@Internable
	public void setQuotaType(String quotaType) {
		this.quotaType = quotaType;
	}

	/**
	 * <p>
	 * Quota Type of the quota rule.
	 * </p>
	 */
	public String getQuotaType() {
		return quotaType;
	}

	/**
	 * <p>
	 * Quota Type of the quota rule.
	 * </p>
	 * 
	 * @param quotaType - Quota Type
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withQuotaType(String quotaType) {
		this.quotaType = quotaType;
		return this;
	}

	/**
	 * <p>
	 * Soft disk space limit.
	 * </p>
	 */
	private String softDiskLimit;

	// Soft limits are optional and independent of the hard limits; nothing here checks that a soft
	// limit is below its hard limit.
	@Input("soft-disk-limit")
	@Type("string")
	@Optional
	public void setSoftDiskLimit(String softDiskLimit) {
		this.softDiskLimit = softDiskLimit;
	}
	/**
	 * <p>
	 * Soft disk space limit.
	 * </p>
	 */
	public String getSoftDiskLimit() {
		return softDiskLimit;
	}
	/**
	 * <p>
	 * Soft disk space limit.
	 * </p>
	 * 
	 * @param softDiskLimit - Soft disk space limit
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withSoftDiskLimit(String softDiskLimit) {
		this.softDiskLimit = softDiskLimit;
		return this;
	}

	/**
	 * <p>
	 * Soft file number limit.
	 * </p>
	 */
	private String softFileLimit;

	@Input("soft-file-limit")
	@Type("string")
	@Optional
	public void setSoftFileLimit(String softFileLimit) {
		this.softFileLimit = softFileLimit;
	}
	/**
	 * <p>
	 * Soft file number limit.
	 * </p>
	 */
	public String getSoftFileLimit() {
		return softFileLimit;
	}
	/**
	 * <p>
	 * Soft file number limit.
	 * </p>
	 * 
	 * @param softFileLimit - Soft file number limit
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withSoftFileLimit(String softFileLimit) {
		this.softFileLimit = softFileLimit;
		return this;
	}

	/**
	 * <p>
	 * Quota space usage threshold.
	 * </p>
	 */
	private String threshold;

	// Kept as a string like the limits, so no numeric check or unit conversion happens on this
	// side.
	@Input("threshold")
	@Type("string")
	@Optional
	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}
	/**
	 * <p>
	 * Quota space usage threshold.
	 * </p>
	 */
	public String getThreshold() {
		return threshold;
	}
	/**
	 * <p>
	 * Quota space usage threshold.
	 * </p>
	 * 
	 * @param threshold - Quota space usage threshold
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withThreshold(String threshold) {
		this.threshold = threshold;
		return this;
	}

	/**
	 * <p>
	 * Volume Name. Specify the volume to which the rule is applied.
	 * </p>
	 */
	private String volume;

	// Required; the rule is looked up in this volume, which can fail with EVOLUMEDOESNOTEXIST.
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}
	/**
	 * <p>
	 * Volume Name. Specify the volume to which the rule is applied.
	 * </p>
	 */
	public String getVolume() {
		return volume;
	}
	/**
	 * <p>
	 * Volume Name. Specify the volume to which the rule is applied.
	 * </p>
	 * 
	 * @param volume - Volume Name
	 * @return {@link QuotaModifyEntryRequest}
	 */
	public QuotaModifyEntryRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// Every input takes part, so requests changing the same rule with different limits are not
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QuotaModifyEntryRequest)) {
			return false;
		}
		QuotaModifyEntryRequest that = (QuotaModifyEntryRequest)obj;
		return new EqualsBuilder()
			.append(this.diskLimit, that.diskLimit)
			.append(this.fileLimit, that.fileLimit)
			.append(this.performUserMapping, that.performUserMapping)
			.append(this.policy, that.policy)
			.append(this.qtree, that.qtree)
			.append(this.quotaTarget, that.quotaTarget)
			.append(this.quotaType, that.quotaType)
			.append(this.softDiskLimit, that.softDiskLimit)
			.append(this.softFileLimit, that.softFileLimit)
			.append(this.threshold, that.threshold)
			.append(this.volume, that.volume)
			.isEquals();
	}

	// Hashes the same eleven fields as equals, in the same order.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(diskLimit)
			.append(fileLimit)
			.append(performUserMapping)
			.append(policy)
			.append(qtree)
			.append(quotaTarget)
			.append(quotaType)
			.append(softDiskLimit)
			.append(softFileLimit)
			.append(threshold)
			.append(volume)
			.toHashCode();
	}
}
