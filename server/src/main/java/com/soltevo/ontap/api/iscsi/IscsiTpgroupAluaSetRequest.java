package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set iSCSI Target Portal Group ALUA attributes
 */
@Api("iscsi-tpgroup-alua-set")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class IscsiTpgroupAluaSetRequest implements APIRequest<IscsiTpgroupAluaSetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // A Boolean rather than a boolean, so null can mean the value is unset, separate from false.
    private Boolean tpgroupAluaPreferred;
    // Held as a free string; nothing here limits it to the state names listed in the setter's
    // docs.
    private String tpgroupAluaState;
    // A Long, unlike the Integer tag in the create and destroy requests, and with no range
    // annotation; the 16-bit limit is stated only in the docs.
    private Long tpgroupTag;

    /**
     * Sets the value for tpgroup-alua-preferred
     *
     * @param tpgroupAluaPreferred Preferred status of the tpgroup.
     * <br><ul><li>true - Designate the tpgroup as 'preferred'
     * <br><li>false - Designate the tpgroup as 'not preferred'</ul>
     */
    @Input("tpgroup-alua-preferred")
    @Type("boolean")
    public void setTpgroupAluaPreferred(Boolean tpgroupAluaPreferred) {
        this.tpgroupAluaPreferred = tpgroupAluaPreferred;
    }

    /**
     * Gets the value for tpgroup-alua-preferred
     *
     * @return Preferred status of the tpgroup.
     * <br><ul><li>true - Designate the tpgroup as 'preferred'
     * <br><li>false - Designate the tpgroup as 'not preferred'</ul>
     */
    public Boolean isTpgroupAluaPreferred() {
        // Named with an "is" prefix although it returns a Boolean that may be null, so callers
        // must check for null before unboxing.
        return this.tpgroupAluaPreferred;
    }

    /**
     * Sets the value for tpgroup-alua-preferred
     *
     * @param tpgroupAluaPreferred Preferred status of the tpgroup.
     * <br><ul><li>true - Designate the tpgroup as 'preferred'
     * <br><li>false - Designate the tpgroup as 'not preferred'</ul>
     */
    public IscsiTpgroupAluaSetRequest withTpgroupAluaPreferred(Boolean tpgroupAluaPreferred) {
        this.tpgroupAluaPreferred = tpgroupAluaPreferred;
        return this;
    }

    /**
     * Sets the value for tpgroup-alua-state
     *
     * @param tpgroupAluaState New ALUA state of the tpgroup.
     * <br><ul><li>active_optimized - Mark tpgroup as "active-optimized".
     * <br><li>active_non_optimized - Mark tpgroup as "active-non-optimized".
     * <br><li>standby - Mark tpgroup as "standby".
     * <br><li>unavailable - Mark tpgroup as "unavailable".
     * <br><li>transitioning - Mark tpgroup as "transitioning".</ul>
     */
    @Input("tpgroup-alua-state")
    @Type("string")
    @Internable
    public void setTpgroupAluaState(String tpgroupAluaState) {
        // The setter is marked Internable, which the alias and tag setters are not.
        this.tpgroupAluaState = tpgroupAluaState;
    }

    /**
     * Gets the value for tpgroup-alua-state
     *
     * @return New ALUA state of the tpgroup.
     * <br><ul><li>active_optimized - Mark tpgroup as "active-optimized".
     * <br><li>active_non_optimized - Mark tpgroup as "active-non-optimized".
     * <br><li>standby - Mark tpgroup as "standby".
     * <br><li>unavailable - Mark tpgroup as "unavailable".
     * <br><li>transitioning - Mark tpgroup as "transitioning".</ul>
     */
    public String getTpgroupAluaState() {
        return this.tpgroupAluaState;
    }

    /**
     * Sets the value for tpgroup-alua-state
     *
     * @param tpgroupAluaState New ALUA state of the tpgroup.
     * <br><ul><li>active_optimized - Mark tpgroup as "active-optimized".
     * <br><li>active_non_optimized - Mark tpgroup as "active-non-optimized".
     * <br><li>standby - Mark tpgroup as "standby".
     * <br><li>unavailable - Mark tpgroup as "unavailable".
     * <br><li>transitioning - Mark tpgroup as "transitioning".</ul>
     */
    public IscsiTpgroupAluaSetRequest withTpgroupAluaState(String tpgroupAluaState) {
        this.tpgroupAluaState = tpgroupAluaState;
        return this;
    }

    /**
     * Sets the value for tpgroup-tag
     *
     * @param tpgroupTag 16-bit group identifier for the portal group
     */
    @Input("tpgroup-tag")
    @Type("integer")
    public void setTpgroupTag(Long tpgroupTag) {
        this.tpgroupTag = tpgroupTag;
    }

    /**
     * Gets the value for tpgroup-tag
     *
     * @return 16-bit group identifier for the portal group
     */
    public Long getTpgroupTag() {
        return this.tpgroupTag;
    }

    /**
     * Sets the value for tpgroup-tag
     *
     * @param tpgroupTag 16-bit group identifier for the portal group
     */
    public IscsiTpgroupAluaSetRequest withTpgroupTag(Long tpgroupTag) {
        this.tpgroupTag = tpgroupTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTpgroupAluaSetRequest)) {
            return false;
        }
        IscsiTpgroupAluaSetRequest other = (IscsiTpgroupAluaSetRequest) obj;
        // Equality covers all three fields in a fixed order; hashCode appends the same fields in
        // the same order, so the two stay consistent.
        return new EqualsBuilder().append(tpgroupAluaPreferred, other.tpgroupAluaPreferred).append(tpgroupAluaState, other.tpgroupAluaState).append(tpgroupTag, other.tpgroupTag).isEquals();
    }

    @Override
    public int hashCode() {
        // Keep this field list matching equals; dropping a field from one but not the other breaks
        // hashed collections.
        return new HashCodeBuilder().append(tpgroupAluaPreferred).append(tpgroupAluaState).append(tpgroupTag).toHashCode();
    }

}
