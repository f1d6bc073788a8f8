/*
 * Holds one page of results from the share access-control listing call: a list of
 * CifsShareAccessControl records, a next-tag string and a record count. It implements
 * GetIterAPIResponse against the matching request type. The list can be set from an existing List,
 * which is kept by reference, or from varargs, which are copied into a new ArrayList. Equality and
 * hash cover all three fields.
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

@Api("cifs-share-access-control-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareAccessControlGetIterResponse implements GetIterAPIResponse<CifsShareAccessControlGetIterRequest, CifsShareAccessControl>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<CifsShareAccessControl> attributesList;
    private String nextTag;
    private Integer numRecords;

    // Optional, so getAttributesList returns null rather than an empty list until a list is set.
    @Output("attributes-list")
    @Type("cifs-share-access-control[]")
    @Optional
    public void setAttributesList(List<CifsShareAccessControl> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CifsShareAccessControl> getAttributesList() {
        return this.attributesList;
    }

    // Keeps the caller's list itself, so the caller's later changes to it show here.
    public CifsShareAccessControlGetIterResponse withAttributesList(List<CifsShareAccessControl> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList. Later edits to the array do not reach this list,
    // and the list supports add and remove. A call with no arguments gives an empty list, not
    // null.
    public CifsShareAccessControlGetIterResponse withAttributesList(CifsShareAccessControl... attributesList) {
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

    public CifsShareAccessControlGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs, this one is not marked @Optional. Its declared ceiling of 100
    // matches the request's max-records ceiling. Nothing here ties the count to the size of
    // attributesList.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public CifsShareAccessControlGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // The list comparison uses List.equals, which depends on order. The same records in a
    // different order make two responses unequal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsShareAccessControlGetIterResponse)) {
            return false;
        }
        CifsShareAccessControlGetIterResponse rhs = (CifsShareAccessControlGetIterResponse) obj;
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
