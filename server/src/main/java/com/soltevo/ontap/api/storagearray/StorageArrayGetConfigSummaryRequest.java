/*
 * Carries the inputs of the storage-array-get-config-summary call; its type parameter pairs it
 * with StorageArrayGetConfigSummaryResponse, which shares the same @Api name, families and
 * EINTERNALERROR errno list. Both inputs, node and ownership-type, are optional and stay null when
 * never set. equals and hashCode read both fields, so two requests with the same node and
 * ownership type compare equal.
 */
package com.soltevo.ontap.api.storagearray;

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

@Api("storage-array-get-config-summary")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class StorageArrayGetConfigSummaryRequest implements APIRequest<StorageArrayGetConfigSummaryResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // node carries its own @Family naming only ontap-cluster, narrower than the three families on
    // the class, while ownership-type has no family of its own.
    @Input("node")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNode(String node) { this.node = node; }
    
    private String node;
    public String getNode() { return node; }
    public StorageArrayGetConfigSummaryRequest withNode(String value) {
        this.node = value;
        return this;
    }

    @Input("ownership-type")
    @Type("string")
    @Optional
    public void setOwnershipType(String ownershipType) { this.ownershipType = ownershipType; }
    
    private String ownershipType;
    public String getOwnershipType() { return ownershipType; }
    public StorageArrayGetConfigSummaryRequest withOwnershipType(String value) {
        this.ownershipType = value;
        return this;
    }

    // Two requests that set neither input are equal, since EqualsBuilder counts null against null
    // as a match.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageArrayGetConfigSummaryRequest)) {
            return false;
        } else {
            StorageArrayGetConfigSummaryRequest elem = (StorageArrayGetConfigSummaryRequest) obj;
            return new EqualsBuilder()
                .append(this.node, elem.node)
                .append(this.ownershipType, elem.ownershipType)
                .isEquals();
        }
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.node)
            .append(this.ownershipType)
            .toHashCode();
    }

}
