/*
 * Returns the one CA-issued certificate record read by the get call. setAttributes carries the
 * annotations that bind the optional "attributes" element of type certificate-ca-issued-info,
 * while withAttributes assigns the same field and returns this so construction can be chained.
 * Both equals and hashCode are computed from that field alone, so responses with equal records, or
 * with no record, compare equal and hash alike.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "security-certificate-ca-issued-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("security-certificate-ca-issued-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityCertificateCaIssuedGetResponse implements APIResponse<SecurityCertificateCaIssuedGetRequest>, Serializable {

	// Fixed Java serialization id; a change makes previously serialized responses unreadable.
	private static final long serialVersionUID = 1L;

	// Null until assigned; the element bound to it is optional, so getAttributes may return null.
	private CertificateCaIssuedInfo attributes;

	@Output("attributes")
	@Type("certificate-ca-issued-info")
	@Optional
	public void setAttributes(CertificateCaIssuedInfo attributes) {
		this.attributes = attributes;
	}

	public CertificateCaIssuedInfo getAttributes() {
		return this.attributes;
	}

	// Same assignment as the annotated setter, but returns this; it carries no binding annotations
	// itself.
	public SecurityCertificateCaIssuedGetResponse withAttributes(CertificateCaIssuedInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and foreign types fail here; instances of subclasses continue to the comparison.
		if (!(obj instanceof SecurityCertificateCaIssuedGetResponse)) {
			return false;
		}
		SecurityCertificateCaIssuedGetResponse that = (SecurityCertificateCaIssuedGetResponse) obj;
		// Two null records count as equal; otherwise the record type's own equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the one field equals compares, keeping the equals/hashCode contract intact.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
