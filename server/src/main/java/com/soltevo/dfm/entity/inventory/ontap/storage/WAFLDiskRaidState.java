/*
 * Converts between the RAID state strings ONTAP reports for a disk and enum constants. Each
 * constant holds one lowercase string, and fromOntapValue passes the lookup to OntapEnumUtils.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum WAFLDiskRaidState implements OntapEnum<String>
{
    PARTNER ("partner"),
    BROKEN ("broken"),
    ZEROING ("zeroing"),
    ZEROED ("zeroed"),
    SPARE ("spare"),
    COPY ("copy"),
    PENDING ("pending"),
    RECONSTRUCTING ("reconstructing"),
    REPLACING ("replacing"),
    PRESENT ("present"),
    PREFAILED ("prefailed"),
    UNKNOWN ("unknown"),
    OFFLINE ("offline"),
    /**
     * The only constant with a null string; toOntapValue returns null for it. fromOntapValue
     * passes it to OntapEnumUtils along with the class.
     */
    BARD_UNMAPPED (null)
    ;

    private final String ontapValue;

    private WAFLDiskRaidState (String value)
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
        // Delegates to toOntapValue, so both serialised forms always agree, e.g. "reconstructing"
        // for RECONSTRUCTING.
        return toOntapValue ();
    }

    public static WAFLDiskRaidState fromOntapValue (String ontapValue)
    {
        // The incoming string goes to OntapEnumUtils as given, with no case change, unlike
        // WAFLDiskType's parser.
        return OntapEnumUtils.fromOntapValue (WAFLDiskRaidState.class, BARD_UNMAPPED, ontapValue);
    }
}
