/*
 * Describes a request for the spare-disk check, tied through APIRequest to its response class
 * AggrCheckSpareLowResponse, with a single optional node name as input. The family annotation on
 * the setter names only one of the three families listed on the class.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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
 *         Checks whether spare disks on a particular filer node are low.
 * 
 */
@Api("aggr-check-spare-low")
@Family( { "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
public class AggrCheckSpareLowRequest implements APIRequest<AggrCheckSpareLowResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. Because the input is optional, a request with no node name is still a
    // complete object, and two such requests compare equal.
    private String nodeName;

    /**
     * 
     * The name of the node whose spare disks should be checked.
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
        return nodeName;
    }

    public AggrCheckSpareLowRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrCheckSpareLowRequest)) {
            return false;
        }
        AggrCheckSpareLowRequest that = ((AggrCheckSpareLowRequest) obj);
        // Compares only nodeName, so two requests for the same node are interchangeable, for
        // example as map keys. hashCode appends that same single field, so equal requests hash
        // alike.
        return new EqualsBuilder().append(nodeName, that.nodeName).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(nodeName).toHashCode();
    }
    
}
