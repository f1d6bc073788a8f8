/*
 * Carries the state of one plex-attributes record: two Boolean flags, name and status strings,
 * pool and resync numbers, and a list of raid group records. Each field has an annotated setter, a
 * getter and a with-method that assigns the same field and returns this for chaining, and the raid
 * group list also has a varargs with-method that builds its own list. The Range annotations on the
 * integer setters only declare bounds, because each setter stores whatever it receives. The equals
 * and hashCode methods cover all nine fields in the same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("plex-attributes")
public class PlexAttributes implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Boolean online;
    private Boolean resyncing;
    private String plexName;
    private String plexResyncPctWithPrecision;
    private String plexStatus;
    private Integer pool;
    private List<RaidgroupAttributes> raidgroups;
    private Integer resyncLevel;
    private Integer resyncingPercentage;

    /** is-online */
    @Element("is-online")
    @Type("boolean")
    @Optional
    public void setOnline(Boolean online) {
        // The flag is a Boolean, so it stays null until set; a caller that unboxes the result of
        // isOnline in a condition gets a NullPointerException when the flag was never filled.
        this.online = online;
    }
    public Boolean isOnline() {
        return online;
    } 
    /** is-online */
    public PlexAttributes withOnline(Boolean online) {
        this.online = online;
        return this;
    }

    /** is-resyncing */
    @Element("is-resyncing")
    @Type("boolean")
    @Optional
    public void setResyncing(Boolean resyncing) {
        this.resyncing = resyncing;
    }
    public Boolean isResyncing() {
        return resyncing;
    } 
    /** is-resyncing */
    public PlexAttributes withResyncing(Boolean resyncing) {
        this.resyncing = resyncing;
        return this;
    }

    /** plex-name */
    @Element("plex-name")
    @Type("string")
    @Optional
    public void setPlexName(String plexName) {
        this.plexName = plexName;
    }
    public String getPlexName() {
        return plexName;
    } 
    /** plex-name */
    public PlexAttributes withPlexName(String plexName) {
        this.plexName = plexName;
        return this;
    }

    /** plex-resync-pct-with-precision */
    @Element("plex-resync-pct-with-precision")
    @Type("string")
    @Optional
    public void setPlexResyncPctWithPrecision(String plexResyncPctWithPrecision) {
        this.plexResyncPctWithPrecision = plexResyncPctWithPrecision;
    }
    public String getPlexResyncPctWithPrecision() {
        return plexResyncPctWithPrecision;
    } 
    /** plex-resync-pct-with-precision */
    public PlexAttributes withPlexResyncPctWithPrecision(String plexResyncPctWithPrecision) {
        this.plexResyncPctWithPrecision = plexResyncPctWithPrecision;
        return this;
    }

    /** plex-status */
    @Element("plex-status")
    @Type("string")
    @Optional
    @Internable
    public void setPlexStatus(String plexStatus) {
        this.plexStatus = plexStatus;
    }
    public String getPlexStatus() {
        return plexStatus;
    } 
    /** plex-status */
    public PlexAttributes withPlexStatus(String plexStatus) {
        this.plexStatus = plexStatus;
        return this;
    }

    /** pool */
    @Element("pool")
    @Type("integer")
    @Optional
    @Range(min= "0", max = "1")
    public void setPool(Integer pool) {
        // The declared range is 0 to 1, yet a value such as 5, or null, is stored unchanged;
        // nothing in this class enforces the bound.
        this.pool = pool;
    }
    public Integer getPool() {
        return pool;
    } 
    /** pool */
    public PlexAttributes withPool(Integer pool) {
        this.pool = pool;
        return this;
    }

    /** raidgroups */
    @Element("raidgroups")
    @Type("raidgroup-attributes[]")
    @Optional
    public void setRaidgroups(List<RaidgroupAttributes> raidgroups) {
        // Keeps the caller's list itself rather than a copy, so later changes the caller makes to
        // that list show up here and in equals and hashCode.
        this.raidgroups = raidgroups;
    }
    public List<RaidgroupAttributes> getRaidgroups() {
        return raidgroups;
    } 
    /** raidgroups */
    public PlexAttributes withRaidgroups(List<RaidgroupAttributes> raidgroups) {
        this.raidgroups = raidgroups;
        return this;
    }
    /** raidgroups */
    public PlexAttributes withRaidgroups(RaidgroupAttributes... raidgroups)
    {
        // Copies the varargs array into a fresh ArrayList, so the stored list is resizable and
        // detached from the array; withRaidgroups(a, b) yields a two-element list in that order,
        // and a call with no arguments yields an empty list rather than null.
        this.raidgroups = new ArrayList<RaidgroupAttributes>(Arrays
               .asList(raidgroups));
        return this;
    }

    /** resync-level */
    @Element("resync-level")
    @Type("integer")
    @Optional
    @Range(min= "0", max = "1")
    public void setResyncLevel(Integer resyncLevel) {
        this.resyncLevel = resyncLevel;
    }
    public Integer getResyncLevel() {
        return resyncLevel;
    } 
    /** resync-level */
    public PlexAttributes withResyncLevel(Integer resyncLevel) {
        this.resyncLevel = resyncLevel;
        return this;
    }

    /** resyncing-percentage */
    @Element("resyncing-percentage")
    @Type("integer")
    @Optional
    @Range(min= "0", max = "100")
    public void setResyncingPercentage(Integer resyncingPercentage) {
        // The declared range is 0 to 100, while plexResyncPctWithPrecision holds a separate string
        // form; this class never derives one value from the other.
        this.resyncingPercentage = resyncingPercentage;
    }
    public Integer getResyncingPercentage() {
        return resyncingPercentage;
    } 
    /** resyncing-percentage */
    public PlexAttributes withResyncingPercentage(Integer resyncingPercentage) {
        this.resyncingPercentage = resyncingPercentage;
        return this;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlexAttributes)) {
            return false;
        }

        PlexAttributes that = (PlexAttributes) obj;

        // The raid group lists are compared with List equals, so order matters and each element is
        // compared by its own equals; a null list matches only another null list.
        return new EqualsBuilder()
            .append(this.online, that.online)
            .append(this.resyncing, that.resyncing)
            .append(this.plexName, that.plexName)
            .append(this.plexResyncPctWithPrecision, that.plexResyncPctWithPrecision)
            .append(this.plexStatus, that.plexStatus)
            .append(this.pool, that.pool)
            .append(this.raidgroups, that.raidgroups)
            .append(this.resyncLevel, that.resyncLevel)
            .append(this.resyncingPercentage, that.resyncingPercentage)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields in the same order as equals; any field added to hashCode must also
        // be compared in equals, or two equal objects could hash differently.
        return new HashCodeBuilder()
            .append(this.online)
            .append(this.resyncing)
            .append(this.plexName)
            .append(this.plexResyncPctWithPrecision)
            .append(this.plexStatus)
            .append(this.pool)
            .append(this.raidgroups)
            .append(this.resyncLevel)
            .append(this.resyncingPercentage)
            .toHashCode();
    }
}
