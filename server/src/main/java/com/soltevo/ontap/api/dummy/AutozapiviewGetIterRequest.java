/*
 * Describes the input of the autozapiview-get-iter call: an optional query record, an optional
 * desired-attributes record, a page size and a tag. Each is set through a setter or a chaining
 * with-method that returns this same request. The setters carry the input names, types and ranges
 * the call declares. The type parameters tie the request to AutozapiviewGetIterResponse and to
 * AutozapiviewInfo as the record type.
 */
package com.soltevo.ontap.api.dummy;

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

@Api("autozapiview-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class AutozapiviewGetIterRequest implements GetIterAPIRequest<AutozapiviewGetIterResponse,AutozapiviewInfo>, Serializable
{

	/** Serial Version. */
	private static final long serialVersionUID = 1L;	
	
	/**
	 * Compared in equals through AutozapiviewInfo.equals, so two requests match here only when
	 * both records match field by field.
	 */
	private AutozapiviewInfo desiredAttributes;
	
	private Integer maxRecords;
	
	private AutozapiviewInfo query;
	
	private String tag;
	
	public AutozapiviewGetIterRequest() 
	{
		
	}
	


    @Override
    @Input("desired-attributes")
	@Type("autozapiview-info")
    @Optional
	public void setDesiredAttributes(AutozapiviewInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public AutozapiviewInfo getDesiredAttributes() 
	{
		return this.desiredAttributes;
	}
	
	/**
	 * Sets the field like the setter but returns this, so calls chain, for example new
	 * AutozapiviewGetIterRequest().withQuery(q).withMaxRecords(20).
	 */
	@Override
	public AutozapiviewGetIterRequest withDesiredAttributes(AutozapiviewInfo desiredAttributes) 
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}	
	
	/**
	 * Declared range is 1 to 100; passing null leaves the page size unset, and the input is marked
	 * optional.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
    @Range(min="1",max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	@Override
	public AutozapiviewGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}	
	
	@Override
	@Input("query")
    @Type("autozapiview-info")
	@Optional
	public void setQuery(AutozapiviewInfo query) {
		this.query = query;
	}

	@Override
	public AutozapiviewInfo getQuery() 
	{
		return this.query;
	}
	
	@Override
	public AutozapiviewGetIterRequest withQuery(AutozapiviewInfo query) 
	{
		this.query = query;
		return this;
	}	
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}
	
	@Override
	public AutozapiviewGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}	

	@Override
    public boolean equals(Object obj) 
    {
        if(obj == this) 
        {
           return true;
        }

        if( !(obj instanceof AutozapiviewGetIterRequest) ) 
        {
            return false;
        }

        AutozapiviewGetIterRequest theRight = (AutozapiviewGetIterRequest)obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
        // with only maxRecords 20 set equals any other request with only maxRecords 20 set.
        return new EqualsBuilder()
             .append(this.desiredAttributes, theRight.desiredAttributes)
             .append(this.maxRecords, theRight.maxRecords)
             .append(this.query, theRight.query)
             .append(this.tag, theRight.tag)
             .isEquals();
    }
        

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Appends the same four fields as equals, so equal requests always produce equal hash
        // codes.
        return new HashCodeBuilder()
            .append(this.desiredAttributes) 
            .append(this.maxRecords) 
            .append(this.query) 
            .append(this.tag) 
            .toHashCode();
    }
}
