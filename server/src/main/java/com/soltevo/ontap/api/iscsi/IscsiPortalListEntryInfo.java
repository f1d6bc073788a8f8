package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-portal-list-entry-info")
public class IscsiPortalListEntryInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String interfaceName;
	/**
	 * Declared as ZAPI "string" rather than "ip-address", so any text is accepted here without
	 * address-type handling.
	 */
	private String ipAddress;
	private Integer ipPort;
	/**
	 * This field shares the 0 to 65535 bound. Several entries with the same tag form one portal
	 * group, so the tag is not unique across entries.
	 */
	private Integer tpgroupTag;

	/** 
	 * This element indicates the interface name for a network interface(NIC or
	 * vif). 
	 * 
	 * @return interfaceName
	 * 
	 */
	public String getInterfaceName()
	{
		return interfaceName;
	}

	/** 
	 * This element indicates the interface name for a network interface(NIC or
	 * vif). 
	 * 
	 * @param interfaceName 
	 * 
	 */
	@Element("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName)
	{
		this.interfaceName = interfaceName;
	}

	/** 
	 * This element indicates the interface name for a network interface(NIC or
	 * vif). 
	 * 
	 * @param interfaceName 
	 * @return This object
	 * 
	 */
	public IscsiPortalListEntryInfo withInterfaceName(String interfaceName)
	{
		this.interfaceName = interfaceName;
		return this;
	}

	/** 
	 * This element indicates the IP address for a network interface that can be
	 * used by the iSCSI initiator to connect to the Data ONTAP target. 
	 * 
	 * @return ipAddress
	 * 
	 */
	public String getIpAddress()
	{
		return ipAddress;
	}

	/** 
	 * This element indicates the IP address for a network interface that can be
	 * used by the iSCSI initiator to connect to the Data ONTAP target. 
	 * 
	 * @param ipAddress 
	 * 
	 */
	@Element("ip-address")
	@Type("string")
	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	/** 
	 * This element indicates the IP address for a network interface that can be
	 * used by the iSCSI initiator to connect to the Data ONTAP target. 
	 * 
	 * @param ipAddress 
	 * @return This object
	 * 
	 */
	public IscsiPortalListEntryInfo withIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
		return this;
	}

	/** 
	 * This element indicates the port number that the iSCSI target listens on
	 * for the given interface and protocol. 
	 * 
	 * @return ipPort
	 * 
	 */
	public Integer getIpPort()
	{
		return ipPort;
	}

	/** 
	 * This element indicates the port number that the iSCSI target listens on
	 * for the given interface and protocol. 
	 * 
	 * @param ipPort 
	 * 
	 */
	@Element("ip-port")
	@Type("integer")
	@Range(min = "0", max = "65535")
	public void setIpPort(Integer ipPort)
	{
		this.ipPort = ipPort;
	}

	/** 
	 * This element indicates the port number that the iSCSI target listens on
	 * for the given interface and protocol. 
	 * 
	 * @param ipPort 
	 * @return This object
	 * 
	 */
	public IscsiPortalListEntryInfo withIpPort(Integer ipPort)
	{
		this.ipPort = ipPort;
		return this;
	}

	/** 
	 * This element is the group of network interfaces used to provide the
	 * multi-connection functionality of a session. 
	 * 
	 * @return tpgroupTag
	 * 
	 */
	public Integer getTpgroupTag()
	{
		return tpgroupTag;
	}

	/** 
	 * This element is the group of network interfaces used to provide the
	 * multi-connection functionality of a session. 
	 * 
	 * @param tpgroupTag 
	 * 
	 */
	@Element("tpgroup-tag")
	@Type("integer")
	@Range(min = "0", max = "65535")
	public void setTpgroupTag(Integer tpgroupTag)
	{
		this.tpgroupTag = tpgroupTag;
	}

	/** 
	 * This element is the group of network interfaces used to provide the
	 * multi-connection functionality of a session. 
	 * 
	 * @param tpgroupTag 
	 * @return This object
	 * 
	 */
	public IscsiPortalListEntryInfo withTpgroupTag(Integer tpgroupTag)
	{
		this.tpgroupTag = tpgroupTag;
		return this;
	}

	/**
	 * Equality requires all four fields to match. The same IP and port on a different interface or
	 * tag gives a different entry.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if ((obj instanceof IscsiPortalListEntryInfo) == false)
		{
			return false;
		}
		IscsiPortalListEntryInfo rhs = ((IscsiPortalListEntryInfo) obj);
		// Integer fields are compared with equals, not identity, so boxed values above the cache
		// range still compare correctly.
		return new EqualsBuilder().append(interfaceName, rhs.interfaceName).append(ipAddress, rhs.ipAddress).append(ipPort, rhs.ipPort).append(tpgroupTag, rhs.tpgroupTag).isEquals();
	}

	/**
	 * Hashes the four fields in equals order. Any new field must be added to both methods
	 * together.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().append(interfaceName).append(ipAddress).append(ipPort).append(tpgroupTag).toHashCode();
	}

}
