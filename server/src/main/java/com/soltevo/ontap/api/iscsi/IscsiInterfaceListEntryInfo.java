/*
 * Describes one iSCSI interface row in a get-iter result. It has eleven nullable fields: node,
 * port, name, IP address and port, enabled flag, relative port id, sendtargets FQDN, portal group
 * name and tag, and vserver. Every field has a setter, a getter and a with-method that returns
 * this for chaining. The @Range bounds on the numeric and FQDN fields are only declared; the
 * setters store any value they are given. equals and hashCode cover all eleven fields in the same
 * order, so two rows match only when every field matches, with null equal only to null.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-interface-list-entry-info")
public class IscsiInterfaceListEntryInfo implements Serializable {
	private static final long serialVersionUID = 1L;


	@Element("current-node")
	@Type("string")
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setCurrentNode(String currentNode) { this.currentNode = currentNode; }
	public String getCurrentNode() { return this.currentNode; }
	private String currentNode;
	public IscsiInterfaceListEntryInfo withCurrentNode(String currentNode) { this.currentNode = currentNode; return this; }


	@Element("current-port")
	@Type("string")
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setCurrentPort(String currentPort) { this.currentPort = currentPort; }
	public String getCurrentPort() { return this.currentPort; }
	private String currentPort;
	public IscsiInterfaceListEntryInfo withCurrentPort(String currentPort) { this.currentPort = currentPort; return this; }


	@Element("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName) { this.interfaceName = interfaceName; }
	public String getInterfaceName() { return this.interfaceName; }
	private String interfaceName;
	public IscsiInterfaceListEntryInfo withInterfaceName(String interfaceName) { this.interfaceName = interfaceName; return this; }


	@Element("ip-address")
	@Type("string")
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
	public String getIpAddress() { return this.ipAddress; }
	private String ipAddress;
	public IscsiInterfaceListEntryInfo withIpAddress(String ipAddress) { this.ipAddress = ipAddress; return this; }


	@Element("ip-port")
	@Type("integer")
	@Family({"ontap-cluster", "ontap-vserver"})
	@Range(min = "0", max = "65535")
	public void setIpPort(Integer ipPort) { this.ipPort = ipPort; }
	public Integer getIpPort() { return this.ipPort; }
	private Integer ipPort;
	public IscsiInterfaceListEntryInfo withIpPort(Integer ipPort) { this.ipPort = ipPort; return this; }


	@Element("is-interface-enabled")
	@Type("boolean")
	public void setInterfaceEnabled(Boolean interfaceEnabled) { this.interfaceEnabled = interfaceEnabled; }
	/**
	 * Returns the boxed Boolean, which stays null until it is set. Code such as if
	 * (info.isInterfaceEnabled()) throws NullPointerException on unboxing when the flag was never
	 * filled in.
	 */
	public Boolean isInterfaceEnabled() { return this.interfaceEnabled; }
	private Boolean interfaceEnabled;
	public IscsiInterfaceListEntryInfo withInterfaceEnabled(Boolean interfaceEnabled) { this.interfaceEnabled = interfaceEnabled; return this; }


	@Element("relative-port-id")
	@Type("integer")
	@Family({"ontap-cluster", "ontap-vserver"})
	@Range(min = "1", max = "65535")
	public void setRelativePortId(Integer relativePortId) { this.relativePortId = relativePortId; }
	public Integer getRelativePortId() { return this.relativePortId; }
	private Integer relativePortId;
	public IscsiInterfaceListEntryInfo withRelativePortId(Integer relativePortId) { this.relativePortId = relativePortId; return this; }


	@Element("sendtargets-fqdn")
	@Type("string")
	@Optional
	@Range(min = "1", max = "253")
	public void setSendtargetsFqdn(String sendtargetsFqdn) { this.sendtargetsFqdn = sendtargetsFqdn; }
	public String getSendtargetsFqdn() { return this.sendtargetsFqdn; }
	private String sendtargetsFqdn;
	public IscsiInterfaceListEntryInfo withSendtargetsFqdn(String sendtargetsFqdn) { this.sendtargetsFqdn = sendtargetsFqdn; return this; }


	@Element("tpgroup-name")
	@Type("string")
	public void setTpgroupName(String tpgroupName) { this.tpgroupName = tpgroupName; }
	public String getTpgroupName() { return this.tpgroupName; }
	private String tpgroupName;
	public IscsiInterfaceListEntryInfo withTpgroupName(String tpgroupName) { this.tpgroupName = tpgroupName; return this; }


	@Element("tpgroup-tag")
	@Type("integer")
	@Range(min = "0", max = "65535")
	public void setTpgroupTag(Integer tpgroupTag) { this.tpgroupTag = tpgroupTag; }
	public Integer getTpgroupTag() { return this.tpgroupTag; }
	private Integer tpgroupTag;
	public IscsiInterfaceListEntryInfo withTpgroupTag(Integer tpgroupTag) { this.tpgroupTag = tpgroupTag; return this; }


	@Element("vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setVserver(String vserver) { this.vserver = vserver; }
	public String getVserver() { return this.vserver; }
	private String vserver;
	public IscsiInterfaceListEntryInfo withVserver(String vserver) { this.vserver = vserver; return this; }


	// Equals and HashCode
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInterfaceListEntryInfo)) return false;
		IscsiInterfaceListEntryInfo that = (IscsiInterfaceListEntryInfo) obj;

		// Boxed values are compared with equals, so an unset interfaceEnabled (null) is not equal
		// to Boolean.FALSE, and an ipPort of 3260 matches only another 3260.
		return new EqualsBuilder()
			.append(this.currentNode, that.currentNode)
			.append(this.currentPort, that.currentPort)
			.append(this.interfaceName, that.interfaceName)
			.append(this.ipAddress, that.ipAddress)
			.append(this.ipPort, that.ipPort)
			.append(this.interfaceEnabled, that.interfaceEnabled)
			.append(this.relativePortId, that.relativePortId)
			.append(this.sendtargetsFqdn, that.sendtargetsFqdn)
			.append(this.tpgroupName, that.tpgroupName)
			.append(this.tpgroupTag, that.tpgroupTag)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts from 17 and multiplies by 37 for each appended field, so the
		// order here must stay in step with equals. If a field is added to one method, it must be
		// added to the other to keep equal rows hashing alike.
		return new HashCodeBuilder()
			.append(currentNode)
			.append(currentPort)
			.append(interfaceName)
			.append(ipAddress)
			.append(ipPort)
			.append(interfaceEnabled)
			.append(relativePortId)
			.append(sendtargetsFqdn)
			.append(tpgroupName)
			.append(tpgroupTag)
			.append(vserver)
			.toHashCode();
	}

}
