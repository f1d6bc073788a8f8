/*
 * Holds an ipspace name and an optional list of interface names for the ipspace-config-info
 * element; the @Element and @Type annotations on the setters map each field to its wire name and
 * type. Each field can be set by a void setter or by a with method that returns this for chaining.
 * equals and hashCode both use the two fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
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
Field to hold the ipspace config information
 */
@Typedef("ipspace-config-info")
public class IpspaceConfigInfo implements Serializable {
	
private static final long serialVersionUID = 1L;
//fields
	/**
	 * Interface-list of ipspace-config-info
	 * 
	 */	
	private List<String> interfaceList;

	

	/**
	 * Ipspace-name of ipspace-config-info
	 * 
	 */	
	private String ipspaceName;

	

	/**
	 * Set the interfaceList
	 * 
	 */	
	@Element("interface-list")
	@Type("string[]")
	@Optional
	public void setInterfaceList(List<String> interfaceList) {
		// Only the reference is kept, so changes the caller later makes to the list show through
		// this object and change its equality and hash.
		this.interfaceList = interfaceList;
	}
	
	/**
	 * Get the interfaceList
	 * <p>
	 * 
	 *
	 * @return interfaceList
	 */
	public List<String> getInterfaceList() {
		// Returns the stored list itself, or null if it was never set; edits to it change this
		// object.
		return this.interfaceList;
	}

	/**
	 * Set the interfaceList
	 *  
	 */
	public IpspaceConfigInfo withInterfaceList(List<String> interfaceList) {
		this.interfaceList = interfaceList;
		return this;
	}
	
	/**
	 * Set the interfaceList
	 *  
	 */
	public IpspaceConfigInfo withInterfaceList(String... interfaceList) {
		// Arrays.asList gives a fixed-size view over the varargs array, so copying it into an
		// ArrayList makes the list resizable and separate from that array. A call with no
		// arguments stores an empty list, not null.
		this.interfaceList = new ArrayList<String>(Arrays.asList(interfaceList));
		return this;
	}
	

	
	/**
	 * Set the ipspaceName
	 * 
	 */	
	@Element("ipspace-name")
	@Type("string")
	public void setIpspaceName(String ipspaceName) {
		this.ipspaceName = ipspaceName;
	}
	
	/**
	 * Get the ipspaceName
	 * <p>
	 * 
	 *
	 * @return ipspaceName
	 */	
	public String getIpspaceName() {
		return this.ipspaceName;
	}

	/**
	 * Set the ipspaceName
	 * 
	 */
	public IpspaceConfigInfo withIpspaceName(String ipspaceName) {
		this.ipspaceName = ipspaceName;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IpspaceConfigInfo)) {
			return false;
		}
		IpspaceConfigInfo rhs = ((IpspaceConfigInfo) obj);
		// Lists compare with List.equals, so order and duplicates count: ["a", "b"] differs from
		// ["b", "a"], and a null list equals only another null list.
		return new EqualsBuilder()
				.append(this.interfaceList, rhs.interfaceList)
				.append(this.ipspaceName, rhs.ipspaceName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.interfaceList)
				.append(this.ipspaceName)
				.toHashCode();
	}

}
