/*
 * Carries the input of disk-zero-spares, whose only field is an optional node name set by setter
 * or by a chained with-method. Class annotations pair it with DiskZeroSparesResponse and list its
 * families and its single error code. The node-name setter carries its own @Family naming only
 * ontap-cluster, narrower than the three families on the class.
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
 * disk-zero-spares (Request/Response)
 * Zeros all non-zeroed spare disks on the filer.
 */
@Api("disk-zero-spares")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskZeroSparesRequest implements APIRequest<DiskZeroSparesResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Left null when no node is chosen, since the input is optional.
    private String nodeName;

    /**
     * Node where the request must be sent.
     */
    @Input("node-name")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public DiskZeroSparesRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DiskZeroSparesRequest)) return false;

        DiskZeroSparesRequest that = (DiskZeroSparesRequest) obj;
        // EqualsBuilder compares the names null-safely, so two requests with no node name are
        // equal.
        return new EqualsBuilder()
                .append(this.nodeName, that.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // A null name gives 17 * 37 = 629.
        return new HashCodeBuilder()
                .append(nodeName)
                .toHashCode();
    }
}
