package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
 * Get firewall policies.
 */
@Api("net-firewall-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NetFirewallPolicyGetIterResponse
        implements GetIterAPIResponse<NetFirewallPolicyGetIterRequest, NetFirewallPolicyInfo>, Serializable {

    // Changing this value makes previously serialized responses unreadable by this class.
    private static final long serialVersionUID = 1L;

    // May be null when no records come back; callers should check for null before iterating rather
    // than relying on an empty list.
    private List<NetFirewallPolicyInfo> attributesList;

    /**
     * The firewall policies returned.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param attributesList The firewall policies returned.
     */
    @Output("attributes-list")
    @Type("net-firewall-policy-info[]")
    @Optional
    public void setAttributesList(List<NetFirewallPolicyInfo> attributesList) {
        // Stored by reference, so changes the caller makes to the list afterwards show up in this
        // response.
        this.attributesList = attributesList;
    }

    public List<NetFirewallPolicyInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * The firewall policies returned.
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param attributesList The firewall policies returned.
     * @return this NetFirewallPolicyGetIterResponse
     */
    public NetFirewallPolicyGetIterResponse withAttributesList(List<NetFirewallPolicyInfo> attributesList) {
        // Keeps the caller's list as given and returns this response for chaining.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * adds values to the attributesList list in the response.
     * 
     * @param attributesList The firewall policies returned.
     */
    public NetFirewallPolicyGetIterResponse withAttributesList(NetFirewallPolicyInfo... attributesList) {
        // Replaces any earlier list with a resizable copy of the arguments. With no arguments the
        // result is an empty list. A null array throws NullPointerException.
        this.attributesList = new ArrayList<NetFirewallPolicyInfo>(Arrays.asList(attributesList));
        return this;
    }

    // Feed this value into the tag of the next request to continue; when it is null there is
    // nothing to continue from.
    private String nextTag;

    /**
     * The next-tag represents the point in the iteration where the current
     *                      iteration has left off.  When re-submitting the API to get the           
     *                      next set of records for this query, the output next-tag entry must       
     *                      be specified in the current query's input tag parameter to mark the     
     *                      index from which the iteration should be continued.                     
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param nextTag The next-tag represents the point in the iteration where the current
     *        iteration has left off.  When re-submitting the API to get the                
     *        next set of records for this query, the output next-tag entry must
     *        be specified in the current query's input tag parameter to mark the
     *        index from which the iteration should be continued.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    /**
     * The next-tag represents the point in the iteration where the current
     *                      iteration has left off.  When re-submitting the API to get the           
     *                      next set of records for this query, the output next-tag entry must       
     *                      be specified in the current query's input tag parameter to mark the     
     *                      index from which the iteration should be continued.                     
     *
     * <p>
     *
     * <b>Required in zapi: </b>false
     * 
     * @param nextTag The next-tag represents the point in the iteration where the current
     *        iteration has left off.  When re-submitting the API to get the                
     *        next set of records for this query, the output next-tag entry must
     *        be specified in the current query's input tag parameter to mark the
     *        index from which the iteration should be continued.
     * @return this NetFirewallPolicyGetIterResponse
     */
    public NetFirewallPolicyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // An Integer, so it is null until set. Compare it with attributesList only after checking both
    // for null.
    private Integer numRecords;

    /**
     * Number of records returned.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * <p>
     *
     * Range : [0..2^32-1]
     * 
     * @param numRecords Number of records returned.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Number of records returned.
     *
     * <p>
     *
     * <b>Required in zapi: </b>true
     * 
     * <p>
     *
     * Range : [0..2^32-1]
     * 
     * @param numRecords Number of records returned.
     * @return this NetFirewallPolicyGetIterResponse
     */
    public NetFirewallPolicyGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetFirewallPolicyGetIterResponse)) {
            return false;
        }
        // The list comparison is order-sensitive, so the same records in a different order make
        // two responses unequal.
        NetFirewallPolicyGetIterResponse that = (NetFirewallPolicyGetIterResponse) obj;
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    // Appends the same fields as equals, so that equal responses hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
