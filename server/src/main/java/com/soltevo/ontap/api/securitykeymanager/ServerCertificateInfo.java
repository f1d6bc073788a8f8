/*
 * Typed record that pairs a key manager address with a certificate status string. It is declared
 * through Element annotations rather than Input or Output, so it describes a nested structure, not
 * a whole call. Both elements are optional and held as plain strings, and no status values are
 * defined or checked here. Setters, getters and chaining with-methods write and read the two
 * fields, which together decide equals and hashCode.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("server-certificate-info")
public class ServerCertificateInfo implements Serializable {

	@Element("key-manager-ip-address")
	@Type("ip-address")
	
	@Optional
	public void setKeyManagerIpAddress(String keyManagerIpAddress) {
		this.keyManagerIpAddress = keyManagerIpAddress;
	}

	public String getKeyManagerIpAddress() {
		return this.keyManagerIpAddress;
	}
	
	public ServerCertificateInfo withKeyManagerIpAddress(String keyManagerIpAddress) {
		this.keyManagerIpAddress = keyManagerIpAddress;
		return this;
	}

	@Element("server-certificate-status")
	@Type("string")
	
	@Optional
	public void setServerCertificateStatus(String serverCertificateStatus) {
		this.serverCertificateStatus = serverCertificateStatus;
	}

	public String getServerCertificateStatus() {
		return this.serverCertificateStatus;
	}
	
	public ServerCertificateInfo withServerCertificateStatus(String serverCertificateStatus) {
		this.serverCertificateStatus = serverCertificateStatus;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ServerCertificateInfo)) {
			return false;
		}
		ServerCertificateInfo rhs = ((ServerCertificateInfo) obj);
		// Two records match only when both the address and the status match, with null equal to
		// null; the same address under a different status is a different value.
		return new EqualsBuilder()
				.append(this.keyManagerIpAddress, rhs.keyManagerIpAddress)
				.append(this.serverCertificateStatus, rhs.serverCertificateStatus)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same order as equals, so matching records hash alike; a record with both fields
		// null hashes to 17 × 37 × 37 = 23273.
		return new HashCodeBuilder()
				.append(this.keyManagerIpAddress)
				.append(this.serverCertificateStatus)
				.toHashCode();

	}

	private String keyManagerIpAddress;
	private String serverCertificateStatus;
	private static final long serialVersionUID = 1L;
}
