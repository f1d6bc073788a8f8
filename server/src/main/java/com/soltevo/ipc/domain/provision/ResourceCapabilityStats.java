/*
 * Records capability statistics for one resource in a cluster. These are its ids and element type,
 * an IOPS seed, a preferred storage service level id, a lastSslUpdateTime and a stat time window.
 * They also include observed IOPS at 95th, average, median, max and custom points with est
 * counterparts, three budgeted/max pairs, and two overprovision factors. Setters return this for
 * chaining. equals and hashCode both read all 27 fields, id included, so two instances match only
 * when every value matches, and any new field must be added to both.
 */
package com.soltevo.ipc.domain.provision;

import com.soltevo.ipc.domain.resource.ElementType;

public class ResourceCapabilityStats
{
    /**
     * id and clusterId are primitives and read 0 until set, while the Long and Float fields below
     * stay null instead.
     */
    private long id;

    private long clusterId;

    /**
     * resourceId and resourceType together name the resource, and either may be null.
     */
    private Long resourceId;
    private ElementType resourceType;
    private Long iopsSeed;
    /**
     * Written only through setPreferredStorageServiceLeveld.
     */
    private Long preferredStorageServiceLevelId;

    /**
     * Takes part in equals and hashCode but is left out of toString.
     */
    private Long lastSslUpdateTime;

    /**
     * Stored exactly as given; nothing here checks that statStartTime precedes statEndTime.
     */
    private Long statStartTime;
    private Long statEndTime;
    /**
     * Observed figures. Each has an est counterpart below with the same suffix, and all ten are
     * Float, so null means no value rather than zero.
     */
    private Float iops95th;
    private Float iopsAvg;
    private Float iopsMedian;
    private Float iopsMax;
    private Float iopsCustom;
    private Float estIops95th;
    private Float estIopsAvg;
    private Float estIopsMedian;
    private Float estIopsMax;
    private Float estIopsCustom;

    /**
     * Budgeted figures come in three pairs, a value and its max. Nothing here checks that a value
     * stays at or below its max.
     */
    private Float budgetedIops;
    private Float maxBudgetedIops;
    
    private Float budgetedNoSslIops;
    private Float maxBudgetedNoSslIops;

    private Float budgetedNonOverprovIops;
    private Float maxBudgetedNonOverprovIops;
    /**
     * The setters name their parameters expOverprovisionFactor and maxOverprovisionFactor but
     * store them into these fields.
     */
    private Float expOverprovFactor;
    private Float maxOverprovFactor;

    public Float getBudgetedNoSslIops() {
        return budgetedNoSslIops;
    }

    public ResourceCapabilityStats setBudgetedNoSslIops(Float budgetedNoSslIops) {
        this.budgetedNoSslIops = budgetedNoSslIops;
        return this;
    }

    public Float getMaxBudgetedNoSslIops() {
        return maxBudgetedNoSslIops;
    }

    public ResourceCapabilityStats setMaxBudgetedNoSslIops(Float maxBudgetedNoSslIops) {
        this.maxBudgetedNoSslIops = maxBudgetedNoSslIops;
        return this;
    }

    public Float getMaxBudgetedIops() {
        return maxBudgetedIops;
    }

    public ResourceCapabilityStats setMaxBudgetedIops(Float maxBudgetedIops) {
        this.maxBudgetedIops = maxBudgetedIops;
        return this;
    }

    public long getId() {
        return id;
    }

    public ResourceCapabilityStats setId(long id)
    {
        this.id = id;
        return this;
    }

    public long getClusterId()
    {
        return clusterId;
    }

    public ResourceCapabilityStats setClusterId(long clusterId)
    {
        this.clusterId = clusterId;
        return this;
    }

    public Long getResourceId()
    {
        return resourceId;
    }

    public ResourceCapabilityStats setResourceId(Long resourceId)
    {
        this.resourceId = resourceId;
        return this;
    }

    public ElementType getResourceType()
    {
        return resourceType;
    }

    /**
     * Returns null when no resourceType is set instead of throwing; otherwise it returns the
     * type's getValue result as an Integer.
     */
    public Integer getResourceTypeValue() {
        return resourceType == null ? null : resourceType.getValue();
    }

    public ResourceCapabilityStats setResourceType(ElementType resourceType)
    {
        this.resourceType = resourceType;
        return this;
    }

    public Long getIopsSeed()
    {
        return iopsSeed;
    }

    public ResourceCapabilityStats setIopsSeed(Long iopsSeed)
    {
        this.iopsSeed = iopsSeed;
        return this;
    }

    public Long getPreferredStorageServiceLevelId()
    {
        return preferredStorageServiceLevelId;
    }

    /**
     * Its name does not mirror getPreferredStorageServiceLevelId, so code that pairs getters and
     * setters by name will not match the two.
     */
    public ResourceCapabilityStats setPreferredStorageServiceLeveld(Long preferredStorageServiceLevelId)
    {
        this.preferredStorageServiceLevelId = preferredStorageServiceLevelId;
        return this;
    }

    public Long getStatStartTime()
    {
        return statStartTime;
    }

    public ResourceCapabilityStats setStatStartTime(Long statStartTime)
    {
        this.statStartTime = statStartTime;
        return this;
    }

    public Long getStatEndTime()
    {
        return statEndTime;
    }

    public ResourceCapabilityStats setStatEndTime(Long statEndTime)
    {
        this.statEndTime = statEndTime;
        return this;
    }

    public Float getIops95th()
    {
        return iops95th;
    }

    public ResourceCapabilityStats setIops95th(Float iops95th)
    {
        this.iops95th = iops95th;
        return this;
    }

    public Float getIopsAvg()
    {
        return iopsAvg;
    }

    public ResourceCapabilityStats setIopsAvg(Float iopsAvg)
    {
        this.iopsAvg = iopsAvg;
        return this;
    }

    public Float getIopsMedian()
    {
        return iopsMedian;
    }

    public ResourceCapabilityStats setIopsMedian(Float iopsMedian)
    {
        this.iopsMedian = iopsMedian;
        return this;
    }

    public Float getIopsMax()
    {
        return iopsMax;
    }

    public ResourceCapabilityStats setIopsMax(Float iopsMax)
    {
        this.iopsMax = iopsMax;
        return this;
    }

    public Float getIopsCustom()
    {
        return iopsCustom;
    }

    public ResourceCapabilityStats setIopsCustom(Float iopsCustom)
    {
        this.iopsCustom = iopsCustom;
        return this;
    }

    public Float getEstIops95th()
    {
        return estIops95th;
    }

    public ResourceCapabilityStats setEstIops95th(Float estIops95th)
    {
        this.estIops95th = estIops95th;
        return this;
    }

    public Float getEstIopsAvg()
    {
        return estIopsAvg;
    }

    public ResourceCapabilityStats setEstIopsAvg(Float estIopsAvg)
    {
        this.estIopsAvg = estIopsAvg;
        return this;
    }

    public Float getEstIopsMedian()
    {
        return estIopsMedian;
    }

    public ResourceCapabilityStats setEstIopsMedian(Float estIopsMedian)
    {
        this.estIopsMedian = estIopsMedian;
        return this;
    }

    public Float getEstIopsMax()
    {
        return estIopsMax;
    }

    public ResourceCapabilityStats setEstIopsMax(Float estIopsMax)
    {
        this.estIopsMax = estIopsMax;
        return this;
    }

    public Float getEstIopsCustom()
    {
        return estIopsCustom;
    }

    public ResourceCapabilityStats setEstIopsCustom(Float estIopsCustom)
    {
        this.estIopsCustom = estIopsCustom;
        return this;
    }

    public Float getBudgetedIops()
    {
        return budgetedIops;
    }

    public ResourceCapabilityStats setBudgetedIops(Float budgetedIops)
    {
        this.budgetedIops = budgetedIops;
        return this;
    }

    public Long getLastSslUpdateTime()
    {
        return lastSslUpdateTime;
    }

    public ResourceCapabilityStats setLastSslUpdateTime(Long lastSslUpdateTime)
    {
        this.lastSslUpdateTime = lastSslUpdateTime;
        return this;
    }

    public Float getBudgetedNonOverprovIops()
    {
        return budgetedNonOverprovIops;
    }

    public ResourceCapabilityStats setBudgetedNonOverprovIops(Float budgetedNonOverprovIops)
    {
        this.budgetedNonOverprovIops = budgetedNonOverprovIops;
        return this;
    }

    public Float getMaxBudgetedNonOverprovIops()
    {
        return maxBudgetedNonOverprovIops;
    }

    public ResourceCapabilityStats setMaxBudgetedNonOverprovIops(Float maxBudgetedNonOverprovIops)
    {
        this.maxBudgetedNonOverprovIops= maxBudgetedNonOverprovIops;
        return this;
    }

    public Float getExpOverprovFactor()
    {
        return expOverprovFactor;
    }

    public ResourceCapabilityStats setExpOverprovFactor(Float expOverprovisionFactor)
    {
        this.expOverprovFactor = expOverprovisionFactor;
        return this;
    }

    public Float getMaxOverprovFactor()
    {
        return maxOverprovFactor;
    }

    public ResourceCapabilityStats setMaxOverprovFactor(Float maxOverprovisionFactor)
    {
        this.maxOverprovFactor = maxOverprovisionFactor;
        return this;
    }

    /**
     * Reads exactly the same 27 fields as equals, so equal objects always hash alike. Changing any
     * field, including through setId, after an instance is used as a HashSet element or HashMap
     * key leaves it filed under its old hash.
     */
    @Override
    public int hashCode()
    {
        // Starts at 1, then for each field multiplies by 31 and adds that field's hash, with 0 for
        // null. Int overflow simply wraps, as Java defines.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((budgetedIops == null) ? 0 : budgetedIops.hashCode());
        result = prime * result + ((budgetedNoSslIops == null) ? 0 : budgetedNoSslIops.hashCode());
        result = prime * result + ((budgetedNonOverprovIops == null) ? 0 : budgetedNonOverprovIops.hashCode());
        // Folds the 64-bit value into 32 bits the way Long.hashCode does. For clusterId 4294967301
        // (high word 1, low word 5) this gives 5 ^ 1 = 4.
        result = prime * result + (int) (clusterId ^ (clusterId >>> 32));
        result = prime * result + ((estIops95th == null) ? 0 : estIops95th.hashCode());
        result = prime * result + ((estIopsAvg == null) ? 0 : estIopsAvg.hashCode());
        result = prime * result + ((estIopsCustom == null) ? 0 : estIopsCustom.hashCode());
        result = prime * result + ((estIopsMax == null) ? 0 : estIopsMax.hashCode());
        result = prime * result + ((estIopsMedian == null) ? 0 : estIopsMedian.hashCode());
        result = prime * result + ((expOverprovFactor == null) ? 0 : expOverprovFactor.hashCode());
        result = prime * result + (int) (id ^ (id >>> 32));
        result = prime * result + ((iops95th == null) ? 0 : iops95th.hashCode());
        result = prime * result + ((iopsAvg == null) ? 0 : iopsAvg.hashCode());
        result = prime * result + ((iopsCustom == null) ? 0 : iopsCustom.hashCode());
        result = prime * result + ((iopsMax == null) ? 0 : iopsMax.hashCode());
        result = prime * result + ((iopsMedian == null) ? 0 : iopsMedian.hashCode());
        result = prime * result + ((iopsSeed == null) ? 0 : iopsSeed.hashCode());
        result = prime * result + ((lastSslUpdateTime == null) ? 0 : lastSslUpdateTime.hashCode());
        result = prime * result + ((maxBudgetedIops == null) ? 0 : maxBudgetedIops.hashCode());
        result = prime * result + ((maxBudgetedNoSslIops == null) ? 0 : maxBudgetedNoSslIops.hashCode());
        result = prime * result + ((maxBudgetedNonOverprovIops == null) ? 0 : maxBudgetedNonOverprovIops.hashCode());
        result = prime * result + ((maxOverprovFactor == null) ? 0 : maxOverprovFactor.hashCode());
        result = prime * result
                + ((preferredStorageServiceLevelId == null) ? 0 : preferredStorageServiceLevelId.hashCode());
        result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());
        result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
        result = prime * result + ((statEndTime == null) ? 0 : statEndTime.hashCode());
        result = prime * result + ((statStartTime == null) ? 0 : statStartTime.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity short-circuit that skips the field-by-field walk when both references are the
        // same object.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires exactly the same class, so a subclass instance never equals a plain
        // ResourceCapabilityStats even with identical fields.
        if (getClass() != obj.getClass())
            return false;
        // The cast cannot fail because the classes matched just above.
        ResourceCapabilityStats other = (ResourceCapabilityStats) obj;
        // Every boxed field follows this pattern: two nulls count as equal, one null does not,
        // otherwise Float.equals or Long.equals decides. Float.equals compares bit patterns, so
        // NaN equals NaN but 0.0f and -0.0f differ, which agrees with Float.hashCode in hashCode.
        if (budgetedIops == null)
        {
            if (other.budgetedIops != null)
                return false;
        }
        else if (!budgetedIops.equals(other.budgetedIops))
            return false;
        if (budgetedNoSslIops == null)
        {
            if (other.budgetedNoSslIops != null)
                return false;
        }
        else if (!budgetedNoSslIops.equals(other.budgetedNoSslIops))
            return false;
        if (budgetedNonOverprovIops == null)
        {
            if (other.budgetedNonOverprovIops != null)
                return false;
        }
        else if (!budgetedNonOverprovIops.equals(other.budgetedNonOverprovIops))
            return false;
        // Primitive longs compare directly by value.
        if (clusterId != other.clusterId)
            return false;
        if (estIops95th == null)
        {
            if (other.estIops95th != null)
                return false;
        }
        else if (!estIops95th.equals(other.estIops95th))
            return false;
        if (estIopsAvg == null)
        {
            if (other.estIopsAvg != null)
                return false;
        }
        else if (!estIopsAvg.equals(other.estIopsAvg))
            return false;
        if (estIopsCustom == null)
        {
            if (other.estIopsCustom != null)
                return false;
        }
        else if (!estIopsCustom.equals(other.estIopsCustom))
            return false;
        if (estIopsMax == null)
        {
            if (other.estIopsMax != null)
                return false;
        }
        else if (!estIopsMax.equals(other.estIopsMax))
            return false;
        if (estIopsMedian == null)
        {
            if (other.estIopsMedian != null)
                return false;
        }
        else if (!estIopsMedian.equals(other.estIopsMedian))
            return false;
        if (expOverprovFactor == null)
        {
            if (other.expOverprovFactor != null)
                return false;
        }
        else if (!expOverprovFactor.equals(other.expOverprovFactor))
            return false;
        // id takes part, so a copy given a new id is unequal to its source even when every figure
        // matches.
        if (id != other.id)
            return false;
        if (iops95th == null)
        {
            if (other.iops95th != null)
                return false;
        }
        else if (!iops95th.equals(other.iops95th))
            return false;
        if (iopsAvg == null)
        {
            if (other.iopsAvg != null)
                return false;
        }
        else if (!iopsAvg.equals(other.iopsAvg))
            return false;
        if (iopsCustom == null)
        {
            if (other.iopsCustom != null)
                return false;
        }
        else if (!iopsCustom.equals(other.iopsCustom))
            return false;
        if (iopsMax == null)
        {
            if (other.iopsMax != null)
                return false;
        }
        else if (!iopsMax.equals(other.iopsMax))
            return false;
        if (iopsMedian == null)
        {
            if (other.iopsMedian != null)
                return false;
        }
        else if (!iopsMedian.equals(other.iopsMedian))
            return false;
        // Long.equals compares values, so two separately boxed 100000L seeds are equal even when
        // they are different objects.
        if (iopsSeed == null)
        {
            if (other.iopsSeed != null)
                return false;
        }
        else if (!iopsSeed.equals(other.iopsSeed))
            return false;
        if (lastSslUpdateTime == null)
        {
            if (other.lastSslUpdateTime != null)
                return false;
        }
        else if (!lastSslUpdateTime.equals(other.lastSslUpdateTime))
            return false;
        if (maxBudgetedIops == null)
        {
            if (other.maxBudgetedIops != null)
                return false;
        }
        else if (!maxBudgetedIops.equals(other.maxBudgetedIops))
            return false;
        if (maxBudgetedNoSslIops == null)
        {
            if (other.maxBudgetedNoSslIops != null)
                return false;
        }
        else if (!maxBudgetedNoSslIops.equals(other.maxBudgetedNoSslIops))
            return false;
        if (maxBudgetedNonOverprovIops == null)
        {
            if (other.maxBudgetedNonOverprovIops != null)
                return false;
        }
        else if (!maxBudgetedNonOverprovIops.equals(other.maxBudgetedNonOverprovIops))
            return false;
        if (maxOverprovFactor == null)
        {
            if (other.maxOverprovFactor != null)
                return false;
        }
        else if (!maxOverprovFactor.equals(other.maxOverprovFactor))
            return false;
        if (preferredStorageServiceLevelId == null)
        {
            if (other.preferredStorageServiceLevelId != null)
                return false;
        }
        else if (!preferredStorageServiceLevelId.equals(other.preferredStorageServiceLevelId))
            return false;
        if (resourceId == null)
        {
            if (other.resourceId != null)
                return false;
        }
        else if (!resourceId.equals(other.resourceId))
            return false;
        // resourceType is compared by identity with !=, which also treats two nulls as equal.
        if (resourceType != other.resourceType)
            return false;
        if (statEndTime == null)
        {
            if (other.statEndTime != null)
                return false;
        }
        else if (!statEndTime.equals(other.statEndTime))
            return false;
        if (statStartTime == null)
        {
            if (other.statStartTime != null)
                return false;
        }
        else if (!statStartTime.equals(other.statStartTime))
            return false;
        // Reached only when all 27 fields have matched.
        return true;
    }

    @Override
    public String toString()
    {
        // Labels are abbreviated (cId, rId, prefSslId, startTime, endTime) and null fields print
        // as "null". lastSslUpdateTime is not printed, so two instances that differ only there
        // give the same string yet are unequal.
        return "ResourceCapabilityStats [id=" + id + ", cId=" + clusterId + ", rId=" + resourceId + ", rType="
                + resourceType + ", iopsSeed=" + iopsSeed + ", prefSslId=" + preferredStorageServiceLevelId
                + ", startTime=" + statStartTime + ", endTime=" + statEndTime + ", iops95th=" + iops95th + ", iopsAvg="
                + iopsAvg + ", iopsMedian=" + iopsMedian + ", iopsMax=" + iopsMax + ", iopsCustom=" + iopsCustom
                + ", estIops95th=" + estIops95th + ", estIopsAvg=" + estIopsAvg + ", estIopsMedian=" + estIopsMedian
                + ", estIopsMax=" + estIopsMax + ", estIopsCustom=" + estIopsCustom + ", budgetedIops="
                + budgetedIops + ", maxBudgetedIops=" + maxBudgetedIops + ", budgetedNoSslIops=" + budgetedNoSslIops + ", maxBudgetedNoSslIops=" +
                 maxBudgetedNoSslIops + ", budgetedNonovrprovIops=" + budgetedNonOverprovIops + ", maxBudgetedNonovrprovIops="
                + maxBudgetedNonOverprovIops + "expOvrProvFac=" + expOverprovFactor + ", maxOvrProvFac= " + maxOverprovFactor + "]";
    }

}
