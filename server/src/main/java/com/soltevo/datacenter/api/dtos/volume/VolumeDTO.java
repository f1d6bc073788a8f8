/*
 * Converts a Volume model into the response shape that Jackson serializes, including nested
 * objects for space, autosize, QoS, SnapMirror protection and tiering. Callers go through
 * VolumeDTOBuilder.build, which returns null for a null volume and otherwise calls prepareDto.
 * prepareDto copies plain fields, turns the create time into an ISO 8601 string, maps state, type
 * and style strings to enums through OntapEnumConversionUtil, and converts each linked model into
 * a key, uuid and name object when present. Space, SnapMirror, Tiering and AutoSize are non-static
 * inner classes, so each instance is created through an existing VolumeDTO and holds a reference
 * to it.
 */
package com.soltevo.datacenter.api.dtos.volume;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Lists;
import com.soltevo.datacenter.api.dtos.util.ExportPolicyDTO;
import com.soltevo.datacenter.api.dtos.util.Nas;
import com.soltevo.datacenter.api.dtos.util.QOSPolicyDefDTO;
import com.soltevo.datacenter.api.utils.AutoSizeMode;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.datacenter.model.Volume;
import com.soltevo.datacenter.model.utilmodel.QOSPolicy;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;

public class VolumeDTO {

    private String key;
    private String uuid;
    private String name;
    private NestedObjectDTO cluster;
    /**
     * prepareDto sets this list on both branches, using an empty list when the model has no
     * aggregates, so it is never null for a built DTO.
     */
    private List<NestedObjectDTO> aggregates;
    @JsonProperty(value = "create_time")
    private String createTime;
    private String language;
    private AutoSize autosize;
    private QOSPolicyDefDTO qos;
    private VolumeType type;
    @JsonProperty(value = "snapshot_policy")
    private NestedObjectDTO snapshotPolicy;
    /**
     * The export policy is not a top-level field here; it is carried inside this Nas wrapper,
     * unlike QTreeDTO, which exposes export_policy directly.
     */
    @JsonProperty(value = "nas")
    private Nas nas;
    private Space space;
    private VolumeState state;
    private VolumeStyle style;
    private SnapMirror snapmirror;
    private Tiering tiering;
    private NestedObjectDTO svm;

    public static class VolumeDTOBuilder {
        public static VolumeDTO build(Volume volume) {
            return (volume != null) ? VolumeDTO.prepareDto(volume) : null;
        }
    }

    /**
     * Assumes a non-null volume, which build checks. Each step sets a different field, so their
     * order does not change the result; fields whose source model is absent, such as cluster or
     * qos, stay null.
     */
    private static VolumeDTO prepareDto(Volume volume) {
        VolumeDTO volumeDTO = new VolumeDTO();

        volumeDTO.setKey(volume.getKey());
        volumeDTO.setName(volume.getName());
        volumeDTO.setUuid(volume.getUuid());
        volumeDTO.setLanguage(volume.getLanguage());

        volumeDTO.setCreateTime(DateUtil.convertDateToISO8601(volume.getCreateTime()));
        // fromOntapValue is given the enum class and the raw string from the model, and returns
        // the matching constant of that enum; type and style below work the same way.
        volumeDTO.setState(OntapEnumConversionUtil.fromOntapValue(VolumeState.class, volume.getState()));
        volumeDTO.setType(OntapEnumConversionUtil.fromOntapValue(VolumeType.class, volume.getType()));
        // The three space values are converted with Long.valueOf and passed in the constructor's
        // order of size, available, used; swapping arguments would swap the JSON size, available
        // and used values.
        volumeDTO.setSpace(volumeDTO.new Space(Long.valueOf(volume.getSpaceSize()),
                Long.valueOf(volume.getSpaceAvailable()), Long.valueOf(volume.getSpaceUsed())));
        // AutoSize normalizes the raw mode through AutoSizeMode in its constructor, while the
        // maximum is stored as given.
        volumeDTO.setAutosize(volumeDTO.new AutoSize(volume.getAutosizeMode(), volume.getAutosizeMaximum()));
        NestedObjectModel cluster = volume.getCluster();
        NestedObjectModel snapShotPolicy = volume.getSnapShotPolicy();
        NestedObjectModel svm = volume.getSvm();
        QOSPolicy qosPolicy = volume.getQosPolicy();
        NestedObjectModel exportPolicy = volume.getExportPolicy();

        if (cluster != null) {
            NestedObjectDTO clusterDto = new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName());
            volumeDTO.setCluster(clusterDto);
        }
        if (snapShotPolicy != null) {
            // Only the key and name of the snapshot policy are carried; the uuid slot is passed
            // null even when the model has one.
            NestedObjectDTO snapshotPolicy = new NestedObjectDTO(snapShotPolicy.getResourceKey(), null, snapShotPolicy.getName());
            volumeDTO.setSnapshotPolicy(snapshotPolicy);
        }
        if (exportPolicy != null) {
            // The export policy is nested as a Nas holding an ExportPolicyDTO, so when the model
            // has none, nas stays null instead of holding an empty policy.
            volumeDTO.setNas(new Nas(new ExportPolicyDTO(exportPolicy.getResourceKey(), exportPolicy.getUuid(), exportPolicy.getName())));
        }
        if (svm != null) {
            NestedObjectDTO svmMap = new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName());
            volumeDTO.setSvm(svmMap);
        }
        // Each aggregate becomes a NestedObjectDTO in the order the model's collection yields it;
        // a null collection gives an empty list, so a volume with no aggregate data shows []
        // rather than null.
        if (volume.getAggregates() != null) {
            List<NestedObjectDTO> aggregateList = Lists.newArrayList();
            volume.getAggregates().forEach(aggr -> aggregateList.add(new NestedObjectDTO(aggr.getResourceKey(), aggr.getUuid(), aggr.getName())));
            volumeDTO.setAggregates(aggregateList);
        } else {
            volumeDTO.setAggregates(Lists.newArrayList());
        }
        // The QoS policy is built only when the volume has one. Each throughput limit goes through
        // DataCenterUtil.getQoSThroughput with a unit label, IOPS or MB/s, before being stored on
        // the inner policy.
        if (qosPolicy != null) {
            QOSPolicyDefDTO.QosPolicy qosPolicyDefDTO = new QOSPolicyDefDTO.QosPolicy();
            qosPolicyDefDTO.setResourceKey(qosPolicy.getResourceKey());
            qosPolicyDefDTO.setQosPolicyName(qosPolicy.getQosPolicyName());
            qosPolicyDefDTO.setUuid(qosPolicy.getUuid());
            qosPolicyDefDTO.setMaxThroughputIops(DataCenterUtil.getQoSThroughput(qosPolicy.getMaxThroughputIops(), "IOPS"));
            qosPolicyDefDTO.setMaxThroughputmbps(DataCenterUtil.getQoSThroughput(qosPolicy.getMaxThroughputIops(), "MB/s"));
            qosPolicyDefDTO.setMinThroughputIops(DataCenterUtil.getQoSThroughput(qosPolicy.getMinThroughputIops(), "IOPS"));
            //Since the JSON Property is expected to be policy
            QOSPolicyDefDTO qosPolicyDto = new QOSPolicyDefDTO();
            qosPolicyDto.setPolicy(qosPolicyDefDTO);
            volumeDTO.setQos(qosPolicyDto);
        }

        volumeDTO.setStyle(OntapEnumConversionUtil.fromOntapValue(VolumeStyle.class, volume.getStyle()));
        // isSnapmirrorSource becomes the is_protected flag of the snapmirror object.
        volumeDTO.setSnapmirror(volumeDTO.new SnapMirror(volume.isSnapmirrorSource()));
        // The tiering policy string is passed through unchanged, so a null policy gives a tiering
        // object whose policy is null, not a missing tiering object.
        volumeDTO.setTiering(volumeDTO.new Tiering(volume.getTieringPolicy()));

        return volumeDTO;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NestedObjectDTO getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectDTO cluster) {
        this.cluster = cluster;
    }

    public List<NestedObjectDTO> getAggregates() {
        return aggregates;
    }

    public void setAggregates(List<NestedObjectDTO> aggregates) {
        this.aggregates = aggregates;
    }

    public QOSPolicyDefDTO getQos() {
        return qos;
    }

    public void setQos(QOSPolicyDefDTO qos) {
        this.qos = qos;
    }

    public NestedObjectDTO getSnapshotPolicy() {
        return snapshotPolicy;
    }

    public void setSnapshotPolicy(NestedObjectDTO snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }

    public NestedObjectDTO getSvm() {
        return svm;
    }

    public void setSvm(NestedObjectDTO svm) {
        this.svm = svm;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Space getSpace() {
        return space;
    }

    public void setSpace(Space space) {
        this.space = space;
    }

    public VolumeType getType() {
        return type;
    }

    public void setType(VolumeType type) {
        this.type = type;
    }

    public VolumeState getState() {
        return state;
    }

    public void setState(VolumeState state) {
        this.state = state;
    }

    public VolumeStyle getStyle() {
        return style;
    }

    public void setStyle(VolumeStyle style) {
        this.style = style;
    }

    public SnapMirror getSnapmirror() {
        return snapmirror;
    }

    public void setSnapmirror(SnapMirror snapmirror) {
        this.snapmirror = snapmirror;
    }

    public Tiering getTiering() {
        return tiering;
    }

    public void setTiering(Tiering tiering) {
        this.tiering = tiering;
    }

    public AutoSize getAutosize() {
        return autosize;
    }

    public void setAutosize(AutoSize autosize) {
        this.autosize = autosize;
    }

    public Nas getNas() {
        return nas;
    }

    public void setNas(Nas nas) {
        this.nas = nas;
    }

    /**
     * JSON names are size, available and used; the constructor takes them in the order total size,
     * available, used, which differs from the field order.
     */
    class Space {
        @JsonProperty("available")
        private Long sizeAvailable;
        @JsonProperty("size")
        private Long size;
        @JsonProperty("used")
        private Long sizeUsed;

        Space() {
        }

        Space(Long sizeTotal, Long sizeAvailable, Long sizeUsed) {
            this.size = sizeTotal;
            this.sizeAvailable = sizeAvailable;
            this.sizeUsed = sizeUsed;
        }

        public Long getSizeAvailable() {
            return sizeAvailable;
        }

        public void setSizeAvailable(Long sizeAvailable) {
            this.sizeAvailable = sizeAvailable;
        }

        public Long getSize() {
            return size;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public Long getSizeUsed() {
            return sizeUsed;
        }

        public void setSizeUsed(Long sizeUsed) {
            this.sizeUsed = sizeUsed;
        }
    }

    class SnapMirror {

        /**
         * Written as is_protected; as a primitive boolean it is false unless set true, never null.
         */
        @JsonProperty(value = "is_protected")
        private boolean dataProtected;

        SnapMirror(boolean dataProtected) {
            this.dataProtected = dataProtected;
        }

        public boolean isDataProtected() {
            return dataProtected;
        }

        public void setDataProtected(boolean dataProtected) {
            this.dataProtected = dataProtected;
        }

    }

    class Tiering {
        @JsonProperty("policy")
        private String policy;

        Tiering(String policy) {
            this.policy = policy;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }
    }

    /**
     * mode and maximum carry no JsonProperty annotation, so their JSON names come from getMode and
     * getMaximum.
     */
    class AutoSize {
        private String mode;
        private Long maximum;

        AutoSize(String mode, Long maximum) {
            this.mode = AutoSizeMode.getAutoSizeMode(mode);
            this.maximum = maximum;
        }

        public String getMode() {
            return mode;
        }

        /**
         * Stores the string as given, without the AutoSizeMode mapping that the constructor
         * applies.
         */
        public void setMode(String mode) {
            this.mode = mode;
        }

        public Long getMaximum() {
            return maximum;
        }

        public void setMaximum(Long maximum) {
            this.maximum = maximum;
        }
    }

}
