/*
 * Maps FC port speed strings to constants and back, with one constant for auto and one for each
 * gigabit rate. FcpTarget.getSpeedEnum converts its raw speed column through fromOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum FcpTargetSpeed implements OntapEnum<String>
{
    AUTO("auto"),
    /**
     * Each rate's string is its constant name in lower case, as in GIGABIT_8 and "gigabit_8".
     */
    GIGABIT_1("gigabit_1"),
    GIGABIT_2("gigabit_2"),
    GIGABIT_4("gigabit_4"),
    GIGABIT_8("gigabit_8"),
    GIGABIT_10("gigabit_10"),
    GIGABIT_16("gigabit_16"),
    GIGABIT_32("gigabit_32"),
    /**
     * The only constant with a null value, handed to OntapEnumUtils by fromOntapValue.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    private FcpTargetSpeed(String ontapValue)
    {
        this.ontapValue = ontapValue;
    }

    public String toOntapValue()
    {
        return ontapValue;
    }

    public String toZapiValue()
    {
        return toOntapValue();
    }

    public static FcpTargetSpeed fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(FcpTargetSpeed.class, BARD_UNMAPPED, ontapValue);
    }
}
