/*
 * Carries the single node-name input of the ndmp-node-service-enable call, as a request typed to
 * NdmpNodeServiceEnableResponse. The name goes in through the annotated setter or the chainable
 * with-method and comes out through the getter. Equals and hashCode read only that name, and the
 * listed error codes are those of the disable call plus EPASSWORDNOTSET.
 */
package com.soltevo.ontap.api.ndmp;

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

@Api("ndmp-node-service-enable")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EPASSWORDNOTSET"})
public class NdmpNodeServiceEnableRequest implements APIRequest<NdmpNodeServiceEnableResponse>, Serializable {

    private static final long serialVersionUID = 1L;


    //NdmpNodeServiceEnableRequest -> node-name


    private String nodeName;

    // Binds the node-name input element, of type string, to the field; null or empty values are
    // kept exactly as passed.
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    // Assigns like the setter but returns this, so the request can be created and filled in a
    // single chained expression.
    public NdmpNodeServiceEnableRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj==this){
            return true;
        }
        // A null argument fails here too, because null instanceof any type is false.
        if((obj instanceof NdmpNodeServiceEnableRequest) == false){
            return false;
        }
        NdmpNodeServiceEnableRequest rhs = ((NdmpNodeServiceEnableRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        // EqualsBuilder compares the names null-safely, so two requests that both lack a name are
        // equal.
        eb.append(nodeName, rhs.nodeName);
        return eb.isEquals();
    }

    // Hashes only the name, matching equals, so requests for the same node collide as they should.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(nodeName);
        return hb.toHashCode();
    }

}
