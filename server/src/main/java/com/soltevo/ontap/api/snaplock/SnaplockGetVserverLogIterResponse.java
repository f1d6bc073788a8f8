/*
 * Holds the outputs of the snaplock-get-vserver-log-iter call: a list of SnaplockVserverLogConfig
 * entries, a nextTag string and a record count. Each field has an annotated setter, a getter and a
 * with-method that returns this, and the list can also be built from varargs. The generic
 * parameters pair the response with SnaplockGetVserverLogIterRequest, and equality and hashing use
 * all three fields.
 */
package com.soltevo.ontap.api.snaplock;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns information about the configuration of audit logging.
 */
@Api("snaplock-get-vserver-log-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnaplockGetVserverLogIterResponse implements GetIterAPIResponse<SnaplockGetVserverLogIterRequest, SnaplockVserverLogConfig>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set, so readers must handle a missing list as well as an empty one.
    private java.util.List<com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig> attributesList;

    @Output("attributes-list")
    @Type("snaplock-vserver-log-config[]")
    @Optional
    public void setAttributesList(final java.util.List<com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig> attributesList) {
        this.attributesList = attributesList;
    }
    public java.util.List<com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig> getAttributesList() {
        return this.attributesList;
    }

    // Stores the passed list itself, so the caller and the response share it.
    public SnaplockGetVserverLogIterResponse withAttributesList(final java.util.List<com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Builds a fresh, growable ArrayList from the arguments, so later writes to the passed array
    // do not affect it; with no arguments the result is an empty list. A bare null argument
    // matches both overloads and needs a cast.
    public SnaplockGetVserverLogIterResponse withAttributesList(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig ... attributesList) {
        this.attributesList = new java.util.ArrayList<com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig>(java.util.Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }

    public SnaplockGetVserverLogIterResponse withNextTag(final String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Carries no Optional mark, and its declared range starts at 0; values are stored unchecked.
    private Integer numRecords;

    /**
     * numRecords. Valid range 0 - 2^32-1
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * numRecords. Valid range 0 - 2^32-1
     */
    public SnaplockGetVserverLogIterResponse withNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof SnaplockGetVserverLogIterResponse)) {
            return false;
        }
        final SnaplockGetVserverLogIterResponse that = ((SnaplockGetVserverLogIterResponse) obj);
        final EqualsBuilder eb = new EqualsBuilder();
        // A numRecords of 0 and a null numRecords are not equal, because a null value never equals
        // a set one.
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes do not separate every unequal pair: numRecords 0 and numRecords null, with the
        // other fields null, both give 17*37^3 = 861101, because a null adds 0 just as the value 0
        // does.
        final HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.attributesList);
        hb.append(this.nextTag);
        hb.append(this.numRecords);
        return hb.toHashCode();
    }

}
