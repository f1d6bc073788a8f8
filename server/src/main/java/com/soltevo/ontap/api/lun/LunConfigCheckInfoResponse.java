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
 * Gathers together various configuration and communication problems
 * with LUNs and the clients that access them.  Note:
 * a) This API requires an aggr or volume parameter for POC. B)
 * No vserver tunnelling for POC.
 *
 *
 *
 * */
@Api("lun-config-check-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL"})
public class LunConfigCheckInfoResponse implements APIResponse<LunConfigCheckInfoRequest>, Serializable {

    // Only a fixed serial version lets serialized responses stay readable after fields are added
    // or reordered; change it only when old serialized forms must be rejected.
    private static final long serialVersionUID = 1L;

    // Holds null rather than an empty list whenever the element was absent from the reply, so
    // callers must check for null before iterating.
    private List<AluaSettingMismatchInitiatorGroup> aluaSettingMismatchInfo;

    /**
     *
     * <p><strong>Note:</strong> This element is optional, and there may be multiple elements of this type.</p>
     *
     * @param aluaSettingMismatchInfo
     *     <p>Possible values:</p>
     *     <ul>
     *         <li> [<strong>none</strong> If no mismatch exists,
     *                 this element is not returned]
     *     </ul>
     *
     */
    @Output("alua-setting-mismatch-info")
    @Type("alua-setting-mismatch-initiator-group[]")
    @Optional
    public void setAluaSettingMismatchInfo(List<AluaSettingMismatchInitiatorGroup> aluaSettingMismatchInfo) {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in this response and in its equals and hashCode.
        this.aluaSettingMismatchInfo = aluaSettingMismatchInfo;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no mismatch exists, this element is not returned]
     * </ul>
     *
     * @return aluaSettingMismatchInfo
     */
    public List<AluaSettingMismatchInitiatorGroup> getAluaSettingMismatchInfo() {
        // Returns the stored list itself; changing it changes this response, and it is null when
        // no mismatch was reported.
        return this.aluaSettingMismatchInfo;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no mismatch exists, this element is not returned]
     * </ul>
     *
     * @param aluaSettingMismatchInfo
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withAluaSettingMismatchInfo(List<AluaSettingMismatchInitiatorGroup> aluaSettingMismatchInfo) {
        // Stores the caller's list by reference, the same as the setter, and returns this so
        // several with calls can be chained.
        this.aluaSettingMismatchInfo = aluaSettingMismatchInfo;
        return this;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no mismatch exists, this element is not returned]
     * </ul>
     *
     * @param aluaSettingMismatchInfo
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withAluaSettingMismatchInfo(AluaSettingMismatchInitiatorGroup... aluaSettingMismatchInfo) {
        // The varargs form copies into a new ArrayList, so the result can grow, unlike the
        // fixed-size list from Arrays.asList. Calling it with no arguments gives an empty list,
        // not null, and that does not equal a response whose field was never set.
        this.aluaSettingMismatchInfo = new ArrayList<AluaSettingMismatchInitiatorGroup>(Arrays.asList(aluaSettingMismatchInfo));
        return this;
    }

    // Null means the element was absent from the reply; an empty list is a different state under
    // equals.
    private List<AluaSettingMismatchInitiatorInfo> aluaSettingMismatchInitiators;

    /**
     *
     * <p><strong>Note:</strong> This element is optional, and there may be multiple elements of this type.</p>
     *
     * @param aluaSettingMismatchInitiators
     *     <p>Possible values:</p>
     *     <ul>
     *         <li> [<strong>none</strong> If no mismatch exists,
     *                 this element is not returned]
     *     </ul>
     *
     */
    @Output("alua-setting-mismatch-initiators")
    @Type("alua-setting-mismatch-initiator-info[]")
    @Optional
    public void setAluaSettingMismatchInitiators(List<AluaSettingMismatchInitiatorInfo> aluaSettingMismatchInitiators) {
        // Stored by reference; a later change to the passed list alters this response.
        this.aluaSettingMismatchInitiators = aluaSettingMismatchInitiators;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no mismatch exists, this element is not returned]
     * </ul>
     *
     * @return aluaSettingMismatchInitiators
     */
    public List<AluaSettingMismatchInitiatorInfo> getAluaSettingMismatchInitiators() {
        return this.aluaSettingMismatchInitiators;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no mismatch exists, this element is not returned]
     * </ul>
     *
     * @param aluaSettingMismatchInitiators
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withAluaSettingMismatchInitiators(List<AluaSettingMismatchInitiatorInfo> aluaSettingMismatchInitiators) {
        this.aluaSettingMismatchInitiators = aluaSettingMismatchInitiators;
        return this;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no mismatch exists, this element is not returned]
     * </ul>
     *
     * @param aluaSettingMismatchInitiators
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withAluaSettingMismatchInitiators(AluaSettingMismatchInitiatorInfo... aluaSettingMismatchInitiators) {
        // Copying into an ArrayList gives a resizable list detached from the varargs array, so
        // later changes to the array are not seen here.
        this.aluaSettingMismatchInitiators = new ArrayList<AluaSettingMismatchInitiatorInfo>(Arrays.asList(aluaSettingMismatchInitiators));
        return this;
    }

    // Null when no out of service ports were reported.
    private List<FcpDownHbaInfo> fcpDownHbas;

    /**
     *
     * <p><strong>Note:</strong> This element is optional, and there may be multiple elements of this type.</p>
     *
     * @param fcpDownHbas
     *     <p>Possible values:</p>
     *     <ul>
     *         <li> [<strong>none</strong> If no out of service ports exist,
     *                 this element is not returned]
     *     </ul>
     *
     */
    @Output("fcp-down-hbas")
    @Type("fcp-down-hba-info[]")
    @Optional
    public void setFcpDownHbas(List<FcpDownHbaInfo> fcpDownHbas) {
        this.fcpDownHbas = fcpDownHbas;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no out of service ports exist, this element is not returned]
     * </ul>
     *
     * @return fcpDownHbas
     */
    public List<FcpDownHbaInfo> getFcpDownHbas() {
        return this.fcpDownHbas;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no out of service ports exist, this element is not returned]
     * </ul>
     *
     * @param fcpDownHbas
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withFcpDownHbas(List<FcpDownHbaInfo> fcpDownHbas) {
        this.fcpDownHbas = fcpDownHbas;
        return this;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no out of service ports exist, this element is not returned]
     * </ul>
     *
     * @param fcpDownHbas
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withFcpDownHbas(FcpDownHbaInfo... fcpDownHbas) {
        // A call with no arguments yields an empty list rather than null.
        this.fcpDownHbas = new ArrayList<FcpDownHbaInfo>(Arrays.asList(fcpDownHbas));
        return this;
    }

    // Null when no invalid setting was reported.
    private List<InvalidVsaSettingInfo> invalidVsaSettings;

    /**
     *
     * <p><strong>Note:</strong> This element is optional, and there may be multiple elements of this type.</p>
     *
     * @param invalidVsaSettings
     *     <p>Possible values:</p>
     *     <ul>
     *         <li> [<strong>none</strong> If no invalid setting exists,
     *                 this element is not returned]
     *     </ul>
     *
     */
    @Output("invalid-vsa-settings")
    @Type("invalid-vsa-setting-info[]")
    @Optional
    public void setInvalidVsaSettings(List<InvalidVsaSettingInfo> invalidVsaSettings) {
        this.invalidVsaSettings = invalidVsaSettings;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no invalid setting exists, this element is not returned]
     * </ul>
     *
     * @return invalidVsaSettings
     */
    public List<InvalidVsaSettingInfo> getInvalidVsaSettings() {
        return this.invalidVsaSettings;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no invalid setting exists, this element is not returned]
     * </ul>
     *
     * @param invalidVsaSettings
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withInvalidVsaSettings(List<InvalidVsaSettingInfo> invalidVsaSettings) {
        this.invalidVsaSettings = invalidVsaSettings;
        return this;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no invalid setting exists, this element is not returned]
     * </ul>
     *
     * @param invalidVsaSettings
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withInvalidVsaSettings(InvalidVsaSettingInfo... invalidVsaSettings) {
        this.invalidVsaSettings = new ArrayList<InvalidVsaSettingInfo>(Arrays.asList(invalidVsaSettings));
        return this;
    }

    // Null when no incorrectly set ostype was reported.
    private List<MixedOstypeInitiatorInfo> mixedOstypeInitiators;

    /**
     *
     * <p><strong>Note:</strong> This element is optional, and there may be multiple elements of this type.</p>
     *
     * @param mixedOstypeInitiators
     *     <p>Possible values:</p>
     *     <ul>
     *         <li> [<strong>none</strong> If no incorrectly set ostype
     *                 exists, this element is not returned]
     *     </ul>
     *
     */
    @Output("mixed-ostype-initiators")
    @Type("mixed-ostype-initiator-info[]")
    @Optional
    public void setMixedOstypeInitiators(List<MixedOstypeInitiatorInfo> mixedOstypeInitiators) {
        this.mixedOstypeInitiators = mixedOstypeInitiators;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no incorrectly set ostype exists, this element is not returned]
     * </ul>
     *
     * @return mixedOstypeInitiators
     */
    public List<MixedOstypeInitiatorInfo> getMixedOstypeInitiators() {
        return this.mixedOstypeInitiators;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no incorrectly set ostype exists, this element is not returned]
     * </ul>
     *
     * @param mixedOstypeInitiators
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withMixedOstypeInitiators(List<MixedOstypeInitiatorInfo> mixedOstypeInitiators) {
        this.mixedOstypeInitiators = mixedOstypeInitiators;
        return this;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no incorrectly set ostype exists, this element is not returned]
     * </ul>
     *
     * @param mixedOstypeInitiators
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withMixedOstypeInitiators(MixedOstypeInitiatorInfo... mixedOstypeInitiators) {
        this.mixedOstypeInitiators = new ArrayList<MixedOstypeInitiatorInfo>(Arrays.asList(mixedOstypeInitiators));
        return this;
    }

    // Null when no VSA mismatch was reported.
    private List<MixedVsaInitiatorInfo> mixedVsaInitiators;

    /**
     *
     * <p><strong>Note:</strong> This element is optional, and there may be multiple elements of this type.</p>
     *
     * @param mixedVsaInitiators
     *     <p>Possible values:</p>
     *     <ul>
     *         <li> [<strong>none</strong> If no VSA mismatch exists,
     *                 this element is not returned]
     *     </ul>
     *
     */
    @Output("mixed-vsa-initiators")
    @Type("mixed-vsa-initiator-info[]")
    @Optional
    public void setMixedVsaInitiators(List<MixedVsaInitiatorInfo> mixedVsaInitiators) {
        this.mixedVsaInitiators = mixedVsaInitiators;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no VSA mismatch exists, this element is not returned]
     * </ul>
     *
     * @return mixedVsaInitiators
     */
    public List<MixedVsaInitiatorInfo> getMixedVsaInitiators() {
        return this.mixedVsaInitiators;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no VSA mismatch exists, this element is not returned]
     * </ul>
     *
     * @param mixedVsaInitiators
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withMixedVsaInitiators(List<MixedVsaInitiatorInfo> mixedVsaInitiators) {
        this.mixedVsaInitiators = mixedVsaInitiators;
        return this;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no VSA mismatch exists, this element is not returned]
     * </ul>
     *
     * @param mixedVsaInitiators
     * @return LunConfigCheckInfoResponse
     */
    public LunConfigCheckInfoResponse withMixedVsaInitiators(MixedVsaInitiatorInfo... mixedVsaInitiators) {
        this.mixedVsaInitiators = new ArrayList<MixedVsaInitiatorInfo>(Arrays.asList(mixedVsaInitiators));
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check skips the field-by-field comparison when both references are the same
        // object.
        if (obj == this) {
            return true;
        }
        // An instanceof check lets subclasses compare equal, and it also returns false for null.
        if (!(obj instanceof LunConfigCheckInfoResponse)) {
            return false;
        }
        LunConfigCheckInfoResponse rhs = ((LunConfigCheckInfoResponse) obj);
        // List fields are compared with List.equals, so order matters, and a null field equals
        // only another null field, never an empty list.
        return new EqualsBuilder()
                .append(this.aluaSettingMismatchInfo, rhs.aluaSettingMismatchInfo)
                .append(this.aluaSettingMismatchInitiators, rhs.aluaSettingMismatchInitiators)
                .append(this.fcpDownHbas, rhs.fcpDownHbas)
                .append(this.invalidVsaSettings, rhs.invalidVsaSettings)
                .append(this.mixedOstypeInitiators, rhs.mixedOstypeInitiators)
                .append(this.mixedVsaInitiators, rhs.mixedVsaInitiators)
                .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // These fields must stay the same as those used in equals, or equal objects could get
        // different hash codes.
        return new HashCodeBuilder()
                .append(this.aluaSettingMismatchInfo)
                .append(this.aluaSettingMismatchInitiators)
                .append(this.fcpDownHbas)
                .append(this.invalidVsaSettings)
                .append(this.mixedOstypeInitiators)
                .append(this.mixedVsaInitiators)
                .toHashCode();
    }

}
