/*
 * Carries the one input of disk-replace-stop, the disk name, set through the annotated setter or
 * the chaining withDisk and read back through getDisk; equals and hashCode depend on that field
 * alone.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-replace-stop")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKISSPARE", "EDISKNOTFOUND", "EINTERNALERROR", "ENOTSTARTED", "EOP_DISALLOWED_DURING_REVERT"})
public class DiskReplaceStopRequest implements APIRequest<DiskReplaceStopResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Starts null; the input is not marked @Optional, yet nothing in this class rejects a null or
    // empty name.
    private String disk;

    @Input("disk")
    @Type("string")
    public void setDisk(String disk) {
        this.disk = disk;
    }

    public String getDisk() {
        return this.disk;
    }

    public DiskReplaceStopRequest withDisk(String disk) {
        this.disk = disk;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof DiskReplaceStopRequest))
            return false;

        DiskReplaceStopRequest that = (DiskReplaceStopRequest)obj;
        EqualsBuilder eb = new EqualsBuilder();
        // Null-safe: two requests with no disk set are equal.
        eb.append(this.disk, that.disk);

        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // With a null disk the single append gives 17*37 = 629, so all unset requests hash alike.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.disk);

        return hcb.toHashCode();
    }
}
