package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Add a login authorized list for the iSCSI initiator.  The login
 * authorized list is valid on the current vserver context.  This list mainly
 * includes information about the initiator and interfaces.  The initiator
 * and interface name in the authorized list cannot be wildcards.
 * </p>
 * 
 */
@Api("iscsi-interface-accesslist-add")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR","EOBJECTNOTFOUND",})
public class IscsiInterfaceAccesslistAddRequest implements APIRequest<IscsiInterfaceAccesslistAddResponse>, Serializable  {
	// Any change to the field set also changes the serialized form, because the version identifier
	// is fixed at 1.
	private static final long serialVersionUID = 1L;

	// This is mandatory and must not be a wildcard, but neither rule is checked in this class. A
	// null or wildcard value is stored as given.
	private String initiator;
	// The same rules apply as for the initiator: it is mandatory and may not be a wildcard, and
	// there is no local check.
	private String interfaceName;

	/**
	 * Sets the iSCSI initiator name.
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
	 */	 
	@Input("initiator")
	@Type("string")
	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}	

	/**
	 * @return initiator the field initiator.
	 */
	public String getInitiator()  {
		return initiator;
	}

	/**
	 * Sets the field initiator. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
     * @param initiator iSCSI initiator name.
     * @return IscsiInterfaceAccesslistAddRequest instance object.
     */
	public IscsiInterfaceAccesslistAddRequest withInitiator(String initiator) {
		this.initiator=  initiator;
		return this;
	}

	/**
	 * Sets the iSCSI interface name.
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
	 */	 
	@Input("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}	

	/**
	 * @return interfaceName the field interfaceName.
	 */
	public String getInterfaceName()  {
		return interfaceName;
	}

	/**
	 * Sets the field interfaceName. 
 	 * <span class="required">This is a mandatory field. This cannot be empty.</span>
	 * 
     * @param interfaceName iSCSI interface name.
     * @return IscsiInterfaceAccesslistAddRequest instance object.
     */
	public IscsiInterfaceAccesslistAddRequest withInterfaceName(String interfaceName) {
		this.interfaceName=  interfaceName;
		return this;
	}

	/**
	 * Conventional equals method.
	 * @parameter obj Object to be compared for equality.
	 * @return a boolean value indicating if the argument passed is equal to the instance object.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInterfaceAccesslistAddRequest)) return false;
		IscsiInterfaceAccesslistAddRequest that = (IscsiInterfaceAccesslistAddRequest) obj;
		// Both fields take part, and two null fields count as equal.
		return new EqualsBuilder()
			.append(initiator, that.initiator)
			.append(interfaceName, that.interfaceName)
		.isEquals();
	}
	
	/**
	 * Conventional method to get the hash code.
	 * @return hash code integer for the instance object.
	 */
	@Override
	public int hashCode() {
		// This appends the same two fields as equals, in the same order.
		return new HashCodeBuilder()
			.append(initiator)
			.append(interfaceName)
		.toHashCode();		
	}

}
