/*
 * Carries the inputs for the tape-mc-info-alias-clear call, with class annotations that name the
 * call, its family, its public status and the error codes it can raise. Its type argument ties it
 * to TapeMcInfoAliasClearResponse, which carries the same call name. Callers fill the three inputs
 * through setters or chained with-methods, and equals and hashCode compare all three.
 */
package com.soltevo.ontap.api.tapemcinfo;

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

@Api("tape-mc-info-alias-clear")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoAliasClearRequest implements APIRequest<TapeMcInfoAliasClearResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// All three start null. Only nodeName lacks the Optional mark, so a request leaving it null is
	// the one not matching its annotations.
	private String clearScope;
	private String name;
	private String nodeName;


	// Typed as a device-scope enum but held as a String, with no check here against the enum's
	// values.
	@Input("clear-scope")
	@Type("tape-mc-device-scope-enum")
	@Optional
	public void setClearScope(String clearScope)
	{
		this.clearScope = clearScope;
	}
	
	public String getClearScope()
	{
		return clearScope;
	}
	
	public TapeMcInfoAliasClearRequest withClearScope(String clearScope)
	{
		this.clearScope = clearScope;
		return this;
	}
	

	@Input("name")
	@Type("string")
	@Optional
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public TapeMcInfoAliasClearRequest withName(String name)
	{
		this.name = name;
		return this;
	}
	

	// The only input without Optional in this request, so the node must be given while scope and
	// name may be left out.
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
	
	public TapeMcInfoAliasClearRequest withNodeName(String nodeName)
	{
		this.nodeName = nodeName;
		return this;
	}
	

   // Returns true only for another instance of this class whose scope, name and node match, with
   // null equal to null.
   @Override 
	public boolean equals(Object obj)
    {   
        if (obj == this) 
        {   
	        return true;   
        } 
     
        if (!(obj instanceof TapeMcInfoAliasClearRequest)) 
        {   
	        return false;   
        }  
		    
        TapeMcInfoAliasClearRequest that = (TapeMcInfoAliasClearRequest) obj;
	
        return new org.apache.commons.lang.builder.EqualsBuilder()
	    	.append(this.clearScope, that.clearScope)
	    	.append(this.name, that.name)
	    	.append(this.nodeName, that.nodeName)
		.isEquals();
    }    
 
    @Override 
    public int hashCode() 
    {   
        // Uses the same three fields as equals, so matching requests hash alike.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
	    	.append(clearScope)
	    	.append(name)
	    	.append(nodeName)
		.toHashCode();
    }    
    
}
