/*
 * Carries the outputs of security-key-manager-restore-v2-get-iter: a list of
 * KeyManagerRestoreInfoV2 records, the next-tag string and the num-records count. Setters hold the
 * output annotations, getters return the fields as stored, and the with-methods assign the same
 * fields and return this. The generic parameters pair it with
 * SecurityKeyManagerRestoreV2GetIterRequest. equals and hashCode use all three fields, so
 * responses with the same content work interchangeably as map keys.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-restore-v2-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerRestoreV2GetIterResponse
	implements GetIterAPIResponse<SecurityKeyManagerRestoreV2GetIterRequest, KeyManagerRestoreInfoV2>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds whatever list was set, without copying it; it stays null until a setter or with-method
	 * runs.
	 */
	private List<KeyManagerRestoreInfoV2> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("key-manager-restore-info-v2[]")
	@Optional
	public void setAttributesList(List<KeyManagerRestoreInfoV2> attributesList) { this.attributesList = attributesList; }
	public List<KeyManagerRestoreInfoV2> getAttributesList() { return attributesList; }
	public SecurityKeyManagerRestoreV2GetIterResponse withAttributesList(List<KeyManagerRestoreInfoV2> attributesList) { this.attributesList = attributesList; return this; }
	/**
	 * Example: withAttributesList(a, b) stores a new two-element ArrayList [a, b], and adding to
	 * it later does not write back to the argument array; withAttributesList() with no arguments
	 * stores an empty list.
	 */
	public SecurityKeyManagerRestoreV2GetIterResponse withAttributesList(KeyManagerRestoreInfoV2... attributesList) { this.attributesList = new ArrayList<>(Arrays.asList(attributesList)); return this; }
	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) { this.nextTag = nextTag; }
	public String getNextTag() { return nextTag; }
	public SecurityKeyManagerRestoreV2GetIterResponse withNextTag(String nextTag) { this.nextTag = nextTag; return this; }
	
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
	public Integer getNumRecords() { return numRecords; }
	public SecurityKeyManagerRestoreV2GetIterResponse withNumRecords(Integer numRecords) { this.numRecords = numRecords; return this; }
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SecurityKeyManagerRestoreV2GetIterResponse)) return false;
		SecurityKeyManagerRestoreV2GetIterResponse rhs = (SecurityKeyManagerRestoreV2GetIterResponse) obj;
		// The lists are compared element by element, in order, using
		// KeyManagerRestoreInfoV2.equals for each record.
		return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Mirrors equals field for field.
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
