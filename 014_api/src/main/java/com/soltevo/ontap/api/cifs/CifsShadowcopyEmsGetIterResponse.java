/*
 * Carries the outputs of one cifs-shadowcopy-ems-get-iter call: a list of EmsMessageInfo records,
 * a string named next tag and a record count. Annotations map each setter to its output name and
 * type, and the with* methods write the same fields for chaining. equals and hashCode cover all
 * three fields.
 */
package com.soltevo.ontap.api.cifs;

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

/**
*  Response for the request "cifs-shadowcopy-ems-get-iter"
*/
@Api("cifs-shadowcopy-ems-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno(value="EINTERNALERROR")
public class CifsShadowcopyEmsGetIterResponse
implements GetIterAPIResponse<CifsShadowcopyEmsGetIterRequest, EmsMessageInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Marked optional and defaults to null, so callers cannot assume an empty list when no records
    // came back.
    private List<EmsMessageInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output(value="attributes-list")
    @Type(value="ems-message-info[]")
    @Optional
    public void setAttributesList(List<EmsMessageInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<EmsMessageInfo> getAttributesList() {
        return this.attributesList;
    }

    public CifsShadowcopyEmsGetIterResponse withAttributesList(List<EmsMessageInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to that list appear in this response.
        this.attributesList = attributesList;
        return this;
    }

    public CifsShadowcopyEmsGetIterResponse withAttributesList(EmsMessageInfo... attributesList) {
        // Copies the arguments into a new ArrayList, detached from the array and resizable. With
        // no arguments it holds an empty list rather than null, and a null array throws
        // NullPointerException.
        this.attributesList = new ArrayList<EmsMessageInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output(value="next-tag")
    @Type(value="string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public CifsShadowcopyEmsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs, this one carries no optional marker. Its declared range of 0
    // to 100 includes zero, and the setter checks neither the range nor null.
    @Output(value="num-records")
    @Type(value="integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public CifsShadowcopyEmsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // check for self-comparison
        if (obj == this) {
            return true;
        }
        // check for comparison with null
        if (!(obj instanceof CifsShadowcopyEmsGetIterResponse)) {
            return false;
        }
        CifsShadowcopyEmsGetIterResponse other = (CifsShadowcopyEmsGetIterResponse)obj;
        // The list is compared with List.equals, so the same records in a different order make two
        // responses unequal.
        return new EqualsBuilder()
            .append(attributesList, other.attributesList)
            .append(nextTag, other.nextTag)
            .append(numRecords, other.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so any two equal responses produce the same hash.
        return new HashCodeBuilder()
            .append( attributesList )
            .append( nextTag )
            .append( numRecords )
            .toHashCode();
    }

}
