package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Request for the autogenzapi-modify call; id is required and name is optional, going by the
 * annotations on the setters below.
 */
@Api("autogenzapi-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AutogenzapiModifyRequest implements APIRequest<AutogenzapiModifyResponse>, Serializable
{

	/** Serial Version. */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Id
	 */
	private Long id;
	
	/**
	 * Name
	 */
	private String name;
	

	
	/**
	 * Sets the id.
     * @param id a Long containing the value used.
     */
    @Input("id")
	@Type("integer")
    @Range(min="0",max="2^32-1")
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Gets the id. 
     * @return a Long containing the value used.
     */
	public Long getId() {
		return this.id;
	}
	/**
	 * Sets the id and returns an instance of the current object.
     * @param id a Long containing the value used.
     * @return The current instance of this object.
     */
	public AutogenzapiModifyRequest withId(Long id) {
		this.id = id;
		return this;
	}	
	
	/**
	 * Sets the name.
     * @param name a String containing the value used.
     */
    @Input("name")
	@Type("string")
    @Optional
    @Range(min="1",max="128")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the name. 
     * @return a String containing the value used.
     */
	public String getName() {
		return this.name;
	}
	/**
	 * Sets the name and returns an instance of the current object.
     * @param name a String containing the value used.
     * @return The current instance of this object.
     */
	public AutogenzapiModifyRequest withName(String name) {
		this.name = name;
		return this;
	}	
	
	// Two requests are equal when id and name match; EqualsBuilder treats two nulls as equal, so
	// two empty requests compare equal.
	@Override
    public boolean equals(Object obj) 
    {
        if(obj == this) 
        {
           return true;
        }

        if( !(obj instanceof AutogenzapiModifyRequest) ) 
        {
            return false;
        }

        AutogenzapiModifyRequest theRight = (AutogenzapiModifyRequest)obj;
        return new EqualsBuilder()
            .append(this.id, theRight.id)
            .append(this.name, theRight.name)
            .isEquals();
    }
    		
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Built from the same fields as equals, in the same order, so equal requests always hash
        // alike.
        return new HashCodeBuilder()
            .append(this.id) 
            .append(this.name) 
            .toHashCode();
    }
}
