/*
 * Carries the one result of the ndmp-node-scope-mode-status call, as a response typed to
 * NdmpNodeScopeModeStatusRequest. The flag comes in through the annotated setter, which is tied to
 * the is-node-scope-mode-enabled output element, or through the chainable with-method, and goes
 * out through the getter. Both equals and hashCode read only that flag, so they always agree.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-node-scope-mode-status")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class NdmpNodeScopeModeStatusResponse implements APIResponse<NdmpNodeScopeModeStatusRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    //NdmpNodeScopeModeStatusResponse -> is-node-scope-mode-enabled


    private Boolean nodeScopeModeEnabled;

    /**
     * Binds the is-node-scope-mode-enabled output element, of type boolean, to the field; until
     * something calls this or the with-method, the flag stays null.
     */
    @Output("is-node-scope-mode-enabled")
    @Type("boolean")
    public void setNodeScopeModeEnabled(Boolean nodeScopeModeEnabled) {
        this.nodeScopeModeEnabled = nodeScopeModeEnabled;
    }

    /**
     * Returns the boxed flag, which is null when it was never set; unboxing that null into a plain
     * boolean would throw NullPointerException.
     */
    public Boolean isNodeScopeModeEnabled() {
        return nodeScopeModeEnabled;
    }

    /**
     * Makes the same assignment as the setter but returns this, so building a response can be
     * chained in one expression.
     */
    public NdmpNodeScopeModeStatusResponse withNodeScopeModeEnabled(Boolean nodeScopeModeEnabled) {
        this.nodeScopeModeEnabled = nodeScopeModeEnabled;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj==this){
            return true;
        }
        // This check also rejects null, since null instanceof any type is false; subclasses pass
        // it.
        if((obj instanceof NdmpNodeScopeModeStatusResponse) == false){
            return false;
        }
        NdmpNodeScopeModeStatusResponse rhs = ((NdmpNodeScopeModeStatusResponse) obj);
        EqualsBuilder eb = new EqualsBuilder();
        // EqualsBuilder compares the two Booleans with equals and counts two nulls as equal, so
        // two unset responses match.
        eb.append(nodeScopeModeEnabled, rhs.nodeScopeModeEnabled);
        return eb.isEquals();
    }

    /**
     * Hashes only the flag so that responses which are equal by flag always get the same hash.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(nodeScopeModeEnabled);
        return hb.toHashCode();
    }

}
