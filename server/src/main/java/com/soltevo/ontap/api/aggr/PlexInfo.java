/*
 * Carries the state of one plex-info record with the same shape as PlexAttributes, except that the
 * plex is named by name and its raid groups are RaidGroupInfo objects held in raidGroups. Unlike
 * the other six fields, online, resyncing and name carry no Optional annotation on their setters,
 * though those setters still accept null. Each field has an annotated setter, a getter and a
 * chaining with-method that assigns and returns this, plus a copying varargs with-method for the
 * raid groups. The equals and hashCode methods cover all nine fields in one shared order.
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

@Typedef("plex-info")
public class PlexInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Boolean online;
    private Boolean resyncing;
    private String name;
    private String plexResyncPctWithPrecision;
    private String plexStatus;
    private Integer pool;
    private List<RaidGroupInfo> raidGroups;
    private Integer resyncLevel;
    private Integer resyncingPercentage;

    /** is-online */
    @Element("is-online")
    @Type("boolean")
    public void setOnline(Boolean online) {
        // Stored as given; isOnline hands back this Boolean, so a flag that was never set comes
        // back as null, not false.
        this.online = online;
    }
    public Boolean isOnline() {
        return online;
    } 
    /** is-online */
    public PlexInfo withOnline(Boolean online) {
        this.online = online;
        return this;
    }

    /** is-resyncing */
    @Element("is-resyncing")
    @Type("boolean")
    public void setResyncing(Boolean resyncing) {
        this.resyncing = resyncing;
    }
    public Boolean isResyncing() {
        return resyncing;
    } 
    /** is-resyncing */
    public PlexInfo withResyncing(Boolean resyncing) {
        this.resyncing = resyncing;
        return this;
    }

    /** name */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        // This is one of the three setters without the Optional annotation, yet it stores null
        // like any other value, and equals then matches it only against another null name.
        this.name = name;
    }
    public String getName() {
        return name;
    } 
    /** name */
    public PlexInfo withName(String name) {
        this.name = name;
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
    public PlexInfo withPlexResyncPctWithPrecision(String plexResyncPctWithPrecision) {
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
    public PlexInfo withPlexStatus(String plexStatus) {
        this.plexStatus = plexStatus;
        return this;
    }

    /** pool */
    @Element("pool")
    @Type("integer")
    @Optional
    @Range(min= "0", max = "1")
    public void setPool(Integer pool) {
        // Declared range 0 to 1 is not checked here; the setter keeps any Integer it receives.
        this.pool = pool;
    }
    public Integer getPool() {
        return pool;
    } 
    /** pool */
    public PlexInfo withPool(Integer pool) {
        this.pool = pool;
        return this;
    }

    /** raid-groups */
    @Element("raid-groups")
    @Type("raid-group-info[]")
    @Optional
    public void setRaidGroups(List<RaidGroupInfo> raidGroups) {
        // Stores the caller's list reference, so changes made later through that list also change
        // this object's equality and hash.
        this.raidGroups = raidGroups;
    }
    public List<RaidGroupInfo> getRaidGroups() {
        return raidGroups;
    } 
    /** raid-groups */
    public PlexInfo withRaidGroups(List<RaidGroupInfo> raidGroups) {
        this.raidGroups = raidGroups;
        return this;
    }
    /** raid-groups */
    public PlexInfo withRaidGroups(RaidGroupInfo... raidGroups)
    {
        // Builds a new ArrayList from the varargs, so withRaidGroups(g1, g2, g3) stores three
        // entries in call order and withRaidGroups() stores an empty list.
        this.raidGroups = new ArrayList<RaidGroupInfo>(Arrays
               .asList(raidGroups));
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
    public PlexInfo withResyncLevel(Integer resyncLevel) {
        this.resyncLevel = resyncLevel;
        return this;
    }

    /** resyncing-percentage */
    @Element("resyncing-percentage")
    @Type("integer")
    @Optional
    @Range(min= "0", max = "100")
    public void setResyncingPercentage(Integer resyncingPercentage) {
        // A value such as 150 would be kept despite the declared range of 0 to 100, because the
        // setter only assigns.
        this.resyncingPercentage = resyncingPercentage;
    }
    public Integer getResyncingPercentage() {
        return resyncingPercentage;
    } 
    /** resyncing-percentage */
    public PlexInfo withResyncingPercentage(Integer resyncingPercentage) {
        this.resyncingPercentage = resyncingPercentage;
        return this;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlexInfo)) {
            return false;
        }

        PlexInfo that = (PlexInfo) obj;

        // Two PlexInfo objects with the same raid groups in a different order are unequal, since
        // the lists compare element by element in order.
        return new EqualsBuilder()
            .append(this.online, that.online)
            .append(this.resyncing, that.resyncing)
            .append(this.name, that.name)
            .append(this.plexResyncPctWithPrecision, that.plexResyncPctWithPrecision)
            .append(this.plexStatus, that.plexStatus)
            .append(this.pool, that.pool)
            .append(this.raidGroups, that.raidGroups)
            .append(this.resyncLevel, that.resyncLevel)
            .append(this.resyncingPercentage, that.resyncingPercentage)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the fields equals compares, in the same order, so equal PlexInfo objects always
        // produce the same hash.
        return new HashCodeBuilder()
            .append(this.online)
            .append(this.resyncing)
            .append(this.name)
            .append(this.plexResyncPctWithPrecision)
            .append(this.plexStatus)
            .append(this.pool)
            .append(this.raidGroups)
            .append(this.resyncLevel)
            .append(this.resyncingPercentage)
            .toHashCode();
    }
}
