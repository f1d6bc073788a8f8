/*
 * Holds the inputs of the portset-create call, the new portset's name and its port type, and names
 * PortsetCreateResponse as its result type. Each value can be set through a plain setter or
 * through a with-method that returns this for chaining. equals and hashCode both use the name and
 * the type, so a field added later must be added to both of them together.
 */
package com.soltevo.ontap.api.portset;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("portset-create")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_PORTSET_ALREADY_EXIST", "EVDISK_ERROR_PORTSET_BOTH_INVALID_PORT_NAMES",
    "EVDISK_ERROR_PORTSET_IC_DOWN", "EVDISK_ERROR_PORTSET_INVALID_PARTNER_PORT_NAME", "EVDISK_ERROR_PORTSET_INVALID_TYPE",
    "EVDISK_ERROR_PORTSET_NO_SUCH_PORT", "EVDISK_ERROR_PORTSET_TOO_FEW_PORTS", "EVDISK_ERROR_PORTSET_WRONG_TYPE"})
public class PortsetCreateRequest implements APIRequest<PortsetCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String portsetName;
	// Sent as the portset-type input; its setter also carries @Internable, which the name setter
	// lacks.
	private String portsetType;

	/**
	 * Set the name of the portset.
	 * 
	 * @param portsetName
	 */
	@Input("portset-name")
	@Type("string")
	public void setPortsetName(final String portsetName) {
		this.portsetName = portsetName;
	}

	/**
	 * Get the name of the portset.
	 * 
	 * @return the name of the portset
	 */
	public String getPortsetName() {
		return this.portsetName;
	}
	public PortsetCreateRequest withPortsetName(String portsetName){
	    this.portsetName = portsetName;
	    return this;
	}
	
	/**
	 * Type of target port.
	 * 
	 * @param portsetType
	 */
    @Input("portset-type")
    @Type("string")
    @Internable
    public void setPortsetType(final String portsetType) {
        this.portsetType = portsetType;
    }

    /**
     * Type of target port.
     * 
     * @return the port type
     */
    public String getPortsetType() {
        return this.portsetType;
    }
    // Does the same assignment as setPortsetType but returns this, e.g.
    // withPortsetName("ps1").withPortsetType(t) builds a full request in one expression.
    public PortsetCreateRequest withPortsetType(String portsetType){
        this.portsetType = portsetType;
        return this;
    }
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// Also false for null, since instanceof never matches null, so rhs below is never null.
		if (!(obj instanceof PortsetCreateRequest)) {
			return false;
		}
		PortsetCreateRequest rhs = ((PortsetCreateRequest) obj);
		return new EqualsBuilder().append(this.portsetName, rhs.portsetName).append(this.portsetType,
				rhs.portsetType).isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are appended in the order equals compares them, so requests that are equal by
		// equals always give the same hash.
		return new HashCodeBuilder().append(this.portsetName).append(this.portsetType).toHashCode();
	}

}
