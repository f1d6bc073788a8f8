/*
 * Typedef bean for the ha-interconnect-reset-config type: node name, enable flag and reset
 * timeout, all optional. It is the element type of the get-iter response list and also serves as
 * the query and desired-attributes template in both get requests. Since every element may be null,
 * a template can leave any field unset.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ha-interconnect-reset-config")
public class HaInterconnectResetConfig implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Boolean enabled;
	private String nodeName;
	/**
	 * Declared range is 5000 to 60000 inclusive, so 4999 and 60001 both fall outside it; null
	 * leaves it unset.
	 */
	private Integer resetTimeout;
	
	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	
	/**
	 * Returns the boxed flag, which may be null when the element was not set.
	 */
	public Boolean isEnabled() {
		return this.enabled;
	}
	
	public HaInterconnectResetConfig withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	/**
	 * Optional here, unlike the node name on the call requests.
	 */
	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	
	public String getNodeName() {
		return this.nodeName;
	}
	
	public HaInterconnectResetConfig withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	
	@Element("reset-timeout")
	@Type("integer")
	@Optional
	@Range(min="5000", max="60000")
	public void setResetTimeout(Integer resetTimeout) {
		this.resetTimeout = resetTimeout;
	}
	
	public Integer getResetTimeout() {
		return this.resetTimeout;
	}
	
	public HaInterconnectResetConfig withResetTimeout(Integer resetTimeout) {
		this.resetTimeout = resetTimeout;
		return this;
	}
	
	/**
	 * Compares all three fields through EqualsBuilder, which the request and response beans rely
	 * on when they compare their embedded configs.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof HaInterconnectResetConfig)) {
			return false;
		}
		HaInterconnectResetConfig rhs = (HaInterconnectResetConfig) obj;
		return new EqualsBuilder()
			.append(enabled, rhs.enabled)
			.append(nodeName, rhs.nodeName)
			.append(resetTimeout, rhs.resetTimeout)
			.isEquals();
	}
	
	/**
	 * Hashes the same three fields equals compares, so configs also hash consistently inside
	 * lists.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(enabled)
			.append(nodeName)
			.append(resetTimeout)
			.toHashCode();
	}
	
}
