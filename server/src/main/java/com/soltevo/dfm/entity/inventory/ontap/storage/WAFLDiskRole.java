/*
 * Maps disk role strings reported by ONTAP to enum constants and back. Each constant stores one
 * lowercase string, and parsing uses OntapEnumUtils.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum WAFLDiskRole implements OntapEnum<String>
{
    DATA ("data"),
    PARITY ("parity"),
    DPARITY ("dparity"),
    TPARITY ("tparity"),
    SPARE ("spare"),
    SHARED ("shared"),
    PRESENT ("present"),
    /**
     * Its stored value is null, so toOntapValue and toZapiValue return null for it.
     */
    BARD_UNMAPPED (null)
    ;

    private final String ontapValue;

    private WAFLDiskRole (String value)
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

    /**
     * No null check is made here before the call, unlike WAFLDiskType.fromOntapValue.
     */
    public static WAFLDiskRole fromOntapValue (String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue (WAFLDiskRole.class, BARD_UNMAPPED, ontapValue);
    }
}
