package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Quota status information for quotas being carried out on a volume.
 * @see ontap-c:quota-status-iter
 */
@Typedef("quota-status-attributes")
public class QuotaStatusAttributes implements Serializable {

	/**
	 * Keep fixed so serialized attribute records stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long so null can stand for a value the call did not return.
	 */
	private Long percentComplete;
	/**
	 * The list is held by reference, not copied, so later changes by the caller show through this
	 * object.
	 */
	private List<String> quotaErrorMsgs;
	private String reason;
	private String status;
	private String substatus;
	private String volume;
	private String vserver;

	/**
	 * Percentage correspondent to the current operation at the moment. Command line equivalent: Displayed by 'quota
	 * report'.
	 */
	@Element("percent-complete")
	@Type("integer")
	@Optional
	public void setPercentComplete(Long percentComplete) {
		this.percentComplete = percentComplete;
	}

	/**
	 * Percentage correspondent to the current operation at the moment. Command line equivalent: Displayed by 'quota
	 * report'.
	 */
	public Long getPercentComplete() {
		return percentComplete;
	}

	/**
	 * Chained form of setPercentComplete; returns this.
	 */
	public QuotaStatusAttributes withPercentComplete(Long percentComplete) {
		this.percentComplete = percentComplete;
		return this;
	}

	/**
	 * Text corresponding to a quota error messages. This is not available for vfiler.
	 */
	@Element("quota-error-msgs")
	@Type("quota-error-msg[]")
	@Optional
	public void setQuotaErrorMsgs(List<String> quotaErrorMsgs) {
		this.quotaErrorMsgs = quotaErrorMsgs;
	}

	/**
	 * Text corresponding to a quota error messages. This is not available for vfiler.
	 */
	public List<String> getQuotaErrorMsgs() {
		return quotaErrorMsgs;
	}

	/**
	 * Stores the given list itself, so the caller and this object share it.
	 */
	public QuotaStatusAttributes withQuotaErrorMsgs(List<String> quotaErrorMsgs) {
		this.quotaErrorMsgs = quotaErrorMsgs;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the stored list can grow or shrink, unlike the
	 * fixed-size view that Arrays.asList returns; passing null for the whole array throws
	 * NullPointerException.
	 */
	public QuotaStatusAttributes withQuotaErrorMsgs(String... quotaErrorMsgs) {
		this.quotaErrorMsgs = new ArrayList<String>(Arrays.asList(quotaErrorMsgs));
		return this;
	}

	/**
	 * Expanded status of quota (for example, #_initializing).
	 * Possible values:
	 * <ul>
	 * <li> "0"
	 * <li> "1"
	 * <li> "2"
	 * <li> "3"
	 * <li> "4"
	 * <li> "5"
	 * <li> "6"
	 * <li> "7"
	 * <li> "8"
	 * <li> "9"
	 * <li> "10"
	 * <li> "11"
	 * <li> "12"
	 * </ul>
	 */
	@Element("reason")
	@Type("quota-error-msg")
	@Optional
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Expanded status of quota (for example, #_initializing).
	 * Possible values:
	 * <ul>
	 * <li> "0"
	 * <li> "1"
	 * <li> "2"
	 * <li> "3"
	 * <li> "4"
	 * <li> "5"
	 * <li> "6"
	 * <li> "7"
	 * <li> "8"
	 * <li> "9"
	 * <li> "10"
	 * <li> "11"
	 * <li> "12"
	 * </ul>
	 */
	public String getReason() {
		return reason;
	}

	/**
	 * The reason is stored as a string, so the listed values are compared as text, not as numbers.
	 */
	public QuotaStatusAttributes withReason(String reason) {
		this.reason = reason;
		return this;
	}

	/**
	 * Status of the current quota: "on"/"off".
	 * Possible values:
	 * <ul>
	 * <li> "on"
	 * <li> "off"
	 * </ul>
	 */
	@Element("status")
	@Type("string")
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Status of the current quota: "on"/"off".
	 * Possible values:
	 * <ul>
	 * <li> "on"
	 * <li> "off"
	 * </ul>
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Chained form of setStatus; the value is not checked against "on" or "off".
	 */
	public QuotaStatusAttributes withStatus(String status) {
		this.status = status;
		return this;
	}

	/**
	 * Stable substatus of quota. 
	 * Possible values:
	 * <ul>
	 * <li> "initializing"
	 * <li> "initialized"
	 * <li> "rebuilding"
	 * <li> "resizing"
	 * <li> "waiting"
	 * </ul>
	 */
	@Element("substatus")
	@Type("string")
	@Internable
	public void setSubstatus(String substatus) {
		this.substatus = substatus;
	}

	/**
	 * Stable substatus of quota. 
	 * Possible values:
	 * <ul>
	 * <li> "initializing"
	 * <li> "initialized"
	 * <li> "rebuilding"
	 * <li> "resizing"
	 * <li> "waiting"
	 * </ul>
	 */
	public String getSubstatus() {
		return substatus;
	}

	/**
	 * Chained form of setSubstatus; no check against the listed values.
	 */
	public QuotaStatusAttributes withSubstatus(String substatus) {
		this.substatus = substatus;
		return this;
	}

	/**
	 * The containing volume's identifier.
	 * @see ontap-c:volume-get-iter
	 * @see ontap-c:volume-set-option
	 */
	@Element("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	/**
	 * The containing volume's identifier.
	 * @see ontap-c:volume-get-iter
	 * @see ontap-c:volume-set-option
	 */
	public String getVolume() {
		return volume;
	}

	/**
	 * Chained form of setVolume; returns this.
	 */
	public QuotaStatusAttributes withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * The vserver name of this volume in Cluster-Mode. For 7-mode, this will be op-system name.
	 * @ignore
	 */
	@Element("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * The vserver name of this volume in Cluster-Mode. For 7-mode, this will be op-system name.
	 * @ignore
	 */
	public String getVserver() {
		return vserver;
	}

	/**
	 * Chained form of setVserver; returns this.
	 */
	public QuotaStatusAttributes withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * All seven fields take part, and the error lists compare element by element in order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaStatusAttributes)) {
			return false;
		}
		QuotaStatusAttributes that = (QuotaStatusAttributes) obj;
		return new EqualsBuilder().append(this.percentComplete, that.percentComplete)
		    .append(this.quotaErrorMsgs, that.quotaErrorMsgs).append(this.reason, that.reason)
		    .append(this.status, that.status).append(this.substatus, that.substatus).append(this.volume, that.volume)
		    .append(this.vserver, that.vserver).isEquals();
	}

	/**
	 * Hashes the same fields as equals; the hash of a mutable list changes if that list is changed
	 * after being added to a set or map.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.percentComplete).append(this.quotaErrorMsgs).append(this.reason)
		    .append(this.status).append(this.substatus).append(this.volume).append(this.vserver).toHashCode();
	}

}
