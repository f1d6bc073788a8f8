/*
 * Holds the outputs of one "net-connections-receive-window-size-get-iter" call: a list of
 * ReceiveBuffer records, a next tag and a record count, bound to its request type through
 * GetIterAPIResponse. Each field has a setter carrying its @Output name, a getter and a chaining
 * with-method. The list has two with-overloads that differ in whether the caller's storage is
 * kept. equals and hashCode read all three fields.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-connections-receive-window-size-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetConnectionsReceiveWindowSizeGetIterResponse implements GetIterAPIResponse<NetConnectionsReceiveWindowSizeGetIterRequest,ReceiveBuffer>, Serializable  {
    private static final long serialVersionUID = 1L;
    /**
     * May be null when never set, and nothing here keeps numRecords equal to this list's size, so
     * the two can differ.
     */
    private List<ReceiveBuffer> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("receive-buffer[]")
    @Optional
    public void setAttributesList(List<ReceiveBuffer> attributesList) {
        // Keeps the caller's list itself, so the caller's later additions or removals show through
        // getAttributesList and change equals and hashCode.
        this.attributesList = attributesList;
    }
    public List<ReceiveBuffer> getAttributesList() {
        return this.attributesList;
    }
    public NetConnectionsReceiveWindowSizeGetIterResponse withAttributesList(List<ReceiveBuffer> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public NetConnectionsReceiveWindowSizeGetIterResponse withAttributesList(ReceiveBuffer... attributesList) {
        // Copies the arguments into a new ArrayList, so the list is resizable and detached from
        // the passed array: withAttributesList(a, b) gives [a, b], to which add(c) works, and a
        // call with no arguments gives an empty list rather than null.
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
        return this.nextTag;
    }
    public NetConnectionsReceiveWindowSizeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // numRecords is the only output here without @Optional, and its declared range starts at
        // 0; the setter itself still stores null or any other value.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public NetConnectionsReceiveWindowSizeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetConnectionsReceiveWindowSizeGetIterResponse)) {
            return false;
        }
        NetConnectionsReceiveWindowSizeGetIterResponse rhs = ((NetConnectionsReceiveWindowSizeGetIterResponse) obj);
        // The list is compared element by element through List.equals, so the same records in
        // another order make two responses unequal.
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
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
