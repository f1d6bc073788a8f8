package com.soltevo.ontap.api.clone;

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

/**
 * data ONTAP Modify clone split max-split-load for a given node<br>
 * <br>
 * max-split-load for a given node<br>
 *
 */
@Api("clone-split-load-modify")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND" })
public class CloneSplitLoadModifyRequest implements APIRequest<CloneSplitLoadModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Required by the API but only null-initialised here; sending without it depends on the caller
    // setting it.
    private Long maxSplitLoad;
    // Names the single node whose max split load is changed.
    private String node;

    /**
     * <b>required</b> parameter, Maximum value of resources that can be
     * utilized for split workload.<br>
     * <br>
     * 
     * @param maxSplitLoad Maximum value of resources that can be utilized for
     *            split workload.<br>
     * <br>
     */
    @Input("max-split-load")
    @Type("size")
    public void setMaxSplitLoad(Long maxSplitLoad) {
        this.maxSplitLoad = maxSplitLoad;
    }

    /**
     * <b>required</b> parameter, Maximum value of resources that can be
     * utilized for split workload.<br>
     * <br>
     * 
     * @return Maximum value of resources that can be utilized for split
     *         workload.<br>
     * <br>
     */
    public Long getMaxSplitLoad() {
        return this.maxSplitLoad;
    }

    /**
     * <b>required</b> parameter, Maximum value of resources that can be
     * utilized for split workload.<br>
     * <br>
     * 
     * @param maxSplitLoad Maximum value of resources that can be utilized for
     *            split workload.<br>
     * <br>
     * @return CloneSplitLoadModifyRequest<br>
     */
    public CloneSplitLoadModifyRequest withMaxSplitLoad(Long maxSplitLoad) {
        this.maxSplitLoad = maxSplitLoad;
        return this;
    }

    /**
     * <b>required</b> parameter, Name of the node<br>
     * <br>
     * 
     * @param node Name of the node<br>
     * <br>
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * <b>required</b> parameter, Name of the node<br>
     * <br>
     * 
     * @return Name of the node<br>
     * <br>
     */
    public String getNode() {
        return this.node;
    }

    /**
     * <b>required</b> parameter, Name of the node<br>
     * <br>
     * 
     * @param node Name of the node<br>
     * <br>
     * @return CloneSplitLoadModifyRequest<br>
     */
    public CloneSplitLoadModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Compares two {@code CloneSplitLoadModifyRequest} instances.<br>
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CloneSplitLoadModifyRequest)) {
            return false;
        }

        CloneSplitLoadModifyRequest that = (CloneSplitLoadModifyRequest) obj;
        // Both fields decide equality, so the same node with a different limit is a different
        // request.
        return new EqualsBuilder().append(this.maxSplitLoad, that.maxSplitLoad).append(this.node, that.node).isEquals();

    }

    /**
     * Generates a hash code for this instance.<br>
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        // Same fields as equals, keeping hashing consistent with equality.
        return new HashCodeBuilder().append(this.maxSplitLoad).append(this.node).toHashCode();

    }

}
