/*
 * Models the output of the "system-get-ontapi-version" call: a major and a minor number, plus an
 * optional list of NodeOntapiDetailInfo entries. The setter for that list carries its own @Family
 * restriction to ontap-cluster, narrower than the class-level family list. Each field is set
 * through its annotated setter or a chained with method. All three fields decide equality and the
 * hash code.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-get-ontapi-version")
@Family({"ontap-c", "ontap-cluster", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemGetOntapiVersionResponse implements APIResponse<SystemGetOntapiVersionRequest>, Serializable {

	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;
	
	// Typed as Long although the wire type is "integer", so reading it needs a null check before
	// unboxing to long.
	private Long majorVersion;

    @Output("major-version")
    @Type("integer")
    public void setMajorVersion(Long majorVersion) {
        this.majorVersion = majorVersion;
    }

    public Long getMajorVersion() {
        return majorVersion;
    }

    public SystemGetOntapiVersionResponse withMajorVersion(Long majorVersion) {
        this.majorVersion = majorVersion;
        return this;
    }
    
    // Also a Long and also null until set. A response carrying only the major number compares
    // unequal to one that carries both numbers.
    private Long minorVersion;

    @Output("minor-version")
    @Type("integer")
    public void setMinorVersion(Long minorVersion) {
        this.minorVersion = minorVersion;
    }

    public Long getMinorVersion() {
        return minorVersion;
    }

    public SystemGetOntapiVersionResponse withMinorVersion(Long minorVersion) {
        this.minorVersion = minorVersion;
        return this;
    }
    
    private List<NodeOntapiDetailInfo> nodeOntapiDetails;

    // Optional and narrowed by its own @Family annotation to the ontap-cluster family alone, while
    // the two version numbers keep the class-level family list.
    @Output("node-ontapi-details")
    @Type("node-ontapi-detail-info[]")
    @Optional
    @Family("ontap-cluster")
    public void setNodeOntapiDetails(List<NodeOntapiDetailInfo> nodeOntapiDetails) {
        this.nodeOntapiDetails = nodeOntapiDetails;
    }

    public List<NodeOntapiDetailInfo> getNodeOntapiDetails() {
        return nodeOntapiDetails;
    }

    public SystemGetOntapiVersionResponse withNodeOntapiDetails(List<NodeOntapiDetailInfo> nodeOntapiDetails) {
        this.nodeOntapiDetails = nodeOntapiDetails;
        return this;
    }

    // Copies the entries into a new resizable ArrayList. No arguments yields an empty list, and a
    // null array makes Arrays.asList throw NullPointerException.
    public SystemGetOntapiVersionResponse withNodeOntapiDetails(NodeOntapiDetailInfo... nodeOntapiDetails) {
        this.nodeOntapiDetails = new ArrayList<NodeOntapiDetailInfo>(Arrays.asList(nodeOntapiDetails));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemGetOntapiVersionResponse)) {
            return false;
        }
        // Compares majorVersion, then minorVersion, then the node list with List.equals. So 1.20
        // and 1.21 differ, and so do the same node entries listed in another order.
        SystemGetOntapiVersionResponse rhs = ((SystemGetOntapiVersionResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.majorVersion, rhs.majorVersion);
        equalsBuilder.append(this.minorVersion, rhs.minorVersion);
        equalsBuilder.append(this.nodeOntapiDetails, rhs.nodeOntapiDetails);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null the result is 17*37^3 = 861101. Each non-null field adds its
        // hashCode at its step, so the append order must match the order used in equals.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.majorVersion);
        hashCodeBuilder.append(this.minorVersion);
        hashCodeBuilder.append(this.nodeOntapiDetails);
        return hashCodeBuilder.toHashCode();
    }
}
