/*
 * Holds the interconnect configuration carried inside the ic-config-show response: an interconnect
 * type string plus three lists of rlib-interface, system-id and interface-configuration entries.
 * Each list has a setter and a chained with-method that keep the caller's list, and a varargs
 * with-method that copies its arguments into a new list. Equality and hashing cover all four
 * fields in the same order.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.ontap.api.net.InterfaceConfigInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ic-config-details 
 * Interconnect configuration details
 */
@Typedef("ic-config-details")
public class IcConfigDetails implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Optional element that stays null when never set; equals treats null and an empty list as
	 * different.
	 */
	private List<IcRlibIfInfo> icRlibIf;
	private List<IcSystemIdInfo> icSystemId;
	private String interconnectType;
	private List<InterfaceConfigInfo> interfaceConfig;
	
	/** 
	 * IC rlib status information on a node
	 * @param icRlibIf
	 */
	@Element("ic-rlib-if")
	@Type("ic-rlib-if-info[]")
	@Optional
	public void setIcRlibIf(List<IcRlibIfInfo> icRlibIf) {
		// Stores the caller's list by reference, so later changes made through that list show up
		// here.
		this.icRlibIf = icRlibIf;
	}
	public List<IcRlibIfInfo> getIcRlibIf() {
		return this.icRlibIf;
	} 
	public IcConfigDetails withIcRlibIf(List<IcRlibIfInfo> icRlibIf) {
		this.icRlibIf = icRlibIf;
		return this;
	}
	public IcConfigDetails withIcRlibIf(IcRlibIfInfo... icRlibIf) {
		// Copies the arguments into a fresh growable ArrayList, so later writes to the caller's
		// array do not reach this field. Calling with no arguments stores an empty list, not null,
		// and passing a null array makes Arrays.asList throw NullPointerException.
		this.icRlibIf = new ArrayList<IcRlibIfInfo>(Arrays.asList(icRlibIf));
		return this;
	}
	
	/** 
	 * Interconnect information for all healthy nodes in a RAS configuration
	 * @param icSystemId
	 */
	@Element("ic-system-id")
	@Type("ic-system-id-info[]")
	public void setIcSystemId(List<IcSystemIdInfo> icSystemId) {
		this.icSystemId = icSystemId;
	}
	public List<IcSystemIdInfo> getIcSystemId() {
		return this.icSystemId;
	} 
	public IcConfigDetails withIcSystemId(List<IcSystemIdInfo> icSystemId) {
		this.icSystemId = icSystemId;
		return this;
	}
	public IcConfigDetails withIcSystemId(IcSystemIdInfo... icSystemId) {
		// Same copying rule as the rlib overload: for example, withIcSystemId(a, b) stores a new
		// two-element list [a, b].
		this.icSystemId = new ArrayList<IcSystemIdInfo>(Arrays.asList(icSystemId));
		return this;
	}
	
	/** 
	 * Interconnect type
	 * @param interconnectType
	 */
	@Element("interconnect-type")
	@Type("string")
	public void setInterconnectType(String interconnectType) {
		this.interconnectType = interconnectType;
	}
	public String getInterconnectType() {
		return this.interconnectType;
	} 
	public IcConfigDetails withInterconnectType(String interconnectType) {
		this.interconnectType = interconnectType;
		return this;
	}
	
	/** 
	 * Interface configuration details
	 * @param interfaceConfig
	 */
	@Element("interface-config")
	@Type("interface-config-info[]")
	@Optional
	public void setInterfaceConfig(List<InterfaceConfigInfo> interfaceConfig) {
		this.interfaceConfig = interfaceConfig;
	}
	public List<InterfaceConfigInfo> getInterfaceConfig() {
		return this.interfaceConfig;
	} 
	public IcConfigDetails withInterfaceConfig(List<InterfaceConfigInfo> interfaceConfig) {
		this.interfaceConfig = interfaceConfig;
		return this;
	}
	public IcConfigDetails withInterfaceConfig(InterfaceConfigInfo... interfaceConfig) {
		// Copies into a new list, as the other varargs overloads do, rather than keeping the
		// array.
		this.interfaceConfig = new ArrayList<InterfaceConfigInfo>(Arrays.asList(interfaceConfig));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) { return false; }
		if(obj == this) { return true; }
		if(!(obj instanceof IcConfigDetails)) { return false; }
		IcConfigDetails rhs = (IcConfigDetails) obj;
		// Lists are compared with List.equals, element by element in order, so [a, b] and [b, a]
		// differ, and a null list differs from an empty one.
		return new EqualsBuilder()
			.append(this.icRlibIf, rhs.icRlibIf)
			.append(this.icSystemId, rhs.icSystemId)
			.append(this.interconnectType, rhs.interconnectType)
			.append(this.interfaceConfig, rhs.interfaceConfig)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, in the same order, so equal objects
		// give equal hashes.
		return new HashCodeBuilder()
			.append(this.icRlibIf)
			.append(this.icSystemId)
			.append(this.interconnectType)
			.append(this.interfaceConfig)
			.toHashCode();
	}
}
