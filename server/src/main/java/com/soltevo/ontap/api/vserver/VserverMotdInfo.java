/*
 * Describes the message-of-the-day settings of one vserver as a mutable, serializable record of
 * three optional values: a cluster-message flag, the message text and the vserver name. The
 * requests and responses in this package use it as query, attribute selector, returned record and
 * key. Each value has a setter carrying the element annotations, a getter and a chaining with
 * method.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-motd-info")
public class VserverMotdInfo implements Serializable
{

	private static final long serialVersionUID = 1L;

	private Boolean clusterMessageEnabled;
	private String message;
	private String vserver;
    @Element("is-cluster-message-enabled")
	@Type("boolean")
	@Optional
	public void setClusterMessageEnabled(final Boolean clusterMessageEnabled)
	{
		this.clusterMessageEnabled = clusterMessageEnabled;
	}
	/**
	 * Returns the boxed Boolean, which is null when the element was never set. Unboxing it
	 * directly in a condition then throws NullPointerException.
	 */
	public Boolean isClusterMessageEnabled()
	{
		return this.clusterMessageEnabled;
	}
	public VserverMotdInfo withClusterMessageEnabled(final Boolean clusterMessageEnabled)
	{
		this.clusterMessageEnabled = clusterMessageEnabled;
		return this;
	}

	// Element: message
    @Element("message")
	@Type("string")
	@Optional
	public void setMessage(final String message)
	{
		this.message = message;
	}
	public String getMessage()
	{
		return this.message;
	}
	public VserverMotdInfo withMessage(final String message)
	{
		this.message = message;
		return this;
	}

	// Element: vserver
    @Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(final String vserver)
	{
		this.vserver = vserver;
	}
	public String getVserver()
	{
		return this.vserver;
	}
	public VserverMotdInfo withVserver(final String vserver)
	{
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if (obj == this)
        {
            return true;
        }
    	if (!(obj instanceof VserverMotdInfo))
    	{
        	return false;
    	}

    	final VserverMotdInfo that = (VserverMotdInfo) obj;

        // All three fields take part in the comparison. Two records with the same message and
        // vserver are still unequal if one flag is null and the other false.
        return new EqualsBuilder()
                .append(clusterMessageEnabled, that.clusterMessageEnabled)
                .append(message, that.message)
                .append(vserver, that.vserver)
            .isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
        .append(clusterMessageEnabled)
        .append(message)
        .append(vserver)
        .toHashCode();
	}
}
