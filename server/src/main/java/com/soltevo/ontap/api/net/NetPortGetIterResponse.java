/*
 * Response for "net-port-get-iter", paired with NetPortGetIterRequest. It carries the NetPortInfo
 * records in attributes-list, an optional next-tag string and the num-records count.
 * attributes-list and next-tag are declared optional while num-records is not. The setter and the
 * list-taking with-method store the caller's list as is, while the varargs with-method builds a
 * fresh ArrayList. Equality and hashing cover all three fields.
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

@Api("net-port-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND"})
public class NetPortGetIterResponse implements GetIterAPIResponse<NetPortGetIterRequest, NetPortInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Held by reference: the setter and the list with-method keep the caller's list, so changes
    // the caller makes later show through here and alter the equals and hashCode results.
    private List<NetPortInfo> attributesList;

    @Output("attributes-list")
    @Type("net-port-info[]")
    @Optional
    public void setAttributesList(List<NetPortInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NetPortInfo> getAttributesList() {
        return this.attributesList;
    }

    public NetPortGetIterResponse withAttributesList(List<NetPortInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Arrays.asList alone gives a fixed-size view backed by the array; copying it into an
    // ArrayList lets the list grow later. A call with no arguments stores an empty list rather
    // than null.
    public NetPortGetIterResponse withAttributesList(NetPortInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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
        return this.nextTag;
    }

    public NetPortGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Boxed Integer, so null means the count was not set. The declared range starts at 0, so an
    // empty result can report 0.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public NetPortGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortGetIterResponse)) {
            return false;
        }
        NetPortGetIterResponse rhs = ((NetPortGetIterResponse) obj); 
        // Lists compare by List.equals, element by element in order, so the same records in a
        // different order make two responses unequal.
        return new EqualsBuilder()
                    .append(this.attributesList, rhs.attributesList)
                    .append(this.nextTag, rhs.nextTag)
                    .append(this.numRecords, rhs.numRecords)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same seeds, 17 and 37, as the other value classes. A list's hash depends on
        // every element and its position, so reordering the records changes the hash, in line with
        // equals.
        return new HashCodeBuilder()
                    .append(this.attributesList)
                    .append(this.nextTag)
                    .append(this.numRecords)
                    .toHashCode();
    }
}
