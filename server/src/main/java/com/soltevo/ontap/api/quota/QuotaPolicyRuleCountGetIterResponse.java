/*
 * Carries the reply of quota-policy-rule-count-get-iter: a list of QuotaPolicyRuleCountInfo
 * records, a next-tag string and a num-records count. Each is bound by annotation to a named
 * output. Fields are set directly by setters or by chained with-methods, and equals and hashCode
 * cover all three.
 */
package com.soltevo.ontap.api.quota;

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

@Api("quota-policy-rule-count-get-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaPolicyRuleCountGetIterResponse implements GetIterAPIResponse<QuotaPolicyRuleCountGetIterRequest, QuotaPolicyRuleCountInfo>, Serializable
{
	private static final long serialVersionUID = 1L;
	// Stays null until a list is set. getAttributesList returns this field as is, never a copy.
	private List<QuotaPolicyRuleCountInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("quota-policy-rule-count-info[]")
	@Optional
	public void setAttributesList(List<QuotaPolicyRuleCountInfo> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<QuotaPolicyRuleCountInfo> getAttributesList() {
		return attributesList;
	}
	
	public QuotaPolicyRuleCountGetIterResponse withAttributesList(List<QuotaPolicyRuleCountInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	// Wraps the arguments in a new ArrayList, so the stored list can grow and does not write
	// through to the caller's array. For example, withAttributesList(a, b) stores a list of size
	// 2. Passing a null array reference makes Arrays.asList throw NullPointerException.
	public QuotaPolicyRuleCountGetIterResponse withAttributesList(QuotaPolicyRuleCountInfo... attributesList) {
		this.attributesList = new ArrayList<QuotaPolicyRuleCountInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return nextTag;
	}
	
	public QuotaPolicyRuleCountGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	// num-records is the only output without @Optional. Its declared range is 0 to 2^32-1, and the
	// setter stores whatever it is given.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return numRecords;
	}
	
	public QuotaPolicyRuleCountGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuotaPolicyRuleCountGetIterResponse)) {
            return false;
        }

        QuotaPolicyRuleCountGetIterResponse that = (QuotaPolicyRuleCountGetIterResponse) obj;
 
        return new EqualsBuilder().append(attributesList, that.attributesList)
        .append(nextTag, that.nextTag)
        .append(numRecords, that.numRecords).isEquals();
    }

	// Hashes the list, next-tag and count in the order that equals compares them, so responses
	// that are equal under equals always share a hash.
	@Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList)
        .append(nextTag)
        .append(numRecords).toHashCode();
    }
}
