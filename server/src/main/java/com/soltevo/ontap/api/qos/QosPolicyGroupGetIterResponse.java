/*
 * Response to the qos-policy-group-get-iter call, holding a list of QosPolicyGroupInfo records, an
 * optional string tag and a record count. Setters carry the output element names and declared
 * types, getters return the stored values, and with-methods set them and return this for chaining.
 * The list field has two with-methods: one keeps the caller's List, and the other copies varargs
 * into a new ArrayList. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-policy-group-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EINTERNALERROR"
})
public class QosPolicyGroupGetIterResponse implements GetIterAPIResponse<QosPolicyGroupGetIterRequest, QosPolicyGroupInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stored by reference by setAttributesList and by the List with-method. Later changes the
    // caller makes to that list show up in this response and in its equals and hashCode results.
    private List<QosPolicyGroupInfo> attributesList;
    private String nextTag;
    // Unlike the other two outputs, this one has no @Optional, and its declared range is 0 to 100.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("qos-policy-group-info[]")
    @Optional
    public void setAttributesList(List<QosPolicyGroupInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<QosPolicyGroupInfo> getAttributesList() {
        return attributesList;
    }

    public QosPolicyGroupGetIterResponse withAttributesList(List<QosPolicyGroupInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public QosPolicyGroupGetIterResponse withAttributesList(QosPolicyGroupInfo... attributesList) {
        // Arrays.asList wraps the array and ArrayList then copies it, so the result is resizable
        // and detached from the array. Calling with no arguments gives an empty list, not null.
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

    public QosPolicyGroupGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public QosPolicyGroupGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupGetIterResponse)) {
            return false;
        }
        QosPolicyGroupGetIterResponse that = (QosPolicyGroupGetIterResponse) obj;
        // The list compares by List.equals, so the same records in a different order make two
        // responses unequal.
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
