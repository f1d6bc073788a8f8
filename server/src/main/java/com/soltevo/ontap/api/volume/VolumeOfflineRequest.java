/*
 * Request object for the volume-offline call, holding a volume name and an optional cifsDelay. The
 * class annotations list the families and error codes tied to the call, and APIRequest names
 * VolumeOfflineResponse as its reply type. Values go in through the annotated setters or the
 * chaining with-methods, and equals and hashCode cover both fields.
 */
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

@Api("volume-offline")
@Family({
	"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUMECIFSTERMINATE", "EVOLUMEOFFLINE",
		"EVOLUME_IS_ONDEMAND_SOURCE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeOfflineRequest implements APIRequest<VolumeOfflineResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long cifsDelay;
	private String name;

	// The setter's own @Family narrows this input to two of the three families listed on the
	// class; the value is a Long although tagged "integer".
	@Input("cifs-delay")
	@Type("integer")
	@Optional
	@Family({
		"ontap-c", "vfiler"})
	public void setCifsDelay(Long cifsDelay) {
		this.cifsDelay = cifsDelay;
	}

	public Long getCifsDelay() {
		return cifsDelay;
	}

	public VolumeOfflineRequest withCifsDelay(Long cifsDelay) {
		this.cifsDelay = cifsDelay;
		return this;
	}

	// name is the only input in this request not marked @Optional.
	@Input("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public VolumeOfflineRequest withName(String name) {
		this.name = name;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeOfflineRequest)) {
			return false;
		}

		VolumeOfflineRequest that = (VolumeOfflineRequest) obj;
		// Null fields compare equal, so two requests with nothing set are equal and share the same
		// hash.
		return new EqualsBuilder()
			.append(this.cifsDelay, that.cifsDelay)
			.append(this.name, that.name)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.cifsDelay)
			.append(this.name)
			.toHashCode();
	}
}
