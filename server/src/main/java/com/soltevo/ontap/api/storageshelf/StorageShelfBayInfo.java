package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Contains bay information.
 */
@Typedef("storage-shelf-bay-info")
public class StorageShelfBayInfo implements Serializable {

    /**
     * Field implementation version.
     */
    private static final long serialVersionUID = 1L;

    /** This field represents true if the bay has a disk.  <p/> */
    private Boolean bayHasDisk;

    /** Field bay-has-disk.
     * @param bayHasDisk* This field represents true if the bay has a disk.  <p/>
......*/
    @Element("bay-has-disk")
    @Type("boolean")
    @Optional
    public void setBayHasDisk(Boolean bayHasDisk) {
        // Stored as given with no check; null means the optional bay-has-disk element is absent,
        // so isBayHasDisk can return null and callers must not unbox it blindly.
        this.bayHasDisk = bayHasDisk;
    }

    /** Field bay-has-disk.
     * @return * This field represents true if the bay has a disk.  <p/>
......*/
    public Boolean isBayHasDisk() {
        // Returns the Boolean wrapper, not a primitive, so an absent element reads as null rather
        // than false.
        return bayHasDisk;
    }

    /** Field bay-has-disk.
     * @param bayHasDisk * This field represents true if the bay has a disk.  <p/>
......*/
    public StorageShelfBayInfo withBayHasDisk(Boolean bayHasDisk) {
        // Mutates this instance and returns it so calls can chain; it is the same assignment as
        // the setter, minus the mapping annotations.
        this.bayHasDisk = bayHasDisk;
        return this;
    }

    /** This field contains the bay ID.  <p/> */
    private String bayId;

    /** Field bay-id.
     * @param bayId* This field contains the bay ID.  <p/>
......*/
    @Element("bay-id")
    @Type("unsigned64-or-dash")
    @Optional
    public void setBayId(String bayId) {
        // The declared type is unsigned64-or-dash, so the value is kept as a String: it may be a
        // number or a dash, and parsing it as a long would fail on the dash.
        this.bayId = bayId;
    }

    /** Field bay-id.
     * @return * This field contains the bay ID.  <p/>
......*/
    public String getBayId() {
        return bayId;
    }

    /** Field bay-id.
     * @param bayId * This field contains the bay ID.  <p/>
......*/
    public StorageShelfBayInfo withBayId(String bayId) {
        // Same rule as setBayId: the string is stored unparsed and may hold a dash.
        this.bayId = bayId;
        return this;
    }

    /** This field represents the operational status of the disk bay .  <p/>
	Possible values:  <ul>
	 *   <li><code>"ok"</code> - Normal,</li>
	 *   <li><code>"overcurrent"</code> - Overcurrent,</li>
	 *   <li><code>"temperature"</code> - Overtemperature,</li>
	 *   <li><code>"maintenance"</code> - Under maintenance,</li>
	 *   <li><code>"unknown"</code> - Unknown status</li>
	 * </ul> */
    private String bayOpStatus;

    /** Field bay-op-status.
     * @param bayOpStatus* This field represents the operational status of the disk bay .  <p/>
Possible values:  <ul>
	...*/
    @Element("bay-op-status")
    @Type("storage-shelf-bay-op-status")
    @Optional
    @Internable
    public void setBayOpStatus(String bayOpStatus) {
        // Marked Internable, so the mapping layer may share one String instance per distinct
        // status; the value is stored unchecked, so text outside the listed statuses passes
        // through unchanged.
        this.bayOpStatus = bayOpStatus;
    }

    /** Field bay-op-status.
     * @return * This field represents the operational status of the disk bay .  <p/>
Possible values:  <ul>
	...*/
    public String getBayOpStatus() {
        return bayOpStatus;
    }

    /** Field bay-op-status.
     * @param bayOpStatus * This field represents the operational status of the disk bay .  <p/>
Possible values:  <ul>
	...*/
    public StorageShelfBayInfo withBayOpStatus(String bayOpStatus) {
        this.bayOpStatus = bayOpStatus;
        return this;
    }

    /** This field represents the type of the disk bay.  <p/>
	Possible values:  <ul>
	 *   <li><code>"generic"</code> - Non-descript INT enclosure,</li>
	 *   <li><code>"single_fc"</code> - X1257A based INT enclosure,</li>
	 *   <li><code>"dual_fc"</code> - X1261A based INT enclosure,</li>
	 *   <li><code>"dual_sas"</code> - X5532A or X5530B based INT enclosure,</li>
	 *   <li><code>"single_sas"</code> - X5531A or X5533/X5530A based INT
	 * enclosure,</li>
	 *   <li><code>"dual_sata"</code> - X5536A based INT enclosure,</li>
	 *   <li><code>"dual_ata"</code> - X5539A based INT enclosure,</li>
	 *   <li><code>"single_ata"</code> - X5538A based INT enclosure,</li>
	 *   <li><code>"sas_2U_12"</code> - 2U enclosure with 12 SAS disk
	 * slots,</li>
	 *   <li><code>"fc_2U_14"</code> - 2U enclosure with 14 FC disk
	 * slots,</li>
	 *   <li><code>"sas_2U_24"</code> - 2U enclosure with 24 SAS disk
	 * slots,</li>
	 *   <li><code>"fc_2U_24"</code> - 2U enclosure with 24 FC disk
	 * slots,</li>
	 *   <li><code>"quasi_shelf_bay"</code> - Bay of a quasi shelf,</li>
	 *   <li><code>"generic_2U_6"</code> - 2U enclosures based on
	 * generic enclosure with 6 bays,</li>
	 *   <li><code>"unknown"</code> - Warrants internal use like blank
	 * bay types</li>
	 * </ul> */
    private String bayType;

    /** Field bay-type.
     * @param bayType* This field represents the type of the disk bay.  <p/>
Possible values:  <ul>
	...*/
    @Element("bay-type")
    @Type("storage-shelf-bay-type")
    @Optional
    @Internable
    public void setBayType(String bayType) {
        // Internable like the status; the set of bay types is open-ended text, so compare with
        // equals rather than by reference.
        this.bayType = bayType;
    }

    /** Field bay-type.
     * @return * This field represents the type of the disk bay.  <p/>
Possible values:  <ul>
	...*/
    public String getBayType() {
        return bayType;
    }

    /** Field bay-type.
     * @param bayType * This field represents the type of the disk bay.  <p/>
Possible values:  <ul>
	...*/
    public StorageShelfBayInfo withBayType(String bayType) {
        this.bayType = bayType;
        return this;
    }

    /**
     * Equality covers all four fields, null-safe through EqualsBuilder; two empty instances are
     * equal, so keep this list in step with hashCode when a field is added.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfBayInfo)) {
            return false;
        }
        StorageShelfBayInfo rhs = ((StorageShelfBayInfo) obj);
        // The instanceof test above also lets subclasses compare equal to this class.
        return new EqualsBuilder()
          .append(bayHasDisk, rhs.bayHasDisk)
          .append(bayId, rhs.bayId)
          .append(bayOpStatus, rhs.bayOpStatus)
          .append(bayType, rhs.bayType)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal objects at equal
        // hash codes.
        return new HashCodeBuilder()
          .append(bayHasDisk)
          .append(bayId)
          .append(bayOpStatus)
          .append(bayType)
          .toHashCode();
    }

}
