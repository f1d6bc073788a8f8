/*
 * Maps each disk container kind reported by ONTAP to an enum constant and back, using the
 * lowercase string stored in each constant. Parsing hands the class and BARD_UNMAPPED to the
 * shared OntapEnumUtils helper.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum WAFLDiskContainerType implements OntapEnum<String>
{
    AGGREGATE ("aggregate"),
    BROKEN ("broken"),
    LABELMAINT ("labelmaint"),
    MAINTENANCE ("maintenance"),
    SPARE ("spare"),
    UNASSIGNED ("unassigned"),
    VOLUME ("volume"),
    SHARED ("shared"),
    UNSUPPORTED ("unsupported"),
    UNKNOWN ("unknown"),
    /**
     * BARD_UNMAPPED stores null, so toOntapValue and toZapiValue both return null for it. It is
     * also the constant passed to OntapEnumUtils by fromOntapValue.
     */
    BARD_UNMAPPED (null),
    MEDIATOR ("mediator")
    ;

    /**
     * Assigned once by the constructor and final, so each constant keeps the string it was
     * declared with.
     */
    private final String ontapValue;

    private WAFLDiskContainerType (String value)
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
        // The ZAPI form is the same string as the ONTAP form, so SPARE gives "spare" from both
        // methods.
        return toOntapValue ();
    }

    public static WAFLDiskContainerType fromOntapValue (String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue (WAFLDiskContainerType.class, BARD_UNMAPPED, ontapValue);
    }
}
