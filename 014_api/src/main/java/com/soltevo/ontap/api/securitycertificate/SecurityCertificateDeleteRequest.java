/*
 * Describes one security-certificate-delete request as a mutable bean whose five string inputs
 * pick the certificate: certificate authority, common name and type, plus optional serial number
 * and vserver. Each input has a setter carrying the wire annotations, a getter, and a with-method
 * that sets the field and returns this for chaining. The APIRequest type argument ties the request
 * to SecurityCertificateDeleteResponse, and equals and hashCode use all five fields.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 * Deletes the specified certificate.
 */

@Api("security-certificate-delete")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateDeleteRequest implements APIRequest<SecurityCertificateDeleteResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Unlike serial-number and vserver, this input has no @Optional; the setter still takes null,
	// and this class does not enforce presence.
	private String certificateAuthority ;
	@Input("certificate-authority")
    @Type("string")
	public void setCertificateAuthority(String certificateAuthority){
		this.certificateAuthority = certificateAuthority;
	}
	public String getCertificateAuthority(){
		return certificateAuthority;
	}
	public SecurityCertificateDeleteRequest withCertificateAuthority(String certificateAuthority){
		this.certificateAuthority = certificateAuthority;
		return this;
	}

	private String commonName ;
	@Input("common-name")
    @Type("string")
	public void setCommonName(String commonName){
		this.commonName = commonName;
	}
	public String getCommonName(){
		return commonName;
	}
	public SecurityCertificateDeleteRequest withCommonName(String commonName){
		this.commonName = commonName;
		return this;
	}

	// Optional input that stays null when never set; null is then part of equality like any other
	// value.
	private String serialNumber ;
	@Input("serial-number")
    @Type("string")
    @Optional
	public void setSerialNumber(String serialNumber){
		this.serialNumber = serialNumber;
	}
	public String getSerialNumber(){
		return serialNumber;
	}
	public SecurityCertificateDeleteRequest withSerialNumber(String serialNumber){
		this.serialNumber = serialNumber;
		return this;
	}

	// Marked @Internable as well as required; the value is kept exactly as given, with no
	// normalisation in this class.
	private String type ;
	@Input("type")
    @Type("string")
    @Internable
	public void setType(String type){
		this.type = type;
	}
	public String getType(){
		return type;
	}
	public SecurityCertificateDeleteRequest withType(String type){
		this.type = type;
		return this;
	}

	private String vserver ;
	@Input("vserver")
    @Type("string")
    @Optional
	public void setVserver(String vserver){
		this.vserver = vserver;
	}
	public String getVserver(){
		return vserver;
	}
	public SecurityCertificateDeleteRequest withVserver(String vserver){
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecurityCertificateDeleteRequest))
        {
			return false;
        }
        SecurityCertificateDeleteRequest that = (SecurityCertificateDeleteRequest) obj;
        // Two requests are equal only when all five strings match case-sensitively, where a null
        // field equals only a null field.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            			.append(this.certificateAuthority, that.certificateAuthority)
            			.append(this.commonName, that.commonName)
            			.append(this.serialNumber, that.serialNumber)
            			.append(this.type, that.type)
            			.append(this.vserver, that.vserver)
            			.isEquals();
	}

	@Override
	public int hashCode()
	{
        // Uses the same five fields as equals, so equal requests always get equal hashes.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            			.append(certificateAuthority)
            			.append(commonName)
            			.append(serialNumber)
            			.append(type)
            			.append(vserver)
            			.toHashCode();
	}
}
