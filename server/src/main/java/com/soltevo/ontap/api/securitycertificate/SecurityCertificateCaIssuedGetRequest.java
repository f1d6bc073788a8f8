/*
 * Input for security-certificate-ca-issued-get: it names one CA-issued certificate by its serial
 * number, together with the issuing CA's name and serial number, plus optional desired attributes.
 * The APIRequest type parameter ties it to SecurityCertificateCaIssuedGetResponse. It is annotated
 * for the ontap-vserver family only, and it adds EOBJECTNOTFOUND to EINTERNALERROR in its error
 * list. Each property has an annotated setter, a getter and a chaining with-method; equals and
 * hashCode use all four fields.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-ca-issued-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateCaIssuedGetRequest implements APIRequest<SecurityCertificateCaIssuedGetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	
	// Required, as are certificateAuthority and serialNumber. The setter stores the value without
	// checking the declared 1..40 range.
	private String caSerialNumber;

	/**
		<p>Serial number of the CA that issued this certificate</p>
			
	*/
	@Input("ca-serial-number")
	@Type("string")
	@Range(min="1", max="40")
	public void setCaSerialNumber(String caSerialNumber) {
		this.caSerialNumber = caSerialNumber;
	}
	public String getCaSerialNumber() {
		return caSerialNumber;
	}

	public SecurityCertificateCaIssuedGetRequest withCaSerialNumber(String caSerialNumber) {
		this.caSerialNumber = caSerialNumber;
		return this;
	}
	
	// Its declared range of 1..256 is wider than the 1..40 of the two serial-number fields.
	private String certificateAuthority;

	/**
		<p>Name of the CA that issued this certificate</p>
			
	*/
	@Input("certificate-authority")
	@Type("string")
	@Range(min="1", max="256")
	public void setCertificateAuthority(String certificateAuthority) {
		this.certificateAuthority = certificateAuthority;
	}
	public String getCertificateAuthority() {
		return certificateAuthority;
	}

	public SecurityCertificateCaIssuedGetRequest withCertificateAuthority(String certificateAuthority) {
		this.certificateAuthority = certificateAuthority;
		return this;
	}
	
	// The only optional input. It has the same CertificateCaIssuedInfo type that the iter response
	// returns in its list, and equals and hashCode rely on that type's own methods for this field.
	private CertificateCaIssuedInfo desiredAttributes;

	/**
		<p>Desired attributes</p>
			
	*/
	@Input("desired-attributes")
	@Type("certificate-ca-issued-info")
	@Optional
	public void setDesiredAttributes(CertificateCaIssuedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public CertificateCaIssuedInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public SecurityCertificateCaIssuedGetRequest withDesiredAttributes(CertificateCaIssuedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	private String serialNumber;

	/**
		<p>Serial number of the certificate</p>
			
	*/
	@Input("serial-number")
	@Type("string")
	@Range(min="1", max="40")
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getSerialNumber() {
		return serialNumber;
	}

	public SecurityCertificateCaIssuedGetRequest withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}
	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;

		if(!(obj instanceof SecurityCertificateCaIssuedGetRequest)) return false;
		
		SecurityCertificateCaIssuedGetRequest that = (SecurityCertificateCaIssuedGetRequest) obj;
		
		// Compares all four inputs null-safely. Two requests that name the same certificate but
		// carry different desiredAttributes are therefore not equal.
		return new EqualsBuilder()
			.append(this.caSerialNumber, that.caSerialNumber)
			.append(this.certificateAuthority, that.certificateAuthority)
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.serialNumber, that.serialNumber)
			.isEquals();
	}
	
	@Override
	public int hashCode(){
		// Uses the same four fields as equals, which keeps the two consistent.
		return new HashCodeBuilder()
			.append(caSerialNumber)
			.append(certificateAuthority)
			.append(desiredAttributes)
			.append(serialNumber)
			.toHashCode();
	}

}
