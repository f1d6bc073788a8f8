/*
 * Holds the two optional inputs of a disk-zero-spares request, a node name and a physical-zeroing
 * flag, as nullable fields. Callers fill them through the annotated setters or through
 * with-methods that can be chained. equals and hashCode compare both fields together.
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

/**
 * Zeroes all spare disks.
 */
@Api("disk-zero-spares")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskZeroSparesRequest implements APIRequest<DiskZeroSparesResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
    private String nodeName;
    // This is a Boolean wrapper, so null means the flag was never set, which is not the same as an
    // explicit false.
    private Boolean usePhysicalZeroing;

    
    /**
     * <p><b>Optional field</b></p> <p><b>Family:</b> ontap-cluster</p> 
     * Name of the node on which zeroing is to be performed.
     *
     */
    @Input("node-name")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    // Sets the same field as setNodeName but returns this same instance, so calls can be chained,
    // as in new DiskZeroSparesRequest().withNodeName(n).withUsePhysicalZeroing(true).
    public DiskZeroSparesRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * <p><b>Optional field</b></p> <p><b>Family:</b> ontap-c, ontap-cluster,
     * ontap-d</p> Use Disk's native zeroing support instead of
     * Data-ONTAP.
     *
     */
    @Input("use-physical-zeroing")
    @Type("boolean")
    @Optional
    @Family({"ontap-c", "ontap-cluster", "ontap-d"})
    public void setUsePhysicalZeroing(Boolean usePhysicalZeroing) {
        this.usePhysicalZeroing = usePhysicalZeroing;
    }

    // Returns the wrapper as stored, so a null result assigned to a primitive boolean throws
    // NullPointerException on unboxing.
    public Boolean isUsePhysicalZeroing() {
        return this.usePhysicalZeroing;
    }

    public DiskZeroSparesRequest withUsePhysicalZeroing(Boolean usePhysicalZeroing) {
        this.usePhysicalZeroing = usePhysicalZeroing;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if(!(obj instanceof DiskZeroSparesRequest)) {
            return false;
        }
        DiskZeroSparesRequest rhs = ((DiskZeroSparesRequest) obj);
        // EqualsBuilder counts two nulls as equal and a null against a value as unequal, so two
        // freshly built requests compare equal.
        return new EqualsBuilder().append(nodeName, rhs.nodeName).append(usePhysicalZeroing, rhs.usePhysicalZeroing).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares; a field added to one method must be added to the
        // other.
        return new HashCodeBuilder().append(nodeName).append(usePhysicalZeroing).toHashCode();
    }

}
