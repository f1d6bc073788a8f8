/*
 * Describes one export policy by id, name and vserver as the export-policy-info typedef, with
 * every field optional. The get calls use it both as a returned record and as the query and
 * desired-attributes template.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("export-policy-info")
public class ExportPolicyInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * BigInteger because the id may reach 2^64-1, which is beyond Long.MAX_VALUE of 2^63-1.
	 */
	private BigInteger policyId;
	private String policyName;
	private String vserver;
	@Element("policy-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setPolicyId(BigInteger policyId) {
		this.policyId = policyId;
	}
	public BigInteger getPolicyId() {
		return policyId;
	}
	public ExportPolicyInfo withPolicyId(BigInteger policyId) {
		this.policyId = policyId;
		return this;
	}
	@Element("policy-name")
	@Type("string")
	@Optional
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	public String getPolicyName() {
		return policyName;
	}
	public ExportPolicyInfo withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public ExportPolicyInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportPolicyInfo))
			return false;
		ExportPolicyInfo that = (ExportPolicyInfo) obj;
		// A null field matches only null, so a template with only policyName set equals another
		// only when that one's id and vserver are also null.
		return new EqualsBuilder().append(this.policyId, that.policyId)
				.append(this.policyName, that.policyName).append(this.vserver, that.vserver).isEquals();
	}
	@Override
	public int hashCode() {
		// Any setter call changes the hash, so don't change an instance while it is held in a
		// hash-based collection.
		return new HashCodeBuilder().append(policyId).append(policyName).append(vserver).toHashCode();
	}
}
