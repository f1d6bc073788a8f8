package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * To check that globally-configured wwpns don't collide with
 * wwpns on any vservers in a cDOT
 * configuration.
 *
 *
 *
 * */
@Api("lun-config-check-wwpn-conflicts-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_ENOMEM", "EOPNOTSUPPORTED"})
public class LunConfigCheckWwpnConflictsInfoResponse implements APIResponse<LunConfigCheckWwpnConflictsInfoRequest>, Serializable {

    // A fixed serial version keeps serialized responses compatible across builds.
    private static final long serialVersionUID = 1L;

    // Holds plain strings with the wire type conflict-wwpn; null when no conflicts were reported.
    private List<String> conflictingWwpns;

    /**
     *
     * <p><strong>Note:</strong> This element is optional, and there may be multiple elements of this type.</p>
     *
     * @param conflictingWwpns
     *     <p>Possible values:</p>
     *     <ul>
     *         <li> [<strong>none</strong> If no conflicts exist,
     *                 this element is not returned]
     *     </ul>
     *
     */
    @Output("conflicting-wwpns")
    @Type("conflict-wwpn[]")
    @Optional
    public void setConflictingWwpns(List<String> conflictingWwpns) {
        // Stored by reference, not copied.
        this.conflictingWwpns = conflictingWwpns;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no conflicts exist, this element is not returned]
     * </ul>
     *
     * @return conflictingWwpns
     */
    public List<String> getConflictingWwpns() {
        return this.conflictingWwpns;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no conflicts exist, this element is not returned]
     * </ul>
     *
     * @param conflictingWwpns
     * @return LunConfigCheckWwpnConflictsInfoResponse
     */
    public LunConfigCheckWwpnConflictsInfoResponse withConflictingWwpns(List<String> conflictingWwpns) {
        this.conflictingWwpns = conflictingWwpns;
        return this;
    }

    /**
     *
     * Possible values:
     * <ul>
     * <li> [<strong>none</strong> If no conflicts exist, this element is not returned]
     * </ul>
     *
     * @param conflictingWwpns
     * @return LunConfigCheckWwpnConflictsInfoResponse
     */
    public LunConfigCheckWwpnConflictsInfoResponse withConflictingWwpns(String... conflictingWwpns) {
        // The list is copied into a resizable ArrayList; with no arguments it becomes empty, not
        // null.
        this.conflictingWwpns = new ArrayList<String>(Arrays.asList(conflictingWwpns));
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
        if (!(obj instanceof LunConfigCheckWwpnConflictsInfoResponse)) {
            return false;
        }
        LunConfigCheckWwpnConflictsInfoResponse rhs = ((LunConfigCheckWwpnConflictsInfoResponse) obj);
        // The lists are compared in order, so the same WWPNs in a different order are not equal.
        return new EqualsBuilder()
                .append(this.conflictingWwpns, rhs.conflictingWwpns)
                .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.conflictingWwpns)
                .toHashCode();
    }

}
