/*
 * Carries the result of the autogenzapi2-get-iter call: a list of Autogenzapi2Info records, a
 * next-tag string and a record count. Values are set through setters or chaining with-methods, and
 * GetIterAPIResponse ties the class to Autogenzapi2GetIterRequest. All three fields take part in
 * equality and hashing.
 */
package com.soltevo.ontap.api.dummy;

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

@Api("autogenzapi2-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class Autogenzapi2GetIterResponse implements GetIterAPIResponse<Autogenzapi2GetIterRequest, Autogenzapi2Info>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<Autogenzapi2Info> attributesList;
    @Output("attributes-list")
    @Type("autogenzapi2-info[]")
    @Optional
    public void setAttributesList(List<Autogenzapi2Info> value) {
        // Stores the caller's list reference as given, without copying. Later changes the caller
        // makes to that list show through getAttributesList, equals and hashCode.
        this.attributesList = value;
    }

    public List<Autogenzapi2Info> getAttributesList() {
        return this.attributesList;
    }

    public Autogenzapi2GetIterResponse withAttributesList(List<Autogenzapi2Info> value) {
        this.attributesList = value;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the stored list can grow and is detached from
    // the array passed in. Calling it with no arguments stores an empty list rather than null.
    public Autogenzapi2GetIterResponse withAttributesList(Autogenzapi2Info... value) {
        this.attributesList = new ArrayList<>(Arrays.asList(value));
        return this;
    }

    private String nextTag;
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String value) {
        this.nextTag = value;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public Autogenzapi2GetIterResponse withNextTag(String value) {
        this.nextTag = value;
        return this;
    }

    // The declared range of 0 to 100 shares its upper bound with the request's max-records but
    // also allows 0. The value is stored independently of attributesList and is not computed from
    // that list's size.
    private Integer numRecords;
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer value) {
        this.numRecords = value;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public Autogenzapi2GetIterResponse withNumRecords(Integer value) {
        this.numRecords = value;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Autogenzapi2GetIterResponse)) {
            return false;
        }

        Autogenzapi2GetIterResponse rhs = (Autogenzapi2GetIterResponse) obj;
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }
}
