/*
 * Pairs an optional error code and error message with a VserverMotdInfo key, following the
 * vserver-motd-modify-iter-info typedef. Each field has an annotated setter, a getter and a
 * chaining with method, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-motd-modify-iter-info")
public class VserverMotdModifyIterInfo implements Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Being a Long, it holds the whole declared range of 0 to 2^32-1; for example, 4294967295
	 * would overflow an int but fits here.
	 */
	private Long errorCode;
	private String errorMessage;
	private VserverMotdInfo vserverMotdKey;
    @Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setErrorCode(final Long errorCode)
	{
		this.errorCode = errorCode;
	}
	public Long getErrorCode()
	{
		return this.errorCode;
	}
	public VserverMotdModifyIterInfo withErrorCode(final Long errorCode)
	{
		this.errorCode = errorCode;
		return this;
	}

	// Element: error-message
    @Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(final String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage()
	{
		return this.errorMessage;
	}
	public VserverMotdModifyIterInfo withErrorMessage(final String errorMessage)
	{
		this.errorMessage = errorMessage;
		return this;
	}

	// Element: vserver-motd-key
    @Element("vserver-motd-key")
	@Type("vserver-motd-info")
	public void setVserverMotdKey(final VserverMotdInfo vserverMotdKey)
	{
		// The key is the only element here with no Optional annotation, yet the setter still
		// accepts null.
		this.vserverMotdKey = vserverMotdKey;
	}
	public VserverMotdInfo getVserverMotdKey()
	{
		return this.vserverMotdKey;
	}
	public VserverMotdModifyIterInfo withVserverMotdKey(final VserverMotdInfo vserverMotdKey)
	{
		this.vserverMotdKey = vserverMotdKey;
		return this;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if (obj == this)
        {
            return true;
        }
    	if (!(obj instanceof VserverMotdModifyIterInfo))
    	{
        	return false;
    	}

    	final VserverMotdModifyIterInfo that = (VserverMotdModifyIterInfo) obj;

        // The key is compared through VserverMotdInfo.equals, so two keys match only when the
        // flag, the message and the vserver all match.
        return new EqualsBuilder()
                .append(errorCode, that.errorCode)
                .append(errorMessage, that.errorMessage)
                .append(vserverMotdKey, that.vserverMotdKey)
            .isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
        .append(errorCode)
        .append(errorMessage)
        .append(vserverMotdKey)
        .toHashCode();
	}
}
