/*
 * Describes one plex of an aggregate: its name, pool, online and resync flags, resync progress,
 * status text and its list of raid-group entries. As in the other beans, every value is optional,
 * set through an annotated setter or a chaining with-method and read through a getter. The list
 * has two with-methods: one stores the caller's List as it is, and one copies varargs into a new
 * ArrayList. The two Boolean flags use is-prefixed getters that return the wrapper, so null means
 * unset. equals and hashCode span all nine fields, and the raid-group lists are compared element
 * by element.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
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

@Typedef("aggr-plex-info")
public class AggrPlexInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * setAggrRaidgroupList and the List overload of withAggrRaidgroupList store this list by
     * reference, so later changes the caller makes to that list show up here and in equals and
     * hashCode.
     */
    private List<AggrRaidgroupInfo> aggrRaidgroupList;
    private Boolean plexIsOnline;
    private Boolean plexIsResyncing;
    private String plexName;
    /**
     * plexPool and plexResyncLevel are declared on their setters with a range of 0 to 1, and
     * plexResyncPercent with 0 to 100; the setters store any Integer without checking these
     * bounds.
     */
    private Integer plexPool;
    private Integer plexResyncLevel;
    private String plexResyncPctWithPrecision;
    private Integer plexResyncPercent;
    private String plexStatus;

    @Element("aggr-raidgroup-list")
    @Type("aggr-raidgroup-info[]")
    @Optional
    public void setAggrRaidgroupList(List<AggrRaidgroupInfo> aggrRaidgroupList)
    {
        this.aggrRaidgroupList = aggrRaidgroupList;
    }

    public List<AggrRaidgroupInfo> getAggrRaidgroupList()
    {
        return aggrRaidgroupList;
    }

    /**
     * This keeps the caller's list object itself, unlike the varargs overload below, which builds
     * its own list.
     */
    public AggrPlexInfo withAggrRaidgroupList(List<AggrRaidgroupInfo> aggrRaidgroupList)
    {
        this.aggrRaidgroupList = aggrRaidgroupList;
        return this;
    }

    /**
     * Arrays.asList alone would return a fixed-size view over the varargs array, so wrapping it in
     * a new ArrayList gives a list that can grow; with no arguments the result is an empty list,
     * not null. For example, withAggrRaidgroupList(a, b) stores a two-element ArrayList [a, b].
     */
    public AggrPlexInfo withAggrRaidgroupList(AggrRaidgroupInfo... aggrRaidgroupList)
    {
        this.aggrRaidgroupList = new ArrayList<AggrRaidgroupInfo>(Arrays.asList(aggrRaidgroupList));
        return this;
    }

    @Element("plex-is-online")
    @Type("boolean")
    @Optional
    public void setPlexIsOnline(Boolean plexIsOnline)
    {
        this.plexIsOnline = plexIsOnline;
    }

    /**
     * This returns the Boolean wrapper, which is null when unset; using the result directly in an
     * if would unbox it and throw NullPointerException in that case.
     */
    public Boolean isPlexIsOnline()
    {
        return plexIsOnline;
    }

    public AggrPlexInfo withPlexIsOnline(Boolean plexIsOnline)
    {
        this.plexIsOnline = plexIsOnline;
        return this;
    }

    @Element("plex-is-resyncing")
    @Type("boolean")
    @Optional
    public void setPlexIsResyncing(Boolean plexIsResyncing)
    {
        this.plexIsResyncing = plexIsResyncing;
    }

    public Boolean isPlexIsResyncing()
    {
        return plexIsResyncing;
    }

    public AggrPlexInfo withPlexIsResyncing(Boolean plexIsResyncing)
    {
        this.plexIsResyncing = plexIsResyncing;
        return this;
    }

    @Element("plex-name")
    @Type("string")
    @Optional
    public void setPlexName(String plexName)
    {
        this.plexName = plexName;
    }

    public String getPlexName()
    {
        return plexName;
    }

    public AggrPlexInfo withPlexName(String plexName)
    {
        this.plexName = plexName;
        return this;
    }

    @Element("plex-pool")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1")
    public void setPlexPool(Integer plexPool)
    {
        this.plexPool = plexPool;
    }

    public Integer getPlexPool()
    {
        return plexPool;
    }

    public AggrPlexInfo withPlexPool(Integer plexPool)
    {
        this.plexPool = plexPool;
        return this;
    }

    @Element("plex-resync-level")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1")
    public void setPlexResyncLevel(Integer plexResyncLevel)
    {
        this.plexResyncLevel = plexResyncLevel;
    }

    public Integer getPlexResyncLevel()
    {
        return plexResyncLevel;
    }

    public AggrPlexInfo withPlexResyncLevel(Integer plexResyncLevel)
    {
        this.plexResyncLevel = plexResyncLevel;
        return this;
    }

    @Element("plex-resync-pct-with-precision")
    @Type("string")
    @Optional
    public void setPlexResyncPctWithPrecision(String plexResyncPctWithPrecision)
    {
        this.plexResyncPctWithPrecision = plexResyncPctWithPrecision;
    }

    public String getPlexResyncPctWithPrecision()
    {
        return plexResyncPctWithPrecision;
    }

    public AggrPlexInfo withPlexResyncPctWithPrecision(String plexResyncPctWithPrecision)
    {
        this.plexResyncPctWithPrecision = plexResyncPctWithPrecision;
        return this;
    }

    @Element("plex-resync-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPlexResyncPercent(Integer plexResyncPercent)
    {
        this.plexResyncPercent = plexResyncPercent;
    }

    public Integer getPlexResyncPercent()
    {
        return plexResyncPercent;
    }

    public AggrPlexInfo withPlexResyncPercent(Integer plexResyncPercent)
    {
        this.plexResyncPercent = plexResyncPercent;
        return this;
    }

    @Element("plex-status")
    @Type("string")
    @Optional
    public void setPlexStatus(String plexStatus)
    {
        this.plexStatus = plexStatus;
    }

    public String getPlexStatus()
    {
        return plexStatus;
    }

    public AggrPlexInfo withPlexStatus(String plexStatus)
    {
        this.plexStatus = plexStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        
        if (!(obj instanceof AggrPlexInfo))
            return false;

        AggrPlexInfo that = (AggrPlexInfo)obj;

        // The list field is compared with List.equals, which depends on order: [a, b] and [b, a]
        // are unequal, and so are an empty list and null.
        return new EqualsBuilder()
            .append(this.aggrRaidgroupList, that.aggrRaidgroupList)
            .append(this.plexIsOnline, that.plexIsOnline)
            .append(this.plexIsResyncing, that.plexIsResyncing)
            .append(this.plexName, that.plexName)
            .append(this.plexPool, that.plexPool)
            .append(this.plexResyncLevel, that.plexResyncLevel)
            .append(this.plexResyncPctWithPrecision, that.plexResyncPctWithPrecision)
            .append(this.plexResyncPercent, that.plexResyncPercent)
            .append(this.plexStatus, that.plexStatus)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // This hashes the same nine fields in the same order as equals; the list adds its own
        // hashCode, so editing the stored list changes this object's hash.
        return new HashCodeBuilder()
            .append(this.aggrRaidgroupList)
            .append(this.plexIsOnline)
            .append(this.plexIsResyncing)
            .append(this.plexName)
            .append(this.plexPool)
            .append(this.plexResyncLevel)
            .append(this.plexResyncPctWithPrecision)
            .append(this.plexResyncPercent)
            .append(this.plexStatus)
            .toHashCode();
    }
}
