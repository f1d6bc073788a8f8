/*
 * Maps ONTAP interface role strings to constants and back, and feeds LogicalInterface's role
 * predicates. When parsing, BARD_UNMAPPED, whose ONTAP value is null, is passed to OntapEnumUtils
 * along with the raw string.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum LogicalInterfaceRole implements OntapEnum<String> {
    /**
     * UNDEF is a role with its own ONTAP string, distinct from BARD_UNMAPPED.
     */
    UNDEF("undef"),
    CLUSTER("cluster"),
    DATA("data"),
    NODE_MGMT("node_mgmt"),
    INTERCLUSTER("intercluster"),
    CLUSTER_MGMT("cluster_mgmt"),
    BARD_UNMAPPED(null);

    private final String ontapValue;

    LogicalInterfaceRole(String ontapValue) {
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

    public static LogicalInterfaceRole fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(LogicalInterfaceRole.class, BARD_UNMAPPED, ontapValue);
    }
}
