/*
 * Response bean for volume-charmap-get, with one @Optional string output, charmap. It is paired
 * with VolumeCharmapGetRequest through the generic parameter, and its equality and hashing depend
 * only on charmap.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-charmap-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class VolumeCharmapGetResponse implements APIResponse<VolumeCharmapGetRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Because the output is optional, it can remain null after a response is filled in.
	private String charmap;

	@Output("charmap")
	@Type("string")
	@Optional
	public void setCharmap(String charmap) {
		this.charmap = charmap;
	}
	public String getCharmap() {
		return this.charmap;
	}
	// Changes this response in place and returns it, so calls can be chained.
	public VolumeCharmapGetResponse withCharmap(String charmap) {
		this.charmap = charmap;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof VolumeCharmapGetResponse)) {
			return false;
		}
		VolumeCharmapGetResponse rhs = (VolumeCharmapGetResponse) obj;
		// Two responses that both have no charmap compare equal.
		return new EqualsBuilder().append(this.charmap, rhs.charmap).isEquals();
	}

	@Override
	public int hashCode() {
		// A response with no charmap hashes to 629 (17 * 37), the same as any other response with
		// no charmap.
		return new HashCodeBuilder().append(charmap).toHashCode();
	}
}
