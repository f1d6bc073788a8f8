/*
 * Holds the reply to lun-config-check-cfmode-info: a cfmode string, a single
 * InvalidCfmodeSettingInfo and three lists of invalid-setting entries, all marked optional. It is
 * paired with LunConfigCheckCfmodeInfoRequest through the generic parameter. Each field has an
 * annotated setter, a getter and a with-method, and each list field also has a varargs with-method
 * that copies its arguments. equals and hashCode cover all five fields in the same order, so two
 * replies match only when every field matches, with null matching only null.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Internable;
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
* Check for cfmode conflict with existing igroup and lun settings
*/
@Api("lun-config-check-cfmode-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVAL"})
public class LunConfigCheckCfmodeInfoResponse implements APIResponse<LunConfigCheckCfmodeInfoRequest>,Serializable {

    private static final long serialVersionUID=1L;

    // May be null, since its setter is marked optional. It is compared with String equality, so
    // letter case matters.
    private String fcpCfmode;
    // A single object rather than a list, which is why it has no varargs with-method.
    private InvalidCfmodeSettingInfo invalidCfmodeSettings;
    // This list and the next two keep whatever list object the setter or list-taking with-method
    // received, so the caller's later edits show through and change equals and hashCode.
    private List<InvalidOstypeCfmodeSettingInfo> invalidOstypeCfmodeSettings;
    private List<InvalidUsePartnerCfmodeSettingInfo> invalidUsePartnerCfmodeSettings;
    private List<InvalidUsePartnerOstypeSettingInfo> invalidUsePartnerOstypeSettings;

    // The annotations are on the setter only; the getter and with-method have none, so code that
    // reads these annotations finds them here.
    @Output("fcp-cfmode")
    @Type("string")
    @Optional
    @Internable
    public void setFcpCfmode(String fcpCfmode) {
        this.fcpCfmode=fcpCfmode;
    }

    public String getFcpCfmode() {
        return this.fcpCfmode;
    }

    // Returns this same object so calls can be chained, as in new
    // LunConfigCheckCfmodeInfoResponse().withFcpCfmode(m).withInvalidCfmodeSettings(s).
    public LunConfigCheckCfmodeInfoResponse withFcpCfmode(String fcpCfmode) {
        this.fcpCfmode = fcpCfmode; 
        return this;
    }

    @Output("invalid-cfmode-settings")
    @Type("invalid-cfmode-setting-info")
    @Optional
    public void setInvalidCfmodeSettings(InvalidCfmodeSettingInfo invalidCfmodeSettings) {
        this.invalidCfmodeSettings=invalidCfmodeSettings;
    }

    public InvalidCfmodeSettingInfo getInvalidCfmodeSettings() {
        return this.invalidCfmodeSettings;
    }

    public LunConfigCheckCfmodeInfoResponse withInvalidCfmodeSettings(InvalidCfmodeSettingInfo invalidCfmodeSettings) {
        this.invalidCfmodeSettings = invalidCfmodeSettings; 
        return this;
    }

    @Output("invalid-ostype-cfmode-settings")
    @Type("invalid-ostype-cfmode-setting-info[]")
    @Optional
    public void setInvalidOstypeCfmodeSettings(List<InvalidOstypeCfmodeSettingInfo> invalidOstypeCfmodeSettings) {
        this.invalidOstypeCfmodeSettings=invalidOstypeCfmodeSettings;
    }

    public List<InvalidOstypeCfmodeSettingInfo> getInvalidOstypeCfmodeSettings() {
        return this.invalidOstypeCfmodeSettings;
    }

    public LunConfigCheckCfmodeInfoResponse withInvalidOstypeCfmodeSettings(List<InvalidOstypeCfmodeSettingInfo> invalidOstypeCfmodeSettings) {
        this.invalidOstypeCfmodeSettings = invalidOstypeCfmodeSettings; 
        return this;
    }

    public LunConfigCheckCfmodeInfoResponse withInvalidOstypeCfmodeSettings(InvalidOstypeCfmodeSettingInfo... invalidOstypeCfmodeSettings) {
        // A call with no arguments stores an empty list, not null, and equals treats that as
        // different from an unset field.
        this.invalidOstypeCfmodeSettings = new ArrayList<InvalidOstypeCfmodeSettingInfo>(Arrays.asList(invalidOstypeCfmodeSettings));
        return this;
    }

    @Output("invalid-use-partner-cfmode-settings")
    @Type("invalid-use-partner-cfmode-setting-info[]")
    @Optional
    public void setInvalidUsePartnerCfmodeSettings(List<InvalidUsePartnerCfmodeSettingInfo> invalidUsePartnerCfmodeSettings) {
        this.invalidUsePartnerCfmodeSettings=invalidUsePartnerCfmodeSettings;
    }

    public List<InvalidUsePartnerCfmodeSettingInfo> getInvalidUsePartnerCfmodeSettings() {
        return this.invalidUsePartnerCfmodeSettings;
    }

    public LunConfigCheckCfmodeInfoResponse withInvalidUsePartnerCfmodeSettings(List<InvalidUsePartnerCfmodeSettingInfo> invalidUsePartnerCfmodeSettings) {
        this.invalidUsePartnerCfmodeSettings = invalidUsePartnerCfmodeSettings; 
        return this;
    }

    public LunConfigCheckCfmodeInfoResponse withInvalidUsePartnerCfmodeSettings(InvalidUsePartnerCfmodeSettingInfo... invalidUsePartnerCfmodeSettings) {
        // Copies the array's elements, so changing the array after this call leaves the stored
        // list as it was.
        this.invalidUsePartnerCfmodeSettings = new ArrayList<InvalidUsePartnerCfmodeSettingInfo>(Arrays.asList(invalidUsePartnerCfmodeSettings));
        return this;
    }

    @Output("invalid-use-partner-ostype-settings")
    @Type("invalid-use-partner-ostype-setting-info[]")
    @Optional
    public void setInvalidUsePartnerOstypeSettings(List<InvalidUsePartnerOstypeSettingInfo> invalidUsePartnerOstypeSettings) {
        this.invalidUsePartnerOstypeSettings=invalidUsePartnerOstypeSettings;
    }

    public List<InvalidUsePartnerOstypeSettingInfo> getInvalidUsePartnerOstypeSettings() {
        return this.invalidUsePartnerOstypeSettings;
    }

    public LunConfigCheckCfmodeInfoResponse withInvalidUsePartnerOstypeSettings(List<InvalidUsePartnerOstypeSettingInfo> invalidUsePartnerOstypeSettings) {
        this.invalidUsePartnerOstypeSettings = invalidUsePartnerOstypeSettings; 
        return this;
    }

    public LunConfigCheckCfmodeInfoResponse withInvalidUsePartnerOstypeSettings(InvalidUsePartnerOstypeSettingInfo... invalidUsePartnerOstypeSettings) {
        // Copies like the other varargs with-methods. An explicit null array makes Arrays.asList
        // throw NullPointerException before the field is assigned.
        this.invalidUsePartnerOstypeSettings = new ArrayList<InvalidUsePartnerOstypeSettingInfo>(Arrays.asList(invalidUsePartnerOstypeSettings));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;

        }
        else if (!(obj instanceof LunConfigCheckCfmodeInfoResponse)) {
            return false;

        }
        LunConfigCheckCfmodeInfoResponse that = ((LunConfigCheckCfmodeInfoResponse) obj);
        // Compares the fields in declaration order and stops at the first difference. Lists match
        // when they hold equal elements in the same order.
        return new EqualsBuilder()
            .append(this.fcpCfmode, that.fcpCfmode)
            .append(this.invalidCfmodeSettings, that.invalidCfmodeSettings)
            .append(this.invalidOstypeCfmodeSettings, that.invalidOstypeCfmodeSettings)
            .append(this.invalidUsePartnerCfmodeSettings, that.invalidUsePartnerCfmodeSettings)
            .append(this.invalidUsePartnerOstypeSettings, that.invalidUsePartnerOstypeSettings)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Field order affects the result: each append multiplies the running total by 37 and then
        // adds the field's hash, with 0 for null. With all five fields null, the result is 17 ×
        // 37^5 = 1178847269. Non-null fields can push the total past int range, where it wraps
        // silently.
        return new HashCodeBuilder()
            .append(this.fcpCfmode)
            .append(this.invalidCfmodeSettings)
            .append(this.invalidOstypeCfmodeSettings)
            .append(this.invalidUsePartnerCfmodeSettings)
            .append(this.invalidUsePartnerOstypeSettings)
            .toHashCode();
    }

}
