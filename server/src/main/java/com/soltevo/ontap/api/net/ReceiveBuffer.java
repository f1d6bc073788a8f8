/*
 * Typed value for 'receive-buffer' settings: three string elements, an auto-tune flag and a buffer
 * size, each mapped by @Element onto its own field. All five elements are marked optional, and
 * every field stays null until set through a setter or chainable with-method. Equality and hashing
 * compare all five fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef for 'receive-buffer'
 */

@Typedef("receive-buffer")
public class ReceiveBuffer implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	private String				network;
	private String				protocol;
	/**
	 * Boxed Boolean, so its getter can return null; unboxing it directly, as in an if condition,
	 * throws NullPointerException when the element was never set.
	 */
	private Boolean				receiveAutoTune;
	private Integer				receiveBuffer;
	private String				service;

	// Using 'org.apache.commons.lang.builder.*' helper methods for equals and hashCode

	@Element("network")
	@Type("network-type")
	@Optional
	@Internable
	public void setNetwork(String network)
	{
		this.network = network;
	}

	public String getNetwork()
	{
		return this.network;
	}

	public ReceiveBuffer withNetwork(String network)
	{
		this.network = network;
		return this;
	}

	@Element("protocol")
	@Type("protocol-layer4")
	@Optional
	@Internable
	public void setProtocol(String protocol)
	{
		this.protocol = protocol;
	}

	public String getProtocol()
	{
		return this.protocol;
	}

	public ReceiveBuffer withProtocol(String protocol)
	{
		this.protocol = protocol;
		return this;
	}

	@Element("receive-auto-tune")
	@Type("boolean")
	@Optional
	public void setReceiveAutoTune(Boolean receiveAutoTune)
	{
		this.receiveAutoTune = receiveAutoTune;
	}

	public Boolean isReceiveAutoTune()
	{
		return this.receiveAutoTune;
	}

	public ReceiveBuffer withReceiveAutoTune(Boolean receiveAutoTune)
	{
		this.receiveAutoTune = receiveAutoTune;
		return this;
	}

	@Element("receive-buffer")
	@Type("integer")
	@Optional
	@Range(min = "256", max = "7168")
	public void setReceiveBuffer(Integer receiveBuffer)
	{
		this.receiveBuffer = receiveBuffer;
	}

	public Integer getReceiveBuffer()
	{
		return this.receiveBuffer;
	}

	public ReceiveBuffer withReceiveBuffer(Integer receiveBuffer)
	{
		this.receiveBuffer = receiveBuffer;
		return this;
	}

	@Element("service")
	@Type("stream-protocol-service")
	@Optional
	@Internable
	public void setService(String service)
	{
		this.service = service;
	}

	public String getService()
	{
		return this.service;
	}

	public ReceiveBuffer withService(String service)
	{
		this.service = service;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof ReceiveBuffer))
			return false;

		ReceiveBuffer that = (ReceiveBuffer) obj;

		// Fields are compared in declaration order and hashed in the same order below; a new field
		// needs appending in both methods to keep equal objects hashing alike.
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.network, that.network);
		eb.append(this.protocol, that.protocol);
		eb.append(this.receiveAutoTune, that.receiveAutoTune);
		eb.append(this.receiveBuffer, that.receiveBuffer);
		eb.append(this.service, that.service);
		return eb.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.network);
		hcb.append(this.protocol);
		hcb.append(this.receiveAutoTune);
		hcb.append(this.receiveBuffer);
		hcb.append(this.service);
		return hcb.toHashCode();
	}
}
