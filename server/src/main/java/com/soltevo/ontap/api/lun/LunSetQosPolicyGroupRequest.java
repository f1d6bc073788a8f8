/*
 * Mutable input bean for the lun-set-qos-policy-group call, declared only for the ontap-vserver
 * family and paired with LunSetQosPolicyGroupResponse. It carries a LUN path typed as lun-path and
 * two optional policy-group names, one adaptive and one plain. Each input has an annotated setter,
 * a getter and a with-method that writes the same field and returns this. equals and hashCode
 * cover all three fields in one order.
 */
package com.soltevo.ontap.api.lun;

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

@Api(
    value="lun-set-qos-policy-group"
)
@Family(
    value="ontap-vserver"
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    {"E_QOS_GENERAP_OP_ERROR","E_QOS_LUN_CREATE_MODIFY","E_QOS_LUN_PG_REMOVE","E_QOS_NO_SUCH_PG","E_QOS_OBJECT_OVERLAP_ERROR","E_QOS_TOO_MANY_USER_WIDS","E_QOS_VSERVERIZATION_VIOLATION"}
)
public class LunSetQosPolicyGroupRequest  implements APIRequest<LunSetQosPolicyGroupResponse>,Serializable {

    private static final long serialVersionUID=1L;

    private String path;
    private String qosAdaptivePolicyGroup;
    private String qosPolicyGroup;


    public LunSetQosPolicyGroupRequest() {}


    // The wire type is lun-path rather than string, but the Java field is a plain String and this
    // class does no checking on it.
    @Input("path")
    @Type("lun-path")
    public void setPath(final String path) {
        this.path=path;
    }

    public String getPath(	) {
        return this.path;
    }

    public 	LunSetQosPolicyGroupRequest withPath(final String path) {
        this.path=path;
        return this;
    }


    // Optional, as is qos-policy-group; this class sets no rule between the two, so any mix of
    // null and non-null values is stored as given.
    @Input("qos-adaptive-policy-group")
    @Type("string")
    @Optional
    public void setQosAdaptivePolicyGroup(final String qosAdaptivePolicyGroup) {
        this.qosAdaptivePolicyGroup=qosAdaptivePolicyGroup;
    }

    public String getQosAdaptivePolicyGroup() {
        return this.qosAdaptivePolicyGroup;
    }

    public LunSetQosPolicyGroupRequest withQosAdaptivePolicyGroup(final String qosAdaptivePolicyGroup) {
        this.qosAdaptivePolicyGroup=qosAdaptivePolicyGroup;
        return this;
    }


    @Input("qos-policy-group")
    @Type("string")
    @Optional
    public void setQosPolicyGroup(final String qosPolicyGroup) {
        this.qosPolicyGroup=qosPolicyGroup;
    }

    public String getQosPolicyGroup() {
        return this.qosPolicyGroup;
    }

    public LunSetQosPolicyGroupRequest withQosPolicyGroup(final String qosPolicyGroup) {
        this.qosPolicyGroup=qosPolicyGroup;
        return this;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ( ! (obj instanceof LunSetQosPolicyGroupRequest)) {
            return false;
        }

        final LunSetQosPolicyGroupRequest that=(LunSetQosPolicyGroupRequest)obj;

        // Compares path, then the adaptive group, then the plain group; null on both sides counts
        // as a match.
        EqualsBuilder builder=new EqualsBuilder();
        builder.append(this.path,that.path);
        builder.append(this.qosAdaptivePolicyGroup,that.qosAdaptivePolicyGroup);
        builder.append(this.qosPolicyGroup,that.qosPolicyGroup);

        return builder.isEquals();
    }


    @Override
    public int hashCode() {
        final HashCodeBuilder builder=new HashCodeBuilder();

        // The order of appends changes the value: a path with hash h and both groups null gives
        // ((17*37+h)*37)*37 = (629+h)*1369.
        builder.append(this.path);
        builder.append(this.qosAdaptivePolicyGroup);
        builder.append(this.qosPolicyGroup);
        return builder.toHashCode();
    }

}
