/*
 * Holds the outputs of the ems-routing-get-iter call; through GetIterAPIResponse it is paired with
 * EmsRoutingGetIterRequest and the EmsRoutingInfo record type. It carries three outputs: a list of
 * returned records, a next tag string and a record count. Each output has an annotated setter
 * naming its output element, a getter, and with- methods for chaining. The count is not derived
 * from the list: the two are set independently, so nothing keeps numRecords equal to the list
 * size.
 */
package com.soltevo.ontap.api.ems;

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

@Api("ems-routing-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsRoutingGetIterResponse implements GetIterAPIResponse<EmsRoutingGetIterRequest, EmsRoutingInfo>, Serializable {
private static final long serialVersionUID = 1L;


    private List<EmsRoutingInfo> attributesList;

    @Output("attributes-list")
    @Type("ems-routing-info[]")
    @Optional
    public void setAttributesList(List<EmsRoutingInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<EmsRoutingInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this response.
     */
    public EmsRoutingGetIterResponse withAttributesList(List<EmsRoutingInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, which, unlike the fixed-size Arrays.asList view,
     * can grow. Calling it with no arguments gives an empty list, and passing a null array throws
     * NullPointerException.
     */
    public EmsRoutingGetIterResponse withAttributesList(EmsRoutingInfo... attributesList) {
        this.attributesList = new ArrayList<EmsRoutingInfo>(Arrays.asList(attributesList));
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

    public EmsRoutingGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Declared without the Optional marker, with a declared range of 0 to 100; the setter does not
     * check it.
     */
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public EmsRoutingGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsRoutingGetIterResponse)) {
            return false;
        }
        EmsRoutingGetIterResponse that = (EmsRoutingGetIterResponse)obj;
        // Lists compare with List.equals, so order matters: the same records in another order make
        // two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                                  .append(this.nextTag, that.nextTag)
                                  .append(this.numRecords, that.numRecords)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList)
                                    .append(this.nextTag)
                                    .append(this.numRecords)
                                    .toHashCode();
    }

}
