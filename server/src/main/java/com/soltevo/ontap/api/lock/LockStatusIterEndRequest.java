package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Iterator end API for lock-status-iter-* iterator.  Refer to the lock-status-iter-start API for a description of the LockStatus API operation.
 */
@Api( "lock-status-iter-end" )
@Family( {"ontap-c","vfiler"} )
@Status( StatusEnum.PUBLIC )
public class LockStatusIterEndRequest
	implements IterEndAPIRequest<LockStatusIterEndResponse>, Serializable
{

	// Kept at 1L so serialized forms stay compatible across builds; bump it when the field set
	// changes in an incompatible way.
	private static final long serialVersionUID = 1L;

	// Must be the tag returned by the same iteration's lock-status-iter-start. It is required on
	// the wire, though it is not checked here.
	private String tag;

	/**
	 * Set the tag<br>
	 * Tag from a previous lock-status-iter-start response.<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Input("tag")
	@Type("string")
	public void setTag(String tag) { this.tag = tag; }

	/**
	 * Get the tag<br>
	 * Tag from a previous lock-status-iter-start response.<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getTag () { return this.tag; }

	/**
	 * Set the tag<br>
	 * Tag from a previous lock-status-iter-start response.<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param tag
	 *            string Tag from a previous lock-status-iter-start response.
	 * @return LockStatusIterEndRequest this.
	 */
	public LockStatusIterEndRequest withTag (String tag) { this.tag = tag; return this; }

	// Two end requests are equal exactly when their tags are equal.
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LockStatusIterEndRequest)) return false;
		LockStatusIterEndRequest that = (LockStatusIterEndRequest)obj;
		return new EqualsBuilder().
			append(this.tag, that.tag).
			isEquals();
	}

	@Override public int hashCode() {
		return new HashCodeBuilder().
			append(this.tag).
			toHashCode();
	}
}
