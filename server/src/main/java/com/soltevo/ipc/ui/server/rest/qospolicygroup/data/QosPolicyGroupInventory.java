/*
 * Wraps one aggregated QoS policy group record as a read-only REST and export row, exposing each
 * field through a getter that Jackson serializes. Most getters pass a stored value straight
 * through. Cluster and SVM become id-and-name pairs, three boolean flags become localized yes/no
 * text, and the object count becomes a string. The wrapped record is the only state; each getter
 * reads it on demand, so values track whatever that record currently returns.
 */
package com.soltevo.ipc.ui.server.rest.qospolicygroup.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * With the snake-case naming strategy, JSON property names come from the getters: getMaxThroughput
 * becomes "max_throughput", getIsShared becomes "is_shared", and getQosPolicyGroupClass becomes
 * "qos_policy_group_class". Renaming a getter therefore changes the API field name.
 */
@ApiModel(value = "QoS Policy Group")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class QosPolicyGroupInventory implements IPerfInventory {
    /**
     * The single source for every getter below; it is set once in the constructor and never
     * replaced.
     */
    private final QosPolicyGroupInventoryData qosPolicyGroupInventoryData;

    /**
     * Resource bundle that holds the localized yes/no strings used by the boolean-valued getters.
     */
    private static final String COMMON_BUNDLE = "/i18n/common/common";

    public QosPolicyGroupInventory(QosPolicyGroupInventoryData qosPolicyGroupInventoryData) {
        this.qosPolicyGroupInventoryData = qosPolicyGroupInventoryData;
    }

    @ApiModelProperty(value = "QoS Policy Group ID", required = true)
    public long getId() {
        return qosPolicyGroupInventoryData.getObjid();
    }

    /**
     * Returns the cluster as a ResourceObject built from its id and name, so clients get both
     * values. The grid export annotation routes this field through ResourceExportFieldFormatter
     * instead of default string conversion.
     */
    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(Long.valueOf(qosPolicyGroupInventoryData.getClusterId()), qosPolicyGroupInventoryData.getClusterName());
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(Long.valueOf(qosPolicyGroupInventoryData.getVserverId()), qosPolicyGroupInventoryData.getVserverName());
    }

    @ApiModelProperty(value = "QoS Policy Group name. Attribute: searchable, sortable, filterable", required = true)
    public String getQosPolicyGroup() {
        return qosPolicyGroupInventoryData.getName();
    }

    @ApiModelProperty(value = "The type of policy. Attribute: searchable, sortable, filterable", required = true)
    public String getQosPolicyGroupClass() {
        return qosPolicyGroupInventoryData.getPolicyGroupClass();
    }

    @ApiModelProperty(value = "The Maximum Throughput allowed for all elements within this policy. Attribute: searchable, sortable, filterable", required = true)
    public String getMaxThroughput() {
        return qosPolicyGroupInventoryData.getMaxThroughput();
    }

    @ApiModelProperty(value = "The Minimum Throughput allowed for all elements within this policy. Attribute: searchable, sortable, filterable", required = true)
    public String getMinThroughput() {
        return qosPolicyGroupInventoryData.getMinThroughput();
    }

    @ApiModelProperty(value = "The Minimum IOPs allocated for all elements within this policy. Attribute: searchable, sortable, filterable", required = true)
    public String getMinIopsAllocation() {
        return qosPolicyGroupInventoryData.getMinIOPsAllocation();
    }

    @ApiModelProperty(value = "The Minimum allocation for all elements within this policy. Attribute: searchable, sortable, filterable", required = true)
    public String getMinAllocation() {
        return qosPolicyGroupInventoryData.getMinAllocation();
    }

    /**
     * Maps the stored boolean to localized display text: true returns the BOOLEAN_YES value from
     * the common bundle, false returns BOOLEAN_NO. The result is therefore a language-dependent
     * string, not a JSON boolean, and the next two flags follow the same pattern.
     */
    @ApiModelProperty(value = "Whether or not this policy can be shared. Attribute: searchable, sortable, filterable", required = true)
    public String getIsShared() {
        return (qosPolicyGroupInventoryData.getIsShared()) ?
                LoadBundle.getBundleValue(COMMON_BUNDLE, "BOOLEAN_YES") :
                LoadBundle.getBundleValue(COMMON_BUNDLE, "BOOLEAN_NO");
    }

    @ApiModelProperty(value = "Whether or not this policy is adaptive. Attribute: searchable, sortable, filterable", required = true)
    public String getIsAdaptive() {
        return (qosPolicyGroupInventoryData.getIsAdaptive()) ?
                LoadBundle.getBundleValue(COMMON_BUNDLE, "BOOLEAN_YES") :
                LoadBundle.getBundleValue(COMMON_BUNDLE, "BOOLEAN_NO");
    }

    @ApiModelProperty(value = "Whether or not this policy has throughput floors enforced. Attribute: searchable, sortable, filterable", required = true)
    public String getEnforceFloor() {
        return (qosPolicyGroupInventoryData.getEnforceFloor()) ?
                LoadBundle.getBundleValue(COMMON_BUNDLE, "BOOLEAN_YES") :
                LoadBundle.getBundleValue(COMMON_BUNDLE, "BOOLEAN_NO");
    }

    @ApiModelProperty(value = "Block size defined for TODO: SAM TO PROVIDE. Attribute: searchable, sortable, filterable", required = true)
    public String getBlockSize() {
        return qosPolicyGroupInventoryData.getBlockSize();
    }

    @ApiModelProperty(value = "The UNIT for the TODO: SAM TO PROVIDE. Attribute: searchable, sortable, filterable", required = true)
    public String getCapacityUnit() {
        return qosPolicyGroupInventoryData.getCapacityUnit();
    }

    /**
     * Converts the stored count to text with String.valueOf, so a count of 7 is sent as the string
     * "7", not as a number.
     */
    @ApiModelProperty(value = "The number of objects mapped to this policy. Attribute: searchable, sortable, filterable", required = true)
    public String getAssociatedObjectCount() {
        return String.valueOf(qosPolicyGroupInventoryData.getAssociatedObjectCount());
    }

    /**
     * Uses String.valueOf rather than the localized yes/no lookup of the flags above, so this text
     * is whatever that plain conversion yields.
     */
    @ApiModelProperty(value = "Is this policy managed by NSLM. Attribute: searchable, sortable, filterable", required = true)
    public String getManagedByNslm() {
        return String.valueOf(qosPolicyGroupInventoryData.getManagedByNslm());
    }

    /**
     * Passed through as a boxed Float with no formatting or rounding applied here.
     */
    @ApiModelProperty(value = "Expected latency value of a policy. Attribute: searchable, sortable, filterable", required = true)
    public Float getExpectedLatency() { return qosPolicyGroupInventoryData.getExpectedLatency(); }

    /**
     * Always returns a fixed 0, whatever the wrapped record contains.
     */
    @Override
    public int getNumberOfHours() {
        return 0;
    }
}
