/*
 * Holds the inputs for the aggr-destroy call: a required aggregate name plus optional force and
 * plex values. Annotations bind each value to a wire input name and type, and the force and plex
 * setters are limited to narrower families than the class. Callers fill the request through
 * setters or through chained with-methods that return this same instance. Getters return the
 * stored values unchanged, including null when a value was never set. Equality and hash code both
 * cover all three fields.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-destroy")
@Family({
"ontap-c", "ontap-cluster", "ontap-d"
})
@Status(StatusEnum.PUBLIC)
@Errno({
"EINTERNALERROR", "EVOLUMENAMEINVALID", "EVOLUMEOFFLINE", "EVOLUME_HAS_VFILER_STORAGE"
})
public class AggrDestroyRequest implements APIRequest<AggrDestroyResponse>, Serializable
{
	
	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1L;

	/**
	 * Name of the aggregate to destroy
	 *   
	 */
	private String aggregate;
	
	/**
	 * Whether to forcibly destroy an online
	 * aggregate or one with other problems or not
	 *  
	 */
	private Boolean force;
	
	/**
	 * Plex of an aggr to destroy
	 *  
	 */
	private String plex;
	
	/**
	 * Name of the aggregate to destroy
	 *   
	 */
	@Input("aggregate")
	@Type("string")
	public void setAggregate(String aggregate)
	{
		this.aggregate = aggregate;
	}
	
	public String getAggregate()
	{
		return this.aggregate;
	}

	public AggrDestroyRequest withAggregate(String aggregate)
	{
		this.aggregate = aggregate;
		// Returning this lets calls chain, e.g. new
		// AggrDestroyRequest().withAggregate(name).withForce(true).
		return this;
	}
	
	/**
	 * Whether to forcibly destroy an online
	 * aggregate or one with other problems or not
	 *  
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	@Family({
	"ontap-c"
	})
	public void setForce(Boolean force)
	{
		this.force = force;
	}
	
	// Returns the Boolean wrapper, so null means unset and is distinct from false; unboxing a null
	// result throws.
	public Boolean isForce()
	{
		return this.force;
	}

	public AggrDestroyRequest withForce(Boolean force)
	{
		this.force = force;
		return this;
	}
	
	/**
	 * Plex of an aggr to destroy
	 *  
	 */
	@Input("plex")
	@Type("string")
	@Optional
	@Family({
	"ontap-cluster"
	})
	public void setPlex(String plex)
	{
		this.plex = plex;
	}
	
	public String getPlex()
	{
		return this.plex;
	}

	public AggrDestroyRequest withPlex(String plex)
	{
		this.plex = plex;
		return this;
	}
	
	@Override
	public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        // The instanceof check also rejects null, so equals(null) is false.
        if (!(obj instanceof AggrDestroyRequest))
            return false;

        AggrDestroyRequest that = (AggrDestroyRequest) obj;

        return new EqualsBuilder()
        	.append(this.aggregate, that.aggregate)
        	.append(this.force, that.force)
        	.append(this.plex, that.plex)
        	.isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal requests hash alike.
        return new HashCodeBuilder()
        	.append(this.aggregate)
        	.append(this.force)
        	.append(this.plex)
        	.toHashCode();
    }
}
