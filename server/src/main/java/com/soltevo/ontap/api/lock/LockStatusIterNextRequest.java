package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Iterator next API for lock-status-iter-* iterator.  Refer to the lock-status-iter-start API for a description of the LockStatus API operation.
 */
@Api( "lock-status-iter-next" )
@Family( {"ontap-c","vfiler"} )
@Status( StatusEnum.PUBLIC )
public class LockStatusIterNextRequest
	implements IterNextAPIRequest<LockStatusIterNextResponse>, Serializable
{

	// Kept at 1L so serialized forms stay compatible across builds; bump it when the field set
	// changes in an incompatible way.
	private static final long serialVersionUID = 1L;

	// Uses a boxed Integer, so it can be left null even though the API requires it. Set it before
	// sending the request.
	private Integer maximum;
	private String tag;

	/**
	 * Set the maximum<br>
	 * The maximum records to return in this call.<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Input("maximum")
	@Type("integer")
	public void setMaximum(Integer maximum) { this.maximum = maximum; }

	/**
	 * Get the maximum<br>
	 * The maximum records to return in this call.<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public Integer getMaximum () { return this.maximum; }

	/**
	 * Set the maximum<br>
	 * The maximum records to return in this call.<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param maximum
	 *            integer The maximum records to return in this call.
	 * @return LockStatusIterNextRequest this.
	 */
	public LockStatusIterNextRequest withMaximum (Integer maximum) { this.maximum = maximum; return this; }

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
	 * @return LockStatusIterNextRequest this.
	 */
	public LockStatusIterNextRequest withTag (String tag) { this.tag = tag; return this; }

	// Two next requests are equal when both maximum and tag match.
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LockStatusIterNextRequest)) return false;
		LockStatusIterNextRequest that = (LockStatusIterNextRequest)obj;
		return new EqualsBuilder().
			append(this.maximum, that.maximum).
			append(this.tag, that.tag).
			isEquals();
	}

	// Hashes the same two fields as equals so that equal requests hash alike.
	@Override public int hashCode() {
		return new HashCodeBuilder().
			append(this.maximum).
			append(this.tag).
			toHashCode();
	}
}
