package com.soltevo.ontap.api.metrocluster;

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

/**
 * Request whose only input is a MetroclusterInfo template naming the attributes to return.
 */
@Api("metrocluster-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class MetroclusterGetRequest implements APIRequest<MetroclusterGetResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Specifies the attributes that should be returned in the output.
	 * </p>
	 * 
	 * <p>
	 * All of the attributes of the data structure can be specified in the desired attributes.
	 * </p>
	 * 
	 * <p>
	 * If this element is not specified, by default, the following fields will be returned:
	 * <ul>
	 * <li>local-configuration-state</li>
	 * <li>local-mode</li>
	 * <li>remote-configuration-state</li>
	 * </ul>
	 * </p>
	 */
	private MetroclusterInfo desiredAttributes;

	/**
	 * <p>
	 * Specifies the attributes that should be returned in the output.
	 * </p>
	 * 
	 * <p>
	 * All of the attributes of the data structure can be specified in the desired attributes.
	 * </p>
	 * 
	 * <p>
	 * If this element is not specified, by default, the following fields will be returned:
	 * <ul>
	 * <li>local-configuration-state</li>
	 * <li>local-mode</li>
	 * <li>remote-configuration-state</li>
	 * </ul>
	 * </p>
	 */
	@Input("desired-attributes")
	@Type("metrocluster-info")
	@Optional
	public void setDesiredAttributes(MetroclusterInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * <p>
	 * Specifies the attributes that should be returned in the output.
	 * </p>
	 * 
	 * <p>
	 * All of the attributes of the data structure can be specified in the desired attributes.
	 * </p>
	 * 
	 * <p>
	 * If this element is not specified, by default, the following fields will be returned:
	 * <ul>
	 * <li>local-configuration-state</li>
	 * <li>local-mode</li>
	 * <li>remote-configuration-state</li>
	 * </ul>
	 * </p>
	 */
	public MetroclusterInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	/**
	 * <p>
	 * Specifies the attributes that should be returned in the output.
	 * </p>
	 * 
	 * <p>
	 * All of the attributes of the data structure can be specified in the desired attributes.
	 * </p>
	 * 
	 * <p>
	 * If this element is not specified, by default, the following fields will be returned:
	 * <ul>
	 * <li>local-configuration-state</li>
	 * <li>local-mode</li>
	 * <li>remote-configuration-state</li>
	 * </ul>
	 * </p>
	 */
	public MetroclusterGetRequest withDesiredAttributes(MetroclusterInfo desiredAttributes)
	{
		// Returns this so calls can be chained; the template is stored by reference, not copied.
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		else if (!(obj instanceof MetroclusterGetRequest)) {
			return false;
		}

		MetroclusterGetRequest that = (MetroclusterGetRequest) obj;

		// Delegates to MetroclusterInfo.equals, so two requests match when their templates hold
		// equal values. Two null templates also count as equal.
		return new EqualsBuilder().
			append(this.desiredAttributes, that.desiredAttributes).
			isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same single field as equals, so equal requests hash alike.
		return new HashCodeBuilder().
			append(this.desiredAttributes).
			toHashCode();
	}
}
