/*
 * Holds what security-certificate-generate-csr returns: the CSR text and a private key, both as
 * strings, and neither output is marked @Optional. Each has a setter carrying the output
 * annotations, a getter and a chaining with-method. The APIResponse type argument pairs the class
 * with SecurityCertificateGenerateCsrRequest, and equals and hashCode use both fields.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 * Generates a certificate signing request (CSR).
 */

@Api("security-certificate-generate-csr")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateGenerateCsrResponse implements APIResponse<SecurityCertificateGenerateCsrRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	private String csr ;
	@Output("csr")
    @Type("string")
	public void setCsr(String csr){
		this.csr = csr;
	}
	public String getCsr(){
		return csr;
	}
	public SecurityCertificateGenerateCsrResponse withCsr(String csr){
		this.csr = csr;
		return this;
	}

	// The key text is an ordinary non-transient String field, so it is part of equals, hashCode
	// and the default serialized form.
	private String privateKey ;
	@Output("private-key")
    @Type("string")
	public void setPrivateKey(String privateKey){
		this.privateKey = privateKey;
	}
	public String getPrivateKey(){
		return privateKey;
	}
	public SecurityCertificateGenerateCsrResponse withPrivateKey(String privateKey){
		this.privateKey = privateKey;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecurityCertificateGenerateCsrResponse))
        {
			return false;
        }
        SecurityCertificateGenerateCsrResponse that = (SecurityCertificateGenerateCsrResponse) obj;
        // Two responses are equal only if both the CSR text and the key text match exactly, with
        // null matching only null.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            			.append(this.csr, that.csr)
            			.append(this.privateKey, that.privateKey)
            			.isEquals();
	}

	@Override
	public int hashCode()
	{
        // Uses the same two fields as equals, so responses with the same CSR and key text get the
        // same hash.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            			.append(csr)
            			.append(privateKey)
            			.toHashCode();
	}
}
