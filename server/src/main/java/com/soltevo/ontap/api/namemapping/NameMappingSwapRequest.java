/*
 * Carries the three inputs of name-mapping-swap: a direction string and two list positions,
 * position and with-position. None of the setters is marked @Optional. The chaining with-methods
 * write the same fields as the setters, and neither checks the declared ranges in Java. equals and
 * hashCode compare all three fields, null ones included.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * swaps the positions of two elements in the list
 */
@Api("name-mapping-swap")
@Family("ontap-vserver")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class NameMappingSwapRequest
	implements APIRequest<NameMappingSwapResponse>, Serializable {

	/**
	 * default value
	 */
    private static final long serialVersionUID = 1L;


	/**
	 * direction
	 *
	 */
	private String direction;


	// Unlike the refresh-hostname request, direction here is declared as plain string and is not
	// marked optional.
	@Input("direction")
	@Type("string")
	public void setDirection(final String direction) {
		this.direction = direction;
	}

	public String getDirection () {
	    return direction;
	}

	/**
	 * direction
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingSwapRequest withDirection(final String direction) {
		this.direction = direction;
		return this;
	}

	/**
	 * position
	 *
	 */
	private Integer position;


	// The declared range of 1 to 2147483647 is exactly the positive span of Integer: 0 lies
	// outside it, and Integer.MAX_VALUE is the largest value allowed.
	@Input("position")
	@Type("integer")
	@Range(min="1", max="2147483647")
	public void setPosition(final Integer position) {
		this.position = position;
	}

	public Integer getPosition () {
	    return position;
	}

	/**
	 * position
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingSwapRequest withPosition(final Integer position) {
		this.position = position;
		return this;
	}

	/**
	 * with-position
	 *
	 */
	private Long withPosition;


	// The declared range of 0 to 2^32-1 reaches 4294967295, which is above Integer.MAX_VALUE, so
	// only the Long field can hold its top values. This range also starts at 0, whereas position
	// starts at 1.
	@Input("with-position")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setWithPosition(final Long withPosition) {
		this.withPosition = withPosition;
	}

	public Long getWithPosition () {
	    return withPosition;
	}

	/**
	 * with-position
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingSwapRequest withWithPosition(final Long withPosition) {
		// The doubled name comes from adding the with- prefix to the field withPosition; this is
		// the chaining setter, not a getter.
		this.withPosition = withPosition;
		return this;
	}


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NameMappingSwapRequest)) {
            return false;
        }
        NameMappingSwapRequest rhs = (NameMappingSwapRequest) obj;
        // Each field is compared only with its counterpart, in the same order that hashCode
        // appends them.
        return new EqualsBuilder()
            .append(this.direction, rhs.direction)
            .append(this.position, rhs.position)
            .append(this.withPosition, rhs.withPosition)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appending in the same order as equals keeps equal requests at equal hashes; reordering
        // the appends would change the value but not that contract.
        return new HashCodeBuilder()
            .append(this.direction)
            .append(this.position)
            .append(this.withPosition)
            .toHashCode();
    }
}
