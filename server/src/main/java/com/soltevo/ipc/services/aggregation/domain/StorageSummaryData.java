/*
 * Carries one summary record keyed by id and resourceKey. It holds cluster naming and descriptive
 * text fields alongside a set of capacity figures. Every field has a getter, a setter and a fluent
 * with* method that calls the setter and returns the same instance, so a record can be built in
 * one chain such as new
 * StorageSummaryData().withId(7L).withClusterName("c1").withRawCapacity(1024.0). The class sets no
 * field itself and checks no value, so any field not set stays null.
 */
package com.soltevo.ipc.services.aggregation.domain;

/**
 * Unlike the two classes beside it, this one does not implement IFetchData. It also does not
 * override equals or hashCode, so two instances holding the same values are still different keys
 * in a set or map.
 */
public class StorageSummaryData {

    /**
     * id and resourceKey are independent fields and nothing here keeps them in step. Because id is
     * a boxed Long, it stays null until withId or setId is called.
     */
    private Long id;
    private String resourceKey;
    private String clusterName;
    private String clusterFqdn;
    private String haPair;
    private String ontapVersion;
    private String model;
    /**
     * The capacity fields from here down are boxed Double, so null stands for a figure that was
     * never supplied. Unboxing one into a primitive, as in double raw = data.getRawCapacity(),
     * throws NullPointerException when that field is still null.
     */
    private Double unconfiguredRawCapacity;
    private Double rawCapacity;
    /**
     * Nothing ties a used figure to its total: aggregateUsedCapacity can be set above
     * aggregateCapacity, and the same holds for volumeUsedCapacity and volumeCapacity. A
     * percentage a caller derives from them can therefore exceed 100, for example 120.0 used of
     * 100.0 gives 120.
     */
    private Double aggregateUsedCapacity;
    private Double aggregateCapacity;
    private Double logicalSpaceUsedCapacity;
    /**
     * Both reduction fields are Strings rather than numbers, so whatever ratio they carry is kept
     * as text. Sorting them sorts lexically, putting "10" before "2", and any arithmetic needs the
     * text parsed first, which fails if it holds anything other than a number.
     */
    private String dataReduction;
    private String totalDataReduction;
    private Double volumeCapacity;
    private Double volumeUsedCapacity;
    private Double volumeProtectionCapacity;
    private Double allocatedLunCapacity;
    private Double unallocatedLunCapacity;
    private Double totalExternalCapacityTierSpaceUsed;
    private String contact;
    private String location;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Each with* method goes through the matching setter instead of writing the field directly. A
     * subclass that overrides a setter therefore changes both the plain and the fluent path.
     * Returning this is what lets the calls chain, and because the same object comes back, every
     * call in a chain writes to that one instance.
     */
    public StorageSummaryData withId(Long id)
    {
        this.setId(id);
        return this;
    }
    
    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public StorageSummaryData withResourceKey(String resourceKey)
    {
        this.setResourceKey(resourceKey);
        return this;
    }
    
    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public StorageSummaryData withClusterName(String clusterName)
    {
        this.setClusterName(clusterName);
        return this;
    }
    
    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public void setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
    }

    public StorageSummaryData withClusterFqdn(String clusterFqdn)
    {
        this.setClusterFqdn(clusterFqdn);
        return this;
    }
    
    public String getHaPair() {
        return haPair;
    }

    public void setHaPair(String haPair) {
        this.haPair = haPair;
    }

    public StorageSummaryData withHaPair(String haPair)
    {
        this.setHaPair(haPair);
        return this;
    }
    
    public String getOntapVersion() {
        return ontapVersion;
    }
    
    /**
     * In several pairs from here on, the fluent method is declared before its setter. Declaration
     * order has no effect in Java; each pair still writes the same field.
     */
    public StorageSummaryData withOntapVersion(String ontapVersion)
    {
        this.setOntapVersion(ontapVersion);
        return this;
    }
    public void setOntapVersion(String ontapVersion) {
        this.ontapVersion = ontapVersion;
    }

    public String getModel() {
        return model;
    }
    
    public StorageSummaryData withModel(String model)
    {
        this.setModel(model);
        return this;
    }
    
    public void setModel(String model) {
        this.model = model;
    }
    
    public Double getUnconfiguredRawCapacity() {
        return unconfiguredRawCapacity;
    }

    public StorageSummaryData withUnconfiguredRawCapacity(Double unconfiguredRawCapacity)
    {
        this.setUnconfiguredRawCapacity(unconfiguredRawCapacity);
        return this;
    }
    
    public void setUnconfiguredRawCapacity(Double unconfiguredRawCapacity) {
        this.unconfiguredRawCapacity = unconfiguredRawCapacity;
    }

    public Double getRawCapacity() {
        return rawCapacity;
    }

    public StorageSummaryData withRawCapacity(Double rawCapacity)
    {
        this.setRawCapacity(rawCapacity);
        return this;
    }
    
    public void setRawCapacity(Double rawCapacity) {
        this.rawCapacity = rawCapacity;
    }

    
    public Double getAggregateUsedCapacity() {
        return aggregateUsedCapacity;
    }

    public StorageSummaryData withAggregateUsedCapacity(Double aggregateUsedCapacity)
    {
        this.setAggregateUsedCapacity(aggregateUsedCapacity);
        return this;
    }
    
    public void setAggregateUsedCapacity(Double aggregateUsedCapacity) {
        this.aggregateUsedCapacity = aggregateUsedCapacity;
    }

    
    public Double getAggregateCapacity() {
        return aggregateCapacity;
    }

    public StorageSummaryData withAggregateCapacity(Double aggregateCapacity)
    {
        this.setAggregateCapacity(aggregateCapacity);
        return this;
    }
    
    public void setAggregateCapacity(Double aggregateCapacity) {
        this.aggregateCapacity = aggregateCapacity;
    }

    public Double getLogicalSpaceUsedCapacity() {
        return logicalSpaceUsedCapacity;
    }

    public StorageSummaryData withLogicalSpaceUsedCapacity(Double logicalSpaceUsedCapacity)
    {
        this.setLogicalSpaceUsedCapacity(logicalSpaceUsedCapacity);
        return this;
    }
    
    public void setLogicalSpaceUsedCapacity(Double logicalSpaceUsedCapacity) {
        this.logicalSpaceUsedCapacity = logicalSpaceUsedCapacity;
    }

    
    public Double getVolumeCapacity() {
        return volumeCapacity;
    }

    public StorageSummaryData withVolumeCapacity(Double volumeCapacity)
    {
        this.setVolumeCapacity(volumeCapacity);
        return this;
    }
    
    public void setVolumeCapacity(Double volumeCapacity) {
        this.volumeCapacity = volumeCapacity;
    }

    public Double getVolumeUsedCapacity() {
        return volumeUsedCapacity;
    }

    public StorageSummaryData withVolumeUsedCapacity(Double volumeUsedCapacity)
    {
        this.setVolumeUsedCapacity(volumeUsedCapacity);
        return this;
    }
    
    public void setVolumeUsedCapacity(Double volumeUsedCapacity) {
        this.volumeUsedCapacity = volumeUsedCapacity;
    }

    public Double getVolumeProtectionCapacity() {
        return volumeProtectionCapacity;
    }

    public StorageSummaryData withVolumeProtectionCapacity(Double volumeProtectionCapacity)
    {
        this.setVolumeProtectionCapacity(volumeProtectionCapacity);
        return this;
    }
    public void setVolumeProtectionCapacity(Double volumeProtectionCapacity) {
        this.volumeProtectionCapacity = volumeProtectionCapacity;
    }

    public Double getAllocatedLunCapacity() {
        return allocatedLunCapacity;
    }

    public StorageSummaryData withAllocatedLunCapacity(Double allocatedLunCapacity)
    {
        this.setAllocatedLunCapacity(allocatedLunCapacity);
        return this;
    }
    
    public void setAllocatedLunCapacity(Double allocatedLunCapacity) {
        this.allocatedLunCapacity = allocatedLunCapacity;
    }

    public Double getUnallocatedLunCapacity() {
        return unallocatedLunCapacity;
    }

    public StorageSummaryData withUnallocatedLunCapacity(Double unallocatedLunCapacity)
    {
        this.setUnallocatedLunCapacity(unallocatedLunCapacity);
        return this;
    }
    
    public void setUnallocatedLunCapacity(Double unallocatedLunCapacity) {
        this.unallocatedLunCapacity = unallocatedLunCapacity;
    }

    public Double getTotalExternalCapacityTierSpaceUsed() {
        return totalExternalCapacityTierSpaceUsed;
    }

    public StorageSummaryData withTotalExternalCapacityTierSpaceUsed(Double totalExternalCapacityTierSpaceUsed)
    {
        this.setTotalExternalCapacityTierSpaceUsed(totalExternalCapacityTierSpaceUsed);
        return this;
    }
    
    public void setTotalExternalCapacityTierSpaceUsed(Double totalExternalCapacityTierSpaceUsed) {
        this.totalExternalCapacityTierSpaceUsed = totalExternalCapacityTierSpaceUsed;
    }

    
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * This fluent name adds a Cluster prefix that the field and its setter lack:
     * withClusterContact writes contact. Code searching for withContact will not find it, and
     * renaming the field will not rename this method.
     */
    public StorageSummaryData withClusterContact(String contact)
    {
        this.setContact(contact);
        return this;
    }
    
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * withClusterLocation writes the location field through setLocation. It follows the same
     * prefixed naming as withClusterContact rather than the field name.
     */
    public StorageSummaryData withClusterLocation(String location)
    {
        this.setLocation(location);
        return this;
    }
     
    /**
     * dataReduction and totalDataReduction are declared near the top but accessed here at the end.
     * Their fluent methods follow the same setter-then-return-this pattern as every other field.
     */
    public String getDataReduction() {
        return dataReduction;
    }

    public void setDataReduction(String dataReduction) {
        this.dataReduction = dataReduction;
    }
    
    public StorageSummaryData withDataReduction(String dataReduction)
    {
        this.setDataReduction(dataReduction);
        return this;
    }

    public String getTotalDataReduction() {
        return totalDataReduction;
    }
    
    public void setTotalDataReduction(String totalDataReduction) {
        this.totalDataReduction = totalDataReduction;
    }
    
    public StorageSummaryData withTotalDataReduction(String totalDataReduction)
    {
        this.setTotalDataReduction(totalDataReduction);
        return this;
    }
}
