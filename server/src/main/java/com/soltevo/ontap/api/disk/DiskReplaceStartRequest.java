/*
 * Collects the inputs of disk-replace-start: the disk, the replacement-disk, and two flags,
 * allow-same-carrier and force. Only the two flags are marked @Optional. Each field has an
 * annotated setter, a getter and a with-method that sets it on this instance and returns it, so a
 * request can be built in one chained expression. Equals and hashCode cover all four fields in the
 * same order.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-replace-start")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EDISKINRAIDZEROVOL", "EDISKISSPARE", "EDISKNOTFOUND", "EDISKNOTSPARE", "EDISKTOOSMALL", "EINTERNALERROR", "ENOTDISKOWNER", "ENOTFROMSAMESTORAGEPOOL", "EOP_DISALLOWED_DURING_REVERT", "ERAIDGROUPDEGRADED", "EVOLUMEOFFLINE"})
public class DiskReplaceStartRequest implements APIRequest<DiskReplaceStartResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The flags are Boolean rather than boolean, so an input that was not supplied stays null
    // instead of defaulting to false.
    private Boolean allowSameCarrier;

    @Input("allow-same-carrier")
    @Type("boolean")
    @Optional
    public void setAllowSameCarrier(Boolean allowSameCarrier) {
        this.allowSameCarrier = allowSameCarrier;
    }

    // Returns null when unset; unboxing the result into a boolean at the call site would throw
    // NullPointerException.
    public Boolean isAllowSameCarrier() {
        return this.allowSameCarrier;
    }

    public DiskReplaceStartRequest withAllowSameCarrier(Boolean allowSameCarrier) {
        this.allowSameCarrier = allowSameCarrier;
        return this;
    }

    private String disk;

    @Input("disk")
    @Type("string")
    public void setDisk(String disk) {
        this.disk = disk;
    }

    public String getDisk() {
        return this.disk;
    }

    public DiskReplaceStartRequest withDisk(String disk) {
        this.disk = disk;
        return this;
    }

    private Boolean force;

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isForce() {
        return this.force;
    }

    public DiskReplaceStartRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    // Set independently of disk; nothing here checks that the two names differ or that either is
    // non-null.
    private String replacementDisk;

    @Input("replacement-disk")
    @Type("string")
    public void setReplacementDisk(String replacementDisk) {
        this.replacementDisk = replacementDisk;
    }

    public String getReplacementDisk() {
        return this.replacementDisk;
    }

    public DiskReplaceStartRequest withReplacementDisk(String replacementDisk) {
        this.replacementDisk = replacementDisk;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof DiskReplaceStartRequest))
            return false;

        DiskReplaceStartRequest that = (DiskReplaceStartRequest)obj;
        // Each append compares one field null-safely; after the first mismatch isEquals stays
        // false whatever the later appends find.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.allowSameCarrier, that.allowSameCarrier);
        eb.append(this.disk, that.disk);
        eb.append(this.force, that.force);
        eb.append(this.replacementDisk, that.replacementDisk);

        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // With all four fields null the default builder gives 17*37^4 = 17*1874161 = 31860737;
        // each set field adds its own hash at its position, so field order matters.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.allowSameCarrier);
        hcb.append(this.disk);
        hcb.append(this.force);
        hcb.append(this.replacementDisk);

        return hcb.toHashCode();
    }
}
