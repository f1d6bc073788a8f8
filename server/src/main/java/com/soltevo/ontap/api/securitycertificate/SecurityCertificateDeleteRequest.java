/*
 * Carries the parameters of "security-certificate-delete", which identifies one certificate by its
 * attributes rather than by a query. Three inputs lack @Optional: certificateAuthority, commonName
 * and type; the other four are optional. Setters, getters and chaining with-methods have the same
 * shape as in the create request. equals and hashCode span all seven fields.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-delete")
@Family(value = { "ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_CERTIFICATE_CANNOT_DELETE_DEFAULT"})
public class SecurityCertificateDeleteRequest implements APIRequest<SecurityCertificateDeleteResponse>, Serializable {


    private static final long serialVersionUID = 1L;
    private String certificateAuthority;
    private String commonName;
    private Boolean systemInternalCertificate;
    private String serialNumber;
    private String subtype;
    private String type;
    private String vserver;

	// The declared range is 1 to 256, but the setter itself stores any value, including null or an
	// empty string.
	@Input("certificate-authority")
	@Type("string")
	@Range(min = "1", max = "256")
	public void setCertificateAuthority(String certificateAuthority) {
		this.certificateAuthority = certificateAuthority;
	}
	public String getCertificateAuthority() {
		return certificateAuthority;
	}
	public SecurityCertificateDeleteRequest withCertificateAuthority(String certificateAuthority) {
	    this.certificateAuthority = certificateAuthority;
	    return this;
	}

	@Input("common-name")
	@Type("string")
	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}
	public String getCommonName() {
		return commonName;
	}
	public SecurityCertificateDeleteRequest withCommonName(String commonName) {
	    this.commonName = commonName;
	    return this;
	}

	@Input("is-system-internal-certificate")
	@Type("boolean")
	@Optional
	public void setSystemInternalCertificate(Boolean systemInternalCertificate) {
		this.systemInternalCertificate = systemInternalCertificate;
	}
	// Returns null when the value was never set, so unboxing it without a check throws
	// NullPointerException.
	public Boolean isSystemInternalCertificate() {
		return systemInternalCertificate;
	}
	public SecurityCertificateDeleteRequest withSystemInternalCertificate(Boolean systemInternalCertificate) {
	    this.systemInternalCertificate = systemInternalCertificate;
	    return this;
	}

	@Input("serial-number")
	@Type("string")
	@Optional
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public SecurityCertificateDeleteRequest withSerialNumber(String serialNumber) {
	    this.serialNumber = serialNumber;
	    return this;
	}

	@Input("subtype")
	@Type("string")
	@Optional
	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}
	public String getSubtype() {
		return subtype;
	}
	public SecurityCertificateDeleteRequest withSubtype(String subtype) {
	    this.subtype = subtype;
	    return this;
	}

	// type is the only input in this class marked @Internable, and like commonName it has no
	// @Optional.
	@Input("type")
	@Type("string")
	@Internable
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	public SecurityCertificateDeleteRequest withType(String type) {
	    this.type = type;
	    return this;
	}

	@Input("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public SecurityCertificateDeleteRequest withVserver(String vserver) {
	    this.vserver = vserver;
	    return this;
	}


	// Identity shortcut, then an instanceof check that rejects null and other classes. After that,
	// EqualsBuilder compares the seven fields, treating two nulls as equal. Two delete requests
	// that differ only in serialNumber, for example "01" against null, are unequal.
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof SecurityCertificateDeleteRequest)) {
	        return false;
	    }
	    SecurityCertificateDeleteRequest that = ((SecurityCertificateDeleteRequest) obj);
	    return new EqualsBuilder()
	    .append(this.certificateAuthority, that.certificateAuthority)
	    .append(this.commonName, that.commonName)
	    .append(this.systemInternalCertificate, that.systemInternalCertificate)
	    .append(this.serialNumber, that.serialNumber)
	    .append(this.subtype, that.subtype)
	    .append(this.type, that.type)
	    .append(this.vserver, that.vserver)
	    .isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same seven fields as equals in the same order. A field added to only one of
		// the two methods lets equal requests hash apart.
		return new HashCodeBuilder()
		.append(this.certificateAuthority)
		.append(this.commonName)
		.append(this.systemInternalCertificate)
		.append(this.serialNumber)
		.append(this.subtype)
		.append(this.type)
		.append(this.vserver)
		.toHashCode();
	}

}
