/*
 * Holds the inputs of one "aggr-scrub-start" call, linked to AggrScrubStartResponse by the
 * APIRequest type parameter. Its four string inputs are all optional and null until set. A value
 * can be set with either a void setter, which bears the input and type annotations, or a chaining
 * with-method that writes the same field. The node, plex and raidgroup setters declare only the
 * "ontap-cluster" family, a subset of the three families on the class. Equality and hashing both
 * depend on all four fields.
 */
package com.soltevo.ontap.api.aggr;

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

@Api(value = "aggr-scrub-start")
@Family({
        "ontap-c", "ontap-cluster", "ontap-d"
})
@Status(value = StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR"
})
public class AggrScrubStartRequest implements APIRequest<AggrScrubStartResponse>, Serializable{

    // A fixed serial version keeps the stream identifier stable instead of letting Java compute it
    // from the fields and methods.
    private static final long serialVersionUID = 1L;

    private String aggregate; // [string] The name of the aggregate for which the RAID scrub should
                                // be started.
    private String node; // [string] Specifies the cluster node name.
                            // Only applicable in Data ONTAP Cluster-Mode.
    private String plex; // [string] The name of the plex for which the RAID scrub should be
                            // started. Only applicable in Data ONTAP Cluster-Mode.
    private String raidgroup; // [string] The name of the RAID group for which the RAID scrub
                                // should be started. Only applicable in Data ONTAP Cluster-Mode.

    @Input("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    // Writes the same field as setAggregate and returns this, so calls can be chained:
    // withAggregate(a).withRaidgroup(r).
    public AggrScrubStartRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    @Input("node")
    @Type("string")
    @Optional
    @Family(value = "ontap-cluster")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public AggrScrubStartRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("plex")
    @Type("string")
    @Optional
    @Family(value = "ontap-cluster")
    public void setPlex(String plex) {
        this.plex = plex;
    }

    public String getPlex() {
        return plex;
    }

    public AggrScrubStartRequest withPlex(String plex) {
        this.plex = plex;
        return this;
    }

    @Input("raidgroup")
    @Type("string")
    @Optional
    @Family(value = "ontap-cluster")
    public void setRaidgroup(String raidgroup) {
        this.raidgroup = raidgroup;
    }

    public String getRaidgroup() {
        return raidgroup;
    }

    public AggrScrubStartRequest withRaidgroup(String raidgroup) {
        this.raidgroup = raidgroup;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // A null argument also ends here, since null is never an instance of any type.
        if (!(obj instanceof AggrScrubStartRequest)) {
            return false;
        }

        AggrScrubStartRequest rhs = ((AggrScrubStartRequest) obj);
        // Nulls are handled by EqualsBuilder: both null counts as equal, one null as unequal, so a
        // request with only aggregate set matches another with the same aggregate and nothing
        // else.
        return new EqualsBuilder()
                .append(aggregate, rhs.aggregate)
                .append(node, rhs.node)
                .append(plex, rhs.plex)
                .append(raidgroup, rhs.raidgroup)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields, in the same order, as equals, which keeps equal requests at equal
        // hashes. Mutating a field after the request is used as a hash key changes the hash.
        return new HashCodeBuilder()
                .append(aggregate)
                .append(node)
                .append(plex)
                .append(raidgroup)
                .toHashCode();
    }




}
