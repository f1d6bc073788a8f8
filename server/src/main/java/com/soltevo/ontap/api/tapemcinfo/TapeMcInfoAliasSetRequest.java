/*
 * Carries the inputs for the tape-mc-info-alias-set call, with the call name, family, status and
 * error codes on the class. It is paired through its type argument with
 * TapeMcInfoAliasSetResponse. It holds the mapping, the alias name and the node, set by setter or
 * chained with-method. equals and hashCode use all three.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

@Api("tape-mc-info-alias-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoAliasSetRequest implements APIRequest<TapeMcInfoAliasSetResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// All three start null. None of their setters carries Optional, so each one is declared
	// required.
	private String mapping;
	private String name;
	private String nodeName;


	// Plain string type, with no format check here on what the mapping text holds.
	@Input("mapping")
	@Type("string")
	public void setMapping(String mapping)
	{
		this.mapping = mapping;
	}
	
	public String getMapping()
	{
		return mapping;
	}
	
	public TapeMcInfoAliasSetRequest withMapping(String mapping)
	{
		this.mapping = mapping;
		return this;
	}
	

	@Input("name")
	@Type("string")
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public TapeMcInfoAliasSetRequest withName(String name)
	{
		this.name = name;
		return this;
	}
	

	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}
	
	public String getNodeName()
	{
		return nodeName;
	}
	
	public TapeMcInfoAliasSetRequest withNodeName(String nodeName)
	{
		this.nodeName = nodeName;
		return this;
	}
	

   // Matches another instance of this class only when mapping, name and node are all equal, with
   // nulls equal to each other.
   @Override 
	public boolean equals(Object obj)
    {   
        if (obj == this) 
        {   
	        return true;   
        } 
     
        if (!(obj instanceof TapeMcInfoAliasSetRequest)) 
        {   
	        return false;   
        }  
		    
        TapeMcInfoAliasSetRequest that = (TapeMcInfoAliasSetRequest) obj;
	
        return new org.apache.commons.lang.builder.EqualsBuilder()
	    	.append(this.mapping, that.mapping)
	    	.append(this.name, that.name)
	    	.append(this.nodeName, that.nodeName)
		.isEquals();
    }    
 
    @Override 
    public int hashCode() 
    {   
        // Hashes the same three fields as equals, in the same order.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
	    	.append(mapping)
	    	.append(name)
	    	.append(nodeName)
		.toHashCode();
    }    
    
}
