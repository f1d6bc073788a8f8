/*
 * Maps the port status strings unknown, up and down to constants and back; toZapiValue returns the
 * same string as toOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum NetworkPortStatus implements OntapEnum<String> { //NOSONAR

    UNKNOWN("unknown"),
    UP("up"),
    DOWN("down"),
    BARD_UNMAPPED(null);
    
    private final String ontapValue;
    
    private NetworkPortStatus(String ontapValue) {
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
    
    /**
     * Delegates to OntapEnumUtils, passing BARD_UNMAPPED, whose own string is null, along with the
     * input.
     */
    public static NetworkPortStatus fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(NetworkPortStatus.class, BARD_UNMAPPED, ontapValue);
    }
}
