/*
 * Carries the two inputs of the iscsi-tpgroup-interface-delete call: the name of the network
 * interface to take out of a target portal group and that group's tag. Each field has an annotated
 * setter, a getter and a with-method that sets the field and returns this for chaining. Equality
 * and hash code use both fields, so a delete request matches another only when the name and tag
 * both match, nulls included.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete an interface from an iscsi target portal group.
 * 
 */
@Api("iscsi-tpgroup-interface-delete")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINVALIDINPUTERROR" })
public class IscsiTpgroupInterfaceDeleteRequest implements
		APIRequest<IscsiTpgroupInterfaceDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String interfaceName;

	/**
	 * Name of the network interface to remove from the group. 
	 *  
	 * Input parameter. 
	 */
	@Input("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public IscsiTpgroupInterfaceDeleteRequest withInterfaceName(
			String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}

	private Integer tpgroupTag;

	/**
	 * The TPGroup Tag associated with the TPGroup. 
	 *  
	 * Input parameter. 
	 */
	@Input("tpgroup-tag")
	@Type("integer")
	@Range(min = "0", max = "65535")
	public void setTpgroupTag(Integer tpgroupTag) {
		// The setter does not enforce the 0 to 65535 bound; it is stated only in the @Range
		// annotation, so an out-of-range value such as -1 is kept on the object unchanged.
		this.tpgroupTag = tpgroupTag;
	}

	public Integer getTpgroupTag() {
		return tpgroupTag;
	}

	public IscsiTpgroupInterfaceDeleteRequest withTpgroupTag(Integer tpgroupTag) {
		this.tpgroupTag = tpgroupTag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiTpgroupInterfaceDeleteRequest)) {
			return false;
		}
		IscsiTpgroupInterfaceDeleteRequest rhs = (IscsiTpgroupInterfaceDeleteRequest) obj;
		// Compares the interface name first and then the tag; both must match, and a null matches
		// only another null.
		return new EqualsBuilder().append(this.interfaceName, rhs.interfaceName)
				.append(this.tpgroupTag, rhs.tpgroupTag).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal requests always give the same hash.
		return new HashCodeBuilder().append(this.interfaceName).append(this.tpgroupTag)
				.toHashCode();
	}

}
