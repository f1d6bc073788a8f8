/*
 * Holds the inputs for the "security-key-manager-query-get-iter" call: a query and a
 * desired-attributes template, both KeyManagerQueryInfo, plus a key manager IP address, a node, a
 * record limit and a tag. The GetIterAPIRequest type parameters tie it to
 * SecurityKeyManagerQueryGetIterResponse and to KeyManagerQueryInfo records, and the methods
 * marked Override come from that interface. Every input is optional and has a setter, a getter and
 * a chaining with-method. Equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-query-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SecurityKeyManagerQueryGetIterRequest
        implements GetIterAPIRequest<SecurityKeyManagerQueryGetIterResponse, KeyManagerQueryInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Same type as query but held in a separate field. Nothing here copies one into the other or
    // links them, so each must be set on its own.
    private KeyManagerQueryInfo desiredAttributes;
    private String keyManagerIpAddress;
    // A null value leaves the record limit unset.
    private Integer maxRecords;
    private String node;
    private KeyManagerQueryInfo query;
    private String tag;

    /**
     * The desired attributes of the records to be returned.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("key-manager-query-info")
    @Optional
    public void setDesiredAttributes(KeyManagerQueryInfo desiredAttributes) {
        // The object is kept by reference. Changing the KeyManagerQueryInfo after this call
        // changes the request and its equals and hashCode results.
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public KeyManagerQueryInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public SecurityKeyManagerQueryGetIterRequest withDesiredAttributes(KeyManagerQueryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Specifies a key manager IP address.
     * 
     */
    @Input("key-manager-ip-address")
    @Type("ip-address")
    @Optional
    public void setKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
    }

    public String getKeyManagerIpAddress() {
        return keyManagerIpAddress;
    }

    public SecurityKeyManagerQueryGetIterRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The value is stored without checking it against the Range bounds of 1 to 2^32-1, so zero
        // or a negative number is kept as given.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public SecurityKeyManagerQueryGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Specifies a node.
     * 
     */
    @Input("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public SecurityKeyManagerQueryGetIterRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     * 
     */
    @Override
    @Input("query")
    @Type("key-manager-query-info")
    @Optional
    public void setQuery(KeyManagerQueryInfo query) {
        // Held by reference, like the desired attributes. A query object shared between two
        // requests changes both when it is edited.
        this.query = query;
    }

    @Override
    public KeyManagerQueryInfo getQuery() {
        return query;
    }

    @Override
    public SecurityKeyManagerQueryGetIterRequest withQuery(KeyManagerQueryInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Specifies the tag.
     * 
     */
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
    public SecurityKeyManagerQueryGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerQueryGetIterRequest)) {
            return false;
        }
        SecurityKeyManagerQueryGetIterRequest that = (SecurityKeyManagerQueryGetIterRequest) obj;
        // The nested query and desired-attributes values are compared with
        // KeyManagerQueryInfo.equals, field by field. Two requests built from separate but equal
        // query objects are therefore equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.keyManagerIpAddress, that.keyManagerIpAddress).append(this.maxRecords, that.maxRecords)
                .append(this.node, that.node).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same six fields in the same order as equals, so equal requests always hash
        // alike. Each step multiplies the total by 37, and the int total wraps on overflow without
        // error.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.keyManagerIpAddress)
                .append(this.maxRecords).append(this.node).append(this.query).append(this.tag).toHashCode();
    }

}
