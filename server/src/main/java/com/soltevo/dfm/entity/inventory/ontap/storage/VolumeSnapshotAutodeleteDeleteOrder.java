package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The order in which the snapshot autodelete of a volume deletes snapshots, according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeSnapshotAutodeleteDeleteOrder implements OntapEnum<String>
{
    NEWEST_FIRST("newest_first"),
    OLDEST_FIRST("oldest_first"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeSnapshotAutodeleteDeleteOrder(String ontapValue) {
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

    public static VolumeSnapshotAutodeleteDeleteOrder fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeSnapshotAutodeleteDeleteOrder.class, BARD_UNMAPPED, ontapValue);
    }
}
