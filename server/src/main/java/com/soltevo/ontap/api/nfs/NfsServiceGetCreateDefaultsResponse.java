package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API returns the default options used for creating "default" file attributes on the files.
 * 
 * <p>
 * This element contains the "default" file attributes used when creating "default" files.
 * 
 */
@Api("nfs-service-get-create-defaults")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class NfsServiceGetCreateDefaultsResponse implements APIResponse<NfsServiceGetCreateDefaultsRequest>, Serializable {

	// Fixed serial version; changing it breaks deserialization of instances written before the
	// change.
	private static final long serialVersionUID = 1L;

	private NfsInfo defaults;

	/**
	 * <p>
	 * This element contains the "default" file attributes used when creating "default" files.
	 * 
	 * @param defaults
	 */
	@Output("defaults")
	@Type("nfs-info")
	public void setDefaults(NfsInfo defaults) {
		this.defaults = defaults;
	}

	// Returns null until a response carrying the defaults element has been populated.
	public NfsInfo getDefaults() {
		return this.defaults;
	}

	/**
	 * <p>
	 * This element contains the "default" file attributes used when creating "default" files.
	 * 
	 * @param defaults
	 */
	public NfsServiceGetCreateDefaultsResponse withDefaults(NfsInfo defaults) {
		// Fluent form of the setter; it returns this instance rather than a copy, so chained calls
		// mutate the same object.
		this.defaults = defaults;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsServiceGetCreateDefaultsResponse)) {
			return false;
		}
		NfsServiceGetCreateDefaultsResponse rhs = (NfsServiceGetCreateDefaultsResponse) obj;
		// Both sides are compared by the defaults element alone, so two responses holding equal
		// NfsInfo values, or both holding null, are equal.
		return new EqualsBuilder().append(defaults, rhs.defaults).isEquals();
	}

	@Override
	public int hashCode() {
		// Built from the same single field as equals, so responses that compare equal always share
		// a hash code.
		return new HashCodeBuilder().append(defaults).toHashCode();
	}

}
