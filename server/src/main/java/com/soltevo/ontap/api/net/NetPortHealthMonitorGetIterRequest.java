/*
 * Holds the inputs of the net-port-health-monitor-get-iter call as a mutable bean whose four
 * fields are all marked @Optional, so an instance with every field null is still a complete
 * request. The query and desired-attributes inputs use NetPortHealthMonitorInfo, the same type
 * that NetPortHealthMonitorGetIterResponse returns in its attributes list, and the generic
 * parameters tie this request to that response. Each value can be set through a setter or a fluent
 * with-method. Both write the same field, and the with-methods return this same instance rather
 * than a copy, so a chain of calls builds one object.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-port-health-monitor-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetPortHealthMonitorGetIterRequest implements GetIterAPIRequest<NetPortHealthMonitorGetIterResponse, NetPortHealthMonitorInfo>,
        Serializable {

    private static final long serialVersionUID = 1L;

    private NetPortHealthMonitorInfo desiredAttributes;
    /**
     * Boxed Integer so that null can mean the input is left out. The setter stores the value as
     * given and does no check against the declared range, so a value such as 0 or -5 is held
     * unchanged.
     */
    private Integer                  maxRecords;
    private NetPortHealthMonitorInfo query;
    private String                   tag;

    @Override
    @Input("desired-attributes")
    @Type("net-port-health-monitor-info")
    @Optional
    public void setDesiredAttributes(NetPortHealthMonitorInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NetPortHealthMonitorInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public NetPortHealthMonitorGetIterRequest withDesiredAttributes(NetPortHealthMonitorInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public NetPortHealthMonitorGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("net-port-health-monitor-info")
    @Optional
    public void setQuery(NetPortHealthMonitorInfo query) {
        this.query = query;
    }

    @Override
    public NetPortHealthMonitorInfo getQuery() {
        return query;
    }

    @Override
    public NetPortHealthMonitorGetIterRequest withQuery(NetPortHealthMonitorInfo query) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public NetPortHealthMonitorGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortHealthMonitorGetIterRequest)) {
            return false;
        }
        final NetPortHealthMonitorGetIterRequest that = (NetPortHealthMonitorGetIterRequest) obj;
        // Compares all four fields null-safely through their own equals, so two requests whose
        // query objects hold the same contents are equal. hashCode below appends the same fields
        // in the same order, which keeps the two consistent. Every field is mutable, so changing
        // one after the request is used as a hash set entry or map key changes its hash.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }
}
