/*
 * Carries the inputs of the ems-message-get call, which its type parameter pairs with
 * EmsMessageGetResponse: an optional template of attributes to return, a node name and a sequence
 * number. Each input has three methods: a setter whose annotations name its wire element and type,
 * a getter, and a with- form that sets the field and returns the same object for chaining. Nothing
 * here checks the values. equals and hashCode cover all three fields, so two requests built with
 * the same inputs match.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.ems.EmsMessageInfo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-message-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsMessageGetRequest implements APIRequest<EmsMessageGetResponse>, Serializable {
// Fixed serial version; changing it makes requests serialized earlier fail to deserialize.
private static final long serialVersionUID = 1L;


    private EmsMessageInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("ems-message-info")
    @Optional
    public void setDesiredAttributes(EmsMessageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public EmsMessageInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public EmsMessageGetRequest withDesiredAttributes(EmsMessageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Node and seq-num lack the Optional marker that desired-attributes carries, so they are the
    // declared required inputs; they stay null until set.
    private String node;

    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public EmsMessageGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    private Long seqNum;

    @Input("seq-num")
    @Type("seqnum")
    public void setSeqNum(Long seqNum) {
        this.seqNum = seqNum;
    }

    public Long getSeqNum() {
        return this.seqNum;
    }

    public EmsMessageGetRequest withSeqNum(Long seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsMessageGetRequest)) {
            return false;
        }
        EmsMessageGetRequest that = (EmsMessageGetRequest)obj;
        // Fields are compared with equals one after another, and two null fields count as equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                                  .append(this.node, that.node)
                                  .append(this.seqNum, that.seqNum)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .append(this.node)
                                    .append(this.seqNum)
                                    .toHashCode();
    }

}
