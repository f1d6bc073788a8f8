/*
 * Carries the inputs of a "net-interface-iter" request: an interface-only flag, a record limit, a
 * resource-key filter and a tag string. All four inputs are optional and nullable. Each has a
 * setter, a getter and a chaining with-method. The class implements IterAPIRequest with this API's
 * response type and NetInterfaceInfo as its type parameters. withMaxRecords and withTag override
 * methods from that interface, so code that holds only the interface type can set the limit and
 * the tag. equals and hashCode compare all four fields by value.
 */
package com.soltevo.dfm.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A class to represent the <b>net-interface-iter</b> API request.<p/>
 *
 */
@Api(value = "net-interface-iter")
@Privilege(value = "Storage.Operate")
@Status(StatusEnum.PUBLIC)
public class NetInterfaceIterRequest implements
        IterAPIRequest<NetInterfaceIterResponse, NetInterfaceInfo>, Serializable {

    /**
     * This id must change if the serialized fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null means the flag was not given. isClusterInterfaceOnly returns the wrapper unchanged, so
     * unboxing it when unset throws NullPointerException.
     */
    private Boolean clusterInterfaceOnly;

    /**
     * Nothing here checks the value, so zero, negative numbers or null are stored as given.
     */
    private Integer maxRecords;

    private ResourceKey resourceFilter;

    private String tag;


    @Input("is-cluster-interface-only")
    @Type("boolean")
    @Optional
    public void setClusterInterfaceOnly(Boolean clusterInterfaceOnly) {
        this.clusterInterfaceOnly = clusterInterfaceOnly;
    }

    public Boolean isClusterInterfaceOnly() {
        return this.clusterInterfaceOnly;
    }

    public NetInterfaceIterRequest withClusterInterfaceOnly(Boolean clusterInterfaceOnly) {
        this.clusterInterfaceOnly = clusterInterfaceOnly;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Satisfies the IterAPIRequest signature but returns this concrete type, so further with-calls
     * for this class stay available in the chain.
     */
    @Override
    public NetInterfaceIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("resource-filter")
    @Type("resource-key")
    @Optional
    public void setResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
    }

    public ResourceKey getResourceFilter() {
        return this.resourceFilter;
    }

    public NetInterfaceIterRequest withResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Like withMaxRecords, this comes from IterAPIRequest and changes this instance in place.
     */
    @Override
    public NetInterfaceIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Two requests are equal when all four inputs match, with two nulls counting as a match, so a
     * request whose tag has been changed no longer equals its earlier copy.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetInterfaceIterRequest)) {
            return false;
        }
        NetInterfaceIterRequest that = (NetInterfaceIterRequest) obj;
        return new EqualsBuilder()
            .append(this.clusterInterfaceOnly, that.clusterInterfaceOnly)
            .append(this.maxRecords, that.maxRecords)
            .append(this.resourceFilter, that.resourceFilter)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * Hashes the same four fields that equals compares. Because the request is mutable, it should
     * not be changed while it is used as a hash key.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.clusterInterfaceOnly)
            .append(this.maxRecords)
            .append(this.resourceFilter)
            .append(this.tag)
            .toHashCode();
    }
}
