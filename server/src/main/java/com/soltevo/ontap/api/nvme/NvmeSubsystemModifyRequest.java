/*
 * Names a subsystem and the attributes to change on it: a comment, a default IO queue count and a
 * default IO queue depth. Only subsystem lacks the optional marker; any other field left null
 * means that attribute was not given. Values go in through annotated setters or fluent
 * with-methods that write the same fields, and equality and hashing cover all four.
 */
package com.soltevo.ontap.api.nvme;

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
 * Request arguments for nvme-subsystem-modify, this API is used to modify the attributes of a NVMe subsystem.
 *
 * Return Errno Codes for {@link NvmeSubsystemModifyRequest}: <br>
 * 1.) EAPIUNSUPPORTEDVERSION<br>
 * 2.) EINVALIDINPUTERROR<br>
 * 3.) EOBJECTNOTFOUND<br>
 * 4.) EVSERVERNOTFOUND
 *
 * Returns {@link NvmeSubsystemModifyResponse}
 */
@Api("nvme-subsystem-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND"})
public class NvmeSubsystemModifyRequest implements APIRequest<NvmeSubsystemModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Its declared range starts at 0, unlike subsystem's 1, so an empty string lies within it and
    // is a different value from null.
    private String comment;

    /**
     * Set comment<br><pre>
     * Comment on the specified subsystem.</pre>
     */
    @Input("comment")
    @Type("string")
    @Optional
    @Range(min = "0", max = "255")
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public NvmeSubsystemModifyRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }


    // Boxed so an absent value stays null instead of defaulting to 0, which would fall outside the
    // declared range of 1 to 8.
    private Integer defaultIoQueueCount;

    /**
     * Set defaultIoQueueCount<br><pre>
     * Default IO queue count for this subsystem.</pre>
     */
    @Input("default-io-queue-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "8")
    public void setDefaultIoQueueCount(Integer defaultIoQueueCount) {
        this.defaultIoQueueCount = defaultIoQueueCount;
    }

    public Integer getDefaultIoQueueCount() {
        return defaultIoQueueCount;
    }

    public NvmeSubsystemModifyRequest withDefaultIoQueueCount(Integer defaultIoQueueCount) {
        this.defaultIoQueueCount = defaultIoQueueCount;
        return this;
    }


    // Follows the same pattern with a declared range of 1 to 64. Values pass through the setter
    // unchecked, so passing 65 raises no error from this class.
    private Integer defaultIoQueueDepth;

    /**
     * Set defaultIoQueueDepth<br><pre>
     * Default NVMe IO Queue Depth for this subsystem.</pre>
     */
    @Input("default-io-queue-depth")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "64")
    public void setDefaultIoQueueDepth(Integer defaultIoQueueDepth) {
        this.defaultIoQueueDepth = defaultIoQueueDepth;
    }

    public Integer getDefaultIoQueueDepth() {
        return defaultIoQueueDepth;
    }

    public NvmeSubsystemModifyRequest withDefaultIoQueueDepth(Integer defaultIoQueueDepth) {
        this.defaultIoQueueDepth = defaultIoQueueDepth;
        return this;
    }


    // The one field not marked optional. This class does not check it, so a request built without
    // it still holds null here.
    private String subsystem;

    /**
     * Set subsystem<br><pre>
     * Name of the subsystem to modify.</pre>
     */
    @Input("subsystem")
    @Type("string")
    @Range(min = "1", max = "64")
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }

    public String getSubsystem() {
        return subsystem;
    }

    public NvmeSubsystemModifyRequest withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NvmeSubsystemModifyRequest)) return false;
        NvmeSubsystemModifyRequest that = (NvmeSubsystemModifyRequest) obj;
        // EqualsBuilder treats null and empty as different. A request with comment null and one
        // with comment "" are therefore unequal even when the other three fields match.
        return new EqualsBuilder().append(this.comment, that.comment).append(this.defaultIoQueueCount, that.defaultIoQueueCount).append(this.defaultIoQueueDepth, that.defaultIoQueueDepth).append(this.subsystem, that.subsystem).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same four fields that equals compares. Adding a field to one method but
        // not the other would give equal requests different hash codes.
        return new HashCodeBuilder().append(comment).append(defaultIoQueueCount).append(defaultIoQueueDepth).append(subsystem).toHashCode();
    }
}
