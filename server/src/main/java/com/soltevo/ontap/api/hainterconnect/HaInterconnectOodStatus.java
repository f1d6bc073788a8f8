/*
 * One OOD status record per node, with optional coalescing and OOD flags and a node name. The
 * GetIter request also uses this type as its query and desired-attributes template. All three
 * fields are wrapper types, so null means the element is absent rather than false or empty. equals
 * and hashCode use all three fields in the same order.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ha-interconnect-ood-status")
public class HaInterconnectOodStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	@Element("is-coalescing-enabled")
	@Type("boolean")
	@Optional
	public void setCoalescingEnabled(Boolean coalescingEnabled) {
		this.coalescingEnabled = coalescingEnabled;
	}
	/**
	 * Returns a Boolean that may be null. Unboxing it straight into a boolean throws
	 * NullPointerException when the element was never set.
	 */
	public Boolean isCoalescingEnabled() {
		return coalescingEnabled;
	}
	public HaInterconnectOodStatus withCoalescingEnabled(Boolean coalescingEnabled) {
		this.coalescingEnabled = coalescingEnabled;
		return this;
	}
	private Boolean coalescingEnabled;

	@Element("is-ood-enabled")
	@Type("boolean")
	@Optional
	public void setOodEnabled(Boolean oodEnabled) {
		this.oodEnabled = oodEnabled;
	}
	/**
	 * May return null, just like isCoalescingEnabled, so check it before unboxing.
	 */
	public Boolean isOodEnabled() {
		return oodEnabled;
	}
	public HaInterconnectOodStatus withOodEnabled(Boolean oodEnabled) {
		this.oodEnabled = oodEnabled;
		return this;
	}
	private Boolean oodEnabled;

	/**
	 * Here the element type is node-name, while the request classes declare their node-name input
	 * as filer-id.
	 */
	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getNodeName() {
		return nodeName;
	}
	public HaInterconnectOodStatus withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	private String nodeName;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof HaInterconnectOodStatus)) {
			return false;
		}
		HaInterconnectOodStatus rhs = (HaInterconnectOodStatus) obj;
		// Fields compare in the order coalescingEnabled, oodEnabled, nodeName. Nulls on both sides
		// count as equal, so two empty templates are equal.
		return new EqualsBuilder()
				.append(coalescingEnabled, rhs.coalescingEnabled)
				.append(oodEnabled, rhs.oodEnabled)
				.append(nodeName, rhs.nodeName)
				.isEquals();

	}
	@Override
	public int hashCode() {
		// Example: with all three fields null, the hash is 17 × 37 × 37 × 37 = 861,101.
		return new HashCodeBuilder()
				.append(coalescingEnabled)
				.append(oodEnabled)
				.append(nodeName)
				.toHashCode();
	}
}
