/*
 * Builds the inputs for the aggr-offline call through the empty constructor followed by annotated
 * setters or chained with-methods. The aggregate name is the only input not marked optional; the
 * other four may stay null. Several setters carry their own @Family annotation that narrows the
 * class-level list of three families, so plex, for example, is declared only for ontap-cluster.
 * equals and hashCode cover all five fields in declaration order.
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

/**
 * Puts an aggregate in the offline state.
 * 
 */
@Api("aggr-offline")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class AggrOfflineRequest implements APIRequest<AggrOfflineResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Required input: setAggregate has no @Optional, unlike every other setter in this class.
    private String aggregate;
    // Held as a Long although its declared wire type is integer.
    private Long cifsDelaySeconds;
    private Boolean forceOffline;
    private String plex;
    private Boolean unmountVolumes;
    
    // Initialize an empty API request to use setters instead of a constructor
    public AggrOfflineRequest() {
    }

    @Input("aggregate")
    @Type("string")
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return this.aggregate;
    }

    public AggrOfflineRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    // Declared only for the ontap-c family, a narrower set than the class-level families.
    @Family("ontap-c")
    @Input("cifs-delay-seconds")
    @Type("integer")
    @Optional
    public void setCifsDelaySeconds(Long cifsDelaySeconds) {
        this.cifsDelaySeconds = cifsDelaySeconds;
    }

    public Long getCifsDelaySeconds() {
        return this.cifsDelaySeconds;
    }

    public AggrOfflineRequest withCifsDelaySeconds(Long cifsDelaySeconds) {
        this.cifsDelaySeconds = cifsDelaySeconds;
        return this;
    }

    // Declared for ontap-cluster and ontap-d but not ontap-c, the reverse of cifs-delay-seconds.
    @Family({"ontap-cluster", "ontap-d"})
    @Input("force-offline")
    @Type("boolean")
    @Optional
    public void setForceOffline(Boolean forceOffline) {
        this.forceOffline = forceOffline;
    }

    // Returns the Boolean wrapper, so callers get null when the flag was never set and must check
    // before unboxing.
    public Boolean isForceOffline() {
        return this.forceOffline;
    }

    public AggrOfflineRequest withForceOffline(Boolean forceOffline) {
        this.forceOffline = forceOffline;
        return this;
    }

    // Limited to the ontap-cluster family alone.
    @Family("ontap-cluster")
    @Input("plex")
    @Type("string")
    @Optional
    public void setPlex(String plex) {
        this.plex = plex;
    }

    public String getPlex() {
        return this.plex;
    }

    public AggrOfflineRequest withPlex(String plex) {
        this.plex = plex;
        return this;
    }

    // Carries no @Family of its own, so it falls under all three families listed on the class.
    @Input("unmount-volumes")
    @Type("boolean")
    @Optional
    public void setUnmountVolumes(Boolean unmountVolumes) {
        this.unmountVolumes = unmountVolumes;
    }

    // Like isForceOffline, may return null; unboxing that result directly throws
    // NullPointerException.
    public Boolean isUnmountVolumes() {
        return this.unmountVolumes;
    }

    public AggrOfflineRequest withUnmountVolumes(Boolean unmountVolumes) {
        this.unmountVolumes = unmountVolumes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AggrOfflineRequest)) return false;
        AggrOfflineRequest that = (AggrOfflineRequest) obj;
        // Compares all five fields with their own equals methods; a null Boolean flag and a false
        // one count as different.
        return new EqualsBuilder()
            .append(this.aggregate, that.aggregate)
            .append(this.cifsDelaySeconds, that.cifsDelaySeconds)
            .append(this.forceOffline, that.forceOffline)
            .append(this.plex, that.plex)
            .append(this.unmountVolumes, that.unmountVolumes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the five fields in the same order as equals, so equal requests always produce
        // equal hash codes.
        return new HashCodeBuilder().append(this.aggregate).append(this.cifsDelaySeconds).append(this.forceOffline).append(this.plex).append(this.unmountVolumes).toHashCode();
    }

}
