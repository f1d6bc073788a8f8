/*
 * Collects the inputs of the volume-move-start call, which moves a named source volume onto a
 * destination aggregate, in a serializable request whose reply type is VolumeMoveStartResponse.
 * Ten fields cover the volume and target aggregate, an optional vserver, cutover tuning,
 * encryption choices, tiering policy and a validation-only switch. Each field has an annotated
 * setter, a getter and a chaining with-method that all read or write that same field. equals and
 * hashCode cover all ten fields. The class-level error list names the error codes the call is
 * declared to return.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-move-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST", "EAGGRNOTONLINE", "EALREADYSTARTED",
        "EAPIMISSINGARGUMENT", "ECANNOT_MOVE_TRANSITION_VOLUME",
        "EINTERNALERROR", "EINVALIDINPUTERROR",
        "EINVALIDSTATE", "ENDMPRUNNING", "ENODENOTFOUND",
        "ENOMEM", "ENOTSTARTED", "EONTAPI_EALREADY", "EONTAPI_ENOSPCAGGR",
        "EOP_DISALLOWED_ON_7MODE_VOL", "EOP_DISALLOWED_ON_BACKUP_ACTIVE_VOL",
        "EOP_DISALLOWED_ON_BUSY_MIRROR", "EOP_DISALLOWED_ON_CLONE_PARENT",
        "EOP_DISALLOWED_ON_COMPRESSED_VOL", "EOP_DISALLOWED_ON_LOADSHARING_VOL",
        "EOP_DISALLOWED_ON_ROOT_AGGR", "EOP_DISALLOWED_ON_STRIPED_AGGR",
        "EOP_DISALLOWED_ON_STRIPED_VOL", "EOP_DISALLOWED_ON_VOL_ALREADY_ON_AGGR",
        "EOP_MOVE_NOTICE_MOVE_DST_MIRROR",
        "EOP_NOTICE_AUTO_POLICY_MOVE_TO_NON_AFF",
        "EOP_NOTICE_CLONE_CHILD_MOVE",
        "EOP_NOTICE_CLONE_MOVE_WITH_AUTODELETE_DESTROY",
        "EOP_NOTICE_CLONE_PARENT_MOVE",
        "EOP_NOTICE_CROSSVOL_IDEDUP_MOVE_TO_NON_AFF",
        "EOP_NOTICE_CROSSVOL_RESUME", "EOP_NOTICE_CROSSVOL_SAVING_LOSS",
        "EOP_NOTICE_IDEDUP_MOVE_TO_HYA", "EOP_NOTICE_MOVE_FROM_ENCRYPTION",
        "EOP_NOTICE_MOVE_TO_ENCRYPTION", "EOP_NOTICE_MOVE_TO_NON_HYBRID_AGGR",
        "EOP_NOTICE_NO_CROSSVOL_IDEDUP_ON_ENCRYPTED", "EOP_NOTICE_NO_IDEDUP",
        "EOP_NOTICE_NVFAILED_STATE_MOVE", "ESNAPMIRRORINVALIDINPUT",
        "ESNAPMIRRORINVALIDUUID", "ESNAPMIRRORNOTSUPPORT",
        "ESNAPMIRRORVOLNOTFOUND", "ESNAPMIRROR_NOT_INITIALIZED",
        "EVFILEROPNOTALLOWED", "EVOLAGGRISIRONING",
        "EVOLISGRIDIRONING", "EVOLMOVE_CANNOT_MOVE_FROM_CFO_AGGR_IN_TAKEOVER",
        "EVOLMOVE_CANNOT_MOVE_TO_CFO", "EVOLMOVE_NDMP_DUMPS_RUNNING",
        "EVOLMOVE_NDMP_RESTORE_RUNNING", "EVOLMOVE_RECALLING_LOCKS",
        "EVOLMOVE_SIS_UNDO_RUNNING", "EVOLUMEDOESNOTEXIST",
        "EVOLUMENAMEINVALID", "EVOLUMENOTONLINE", "EVOLUME_ADMINOP_NOT_FENCED",
        "EVOLUME_RELSTATUS_UNKNOWN", "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVOL_CIFS_ENABLED", "EVOL_CLONE_BEING_SPLIT", "EVOL_NFS_ENABLED",
        "EVOL_ONLINE_ERROR", "EVOL_TOO_MANY", "EVSERVER_OP_NOT_ALLOWED",
        "E_OP_DISALLOWED_ON_AGGR_NOT_IN_VSERVER_LIST",
        "E_OP_UNSUPPORTED_NO_SPACE_ON_DESTINATION_AGGR",
        "E_SAN_MISSING_REQUIRED_LIFS", "E_SAN_NOT_READY",
        "E_VOL_MOVE_DC_NOT_ALLOWED", "E_VOL_MOVE_INCOMPATIBLE_VERSION"})
public class VolumeMoveStartRequest implements APIRequest<VolumeMoveStartResponse>, Serializable {
    // Fixed at 1L, so serialized instances do not depend on the default version Java would
    // otherwise derive from the class shape.
    private static final long serialVersionUID = 1L;
    private String cutoverAction;
    // The Integer and Boolean fields are boxed so each optional input can stay null, which is
    // distinct from 0 or false.
    private Integer cutoverAttempts;
    private Integer cutoverWindow;
    // destAggr and sourceVolume are the only inputs here without @Optional; every other field is
    // marked optional.
    private String destAggr;
    private Boolean encryptDestination;
    private Boolean generateDestinationKey;
    private Boolean performValidationOnly;
    private String sourceVolume;
    private String tieringPolicy;
    private String vserver;

    /**
     * This action is applied on volume move operation if it fails in the last stage.
     *
     */
    @Input("cutover-action")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    @Internable
    public void setCutoverAction(String cutoverAction) { this.cutoverAction = cutoverAction; }
    // cutoverAction and tieringPolicy are plain strings; nothing in this class restricts them to a
    // set of values.
    public String getCutoverAction() { return this.cutoverAction; }
    // Each with-method writes the same field as its setter and returns this, so a request can be
    // built as withSourceVolume(v).withDestAggr(a).withVserver(s).
    public VolumeMoveStartRequest withCutoverAction(String cutoverAction) { this.cutoverAction = cutoverAction; return this; }

    /**
     * Defines the number of cutover reattempts the volume
     * move operation will perform in the case where cutover
     * fails before giving up.
     *
     */
    @Input("cutover-attempts")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "25")
    public void setCutoverAttempts(Integer cutoverAttempts) { this.cutoverAttempts = cutoverAttempts; }
    // The setter above stores any Integer as given; the 1 to 25 bounds appear only as the @Range
    // declaration, so a value like 0 or 30 is kept unchanged in this object.
    public Integer getCutoverAttempts() { return this.cutoverAttempts; }
    public VolumeMoveStartRequest withCutoverAttempts(Integer cutoverAttempts) { this.cutoverAttempts = cutoverAttempts; return this; }

    /**
     * The amount of time (in seconds) the volume move
     * operation will perform each cutover attempt before
     * giving up and reattempting later based on the
     * specified cutover-attempts value.
     *
     */
    @Input("cutover-window")
    @Type("integer")
    @Optional
    @Range(min = "30", max = "300")
    public void setCutoverWindow(Integer cutoverWindow) { this.cutoverWindow = cutoverWindow; }
    // As with cutoverAttempts, the 30 to 300 second range lives in the @Range annotation, not in
    // the setter; for example, withCutoverWindow(10) still stores 10.
    public Integer getCutoverWindow() { return this.cutoverWindow; }
    public VolumeMoveStartRequest withCutoverWindow(Integer cutoverWindow) { this.cutoverWindow = cutoverWindow; return this; }

    /**
     * Aggregate on which the volume is to be created.
     *
     */
    @Input("dest-aggr")
    @Type("string")
    public void setDestAggr(String destAggr) { this.destAggr = destAggr; }
    public String getDestAggr() { return this.destAggr; }
    public VolumeMoveStartRequest withDestAggr(String destAggr) { this.destAggr = destAggr; return this; }

    /**
     * Indicate whether the destination volume for this move
     * operation should be encrypted.
     *
     */
    @Input("encrypt-destination")
    @Type("boolean")
    @Optional
    @Family("ontap-cluster")
    public void setEncryptDestination(Boolean encryptDestination) { this.encryptDestination = encryptDestination; }
    // Returns the boxed field, which is null when never set; assigning it to a primitive boolean
    // then throws NullPointerException.
    public Boolean isEncryptDestination() { return this.encryptDestination; }
    public VolumeMoveStartRequest withEncryptDestination(Boolean encryptDestination) { this.encryptDestination = encryptDestination; return this; }

    /**
     * Indicate whether a destination volume unique key is to
     * be generated or not for volume move operation.
     *
     */
    @Input("generate-destination-key")
    @Type("boolean")
    @Optional
    @Family("ontap-cluster")
    public void setGenerateDestinationKey(Boolean generateDestinationKey) { this.generateDestinationKey = generateDestinationKey; }
    // Same null caveat as isEncryptDestination: check for null before unboxing.
    public Boolean isGenerateDestinationKey() { return this.generateDestinationKey; }
    public VolumeMoveStartRequest withGenerateDestinationKey(Boolean generateDestinationKey) { this.generateDestinationKey = generateDestinationKey; return this; }

    /**
     * Performs validation of the volume without starting the actual volume move operation.
     *
     */
    @Input("perform-validation-only")
    @Type("boolean")
    @Optional
    public void setPerformValidationOnly(Boolean performValidationOnly) { this.performValidationOnly = performValidationOnly; }
    // Null, false and true are three distinct states here, and equals treats null and false as
    // different values.
    public Boolean isPerformValidationOnly() { return this.performValidationOnly; }
    public VolumeMoveStartRequest withPerformValidationOnly(Boolean performValidationOnly) { this.performValidationOnly = performValidationOnly; return this; }

    /**
     * Name of the volume to be moved.
     *
     */
    @Input("source-volume")
    @Type("string")
    public void setSourceVolume(String sourceVolume) { this.sourceVolume = sourceVolume; }
    // Holds the name given for the volume to move; it is compared and hashed like every other
    // field.
    public String getSourceVolume() { return this.sourceVolume; }
    public VolumeMoveStartRequest withSourceVolume(String sourceVolume) { this.sourceVolume = sourceVolume; return this; }

    /**
     * Tiering policy of the volume.
     *
     */
    @Input("tiering-policy")
    @Type("string")
    @Optional
    @Internable
    public void setTieringPolicy(String tieringPolicy) { this.tieringPolicy = tieringPolicy; }
    public String getTieringPolicy() { return this.tieringPolicy; }
    public VolumeMoveStartRequest withTieringPolicy(String tieringPolicy) { this.tieringPolicy = tieringPolicy; return this; }

    /**
     * Vserver name.
     *
     */
    @Input("vserver")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setVserver(String vserver) { this.vserver = vserver; }
    // Unlike in the pause and resume requests, vserver here is marked @Optional.
    public String getVserver() { return this.vserver; }
    public VolumeMoveStartRequest withVserver(String vserver) { this.vserver = vserver; return this; }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            // Identity shortcut skips the field comparison when an object is compared with itself.
            return true;
        } else if(!(obj instanceof VolumeMoveStartRequest)) {
            return false;
        }
        // The instanceof test above has already rejected null and other types, so this cast cannot
        // fail.
        VolumeMoveStartRequest that = (VolumeMoveStartRequest)obj;
        // Compares all ten fields in declaration order with null-safe EqualsBuilder checks; for
        // example, two requests identical except that one has performValidationOnly null and the
        // other false are not equal.
        return new EqualsBuilder()
            .append(this.cutoverAction, that.cutoverAction)
            .append(this.cutoverAttempts, that.cutoverAttempts)
            .append(this.cutoverWindow, that.cutoverWindow)
            .append(this.destAggr, that.destAggr)
            .append(this.encryptDestination, that.encryptDestination)
            .append(this.generateDestinationKey, that.generateDestinationKey)
            .append(this.performValidationOnly, that.performValidationOnly)
            .append(this.sourceVolume, that.sourceVolume)
            .append(this.tieringPolicy, that.tieringPolicy)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same ten fields as equals, so equal requests get equal hashes; a field added
        // to the class must go into both methods to keep them in step.
        return new HashCodeBuilder()
            .append(this.cutoverAction)
            .append(this.cutoverAttempts)
            .append(this.cutoverWindow)
            .append(this.destAggr)
            .append(this.encryptDestination)
            .append(this.generateDestinationKey)
            .append(this.performValidationOnly)
            .append(this.sourceVolume)
            .append(this.tieringPolicy)
            .append(this.vserver)
            .toHashCode();
    }
}
