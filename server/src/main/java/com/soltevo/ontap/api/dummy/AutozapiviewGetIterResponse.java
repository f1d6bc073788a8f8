/*
 * Describes the output of the autozapiview-get-iter call: a list of AutozapiviewInfo records, a
 * tag for the next call and a record count. Each field has a setter carrying the output name, type
 * and range, plus a chaining with-method that returns this response. Equality and hashing cover
 * all three fields, comparing the list element by element in order.
 */
package com.soltevo.ontap.api.dummy;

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

@Api("autozapiview-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class AutozapiviewGetIterResponse implements GetIterAPIResponse<AutozapiviewGetIterRequest,AutozapiviewInfo>, Serializable
{

    /** Serial Version. */           
    private static final long serialVersionUID = 1L;

    /**
     * Held as given by the list setter and the list with-method, so later changes to the caller's
     * list show up here.
     */
    private List<AutozapiviewInfo> attributesList;        
    private String nextTag;        
    private Integer numRecords;        
        
	public AutozapiviewGetIterResponse() 
    {
        	
    }

    @Output("attributes-list")
	@Type("autozapiview-info[]")
    @Optional
	public void setAttributesList(List<AutozapiviewInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<AutozapiviewInfo> getAttributesList() {
		return this.attributesList;
	}
	
	public AutozapiviewGetIterResponse withAttributesList(List<AutozapiviewInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}	

	/**
	 * Copies the arguments into a new ArrayList, so the stored list can grow or shrink without
	 * touching the caller's array. For example, with(a, b) stores a two-element list and a call
	 * with no arguments stores an empty one. A null array makes Arrays.asList throw
	 * NullPointerException.
	 */
	public AutozapiviewGetIterResponse withAttributesList(AutozapiviewInfo... attributesList) {
		this.attributesList = new ArrayList<AutozapiviewInfo>(Arrays.asList(attributesList));
		return this;
	}	
        
    @Output("next-tag")
	@Type("string")
    @Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}
	
	public AutozapiviewGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}	
        
    /**
     * Declared range is 0 to 100, and unlike the other two outputs this one is not marked
     * optional.
     */
    @Output("num-records")
	@Type("integer")
	@Range(min="0",max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	public AutozapiviewGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}	
    

    @Override
    public boolean equals(Object obj) 
    {
        if(obj == this) 
        {
            return true;
        }

        if( !(obj instanceof AutozapiviewGetIterResponse) ) 
        {
            return false;
        }

        AutozapiviewGetIterResponse theRight = (AutozapiviewGetIterResponse)obj;
        return new EqualsBuilder()
            .append(this.attributesList, theRight.attributesList)
            .append(this.nextTag, theRight.nextTag)
            .append(this.numRecords, theRight.numRecords)
            .isEquals();
    }
                    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the fields in the same order that equals compares them, keeping equal responses
        // on equal hash codes.
        return new HashCodeBuilder() 
            .append(this.attributesList) 
            .append(this.nextTag) 
            .append(this.numRecords) 
            .toHashCode();
    }
}
