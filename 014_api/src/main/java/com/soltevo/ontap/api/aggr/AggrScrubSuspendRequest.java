/*
 * Bundles the inputs of the aggr-scrub-suspend call: an aggregate, a plex and a RAID group name,
 * all optional and null until set. The request is typed to AggrScrubSuspendResponse, whose own
 * type parameter names this class. Fields are set through the annotated setters or through
 * with-methods that return this for chaining. equals and hashCode both use all three fields.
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

@Api("aggr-scrub-suspend")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrScrubSuspendRequest implements APIRequest<AggrScrubSuspendResponse>, Serializable {

    // Pinned at 1 so the serialized form keeps one version number across builds.
    private static final long serialVersionUID = 1L;

    private String aggregate;
    // This setter and the raidgroup setter name only the ontap-cluster family, fewer than the
    // three families on the class.
    private String plex;
    private String raidgroup;

    /*
     * Name of the aggregate.
     */
    @Input("aggregate") @Type("string") @Optional
    public void setAggregate (String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return this.aggregate;
    }

    public AggrScrubSuspendRequest withAggregate (String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /*
     * Name of the plex to suspend.
     */
    @Input("plex") @Type("string") @Optional @Family("ontap-cluster")
    public void setPlex (String plex) {
        this.plex = plex;
    }

    public String getPlex() {
        return this.plex;
    }

    // Stores the plex and returns this instance, so it can be chained after withAggregate.
    public AggrScrubSuspendRequest withPlex (String plex) {
        this.plex = plex;
        return this;
    }

    /*
     * Name of the RAID group to suspend.
     */
    @Input("raidgroup") @Type("string") @Optional @Family("ontap-cluster")
    public void setRaidgroup (String raidgroup) {
        this.raidgroup = raidgroup;
    }

    public String getRaidgroup() {
        return this.raidgroup;
    }

    public AggrScrubSuspendRequest withRaidgroup (String raidgroup) {
        this.raidgroup = raidgroup;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof AggrScrubSuspendRequest)) {
            return false;
        }
        AggrScrubSuspendRequest rhs = ((AggrScrubSuspendRequest) o);
        // Equal only when aggregate, plex and RAID group each match, with null counted equal to
        // null.
        return new EqualsBuilder()
            .append(aggregate, rhs.aggregate)
            .append(plex, rhs.plex)
            .append(raidgroup, rhs.raidgroup)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Starting from 17, each field multiplies the total by 37 and adds its hash or 0 for null;
        // an all-null request gives 861101.
        return new HashCodeBuilder()
            .append(aggregate)
            .append(plex)
            .append(raidgroup)
            .toHashCode();
    }

}
