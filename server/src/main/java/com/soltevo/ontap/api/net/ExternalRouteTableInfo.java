/*
 * Maps the external-route-table-info element onto one string field, the route table id of a
 * network interface. It offers a plain setter and getter, a chaining with-method, and equals and
 * hashCode based on that field alone.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data structure holding external route table information of a network interface.
 */
@Typedef("external-route-table-info")
public class ExternalRouteTableInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String routeTableId;
    /**
     * Set the route-table-id.
     * <p> 
     * @param routeTableId   Route table id for this network interface.
     */
    @Element("route-table-id")
    @Type("string")
    @Optional
    public void setRouteTableId(String routeTableId) {
        this.routeTableId = routeTableId;
    }
    public String getRouteTableId() {
        return routeTableId;
    }

    /**
     * Same assignment as setRouteTableId, but returns this so calls can be chained.
     */
    public ExternalRouteTableInfo withRouteTableId(String routeTableId) {
        this.routeTableId = routeTableId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ExternalRouteTableInfo))
            return false;
        ExternalRouteTableInfo that = (ExternalRouteTableInfo) obj;
        // Two objects with null ids are equal, and a null id never equals a set one.
        return new EqualsBuilder()
            .append(this.routeTableId, that.routeTableId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.routeTableId)
            .toHashCode();
    }
}
