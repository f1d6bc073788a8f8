/*
 * Carries the inputs of aggr-rename: the current aggregate name and the new name, both strings
 * without an optional tag. It is bound to AggrRenameResponse and lists three families, where the
 * relocation calls list one. Each field has a setter, a getter and a chaining with-method, and
 * equals and hashCode cover both fields.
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

@Api("aggr-rename")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMENAMEINVALID"})
public class AggrRenameRequest implements APIRequest<AggrRenameResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Neither name is checked here, so a null or empty value is stored as given.
    private String aggregate;
    private String newAggregateName;


    @Input("aggregate")
    @Type("string")
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }
    public String getAggregate() {
        return aggregate;
    }
    public AggrRenameRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }


    @Input("new-aggregate-name")
    @Type("string")
    public void setNewAggregateName(String newAggregateName) {
        this.newAggregateName = newAggregateName;
    }
    public String getNewAggregateName() {
        return newAggregateName;
    }
    public AggrRenameRequest withNewAggregateName(String newAggregateName) {
        this.newAggregateName = newAggregateName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof AggrRenameRequest) ) return false;
        AggrRenameRequest that = (AggrRenameRequest)obj;
        // Swapping the two values gives a different request: renaming a to b is not equal to
        // renaming b to a.
        return new EqualsBuilder().append(this.aggregate, that.aggregate)
                .append(this.newAggregateName, that.newAggregateName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes both names in the same order as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(aggregate)
                .append(newAggregateName)
                .toHashCode();
    }
}
