package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Lists SnapMirror cloud retention eligibility for the given set of aggregates.
 * 
 * 
*/

@Api("snapmirror-cr-status-aggregate-eligibility-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorCrStatusAggregateEligibilityGetIterResponse implements GetIterAPIResponse<SnapmirrorCrStatusAggregateEligibilityGetIterRequest, SnapmirrorCrStatusAggregateEligibilityInfo>, java.io.Serializable {

	/**
	 * The version id is fixed at 1, and the list element type is part of the serialized form.
	 */
	private static final long serialVersionUID = 1L;
	// attributes-list
	private List<SnapmirrorCrStatusAggregateEligibilityInfo> attributesList;
	// next-tag
	private String nextTag;
	// num-records
	private Integer numRecords;

	/**
	 * <p>
	 * Sets List of attributes of objects.
	 * </p>
	 * @param attributesList List of attributes of objects.
	 */
	@Output("attributes-list")
	@Type("snapmirror-cr-status-aggregate-eligibility-info[]")
	@Optional
	public void setAttributesList(List<SnapmirrorCrStatusAggregateEligibilityInfo> attributesList)
	{
		// The list is stored by reference, and null means the server returned no attributes list.
		this.attributesList = attributesList;
	}

	/**
	 * <p>
	 * Gets List of attributes of objects.
	 * </p>
	 * @return List of attributes of objects.
	 */
	public List<SnapmirrorCrStatusAggregateEligibilityInfo> getAttributesList()
	{
		return this.attributesList;
	}

	/**
	 * <p>
	 * Sets Sets the value of attributesList using method chaining.
	 * </p>
	 * @param attributesList List of attributes of objects.
	 */
	public SnapmirrorCrStatusAggregateEligibilityGetIterResponse withAttributesList(List<SnapmirrorCrStatusAggregateEligibilityInfo> attributesList)
	{
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * <p>
	 * Sets Sets the values of attributesList using method chaining.
	 * </p>
	 * @param attributesList List of attributes of objects.
	 */
	public SnapmirrorCrStatusAggregateEligibilityGetIterResponse withAttributesList(SnapmirrorCrStatusAggregateEligibilityInfo... attributesList)
	{
		// The array is copied into a new growable list. An empty call gives an empty list, which
		// does not equal a null list in equals.
		this.attributesList = new ArrayList<SnapmirrorCrStatusAggregateEligibilityInfo>(Arrays.asList(attributesList));;
		return this;
	}

	/**
	 * <p>
	 * Sets The value of the tag to use in the next call.
	 * </p>
	 * @param nextTag The value of the tag to use in the next call.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag)
	{
		// The server returns this tag for the next call's tag input. A null value is how the
		// absence of further pages is carried here.
		this.nextTag = nextTag;
	}

	/**
	 * <p>
	 * Gets The value of the tag to use in the next call.
	 * </p>
	 * @return The value of the tag to use in the next call.
	 */
	public String getNextTag()
	{
		return this.nextTag;
	}

	/**
	 * <p>
	 * Sets Sets the value of nextTag using method chaining.
	 * </p>
	 * @param nextTag The value of the tag to use in the next call.
	 */
	public SnapmirrorCrStatusAggregateEligibilityGetIterResponse withNextTag(String nextTag)
	{
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <p>
	 * Sets Number of records returned.
	 * </p>
	 * @param numRecords Number of records returned.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords)
	{
		// This output is not marked optional. Its declared maximum of 2^32-1 exceeds the Integer
		// range, so values above Integer.MAX_VALUE cannot be held.
		this.numRecords = numRecords;
	}

	/**
	 * <p>
	 * Gets Number of records returned.
	 * </p>
	 * @return Number of records returned.
	 */
	public Integer getNumRecords()
	{
		return this.numRecords;
	}

	/**
	 * <p>
	 * Sets Sets the value of numRecords using method chaining.
	 * </p>
	 * @param numRecords Number of records returned.
	 */
	public SnapmirrorCrStatusAggregateEligibilityGetIterResponse withNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
		return this;
	}

    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorCrStatusAggregateEligibilityGetIterResponse)) 
            return false;
        
        SnapmirrorCrStatusAggregateEligibilityGetIterResponse rhs = (SnapmirrorCrStatusAggregateEligibilityGetIterResponse) obj;
        // Lists are compared element by element in order, using each element's equals.
        return new EqualsBuilder()
        	.append(this.attributesList, rhs.attributesList) 
        	.append(this.nextTag, rhs.nextTag) 
        	.append(this.numRecords, rhs.numRecords) 
            .isEquals();
    }

	public int hashCode()
    {
        return new HashCodeBuilder()
        	.append(this.attributesList) 
        	.append(this.nextTag) 
        	.append(this.numRecords) 
        	.toHashCode();
    }

}
