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

/**
 * Get firewall policies.
 */
@Api("net-firewall-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NetFirewallPolicyGetIterRequest
        implements GetIterAPIRequest<NetFirewallPolicyGetIterResponse, NetFirewallPolicyInfo>, Serializable {

    // Changing this value makes previously serialized requests unreadable by this class.
    private static final long serialVersionUID = 1L;

    // Shares its type with query; here the set fields choose which attributes come back, not which
    // records match.
    private NetFirewallPolicyInfo desiredAttributes;

    /**
     * Specify the desired attributes list that the response shoud contain.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param desiredAttributes Specify the desired attributes list that the response shoud contain.
     */
    @Override
    @Input("desired-attributes")
    @Type("net-firewall-policy-info")
    @Optional
    public void setDesiredAttributes(NetFirewallPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NetFirewallPolicyInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specify the desired attributes list that the response shoud contain.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param desiredAttributes Specify the desired attributes list that the response shoud contain.
     */
    @Override
    public NetFirewallPolicyGetIterRequest withDesiredAttributes(NetFirewallPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Stays null when not set, which leaves the record limit out of the request.
    private Integer maxRecords;

    /**
     * The maximum number of records to return in this call.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * <p>
     *
     * Range : [1..2^32-1]
     * 
     * @param maxRecords The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No range check is done here; the declared range is carried only by the annotation.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * <p>
     *
     * Range : [1..2^32-1]
     * 
     * @param maxRecords The maximum number of records to return in this call.
     */
    @Override
    public NetFirewallPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Fields left null in this object do not constrain the match. The same type is used for
    // desired attributes, so the two must not be mixed up.
    private NetFirewallPolicyInfo query;

    /**
     * A query that specifies which objects to return. A query could be specified on any number of
     * attributes in the firewall policy. All firewall policy objects matching this query up to
     * 'max-records' will be returned.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param query A query that specifies which objects to return. A query could be specified on
     *        any number of attributes in the firewall policy. All firewall policy objects matching
     *        this query up to 'max-records' will be returned.
     */
    @Override
    @Input("query")
    @Type("net-firewall-policy-info")
    @Optional
    public void setQuery(NetFirewallPolicyInfo query) {
        this.query = query;
    }

    @Override
    public NetFirewallPolicyInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return. A query could be specified on any number of
     * attributes in the firewall policy. All firewall policy objects matching this query up to
     * 'max-records' will be returned.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param query A query that specifies which objects to return. A query could be specified on
     *        any number of attributes in the firewall policy. All firewall policy objects matching
     *        this query up to 'max-records' will be returned.
     */
    @Override
    public NetFirewallPolicyGetIterRequest withQuery(NetFirewallPolicyInfo query) {
        this.query = query;
        return this;
    }

    // To continue paging, pass the next tag of the previous response here; leave it null to start
    // from the beginning.
    private String tag;

    /**
     * Tag from a previous call indicating where to start fetching records from.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param tag Tag from a previous call indicating where to start fetching records from.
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

    /**
     * Tag from a previous call indicating where to start fetching records from.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param tag Tag from a previous call indicating where to start fetching records from.
     */
    @Override
    public NetFirewallPolicyGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all four inputs, so two requests for different pages (different tags) are unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetFirewallPolicyGetIterRequest)) {
            return false;
        }
        NetFirewallPolicyGetIterRequest that = (NetFirewallPolicyGetIterRequest) obj;
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
                .isEquals();
    }

    // Appends the same fields as equals, so that equal requests hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
                .append(this.tag).toHashCode();
    }
}
