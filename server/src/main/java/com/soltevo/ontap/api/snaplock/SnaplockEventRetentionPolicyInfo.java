/*
 * Describes one event retention policy as a name, a retention period string and an owning vserver,
 * all optional and null until set. The same type is the create call's result, the get-iter
 * response's record, and the query and desired-attributes templates of get-iter requests, so any
 * field may be left unset.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snaplock-event-retention-policy-info")
public class SnaplockEventRetentionPolicyInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Plain Strings with no validation; the period uses the snaplock-minmax-period type and the
	 * vserver the vserver-name type, as their setters declare.
	 */
	private String name;
	private String retentionPeriod;
	private String vserver;

	@Element("name")
	@Type("string")
	@Optional
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public SnaplockEventRetentionPolicyInfo withName(String name) {
		this.name = name;
		return this;
	}

	@Element("retention-period")
	@Type("snaplock-minmax-period")
	@Optional
	public void setRetentionPeriod(String retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
	}

	public String getRetentionPeriod() {
		return this.retentionPeriod;
	}

	public SnaplockEventRetentionPolicyInfo withRetentionPeriod(String retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public SnaplockEventRetentionPolicyInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Equal when name, retention period and vserver all match by value, with nulls matching nulls.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionPolicyInfo)) {
			return false;
		}
		SnaplockEventRetentionPolicyInfo rhs = ((SnaplockEventRetentionPolicyInfo) obj);
		return new EqualsBuilder().append(this.name, rhs.name).append(this.retentionPeriod, rhs.retentionPeriod)
				.append(this.vserver, rhs.vserver).isEquals();
	}

	/**
	 * Hashes the three fields that equals compares; with all three unset the result is 17 times 37
	 * cubed, that is 861101.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.name).append(this.retentionPeriod).append(this.vserver).toHashCode();
	}

}
