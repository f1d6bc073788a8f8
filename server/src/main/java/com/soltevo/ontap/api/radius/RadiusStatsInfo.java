/*
 * Holds eleven packet and request counters declared as the radius-stats-info typedef, each stored
 * in a nullable Long. Every counter has the same trio: an annotated setter that the framework uses
 * to fill it by element name, a getter, and a with- method that returns this so several counters
 * can be set in one chained expression. equals and hashCode take all eleven fields in the same
 * order, so two instances match only when every counter matches.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("radius-stats-info")
public class RadiusStatsInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Long rather than Integer because the declared upper bound 2^32-1 = 4294967295 exceeds
     * Integer.MAX_VALUE 2147483647; null means the counter was never set.
     */
    private Long accessAcceptedPackets;
    private Long accessChallengedPackets;
    private Long accessRejectedPackets;
    private Long authenticationRequests;
    private Long deniedPackets;
    private Long latePackets;
    private Long retransmittedPackets;
    private Long shortPackets;
    private Long timedOutPackets;
    private Long unknownPackets;
    private Long unknownServerPackets;

    @Element("access-accepted-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setAccessAcceptedPackets(Long accessAcceptedPackets) {
        this.accessAcceptedPackets = accessAcceptedPackets;
    }

    public Long getAccessAcceptedPackets() {
        return accessAcceptedPackets;
    }

    /**
     * Returns this, so new
     * RadiusStatsInfo().withAccessAcceptedPackets(5L).withAccessRejectedPackets(1L) builds one
     * object with two counters set and the other nine still null.
     */
    public RadiusStatsInfo withAccessAcceptedPackets(Long accessAcceptedPackets) {
        this.accessAcceptedPackets = accessAcceptedPackets;
        return this;
    }

    @Element("access-challenged-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setAccessChallengedPackets(Long accessChallengedPackets) {
        this.accessChallengedPackets = accessChallengedPackets;
    }

    public Long getAccessChallengedPackets() {
        return accessChallengedPackets;
    }

    public RadiusStatsInfo withAccessChallengedPackets(Long accessChallengedPackets) {
        this.accessChallengedPackets = accessChallengedPackets;
        return this;
    }

    @Element("access-rejected-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setAccessRejectedPackets(Long accessRejectedPackets) {
        this.accessRejectedPackets = accessRejectedPackets;
    }

    /**
     * Getters hand back the stored boxed Long directly; comparing two of them with == tests
     * identity, so use equals.
     */
    public Long getAccessRejectedPackets() {
        return accessRejectedPackets;
    }

    public RadiusStatsInfo withAccessRejectedPackets(Long accessRejectedPackets) {
        this.accessRejectedPackets = accessRejectedPackets;
        return this;
    }

    @Element("authentication-requests")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setAuthenticationRequests(Long authenticationRequests) {
        this.authenticationRequests = authenticationRequests;
    }

    /**
     * Returns null, not zero, when unset, so callers that add counters must check before unboxing.
     */
    public Long getAuthenticationRequests() {
        return authenticationRequests;
    }

    public RadiusStatsInfo withAuthenticationRequests(Long authenticationRequests) {
        this.authenticationRequests = authenticationRequests;
        return this;
    }

    @Element("denied-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setDeniedPackets(Long deniedPackets) {
        this.deniedPackets = deniedPackets;
    }

    public Long getDeniedPackets() {
        return deniedPackets;
    }

    public RadiusStatsInfo withDeniedPackets(Long deniedPackets) {
        this.deniedPackets = deniedPackets;
        return this;
    }

    @Element("late-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setLatePackets(Long latePackets) {
        this.latePackets = latePackets;
    }

    public Long getLatePackets() {
        return latePackets;
    }

    public RadiusStatsInfo withLatePackets(Long latePackets) {
        this.latePackets = latePackets;
        return this;
    }

    /**
     * Each setter and its with- method write the same field, so whichever runs last wins; the
     * framework path and the builder path are interchangeable.
     */
    @Element("retransmitted-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setRetransmittedPackets(Long retransmittedPackets) {
        this.retransmittedPackets = retransmittedPackets;
    }

    public Long getRetransmittedPackets() {
        return retransmittedPackets;
    }

    public RadiusStatsInfo withRetransmittedPackets(Long retransmittedPackets) {
        this.retransmittedPackets = retransmittedPackets;
        return this;
    }

    @Element("short-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setShortPackets(Long shortPackets) {
        this.shortPackets = shortPackets;
    }

    public Long getShortPackets() {
        return shortPackets;
    }

    /**
     * Chaining continues through any counter, e.g. withShortPackets(0L).withLatePackets(2L) leaves
     * short packets at 0, which is distinct from an unset null and matters to equals.
     */
    public RadiusStatsInfo withShortPackets(Long shortPackets) {
        this.shortPackets = shortPackets;
        return this;
    }

    @Element("timed-out-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setTimedOutPackets(Long timedOutPackets) {
        this.timedOutPackets = timedOutPackets;
    }

    public Long getTimedOutPackets() {
        return timedOutPackets;
    }

    public RadiusStatsInfo withTimedOutPackets(Long timedOutPackets) {
        this.timedOutPackets = timedOutPackets;
        return this;
    }

    @Element("unknown-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setUnknownPackets(Long unknownPackets) {
        this.unknownPackets = unknownPackets;
    }

    public Long getUnknownPackets() {
        return unknownPackets;
    }

    public RadiusStatsInfo withUnknownPackets(Long unknownPackets) {
        this.unknownPackets = unknownPackets;
        return this;
    }

    /**
     * A new counter must be added to both equals and hashCode, in matching order, to keep equal
     * objects hashing alike.
     */
    @Element("unknown-server-packets")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setUnknownServerPackets(Long unknownServerPackets) {
        this.unknownServerPackets = unknownServerPackets;
    }

    public Long getUnknownServerPackets() {
        return unknownServerPackets;
    }

    /**
     * The last with- method in a chain still returns the same instance, not a copy, so all chained
     * calls mutate one object.
     */
    public RadiusStatsInfo withUnknownServerPackets(Long unknownServerPackets) {
        this.unknownServerPackets = unknownServerPackets;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // instanceof also admits subclasses and rejects null, which returns false before any field
        // is read.
        if (!(obj instanceof RadiusStatsInfo))
            return false;

        RadiusStatsInfo that = (RadiusStatsInfo)obj;
        // Compares all eleven counters null-safely in declaration order; a counter that is null on
        // one side and 0 on the other makes the objects unequal.
        return new EqualsBuilder().append(this.accessAcceptedPackets, that.accessAcceptedPackets)
                                  .append(this.accessChallengedPackets, that.accessChallengedPackets)
                                  .append(this.accessRejectedPackets, that.accessRejectedPackets)
                                  .append(this.authenticationRequests, that.authenticationRequests)
                                  .append(this.deniedPackets, that.deniedPackets)
                                  .append(this.latePackets, that.latePackets)
                                  .append(this.retransmittedPackets, that.retransmittedPackets)
                                  .append(this.shortPackets, that.shortPackets)
                                  .append(this.timedOutPackets, that.timedOutPackets)
                                  .append(this.unknownPackets, that.unknownPackets)
                                  .append(this.unknownServerPackets, that.unknownServerPackets)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eleven fields in the same order as equals, so equal instances always
        // produce equal hashes; because the fields are mutable, changing one after insertion into
        // a HashSet changes the hash.
        return new HashCodeBuilder().append(accessAcceptedPackets).append(accessChallengedPackets).append(accessRejectedPackets).append(authenticationRequests).append(deniedPackets).append(latePackets).append(retransmittedPackets).append(shortPackets).append(timedOutPackets).append(unknownPackets).append(unknownServerPackets).toHashCode();
    }

}
