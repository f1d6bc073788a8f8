/*
 * Carries the output of a "net-interface-iter" call: an optional next-tag string, a required
 * record count and an optional list of NetInterfaceInfo records. It implements IterAPIResponse
 * with the matching request type, and the with-methods marked @Override come from that interface.
 * The count and the list are set independently, so nothing keeps numRecords equal to
 * records.size(). equals and hashCode compare all three fields.
 */
package com.soltevo.dfm.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A class to represent the <b>net-interface-iter</b> API response.<p/>
 *
 */
@Api(value = "net-interface-iter")
@Status(StatusEnum.PUBLIC)
public class NetInterfaceIterResponse implements
        IterAPIResponse<NetInterfaceIterRequest, NetInterfaceInfo>, Serializable {

    /**
     * This id must change if the serialized fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    private String nextTag;

    /**
     * This is not derived from records. For example, a response built with withNumRecords(5) and
     * withRecords(a, b) holds both values unchanged.
     */
    private Integer numRecords;

    /**
     * The setter and the List overload of withRecords store the caller's list by reference. equals
     * compares it element by element in order, using NetInterfaceInfo.equals.
     */
    private List<NetInterfaceInfo> records;


    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    @Override
    public NetInterfaceIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    @Override
    public NetInterfaceIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Output("records")
    @Type("net-interface-info[]")
    @Optional
    public void setRecords(List<NetInterfaceInfo> records) {
        this.records = records;
    }

    public List<NetInterfaceInfo> getRecords() {
        return this.records;
    }

    @Override
    public NetInterfaceIterResponse withRecords(List<NetInterfaceInfo> records) {
        this.records = records;
        return this;
    }

    /**
     * Copies the arguments into a new, resizable ArrayList. Calling it with no arguments leaves an
     * empty list rather than null.
     */
    public NetInterfaceIterResponse withRecords(NetInterfaceInfo... records) {
        this.records = new ArrayList<NetInterfaceInfo>(Arrays.asList(records));
        return this;
    }

    /**
     * Responses are equal when the next tag, the count and the record list all match, with nulls
     * equal to nulls.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetInterfaceIterResponse)) {
            return false;
        }
        NetInterfaceIterResponse that = (NetInterfaceIterResponse) obj;
        return new EqualsBuilder()
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .append(this.records, that.records)
            .isEquals();
    }

    /**
     * Hashes the same three fields in the same order as equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.nextTag)
            .append(this.numRecords)
            .append(this.records)
            .toHashCode();
    }
}
