/*
 * Maps the strings that say whether Qtree SnapMirror uses Version-Flexible Replication to
 * constants and back. toZapiValue returns the same string as toOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Indicates whether or not Qtree SnapMirror should use Version-Flexible Replication when copying to a cDOT volume.
 */
@RuntimeRetainedGwtCompatible
public enum VersionFlexibleReplication implements OntapEnum<String>
{
    YES("yes"),
    YES_WITH_BACKUP("yes_with_backup"),
    NONE("none"),
    /**
     * The only constant with a null value; fromOntapValue passes it to OntapEnumUtils together
     * with the class.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VersionFlexibleReplication(String ontapValue)
    {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue()
    {
        return ontapValue;
    }

    @Override
    public String toZapiValue()
    {
        return toOntapValue();
    }

    public static VersionFlexibleReplication fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VersionFlexibleReplication.class, BARD_UNMAPPED, ontapValue);
    }
}
