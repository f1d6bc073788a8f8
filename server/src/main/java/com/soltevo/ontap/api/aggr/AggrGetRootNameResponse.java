/*
 * Carries the one output of the aggr-get-root-name call, the root-volume string, settable through
 * the setter or a chained with-method. It is listed for the ontap-c and vfiler families, the same
 * as its request, and equals and hashCode use only rootVolume.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Type;

@Api("aggr-get-root-name")
@Family({"ontap-c","vfiler"})
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
public class AggrGetRootNameResponse implements APIResponse<AggrGetRootNameRequest>, java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private java.lang.String rootVolume;
	@Output("root-volume")
	@Type("string")
	public void setRootVolume(java.lang.String rootVolume) {
		this.rootVolume = rootVolume;
	}
	public java.lang.String getRootVolume() {
		return this.rootVolume;
	}
	public AggrGetRootNameResponse withRootVolume(java.lang.String rootVolume) {
		this.rootVolume = rootVolume;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrGetRootNameResponse)) {
			return false;
		}
		AggrGetRootNameResponse o = (AggrGetRootNameResponse) obj;
		// Two responses whose rootVolume is null are equal, and a null never equals a set name.
		return 	new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.rootVolume, o.rootVolume)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.rootVolume)
			.toHashCode();
	}
}
