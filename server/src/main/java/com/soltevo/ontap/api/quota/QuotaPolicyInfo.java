/*
 * Describes one quota policy by its last-modified time, name and vserver. The get-iter request and
 * response use it as the returned record and also as the query and desired-attributes template.
 * Every element is optional, and each field stays null until set.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("quota-policy-info")
public class QuotaPolicyInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Held as a Long tagged with the datetime type. The class sets no unit and passes the value
	 * through as given.
	 */
	private Long lastModified;
	private String policyName;
	private String vserver;
	
	@Element("last-modified")
	@Type("datetime")
	@Optional
	public void setLastModified(Long lastModified) {
		this.lastModified = lastModified;
	}
	
	public Long getLastModified() {
		return lastModified;
	}
	
	public QuotaPolicyInfo withLastModified(Long lastModified) {
		this.lastModified = lastModified;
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
	
	public QuotaPolicyInfo withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	
	/**
	 * Typed as vserver-name here, while the rename request declares its vserver input as a plain
	 * string.
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return vserver;
	}
	
	public QuotaPolicyInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuotaPolicyInfo)) {
            return false;
        }

        QuotaPolicyInfo that = (QuotaPolicyInfo) obj;
 
        // Compares all three fields with null-aware equality, so two empty instances are equal and
        // also hash alike.
        return new EqualsBuilder().append(lastModified, that.lastModified)
        .append(policyName, that.policyName)
        .append(vserver, that.vserver).isEquals();
    }
 
	@Override
    public int hashCode() {
        return new HashCodeBuilder().append(lastModified)
        .append(policyName)
        .append(vserver).toHashCode();
    }
}
