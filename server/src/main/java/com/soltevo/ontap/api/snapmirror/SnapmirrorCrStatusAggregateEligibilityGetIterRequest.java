package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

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
public class SnapmirrorCrStatusAggregateEligibilityGetIterRequest implements GetIterAPIRequest<SnapmirrorCrStatusAggregateEligibilityGetIterResponse, SnapmirrorCrStatusAggregateEligibilityInfo>, java.io.Serializable {

	/**
	 * The version id is fixed at 1 while four input fields make up the serialized form.
	 */
	private static final long serialVersionUID = 1L;
	// desired-attributes
	private SnapmirrorCrStatusAggregateEligibilityInfo desiredAttributes;
	// max-records
	private Integer maxRecords;
	// query
	private SnapmirrorCrStatusAggregateEligibilityInfo query;
	// tag
	private String tag;

	/**
	 * <p>
	 * Sets If present, specifies the attributes that should be returned in
	 * the output; otherwise, returns a default set of attributes.
	 * </p>
	 * @param desiredAttributes If present, specifies the attributes that should be returned in the output; otherwise, returns a default
	 * set of attributes.
	 */
	@Override
	@Input("desired-attributes")
	@Type("snapmirror-cr-status-aggregate-eligibility-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorCrStatusAggregateEligibilityInfo desiredAttributes)
	{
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
	@Override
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
	@Override
	public SnapmirrorCrStatusAggregateEligibilityGetIterRequest withDesiredAttributes(SnapmirrorCrStatusAggregateEligibilityInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p>
	 * Sets The maximum number of records to return in this call. Default
	 * value is 20. Maximum value is 32767. Requesting more than 32767 records
	 * still only returns 32767.
	 * </p>
	 * @param maxRecords The maximum number of records to return in this call. Default value is 20. Maximum value is 32767. Requesting
	 * more than 32767 records still only returns 32767.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords)
	{
		// The declared range starts at 1, so 0 is not a valid page size. Null leaves the field
		// out, and the server then uses its default.
		this.maxRecords = maxRecords;
	}

	/**
	 * <p>
	 * Gets The maximum number of records to return in this call. Default
	 * value is 20. Maximum value is 32767. Requesting more than 32767 records
	 * still only returns 32767.
	 * </p>
	 * @return The maximum number of records to return in this call. Default value is 20. Maximum value is 32767. Requesting more than
	 * 32767 records still only returns 32767.
	 */
	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}

	/**
	 * <p>
	 * Sets Sets the value of maxRecords using method chaining.
	 * </p>
	 * @param maxRecords The maximum number of records to return in this call. Default value is 20. Maximum value is 32767. Requesting
	 * more than 32767 records still only returns 32767.
	 */
	@Override
	public SnapmirrorCrStatusAggregateEligibilityGetIterRequest withMaxRecords(Integer maxRecords)
	{
		// Unlike setMaxRecords, this chaining form overrides the GetIterAPIRequest interface
		// method, so generic paging code sets the page size through it.
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p>
	 * Sets A query that specifies which objects to return. A query could
	 * be specified on any number of attributes in the API object.
	 * </p>
	 * @param query A query that specifies which objects to return. A query could be specified on any number of attributes in the API 
	 * object.
	 */
	@Override
	@Input("query")
	@Type("snapmirror-cr-status-aggregate-eligibility-info")
	@Optional
	public void setQuery(SnapmirrorCrStatusAggregateEligibilityInfo query)
	{
		// Null sends no query, so records are not filtered by any attribute.
		this.query = query;
	}

	/**
	 * <p>
	 * Gets A query that specifies which objects to return. A query could
	 * be specified on any number of attributes in the API object.
	 * </p>
	 * @return A query that specifies which objects to return. A query could be specified on any number of attributes in the API object.
	 */
	@Override
	public SnapmirrorCrStatusAggregateEligibilityInfo getQuery()
	{
		return this.query;
	}

	/**
	 * <p>
	 * Sets Sets the value of query using method chaining.
	 * </p>
	 * @param query A query that specifies which objects to return. A query could be specified on any number of attributes in the API 
	 * object.
	 */
	@Override
	public SnapmirrorCrStatusAggregateEligibilityGetIterRequest withQuery(SnapmirrorCrStatusAggregateEligibilityInfo query)
	{
		this.query = query;
		return this;
	}

	/**
	 * <p>
	 * Sets The tag is used in fetching the records in a sequence.
	 * </p>
	 * @param tag The tag is used in fetching the records in a sequence.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag)
	{
		// Null starts from the first record. To get the next page, pass the next tag from the
		// previous response.
		this.tag = tag;
	}

	/**
	 * <p>
	 * Gets The tag is used in fetching the records in a sequence.
	 * </p>
	 * @return The tag is used in fetching the records in a sequence.
	 */
	public String getTag()
	{
		return this.tag;
	}

	/**
	 * <p>
	 * Sets Sets the value of tag using method chaining.
	 * </p>
	 * @param tag The tag is used in fetching the records in a sequence.
	 */
	@Override
	public SnapmirrorCrStatusAggregateEligibilityGetIterRequest withTag(String tag)
	{
		// This override lets generic iteration code advance the cursor without knowing the
		// concrete request type.
		this.tag = tag;
		return this;
	}

    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorCrStatusAggregateEligibilityGetIterRequest)) 
            return false;
        
        SnapmirrorCrStatusAggregateEligibilityGetIterRequest rhs = (SnapmirrorCrStatusAggregateEligibilityGetIterRequest) obj;
        // Equality includes the tag, so requests for different pages of the same query are never
        // equal.
        return new EqualsBuilder()
        	.append(this.desiredAttributes, rhs.desiredAttributes) 
        	.append(this.maxRecords, rhs.maxRecords) 
        	.append(this.query, rhs.query) 
        	.append(this.tag, rhs.tag) 
            .isEquals();
    }

	/**
	 * Must stay in step with equals, covering all four fields in the same set.
	 */
	public int hashCode()
    {
        return new HashCodeBuilder()
        	.append(this.desiredAttributes) 
        	.append(this.maxRecords) 
        	.append(this.query) 
        	.append(this.tag) 
        	.toHashCode();
    }

}
