/*
 * Carries the outputs of one page of the session listing call: the list of session records, an
 * optional next-tag string and a record count. Each output has an annotated setter giving its wire
 * name and declared type, a getter, and a chaining with-method. Two with-methods fill the list:
 * one keeps the caller's list and the other copies varargs into a new list. Equality and hashing
 * cover all three fields.
 */
package com.soltevo.ontap.api.ndmp;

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

@Api("ndmp-vserver-session-info-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"
})
public class NdmpVserverSessionInfoGetIterResponse implements GetIterAPIResponse<NdmpVserverSessionInfoGetIterRequest,NdmpVserverSessionInfo>, Serializable {
	private static final long serialVersionUID = 1L;

    // The setter and the List with-method keep the caller's list reference, so later changes the
    // caller makes to that list show up here.
    private List<NdmpVserverSessionInfo> attributesList;

    @Output("attributes-list")
    @Type("ndmp-vserver-session-info[]")
    @Optional
    public void setAttributesList(List<NdmpVserverSessionInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NdmpVserverSessionInfo> getAttributesList() {
        return this.attributesList;
    }

    public NdmpVserverSessionInfoGetIterResponse withAttributesList(List<NdmpVserverSessionInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // The varargs are copied into a new ArrayList, giving a resizable list that does not depend on
    // the array. A call with no arguments yields an empty list rather than null, and a null array
    // throws NullPointerException from Arrays.asList.
    public NdmpVserverSessionInfoGetIterResponse withAttributesList(NdmpVserverSessionInfo... attributesList) {
        this.attributesList = new ArrayList<NdmpVserverSessionInfo>(Arrays.asList(attributesList));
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

    public NdmpVserverSessionInfoGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The count is boxed, so it stays null until set. Its setter is the only output setter here
    // without @Optional, and its declared range starts at 0 rather than 1.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public NdmpVserverSessionInfoGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // The list is compared with List.equals, so the same records in a different order make two
    // responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpVserverSessionInfoGetIterResponse)) {
        	return false;
        }
        NdmpVserverSessionInfoGetIterResponse rhs = ((NdmpVserverSessionInfoGetIterResponse) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.attributesList, rhs.attributesList);
        eb.append(this.nextTag, rhs.nextTag);
        eb.append(this.numRecords, rhs.numRecords);
        return eb.isEquals();
    }

    // The fields are hashed in the same order as equals compares them, which keeps equal responses
    // at equal hash codes.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.attributesList);
        hb.append(this.nextTag);
        hb.append(this.numRecords);
        return hb.toHashCode();
    }
}
