/*
 * Holds the five inputs of the quota-delete-entry call: policy, qtree, quota target, quota type
 * and volume. Values go in through setters or chained with-methods and come out through getters,
 * and the setter annotations give each one its wire name and type. Its error list is shorter than
 * the add call's, and equals and hashCode cover all five fields in one fixed order.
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

@Api("quota-delete-entry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EQUOTADIRECTIVE", "EQUOTADOESTEXIST", "EQUOTAINVALID", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaDeleteEntryRequest implements APIRequest<QuotaDeleteEntryResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String policy;
	private String qtree;
	private String quotaTarget;
	private String quotaType;
	private String volume;

	// Policy is the only optional input here, and only the ontap-vserver family takes it. The
	// other four inputs carry no @Optional mark.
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
	public QuotaDeleteEntryRequest withPolicy(String policy) {
		this.policy = policy;
		// Returning this lets calls chain, for example new
		// QuotaDeleteEntryRequest().withVolume(v).withQtree(q).withQuotaType(t).
		return this;
	}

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
	public QuotaDeleteEntryRequest withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}

	// Unlike the add request, quota-target here is tagged @Internable, as quota-type is.
	@Input("quota-target")
	@Type("string")
	@Internable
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
	public QuotaDeleteEntryRequest withQuotaTarget(String quotaTarget) {
		this.quotaTarget = quotaTarget;
		return this;
	}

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
	public QuotaDeleteEntryRequest withQuotaType(String quotaType) {
		this.quotaType = quotaType;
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
	public QuotaDeleteEntryRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	/*
	     * @see java.lang.Object#equals(java.lang.Object)
	     */
	 public boolean equals(Object obj){
	// Identity shortcut. Null and objects of other types fail the instanceof test.
	if(obj == this) return true;
	if(!(obj instanceof QuotaDeleteEntryRequest)) return false;
	QuotaDeleteEntryRequest that = (QuotaDeleteEntryRequest)obj;
		 // Null-safe comparison of all five fields, so two unset fields count as equal.
		 return new EqualsBuilder()
	.append(policy, that.policy)
	.append(qtree, that.qtree)
	.append(quotaTarget, that.quotaTarget)
	.append(quotaType, that.quotaType)
	.append(volume, that.volume)
		 .isEquals();
	}
	    /*
	     * @see java.lang.Object#hashCode()
	     */
	 public int hashCode(){
	 // Appends the same fields in the same order as equals. When all five are null, each append
	 // only multiplies by 37, so the result is 17 times 37 to the fifth power, which is
	 // 1,178,847,269.
	 return new HashCodeBuilder()
	.append(policy)
	.append(qtree)
	.append(quotaTarget)
	.append(quotaType)
	.append(volume)
	 .toHashCode();
	}
	 
}
