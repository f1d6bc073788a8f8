/*
 * Wraps one VolumeInventoryData row as the volume REST model, and Jackson serializes its getters
 * under snake_case names, so getNumberOfHours becomes number_of_hours and getIopspertb becomes
 * iopspertb. Each getter reads the wrapped row on every call and reshapes the value. Byte and
 * microsecond values become gigabytes, megabytes or milliseconds, enum values become display
 * strings, and id/name pairs become ResourceObject links. Headroom support, the System Manager
 * URL, the recommendation text and time, and the QoS view id are given separately to the
 * constructor and are returned or used as given. GridExportFormatter annotations choose the
 * formatter class used when a getter's value is exported to a grid.
 */
package com.soltevo.ipc.ui.server.rest.volume.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.LatencyExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.StatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;
import com.soltevo.ipc.ui.server.rest.common.data.IPerfInventory;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel("Volume")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VolumeInventory implements IPerfInventory {

    /**
     * Source row for all data-backed getters; values are read from it on each call rather than
     * copied into fields.
     */
    private final VolumeInventoryData volumeInventoryData;
    /**
     * When false, getVolume flags both headroom statistics as unsupported even for a FlexVol
     * volume.
     */
    private boolean headroomSupported;
    private String systemManagerUrl;
    private String capacityTierAnalysisRecommendation;
    private String recommendationGenerationTime;
    /**
     * Boxed and possibly null; it is used only as the third ResourceObject argument in
     * getQosPolicyGroup.
     */
    private Long qosPolicyGroupviewId;

    /**
     * Arguments are stored as given with no null checks, so a null data row fails only when a
     * data-backed getter is first called.
     */
    public VolumeInventory(VolumeInventoryData volumeInventoryData, boolean headroomSupported, String systemManagerUrl, String capacityTierAnalysisRecommendation, String recommendationGenerationTime, Long qosPolicyGroupviewId) {
        this.volumeInventoryData = volumeInventoryData;
        this.headroomSupported = headroomSupported;
        this.systemManagerUrl = systemManagerUrl;
        this.capacityTierAnalysisRecommendation = capacityTierAnalysisRecommendation;
        this.recommendationGenerationTime = recommendationGenerationTime;
        this.qosPolicyGroupviewId = qosPolicyGroupviewId;
    }

    @ApiModelProperty(value = "Volume ID", required = true)
    public long getId() {
        return volumeInventoryData.getObjid();
    }

    @ApiModelProperty(value = "The current status of a volume. Attribute: sortable, filterable. Possible values "
            , required = true)
    @GridExportFormatter(formatterClass = StatusExportFieldFormatter.class)
    public ResourceSeverityState getStatus() {
        // The severity mapping itself lives in ResourceSeverityState; this getter only feeds it
        // the stored event severity.
        return ResourceSeverityState.translateEventNotificationLevel(volumeInventoryData.getEventSeverityType());
    }

    @Override
    @ApiModelProperty(value = "Latency, IOPS, MBps, Utilization are based on hourly samples averaged over the previous " +
            " numberOfHours.", required = true)
    public int getNumberOfHours() {
        return volumeInventoryData.getNumberOfHours();
    }

    @ApiModelProperty(value = "Volume name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        //Volumes: Used Headroom not supported for FlexGroup volumes
        List<StatType> unsupportedStatisticTypes = new ArrayList<>();
        // Headroom is flagged unsupported either for the FlexGroup style or when headroom support
        // is off; a FlexVol without headroom support ends with two entries, a FlexGroup with
        // headroom support ends with three after the next check.
        if (Volume.DerivedVolumeStyle.FLEXGROUP.equals(volumeInventoryData.getDerivedStyle()) || !headroomSupported) {
            unsupportedStatisticTypes.add(StatType.USED_HEADROOM);
            unsupportedStatisticTypes.add(StatType.USED_NODE_HA_HEADROOM);
        }

        //Utilization is not supported for FlexGroup volumes
        if (Volume.DerivedVolumeStyle.FLEXGROUP.equals(volumeInventoryData.getDerivedStyle())) {
            unsupportedStatisticTypes.add(StatType.UTILIZATION_PERCENT);
        }

        // An empty list, the case for a FlexVol with headroom support, means no statistic is
        // flagged unsupported for this volume.
        return new ResourceObject(volumeInventoryData.getObjid(), volumeInventoryData.getElementName(), unsupportedStatisticTypes);
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(volumeInventoryData.getClusterId(), volumeInventoryData.getClusterName());
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        return volumeInventoryData.getClusterFqdn();
    }

    @ApiModelProperty(value = "Node name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getNode() {
        return new ResourceObject(volumeInventoryData.getNodeId(), volumeInventoryData.getNodeName());
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(volumeInventoryData.getSvmId(), volumeInventoryData.getSvmName());
    }

    @ApiModelProperty(value = "Aggregate name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getAggregate() {
        return new ResourceObject(volumeInventoryData.getAggregateId(), volumeInventoryData.getAggregateName());
    }

    @ApiModelProperty(value = "The QoS policy group associated with the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getQosPolicyGroup() {
        // Unlike the other resource links, this one also carries the constructor-supplied view id
        // as a third argument.
        return new ResourceObject(volumeInventoryData.getQosPolicyGroupId(), volumeInventoryData.getQosPolicyGroup(), qosPolicyGroupviewId);
    }

    @ApiModelProperty(value = "The type of disks backing this storage object", required = true)
    public String getDiskType() {
        String diskType = volumeInventoryData.getDiskType();
        // A null disk type is replaced by an empty string, so the property is never null.
        return ((diskType == null) ? "" : diskType);
    }

    @ApiModelProperty(value = "The user-defined performance threshold policy, or policies, that are active on this " +
            "storage object. Attribute: searchable, filterable", dataType = "List")
    @GridExportFormatter(formatterClass = ThresholdPolicyExportFieldFormatter.class)
    public List<ResourceObject> getPolicies() {
        List<ResourceObject> policyResourceObjects = new ArrayList<ResourceObject>();
        List<Long> policyIds = volumeInventoryData.getThresholdPolicyId();
        List<String> policyNames = volumeInventoryData.getThresholdPolicyName();
        // If either list is null, the result is an empty list rather than null.
        if (policyIds != null && policyNames != null) {
            for (int i = 0; i < policyIds.size(); i++) {
                // Ids and names are paired by index, so the name list has to line up with the id
                // list entry for entry.
                policyResourceObjects.add(new ResourceObject(policyIds.get(i), policyNames.get(i)));
            }
        }
        return policyResourceObjects;
    }

    @ApiModelProperty(value = "The type of the volume. Attribute: searchable, sortable, filterable. Possible values "
            , allowableValues = "FlexGroup, FlexVol", required = true)
    public String getVolumeType() {
        // This is the same derived style that drives the FlexGroup checks in getVolume.
        return volumeInventoryData.getDerivedStyle().getDisplayString();
    }

    @ApiModelProperty(value = "For FlexVol volumes, this is the average response time of the volume for all I/O requests,"
            + " expressed in milliseconds per operation. For FlexGroup volumes, this is the average latency of all "
            + "constituent volumes. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = LatencyExportFieldFormatter.class)
    public Float getLatency() {
        // Stored latency is in microseconds; for example, 2500 is returned as 2.5 milliseconds.
        return Unit.convert(volumeInventoryData.getLatency(), Unit.MICROSECOND, Unit.MILLISECOND);
    }

    @ApiModelProperty(value = "For FlexVol volumes, this is the number of input/output operations per second for the"
            + " volume. For FlexGroup volumes, this is the sum of IOPS for all constituent volumes. Attribute: " +
            "sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getIops() {
        return volumeInventoryData.getOps();
    }

    @ApiModelProperty(value = "For FlexVol volumes, this is the throughput on the volume, measured in megabytes per"
            + " second. For FlexGroup volumes, this is the sum of MBps for all constituent volumes. Attribute: " +
            "sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getMbps() {
        // The stored byte figure is rescaled to megabytes by Unit.convert; the IOPS value above is
        // passed through unconverted.
        return Unit.convert(volumeInventoryData.getData(), Unit.BYTE, Unit.MEGABYTE);
    }

    @ApiModelProperty(value = "The unused storage capacity of the volume, expressed in gigabytes. Attribute: sortable,"
            + " filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getAvailableCapacity() {
        // The cast to double selects the double form of Unit.convert, so the gigabyte figure keeps
        // its fraction.
        return Unit.convert((double) volumeInventoryData.getFreeCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }

    @ApiModelProperty(value = "The total storage capacity of the volume, expressed in gigabytes. " +
            " Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getTotalCapacity() {
        return Unit.convert((double) volumeInventoryData.getTotalCapacity(), Unit.BYTE, Unit.GIGABYTE);
    }

    @ApiModelProperty(value = "If this volume is deployed on a FabricPool aggregate, then this is the tiering policy set for that volume. Attribute: searchable, sortable, filterable", allowableValues = "NONE, AUTO, SNAPSHOT_ONLY, BACKUP")
    public String getTieringPolicy() {
        return volumeInventoryData.getTieringPolicy().getDisplayString();
    }

    @ApiModelProperty(value = "The amount of cold storage a volume contains.Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getColdData() {
        // Null cold data stays null instead of becoming zero, which is why this getter returns a
        // boxed Double.
        if (volumeInventoryData.getColdData() != null) {
            return Unit.convert((double) volumeInventoryData.getColdData().longValue(), Unit.BYTE, Unit.GIGABYTE);
        }
        return null;
    }

    @ApiModelProperty(value = "The cloud recommendation for the volume" +
            "Attribute: searchable, sortable, filterable", allowableValues = "LEARNING," +
            "NO_ACTION," +
            "TIER_TO_CLOUD_ZERO_STATS_NO_FP," +
            "TIER_TO_CLOUD_ZERO_STATS_FP, " +
            "TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_NO_AUTO, " +
            "TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_AUTO, " +
            "TIER_TO_CLOUD_COLD_DATA_DETECTED_FP_NO_AUTO")
    public String getCloudRecommendation() {
        // A missing recommendation is reported as an empty string rather than null.
        if (volumeInventoryData.getCloudRecommendation() == null) {
            return "";
        } else {
            return volumeInventoryData.getCloudRecommendation().getDisplayName();
        }
    }

    @ApiModelProperty(value = "The cloud recommendation data for the volume", required = true)
    public String getRecommendationData() {
        // Comes from the constructor, not from the wrapped data row.
        return capacityTierAnalysisRecommendation;
    }

    @ApiModelProperty(value = "Whether this volume has been inactive for the last 7 days", required = false)
    public String getZombie() {
        // The flag is emitted as the text True or False rather than as a JSON boolean.
        return volumeInventoryData.getZombie() ? "True" : "False";
    }

    @ApiModelProperty(value = "A fully qualified URL to System Manager (if supported by the cluster)", required = false)
    public String getSystemManagerUrl() {
        return this.systemManagerUrl;
    }

    @ApiModelProperty(value = "The time when the cloud recommendation was generated", required = false)
    public String getRecommendationGenerationTime() {
        return recommendationGenerationTime;
    }

    @ApiModelProperty(value = "For FlexVol volumes, this value is IOPS per terabyte (TB).", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Float getIopspertb() {
        // Passed through as stored, with no unit conversion.
        return volumeInventoryData.getOpsPerTB();
    }

    @ApiModelProperty(value = "What part of the volumes data is in the performance tier", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getPerfTierCapacity() {
        // Both tier capacities use the same byte-to-gigabyte conversion as the total and available
        // capacity, so the figures can be compared directly.
        return Unit.convert((double) volumeInventoryData.getPerfTierCapBytes(), Unit.BYTE, Unit.GIGABYTE);
    }

    @ApiModelProperty(value = "What part of the volumes data is in the cloud tier", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public double getCloudTierCapacity() {
        return Unit.convert((double) volumeInventoryData.getCloudTierCapBytes(), Unit.BYTE, Unit.GIGABYTE);
    }
}
