/*
 * Holds the three inputs of the metrocluster-interconnect-mirror-modify call, which is marked
 * UNSUPPORTED: a mirror status, a node name and a partner type, each kept as a plain String. Every
 * value has an annotated setter, a getter and a with-method that returns this for chaining. equals
 * and hashCode compare all three as the object's value.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-interconnect-mirror-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class MetroclusterInterconnectMirrorModifyRequest implements APIRequest<MetroclusterInterconnectMirrorModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Declared on the wire as type online-offline, but held as a free String; nothing here
    // restricts what value it takes.
    private String mirrorStatus;
    private String node;
    private String partnerType;

    // None of the three setters carries the optional marker that the get-iter requests use, so all
    // three inputs are declared required, yet the setters still accept and store null.
    @Input("mirror-status")
    @Type("online-offline")
    public void setMirrorStatus(String mirrorStatus) {
        this.mirrorStatus = mirrorStatus;
    }
    public String getMirrorStatus() {
        return this.mirrorStatus;
    }
    public MetroclusterInterconnectMirrorModifyRequest withMirrorStatus(String imMirrorStatus) {
        this.mirrorStatus = imMirrorStatus;
        return this;
    }

    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return this.node;
    }
    public MetroclusterInterconnectMirrorModifyRequest withNode(String imNode) {
        this.node = imNode;
        return this;
    }

    @Input("partner-type")
    @Type("partner-type")
    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }
    public String getPartnerType() {
        return this.partnerType;
    }
    public MetroclusterInterconnectMirrorModifyRequest withPartnerType(String imPartnerType) {
        this.partnerType = imPartnerType;
        return this;
    }

    // Equal when status, node and partner type all match, with null matching null; through the
    // instanceof test an instance of a subclass can also compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ( !(obj instanceof MetroclusterInterconnectMirrorModifyRequest) )
            return false;
        MetroclusterInterconnectMirrorModifyRequest other = (MetroclusterInterconnectMirrorModifyRequest)obj;
        return new EqualsBuilder()
                    .append(this.mirrorStatus, other.mirrorStatus)
                    .append(this.node, other.node)
                    .append(this.partnerType, other.partnerType)
                    .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                    .append(this.mirrorStatus)
                    .append(this.node)
                    .append(this.partnerType)
                    .toHashCode();
    }
}
