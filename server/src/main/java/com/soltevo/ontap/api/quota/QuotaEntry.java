/*
 * Describes one quota entry as the typedef element quota-entry, with fourteen fields read and
 * written through getters, setters and chained with-methods. Every field is marked @Optional, so
 * any of them may be null. The setter annotations split the fields by family: the limits,
 * threshold, policy, user-mapping flag and vserver are tagged ontap-cluster and ontap-vserver, and
 * line is tagged ontap-c and vfiler. Qtree, quota target, quota type, volume and the nested error
 * carry no family tag. The nested QuotaError is compared and hashed through its own equals and
 * hashCode.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("quota-entry")
public class QuotaEntry implements Serializable {
	private static final long serialVersionUID = 1L;
	private String diskLimit;
	private String fileLimit;
	/**
	 * The only field tagged for the ontap-c and vfiler families. The structured limit fields are
	 * tagged for the other two families instead.
	 */
	private String line;
	/**
	 * Boxed, so null stands for unset, which is different from false.
	 */
	private Boolean performUserMapping;
	private String policy;
	private String qtree;
	/**
	 * Nested value that is null when no error element was set. It affects equality and hashing
	 * only through QuotaError's own methods.
	 */
	private QuotaError quotaError;
	private String quotaTarget;
	private String quotaType;
	private String softDiskLimit;
	private String softFileLimit;
	private String threshold;
	private String volume;
	/**
	 * A field that neither request type has. It is tagged for the ontap-cluster and ontap-vserver
	 * families.
	 */
	private String vserver;

	@Element("disk-limit")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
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
	public QuotaEntry withDiskLimit(String diskLimit) {
		this.diskLimit = diskLimit;
		// Returning this lets an entry be built in one expression, for example new
		// QuotaEntry().withVolume(v).withQtree(q).withQuotaType(t).
		return this;
	}

	@Element("file-limit")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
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
	public QuotaEntry withFileLimit(String fileLimit) {
		this.fileLimit = fileLimit;
		return this;
	}

	/**
	 * Tagged for ontap-c and vfiler, the opposite pair from the limit fields around it.
	 */
	@Element("line")
	@Type("string")
	@Optional
	@Family({"ontap-c", "vfiler"})
	public void setLine(String line) {
		this.line = line;
	}

	public String getLine() {
		return this.line;
	}

	/**
	 * @param line
	 * @return this object
	 */
	public QuotaEntry withLine(String line) {
		this.line = line;
		return this;
	}

	@Element("perform-user-mapping")
	@Type("boolean")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setPerformUserMapping(Boolean performUserMapping) {
		this.performUserMapping = performUserMapping;
	}

	/**
	 * Returns null when the flag was never set, so unboxing the result straight into a boolean
	 * throws NullPointerException.
	 */
	public Boolean isPerformUserMapping() {
		return this.performUserMapping;
	}

	/**
	 * @param performUserMapping
	 * @return this object
	 */
	public QuotaEntry withPerformUserMapping(Boolean performUserMapping) {
		this.performUserMapping = performUserMapping;
		return this;
	}

	@Element("policy")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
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
	public QuotaEntry withPolicy(String policy) {
		this.policy = policy;
		return this;
	}

	@Element("qtree")
	@Type("string")
	@Optional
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
	public QuotaEntry withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	@Element("quota-error")
	@Type("quota-error")
	@Optional
	public void setQuotaError(QuotaError quotaError) {
		this.quotaError = quotaError;
	}

	public QuotaError getQuotaError() {
		return this.quotaError;
	}

	/**
	 * @param quotaError
	 * @return this object
	 */
	public QuotaEntry withQuotaError(QuotaError quotaError) {
		this.quotaError = quotaError;
		return this;
	}

	@Element("quota-target")
	@Type("string")
	@Optional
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
	public QuotaEntry withQuotaTarget(String quotaTarget) {
		this.quotaTarget = quotaTarget;
		return this;
	}

	@Element("quota-type")
	@Type("string")
	@Optional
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
	public QuotaEntry withQuotaType(String quotaType) {
		this.quotaType = quotaType;
		return this;
	}

	@Element("soft-disk-limit")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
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
	public QuotaEntry withSoftDiskLimit(String softDiskLimit) {
		this.softDiskLimit = softDiskLimit;
		return this;
	}

	@Element("soft-file-limit")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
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
	public QuotaEntry withSoftFileLimit(String softFileLimit) {
		this.softFileLimit = softFileLimit;
		return this;
	}

	@Element("threshold")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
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
	public QuotaEntry withThreshold(String threshold) {
		this.threshold = threshold;
		return this;
	}

	@Element("volume")
	@Type("string")
	@Optional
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
	public QuotaEntry withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * Tagged for the same two families as the limit fields.
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	/**
	 * @param vserver
	 * @return this object
	 */
	public QuotaEntry withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	/*
	     * @see java.lang.Object#equals(java.lang.Object)
	     */
	 public boolean equals(Object obj){
	// Identity shortcut. The instanceof test also rejects null.
	if(obj == this) return true;
	if(!(obj instanceof QuotaEntry)) return false;
	QuotaEntry that = (QuotaEntry)obj;
		 // Compares all fourteen fields with null-safe equality. For quotaError this calls
		 // QuotaError.equals, so two entries whose errors hold the same detail, errno and reason
		 // are equal even when the error objects are distinct.
		 return new EqualsBuilder()
	.append(diskLimit, that.diskLimit)
	.append(fileLimit, that.fileLimit)
	.append(line, that.line)
	.append(performUserMapping, that.performUserMapping)
	.append(policy, that.policy)
	.append(qtree, that.qtree)
	.append(quotaError, that.quotaError)
	.append(quotaTarget, that.quotaTarget)
	.append(quotaType, that.quotaType)
	.append(softDiskLimit, that.softDiskLimit)
	.append(softFileLimit, that.softFileLimit)
	.append(threshold, that.threshold)
	.append(volume, that.volume)
	.append(vserver, that.vserver)
		 .isEquals();
	}
	    /*
	     * @see java.lang.Object#hashCode()
	     */
	 public int hashCode(){
	 // Uses the same fields in the same order as equals. A non-null quotaError contributes its own
	 // hashCode, and a null field only multiplies the total by 37.
	 return new HashCodeBuilder()
	.append(diskLimit)
	.append(fileLimit)
	.append(line)
	.append(performUserMapping)
	.append(policy)
	.append(qtree)
	.append(quotaError)
	.append(quotaTarget)
	.append(quotaType)
	.append(softDiskLimit)
	.append(softFileLimit)
	.append(threshold)
	.append(volume)
	.append(vserver)
	 .toHashCode();
	}
	 
}
