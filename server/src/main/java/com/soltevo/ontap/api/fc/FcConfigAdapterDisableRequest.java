/*
 * Carries the inputs of an fc-config-adapter-disable call: an adapter name and a node name. It is
 * a mutable bean tied to FcConfigAdapterDisableResponse. The class is tagged for three families,
 * while the node-name setter is tagged for ontap-cluster alone. Equality and hashing cover both
 * fields.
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
 * Disable a Fibre Channel adapter.
 */
@Api("fc-config-adapter-disable")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND", "ENOTSTARTED", "EONTAPI_EINVAL"})
public class FcConfigAdapterDisableRequest implements APIRequest<FcConfigAdapterDisableResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Neither setter here is marked @Optional, unlike those of FcConfig. The bean itself still
    // holds null until a value is set.
    private String adapterName;

    @Input("adapter-name")
    @Type("string")
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return adapterName;
    }

    public FcConfigAdapterDisableRequest withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    private String nodeName;

    // Its own @Family tag is narrower than the class's, but the field is stored and compared the
    // same way as adapterName.
    @Input("node-name")
    @Type("string")
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    // Returns this same instance, so new
    // FcConfigAdapterDisableRequest().withAdapterName(a).withNodeName(n) builds one object.
    public FcConfigAdapterDisableRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcConfigAdapterDisableRequest)) {
            return false;
        }
        FcConfigAdapterDisableRequest that = (FcConfigAdapterDisableRequest) obj;
        // Equal only when both names match, with two nulls counting as a match. hashCode appends
        // the same two fields in the same order.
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
