/*
 * Carries one page of ha-interconnect-connection-status-get-iter results: the status records,
 * their count, and the tag for the following page. Its GetIterAPIResponse type arguments pair it
 * with HaInterconnectConnectionStatusGetIterRequest and the HaInterconnectStatusInfo row type. A
 * caller reads getAttributesList, then copies getNextTag into the request's tag to ask for more.
 * Values are filled by setters or the chaining with-methods. equals and hashCode read all three
 * outputs.
 */
package com.soltevo.ontap.api.hainterconnect;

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

@Api("ha-interconnect-connection-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHAIC_COMMAND_UNSUPPORTED", "EHAIC_INSUFFICIENT_DATA", "EINTERNALERROR" })
public class HaInterconnectConnectionStatusGetIterResponse implements GetIterAPIResponse<HaInterconnectConnectionStatusGetIterRequest,HaInterconnectStatusInfo>, Serializable {

	private static final long serialVersionUID = 1L;

    // Held by reference: the setter keeps and the getter returns the caller's list object, so
    // changes through either side show in this response.
    private List<HaInterconnectStatusInfo> attributesList;

    /**
     * The retrieved ha-interconnect connection status entries.
     * 
     */
    @Output("attributes-list")
    @Type("ha-interconnect-status-info[]")
	@Optional
    public void setAttributesList(List<HaInterconnectStatusInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<HaInterconnectStatusInfo> getAttributesList() {
        return attributesList;
    }

    public HaInterconnectConnectionStatusGetIterResponse withAttributesList(List<HaInterconnectStatusInfo> attributesList) {
        this.setAttributesList(attributesList);
        return this;
    }

    // Copies the arguments into a new ArrayList in argument order. With no arguments the result is
    // an empty list, not null, and later writes to the passed array do not reach it.
    public HaInterconnectConnectionStatusGetIterResponse withAttributesList(HaInterconnectStatusInfo... attributesList) {
        this.attributesList = new ArrayList<HaInterconnectStatusInfo>(Arrays.asList(attributesList));
        return this;
    }

    // Stays null unless set. Its value is meant to be copied as-is into the next request's tag.
    private String nextTag;

    /**
     * The tag from the ONTAPI result of the call.
     * Use this to get the next set of results
     * 
     */
    @Output("next-tag")
    @Type("string")
	@Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public HaInterconnectConnectionStatusGetIterResponse withNextTag(String nextTag) {
        this.setNextTag(nextTag);
        return this;
    }

    // Not marked @Optional, unlike the other outputs. It is independent of attributesList:
    // replacing the list does not update this count.
    private Integer numRecords;

    /**
     * The number of ha-interconnect-status-info objects in this result.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public HaInterconnectConnectionStatusGetIterResponse withNumRecords(Integer numRecords) {
        this.setNumRecords(numRecords);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and other types. The fields are then compared with their own
        // equals, and the status list entry by entry in order.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HaInterconnectConnectionStatusGetIterResponse)) {
            return false;
        }
        HaInterconnectConnectionStatusGetIterResponse that = (HaInterconnectConnectionStatusGetIterResponse) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal responses share a hash code.
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.attributesList);
        hb.append(this.nextTag);
        hb.append(this.numRecords);
        return hb.toHashCode();
    }

}
