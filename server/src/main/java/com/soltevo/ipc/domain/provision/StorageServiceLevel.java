/*
 * Describes one storage service level: its IOPS and latency targets, its capacity figures and how
 * many workloads use it. The nested SSLType enum records whether the level is user defined, system
 * defined or system suggested. The boolean-style setSystemDefined and isSystemDefined convert to
 * and from that enum, so both views read and write the same type field. Setters return this for
 * chaining.
 */
package com.soltevo.ipc.domain.provision;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageServiceLevel implements Serializable, IWorkloadPolicy {
    /**
     * Each constant carries a fixed int code (0, 1 or 2) so the type can be stored as a number,
     * and getByValue turns the number back into the constant.
     */
    public static enum SSLType{
        USER_DEFINED(0),
        SYSTEM_DEFINED(1),
        SYSTEM_SUGGESTED(2);

        private int value;

        private SSLType(int value){
            this.value = value;
        }

        /**
         * Scans the constants in order and returns the first whose code matches, e.g. 1 gives
         * SYSTEM_DEFINED. An unknown code such as 5 is logged at error level and returns null, so
         * callers must check for null.
         */
        public static SSLType getByValue(int value){
            for(SSLType sslType : SSLType.values()){
                if(sslType.value == value){
                    return sslType;
                }
            }
            LOG.error("Cannot find the SSLType enum for the given value {}", value);
            return null;
        }

        public int getValue(){
            return value;
        }
    }

    /**
     * Shared by the outer class and the nested enum, whose getByValue logs through it.
     */
    private static final Logger LOG = LoggerFactory.getLogger(StorageServiceLevel.class);

    private long                id;
    private String              uuid;
    private String              name;
    private String              description;
    /**
     * The IOPS figures are nullable Longs and no units are converted in this class.
     */
    private Long                peakIopsPerTb;
    private Long                expectedIopsPerTb;
    /**
     * Declared as a Long, but its getter and setter use primitive long, so reading it before it is
     * set throws NullPointerException.
     */
    private Long                absoluteMinIops;
    private Float               expectedLatency;
    private PeakIopsAllocationPolicy peakIopsAllocationPolicy;
    private Long                usedCapacity;
    private Long                availableCapacity;
    private Long                workloadCount;
    private String              conformancePolicyUuid;
    /**
     * Starts as USER_DEFINED, so a new object reports isSystemDefined() as false until the type is
     * changed.
     */
    private SSLType             type = SSLType.USER_DEFINED; // default user defined
    private Long                createTime;
    private Long                updateTime;

    public long getId() {
        return id;
    }
    public StorageServiceLevel setId(long id) {
        this.id = id;
        return this;
    }
    public String getUuid() {
        return uuid;
    }
    public StorageServiceLevel setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
    public String getName() {
        return name;
    }
    public StorageServiceLevel setName(String name) {
        this.name = name;
        return this;
    }
    public String getDescription() {
        return description;
    }
    public StorageServiceLevel setDescription(String description) {
        this.description = description;
        return this;
    }
    public Long getPeakIopsPerTb() {
        return peakIopsPerTb;
    }
    public StorageServiceLevel setPeakIopsPerTB(Long peakIopsPerTb) {
        this.peakIopsPerTb = peakIopsPerTb;
        return this;
    }
    public Long getExpectedIopsPerTb() {
        return expectedIopsPerTb;
    }
    public StorageServiceLevel setExpectedIopsPerTb(Long expectedIopsPerTb) {
        this.expectedIopsPerTb = expectedIopsPerTb;
        return this;
    }

    /**
     * Unboxes the Long field, so this getter throws NullPointerException if absoluteMinIops was
     * never set.
     */
    public long getAbsoluteMinIops() {
        return absoluteMinIops;
    }
    public StorageServiceLevel setAbsoluteMinIops(long absoluteMinIops) {
        this.absoluteMinIops = absoluteMinIops;
        return this;
    }

    public Float getExpectedLatency() {
        return expectedLatency;
    }
    public StorageServiceLevel setExpectedLatency(Float expectedLatency) {
        this.expectedLatency = expectedLatency;
        return this;
    }

    public PeakIopsAllocationPolicy getPeakIopsAllocationPolicy() {
        return peakIopsAllocationPolicy;
    }
    public StorageServiceLevel setPeakIopsAllocationPolicy(PeakIopsAllocationPolicy peakIopsAllocationPolicy) {
        this.peakIopsAllocationPolicy = peakIopsAllocationPolicy;
        return this;
    }
    public Long getUsedCapacity() {
        return usedCapacity;
    }
    public StorageServiceLevel setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
        return this;
    }
    public Long getAvailableCapacity() {
        return availableCapacity;
    }
    public StorageServiceLevel setAvailableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
        return this;
    }

    public Long getWorkloadCount() {
        return workloadCount;
    }
    public StorageServiceLevel setWorkloadCount(Long workloadCount) {
        this.workloadCount = workloadCount;
        return this;
    }
    public String getConformancePolicyUuid() {
        return conformancePolicyUuid;
    }
    public StorageServiceLevel setConformancePolicyUuid(String conformancePolicyUuid) {
        this.conformancePolicyUuid = conformancePolicyUuid;
        return this;
    }

    //Maps the flag onto the type; null means system suggested.
    public StorageServiceLevel setSystemDefined(Boolean systemDefined){
        // Null is tested first because the else-if below unboxes the Boolean, which would throw on
        // null.
        if(systemDefined == null){
            this.type = SSLType.SYSTEM_SUGGESTED;
        }else if(systemDefined){
            this.type = SSLType.SYSTEM_DEFINED;
        }else{
            this.type = SSLType.USER_DEFINED;
        }
        return this;
    }
    /**
     * Reverses setSystemDefined: SYSTEM_DEFINED gives true, USER_DEFINED gives false, and any
     * other value gives null. Passing the result back to setSystemDefined therefore restores the
     * same type.
     */
    public Boolean isSystemDefined() {
        if(this.type == SSLType.SYSTEM_DEFINED){
            return true;
        }else if(this.type == SSLType.USER_DEFINED){
            return false;
        }else{
            return null;
        }
    }

    /**
     * Writes the same field as setSystemDefined and accepts null, in which case isSystemDefined
     * also returns null.
     */
    public StorageServiceLevel setType(SSLType t){
        this.type = t;
        return this;
    }
    public SSLType getType(){
        return this.type;
    }

    /**
     * Both timestamp getters unbox their Long fields and throw NullPointerException if the time
     * was never set.
     */
    public long getCreateTime() {
        return createTime;
    }
    public StorageServiceLevel setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }
    public long getUpdateTime() {
        return updateTime;
    }
    public StorageServiceLevel setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates every field, so unset ones print as "null". The type prints as its constant
        // name.
        return "SSL [id=" + id + ", uuid=" + uuid + ", name=" + name + ", description=" + description
            + ", peakIopsPerTb=" + peakIopsPerTb + ", expectedIopsPerTb=" + expectedIopsPerTb
            + ", absoluteMinIops=" + absoluteMinIops + ", expectedLatency=" + expectedLatency
            + ", peakIopsAllocationPolicy=" + peakIopsAllocationPolicy + ", usedCapacity=" + usedCapacity
            + ", availableCapacity=" + availableCapacity + ", workloadCount=" + workloadCount
            + ", conformancePolicyUuid=" + conformancePolicyUuid + ", type=" + type + ", createTime=" + createTime
            + ", updateTime=" + updateTime + "]";
    }
}
