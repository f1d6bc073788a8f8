/*
 * Models the output of the "system-get-node-info-iter" call: a list of SystemInfo records, an
 * optional next-tag string and a record count. The generic parameters pair it with
 * SystemGetNodeInfoIterRequest and SystemInfo. The list and the tag are marked optional and the
 * count is not. Each field is set through either its annotated setter or a chained with method.
 * equals and hashCode cover all three fields in the same order.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-get-node-info-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemGetNodeInfoIterResponse implements GetIterAPIResponse<SystemGetNodeInfoIterRequest, SystemInfo>, Serializable {

	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Held by reference when set from a List, so the caller and this response share one list
	 * object.
	 */
	private List<SystemInfo> attributesList;

    @Output("attributes-list")
    @Type("system-info[]")
    @Optional
    public void setAttributesList(List<SystemInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<SystemInfo> getAttributesList() {
        return attributesList;
    }

    public SystemGetNodeInfoIterResponse withAttributesList(List<SystemInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the given records into a fresh ArrayList. No arguments yields an empty list, and a
     * null array makes Arrays.asList throw NullPointerException.
     */
    public SystemGetNodeInfoIterResponse withAttributesList(SystemInfo... attributesList) {
        this.attributesList = new ArrayList<SystemInfo>(Arrays.asList(attributesList));
        return this;
    }
    
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public SystemGetNodeInfoIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    /**
     * Declared as 0 to 100 and not optional. It is stored apart from attributesList and never
     * derived from it, so a list of 3 with numRecords set to 5 is kept exactly as set.
     */
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public SystemGetNodeInfoIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemGetNodeInfoIterResponse)) {
            return false;
        }
        // The list is compared with List.equals, element by element and in order. The same records
        // in a different order therefore make the responses unequal.
        SystemGetNodeInfoIterResponse rhs = ((SystemGetNodeInfoIterResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.attributesList, rhs.attributesList);
        equalsBuilder.append(this.nextTag, rhs.nextTag);
        equalsBuilder.append(this.numRecords, rhs.numRecords);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null the seed 17 and multiplier 37 give 17*37^3 = 17*50653 =
        // 861101.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.attributesList);
        hashCodeBuilder.append(this.nextTag);
        hashCodeBuilder.append(this.numRecords);
        return hashCodeBuilder.toHashCode();
    }
}
