/*
 * Per-node progress entry for an update: the node's name, its status, and the elapsed duration on
 * that node. All three fields are optional and nullable, and equals and hashCode compare the same
 * three.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ndu-node-update-info")
public class NduNodeUpdateInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The declared range of 0 to 2^32-1 exceeds int's maximum of 2^31-1, so a Long holds it;
     * 4294967295 fits in a long with room to spare. The setter does not itself check the range.
     */
    private Long nodeElapsedDuration;
    private String nodeName;
    private String nodeStatus;

    @Element("node-elapsed-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNodeElapsedDuration(Long nodeElapsedDuration) {
        this.nodeElapsedDuration = nodeElapsedDuration;
    }
    public Long getNodeElapsedDuration() {
        return nodeElapsedDuration;
    }
    public NduNodeUpdateInfo withNodeElapsedDuration(Long val) {
        this.nodeElapsedDuration = val;
        return this;
    }

    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return nodeName;
    }
    public NduNodeUpdateInfo withNodeName(String val) {
        this.nodeName = val;
        return this;
    }

    @Element("node-status")
    @Type("non-disruptive-update-status")
    @Optional
    @Internable
    public void setNodeStatus(String nodeStatus) {
        this.nodeStatus = nodeStatus;
    }
    public String getNodeStatus() {
        return nodeStatus;
    }
    public NduNodeUpdateInfo withNodeStatus(String val) {
        this.nodeStatus = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NduNodeUpdateInfo))
            return false;
        NduNodeUpdateInfo rhs = (NduNodeUpdateInfo) obj;
        // Long.equals compares values, so an elapsed 60L matches another 60L. A null duration
        // matches only another null.
        return new EqualsBuilder()
            .append(nodeElapsedDuration, rhs.nodeElapsedDuration)
            .append(nodeName, rhs.nodeName)
            .append(nodeStatus, rhs.nodeStatus)
      .isEquals();
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. For values within the declared range the
        // high half is zero, so the hash is the low 32 bits read as an int: 60 hashes to 60, and
        // 2^32-1 hashes to -1.
        return new HashCodeBuilder()
            .append(nodeElapsedDuration)
            .append(nodeName)
            .append(nodeStatus)
      .toHashCode();
    }
}
