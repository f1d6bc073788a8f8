/*
 * Maps ONTAP disk type strings, mostly uppercase, to enum constants and back. Unlike the sibling
 * disk enums, parsing answers UNKNOWN for a null input itself. It also rewrites hyphens to
 * underscores before handing the string to OntapEnumUtils.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum WAFLDiskType implements OntapEnum<String>
{
    ATA ("ATA"),
    BSAS ("BSAS"),
    EATA ("EATA"),
    FCAL ("FCAL"),
    FSAS ("FSAS"),
    LUN ("LUN"),
    MSATA ("MSATA"),
    SAS ("SAS"),
    SATA ("SATA"),
    SCSI ("SCSI"),
    SSD ("SSD"),
    XATA ("XATA"),
    XSAS ("XSAS"),
    VMDISK ("VMDISK"),
    SSD_NVM ("SSD_NVM"),
    SSD_CAP ("SSD_CAP"),
    SSD_ZNS ("SSD_ZNS"),
    /**
     * UNKNOWN's stored string is lowercase, unlike every other named type in this enum.
     */
    UNKNOWN ("unknown"),
    BARD_UNMAPPED (null)
    ;

    private final String ontapValue;

    private WAFLDiskType (String value)
    {
        ontapValue = value;
    }

    @Override
    public String toOntapValue ()
    {
        return ontapValue;
    }

    @Override
    public String toZapiValue ()
    {
        return toOntapValue ();
    }

    public static WAFLDiskType fromOntapValue (String ontapValue)
    {
        // A null input returns UNKNOWN at once and never reaches OntapEnumUtils. Without this
        // check, the replace call below would throw a NullPointerException.
        if (ontapValue == null)
            return UNKNOWN;
        // values such as "SSD-NVM" map to constants written with underscores
        String normalizedOntapValue = ontapValue.replace ('-', '_');
        // Every hyphen is replaced, so "SSD-CAP" is looked up as "SSD_CAP", the stored value of
        // SSD_CAP. Strings without hyphens pass through unchanged.
        return OntapEnumUtils.fromOntapValue (WAFLDiskType.class, BARD_UNMAPPED, normalizedOntapValue);
    }
}
