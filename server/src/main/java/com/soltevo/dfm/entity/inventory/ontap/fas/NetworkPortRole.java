/*
 * Maps the port role strings used by ONTAP to enum constants and back. toZapiValue returns the
 * same string as toOntapValue, and fromOntapValue hands the lookup to OntapEnumUtils together with
 * BARD_UNMAPPED.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum NetworkPortRole implements OntapEnum<String> { //NOSONAR

    UNDEF("undef"),
    CLUSTER("cluster"),
    DATA("data"),
    NODE_MGMT("node_mgmt"),
    INTERCLUSTER("intercluster"),
    /**
     * The only constant whose string is null, so toOntapValue returns null for it.
     */
    BARD_UNMAPPED(null);
    
    private final String ontapValue;
    
    private NetworkPortRole(String ontapValue) {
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
    
    public static NetworkPortRole fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(NetworkPortRole.class, BARD_UNMAPPED, ontapValue);
    }
}
