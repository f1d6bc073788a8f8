package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Record for break-error.
 */
@Typedef( "break-error" )
public class BreakError
	implements Serializable
{

	/**
	 * Kept at 1L so serialized forms stay compatible across builds; bump it when the field set
	 * changes in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the error text for one failed break. It is marked required on the wire, but this class
	 * never enforces that, so it can be null until it is set.
	 */
	private String err;

	/**
	 * Set the err<br>
	 * <br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param err text Details of the error.
	 */
	@Element("err")
	@Type("string")
	public void setErr(String err) { this.err = err; }

	/**
	 * Get the err<br>
	 * <br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @return text Details of the error.
	 */
	public String getErr () { return this.err; }

	/**
	 * Set the err<br>
	 * <br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param err
	 *            text Details of the error.
	 * @return BreakError this.
	 */
	public BreakError withErr (String err) { this.err = err; return this; }

	/**
	 * Two instances are equal when their err text is equal, and two nulls compare equal. Keep this
	 * in step with hashCode so the record behaves in hash sets.
	 */
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof BreakError)) return false;
		BreakError that = (BreakError)obj;
		return new EqualsBuilder().
			append(this.err, that.err).
			isEquals();
	}

	/**
	 * Hashes exactly the fields that equals compares, so equal records always hash alike.
	 */
	@Override public int hashCode() {
		return new HashCodeBuilder().
			append(this.err).
			toHashCode();
	}
}
