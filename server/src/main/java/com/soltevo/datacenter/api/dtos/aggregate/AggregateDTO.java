/*
 * Builds the JSON view of an Aggregate model for the REST API. The private constructor copies
 * identity, cluster and node references, and sends raw state, snaplock type and aggregate type
 * values through lookup helpers that turn them into API strings and enums. Nested BlockStorage and
 * StorageSpace objects are built from the same Aggregate, and the encryption flag is held in the
 * inner DataEncryption. Outside code obtains instances only through build, which maps null to
 * null; the setters allow later changes.
 */
package com.soltevo.datacenter.api.dtos.aggregate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.api.dtos.util.PerformanceCapacity;
import com.soltevo.datacenter.api.utils.AggregateState;
import com.soltevo.datacenter.api.utils.AggregateType;
import com.soltevo.datacenter.api.utils.SnapLockType;
import com.soltevo.datacenter.model.Aggregate;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.Objects;

@JsonSerialize
public class AggregateDTO {

    private String key;
    private String uuid;
    private String name;
    private NestedObjectDTO cluster;
    private NestedObjectDTO node;
    /**
     * Holds hybrid cache, primary RAID and mirror details, all built from the same Aggregate.
     */
    @JsonProperty("block_storage")
    BlockStorage blockStorage;

    @JsonProperty("data_encryption")
    private DataEncryption dataEncryption;

    @JsonProperty("snaplock_type")
    private String snaplockType;

    @JsonProperty("space")
    private StorageSpace space;

    /**
     * Holds the string mapped by AggregateState, not the raw model value.
     */
    private String state;// aggregate state
    @JsonProperty("create_time")
    private String createTime;

    @JsonProperty("type")
    AggregateType aggregateType;

    @JsonProperty("performance_capacity")
    private PerformanceCapacity performanceCapacity;


    /**
     * Private, so code outside this class can create instances only through build.
     */
    private AggregateDTO() {
    }

    /**
     * Cluster and node each become a key/uuid/name triple. The create time is converted to an ISO
     * 8601 string by DateUtil. State and snaplock type are stored as the strings their lookup
     * helpers return.
     */
    private AggregateDTO(Aggregate aggregate) {
        this.cluster = new NestedObjectDTO(aggregate.getClusterResourceKey(), aggregate.getClusterUuid(), aggregate.getClusterName());
        this.node = new NestedObjectDTO(aggregate.getNodeResourceKey(), aggregate.getNodeUuid(), aggregate.getNodeName());
        this.key = aggregate.getResourceKey();
        this.name = aggregate.getName();
        this.uuid = aggregate.getUuid();
        this.state = AggregateState.getAggregateState(aggregate.getState());
        // Only the used performance capacity figure is passed on.
        this.performanceCapacity = new PerformanceCapacity(aggregate.getPerformanceCapacityUsed());
        this.blockStorage = new BlockStorage(aggregate);
        this.snaplockType = SnapLockType.getSnapLockType(aggregate.getSnaplockType());
        // The encryption flag is wrapped in its own object so that it serializes as a nested
        // software_encryption_enabled field.
        this.dataEncryption = new DataEncryption(aggregate.isSoftwareEncryptionEnabled());
        this.space = new StorageSpace(aggregate);
        this.createTime = DateUtil.convertDateToISO8601(aggregate.getCreateTime());
        // The enum lookup runs only on a non-null raw type; a missing type leaves the field null.
        this.aggregateType = Objects.nonNull(aggregate.getAggregateType()) ? AggregateType.getMappedEnum(aggregate.getAggregateType()) : null;
    }

    /**
     * Null in gives null out, so callers that map lists of aggregates must expect null elements or
     * filter first.
     */
    public static AggregateDTO build(Aggregate aggregate) {
        return aggregate != null ? new AggregateDTO(aggregate) : null;
    }

    public BlockStorage getBlockStorage() {
        return blockStorage;
    }

    public void setBlockStorage(BlockStorage blockStorage) {
        this.blockStorage = blockStorage;
    }

    public DataEncryption getDataEncryption() {
        return dataEncryption;
    }

    public void setDataEncryption(DataEncryption dataEncryption) {
        this.dataEncryption = dataEncryption;
    }


    public String getSnaplockType() {
        return snaplockType;
    }

    public void setSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
    }

    public StorageSpace getSpace() {
        return space;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSpace(StorageSpace space) {
        this.space = space;
    }


    public NestedObjectDTO getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectDTO cluster) {
        this.cluster = cluster;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public NestedObjectDTO getNode() {
        return node;
    }

    public void setNode(NestedObjectDTO node) {
        this.node = node;
    }

    public AggregateType getAggregateType() {
        return aggregateType;
    }

    public void setAggregateType(AggregateType aggregateType) {
        this.aggregateType = aggregateType;
    }

    public PerformanceCapacity getPerformanceCapacity() {
        return performanceCapacity;
    }

    public void setPerformanceCapacity(PerformanceCapacity performanceCapacity) {
        this.performanceCapacity = performanceCapacity;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing AggregateDTO. The single
     * flag is boxed and may be null.
     */
    public class DataEncryption {
        @JsonProperty("software_encryption_enabled")
        Boolean softDataEnEn;

        public DataEncryption(Boolean softDataEnEn) {
            this.softDataEnEn = softDataEnEn;
        }

        public Boolean getSoftDataEnEn() {
            return softDataEnEn;
        }

        public void setSoftDataEnEn(Boolean softDataEnEn) {
            this.softDataEnEn = softDataEnEn;
        }
    }
}
