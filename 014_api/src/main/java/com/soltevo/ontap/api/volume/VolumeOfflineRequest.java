package com.soltevo.ontap.api.volume;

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
 * This is a synchronous version of the {@code volume-offline-async} API,
 *  and will work even when
 * there is no job manager running.
 *
 */
@Api("volume-offline")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUMECIFSTERMINATE", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeOfflineRequest
	implements APIRequest<VolumeOfflineResponse>, Serializable {

	// Serialized form is tied to this version number.
	private static final long serialVersionUID = 1L;
	
    // Seconds estimate for CIFS termination; optional and only for the ontap-c and vfiler
    // families, so it stays null elsewhere. No bound is checked.
    private Long cifsDelay;
    // Required name of the volume to take offline; null until set.
    private String name;

	/**
	 * An estimate of the number of seconds required to complete CIFS
	 * termination on the volume.
	 * 
	 *
	 * @param cifsDelay
	 *
	 */
	@Input("cifs-delay")
	@Type("integer")
	@Optional
	@Family({"ontap-c", "vfiler" })
	public void setCifsDelay(Long cifsDelay) {
		// Null leaves the optional delay unset; negative values are not rejected here.
		this.cifsDelay = cifsDelay;
	}
    public Long getCifsDelay() {
		return this.cifsDelay;
	}
    /**
     * An estimate of the number of seconds required to complete CIFS
     * termination on the volume.
     * 
     *
     * @param cifsDelay
     *
     */
    public VolumeOfflineRequest withCifsDelay(Long cifsDelay) {
		// Chainable form of the delay setter.
		this.cifsDelay = 
			cifsDelay;
		return this;
	}

	/**
	 * Specifies the name of the volume to take offline.
	 * 
	 *
	 * @param name
	 *
	 */
	@Input("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}
    public String getName() {
		return this.name;
	}
    /**
     * Specifies the name of the volume to take offline.
     * 
     *
     * @param name
     *
     */
    public VolumeOfflineRequest withName(String name) {
		// Chainable form of the name setter.
		this.name = 
			name;
		return this;
	}

	
	// Both the delay and the name take part, so the same name with and without a delay compares
	// unequal.
	@Override 
	public boolean equals(Object obj)	{
		if (obj == this)  return true;
		if (!(obj instanceof VolumeOfflineRequest)) return false;
		VolumeOfflineRequest that = (VolumeOfflineRequest) obj;
		return new EqualsBuilder()
	                    .append(this.cifsDelay, that.cifsDelay)
	                    .append(this.name, that.name)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields as equals so equal requests hash alike.
		return new HashCodeBuilder()
	         	.append(this.cifsDelay) 
	         	.append(this.name) 
				.toHashCode();
	}
}
