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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Lists the network capacity for cluster LIFs for failover.
 * 
 */
@Api(value = "net-check-failover")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR",
        "E_NET_UI_VIFMGR_NOT_INITIALIZED" })
public class NetCheckFailoverRequest implements
        GetIterAPIRequest<NetCheckFailoverResponse, LifCapacityInfo>,
        Serializable {

    // Fixed at 1 for serialization; changing it breaks reading request objects serialized earlier.
    private static final long serialVersionUID = 1L;

    // The same LifCapacityInfo type serves as both the attribute mask and the query template,
    // matching the two type arguments of GetIterAPIRequest.
    private LifCapacityInfo desiredAttributes;
    // Null leaves max-records out of the request; the declared range is 1 to 2^32-1, which exceeds
    // Integer.MAX_VALUE, so this Integer can only carry the lower part of that range.
    private Integer maxRecords;
    private LifCapacityInfo query;
    // Source-nodes is the one input without @Optional, so it is expected to be set before the
    // request is sent.
    private List<String> sourceNodes;
    // For paging, set this to the next-tag of the previous response; leave it null for the first
    // page.
    private String tag;

    /**
     * Returns the 'desired-attributes' element
     * 
     * @return desiredAttributes If present, specifies the attributes that
     *         should be returned in the output. By default, the API behaves as
     *         if all attributes are specified.
     */
    @Override
    public LifCapacityInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Sets the 'desired-attributes' element
     * 
     * @param desiredAttributes If present, specifies the attributes that should
     *        be returned in the output. By default, the API behaves as if all
     *        attributes are specified.
     */
    @Override
    @Input(value = "desired-attributes")
    @Type(value = "lif-capacity-info")
    @Optional
    public void setDesiredAttributes(LifCapacityInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Applies the 'desired-attributes' element
     * 
     * @param desiredAttributes If present, specifies the attributes that should
     *        be returned in the output. By default, the API behaves as if all
     *        attributes are specified.
     */
    @Override
    public NetCheckFailoverRequest withDesiredAttributes(
            LifCapacityInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Returns the 'max-records' element
     * 
     * @return maxRecords <i>(default="20") </i> The maximum number of records
     *         to return in this call. Default: 20.
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Sets the 'max-records' element
     * 
     * @param maxRecords <i>(default="20") </i> The maximum number of records to
     *        return in this call. Default: 20.
     */
    @Input(value = "max-records")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No range check happens here; a zero or negative value is stored as given.
        this.maxRecords = maxRecords;
    }

    /**
     * Applies the 'max-records' element
     * 
     * @param maxRecords <i>(default="20") </i> The maximum number of records to
     *        return in this call. Default: 20.
     */
    @Override
    public NetCheckFailoverRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Returns the 'query' element
     * 
     * @return query A query that specifies which objects to return. A query
     *         could be specified on any number of attributes in the LIF
     *         capacity.
     */
    @Override
    public LifCapacityInfo getQuery() {
        return this.query;
    }

    /**
     * Sets the 'query' element
     * 
     * @param query A query that specifies which objects to return. A query
     *        could be specified on any number of attributes in the LIF
     *        capacity.
     */
    @Override
    @Input(value = "query")
    @Type(value = "lif-capacity-info")
    @Optional
    public void setQuery(LifCapacityInfo query) {
        this.query = query;
    }

    /**
     * Applies the 'query' element
     * 
     * @param query A query that specifies which objects to return. A query
     *        could be specified on any number of attributes in the LIF
     *        capacity.
     */
    @Override
    public NetCheckFailoverRequest withQuery(LifCapacityInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Returns the 'source-nodes' element
     * 
     * @return sourceNodes Node names of source nodes. For each source node in
     *         this list, failover to the rest of the nodes in the node's
     *         failover group will be checked.
     */
    public List<String> getSourceNodes() {
        return this.sourceNodes;
    }

    /**
     * Sets the 'source-nodes' element.
     *
     * @see #getSourceNodes()
     * @param sourceNodes Node names of source nodes. For each source node in
     *        this list, failover to the rest of the nodes in the node's
     *        failover group will be checked.
     */
    @Input(value = "source-nodes")
    @Type(value = "filer-id[]")
    public void setSourceNodes(List<String> sourceNodes) {
        // Stores the caller's list by reference, so later changes the caller makes to that list
        // show up in this request.
        this.sourceNodes = sourceNodes;
    }

    /**
     * Applies the 'source-nodes' element.
     *
     * @see #setSourceNodes(List)
     * @param sourceNodes Node names of source nodes. For each source node in
     *        this list, failover to the rest of the nodes in the node's
     *        failover group will be checked.
     */
    public NetCheckFailoverRequest withSourceNodes(List<String> sourceNodes) {
        this.sourceNodes = sourceNodes;
        return this;
    }

    /**
     * Applies the 'source-nodes' element.
     *
     * @see #setSourceNodes(List)
     * @param sourceNodes Node names of source nodes. For each source node in
     *        this list, failover to the rest of the nodes in the node's
     *        failover group will be checked.
     */
    public NetCheckFailoverRequest withSourceNodes(String... sourceNodes) {
        // Copies the varargs into a new ArrayList, so the list can grow and does not write through
        // to the caller's array; passing a null array throws NullPointerException.
        this.sourceNodes = new ArrayList<String>(Arrays.asList(sourceNodes));
        return this;
    }

    /**
     * Returns the 'tag' element
     * 
     * @return tag Tag from a previous net-check-failover.
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Sets the 'tag' element
     * 
     * @param tag Tag from a previous net-check-failover.
     */
    @Input(value = "tag")
    @Type(value = "string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Applies the 'tag' element
     * 
     * @param tag Tag from a previous net-check-failover.
     */
    @Override
    public NetCheckFailoverRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality covers all five inputs including the paging tag, so the same query at different
    // pages compares unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetCheckFailoverRequest))
            return false;
        NetCheckFailoverRequest rhs = (NetCheckFailoverRequest) obj;
        // sourceNodes is compared with List.equals, so element order matters: [a, b] and [b, a]
        // are unequal.
        return new EqualsBuilder()
                      .append(this.desiredAttributes, rhs.desiredAttributes)
                      .append(this.maxRecords, rhs.maxRecords)
                      .append(this.query, rhs.query)
                      .append(this.sourceNodes, rhs.sourceNodes)
                      .append(this.tag, rhs.tag).isEquals();
    }

    // Hashes exactly the fields equals compares; keep the two lists in step.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                      .append(this.desiredAttributes)
                      .append(this.maxRecords)
                      .append(this.query)
                      .append(this.sourceNodes)
                      .append(this.tag).toHashCode();
    }

}
