package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Check both HA-pair LUN and initiator-group settings, for
 * correctness of symmetry.
 * Note that this may take a large amount of real time, depending
 * on the numbers of
 * objects involved.  Note:  object counts of up to 16K total
 * configuration-objects are
 * supported.  The caller must be root.  Diagnostic API.
 *
 *
 *
 * */
@Api("lun-config-check-single-image-info")
@Status(StatusEnum.PUBLIC)
@Errno("EVDISK_ERROR_PARTNER_NOT_REACHABLE")
public class LunConfigCheckSingleImageInfoResponse implements APIResponse<LunConfigCheckSingleImageInfoRequest>, Serializable {

    /**
     * A fixed serial version keeps serialized responses compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null when no conflicts were reported; callers must check for it before iterating.
     */
    private List<ConflictingInitiatorInfo> conflictingInitiators;

    /**
     *
     * <p><strong>Note:</strong> This element is optional, and there may be multiple elements of this type.</p>
     *
     * @param conflictingInitiators
     *     <p>Possible values:</p>
     *     <ul>
     *         <li> [<strong>none</strong> If no conflicts exist,
     *                 this element is not returned]
     *     </ul>
     *
     */
    @Output("conflicting-initiators")
    @Type("conflicting-initiator-info[]")
    @Optional
    public void setConflictingInitiators(List<ConflictingInitiatorInfo> conflictingInitiators) {
        // Stored by reference, not copied.
        this.conflictingInitiators = conflictingInitiators;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no conflicts exist, this element is not returned]
     * </ul>
     *
     * @return conflictingInitiators
     */
    public List<ConflictingInitiatorInfo> getConflictingInitiators() {
        return this.conflictingInitiators;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no conflicts exist, this element is not returned]
     * </ul>
     *
     * @param conflictingInitiators
     * @return LunConfigCheckSingleImageInfoResponse
     */
    public LunConfigCheckSingleImageInfoResponse withConflictingInitiators(List<ConflictingInitiatorInfo> conflictingInitiators) {
        this.conflictingInitiators = conflictingInitiators;
        return this;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no conflicts exist, this element is not returned]
     * </ul>
     *
     * @param conflictingInitiators
     * @return LunConfigCheckSingleImageInfoResponse
     */
    public LunConfigCheckSingleImageInfoResponse withConflictingInitiators(ConflictingInitiatorInfo... conflictingInitiators) {
        // The list is copied into a resizable ArrayList; with no arguments it becomes empty rather
        // than null.
        this.conflictingInitiators = new ArrayList<ConflictingInitiatorInfo>(Arrays.asList(conflictingInitiators));
        return this;
    }

    /**
     * Null when no conflicts were reported; an empty list does not equal null under equals.
     */
    private List<ConflictingMapInfo> conflictingMaps;

    /**
     *
     * <p><strong>Note:</strong> This element is optional, and there may be multiple elements of this type.</p>
     *
     * @param conflictingMaps
     *     <p>Possible values:</p>
     *     <ul>
     *         <li> [<strong>none</strong> If no conflicts exist,
     *                 this element is not returned]
     *     </ul>
     *
     */
    @Output("conflicting-maps")
    @Type("conflicting-map-info[]")
    @Optional
    public void setConflictingMaps(List<ConflictingMapInfo> conflictingMaps) {
        this.conflictingMaps = conflictingMaps;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no conflicts exist, this element is not returned]
     * </ul>
     *
     * @return conflictingMaps
     */
    public List<ConflictingMapInfo> getConflictingMaps() {
        return this.conflictingMaps;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no conflicts exist, this element is not returned]
     * </ul>
     *
     * @param conflictingMaps
     * @return LunConfigCheckSingleImageInfoResponse
     */
    public LunConfigCheckSingleImageInfoResponse withConflictingMaps(List<ConflictingMapInfo> conflictingMaps) {
        this.conflictingMaps = conflictingMaps;
        return this;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no conflicts exist, this element is not returned]
     * </ul>
     *
     * @param conflictingMaps
     * @return LunConfigCheckSingleImageInfoResponse
     */
    public LunConfigCheckSingleImageInfoResponse withConflictingMaps(ConflictingMapInfo... conflictingMaps) {
        // The list is copied into a resizable ArrayList, detached from the varargs array.
        this.conflictingMaps = new ArrayList<ConflictingMapInfo>(Arrays.asList(conflictingMaps));
        return this;
    }

    /**
     * A single optional element, not a list; null when both nodes' FCP node-names match.
     */
    private InvalidNodenameSettingInfo invalidNodenameSettings;

    /**
     *
     * This describes an FCP node-name on one node, that is not
     * equal to the FCP node-name on the
     * partner node.  Both must always be equal.
     *
     * @param invalidNodenameSettings
     *     <p><strong>Note:</strong> This element is optional.</p>
     */
    @Output("invalid-nodename-settings")
    @Type("invalid-nodename-setting-info")
    @Optional
    public void setInvalidNodenameSettings(InvalidNodenameSettingInfo invalidNodenameSettings) {
        // Stored by reference, so later changes to the passed object show up here.
        this.invalidNodenameSettings = invalidNodenameSettings;
    }

    /**
     *
     * This describes an FCP node-name on one node, that is not
     * equal to the FCP node-name on the
     * partner node.  Both must always be equal.
     *
     * @return invalidNodenameSettings
     */
    public InvalidNodenameSettingInfo getInvalidNodenameSettings() {
        return this.invalidNodenameSettings;
    }

    /**
     *
     * This describes an FCP node-name on one node, that is not
     * equal to the FCP node-name on the
     * partner node.  Both must always be equal.
     *
     * @param invalidNodenameSettings
     * @return LunConfigCheckSingleImageInfoResponse
     */
    public LunConfigCheckSingleImageInfoResponse withInvalidNodenameSettings(InvalidNodenameSettingInfo invalidNodenameSettings) {
        this.invalidNodenameSettings = invalidNodenameSettings;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunConfigCheckSingleImageInfoResponse)) {
            return false;
        }
        LunConfigCheckSingleImageInfoResponse rhs = ((LunConfigCheckSingleImageInfoResponse) obj);
        // Lists are compared in order, and a null field equals only another null field.
        return new EqualsBuilder()
                .append(this.conflictingInitiators, rhs.conflictingInitiators)
                .append(this.conflictingMaps, rhs.conflictingMaps)
                .append(this.invalidNodenameSettings, rhs.invalidNodenameSettings)
                .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // These fields must match those used in equals so that equal objects hash the same.
        return new HashCodeBuilder()
                .append(this.conflictingInitiators)
                .append(this.conflictingMaps)
                .append(this.invalidNodenameSettings)
                .toHashCode();
    }

}
