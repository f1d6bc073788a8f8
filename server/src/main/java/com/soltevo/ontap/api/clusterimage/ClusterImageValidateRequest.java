/*
 * Request for cluster-image-validate, holding the package version to check and an optional list of
 * node names. Callers fill it through the annotated setters or through the chained with-methods,
 * which return this so calls can be strung together. Equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.clusterimage;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-image-validate")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_CAPABILITY_CHECK_FAILED", "E_CAPABILITY_NOT_CLUSTERWIDE", "E_IMAGES_UNAVAILABLE", "E_MISSING_PARTNER_ERROR", "E_PACKAGE_DELETE_IN_PROGRESS", "E_UPDATE_IN_PROGRESS", "E_VALIDATION_IN_PROGRESS", "E_VERSION_NOT_SUPPORTED" })
public class ClusterImageValidateRequest implements APIRequest<ClusterImageValidateResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null when no nodes were given. The setter and the list overload keep the caller's list
    // itself, so later changes to that list show through here.
    private List<String> nodes;
    // Unlike nodes, the setter for this field carries no @Optional marker.
    private String packageVersion;

    @Input("nodes")
    @Type("node-name[]")
    @Optional
    public void setNodes(List<String> nodes) {
        this.nodes = nodes;
    }
    public List<String> getNodes() {
        return nodes;
    }
    public ClusterImageValidateRequest withNodes(List<String> val) {
        this.nodes = val;
        return this;
    }
    public ClusterImageValidateRequest withNodes(String... val) {
        // Arrays.asList gives a fixed-size view backed by the argument array, so it is copied into
        // a new ArrayList that can grow and no longer tracks the array. With no arguments the
        // result is an empty list, not null.
        this.nodes = new ArrayList<String>(Arrays.asList(val));
        return this;
    }

    @Input("package-version")
    @Type("string")
    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }
    public String getPackageVersion() {
        return packageVersion;
    }
    public ClusterImageValidateRequest withPackageVersion(String val) {
        this.packageVersion = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterImageValidateRequest))
            return false;
        ClusterImageValidateRequest rhs = (ClusterImageValidateRequest) obj;
        // Lists compare by List.equals, so order matters: [a, b] differs from [b, a]. Two null
        // fields are equal, while one null and one set field are not.
        return new EqualsBuilder()
            .append(nodes, rhs.nodes)
            .append(packageVersion, rhs.packageVersion)
      .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(nodes)
            .append(packageVersion)
      .toHashCode();
    }
}
