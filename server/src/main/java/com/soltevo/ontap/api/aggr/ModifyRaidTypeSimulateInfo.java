/*
 * Wraps one optional list of WarningCode entries, set either from a List or from varargs, and
 * compares and hashes instances by that list alone.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("modify-raid-type-simulate-info")
public class ModifyRaidTypeSimulateInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until set. The List overload keeps the caller's own list, so later changes the
     * caller makes to it show up here and in equals and hashCode.
     */
    private List<WarningCode> warningCodes;

    
    /**
     * 
     * 
     * @param warningCodes
     *            The list of warnings for each node.
     */
    @Element("warning-codes")
    @Type("warning-code[]")
    @Optional
    public void setWarningCodes(final List<WarningCode> warningCodes) {
        this.warningCodes = warningCodes;
    }

    public List<WarningCode> getWarningCodes() {
        return this.warningCodes;
    }

    public ModifyRaidTypeSimulateInfo withWarningCodes(
            final List<WarningCode> warningCodes) {
        this.setWarningCodes(warningCodes);
        return this;
    }
    
    public ModifyRaidTypeSimulateInfo withWarningCodes(WarningCode... warningCodes) {
        // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the
        // varargs array; calling with no arguments stores an empty list rather than null.
        this.setWarningCodes(new ArrayList<>(Arrays.asList(warningCodes)));
        return this;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModifyRaidTypeSimulateInfo)) {
            return false;
        }
        ModifyRaidTypeSimulateInfo rhs = ((ModifyRaidTypeSimulateInfo) obj);
        // List equality is ordered and element by element through WarningCode.equals, so the same
        // codes in a different order make two instances unequal.
        return new EqualsBuilder()
                      .append(this.warningCodes, rhs.warningCodes)
                      .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                       .append(this.warningCodes)
                       .toHashCode();
    }

}
