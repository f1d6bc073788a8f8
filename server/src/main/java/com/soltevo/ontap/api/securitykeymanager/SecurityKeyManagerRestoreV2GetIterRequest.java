/*
 * Mirrors the non-v2 iterator request for the security-key-manager-restore-v2-get-iter call, using
 * KeyManagerRestoreInfoV2 as the record type for both query and desired-attributes. Every input is
 * optional, set through an annotated setter, read through a getter, and also settable through a
 * with-method that returns this for chaining. The generic parameters pair it with
 * SecurityKeyManagerRestoreV2GetIterResponse. equals and hashCode are built from all four fields.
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

@Api("security-key-manager-restore-v2-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerRestoreV2GetIterRequest
	implements GetIterAPIRequest<SecurityKeyManagerRestoreV2GetIterResponse, KeyManagerRestoreInfoV2>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Has the same type as query, so the compiler rejects a KeyManagerRestoreInfo record from the
	 * non-v2 call here.
	 */
	private KeyManagerRestoreInfoV2 desiredAttributes;
	private Integer maxRecords;
	private KeyManagerRestoreInfoV2 query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("key-manager-restore-info-v2")
	@Optional
	public void setDesiredAttributes(KeyManagerRestoreInfoV2 desiredAttributes) { this.desiredAttributes = desiredAttributes; }
	@Override public KeyManagerRestoreInfoV2 getDesiredAttributes() { return desiredAttributes; }
	@Override public SecurityKeyManagerRestoreV2GetIterRequest withDesiredAttributes(KeyManagerRestoreInfoV2 desiredAttributes) { this.desiredAttributes = desiredAttributes; return this; }
	
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
	public Integer getMaxRecords() { return maxRecords; }
	@Override public SecurityKeyManagerRestoreV2GetIterRequest withMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; return this; }
	
	@Override
	@Input("query")
	@Type("key-manager-restore-info-v2")
	@Optional
	public void setQuery(KeyManagerRestoreInfoV2 query) { this.query = query; }
	@Override public KeyManagerRestoreInfoV2 getQuery() { return query; }
	@Override public SecurityKeyManagerRestoreV2GetIterRequest withQuery(KeyManagerRestoreInfoV2 query) { this.query = query; return this; }
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) { this.tag = tag; }
	public String getTag() { return tag; }
	/**
	 * Returns this class, so a chained call can go on with any of its other with-methods.
	 */
	@Override public SecurityKeyManagerRestoreV2GetIterRequest withTag(String tag) { this.tag = tag; return this; }
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// Only instances of this class or its subclasses get past this check, so null and the
		// non-v2 request, which does not extend this class, always compare unequal.
		if (!(obj instanceof SecurityKeyManagerRestoreV2GetIterRequest)) return false;
		SecurityKeyManagerRestoreV2GetIterRequest rhs = (SecurityKeyManagerRestoreV2GetIterRequest) obj;
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Keep this in step with equals: same fields, same order.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
