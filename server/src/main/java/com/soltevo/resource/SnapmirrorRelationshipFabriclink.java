/*
 * Carries read-only status figures for a link between a source and a destination bucket: bucket
 * names, the role on each side, a pending task count, pulled and pushed byte counts, a status text
 * and a topology identifier. Gson maps each field to its snake_case JSON key, and the two nested
 * enums translate role strings such as "active_mirror" to constants. Every property appears in the
 * gettable list, while the postable and patchable lists are empty, so no property is listed for
 * create or update. copyFields, equals, hashCode and toString each walk the same nine fields in
 * declaration order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SnapmirrorRelationshipFabriclink implements Serializable {
	public static Class naSchema = SnapmirrorRelationshipFabriclink.class;

    @SerializedName("destination_bucket")
    @Expose
    private String destinationBucket;

    /**
     * Gson leaves this null when the JSON value matches none of the names the enum's annotations
     * declare.
     */
    @SerializedName("destination_role")
    @Expose
    private DestinationRoleEnum destinationRole;
    public enum DestinationRoleEnum {
        @SerializedName(value="active_mirror", alternate={"ACTIVE_MIRROR"}) ACTIVE_MIRROR("active_mirror"),
        @SerializedName(value="backup", alternate={"BACKUP"}) BACKUP("backup");
        /**
         * The wire string, also returned by getValue and toString, so printing BACKUP yields
         * "backup".
         */
        private String value;

        DestinationRoleEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and returns the first whose value equals text
         * exactly. The match is case-sensitive, so "backup" gives BACKUP but "BACKUP" gives null.
         * Unlike Enum.valueOf, it returns null for an unknown or null text instead of throwing.
         */
        public static DestinationRoleEnum fromValue(String text) {
            for (DestinationRoleEnum b : DestinationRoleEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Reached when no constant matches, so callers must check for null rather than catch
            // an exception.
            return null;
        }
    }

    /**
     * A boxed Long, so an absent count stays null and is distinct from zero; the two byte counts
     * below follow the same rule.
     */
    @SerializedName("pending_work_task_count")
    @Expose
    private Long pendingWorkTaskCount;

    @SerializedName("pull_byte_count")
    @Expose
    private Long pullByteCount;

    @SerializedName("push_byte_count")
    @Expose
    private Long pushByteCount;

    @SerializedName("source_bucket")
    @Expose
    private String sourceBucket;

    @SerializedName("source_role")
    @Expose
    private SourceRoleEnum sourceRole;
    /**
     * Has a single constant, so a source role that is set can only be active_mirror; Gson leaves
     * the field null for any other string.
     */
    public enum SourceRoleEnum {
        @SerializedName(value="active_mirror", alternate={"ACTIVE_MIRROR"}) ACTIVE_MIRROR("active_mirror");
        private String value;

        SourceRoleEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Uses the same exact, case-sensitive match as DestinationRoleEnum.fromValue; with one
         * constant, only "active_mirror" returns a non-null result.
         */
        public static SourceRoleEnum fromValue(String text) {
            for (SourceRoleEnum b : SourceRoleEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Kept as a plain String, so any status text in the JSON is stored as it arrives, unlike the
     * role fields, which accept only their enum strings.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("topology_uuid")
    @Expose
    private String topologyUuid;

    /**
     * Lists all nine properties by their Java names rather than JSON keys, so "pullByteCount"
     * stands for pull_byte_count.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("destinationBucket");
        gettableFields.add("destinationRole");
        gettableFields.add("pendingWorkTaskCount");
        gettableFields.add("pullByteCount");
        gettableFields.add("pushByteCount");
        gettableFields.add("sourceBucket");
        gettableFields.add("sourceRole");
        gettableFields.add("status");
        gettableFields.add("topologyUuid");
        return gettableFields;
    }

    /**
     * Returns a fresh empty list on each call, so no property is postable, and a caller that adds
     * to the list changes no shared state.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    /**
     * Also a fresh empty list, so no property is patchable.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     *
     * <b>destinationBucket :</b> The underlying destination bucket for the snapmirror relationship.
     *
     */
    public SnapmirrorRelationshipFabriclink withDestinationBucket(String destinationBucket) {
        this.destinationBucket = destinationBucket;
        return this;
    }

    /**
     *
     * The underlying destination bucket for the snapmirror relationship.
     *
     *
     * @return destinationBucket
     */
    public String getDestinationBucket() {
        return this.destinationBucket;
    }

    /**
     * The underlying destination bucket for the snapmirror relationship.
     *
     */
    public void setDestinationBucket(String destinationBucket) {
        this.destinationBucket = destinationBucket;
    }

    /**
     *
     * <b>destinationRole :</b> Destination role
     *
     */
    public SnapmirrorRelationshipFabriclink withDestinationRole(DestinationRoleEnum destinationRole) {
        this.destinationRole = destinationRole;
        return this;
    }

    /**
     *
     * Destination role
     *
     *
     * @return destinationRole
     */
    public DestinationRoleEnum getDestinationRole() {
        return this.destinationRole;
    }

    /**
     * Destination role
     *
     */
    public void setDestinationRole(DestinationRoleEnum destinationRole) {
        this.destinationRole = destinationRole;
    }

    /**
     *
     * <b>pendingWorkTaskCount :</b> Pending work task count for the snapmirror relationship.
     *
     */
    public SnapmirrorRelationshipFabriclink withPendingWorkTaskCount(Long pendingWorkTaskCount) {
        this.pendingWorkTaskCount = pendingWorkTaskCount;
        return this;
    }

    /**
     *
     * Pending work task count for the snapmirror relationship.
     *
     *
     * @return pendingWorkTaskCount
     */
    public Long getPendingWorkTaskCount() {
        // Null when the count was not supplied, so a caller unboxing it into a long must check
        // first.
        return this.pendingWorkTaskCount;
    }

    /**
     * Pending work task count for the snapmirror relationship.
     *
     */
    public void setPendingWorkTaskCount(Long pendingWorkTaskCount) {
        this.pendingWorkTaskCount = pendingWorkTaskCount;
    }

    /**
     *
     * <b>pullByteCount :</b> Pull byte count for the snapmirror relationship.
     *
     */
    public SnapmirrorRelationshipFabriclink withPullByteCount(Long pullByteCount) {
        this.pullByteCount = pullByteCount;
        return this;
    }

    /**
     *
     * Pull byte count for the snapmirror relationship.
     *
     *
     * @return pullByteCount
     */
    public Long getPullByteCount() {
        return this.pullByteCount;
    }

    /**
     * Pull byte count for the snapmirror relationship.
     *
     */
    public void setPullByteCount(Long pullByteCount) {
        this.pullByteCount = pullByteCount;
    }

    /**
     *
     * <b>pushByteCount :</b> Push byte count for the snapmirror relationship.
     *
     */
    public SnapmirrorRelationshipFabriclink withPushByteCount(Long pushByteCount) {
        this.pushByteCount = pushByteCount;
        return this;
    }

    /**
     *
     * Push byte count for the snapmirror relationship.
     *
     *
     * @return pushByteCount
     */
    public Long getPushByteCount() {
        return this.pushByteCount;
    }

    /**
     * Push byte count for the snapmirror relationship.
     *
     */
    public void setPushByteCount(Long pushByteCount) {
        this.pushByteCount = pushByteCount;
    }

    /**
     *
     * <b>sourceBucket :</b> The underlying source bucket for the snapmirror relationship.
     *
     */
    public SnapmirrorRelationshipFabriclink withSourceBucket(String sourceBucket) {
        this.sourceBucket = sourceBucket;
        return this;
    }

    /**
     *
     * The underlying source bucket for the snapmirror relationship.
     *
     *
     * @return sourceBucket
     */
    public String getSourceBucket() {
        return this.sourceBucket;
    }

    /**
     * The underlying source bucket for the snapmirror relationship.
     *
     */
    public void setSourceBucket(String sourceBucket) {
        this.sourceBucket = sourceBucket;
    }

    /**
     *
     * <b>sourceRole :</b> Source role
     *
     */
    public SnapmirrorRelationshipFabriclink withSourceRole(SourceRoleEnum sourceRole) {
        this.sourceRole = sourceRole;
        return this;
    }

    /**
     *
     * Source role
     *
     *
     * @return sourceRole
     */
    public SourceRoleEnum getSourceRole() {
        return this.sourceRole;
    }

    /**
     * Source role
     *
     */
    public void setSourceRole(SourceRoleEnum sourceRole) {
        this.sourceRole = sourceRole;
    }

    /**
     *
     * <b>status :</b> Status of the snapmirror relationship.
     *
     */
    public SnapmirrorRelationshipFabriclink withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     *
     * Status of the snapmirror relationship.
     *
     *
     * @return status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * Status of the snapmirror relationship.
     *
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * <b>topologyUuid :</b> Topology UUID for the snapmirror relationship.
     *
     */
    public SnapmirrorRelationshipFabriclink withTopologyUuid(String topologyUuid) {
        this.topologyUuid = topologyUuid;
        return this;
    }

    /**
     *
     * Topology UUID for the snapmirror relationship.
     *
     *
     * @return topologyUuid
     */
    public String getTopologyUuid() {
        return this.topologyUuid;
    }

    /**
     * Topology UUID for the snapmirror relationship.
     *
     */
    public void setTopologyUuid(String topologyUuid) {
        this.topologyUuid = topologyUuid;
    }


    /**
     * Copies all nine values from resourceB into resourceA through its setters. String, Long and
     * enum values are immutable, so sharing these references does not tie the two objects' later
     * changes together.
     */
    public static void copyFields(SnapmirrorRelationshipFabriclink resourceA, SnapmirrorRelationshipFabriclink resourceB){
        if (resourceA == null){
            resourceA = new SnapmirrorRelationshipFabriclink();
        }
        // A null resourceB makes the instanceof test false, so the call then copies nothing and
        // throws nothing.
        if (resourceA instanceof SnapmirrorRelationshipFabriclink && resourceB instanceof SnapmirrorRelationshipFabriclink) {
            SnapmirrorRelationshipFabriclink snapmirrorRelationshipFabriclinkA = resourceA;
            SnapmirrorRelationshipFabriclink snapmirrorRelationshipFabriclinkB = resourceB;
            snapmirrorRelationshipFabriclinkA.setDestinationBucket(snapmirrorRelationshipFabriclinkB.getDestinationBucket());
            snapmirrorRelationshipFabriclinkA.setDestinationRole(snapmirrorRelationshipFabriclinkB.getDestinationRole());
            snapmirrorRelationshipFabriclinkA.setPendingWorkTaskCount(snapmirrorRelationshipFabriclinkB.getPendingWorkTaskCount());
            snapmirrorRelationshipFabriclinkA.setPullByteCount(snapmirrorRelationshipFabriclinkB.getPullByteCount());
            snapmirrorRelationshipFabriclinkA.setPushByteCount(snapmirrorRelationshipFabriclinkB.getPushByteCount());
            snapmirrorRelationshipFabriclinkA.setSourceBucket(snapmirrorRelationshipFabriclinkB.getSourceBucket());
            snapmirrorRelationshipFabriclinkA.setSourceRole(snapmirrorRelationshipFabriclinkB.getSourceRole());
            snapmirrorRelationshipFabriclinkA.setStatus(snapmirrorRelationshipFabriclinkB.getStatus());
            snapmirrorRelationshipFabriclinkA.setTopologyUuid(snapmirrorRelationshipFabriclinkB.getTopologyUuid());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain SnapmirrorRelationshipFabriclink, and vice versa.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnapmirrorRelationshipFabriclink snapmirrorRelationshipFabriclink = (SnapmirrorRelationshipFabriclink) o;
        // Objects.equals treats two null fields as equal, so two freshly constructed instances
        // compare equal.
        return Objects.equals(this.destinationBucket, snapmirrorRelationshipFabriclink.destinationBucket) &&
            Objects.equals(this.destinationRole, snapmirrorRelationshipFabriclink.destinationRole) &&
            Objects.equals(this.pendingWorkTaskCount, snapmirrorRelationshipFabriclink.pendingWorkTaskCount) &&
            Objects.equals(this.pullByteCount, snapmirrorRelationshipFabriclink.pullByteCount) &&
            Objects.equals(this.pushByteCount, snapmirrorRelationshipFabriclink.pushByteCount) &&
            Objects.equals(this.sourceBucket, snapmirrorRelationshipFabriclink.sourceBucket) &&
            Objects.equals(this.sourceRole, snapmirrorRelationshipFabriclink.sourceRole) &&
            Objects.equals(this.status, snapmirrorRelationshipFabriclink.status) &&
            Objects.equals(this.topologyUuid, snapmirrorRelationshipFabriclink.topologyUuid) ;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hash(destinationBucket, destinationRole, pendingWorkTaskCount, pullByteCount, pushByteCount, sourceBucket, sourceRole, status, topologyUuid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnapmirrorRelationshipFabriclink {\n");

        sb.append("    destinationBucket: ").append(toIndentedString(destinationBucket)).append("\n");
        // An enum field prints through its overridden toString, so BACKUP appears as backup and
        // not as the constant name.
        sb.append("    destinationRole: ").append(toIndentedString(destinationRole)).append("\n");
        sb.append("    pendingWorkTaskCount: ").append(toIndentedString(pendingWorkTaskCount)).append("\n");
        sb.append("    pullByteCount: ").append(toIndentedString(pullByteCount)).append("\n");
        sb.append("    pushByteCount: ").append(toIndentedString(pushByteCount)).append("\n");
        sb.append("    sourceBucket: ").append(toIndentedString(sourceBucket)).append("\n");
        sb.append("    sourceRole: ").append(toIndentedString(sourceRole)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    topologyUuid: ").append(toIndentedString(topologyUuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so a nested multi-line value lines up
        // under its label; for example "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
