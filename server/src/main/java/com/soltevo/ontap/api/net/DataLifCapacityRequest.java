/*
 * Describes the single-call data-lif-capacity request, which returns the cluster-wide Data LIF
 * count and limit; unlike the details request, it has no query, tag or paging. Through its generic
 * parameter it is typed as the APIRequest whose reply is DataLifCapacityResponse. Its only input
 * is a DataLifCapacityInfo template whose set fields choose which attributes come back.
 */
package com.soltevo.ontap.api.net;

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

/**
 * Returns the total capacity (or limit) available for Data LIFs and the number of existing Data LIFs hosted on the cluster.
 */
@Api("data-lif-capacity")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class DataLifCapacityRequest implements APIRequest<DataLifCapacityResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null means the element is left out, since it is marked @Optional.
    private DataLifCapacityInfo desiredAttributes;
    /**
     * Set the desired-attributes.
     * <p> 
     * @param desiredAttributes   The attributes to return.
     */
    @Input("desired-attributes")
    @Type("data-lif-capacity-info")
    @Optional
    public void setDesiredAttributes(DataLifCapacityInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * Get the desired-attributes.
     * <p> 
     * @return The attributes to return.
     */
    public DataLifCapacityInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // Same effect as setDesiredAttributes, but returns this so calls can be chained.
    public DataLifCapacityRequest withDesiredAttributes(DataLifCapacityInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Two requests are equal exactly when their desired-attributes templates are equal under
    // DataLifCapacityInfo.equals, including both being null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DataLifCapacityRequest))
            return false;
        DataLifCapacityRequest that = (DataLifCapacityRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .isEquals();
    }

    // Built from the single field that equals compares, so it stays consistent with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .toHashCode();
    }
}
