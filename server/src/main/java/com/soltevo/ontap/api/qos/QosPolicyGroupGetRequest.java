/*
 * Request for the qos-policy-group-get call, typed to QosPolicyGroupGetResponse as its reply, with
 * EINTERNALERROR and EOBJECTNOTFOUND as its declared errors. It carries a policy-group name and an
 * optional desired-attributes value of the same QosPolicyGroupInfo type used for records. Both
 * fields have a setter, a getter and a chaining with-method, and both take part in equals and
 * hashCode.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-policy-group-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class QosPolicyGroupGetRequest implements APIRequest<QosPolicyGroupGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Compared in equals through QosPolicyGroupInfo.equals, so two requests holding equal but
    // distinct attribute objects still match.
    private QosPolicyGroupInfo desiredAttributes;
    private String policyGroup;

    @Input("desired-attributes")
    @Type("qos-policy-group-info")
    @Optional
    public void setDesiredAttributes(QosPolicyGroupInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public QosPolicyGroupInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public QosPolicyGroupGetRequest withDesiredAttributes(QosPolicyGroupInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Declared without @Optional, unlike desired-attributes, so this is the one input here marked
    // as required.
    @Input("policy-group")
    @Type("string")
    public void setPolicyGroup(String policyGroup) {
        this.policyGroup = policyGroup;
    }

    public String getPolicyGroup() {
        return policyGroup;
    }

    public QosPolicyGroupGetRequest withPolicyGroup(String policyGroup) {
        this.policyGroup = policyGroup;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupGetRequest)) {
            return false;
        }
        QosPolicyGroupGetRequest that = (QosPolicyGroupGetRequest) obj;
        // Both fields can be null, and two requests that each leave desired-attributes unset
        // compare equal if their policy-group names match.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.policyGroup, that.policyGroup)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.policyGroup)
            .toHashCode();
    }

}
