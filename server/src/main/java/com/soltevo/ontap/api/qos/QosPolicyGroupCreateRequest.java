/*
 * Request for the qos-policy-group-create call: a group name and a vserver, plus optional sharing,
 * two throughput strings and a flag asking for the created record. Callers fill it through
 * setters, which give wire names and types in their annotations, or through with-methods that set
 * the same field and return this for chaining. Unset fields stay null; only the setters for
 * policy-group and vserver lack @Optional. equals and hashCode cover all six fields in the same
 * order.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-policy-group-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_QOS_INVALID_PG_NAME", "E_QOS_NON_DATA_VSERVER_FOR_FLEX_PROHIBITED" })
public class QosPolicyGroupCreateRequest implements APIRequest<QosPolicyGroupCreateResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Boolean wrapper rather than boolean, so null shows that is-shared was never set; isShared
	// returns that null as it is.
	private Boolean shared;
	// Both throughput limits are kept as raw strings typed qos-tput; this class neither parses nor
	// compares them.
	private String maxThroughput;
	private String minThroughput;
	private String policyGroup;
	private Boolean returnRecord;
	private String vserver;

	@Input("is-shared")
	@Type("boolean")
	@Optional
	public void setShared(Boolean shared) {
		this.shared = shared;
	}

	public Boolean isShared() {
		return this.shared;
	}

	// Returns this so calls chain, e.g. new
	// QosPolicyGroupCreateRequest().withPolicyGroup("pg1").withVserver("vs1").
	public QosPolicyGroupCreateRequest withShared(Boolean shared) {
		this.shared = shared;
		return this;
	}

	@Input("max-throughput")
	@Type("qos-tput")
	@Optional
	public void setMaxThroughput(String maxThroughput) {
		this.maxThroughput = maxThroughput;
	}

	public String getMaxThroughput() {
		return this.maxThroughput;
	}

	public QosPolicyGroupCreateRequest withMaxThroughput(String maxThroughput) {
		this.maxThroughput = maxThroughput;
		return this;
	}

	@Input("min-throughput")
	@Type("qos-tput")
	@Optional
	public void setMinThroughput(String minThroughput) {
		this.minThroughput = minThroughput;
	}

	public String getMinThroughput() {
		return this.minThroughput;
	}

	public QosPolicyGroupCreateRequest withMinThroughput(String minThroughput) {
		this.minThroughput = minThroughput;
		return this;
	}

	@Input("policy-group")
	@Type("string")
	public void setPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
	}

	public String getPolicyGroup() {
		return this.policyGroup;
	}

	public QosPolicyGroupCreateRequest withPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
		return this;
	}

	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	// Returns the wrapper, so a caller that unboxes it directly gets a NullPointerException when
	// return-record was never set.
	public Boolean isReturnRecord() {
		return this.returnRecord;
	}

	public QosPolicyGroupCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public QosPolicyGroupCreateRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosPolicyGroupCreateRequest)) {
			return false;
		}
		QosPolicyGroupCreateRequest that = (QosPolicyGroupCreateRequest) obj;
		// Compares fields in declaration order with null-aware equals. hashCode appends the same
		// fields in the same order, so equal requests hash alike.
		return new EqualsBuilder().append(this.shared, that.shared)
				.append(this.maxThroughput, that.maxThroughput)
				.append(this.minThroughput, that.minThroughput)
				.append(this.policyGroup, that.policyGroup)
				.append(this.returnRecord, that.returnRecord)
				.append(this.vserver, that.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.shared)
				.append(this.maxThroughput)
				.append(this.minThroughput)
				.append(this.policyGroup)
				.append(this.returnRecord)
				.append(this.vserver)
				.toHashCode();
	}
}
