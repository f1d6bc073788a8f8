/*
 * Gathers the inputs of cluster-application-record-create: a record name and value, an optional
 * flag asking for the created record back, and an optional vserver. Name and value carry no
 * Optional annotation and declare ranges of 1 to 256 and 1 to 1024, but the setters store whatever
 * they are given. Each field has a setter, a getter and a chaining with-method. equals and
 * hashCode cover all four fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Creates an application record entry.
 */
@Api("cluster-application-record-create")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPPRECENTRYEXISTS","EAPPRECFULL","EINTERNALERROR"})
public class ClusterApplicationRecordCreateRequest implements APIRequest<ClusterApplicationRecordCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String recordName;
    private String recordValue;
    private Boolean returnRecord;
    private String vserver;

    /**
     * Specifies the name of the new application record to be added.
     */
    @Input("record-name")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setRecordName(String recordName) {
        // No trimming or check is done here, so an empty string or null is stored as is.
        this.recordName = recordName;
    }

    public String getRecordName() {
        return recordName;
    }

    // Assigns the same way as the setter but returns this, so name and value can be set in one
    // chained expression.
    public ClusterApplicationRecordCreateRequest withRecordName(String recordName) {
        this.recordName = recordName;
        return this;
    }

    /**
     * Specifies the value for the new application record to be added.
     */
    @Input("record-value")
    @Type("string")
    @Range(min = "1", max = "1024")
    public void setRecordValue(String recordValue) {
        this.recordValue = recordValue;
    }

    public String getRecordValue() {
        return recordValue;
    }

    public ClusterApplicationRecordCreateRequest withRecordValue(String recordValue) {
        this.recordValue = recordValue;
        return this;
    }

    /**
     * If set to true, the new application record information is returned.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    // Returns the boxed flag, which is null when unset or set to null; unboxing that to a boolean
    // throws a NullPointerException.
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    public ClusterApplicationRecordCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Specifies the Vserver under which the record to be added is stored.
     */
    @Input("vserver")
    @Type("vserverid")
    @Optional
    public void setVserver(String vserver) {
        // Holds the vserver id as a plain string; no lookup or format check happens here.
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public ClusterApplicationRecordCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Equal only when name, value, return flag and vserver all match under null-safe equals.
    // String comparison is case-sensitive, so names that differ only in case make different
    // requests.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ClusterApplicationRecordCreateRequest)) return false;
        ClusterApplicationRecordCreateRequest that = (ClusterApplicationRecordCreateRequest) obj;
        return new EqualsBuilder()
            .append(this.recordName, that.recordName)
            .append(this.recordValue, that.recordValue)
            .append(this.returnRecord, that.returnRecord)
            .append(this.vserver, that.vserver).isEquals();
    }

    // Hashes the four fields in the same order as equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(recordName)
            .append(recordValue)
            .append(returnRecord)
            .append(vserver).toHashCode();
    }

}
