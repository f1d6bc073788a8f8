package com.soltevo.ontap.api.lun;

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
 * Model class to request lun-set-space-alloc zapi.
 * <p>
 * This class is used to set/enable the space allocation for LUNs
 * </p>
 * <p>
 * Attribute enable(Boolean - mandatory) : "true | false" Used to enable or disable space allocation.
 * </p>
 * <p>
 * Attribute path(String - mandatory) :Path to LUN.
 * </p>
 */
@Api("lun-set-space-alloc")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LunSetSpaceAllocRequest implements APIRequest<LunSetSpaceAllocResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean enable;

	private String path;

	@Input("enable")
	@Type("boolean")
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	// Returns the boxed value, so a caller unboxing it gets a NullPointerException if enable was
	// never set.
	public Boolean isEnable() {
		return enable;
	}

	/**
	 * @see #setEnable(Boolean)
	 */
	public LunSetSpaceAllocRequest withEnable(Boolean enable) {
		this.enable = enable;
		return this;
	}

	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/**
	 * @see #setPath(String)
	 */
	public LunSetSpaceAllocRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and hashCode both use enable and path in the same order, so equal requests hash
		// alike.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunSetSpaceAllocRequest)) {
			return false;
		}
		LunSetSpaceAllocRequest that = (LunSetSpaceAllocRequest) obj;
		// EqualsBuilder treats two null fields as equal, so two unset requests compare equal.
		return new EqualsBuilder().append(this.enable, that.enable).append(this.path, that.path).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.enable).append(this.path).toHashCode();
	}
}
