/*
 * Holds the inputs of the quota-add-entry call as a mutable bean. Each field is filled through a
 * setter or a chained with-method and read back through its getter. The annotations on the setters
 * give each field its wire input name and type, mark which inputs are optional, and tag two of
 * them for the ontap-vserver family only. equals and hashCode cover all eleven fields in the same
 * order, so two requests built with the same values compare equal and hash alike.
 */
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

@Api("quota-add-entry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EQUOTADIRECTIVE", "EQUOTAEXISTS", "EQUOTAINVALID", "EQUOTA_POLICY_NOT_FOUND", "EVOLUMEDOESNOTEXIST", 
	"EVOLUMEOFFLINE", "EVOLUMEREADONLY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaAddEntryRequest implements APIRequest<QuotaAddEntryResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// The limits and the threshold are kept as strings rather than numbers, so whatever text the
	// caller supplies is passed on without parsing. Null means the input was never set.
	private String diskLimit;
	private String fileLimit;
	// Boxed so that null can mean not set, which is different from an explicit false.
	private Boolean performUserMapping;
	private String policy;
	private String qtree;
	private String quotaTarget;
	private String quotaType;
	private String softDiskLimit;
	private String softFileLimit;
	private String threshold;
	private String volume;

	// Marked @Optional. The qtree, quota-target, quota-type and volume inputs carry no such mark.
	@Input("disk-limit")
	@Type("string")
	@Optional
	public void setDiskLimit(String diskLimit) {
		this.diskLimit = diskLimit;
	}

	public String getDiskLimit() {
		return this.diskLimit;
	}

	/**
	 * @param diskLimit
	 * @return this object
	 */
	public QuotaAddEntryRequest withDiskLimit(String diskLimit) {
		this.diskLimit = diskLimit;
		// Returning this lets setup be chained, for example new
		// QuotaAddEntryRequest().withVolume(v).withQtree(q). Only the setters carry the wire
		// annotations, and each with-method assigns the same field as its setter.
		return this;
	}

	@Input("file-limit")
	@Type("string")
	@Optional
	public void setFileLimit(String fileLimit) {
		this.fileLimit = fileLimit;
	}

	public String getFileLimit() {
		return this.fileLimit;
	}

	/**
	 * @param fileLimit
	 * @return this object
	 */
	public QuotaAddEntryRequest withFileLimit(String fileLimit) {
		this.fileLimit = fileLimit;
		return this;
	}

	// Besides being optional, this input is tagged for the ontap-vserver family alone, which is
	// narrower than the three families on the class. The policy input below carries the same tag.
	@Input("perform-user-mapping")
	@Type("boolean")
	@Optional
	@Family("ontap-vserver")
	public void setPerformUserMapping(Boolean performUserMapping) {
		this.performUserMapping = performUserMapping;
	}

	// Returns null when the flag was never set, so unboxing the result straight into a boolean
	// throws NullPointerException.
	public Boolean isPerformUserMapping() {
		return this.performUserMapping;
	}

	/**
	 * @param performUserMapping
	 * @return this object
	 */
	public QuotaAddEntryRequest withPerformUserMapping(Boolean performUserMapping) {
		this.performUserMapping = performUserMapping;
		return this;
	}

	@Input("policy")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getPolicy() {
		return this.policy;
	}

	/**
	 * @param policy
	 * @return this object
	 */
	public QuotaAddEntryRequest withPolicy(String policy) {
		this.policy = policy;
		return this;
	}

	// No @Optional here: qtree is one of the four inputs of this request left without that mark.
	@Input("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	/**
	 * @param qtree
	 * @return this object
	 */
	public QuotaAddEntryRequest withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	@Input("quota-target")
	@Type("string")
	public void setQuotaTarget(String quotaTarget) {
		this.quotaTarget = quotaTarget;
	}

	public String getQuotaTarget() {
		return this.quotaTarget;
	}

	/**
	 * @param quotaTarget
	 * @return this object
	 */
	public QuotaAddEntryRequest withQuotaTarget(String quotaTarget) {
		this.quotaTarget = quotaTarget;
		return this;
	}

	// The only input of this request tagged @Internable.
	@Input("quota-type")
	@Type("string")
	@Internable
	public void setQuotaType(String quotaType) {
		this.quotaType = quotaType;
	}

	public String getQuotaType() {
		return this.quotaType;
	}

	/**
	 * @param quotaType
	 * @return this object
	 */
	public QuotaAddEntryRequest withQuotaType(String quotaType) {
		this.quotaType = quotaType;
		return this;
	}

	@Input("soft-disk-limit")
	@Type("string")
	@Optional
	public void setSoftDiskLimit(String softDiskLimit) {
		this.softDiskLimit = softDiskLimit;
	}

	public String getSoftDiskLimit() {
		return this.softDiskLimit;
	}

	/**
	 * @param softDiskLimit
	 * @return this object
	 */
	public QuotaAddEntryRequest withSoftDiskLimit(String softDiskLimit) {
		this.softDiskLimit = softDiskLimit;
		return this;
	}

	@Input("soft-file-limit")
	@Type("string")
	@Optional
	public void setSoftFileLimit(String softFileLimit) {
		this.softFileLimit = softFileLimit;
	}

	public String getSoftFileLimit() {
		return this.softFileLimit;
	}

	/**
	 * @param softFileLimit
	 * @return this object
	 */
	public QuotaAddEntryRequest withSoftFileLimit(String softFileLimit) {
		this.softFileLimit = softFileLimit;
		return this;
	}

	@Input("threshold")
	@Type("string")
	@Optional
	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	public String getThreshold() {
		return this.threshold;
	}

	/**
	 * @param threshold
	 * @return this object
	 */
	public QuotaAddEntryRequest withThreshold(String threshold) {
		this.threshold = threshold;
		return this;
	}

	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	/**
	 * @param volume
	 * @return this object
	 */
	public QuotaAddEntryRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	/*
	     * @see java.lang.Object#equals(java.lang.Object)
	     */
	 public boolean equals(Object obj){
	// Identity shortcut. The instanceof test that follows also returns false for null.
	if(obj == this) return true;
	if(!(obj instanceof QuotaAddEntryRequest)) return false;
	QuotaAddEntryRequest that = (QuotaAddEntryRequest)obj;
		 // Compares field by field with null-safe equality, so two unset fields count as equal.
		 // Two requests that differ only in threshold, for example, are not equal.
		 return new EqualsBuilder()
	.append(diskLimit, that.diskLimit)
	.append(fileLimit, that.fileLimit)
	.append(performUserMapping, that.performUserMapping)
	.append(policy, that.policy)
	.append(qtree, that.qtree)
	.append(quotaTarget, that.quotaTarget)
	.append(quotaType, that.quotaType)
	.append(softDiskLimit, that.softDiskLimit)
	.append(softFileLimit, that.softFileLimit)
	.append(threshold, that.threshold)
	.append(volume, that.volume)
		 .isEquals();
	}
	    /*
	     * @see java.lang.Object#hashCode()
	     */
	 public int hashCode(){
	 // Appends the same fields in the same order as equals, so equal requests get equal hashes. A
	 // field added to one method must be added to the other. When every field is null, each append
	 // only multiplies the running total by 37, which gives 17 times 37 to the eleventh power,
	 // wrapped to an int.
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
