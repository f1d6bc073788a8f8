/*
 * Response to nfs-status holding two flags, is-drained and is-enabled, read back through isDrained
 * and isEnabled. Both are Boolean objects, so an unset flag is null rather than false. Equality
 * and hash cover both flags in the same order.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-status")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class NfsStatusResponse implements APIResponse<NfsStatusRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Output("is-drained")
	@Type("boolean")
	public void setDrained (Boolean drained) { this.drained = drained; };

	// Returns the wrapper type, so unboxing a null result in a primitive boolean context throws
	// NullPointerException.
	public Boolean isDrained () { return this.drained; };

	private Boolean drained;

	public NfsStatusResponse withDrained (Boolean drained) { this.drained = drained; return this; };



	@Output("is-enabled")
	@Type("boolean")
	public void setEnabled (Boolean enabled) { this.enabled = enabled; };

	// Same null rule as isDrained: check for null before using the result as a primitive.
	public Boolean isEnabled () { return this.enabled; };

	private Boolean enabled;

	public NfsStatusResponse withEnabled (Boolean enabled) { this.enabled = enabled; return this; };



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsStatusResponse)) {
			return false;
		}
		final NfsStatusResponse other = (NfsStatusResponse) obj;
		final EqualsBuilder builder = new EqualsBuilder();
		// A null flag equals only another null, so an unset flag differs from an explicit false.
		builder.append(this.drained, other.drained);
		builder.append(this.enabled, other.enabled);
		return builder.isEquals();
	};
	@Override
	public int hashCode() {
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.drained);
		builder.append(this.enabled);
		return builder.toHashCode();
	};

}
