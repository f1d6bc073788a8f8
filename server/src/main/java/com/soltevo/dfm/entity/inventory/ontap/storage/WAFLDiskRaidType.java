/*
 * Converts between the RAID type strings ONTAP gives a disk, such as parity levels and data, and
 * enum constants. fromOntapValue hands the lookup to OntapEnumUtils.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum WAFLDiskRaidType implements OntapEnum<String>
{
    COPY ("copy"),
    PENDING ("pending"),
    PARITY ("parity"),
    DPARITY ("dparity"),
    TPARITY ("tparity"),
    DATA ("data"),
    ORPHAN ("orphan"),
    PRESENT ("present"),
    UNOWNED ("unowned"),
    /**
     * BARD_UNMAPPED holds null instead of an ONTAP string, so serialising it yields null.
     */
    BARD_UNMAPPED (null)
    ;

    private final String ontapValue;

    private WAFLDiskRaidType (String value)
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
        // Returns the ONTAP string unchanged; e.g. DPARITY serialises to "dparity" in both forms.
        return toOntapValue ();
    }

    public static WAFLDiskRaidType fromOntapValue (String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue (WAFLDiskRaidType.class, BARD_UNMAPPED, ontapValue);
    }
}
