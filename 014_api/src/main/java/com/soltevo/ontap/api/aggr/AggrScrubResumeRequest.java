/*
 * Carries the inputs of the aggr-scrub-resume call: an aggregate, a plex and a RAID group name,
 * each optional and null until set. The request names AggrScrubResumeResponse as its reply type,
 * and that class names this one back. Fields are filled through the annotated setters or through
 * with-methods that return this for chaining. equals and hashCode cover all three fields.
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

@Api("aggr-scrub-resume")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrScrubResumeRequest implements APIRequest<AggrScrubResumeResponse>, Serializable {

    // Kept at 1 so the serialized form of this class does not shift between builds.
    private static final long serialVersionUID = 1L;

    private String aggregate;
    // Its setter is tagged only for the ontap-cluster family, a narrower set than the three
    // families named on the class; the raidgroup setter has the same tag.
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

    public AggrScrubResumeRequest withAggregate (String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /*
     * Name of the plex to resume.
     */
    @Input("plex") @Type("string") @Optional @Family("ontap-cluster")
    public void setPlex (String plex) {
        this.plex = plex;
    }

    public String getPlex() {
        return this.plex;
    }

    public AggrScrubResumeRequest withPlex (String plex) {
        this.plex = plex;
        return this;
    }

    /*
     * Name of the RAID group to resume.
     */
    @Input("raidgroup") @Type("string") @Optional @Family("ontap-cluster")
    public void setRaidgroup (String raidgroup) {
        this.raidgroup = raidgroup;
    }

    public String getRaidgroup() {
        return this.raidgroup;
    }

    public AggrScrubResumeRequest withRaidgroup (String raidgroup) {
        this.raidgroup = raidgroup;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof AggrScrubResumeRequest)) {
            return false;
        }
        AggrScrubResumeRequest rhs = ((AggrScrubResumeRequest) o);
        // EqualsBuilder compares each pair with null-safe equals, so two fresh requests with every
        // field null are equal.
        return new EqualsBuilder()
            .append(aggregate, rhs.aggregate)
            .append(plex, rhs.plex)
            .append(raidgroup, rhs.raidgroup)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null the result is 17*37*37*37 = 861101, the same for every empty
        // request, which matches equals.
        return new HashCodeBuilder()
            .append(aggregate)
            .append(plex)
            .append(raidgroup)
            .toHashCode();
    }

}
