/*
 * Carries the inputs of an fc-config-adapter-enable call, an adapter name and a node name, as a
 * mutable bean tied to FcConfigAdapterEnableResponse. It has the same shape and tags as the
 * disable request. The node-name setter alone is limited to the ontap-cluster family. Equality and
 * hashing go by value over both fields.
 */
package com.soltevo.ontap.api.fc;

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
 * Enable a Fibre Channel adapter.
 */
@Api("fc-config-adapter-enable")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND", "ENOTSTARTED", "EONTAPI_EINVAL"})
public class FcConfigAdapterEnableRequest implements APIRequest<FcConfigAdapterEnableResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Not marked @Optional on its setter, though the field is null until set.
    private String adapterName;

    @Input("adapter-name")
    @Type("string")
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return adapterName;
    }

    public FcConfigAdapterEnableRequest withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    private String nodeName;

    // This @Family tag covers only ontap-cluster, a subset of the three on the class. Storage and
    // comparison do not depend on it.
    @Input("node-name")
    @Type("string")
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    // Mutates this instance and returns it for chaining; no copy is made.
    public FcConfigAdapterEnableRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcConfigAdapterEnableRequest)) {
            return false;
        }
        FcConfigAdapterEnableRequest that = (FcConfigAdapterEnableRequest) obj;
        // Both names must match for equality, and a null on each side counts as a match. The same
        // order is used in hashCode, so equal requests hash alike.
        return (new EqualsBuilder())
            .append(this.adapterName, that.adapterName)
            .append(this.nodeName, that.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder())
            .append(this.adapterName)
            .append(this.nodeName)
            .toHashCode();
    }

}
