/*
 * Builds the input for the aggr-split call, tied to AggrSplitResponse through the APIRequest type
 * parameter. Class annotations give the call name, families, status and three listed error codes.
 * It holds two string inputs, aggregate and new-aggr-name; neither is marked @Optional, though
 * nothing here rejects null.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-split")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEDOESNOTEXIST", "EVOLUMENAMEINVALID"})
public class AggrSplitRequest implements APIRequest<AggrSplitResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Name of the aggregate the call acts on. It stays null until set through the setter or
    // withAggregate.
    private String aggregate;
    // The value sent as new-aggr-name. Any string, including an empty one, is stored unchanged.
    private String newAggrName;

    @Input("aggregate")
    @Type("string")
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }
    public String getAggregate() {
        return aggregate;
    }
    public AggrSplitRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    @Input("new-aggr-name")
    @Type("string")
    public void setNewAggrName(String newAggrName) {
        this.newAggrName = newAggrName;
    }
    public String getNewAggrName() {
        return newAggrName;
    }
    public AggrSplitRequest withNewAggrName(String newAggrName) {
        this.newAggrName = newAggrName;
        return this;
    }

    // Equal only when both aggregate and newAggrName match, so swapping the two values between
    // fields gives a different request. hashCode appends them in the same order, so swapped values
    // usually hash differently too.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AggrSplitRequest)) { return false; }
        AggrSplitRequest that = (AggrSplitRequest)obj;
        return new EqualsBuilder().
            append(aggregate, that.aggregate).
            append(newAggrName, that.newAggrName).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(aggregate).
            append(newAggrName).
            toHashCode();
    }
}
