/*
 * Carries the inputs of the security-key-manager-restore-get-iter call as a mutable, serializable
 * bean, with class annotations that name the call, its family, its status and its error code. Each
 * of the four inputs has three methods: a setter that carries the annotation metadata, a getter,
 * and a fluent with-method that assigns the same field and returns this, so calls can be chained
 * while the request is built. The generic parameters tie it to
 * SecurityKeyManagerRestoreGetIterResponse and to KeyManagerRestoreInfo as the record type. equals
 * and hashCode read every field, so two requests built with the same values compare equal.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-restore-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerRestoreGetIterRequest
	implements GetIterAPIRequest<SecurityKeyManagerRestoreGetIterResponse, KeyManagerRestoreInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	private KeyManagerRestoreInfo desiredAttributes;
	private Integer maxRecords;
	private KeyManagerRestoreInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("key-manager-restore-info")
	@Optional
	public void setDesiredAttributes(KeyManagerRestoreInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }
	@Override public KeyManagerRestoreInfo getDesiredAttributes() { return desiredAttributes; }
	/**
	 * Assigns the field just as the setter does but returns this; only the setter carries the
	 * annotations.
	 */
	@Override public SecurityKeyManagerRestoreGetIterRequest withDesiredAttributes(KeyManagerRestoreInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; return this; }
	
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
	public Integer getMaxRecords() { return maxRecords; }
	@Override public SecurityKeyManagerRestoreGetIterRequest withMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; return this; }
	
	@Override
	@Input("query")
	@Type("key-manager-restore-info")
	@Optional
	public void setQuery(KeyManagerRestoreInfo query) { this.query = query; }
	@Override public KeyManagerRestoreInfo getQuery() { return query; }
	@Override public SecurityKeyManagerRestoreGetIterRequest withQuery(KeyManagerRestoreInfo query) { this.query = query; return this; }
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) { this.tag = tag; }
	public String getTag() { return tag; }
	@Override public SecurityKeyManagerRestoreGetIterRequest withTag(String tag) { this.tag = tag; return this; }
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// instanceof is also false for null, so equals(null) returns false without a separate
		// check.
		if (!(obj instanceof SecurityKeyManagerRestoreGetIterRequest)) return false;
		SecurityKeyManagerRestoreGetIterRequest rhs = (SecurityKeyManagerRestoreGetIterRequest) obj;
		// EqualsBuilder treats two nulls as equal and compares non-null values with their own
		// equals, so query and desiredAttributes equality depends on KeyManagerRestoreInfo.equals.
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same four fields as equals, so equal requests always share a hash code; when
		// an input is added, add it to both methods.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
