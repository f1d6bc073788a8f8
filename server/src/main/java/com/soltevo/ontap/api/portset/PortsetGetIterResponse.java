/*
 * Carries one batch of results from the "portset-get-iter" call: a list of PortsetInfo records, a
 * record count, and a tag for the next batch. Its generic interface pairs it with
 * PortsetGetIterRequest and fixes PortsetInfo as the element type. A caller continues the
 * iteration by putting nextTag into the tag of a new PortsetGetIterRequest. Values are set through
 * the annotated setters or the chaining with-methods, and equality covers all three fields.
 */
package com.soltevo.ontap.api.portset;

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

@Api("portset-get-iter")
@Family( {"ontap-cluster", "ontap-vserver"} )
@Status(StatusEnum.PUBLIC)
@Errno( {"EINTERNALERROR"} )
public class PortsetGetIterResponse implements GetIterAPIResponse<PortsetGetIterRequest, PortsetInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Holds the reference given to the setter or the list with-method. It stays null when no
    // records were set, and under equals that is not the same as an empty list.
    private List<PortsetInfo> attributesList;

    private String nextTag;

    // Set independently of attributesList, and nothing here keeps the two in step, so a count of 3
    // can sit beside a two-element list.
    private Integer numRecords;

    public PortsetGetIterResponse() {
    }

    /**
     * Attributes of the portsets.
     * 
     * @param attributesList Attributes of the portsets.
     */
    @Output("attributes-list")
    @Type("portset-info[]")
    @Optional
    public void setAttributesList(List<PortsetInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<PortsetInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * The tag element is an opaque string to be passed as the
     * tag of the next <code>portset-get-iter</code> call.
     * 
     * @param nextTag The tag element is an opaque string to be
     *     passed as the tag of the next
     *     <code>portset-get-iter</code> call.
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

    /**
     * The number of records in this batch.
     * 
     * @param numRecords The number of records in this batch.
     */
    @Output("num-records")
    @Type("integer")
    @Range( max="100", min="0" )
    public void setNumRecords(Integer numRecords) {
        // The declared range of 0 to 100 is not checked here, so any Integer, including null, is
        // stored.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public PortsetGetIterResponse withAttributesList(List<PortsetInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }


    // Copies the given records into a new ArrayList. The PortsetInfo objects themselves are
    // shared, not cloned, so changing one afterwards also changes this response.
    public PortsetGetIterResponse withAttributesList(PortsetInfo... attributesList) {
        this.attributesList = new ArrayList<PortsetInfo>(Arrays.asList(attributesList));
        return this;
    }

    public PortsetGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    public PortsetGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    public boolean equals(Object o) {
        if( o == this ) {
            return true;
        }
        if( !(o instanceof PortsetGetIterResponse) ) {
            return false;
        }
        PortsetGetIterResponse rhs = ((PortsetGetIterResponse) o);
        // Compares the lists element by element and in order using PortsetInfo.equals, so two
        // responses holding the same records in a different order are not equal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
    }

    public int hashCode() {
        // Uses the same fields as equals, and each PortsetInfo in the list adds its own
        // field-based hash.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
