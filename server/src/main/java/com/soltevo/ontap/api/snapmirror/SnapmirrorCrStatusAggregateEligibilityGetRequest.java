package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieves SnapMirror cloud retention eligibility for an input aggregate.
 * 
 * 
*/

@Api("snapmirror-cr-status-aggregate-eligibility-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorCrStatusAggregateEligibilityGetRequest implements APIRequest<SnapmirrorCrStatusAggregateEligibilityGetResponse>, java.io.Serializable {

	// The version id is fixed at 1 and covers two fields.
	private static final long serialVersionUID = 1L;
	// aggregate
	private String aggregate;
	// desired-attributes
	private SnapmirrorCrStatusAggregateEligibilityInfo desiredAttributes;

	/**
	 * <p>
	 * Sets The unique name of the aggregate.
	 * </p>
	 * @param aggregate The unique name of the aggregate.
	 */
	@Input("aggregate")
	@Type("aggr-name")
	public void setAggregate(String aggregate)
	{
		// This is the only input without an optional marker, so the aggregate name is the required
		// key for this call.
		this.aggregate = aggregate;
	}

	/**
	 * <p>
	 * Gets The unique name of the aggregate.
	 * </p>
	 * @return The unique name of the aggregate.
	 */
	public String getAggregate()
	{
		return this.aggregate;
	}

	/**
	 * <p>
	 * Sets Sets the value of aggregate using method chaining.
	 * </p>
	 * @param aggregate The unique name of the aggregate.
	 */
	public SnapmirrorCrStatusAggregateEligibilityGetRequest withAggregate(String aggregate)
	{
		this.aggregate = aggregate;
		return this;
	}

	/**
	 * <p>
	 * Sets If present, specifies the attributes that should be returned in
	 * the output; otherwise, returns a default set of attributes.
	 * </p>
	 * @param desiredAttributes If present, specifies the attributes that should be returned in the output; otherwise, returns a default
	 * set of attributes.
	 */
	@Input("desired-attributes")
	@Type("snapmirror-cr-status-aggregate-eligibility-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorCrStatusAggregateEligibilityInfo desiredAttributes)
	{
		// Null asks the server for its default attribute set.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>
	 * Gets If present, specifies the attributes that should be returned in
	 * the output; otherwise, returns a default set of attributes.
	 * </p>
	 * @return If present, specifies the attributes that should be returned in the output; otherwise, returns a default
	 * set of attributes.
	 */
	public SnapmirrorCrStatusAggregateEligibilityInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	/**
	 * <p>
	 * Sets Sets the value of desiredAttributes using method chaining.
	 * </p>
	 * @param desiredAttributes If present, specifies the attributes that should be returned in the output; otherwise, returns a default
	 * set of attributes.
	 */
	public SnapmirrorCrStatusAggregateEligibilityGetRequest withDesiredAttributes(SnapmirrorCrStatusAggregateEligibilityInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorCrStatusAggregateEligibilityGetRequest)) 
            return false;
        
        SnapmirrorCrStatusAggregateEligibilityGetRequest rhs = (SnapmirrorCrStatusAggregateEligibilityGetRequest) obj;
        // Both the aggregate name and the desired attributes take part, so identical names with
        // different attribute selections are unequal.
        return new EqualsBuilder()
        	.append(this.aggregate, rhs.aggregate) 
        	.append(this.desiredAttributes, rhs.desiredAttributes) 
            .isEquals();
    }

	// Must hash the same two fields that equals compares.
	public int hashCode()
    {
        return new HashCodeBuilder()
        	.append(this.aggregate) 
        	.append(this.desiredAttributes) 
        	.toHashCode();
    }

}
