package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vscan-connection-status-all-info")
public class VscanConnectionStatusAllInfo implements Serializable {
	/**
	 * Changing this id breaks deserialization of stored instances, since the form is the twelve
	 * fields below.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Datetime carried as a Long; the unit and epoch come from the mapping layer, not this class.
	 * Null means the element was absent.
	 */
	private Long connectedSince;

	/**
	* set the connectedSince field of vscan-connection-status-all-info.
	* @param connectedSince
	* @optional
	*/
	@Element("connected-since")
	@Type("datetime")
	@Optional
	public void setConnectedSince(Long connectedSince) {
		this.connectedSince = connectedSince;
	}

	/**
	* get the connectedSince field of vscan-connection-status-all-info.
	*/
	public Long getConnectedSince() {
		return this.connectedSince;
	}

	/**
	* set the connectedSince field of vscan-connection-status-all-info.
	* @param connectedSince
	* @optional
	*/
	public VscanConnectionStatusAllInfo withConnectedSince(Long connectedSince) {
		this.connectedSince = connectedSince;
		return this;
	}

	/**
	 * Marked Internable; the value is an open String, so any text passes here unchecked against
	 * the vscan-disconnect-reason type.
	 */
	private String disconnectReason;

	/**
	* set the disconnectReason field of vscan-connection-status-all-info.
	* @param disconnectReason
	* @optional
	*/
	@Element("disconnect-reason")
	@Type("vscan-disconnect-reason")
	@Optional
	@Internable
	public void setDisconnectReason(String disconnectReason) {
		this.disconnectReason = disconnectReason;
	}

	/**
	* get the disconnectReason field of vscan-connection-status-all-info.
	*/
	public String getDisconnectReason() {
		return this.disconnectReason;
	}

	/**
	* set the disconnectReason field of vscan-connection-status-all-info.
	* @param disconnectReason
	* @optional
	*/
	public VscanConnectionStatusAllInfo withDisconnectReason(String disconnectReason) {
		this.disconnectReason = disconnectReason;
		return this;
	}

	private Long disconnectedSince;

	/**
	* set the disconnectedSince field of vscan-connection-status-all-info.
	* @param disconnectedSince
	* @optional
	*/
	@Element("disconnected-since")
	@Type("datetime")
	@Optional
	public void setDisconnectedSince(Long disconnectedSince) {
		this.disconnectedSince = disconnectedSince;
	}

	/**
	* get the disconnectedSince field of vscan-connection-status-all-info.
	*/
	public Long getDisconnectedSince() {
		return this.disconnectedSince;
	}

	/**
	* set the disconnectedSince field of vscan-connection-status-all-info.
	* @param disconnectedSince
	* @optional
	*/
	public VscanConnectionStatusAllInfo withDisconnectedSince(Long disconnectedSince) {
		this.disconnectedSince = disconnectedSince;
		return this;
	}

	/**
	 * Typed ip-address on the wire but held as a plain String with no format check.
	 */
	private String lif;

	/**
	* set the lif field of vscan-connection-status-all-info.
	* @param lif
	* @optional
	*/
	@Element("lif")
	@Type("ip-address")
	@Optional
	public void setLif(String lif) {
		this.lif = lif;
	}

	/**
	* get the lif field of vscan-connection-status-all-info.
	*/
	public String getLif() {
		return this.lif;
	}

	/**
	* set the lif field of vscan-connection-status-all-info.
	* @param lif
	* @optional
	*/
	public VscanConnectionStatusAllInfo withLif(String lif) {
		this.lif = lif;
		return this;
	}

	private String node;

	/**
	* set the node field of vscan-connection-status-all-info.
	* @param node
	* @optional
	*/
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	/**
	* get the node field of vscan-connection-status-all-info.
	*/
	public String getNode() {
		return this.node;
	}

	/**
	* set the node field of vscan-connection-status-all-info.
	* @param node
	* @optional
	*/
	public VscanConnectionStatusAllInfo withNode(String node) {
		this.node = node;
		return this;
	}

	private String privilegedUser;

	/**
	* set the privilegedUser field of vscan-connection-status-all-info.
	* @param privilegedUser
	* @optional
	*/
	@Element("privileged-user")
	@Type("string")
	@Optional
	public void setPrivilegedUser(String privilegedUser) {
		this.privilegedUser = privilegedUser;
	}

	/**
	* get the privilegedUser field of vscan-connection-status-all-info.
	*/
	public String getPrivilegedUser() {
		return this.privilegedUser;
	}

	/**
	* set the privilegedUser field of vscan-connection-status-all-info.
	* @param privilegedUser
	* @optional
	*/
	public VscanConnectionStatusAllInfo withPrivilegedUser(String privilegedUser) {
		this.privilegedUser = privilegedUser;
		return this;
	}

	private String server;

	/**
	* set the server field of vscan-connection-status-all-info.
	* @param server
	* @optional
	*/
	@Element("server")
	@Type("ip-address")
	@Optional
	public void setServer(String server) {
		this.server = server;
	}

	/**
	* get the server field of vscan-connection-status-all-info.
	*/
	public String getServer() {
		return this.server;
	}

	/**
	* set the server field of vscan-connection-status-all-info.
	* @param server
	* @optional
	*/
	public VscanConnectionStatusAllInfo withServer(String server) {
		this.server = server;
		return this;
	}

	/**
	 * Marked Internable like the other enumerated fields; held as a String, so comparisons are
	 * case and spelling sensitive.
	 */
	private String serverStatus;

	/**
	* set the serverStatus field of vscan-connection-status-all-info.
	* @param serverStatus
	* @optional
	*/
	@Element("server-status")
	@Type("vscan-server-status")
	@Optional
	@Internable
	public void setServerStatus(String serverStatus) {
		this.serverStatus = serverStatus;
	}

	/**
	* get the serverStatus field of vscan-connection-status-all-info.
	*/
	public String getServerStatus() {
		return this.serverStatus;
	}

	/**
	* set the serverStatus field of vscan-connection-status-all-info.
	* @param serverStatus
	* @optional
	*/
	public VscanConnectionStatusAllInfo withServerStatus(String serverStatus) {
		this.serverStatus = serverStatus;
		return this;
	}

	private String serverType;

	/**
	* set the serverType field of vscan-connection-status-all-info.
	* @param serverType
	* @optional
	*/
	@Element("server-type")
	@Type("vscan-scanner-type")
	@Optional
	@Internable
	public void setServerType(String serverType) {
		this.serverType = serverType;
	}

	/**
	* get the serverType field of vscan-connection-status-all-info.
	*/
	public String getServerType() {
		return this.serverType;
	}

	/**
	* set the serverType field of vscan-connection-status-all-info.
	* @param serverType
	* @optional
	*/
	public VscanConnectionStatusAllInfo withServerType(String serverType) {
		this.serverType = serverType;
		return this;
	}

	private String vendor;

	/**
	* set the vendor field of vscan-connection-status-all-info.
	* @param vendor
	* @optional
	*/
	@Element("vendor")
	@Type("string")
	@Optional
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	* get the vendor field of vscan-connection-status-all-info.
	*/
	public String getVendor() {
		return this.vendor;
	}

	/**
	* set the vendor field of vscan-connection-status-all-info.
	* @param vendor
	* @optional
	*/
	public VscanConnectionStatusAllInfo withVendor(String vendor) {
		this.vendor = vendor;
		return this;
	}

	private String version;

	/**
	* set the version field of vscan-connection-status-all-info.
	* @param version
	* @optional
	*/
	@Element("version")
	@Type("string")
	@Optional
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	* get the version field of vscan-connection-status-all-info.
	*/
	public String getVersion() {
		return this.version;
	}

	/**
	* set the version field of vscan-connection-status-all-info.
	* @param version
	* @optional
	*/
	public VscanConnectionStatusAllInfo withVersion(String version) {
		this.version = version;
		return this;
	}

	private String vserver;

	/**
	* set the vserver field of vscan-connection-status-all-info.
	* @param vserver
	* @optional
	*/
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	* get the vserver field of vscan-connection-status-all-info.
	*/
	public String getVserver() {
		return this.vserver;
	}

	/**
	* set the vserver field of vscan-connection-status-all-info.
	* @param vserver
	* @optional
	*/
	public VscanConnectionStatusAllInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}


	/**
	 * Every one of the twelve fields takes part, so two records that differ only in a timestamp
	 * are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		if (!(obj instanceof VscanConnectionStatusAllInfo)) {
			return false;
		}

		VscanConnectionStatusAllInfo that = (VscanConnectionStatusAllInfo) obj;
		return new EqualsBuilder()
			.append(this.connectedSince, that.connectedSince)
			.append(this.disconnectReason, that.disconnectReason)
			.append(this.disconnectedSince, that.disconnectedSince)
			.append(this.lif, that.lif)
			.append(this.node, that.node)
			.append(this.privilegedUser, that.privilegedUser)
			.append(this.server, that.server)
			.append(this.serverStatus, that.serverStatus)
			.append(this.serverType, that.serverType)
			.append(this.vendor, that.vendor)
			.append(this.version, that.version)
			.append(this.vserver, that.vserver)
		.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals; adding a field to one without the other
	 * breaks the equals/hashCode contract.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.connectedSince)
			.append(this.disconnectReason)
			.append(this.disconnectedSince)
			.append(this.lif)
			.append(this.node)
			.append(this.privilegedUser)
			.append(this.server)
			.append(this.serverStatus)
			.append(this.serverType)
			.append(this.vendor)
			.append(this.version)
			.append(this.vserver)
		.toHashCode();
	}
}
