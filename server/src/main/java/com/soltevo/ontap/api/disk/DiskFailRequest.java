/*
 * Holds the inputs of the disk-fail call: a disk name and an is-immediate flag, where only the
 * flag is marked @Optional. Each field has an annotated setter, a getter and a with-method that
 * mutates this instance and returns it for chaining. Equals and hashCode both cover the two fields
 * in the same order, so equal requests hash alike.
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

@Api("disk-fail")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EAPIMISSINGARGUMENT", "EBAD_DISK_LOGICAL_TYPE", "EDISKINRAIDZEROVOL", "EDISKISSPARE", "EDISKNOTFOUND", "EDISKNOTSPARE", "EINTERNALERROR", "ENOTDISKOWNER", "ENOTINMAINTMODE", "ENOTINSANITIZEMODE", "ENOTSTARTED", "EOPNOTSUPPORTED", "EOP_DISALLOWED_DURING_REVERT", "ERAIDGROUPDEGRADED", "ESAVECOREDISK", "ESWAPINPROGRESS", "EVOLUMEOFFLINE", "E_GROUP_REPARITY", "E_MIRROR_RESYNC"})
public class DiskFailRequest implements APIRequest<DiskFailResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String disk;

    @Input("disk")
    @Type("string")
    public void setDisk(String disk) {
        this.disk = disk;
    }

    public String getDisk() {
        return this.disk;
    }

    public DiskFailRequest withDisk(String disk) {
        this.disk = disk;
        return this;
    }

    // Boxed Boolean with three states; it stays null when the optional input is not given, and
    // isImmediate returns it as is, so unboxing it into a boolean throws NullPointerException when
    // unset.
    private Boolean immediate;

    @Input("is-immediate")
    @Type("boolean")
    @Optional
    public void setImmediate(Boolean immediate) {
        this.immediate = immediate;
    }

    public Boolean isImmediate() {
        return this.immediate;
    }

    public DiskFailRequest withImmediate(Boolean immediate) {
        this.immediate = immediate;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof DiskFailRequest))
            return false;

        DiskFailRequest that = (DiskFailRequest)obj;
        EqualsBuilder eb = new EqualsBuilder();
        // Null-safe comparison: a null disk equals only another null disk.
        eb.append(this.disk, that.disk);
        eb.append(this.immediate, that.immediate);

        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // Must list the same fields as equals; adding a field to one and not the other breaks
        // hash-based collections.
        hcb.append(this.disk);
        hcb.append(this.immediate);

        return hcb.toHashCode();
    }
}
