/*
 * Maps port speed strings from ONTAP to constants and back. toZapiValue returns the same string as
 * toOntapValue, and lookups go through OntapEnumUtils with BARD_UNMAPPED supplied.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum NetworkPortSpeed implements OntapEnum<String> { //NOSONAR

    UNDEF("undef"),
    AUTO("auto"),
    /**
     * Numeric speeds are kept as strings, so GIGABIT_1 round-trips as the text "1000", not as a
     * number.
     */
    MEGABIT_10("10"),
    MEGABIT_100("100"),
    GIGABIT_1("1000"),
    GIGABIT_10("10000"),
    BARD_UNMAPPED(null);
    
        
    private final String ontapValue;
    
    private NetworkPortSpeed(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }
    public static NetworkPortSpeed fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(NetworkPortSpeed.class, BARD_UNMAPPED, ontapValue);
    }
}
