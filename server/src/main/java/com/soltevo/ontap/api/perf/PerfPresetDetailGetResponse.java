package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-preset-detail-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class PerfPresetDetailGetResponse implements APIResponse<PerfPresetDetailGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Comment for the preset.
     *
     * @optional
     */
    private String comment;
    /**
     * Expiration end date of the preset.
     *
     * @optional
     */
    private Long expirationEndDate;
    /**
     * Expiration length for the preset, between 5 and 1440.
     *
     * @optional
     */
    private Integer expirationLength;
    /**
     * Generation identifier of the preset.
     */
    private Long generationId;
    /**
     * Enables (true) or disables (false) a flag in the preset that indicates if the
     * contents of this preset will be archived or not.
     */
    private Boolean archiveEnabled;
    /**
     * Read-only flag that indicates if the preset cannot be modified or not.
     */
    private Boolean readOnly;
    /**
     * Unique name of the preset.
     */
    private String preset;
    /**
     * Information about each preset detail.
     */
    private List<PresetDetailInfo> presetDetailInfos;
    /**
     * Privilege level of the preset.
     *
     * @optional
     */
    private String privilege;
    /**
     * Unique identifier of the preset.
     */
    private String uuid;

    /**
     * Comment for the preset.
     *
     * @optional
     */
    @Output("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Comment for the preset.
     *
     * @optional
     */
    public PerfPresetDetailGetResponse withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Expiration end date of the preset.
     *
     * @optional
     */
    @Output("expiration-end-date")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setExpirationEndDate(Long expirationEndDate) {
        // @Range declares 0 to 2^32-1, which is beyond int's maximum, so the value is held in a
        // Long.
        this.expirationEndDate = expirationEndDate;
    }

    public Long getExpirationEndDate() {
        return expirationEndDate;
    }

    /**
     * Expiration end date of the preset.
     *
     * @optional
     */
    public PerfPresetDetailGetResponse withExpirationEndDate(Long expirationEndDate) {
        this.expirationEndDate = expirationEndDate;
        return this;
    }

    /**
     * Expiration length for the preset, between 5 and 1440.
     *
     * @optional
     */
    @Output("expiration-length")
    @Type("integer")
    @Optional
    @Range(min = "5", max = "1440")
    public void setExpirationLength(Integer expirationLength) {
        this.expirationLength = expirationLength;
    }

    public Integer getExpirationLength() {
        return expirationLength;
    }

    /**
     * Expiration length for the preset, between 5 and 1440.
     *
     * @optional
     */
    public PerfPresetDetailGetResponse withExpirationLength(Integer expirationLength) {
        this.expirationLength = expirationLength;
        return this;
    }

    /**
     * Generation identifier of the preset.
     */
    @Output("generation-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setGenerationId(Long generationId) {
        // Same unsigned 32-bit range as expirationEndDate, and it is also held in a Long. Unlike
        // that field it is not @Optional.
        this.generationId = generationId;
    }

    public Long getGenerationId() {
        return generationId;
    }

    /**
     * Generation identifier of the preset.
     */
    public PerfPresetDetailGetResponse withGenerationId(Long generationId) {
        this.generationId = generationId;
        return this;
    }

    /**
     * Enables (true) or disables (false) a flag in the preset that indicates if the
     * contents of this preset will be archived or not.
     */
    @Output("is-archive-enabled")
    @Type("boolean")
    public void setArchiveEnabled(Boolean archiveEnabled) {
        // Unlike the create request, this output is not marked @Optional. It is still a Boolean,
        // so it is null until it is set.
        this.archiveEnabled = archiveEnabled;
    }

    public Boolean isArchiveEnabled() {
        return archiveEnabled;
    }

    /**
     * Enables (true) or disables (false) a flag in the preset that indicates if the
     * contents of this preset will be archived or not.
     */
    public PerfPresetDetailGetResponse withArchiveEnabled(Boolean archiveEnabled) {
        this.archiveEnabled = archiveEnabled;
        return this;
    }

    /**
     * Read-only flag that indicates if the preset cannot be modified or not.
     */
    @Output("is-read-only")
    @Type("boolean")
    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Returns the Boolean wrapper, which is null if the reply never set it, so check before
     * unboxing.
     */
    public Boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Read-only flag that indicates if the preset cannot be modified or not.
     */
    public PerfPresetDetailGetResponse withReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    /**
     * Unique name of the preset.
     */
    @Output("preset")
    @Type("string")
    public void setPreset(String preset) {
        this.preset = preset;
    }

    public String getPreset() {
        return preset;
    }

    /**
     * Unique name of the preset.
     */
    public PerfPresetDetailGetResponse withPreset(String preset) {
        this.preset = preset;
        return this;
    }

    /**
     * Information about each preset detail.
     */
    @Output("preset-detail-infos")
    @Type("preset-detail-info[]")
    public void setPresetDetailInfos(List<PresetDetailInfo> presetDetailInfos) {
        // Stores the given list by reference and makes no copy.
        this.presetDetailInfos = presetDetailInfos;
    }

    public List<PresetDetailInfo> getPresetDetailInfos() {
        return presetDetailInfos;
    }

    /**
     * Information about each preset detail.
     */
    public PerfPresetDetailGetResponse withPresetDetailInfos(List<PresetDetailInfo> presetDetailInfos) {
        this.presetDetailInfos = presetDetailInfos;
        return this;
    }

    /**
     * Information about each preset detail.
     */
    public PerfPresetDetailGetResponse withPresetDetailInfos(PresetDetailInfo... presetDetailInfos) {
        // The varargs form wraps a new ArrayList, so the stored list can be resized, and calling
        // it with no arguments stores an empty list.
        this.presetDetailInfos = new ArrayList<PresetDetailInfo>(Arrays.asList(presetDetailInfos));
        return this;
    }

    /**
     * Privilege level of the preset.
     *
     * @optional
     */
    @Output("privilege")
    @Type("string")
    @Optional
    @Internable
    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getPrivilege() {
        return privilege;
    }

    /**
     * Privilege level of the preset.
     *
     * @optional
     */
    public PerfPresetDetailGetResponse withPrivilege(String privilege) {
        this.privilege = privilege;
        return this;
    }

    /**
     * Unique identifier of the preset.
     */
    @Output("uuid")
    @Type("uuid")
    public void setUuid(String uuid) {
        // Declared @Type("uuid") but held as a plain String. The setter does not check its format.
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Unique identifier of the preset.
     */
    public PerfPresetDetailGetResponse withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfPresetDetailGetResponse)) {
            return false;
        }
        PerfPresetDetailGetResponse rhs = (PerfPresetDetailGetResponse) obj;
        // All ten fields take part in equality, and the list is compared element by element using
        // PresetDetailInfo.equals.
        return new EqualsBuilder().append(comment, rhs.comment).append(expirationEndDate, rhs.expirationEndDate)
                .append(expirationLength, rhs.expirationLength).append(generationId, rhs.generationId)
                .append(archiveEnabled, rhs.archiveEnabled).append(readOnly, rhs.readOnly).append(preset, rhs.preset)
                .append(presetDetailInfos, rhs.presetDetailInfos).append(privilege, rhs.privilege)
                .append(uuid, rhs.uuid).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals. Keep the two field lists identical.
        return new HashCodeBuilder().append(comment).append(expirationEndDate).append(expirationLength)
                .append(generationId).append(archiveEnabled).append(readOnly).append(preset).append(presetDetailInfos)
                .append(privilege).append(uuid).toHashCode();
    }
}
