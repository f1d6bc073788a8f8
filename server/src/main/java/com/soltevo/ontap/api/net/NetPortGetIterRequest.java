/*
 * Request for the "net-port-get-iter" call, which lists ports. The query and desired-attributes
 * inputs are NetPortInfo values, the same record type that the paired NetPortGetIterResponse
 * returns, and max-records and tag are further inputs. Every input is marked @Optional, so an
 * empty request is valid as far as these declarations go. All four with-methods override
 * GetIterAPIRequest, as do the setters and getters for query and desired-attributes, while the
 * max-records and tag setters and getters belong to this class only. Equality and hashing cover
 * all four fields.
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

@Api("net-port-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND"})
public class NetPortGetIterRequest implements GetIterAPIRequest<NetPortGetIterResponse, NetPortInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Optional NetPortInfo sent as desired-attributes; it stays null until set.
    private NetPortInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("net-port-info")
    @Optional
    public void setDesiredAttributes(NetPortInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NetPortInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public NetPortGetIterRequest withDesiredAttributes(NetPortInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Boxed Integer, so null can stand for an omitted max-records. The declared range starts at 1,
    // so zero is not an accepted value.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public NetPortGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // A NetPortInfo sent as the query input, the same type as desired-attributes; it stays null
    // until set.
    private NetPortInfo query;

    @Override
    @Input("query")
    @Type("net-port-info")
    @Optional
    public void setQuery(NetPortInfo query) {
        this.query = query;
    }

    @Override
    public NetPortInfo getQuery() {
        return this.query;
    }

    @Override
    public NetPortGetIterRequest withQuery(NetPortInfo query) {
        this.query = query;
        return this;
    }

    // Optional string input. Like the other fields it takes part in equals and hashCode, so two
    // requests that differ only in tag are not equal.
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public NetPortGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortGetIterRequest)) {
            return false;
        }
        NetPortGetIterRequest rhs = ((NetPortGetIterRequest) obj); 
        // Fields are compared in declaration order, and NetPortInfo values are compared through
        // their own equals, so whether two queries match depends on that class.
        return new EqualsBuilder()
                    .append(this.desiredAttributes, rhs.desiredAttributes)
                    .append(this.maxRecords, rhs.maxRecords)
                    .append(this.query, rhs.query)
                    .append(this.tag, rhs.tag)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash starts at 17 and is multiplied by 37 before each field's hash is added, with
        // null adding 0. For example, with only tag set the result is 17 * 37^4 + tag.hashCode(),
        // and int overflow wraps.
        return new HashCodeBuilder()
                    .append(this.desiredAttributes)
                    .append(this.maxRecords)
                    .append(this.query)
                    .append(this.tag)
                    .toHashCode();
    }
}
