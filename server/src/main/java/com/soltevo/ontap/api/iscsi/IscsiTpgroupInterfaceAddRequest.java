/*
 * Carries the two inputs of the iscsi-tpgroup-interface-add call: a network interface name and the
 * tag of the target portal group the interface joins. Each field has an annotated setter, a getter
 * and a with-method that sets the same field and returns this, so calls can be chained. Equality
 * and hash code are built from both fields, so two requests with the same name and tag behave as
 * the same key in a map or set.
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
 * Add an interface to an iSCSI target portal group.
 * 
 */
@Api("iscsi-tpgroup-interface-add")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINVALIDINPUTERROR" })
public class IscsiTpgroupInterfaceAddRequest implements
		APIRequest<IscsiTpgroupInterfaceAddResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String interfaceName;

	/**
	 * Name of the network interface to add to the group. 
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

	public IscsiTpgroupInterfaceAddRequest withInterfaceName(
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
		// No check is made here; the 0 to 65535 bound lives only in the @Range annotation, so a
		// value such as 70000 is stored as given.
		this.tpgroupTag = tpgroupTag;
	}

	public Integer getTpgroupTag() {
		return tpgroupTag;
	}

	public IscsiTpgroupInterfaceAddRequest withTpgroupTag(Integer tpgroupTag) {
		this.tpgroupTag = tpgroupTag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiTpgroupInterfaceAddRequest)) {
			return false;
		}
		IscsiTpgroupInterfaceAddRequest rhs = (IscsiTpgroupInterfaceAddRequest) obj;
		// EqualsBuilder compares field by field with equals and treats two nulls as equal, so a
		// request with neither field set equals any other request with neither field set.
		return new EqualsBuilder().append(this.interfaceName, rhs.interfaceName)
				.append(this.tpgroupTag, rhs.tpgroupTag).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same two fields, in the same order, that equals compares, so requests that
		// are equal always hash alike.
		return new HashCodeBuilder().append(this.interfaceName).append(this.tpgroupTag)
				.toHashCode();
	}

}
