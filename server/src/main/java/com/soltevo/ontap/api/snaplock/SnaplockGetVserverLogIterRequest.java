/*
 * Holds the inputs for the snaplock-get-vserver-log-iter call: desiredAttributes and query, both
 * SnaplockVserverLogConfig, plus a record cap and a tag. Each field is set through an annotated
 * setter or a with-method that returns this, and read through a getter. The generic parameters
 * pair the request with SnaplockGetVserverLogIterResponse and the SnaplockVserverLogConfig element
 * type, and equals and hashCode use all four fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
public class SnaplockGetVserverLogIterRequest implements GetIterAPIRequest<SnaplockGetVserverLogIterResponse, SnaplockVserverLogConfig>, Serializable {

    // Changing this fixed UID stops previously serialized requests from deserializing.
    private static final long serialVersionUID = 1L;

    // Assigned directly, so the caller and the request share one SnaplockVserverLogConfig object.
    private com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("snaplock-vserver-log-config")
    @Optional
    public void setDesiredAttributes(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public SnaplockVserverLogConfig getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Narrows the interface return type to this class so chained with-calls keep access to its own
    // methods.
    @Override
    public SnaplockGetVserverLogIterRequest withDesiredAttributes(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Null means the input is omitted; any Integer, including ones below the declared minimum of
    // 1, is stored unchecked.
    private Integer maxRecords;

    /**
     * maxRecords. Valid range 1 - 2^32-1
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * maxRecords. Valid range 1 - 2^32-1
     */
    @Override
    public SnaplockGetVserverLogIterRequest withMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Sent under the query input name with the same element type as desiredAttributes; it is
    // shared by reference in the same way.
    private com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig query;

    @Override
    @Input("query")
    @Type("snaplock-vserver-log-config")
    @Optional
    public void setQuery(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig query) {
        this.query = query;
    }
    @Override
    public SnaplockVserverLogConfig getQuery() {
        return this.query;
    }

    @Override
    public SnaplockGetVserverLogIterRequest withQuery(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogConfig query) {
        this.query = query;
        return this;
    }

    // Optional string whose type matches the nextTag output of SnaplockGetVserverLogIterResponse.
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }

    @Override
    public SnaplockGetVserverLogIterRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity check comes first; the instanceof test then rejects null and other types
        // before the cast.
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof SnaplockGetVserverLogIterRequest)) {
            return false;
        }
        final SnaplockGetVserverLogIterRequest that = ((SnaplockGetVserverLogIterRequest) obj);
        // Every field is compared null-safely, so all-null requests are equal to each other.
        final EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Keep this field list in step with equals. Example: with maxRecords 10 and the rest null,
        // 17*37 = 629, then 629*37 + 10 = 23283, then two more multiplications by 37 give
        // 31874427.
        final HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.desiredAttributes);
        hb.append(this.maxRecords);
        hb.append(this.query);
        hb.append(this.tag);
        return hb.toHashCode();
    }

}
