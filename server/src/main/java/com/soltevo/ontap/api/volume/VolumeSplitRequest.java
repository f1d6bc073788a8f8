/*
 * Holds the input of the volume-split call: a plex name and a name for the new volume. Unlike the
 * volume-space-list-info types it has no @Family annotation, and neither setter is marked
 * @Optional. The declared errors are EINTERNALERROR and EVOLUMEPLEXINVALID. Equality and hashing
 * use both strings.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-split")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVOLUMEPLEXINVALID" })
public class VolumeSplitRequest implements APIRequest<VolumeSplitResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Sent as new-volume-name; the camel-case field maps to the hyphenated wire name through the
	// @Input on its setter.
	private String newVolumeName;
	private String plex;

	public VolumeSplitRequest() {
		super();
	}

	@Input("new-volume-name")
	@Type("string")
	public void setNewVolumeName(String newVolumeName) {
		this.newVolumeName = newVolumeName;
	}

	public String getNewVolumeName() {
		return newVolumeName;
	}

	public VolumeSplitRequest withNewVolumeName(String newVolumeName) {
		this.newVolumeName = newVolumeName;
		return this;
	}

	@Input("plex")
	@Type("string")
	public void setPlex(String plex) {
		this.plex = plex;
	}

	public String getPlex() {
		return plex;
	}

	public VolumeSplitRequest withPlex(String plex) {
		this.plex = plex;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof VolumeSplitRequest) == false) {
			return false;
		}
		VolumeSplitRequest that = (VolumeSplitRequest) obj;
		// Null-safe on both fields: requests match only when newVolumeName and plex are each equal
		// or both null.
		return new EqualsBuilder().append(this.newVolumeName, that.newVolumeName).append(this.plex, that.plex).isEquals();
	}

	public int hashCode() {
		// Appends the fields in the same order equals compares them, so equal requests hash alike.
		return new HashCodeBuilder().append(newVolumeName).append(plex).toHashCode();
	}
}
