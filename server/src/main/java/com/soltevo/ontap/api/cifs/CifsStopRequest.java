package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Turns CIFS services off for the system. The optional parameter
 * <code>workstation</code> performs a shutdown or reboot of the workstation as
 * that workstation is removed from service.
 */
@Api("cifs-stop")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESVCDISABLED", "ESVCNOTAVAIL" })
public class CifsStopRequest implements APIRequest<CifsStopResponse>, Serializable {
	// When workstation is null, CIFS is turned off but the named workstation is not shut down.
	private static final long serialVersionUID = 1L;
	// This is the only input, and it is optional. Leaving it null only turns off CIFS services.
	private String workstation;

	/**
	 * Sets the workstation property.
	 * <p class="description">
	 * Specify the name of the workstation whose services are
	 * to be stopped.
	 * <p> Optional parameter.
	 *
	 * @param workstation Workstation
	 */
	@Input("workstation")
	@Type("string")
	@Optional
	public void setWorkstation(String workstation){
		// The value is stored as given. The annotations mark the field as an optional string input
		// and do not check it here.
		this.workstation = workstation;
	}

	/**
	 * Gets the workstation property.
	 * <p class="description">
	 * Specify the name of the workstation whose services are
	 * to be stopped.
	 * <p> Optional parameter.
	 * <p> If this parameter is not specified, CIFS is turned
	 * off but the station is not stopped.
	 *
	 * @return Workstation
	 */
	public String getWorkstation(){
		return this.workstation;
	}

	/**
	 * Sets the workstation property.
	 * <p class="description">
	 * Specify the name of the workstation whose services are
	 * to be stopped.
	 * <p> Optional parameter.
	 *
	 * @param workstation Workstation
	 * @return This instance
	 */
	public CifsStopRequest withWorkstation(String workstation){
		this.workstation = workstation;
		return this;
	}

	// Two stop requests are equal exactly when their workstation values are equal, and two nulls
	// count as equal.
	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsStopRequest)){
			return false;
		}
		CifsStopRequest that = (CifsStopRequest)obj;
		return new EqualsBuilder()
			.append(this.workstation, that.workstation)
			.isEquals();
	}

	// This hashes the same single field as equals.
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.append(this.workstation)
			.toHashCode();
	}
}
