/*
 * Mutable per-cluster performance summary, filled through setters. It holds three measures with
 * the same layout: performance capacity as total, used and available; IOPS and MBps as a maximum
 * and a current value. Each measure has a days-remaining figure and the id and name of the node
 * with the fewest days left for it. Apart from clusterId, every field is boxed and stays null
 * until set. Nothing here computes or cross-checks the values, so available is not derived from
 * total minus used.
 */
package com.soltevo.ipc.domain.datacenter;

public class PerfCapacitySummaryData {

    /**
     * A primitive long, so an unset cluster id reads as 0.
     */
    private long clusterId;

    private String clusterName;

    /**
     * Float fields are boxed and start as null, so callers must handle null before unboxing.
     */
    private Float totalPerfCapacity;

    private Float usedPerfCapacity;

    private Float availablePerfCapacity;

    /**
     * Remaining-days values are kept as whole days in boxed Long fields.
     */
    private Long perfCapacityRemainingDays;

    private Float maxIops;

    private Float iops;

    private Long iopsRemainingDays;

    private Float maxMbps;

    private Float mbps;

    private Long mbpsRemainingDays;

    /**
     * The node id and name fields come in pairs, one pair per measure, and each is set separately,
     * so nothing keeps an id and its name consistent.
     */
    private Long nodeIdWithLeastPerfCapacityRemainingDays;

    private String nodeNameWithLeastPerfCapacityRemainingDays;

    private Long nodeIdWithLeastIopsRemainingDays;

    private String nodeNameWithLeastIopsRemainingDays;

    private Long nodeIdWithLeastMbpsRemainingDays;

    private String nodeNameWithLeastMbpsRemainingDays;

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public Float getTotalPerfCapacity() {
        return totalPerfCapacity;
    }

    /**
     * Unlike the other setters, this one takes a primitive float that is autoboxed, so
     * totalPerfCapacity cannot be reset to null through it.
     */
    public void setTotalPerfCapacity(float totalPerfCapacity) {
        this.totalPerfCapacity = totalPerfCapacity;
    }

    public Float getUsedPerfCapacity() {
        return usedPerfCapacity;
    }

    public void setUsedPerfCapacity(Float usedPerfCapacity) {
        this.usedPerfCapacity = usedPerfCapacity;
    }

    public Float getAvailablePerfCapacity() {
        return availablePerfCapacity;
    }

    public void setAvailablePerfCapacity(Float availablePerfCapacity) {
        this.availablePerfCapacity = availablePerfCapacity;
    }

    public Long getPerfCapacityRemainingDays() {
        return perfCapacityRemainingDays;
    }

    public void setPerfCapacityRemainingDays(Long perfCapacityRemainingDays) {
        this.perfCapacityRemainingDays = perfCapacityRemainingDays;
    }


    public Float getMaxIops() {
        return maxIops;
    }

    /**
     * The parameter totalIops is stored in maxIops, the field that getMaxIops returns.
     */
    public void setMaxIops(Float totalIops) {
        this.maxIops = totalIops;
    }

    public Float getIops() {
        return iops;
    }

    /**
     * The parameter usedIops is stored in iops, the current value read by getIops.
     */
    public void setIops(Float usedIops) {
        this.iops = usedIops;
    }

    public Long getIopsRemainingDays() {
        return iopsRemainingDays;
    }

    public void setIopsRemainingDays(Long iopsRemainingDays) {
        this.iopsRemainingDays = iopsRemainingDays;
    }

    public Float getMaxMbps() {
        return maxMbps;
    }

    /**
     * The parameter totalMbps is stored in maxMbps.
     */
    public void setMaxMbps(Float totalMbps) {
        this.maxMbps = totalMbps;
    }

    public Float getMbps() {
        return mbps;
    }

    /**
     * The parameter usedMbps is stored in mbps, the current value read by getMbps.
     */
    public void setMbps(Float usedMbps) {
        this.mbps = usedMbps;
    }

    public Long getMbpsRemainingDays() {
        return mbpsRemainingDays;
    }

    public void setMbpsRemainingDays(Long mbpsRemainingDays) {
        this.mbpsRemainingDays = mbpsRemainingDays;
    }

    public Long getNodeIdWithLeastPerfCapacityRemainingDays() {
        return nodeIdWithLeastPerfCapacityRemainingDays;
    }

    public void setNodeIdWithLeastPerfCapacityRemainingDays(Long nodeIdWithLeastPerfCapacityRemainingDays) {
        this.nodeIdWithLeastPerfCapacityRemainingDays = nodeIdWithLeastPerfCapacityRemainingDays;
    }

    public Long getNodeIdWithLeastIopsRemainingDays() {
        return nodeIdWithLeastIopsRemainingDays;
    }

    public void setNodeIdWithLeastIopsRemainingDays(Long nodeIdWithLeastIopsRemainingDays) {
        this.nodeIdWithLeastIopsRemainingDays = nodeIdWithLeastIopsRemainingDays;
    }

    public Long getNodeIdWithLeastMbpsRemainingDays() {
        return nodeIdWithLeastMbpsRemainingDays;
    }

    public void setNodeIdWithLeastMbpsRemainingDays(Long nodeIdWithLeastMbpsRemainingDays) {
        this.nodeIdWithLeastMbpsRemainingDays = nodeIdWithLeastMbpsRemainingDays;
    }

    public String getNodeNameWithLeastPerfCapacityRemainingDays() {
        return nodeNameWithLeastPerfCapacityRemainingDays;
    }

    public void setNodeNameWithLeastPerfCapacityRemainingDays(String nodeNameWithLeastPerfCapacityRemainingDays) {
        this.nodeNameWithLeastPerfCapacityRemainingDays = nodeNameWithLeastPerfCapacityRemainingDays;
    }

    public String getNodeNameWithLeastIopsRemainingDays() {
        return nodeNameWithLeastIopsRemainingDays;
    }

    public void setNodeNameWithLeastIopsRemainingDays(String nodeNameWithLeastIopsRemainingDays) {
        this.nodeNameWithLeastIopsRemainingDays = nodeNameWithLeastIopsRemainingDays;
    }

    public String getNodeNameWithLeastMbpsRemainingDays() {
        return nodeNameWithLeastMbpsRemainingDays;
    }

    public void setNodeNameWithLeastMbpsRemainingDays(String nodeNameWithLeastMbpsRemainingDays) {
        this.nodeNameWithLeastMbpsRemainingDays = nodeNameWithLeastMbpsRemainingDays;
    }
}
