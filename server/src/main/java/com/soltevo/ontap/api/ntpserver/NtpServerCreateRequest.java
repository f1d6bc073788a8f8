package com.soltevo.ontap.api.ntpserver;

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
 * NTP Server Create
 * Creates an NTP server. Only a cluster administrator is allowed to execute this API.  NTP servers can be specified either by an IP address or by a host name. When a host name is associated with multiple IP addresses, it's not discrete if any single host name will result in adding a single or multiple addresses. In this case, use of 'ntp-server-get' would get a list of IP addresses. The function returns an error if any IP address is duplicate with the IP added or associated with an existing host.
 *
 *
 */
@Api("ntp-server-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPIPRIVILEGE",
	"EDUPLICATEENTRY",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ENTP_INVALID_IPV4_ADDR",
	"ENTP_INVALID_IPV6_ADDR",
	"ENTP_INVALID_SERVER_NAME",
	"ENTP_NO_CONNECT",
	"ENTP_NO_QUICKREPLY",
	"ENTP_REPLY_NO_ACCES",
	"ENTP_REPLY_NO_CRYPTO",
	"ENTP_REPLY_NO_SYNC",
	"ENTP_REPLY_PEER_DISP",
	"ENTP_REPLY_PEER_DIST",
	"ENTP_REPLY_PEER_STRATUM",
	"ENTP_REPLY_PROTOCOL",
	"ENTP_REPLY_ROOT_DISP",
	"ENTP_REPLY_ROOT_DIST",
	"ENTP_SERVER_NAME_ADDRS",
	"ENTP_SERVER_NAME_NOTFOUND",
	"ENTP_USE_NODE_SCOPE",
	"EOBJECTNOTFOUND" })
public class NtpServerCreateRequest implements APIRequest<NtpServerCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null means the input is omitted. Per the doc, the server then treats it as false, yet equals
	// still tells null apart from an explicit false.
	private Boolean preferred;
	private Boolean returnRecord;
	// The doc marks this input mandatory, but the setters do not check it, so null can still be
	// stored.
	private String serverName;
	// This is kept as a free-form string because "auto" is a valid value besides the numbers 3 and
	// 4. No value is checked on this side.
	private String version;


	/**
	 * Set the preferred:
	 * <br>
	 * Indicates that this NTP server is preferred over other NTP servers.
	 * When unspecified, this field assumes the default value of "false".<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Input("is-preferred")
	@Type("boolean")
	@Optional
	public void setPreferred(Boolean preferred) {
		this.preferred = preferred;
	}

	public Boolean isPreferred() {
		return this.preferred;
	}

	/**
	 * Set the preferred:
	 * <br>
	 * Indicates that this NTP server is preferred over other NTP servers.
	 * When unspecified, this field assumes the default value of "false".<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NtpServerCreateRequest withPreferred(Boolean preferred) {
		this.preferred = preferred;
		return this;
	}

	/**
	 * Set the returnRecord:
	 * <br>
	 * If set to true, the newly added NTP server is returned.
	 * Default: false<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	public Boolean isReturnRecord() {
		return this.returnRecord;
	}

	/**
	 * Set the returnRecord:
	 * <br>
	 * If set to true, the newly added NTP server is returned.
	 * Default: false<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NtpServerCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * Set the serverName:
	 * <br>
	 * Sets the NTP server name to the provided string. 
	 * Host names are resolved according to the ONTAP name service switch configuration.  <p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is mandatory.
	 */
	@Input("server-name")
	@Type("string")
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerName() {
		return this.serverName;
	}

	/**
	 * Set the serverName:
	 * <br>
	 * Sets the NTP server name to the provided string. 
	 * Host names are resolved according to the ONTAP name service switch configuration.  <p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is mandatory.
	 */
	public NtpServerCreateRequest withServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}

	/**
	 * Set the version:
	 * <br>
	 * NTP version to use. Possible values are:
	 * &lt;p&gt;&lt;ul&gt;
	 * &lt;li&gt; auto      - auto-detect NTP version
	 * &lt;li&gt; 3         - NTP version 3
	 * &lt;li&gt; 4         - NTP version 4
	 * &lt;/ul&gt;&lt;p&gt;
	 * Default value is "auto". The default NTP version is "auto-detect NTP version".<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Input("version")
	@Type("string")
	@Optional
	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return this.version;
	}

	/**
	 * Set the version:
	 * <br>
	 * NTP version to use. Possible values are:
	 * &lt;p&gt;&lt;ul&gt;
	 * &lt;li&gt; auto      - auto-detect NTP version
	 * &lt;li&gt; 3         - NTP version 3
	 * &lt;li&gt; 4         - NTP version 4
	 * &lt;/ul&gt;&lt;p&gt;
	 * Default value is "auto". The default NTP version is "auto-detect NTP version".<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NtpServerCreateRequest withVersion(String version) {
		this.version = version;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// This identity check returns before any cast or field comparison.
		if (obj == this) {
			return true;
		}
		// The instanceof test rejects null and other types before the cast on the next line.
		if ( !(obj instanceof NtpServerCreateRequest)) {
			return false;
		}
		NtpServerCreateRequest rhs = ((NtpServerCreateRequest) obj);
		return new EqualsBuilder()
			.append(preferred, rhs.preferred)
			.append(returnRecord, rhs.returnRecord)
			.append(serverName, rhs.serverName)
			.append(version, rhs.version)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The append order matches equals, which keeps the equals and hashCode contract.
		return new HashCodeBuilder()
			.append(preferred)
			.append(returnRecord)
			.append(serverName)
			.append(version)
			.toHashCode();
	}

}
