package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-portal-address-info")
public class IscsiPortalAddressInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Typed as Long because ZAPI "integer" values are held as Long in this class. No range is
	 * declared for id or port, unlike the Integer ports in IscsiPortalListEntryInfo.
	 */
	private Long id;
	private String inetAddress;
	private Long port;

	/** 
	 * Specifies the unique ID of the element. 
	 * 
	 * @return id
	 * 
	 */
	public Long getId()
	{
		return id;
	}

	/** 
	 * Specifies the unique ID of the element. 
	 * 
	 * @param id 
	 * 
	 */
	@Element("id")
	@Type("integer")
	public void setId(Long id)
	{
		this.id = id;
	}

	/** 
	 * Specifies the unique ID of the element. 
	 * 
	 * @param id 
	 * @return This object
	 * 
	 */
	public IscsiPortalAddressInfo withId(Long id)
	{
		this.id = id;
		return this;
	}

	/** 
	 * Specifies the IP Address of the portal. 
	 * 
	 * @return inetAddress
	 * 
	 */
	public String getInetAddress()
	{
		return inetAddress;
	}

	/** 
	 * Specifies the IP Address of the portal. 
	 * 
	 * @param inetAddress 
	 * 
	 */
	@Element("inet-address")
	@Type("ip-address")
	public void setInetAddress(String inetAddress)
	{
		this.inetAddress = inetAddress;
	}

	/** 
	 * Specifies the IP Address of the portal. 
	 * 
	 * @param inetAddress 
	 * @return This object
	 * 
	 */
	public IscsiPortalAddressInfo withInetAddress(String inetAddress)
	{
		this.inetAddress = inetAddress;
		return this;
	}

	/** 
	 * Specifies the port number of the element. 
	 * 
	 * @return port
	 * 
	 */
	public Long getPort()
	{
		return port;
	}

	/** 
	 * Specifies the port number of the element. 
	 * 
	 * @param port 
	 * 
	 */
	@Element("port")
	@Type("integer")
	public void setPort(Long port)
	{
		this.port = port;
	}

	/** 
	 * Specifies the port number of the element. 
	 * 
	 * @param port 
	 * @return This object
	 * 
	 */
	public IscsiPortalAddressInfo withPort(Long port)
	{
		this.port = port;
		return this;
	}

	/**
	 * Equality covers id, address and port together. Portals with the same address and port but
	 * different ids are not equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if ((obj instanceof IscsiPortalAddressInfo) == false)
		{
			return false;
		}
		IscsiPortalAddressInfo rhs = ((IscsiPortalAddressInfo) obj);
		// The address is compared as a raw string, so different textual forms of the same IP
		// compare unequal.
		return new EqualsBuilder().append(id, rhs.id).append(inetAddress, rhs.inetAddress).append(port, rhs.port).isEquals();
	}

	/**
	 * Appends id, inetAddress and port in the same order as equals.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().append(id).append(inetAddress).append(port).toHashCode();
	}

}
