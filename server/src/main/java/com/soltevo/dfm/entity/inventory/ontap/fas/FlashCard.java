/*
 * Read-only inventory entity for a flash adapter card on a cluster node. It is mapped to
 * flash_device with a mandatory FlashCard row joined on id, and that row also holds lastSync and
 * health status. Hibernate creates instances, and health status is the only settable field. The
 * card's name is built from its node's full name and serial number, and its raw status string is
 * mapped to FlashCardStatus on demand. With dirty optimistic locking and dynamic updates, a change
 * to health status alone writes and checks only that column.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

/**
 * Represents a Flash Cache adapter card attached to a Data ONTAP node.
 *
 */
@Table(name = "flash_device", catalog = "netapp_model_view")
@SecondaryTable(name = "FlashCard", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "FlashCard", optional = false)
@AttributeOverride(name = "lastSync", column = @Column(table = "FlashCard", name = "lastSync"))
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@Entity
public class FlashCard extends AbstractInventoryResource implements ClusterNodeScopedObject, EventSource {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "nodeId")
    private ClusterNode clusterNode;

    @Basic
    private Integer slotNumber;

    @Basic
    private String serialNumber;

    @Basic
    private String modelName;

    @Basic
    private String firmwareRevision;

    @Basic
    @Column(name = "capacityGB")
    private Long capacityInGB;

    @Basic
    private Integer percentOnline;

    /**
     * Kept as the raw ONTAP string in statusRaw; getStatusEnum converts it on each call.
     */
    @Basic
    @Column(name = "statusRaw")
    private String status;

    @Basic
    @Column(name = "serviceTime")
    private Long serviceTimeInHours;

    @Basic
    @Column(name = "thresholdProfile")
    private String profile;

    /**
     * Named with its table explicitly so it is stored in the FlashCard row, not in flash_device.
     */
    @Basic
    @Column(table = "FlashCard", name = "healthStatus")
    private HealthStatus healthStatus;

    public enum Status implements OntapEnum<String> {
        ONLINE("online"),
        OK("ok"),
        FAILED("failed"),
        ERASING("erasing"),
        ERASED("erased"),
        OFFLINE_FAILED("offline_failed"),
        OFFLINE_THRESHOLD("offline_threshold"),
        /**
         * Its ONTAP value is null, so toOntapValue and toZapiValue return null for it.
         */
        BARD_UNMAPPED(null);

        private final String ontapValue;

        Status(String ontapValue) {
            this.ontapValue = ontapValue;
        }

        @Override
        public String toOntapValue() {
            return ontapValue;
        }

        @Override
        public String toZapiValue() {
            return toOntapValue();
        }

        /**
         * A null value maps straight to BARD_UNMAPPED. Any other value is lowercased before
         * lookup, so "ONLINE" resolves to ONLINE, and any unmatched string falls back to
         * BARD_UNMAPPED.
         */
        public static Status fromOntapValue(String ontapValue) {
            return ontapValue != null
                ? OntapEnumUtils.fromOntapValue(Status.class, Status.BARD_UNMAPPED, ontapValue.toLowerCase())
                : BARD_UNMAPPED;
        }
    }

    /** Hibernate only */
    FlashCard() {
    }

    @Override
    public ClusterNode getClusterNode() {
        return clusterNode;
    }

    @Override
    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    @Override
    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    @Override
    public String getFullName() {
        return this.getName();
    }

    @Override
    public String getName() {
        // With a node full name of n1 and serial S1 this returns n1:S1. It loads the lazy node and
        // throws NullPointerException if there is none, and a null serial appears as the text
        // null.
        return String.format("%s:%s", this.getClusterNode().getFullName(), this.getSerialNumber());
    }

    public Integer getSlotNumber() {
        return slotNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getModelName() {
        return modelName;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public Long getCapacityInGB() {
        return capacityInGB;
    }

    public Integer getPercentOnline() {
        return percentOnline;
    }

    public String getStatus() {
        return status;
    }

    public FlashCardStatus getStatusEnum() {
        // Uses the top-level FlashCardStatus enum, which lowercases the value and falls back to
        // BARD_UNMAPPED in the same way as the nested enum.
        return FlashCardStatus.fromOntapValue(getStatus());
    }

    public Long getServiceTimeInHours() {
        return serviceTimeInHours;
    }

    public String getProfile() {
        return profile;
    }
}
