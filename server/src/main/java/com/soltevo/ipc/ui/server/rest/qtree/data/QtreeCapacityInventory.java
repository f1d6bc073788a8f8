/*
 * Adapts one QtreeCapacityData record into the qtree capacity row that the REST layer returns and
 * that grid export uses. Each getter reads the wrapped record when called, so the object keeps no
 * state beyond that reference. Jackson writes each getter under a snake_case name, so
 * getDiskHardLimit becomes disk_hard_limit. GridExportFormatter annotations pick how a column is
 * exported. Limit getters report -1 when a limit is unlimited or the quota type is NONE, and disk
 * limits are converted from kilobytes to gigabytes.
 */
package com.soltevo.ipc.ui.server.rest.qtree.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.QuotaType;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.UnlimitedValueExportFormatter;
import com.soltevo.ipc.services.aggregation.domain.QtreeCapacityData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "qtreeInventoryList")
@ApiModel("Qtree")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class QtreeCapacityInventory {

    public static final int METRIC_VALUE_SCALE = 2;

    private final QtreeCapacityData qtreeCapacityData;

    /**
     * The record is kept by reference and is not copied here. Every getter dereferences it, so it
     * must be non-null before any getter is called.
     */
    public QtreeCapacityInventory(final QtreeCapacityData qtreeCapacityData) {
        this.qtreeCapacityData = qtreeCapacityData;
    }

    @ApiModelProperty(value = "Qtree Id", required = true)
    public Long getId() {
        return this.qtreeCapacityData.getQtreeId();
    }

    @ApiModelProperty(value = "Displays the current status of the qtree. Attribute: searchable, sortable, filterable. Possible values ", required = true, allowableValues = "OK, WARNING, ERROR, CRITICAL")
    @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
    public String getStatus() {
        // A null status gives an empty string instead of null. Otherwise the result is the
        // status's display-name key, not translated text.
        return this.qtreeCapacityData.getStatus() != null ? this.qtreeCapacityData.getStatus().getDisplayNameKey() : "";
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        // The cluster, SVM, volume and qtree columns each put an id and a name together in a
        // ResourceObject, and ResourceExportFieldFormatter exports them.
        return new ResourceObject(this.qtreeCapacityData.getClusterId(), this.qtreeCapacityData.getClusterName());
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(this.qtreeCapacityData.getSvmId(), this.qtreeCapacityData.getSvmName());
    }

    @ApiModelProperty(value = "Volume name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        return new ResourceObject(this.qtreeCapacityData.getVolumeId(), this.qtreeCapacityData.getVolumeName());
    }

    @ApiModelProperty(value = "Displays the name of the qtree to which the NFS export policy is applied. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getQtree() {
        // Uses the same qtree id that getId returns.
        return new ResourceObject(this.qtreeCapacityData.getQtreeId(), this.qtreeCapacityData.getQtreeName());
    }

    @ApiModelProperty(value = "Specifies if the quota is for a user, user group or a qtree. Attribute: searchable, sortable, filterable. Possible values ", required = true, allowableValues = "USER, GROUP, TREE, NONE")
    public String getQuotaType() {
        // The quota type must be non-null here, because name() is called on it directly. The limit
        // getters below also call equals on it.
        final QuotaType quotaType = this.qtreeCapacityData.getQuotaType();
        // Returns a property-file key built from the enum's simple class name and the constant
        // name, not a display string.
        return EnumKeyDisplayUtils.getPropertyFileKey(QuotaType.class.getSimpleName(), quotaType.name());

    }

    @ApiModelProperty(value = "Displays the name of the user or user group. Attribute: searchable, sortable, filterable", required = true)
    public String getUserOrGroup() {
        return this.qtreeCapacityData.getUserOrGroup();
    }

    @ApiModelProperty(value = "Displays the percentage of the disk space used. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getDiskUsedPercentage() {
        return this.qtreeCapacityData.getDiskUsedPercentage();
    }

    @ApiModelProperty(value = "Displays the maximum disk space allocated for the qtree. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = UnlimitedValueExportFormatter.class)
    public Double getDiskHardLimit() {
        // Example: if the unlimited flag is TRUE, or the quota type is NONE whatever the flag
        // says, the result is -1.0 even when a stored limit exists. UnlimitedValueExportFormatter
        // is the formatter attached to this column.
        final Double diskHardLimitInKB = this.qtreeCapacityData.getDiskHardLimit();
        final Boolean isDiskHardLimitUnlimited = this.qtreeCapacityData.getDiskHardLimitUnlimited();
        // A null flag counts as not unlimited. The flag and quota type are tested before the
        // stored value is looked at, so an unlimited limit with no stored value still returns
        // -1.0.
        if ((isDiskHardLimitUnlimited != null && isDiskHardLimitUnlimited) || this.qtreeCapacityData.getQuotaType().equals(QuotaType.NONE)) {
            return -1.0;
        }
        // The stored value is in kilobytes and is converted to gigabytes. A missing value stays
        // null rather than becoming 0.
        return diskHardLimitInKB != null ? Unit.convert(diskHardLimitInKB, Unit.KILOBYTE, Unit.GIGABYTE) : diskHardLimitInKB;
    }

    @ApiModelProperty(value = "Displays the disk space allocated for the qtree before a warning event is generated. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = UnlimitedValueExportFormatter.class)
    public Double getDiskSoftLimit() {
        final Double diskSoftLimitInKb = this.qtreeCapacityData.getDiskSoftLimit();
        final Boolean isDiskSoftLimitUnlimited = this.qtreeCapacityData.getDiskSoftLimitUnlimited();
        // Same rules as getDiskHardLimit, applied to the soft-limit flag and value.
        if ((isDiskSoftLimitUnlimited != null && isDiskSoftLimitUnlimited) || this.qtreeCapacityData.getQuotaType().equals(QuotaType.NONE)) {
            return -1.0;
        }
        return diskSoftLimitInKb != null ? Unit.convert(diskSoftLimitInKb, Unit.KILOBYTE, Unit.GIGABYTE) : diskSoftLimitInKb;
    }

    @ApiModelProperty(value = "Displays the percentage of files used in the qtree. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getFilesUsedPercentage() {
        return this.qtreeCapacityData.getFilesUsedPercentage();
    }

    @ApiModelProperty(value = "Displays the hard limit for the number of files permitted on the qtrees. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = UnlimitedValueExportFormatter.class)
    public Long getFilesHardLimit() {
        final Boolean filesHardLimitUnlimited = this.qtreeCapacityData.getFileHardLimitUnlimited();
        // File-count limits use the same -1L sentinel for an unlimited limit or a NONE quota type.
        // They are counts, so no unit conversion is applied, and a null stored count is returned
        // as null.
        if ((filesHardLimitUnlimited != null && filesHardLimitUnlimited) || this.qtreeCapacityData.getQuotaType().equals(QuotaType.NONE)) {
            return -1L;
        }
        return this.qtreeCapacityData.getFilesHardLimit();
    }

    @ApiModelProperty(value = "Displays the soft limit for the number of files permitted on the qtrees. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = UnlimitedValueExportFormatter.class)
    public Long getFilesSoftLimit() {
        final Boolean filesSoftLimitUnlimited = this.qtreeCapacityData.getFileSoftLimitUnlimited();
        // Mirrors getFilesHardLimit for the soft file limit.
        if ((filesSoftLimitUnlimited != null && filesSoftLimitUnlimited) || this.qtreeCapacityData.getQuotaType().equals(QuotaType.NONE)) {
            return -1L;
        }
        return this.qtreeCapacityData.getFilesSoftLimit();
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        return this.qtreeCapacityData.getClusterFqdn();
    }

}
