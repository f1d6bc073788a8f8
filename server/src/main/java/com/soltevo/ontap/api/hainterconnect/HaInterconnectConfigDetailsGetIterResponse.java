/*
 * Carries one page of ha-interconnect-config-details-get-iter results: the records found, their
 * count, and the tag for the following page. Its GetIterAPIResponse type arguments pair it with
 * HaInterconnectConfigDetailsGetIterRequest and the HaInterconnectConfigDetails row type. A caller
 * pages by copying getNextTag into that request's tag. Fields are filled through setters or the
 * chaining with-methods. equals and hashCode cover all three outputs.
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

@Api("ha-interconnect-config-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR" })
public class HaInterconnectConfigDetailsGetIterResponse implements GetIterAPIResponse<HaInterconnectConfigDetailsGetIterRequest,HaInterconnectConfigDetails>, Serializable {

	private static final long serialVersionUID = 1L;

    // Kept by reference: the setter stores and the getter returns the same list object, so a
    // caller changing it alters this response.
    private List<HaInterconnectConfigDetails> attributesList;

    /**
     * The retrieved ha-interconnect configuration details.
     * 
     */
    @Output("attributes-list")
    @Type("ha-interconnect-config-details[]")
	@Optional
    public void setAttributesList(List<HaInterconnectConfigDetails> attributesList) {
        this.attributesList = attributesList;
    }

    public List<HaInterconnectConfigDetails> getAttributesList() {
        return attributesList;
    }

    public HaInterconnectConfigDetailsGetIterResponse withAttributesList(List<HaInterconnectConfigDetails> attributesList) {
        this.setAttributesList(attributesList);
        return this;
    }

    // Copies the given records into a new ArrayList. withAttributesList() with no arguments gives
    // an empty list, not null; three rows give a list of size three in argument order.
    public HaInterconnectConfigDetailsGetIterResponse withAttributesList(HaInterconnectConfigDetails... attributesList) {
        this.attributesList = new ArrayList<HaInterconnectConfigDetails>(Arrays.asList(attributesList));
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

    public HaInterconnectConfigDetailsGetIterResponse withNextTag(String nextTag) {
        this.setNextTag(nextTag);
        return this;
    }

    // Unlike the other two outputs, this one is not marked @Optional. Nothing here ties it to
    // attributesList.size(): setting the list leaves this count unchanged.
    private Integer numRecords;

    /**
     * The number of ha-interconnect-config-details objects in this result.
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

    public HaInterconnectConfigDetailsGetIterResponse withNumRecords(Integer numRecords) {
        this.setNumRecords(numRecords);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and other types. The three fields are then compared with their
        // own equals, and the record list element by element in order.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HaInterconnectConfigDetailsGetIterResponse)) {
            return false;
        }
        HaInterconnectConfigDetailsGetIterResponse that = (HaInterconnectConfigDetailsGetIterResponse) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, which keeps equal responses at equal hash codes.
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.attributesList);
        hb.append(this.nextTag);
        hb.append(this.numRecords);
        return hb.toHashCode();
    }

}
