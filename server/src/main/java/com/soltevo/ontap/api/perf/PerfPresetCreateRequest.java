package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("perf-preset-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class PerfPresetCreateRequest implements APIRequest<PerfPresetCreateResponse>, Serializable {

    /**
     * Changing this value makes older serialized requests fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Comment for the preset.
     *
     * @optional
     */
    private String comment;
    /**
     * Expiration length for the preset, between 5 and 1440.
     *
     * @optional
     */
    private Integer expirationLength;
    /**
     * Enables (true) or disables (false) a flag in the preset that indicates if the
     * contents of this preset will be archived or not.
     *
     * @optional
     */
    private Boolean archiveEnabled;
    /**
     * Preset name.
     */
    private String preset;
    /**
     * Information about each preset detail.
     *
     * @optional
     */
    private List<PresetDetailInfo> presetDetailInfos;
    /**
     * Privilege level of the preset.
     *
     * @optional
     */
    private String privilege;

    /**
     * Comment for the preset.
     *
     * @optional
     */
    @Input("comment")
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
    public PerfPresetCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Expiration length for the preset, between 5 and 1440.
     *
     * @optional
     */
    @Input("expiration-length")
    @Type("integer")
    @Optional
    @Range(min = "5", max = "1440")
    public void setExpirationLength(Integer expirationLength) {
        // The 5 to 1440 bound is declared only through @Range. This setter stores whatever it
        // gets, including null or values outside that range.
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
    public PerfPresetCreateRequest withExpirationLength(Integer expirationLength) {
        this.expirationLength = expirationLength;
        return this;
    }

    /**
     * Enables (true) or disables (false) a flag in the preset that indicates if the
     * contents of this preset will be archived or not.
     *
     * @optional
     */
    @Input("is-archive-enabled")
    @Type("boolean")
    @Optional
    public void setArchiveEnabled(Boolean archiveEnabled) {
        this.archiveEnabled = archiveEnabled;
    }

    /**
     * Returns the Boolean wrapper, so an unset flag comes back as null. Unboxing the result
     * straight into a boolean would throw a NullPointerException.
     */
    public Boolean isArchiveEnabled() {
        return archiveEnabled;
    }

    /**
     * Enables (true) or disables (false) a flag in the preset that indicates if the
     * contents of this preset will be archived or not.
     *
     * @optional
     */
    public PerfPresetCreateRequest withArchiveEnabled(Boolean archiveEnabled) {
        this.archiveEnabled = archiveEnabled;
        return this;
    }

    /**
     * Preset name.
     */
    @Input("preset")
    @Type("string")
    public void setPreset(String preset) {
        // Preset is the one input without @Optional, so a request should always carry a name.
        this.preset = preset;
    }

    public String getPreset() {
        return preset;
    }

    /**
     * Preset name.
     */
    public PerfPresetCreateRequest withPreset(String preset) {
        this.preset = preset;
        return this;
    }

    /**
     * Information about each preset detail.
     *
     * @optional
     */
    @Input("preset-detail-infos")
    @Type("preset-detail-info[]")
    @Optional
    public void setPresetDetailInfos(List<PresetDetailInfo> presetDetailInfos) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes to that
        // list show up in this request.
        this.presetDetailInfos = presetDetailInfos;
    }

    public List<PresetDetailInfo> getPresetDetailInfos() {
        return presetDetailInfos;
    }

    /**
     * Information about each preset detail.
     *
     * @optional
     */
    public PerfPresetCreateRequest withPresetDetailInfos(List<PresetDetailInfo> presetDetailInfos) {
        this.presetDetailInfos = presetDetailInfos;
        return this;
    }

    /**
     * Information about each preset detail.
     *
     * @optional
     */
    public PerfPresetCreateRequest withPresetDetailInfos(PresetDetailInfo... presetDetailInfos) {
        // Copies the varargs into a new ArrayList, which can be resized, unlike the fixed-size
        // list from Arrays.asList. Calling it with no arguments gives an empty list, not null.
        this.presetDetailInfos = new ArrayList<PresetDetailInfo>(Arrays.asList(presetDetailInfos));
        return this;
    }

    /**
     * Privilege level of the preset.
     *
     * @optional
     */
    @Input("privilege")
    @Type("string")
    @Optional
    @Internable
    public void setPrivilege(String privilege) {
        // Marked @Internable, as the privilege field also is in the detail-get response.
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
    public PerfPresetCreateRequest withPrivilege(String privilege) {
        this.privilege = privilege;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfPresetCreateRequest)) {
            return false;
        }
        PerfPresetCreateRequest rhs = (PerfPresetCreateRequest) obj;
        // Compares all six fields, and two nulls count as equal. The list is compared element by
        // element, so it depends on PresetDetailInfo's own equals.
        return new EqualsBuilder().append(comment, rhs.comment).append(expirationLength, rhs.expirationLength)
                .append(archiveEnabled, rhs.archiveEnabled).append(preset, rhs.preset)
                .append(presetDetailInfos, rhs.presetDetailInfos).append(privilege, rhs.privilege).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, so objects that are equal get the same hash code.
        // Keep the two methods in step when adding a field.
        return new HashCodeBuilder().append(comment).append(expirationLength).append(archiveEnabled).append(preset)
                .append(presetDetailInfos).append(privilege).toHashCode();
    }
}
