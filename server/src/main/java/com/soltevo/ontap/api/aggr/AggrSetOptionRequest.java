/*
 * Holds the three string inputs of one "aggr-set-option" call: the aggregate, the option name and
 * the value to give it. APIRequest's type parameter binds it to AggrSetOptionResponse. Unlike the
 * scrub requests, none of its setters is marked @Optional, and option-name alone carries
 * @Internable. Each field can be set through the annotated void setter or a with-method that
 * assigns it and returns this. The class-level Errno list repeats exactly in the response, and
 * equals and hashCode both read all three fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "aggr-set-option")
@Family({
        "ontap-c", "ontap-cluster", "ontap-d"
})
@Status(value = StatusEnum.PUBLIC)
@Errno({
        "EAGGR_CANT_UNDO_HYBRID",
        "EAGGR_CANT_WRITE_CACHE_FLEXVOLS",
        "EAGGR_CANT_WRITE_CACHE_INCOMPATIBLE_FS",
        "EAGGR_HYBRID",
        "ECACHE_SIZE_AGGR_NOT_HYBRID",
        "ECIFS_HAVE_MIRRORED_LOCKS",
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EOP_CLUSTER_ATTR_DISALLOWED",
        "EOP_DISALLOWED_HYA_ON_LUNS_AGGR",
        "EOP_DISALLOWED_HYA_ON_RAID0_AGGR",
        "EOP_DISALLOWED_HYA_ON_ZONED_AGGR",
        "EOP_DISALLOWED_ON_AGGR_WITH_NODE_VOLS",
        "EOP_DISALLOWED_ON_CFO_AGGR",
        "EOP_DISALLOWED_ON_COMPOSITE_AGGR",
        "EOP_DISALLOWED_ON_NOT_HOME_AGGR",
        "EOP_DISALLOWED_ON_ROOT_AGGR",
        "EOP_DISALLOWED_ON_SFO_AGGR",
        "EOP_DISALLOWED_ON_SSD_AGGR",
        "EOP_DISALLOWED_ON_STRIPED_AGGR",
        "EOP_DISALLOWED_WORM_HYBRID_AGGR",
        "ERAID_HYA_PLATFORM_NOT_SUPPORTED",
        "ERAID_HYA_SUPPORT_DISABLED"
})
public class AggrSetOptionRequest implements APIRequest<AggrSetOptionResponse>, Serializable{

    // Fixed serial version so the stream identifier does not change when the class is recompiled.
    private static final long serialVersionUID = 1L;

    private String aggregate; // [string] Aggregate name.
    private String optionName; // [string] Name of the option to set.
    private String optionValue; // Symbolic value corresponding to 'option-name'.

    @Input("aggregate")
    @Type("string")
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    // Returns this after the assignment so all three inputs can be given in one chain:
    // withAggregate(a).withOptionName(n).withOptionValue(v).
    public AggrSetOptionRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    @Input("option-name")
    @Type("string")
    @Internable
    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getOptionName() {
        return optionName;
    }

    public AggrSetOptionRequest withOptionName(String optionName) {
        this.optionName = optionName;
        return this;
    }

    @Input("option-value")
    @Type("string")
    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getOptionValue() {
        return optionValue;
    }

    // The value is kept as a plain string with no check against the option name; the field's own
    // comment calls it a symbolic value for that name.
    public AggrSetOptionRequest withOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Null is rejected here too, as instanceof is false for null.
        if (!(obj instanceof AggrSetOptionRequest)) {
            return false;
        }

        AggrSetOptionRequest rhs = ((AggrSetOptionRequest) obj);
        // All three pairs must match through equals, with two nulls counting as equal, so requests
        // naming the same option with different values are unequal.
        return new EqualsBuilder()
                .append(aggregate, rhs.aggregate)
                .append(optionName, rhs.optionName)
                .append(optionValue, rhs.optionValue)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals, so equal requests hash alike. Changing a field
        // after the request is used as a hash key changes its hash.
        return new HashCodeBuilder()
                .append(aggregate)
                .append(optionName)
                .append(optionValue)
                .toHashCode();
    }




}
