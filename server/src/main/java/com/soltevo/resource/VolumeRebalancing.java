package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Volume rebalancing
 */
public class VolumeRebalancing implements Serializable  {
    /** 
     * The current type of this class.
     */
    public static Class naSchema = VolumeRebalancing.class;
    /** 
     * The VolumeRebalancing state
     */
    public enum StateEnum {
        /**
         * Gson writes the lowercase value and reads either the lowercase or the uppercase
         * spelling, so "PAUSED" and "paused" both deserialize to PAUSED.
         */
        @SerializedName(value="not_running",alternate="NOT_RUNNING")
        NOT_RUNNING("not_running"),
        
        @SerializedName(value="starting",alternate="STARTING")
        STARTING("starting"),
        
        @SerializedName(value="rebalancing",alternate="REBALANCING")
        REBALANCING("rebalancing"),
        
        @SerializedName(value="paused",alternate="PAUSED")
        PAUSED("paused"),
        
        @SerializedName(value="stopping",alternate="STOPPING")
        STOPPING("stopping"),
        
        @SerializedName(value="idle",alternate="IDLE")
        IDLE("idle"),
        
        @SerializedName(value="scanning",alternate="SCANNING")
        SCANNING("scanning"),
        
        @SerializedName(value="rebalancing_source",alternate="REBALANCING_SOURCE")
        REBALANCING_SOURCE("rebalancing_source"),
        
        @SerializedName(value="rebalancing_dest",alternate="REBALANCING_DEST")
        REBALANCING_DEST("rebalancing_dest"),
        
        @SerializedName(value="unknown",alternate="UNKNOWN")
        UNKNOWN("unknown");

        /**
         * The wire value that is sent and matched by fromValue. It is fixed per constant by its
         * constructor.
         */
        private String value;

        StateEnum(String value) {
          this.value = value;
        }

        public String getValue() {
          return value;
        }

        /**
         * This returns the lowercase wire value, such as "rebalancing_dest", not the constant
         * name, so string output matches the JSON form.
         */
        @Override
        public String toString() {
          return String.valueOf(value);
        }

        /**
         * This is a case-sensitive lookup against the lowercase wire values only. "paused" gives
         * PAUSED, but "PAUSED", any unlisted text and null all give null. Callers must handle the
         * null result.
         */
        public static StateEnum fromValue(String text) {
          for (StateEnum b : StateEnum.values()) {
            // String.valueOf on the left keeps the comparison free of a NullPointerException, and
            // equals(null) is simply false.
            if(String.valueOf(b.value).equals(text)){
              return b;
            }
          }
          return null;
        }
    }

    /**
     * The _links, dataMoved and the other report-style fields below carry only deserialize = true.
     * Gson's serialize flag defaults to true, so the flag here does not stop them from being
     * written. They are left out of the postable and patchable lists instead.
     */
    @Expose(deserialize = true)
    @SerializedName("_links")
    private SelfLink links;

    @Expose(deserialize = true)
    @SerializedName("data_moved")
    private Long dataMoved;

    /**
     * The engine field is the only field listed as postable. It is also patchable.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("engine")
    private VolumeRebalancingEngine engine;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("exclude_snapshots")
    private Boolean excludeSnapshots;

    @Expose(deserialize = true)
    @SerializedName("imbalance_percent")
    private Long imbalancePercent;

    @Expose(deserialize = true)
    @SerializedName("imbalance_size")
    private Long imbalanceSize;

    @Expose(deserialize = true)
    @SerializedName("max_constituent_imbalance_percent")
    private Long maxConstituentImbalancePercent;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("max_file_moves")
    private Long maxFileMoves;

    /**
     * This holds an ISO 8601 duration string, for example "PT1H30M". It is kept as text and is not
     * parsed or checked here.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("max_runtime")
    private String maxRuntime;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("max_threshold")
    private Long maxThreshold;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("min_file_size")
    private Long minFileSize;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("min_threshold")
    private Long minThreshold;

    /**
     * This may be null when the response has no notices. addNoticesItem creates the list on first
     * use.
     */
    @Expose(deserialize = true)
    @SerializedName("notices")
    private List<Error> notices;

    @Expose(deserialize = true)
    @SerializedName("runtime")
    private String runtime;

    @Expose(deserialize = true)
    @SerializedName("start_time")
    private String startTime;

    /**
     * On a PATCH, only a move to IDLE is described as valid. The enum itself accepts any constant.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("state")
    private StateEnum state;

    @Expose(deserialize = true)
    @SerializedName("stop_time")
    private String stopTime;

    @Expose(deserialize = true)
    @SerializedName("target_used")
    private Long targetUsed;

    @Expose(deserialize = true)
    @SerializedName("used_for_imbalance")
    private Long usedForImbalance;

    public VolumeRebalancing() {
    }

    /**
     * List the gettable fields for this resource.
     *
     */
    protected List<String> getGettableField() {
        // These are the Java field names, not the JSON names, so "links" here stands for "_links"
        // on the wire. All nineteen fields are listed, so this list must grow with every new
        // field.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("dataMoved");
        gettableFields.add("engine");
        gettableFields.add("excludeSnapshots");
        gettableFields.add("imbalancePercent");
        gettableFields.add("imbalanceSize");
        gettableFields.add("maxConstituentImbalancePercent");
        gettableFields.add("maxFileMoves");
        gettableFields.add("maxRuntime");
        gettableFields.add("maxThreshold");
        gettableFields.add("minFileSize");
        gettableFields.add("minThreshold");
        gettableFields.add("notices");
        gettableFields.add("runtime");
        gettableFields.add("startTime");
        gettableFields.add("state");
        gettableFields.add("stopTime");
        gettableFields.add("targetUsed");
        gettableFields.add("usedForImbalance");
        return gettableFields;
    }

    /**
     * List the postable fields for this resource.
     *
     */
    protected List<String> getPostableField() {
        // Only engine may be sent when creating. Every other field is either reported by the
        // server or only changeable through PATCH.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("engine");
        return postableFields;
    }

    /**
     * List the patchable fields for this resource.
     *
     */
    protected List<String> getPatchableField() {
        // These eight fields can be changed after creation. Fields such as dataMoved, runtime and
        // the imbalance values are absent because the server reports them.
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("engine");
        patchableFields.add("excludeSnapshots");
        patchableFields.add("maxFileMoves");
        patchableFields.add("maxRuntime");
        patchableFields.add("maxThreshold");
        patchableFields.add("minFileSize");
        patchableFields.add("minThreshold");
        patchableFields.add("state");
        return patchableFields;
    }

    /**
     * A generic link.
     *
     */
    public VolumeRebalancing withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * A generic link.
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }
  
    /**
     * A generic link.
     *
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * The amount of data (bytes) that has been moved for an active rebalancing operation. A value of zero will be returned when there is no rebalancing operation executing, or a rebalancing operation was just started.
     *
     */
    public VolumeRebalancing withDataMoved(Long dataMoved) {
        this.dataMoved = dataMoved;
        return this;
    }

    /**
     * The amount of data (bytes) that has been moved for an active rebalancing operation. A value of zero will be returned when there is no rebalancing operation executing, or a rebalancing operation was just started.
     *
     * @return dataMoved
     */
    public Long getDataMoved() {
        return dataMoved;
    }
  
    /**
     * The amount of data (bytes) that has been moved for an active rebalancing operation. A value of zero will be returned when there is no rebalancing operation executing, or a rebalancing operation was just started.
     *
     */
    public void setDataMoved(Long dataMoved) {
        this.dataMoved = dataMoved;
    }

    /**
     * Specifies the controlling parameters for the FlexGroup volume rebalancing execution engine. Supports POST, PATCH, and GET methods.
     *
     */
    public VolumeRebalancing withEngine(VolumeRebalancingEngine engine) {
        this.engine = engine;
        return this;
    }

    /**
     * Specifies the controlling parameters for the FlexGroup volume rebalancing execution engine. Supports POST, PATCH, and GET methods.
     *
     * @return engine
     */
    public VolumeRebalancingEngine getEngine() {
        return engine;
    }
  
    /**
     * Specifies the controlling parameters for the FlexGroup volume rebalancing execution engine. Supports POST, PATCH, and GET methods.
     *
     */
    public void setEngine(VolumeRebalancingEngine engine) {
        this.engine = engine;
    }

    /**
     * Exclude snapshots of the FlexGroup.
     *
     */
    public VolumeRebalancing withExcludeSnapshots(Boolean excludeSnapshots) {
        // This uses a boxed Boolean, so null means the flag was not given, which differs from
        // false.
        this.excludeSnapshots = excludeSnapshots;
        return this;
    }

    /**
     * Exclude snapshots of the FlexGroup.
     *
     * @return excludeSnapshots
     */
    public Boolean isExcludeSnapshots() {
        return excludeSnapshots;
    }
  
    /**
     * Exclude snapshots of the FlexGroup.
     *
     */
    public void setExcludeSnapshots(Boolean excludeSnapshots) {
        this.excludeSnapshots = excludeSnapshots;
    }

    /**
     * The overall amount of imbalance in percent by which the FlexGroup volume data is unevenly spread across the associated aggregates. This value is based on imbalance_size when used-space values are available on both source and destination aggregates. Otherwise, the value is based on target_used. The value is a ratio of imbalance_size divided by the size of the FlexGroup volume. A value of 5% means that the FlexGroup volume is unevenly spread across the aggregates by 5%. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public VolumeRebalancing withImbalancePercent(Long imbalancePercent) {
        // This is a whole-number percent. For example, an imbalanceSize of 50 GB on a 1000 GB
        // volume reads as 5.
        this.imbalancePercent = imbalancePercent;
        return this;
    }

    /**
     * The overall amount of imbalance in percent by which the FlexGroup volume data is unevenly spread across the associated aggregates. This value is based on imbalance_size when used-space values are available on both source and destination aggregates. Otherwise, the value is based on target_used. The value is a ratio of imbalance_size divided by the size of the FlexGroup volume. A value of 5% means that the FlexGroup volume is unevenly spread across the aggregates by 5%. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     * @return imbalancePercent
     */
    public Long getImbalancePercent() {
        return imbalancePercent;
    }
  
    /**
     * The overall amount of imbalance in percent by which the FlexGroup volume data is unevenly spread across the associated aggregates. This value is based on imbalance_size when used-space values are available on both source and destination aggregates. Otherwise, the value is based on target_used. The value is a ratio of imbalance_size divided by the size of the FlexGroup volume. A value of 5% means that the FlexGroup volume is unevenly spread across the aggregates by 5%. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public void setImbalancePercent(Long imbalancePercent) {
        this.imbalancePercent = imbalancePercent;
    }

    /**
     * The overall amount of the imbalance in bytes by which the FlexGroup volume is unevenly spread across the associated aggregates. This value is based on used space for all aggregates. If the used space is not available for any aggregate containing volume constituents, this value will be 0. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public VolumeRebalancing withImbalanceSize(Long imbalanceSize) {
        this.imbalanceSize = imbalanceSize;
        return this;
    }

    /**
     * The overall amount of the imbalance in bytes by which the FlexGroup volume is unevenly spread across the associated aggregates. This value is based on used space for all aggregates. If the used space is not available for any aggregate containing volume constituents, this value will be 0. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     * @return imbalanceSize
     */
    public Long getImbalanceSize() {
        return imbalanceSize;
    }
  
    /**
     * The overall amount of the imbalance in bytes by which the FlexGroup volume is unevenly spread across the associated aggregates. This value is based on used space for all aggregates. If the used space is not available for any aggregate containing volume constituents, this value will be 0. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public void setImbalanceSize(Long imbalanceSize) {
        this.imbalanceSize = imbalanceSize;
    }

    /**
     * The maximum amount imbalance percentage across all of the FlexGroup volume constituents. This value is the maximum of the imbalance percent of each individual constituent. The value is a ratio of the constituent imbalance size divided by the size of that given constituent. A value of 5% means that one, or more, of the FlexGroup volume constituents are unevenly spread across the associated aggregates by 5%. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public VolumeRebalancing withMaxConstituentImbalancePercent(Long maxConstituentImbalancePercent) {
        this.maxConstituentImbalancePercent = maxConstituentImbalancePercent;
        return this;
    }

    /**
     * The maximum amount imbalance percentage across all of the FlexGroup volume constituents. This value is the maximum of the imbalance percent of each individual constituent. The value is a ratio of the constituent imbalance size divided by the size of that given constituent. A value of 5% means that one, or more, of the FlexGroup volume constituents are unevenly spread across the associated aggregates by 5%. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     * @return maxConstituentImbalancePercent
     */
    public Long getMaxConstituentImbalancePercent() {
        return maxConstituentImbalancePercent;
    }
  
    /**
     * The maximum amount imbalance percentage across all of the FlexGroup volume constituents. This value is the maximum of the imbalance percent of each individual constituent. The value is a ratio of the constituent imbalance size divided by the size of that given constituent. A value of 5% means that one, or more, of the FlexGroup volume constituents are unevenly spread across the associated aggregates by 5%. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public void setMaxConstituentImbalancePercent(Long maxConstituentImbalancePercent) {
        this.maxConstituentImbalancePercent = maxConstituentImbalancePercent;
    }

    /**
     * The maximum number of files to move for each rebalancing operation per constituent.
     *
     */
    public VolumeRebalancing withMaxFileMoves(Long maxFileMoves) {
        this.maxFileMoves = maxFileMoves;
        return this;
    }

    /**
     * The maximum number of files to move for each rebalancing operation per constituent.
     *
     * @return maxFileMoves
     */
    public Long getMaxFileMoves() {
        return maxFileMoves;
    }
  
    /**
     * The maximum number of files to move for each rebalancing operation per constituent.
     *
     */
    public void setMaxFileMoves(Long maxFileMoves) {
        this.maxFileMoves = maxFileMoves;
    }

    /**
     * Specifies the maximum runtime duration for the rebalancing operation. Specifies the maximum time, in ISO 8601 duration format, to run rebalancing.
     *
     */
    public VolumeRebalancing withMaxRuntime(String maxRuntime) {
        this.maxRuntime = maxRuntime;
        return this;
    }

    /**
     * Specifies the maximum runtime duration for the rebalancing operation. Specifies the maximum time, in ISO 8601 duration format, to run rebalancing.
     *
     * @return maxRuntime
     */
    public String getMaxRuntime() {
        return maxRuntime;
    }
  
    /**
     * Specifies the maximum runtime duration for the rebalancing operation. Specifies the maximum time, in ISO 8601 duration format, to run rebalancing.
     *
     */
    public void setMaxRuntime(String maxRuntime) {
        this.maxRuntime = maxRuntime;
    }

    /**
     * The upper threshold for the moved file size in bytes. If a file exceeds this size, it is not moved.
     *
     */
    public VolumeRebalancing withMaxThreshold(Long maxThreshold) {
        // Together with minThreshold, this sets the size band for moves. A file above maxThreshold
        // bytes is never moved, and a file below minThreshold bytes is always moved.
        this.maxThreshold = maxThreshold;
        return this;
    }

    /**
     * The upper threshold for the moved file size in bytes. If a file exceeds this size, it is not moved.
     *
     * @return maxThreshold
     */
    public Long getMaxThreshold() {
        return maxThreshold;
    }
  
    /**
     * The upper threshold for the moved file size in bytes. If a file exceeds this size, it is not moved.
     *
     */
    public void setMaxThreshold(Long maxThreshold) {
        this.maxThreshold = maxThreshold;
    }

    /**
     * The minimum file size for a file move in bytes. Files less than this size are moved during the rebalancing.
     *
     */
    public VolumeRebalancing withMinFileSize(Long minFileSize) {
        this.minFileSize = minFileSize;
        return this;
    }

    /**
     * The minimum file size for a file move in bytes. Files less than this size are moved during the rebalancing.
     *
     * @return minFileSize
     */
    public Long getMinFileSize() {
        return minFileSize;
    }
  
    /**
     * The minimum file size for a file move in bytes. Files less than this size are moved during the rebalancing.
     *
     */
    public void setMinFileSize(Long minFileSize) {
        this.minFileSize = minFileSize;
    }

    /**
     * The lower threshold for the moved file size in bytes. Below this size, a file is unconditionally moved.
     *
     */
    public VolumeRebalancing withMinThreshold(Long minThreshold) {
        this.minThreshold = minThreshold;
        return this;
    }

    /**
     * The lower threshold for the moved file size in bytes. Below this size, a file is unconditionally moved.
     *
     * @return minThreshold
     */
    public Long getMinThreshold() {
        return minThreshold;
    }
  
    /**
     * The lower threshold for the moved file size in bytes. Below this size, a file is unconditionally moved.
     *
     */
    public void setMinThreshold(Long minThreshold) {
        this.minThreshold = minThreshold;
    }

    /**
     * The volume rebalance notices for the recommender execution.
     *
     * @param noticesItem
     */
    public VolumeRebalancing addNoticesItem(Error noticesItem) {
        // The list is created lazily, so a freshly built or deserialized object with no notices
        // still accepts items. Duplicates and null items are appended as given.
        if (this.notices == null) {
            this.notices = new ArrayList<>();
        }
        this.notices.add(noticesItem);
        return this;
    }
  
    /**
     * The volume rebalance notices for the recommender execution.
     *
     */
    public VolumeRebalancing withNotices(List<Error> notices) {
        // This stores the caller's list itself. Later changes to that list, or calls to
        // addNoticesItem, are visible on both sides.
        this.notices = notices;
        return this;
    }

    /**
     * The volume rebalance notices for the recommender execution.
     *
     * @return notices
     */
    public List<Error> getNotices() {
        return notices;
    }
  
    /**
     * The volume rebalance notices for the recommender execution.
     *
     */
    public void setNotices(List<Error> notices) {
        this.notices = notices;
    }

    /**
     * The earlier runtime duration of any active rebalancing operation, in ISO 8601 duration format. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public VolumeRebalancing withRuntime(String runtime) {
        this.runtime = runtime;
        return this;
    }

    /**
     * The earlier runtime duration of any active rebalancing operation, in ISO 8601 duration format. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     * @return runtime
     */
    public String getRuntime() {
        return runtime;
    }
  
    /**
     * The earlier runtime duration of any active rebalancing operation, in ISO 8601 duration format. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    /**
     * The time the rebalancing operation was started, using ISO-8601 format.
     *
     */
    public VolumeRebalancing withStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * The time the rebalancing operation was started, using ISO-8601 format.
     *
     * @return startTime
     */
    public String getStartTime() {
        return startTime;
    }
  
    /**
     * The time the rebalancing operation was started, using ISO-8601 format.
     *
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Specifies the overall rebalancing state. When PATCHing a rebalancing operation, only a transition to the 'idle' state is valid.
     *
     */
    public VolumeRebalancing withState(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * Specifies the overall rebalancing state. When PATCHing a rebalancing operation, only a transition to the 'idle' state is valid.
     *
     * @return state
     */
    public StateEnum getState() {
        return state;
    }
  
    /**
     * Specifies the overall rebalancing state. When PATCHing a rebalancing operation, only a transition to the 'idle' state is valid.
     *
     */
    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * The time the rebalancing operation finished, using ISO-8601 format. This element is not present when rebalancing is actively running.
     *
     */
    public VolumeRebalancing withStopTime(String stopTime) {
        this.stopTime = stopTime;
        return this;
    }

    /**
     * The time the rebalancing operation finished, using ISO-8601 format. This element is not present when rebalancing is actively running.
     *
     * @return stopTime
     */
    public String getStopTime() {
        return stopTime;
    }
  
    /**
     * The time the rebalancing operation finished, using ISO-8601 format. This element is not present when rebalancing is actively running.
     *
     */
    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * The amount of space (bytes) used by user data for the specified volume. This value is updated by the rebalancing scanner engine phase.
     *
     */
    public VolumeRebalancing withTargetUsed(Long targetUsed) {
        this.targetUsed = targetUsed;
        return this;
    }

    /**
     * The amount of space (bytes) used by user data for the specified volume. This value is updated by the rebalancing scanner engine phase.
     *
     * @return targetUsed
     */
    public Long getTargetUsed() {
        return targetUsed;
    }
  
    /**
     * The amount of space (bytes) used by user data for the specified volume. This value is updated by the rebalancing scanner engine phase.
     *
     */
    public void setTargetUsed(Long targetUsed) {
        this.targetUsed = targetUsed;
    }

    /**
     * The amount of imbalance in bytes by which the FlexGroup volume data is unevenly spread across the associated aggregates. This value is based on used space on each aggregate and available only when used space is available for each aggregate containing volume constituents. If the used space is not available for any aggregate containing volume constituents, this value is 0. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public VolumeRebalancing withUsedForImbalance(Long usedForImbalance) {
        this.usedForImbalance = usedForImbalance;
        return this;
    }

    /**
     * The amount of imbalance in bytes by which the FlexGroup volume data is unevenly spread across the associated aggregates. This value is based on used space on each aggregate and available only when used space is available for each aggregate containing volume constituents. If the used space is not available for any aggregate containing volume constituents, this value is 0. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     * @return usedForImbalance
     */
    public Long getUsedForImbalance() {
        return usedForImbalance;
    }
  
    /**
     * The amount of imbalance in bytes by which the FlexGroup volume data is unevenly spread across the associated aggregates. This value is based on used space on each aggregate and available only when used space is available for each aggregate containing volume constituents. If the used space is not available for any aggregate containing volume constituents, this value is 0. This value is returned from a GET request only when a rebalancing operation is executing.
     *
     */
    public void setUsedForImbalance(Long usedForImbalance) {
        this.usedForImbalance = usedForImbalance;
    }

    /**
     * This copies every field from resourceB onto resourceA, field by field. When resourceB is
     * null, the instanceof test fails and nothing is copied.
     */
    public static void copyFields(VolumeRebalancing resourceA, VolumeRebalancing resourceB) {
        if (resourceA == null) {
            resourceA = new VolumeRebalancing();
        }
        if (resourceA instanceof VolumeRebalancing && resourceB instanceof VolumeRebalancing) {
            VolumeRebalancing specificResourceA = resourceA;
            VolumeRebalancing specificResourceB = resourceB;
            // The nested copy runs first and updates resourceA's existing link object in place.
            // The next line then replaces that reference with resourceB's link object, so
            // afterwards both resources share resourceB's link.
            SelfLink.copyFields(specificResourceA.getLinks(),specificResourceB.getLinks());
            specificResourceA.setLinks(specificResourceB.getLinks());
            specificResourceA.setDataMoved(specificResourceB.getDataMoved());
            // This follows the same pattern as the links: engine data is first merged into
            // resourceA's current engine, then resourceA is pointed at resourceB's engine object.
            VolumeRebalancingEngine.copyFields(specificResourceA.getEngine(),specificResourceB.getEngine());
            specificResourceA.setEngine(specificResourceB.getEngine());
            specificResourceA.setExcludeSnapshots(specificResourceB.isExcludeSnapshots());
            specificResourceA.setImbalancePercent(specificResourceB.getImbalancePercent());
            specificResourceA.setImbalanceSize(specificResourceB.getImbalanceSize());
            specificResourceA.setMaxConstituentImbalancePercent(specificResourceB.getMaxConstituentImbalancePercent());
            specificResourceA.setMaxFileMoves(specificResourceB.getMaxFileMoves());
            specificResourceA.setMaxRuntime(specificResourceB.getMaxRuntime());
            specificResourceA.setMaxThreshold(specificResourceB.getMaxThreshold());
            specificResourceA.setMinFileSize(specificResourceB.getMinFileSize());
            specificResourceA.setMinThreshold(specificResourceB.getMinThreshold());
            // A fresh ArrayList is made here so that adding to or removing from resourceA's
            // notices does not change resourceB's list. The Error elements themselves are still
            // shared, and null stays null.
            specificResourceA.setNotices(specificResourceB.getNotices()==null?null:new ArrayList<>(specificResourceB.getNotices()));
            specificResourceA.setRuntime(specificResourceB.getRuntime());
            specificResourceA.setStartTime(specificResourceB.getStartTime());
            specificResourceA.setState(specificResourceB.getState());
            specificResourceA.setStopTime(specificResourceB.getStopTime());
            specificResourceA.setTargetUsed(specificResourceB.getTargetUsed());
            specificResourceA.setUsedForImbalance(specificResourceB.getUsedForImbalance());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a
        // VolumeRebalancing even when all its fields match. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VolumeRebalancing volumeRebalancing = (VolumeRebalancing) o;
        // Objects.equals treats two nulls as equal. notices is compared as a list, so the same
        // errors in a different order are not equal.
        return  Objects.equals(this.links, volumeRebalancing.links) &&
                Objects.equals(this.dataMoved, volumeRebalancing.dataMoved) &&
                Objects.equals(this.engine, volumeRebalancing.engine) &&
                Objects.equals(this.excludeSnapshots, volumeRebalancing.excludeSnapshots) &&
                Objects.equals(this.imbalancePercent, volumeRebalancing.imbalancePercent) &&
                Objects.equals(this.imbalanceSize, volumeRebalancing.imbalanceSize) &&
                Objects.equals(this.maxConstituentImbalancePercent, volumeRebalancing.maxConstituentImbalancePercent) &&
                Objects.equals(this.maxFileMoves, volumeRebalancing.maxFileMoves) &&
                Objects.equals(this.maxRuntime, volumeRebalancing.maxRuntime) &&
                Objects.equals(this.maxThreshold, volumeRebalancing.maxThreshold) &&
                Objects.equals(this.minFileSize, volumeRebalancing.minFileSize) &&
                Objects.equals(this.minThreshold, volumeRebalancing.minThreshold) &&
                Objects.equals(this.notices, volumeRebalancing.notices) &&
                Objects.equals(this.runtime, volumeRebalancing.runtime) &&
                Objects.equals(this.startTime, volumeRebalancing.startTime) &&
                Objects.equals(this.state, volumeRebalancing.state) &&
                Objects.equals(this.stopTime, volumeRebalancing.stopTime) &&
                Objects.equals(this.targetUsed, volumeRebalancing.targetUsed) &&
                Objects.equals(this.usedForImbalance, volumeRebalancing.usedForImbalance);
    }

    @Override
    public int hashCode() {
        // The field set here must match the one in equals so that equal objects hash alike. Any
        // field added to equals has to be added here too.
        return Objects.hash(
                links, 
                dataMoved, 
                engine, 
                excludeSnapshots, 
                imbalancePercent, 
                imbalanceSize, 
                maxConstituentImbalancePercent, 
                maxFileMoves, 
                maxRuntime, 
                maxThreshold, 
                minFileSize, 
                minThreshold, 
                notices, 
                runtime, 
                startTime, 
                state, 
                stopTime, 
                targetUsed, 
                usedForImbalance);
    }


    @Override
    public String toString() {
        // This produces one "name: value" line per field. Nested objects are indented through
        // toIndentedString, and null fields print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeRebalancing {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");        
        sb.append("    dataMoved: ").append(toIndentedString(dataMoved)).append("\n");        
        sb.append("    engine: ").append(toIndentedString(engine)).append("\n");        
        sb.append("    excludeSnapshots: ").append(toIndentedString(excludeSnapshots)).append("\n");        
        sb.append("    imbalancePercent: ").append(toIndentedString(imbalancePercent)).append("\n");        
        sb.append("    imbalanceSize: ").append(toIndentedString(imbalanceSize)).append("\n");        
        sb.append("    maxConstituentImbalancePercent: ").append(toIndentedString(maxConstituentImbalancePercent)).append("\n");        
        sb.append("    maxFileMoves: ").append(toIndentedString(maxFileMoves)).append("\n");        
        sb.append("    maxRuntime: ").append(toIndentedString(maxRuntime)).append("\n");        
        sb.append("    maxThreshold: ").append(toIndentedString(maxThreshold)).append("\n");        
        sb.append("    minFileSize: ").append(toIndentedString(minFileSize)).append("\n");        
        sb.append("    minThreshold: ").append(toIndentedString(minThreshold)).append("\n");        
        sb.append("    notices: ").append(toIndentedString(notices)).append("\n");        
        sb.append("    runtime: ").append(toIndentedString(runtime)).append("\n");        
        sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");        
        sb.append("    state: ").append(toIndentedString(state)).append("\n");        
        sb.append("    stopTime: ").append(toIndentedString(stopTime)).append("\n");        
        sb.append("    targetUsed: ").append(toIndentedString(targetUsed)).append("\n");        
        sb.append("    usedForImbalance: ").append(toIndentedString(usedForImbalance)).append("\n");        
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each newline in the nested text gains four spaces, so "a\nb" becomes "a\n    b". The
        // first line is left alone because it follows the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
