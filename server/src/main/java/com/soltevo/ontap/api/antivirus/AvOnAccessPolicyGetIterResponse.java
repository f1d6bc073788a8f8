/*
 * Holds one page of av-on-access-policy-get-iter results: a list of AvOnAccessPolicyInfo records,
 * a next-tag string and a record count. Each is filled through an output-annotated setter or a
 * chaining with-method. The type arguments of GetIterAPIResponse bind it to
 * AvOnAccessPolicyGetIterRequest, and its equality covers all three outputs.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-access-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnAccessPolicyGetIterResponse implements GetIterAPIResponse<AvOnAccessPolicyGetIterRequest, AvOnAccessPolicyInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stored by reference from setAttributesList and the List form of withAttributesList, so it is
    // the caller's own list and not a copy.
    private List<AvOnAccessPolicyInfo> attributesList;

    private String nextTag;

    // Kept apart from attributesList, and nothing here ties it to the list's size. A count of 3
    // set beside a two-element list is stored as is.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("av-on-access-policy-info[]")
    @Optional
    public void setAttributesList(List<AvOnAccessPolicyInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<AvOnAccessPolicyInfo> getAttributesList() {
        return attributesList;
    }
    public AvOnAccessPolicyGetIterResponse withAttributesList(List<AvOnAccessPolicyInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Wraps the arguments in a new ArrayList, so the stored list is resizable and not backed by
    // the varargs array. With no arguments it stores an empty list.
    public AvOnAccessPolicyGetIterResponse withAttributesList(AvOnAccessPolicyInfo ... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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
    public AvOnAccessPolicyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the list and next-tag, the count has no @Optional. Its declared range starts at 0,
    // which allows an empty page, while the request's max-records starts at 1.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public AvOnAccessPolicyGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnAccessPolicyGetIterResponse)) {
            return false;
        }
        final AvOnAccessPolicyGetIterResponse that = (AvOnAccessPolicyGetIterResponse) obj;
        // The list is compared with List.equals, in order and element by element through
        // AvOnAccessPolicyInfo.equals. The same records in another order make the responses
        // unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
