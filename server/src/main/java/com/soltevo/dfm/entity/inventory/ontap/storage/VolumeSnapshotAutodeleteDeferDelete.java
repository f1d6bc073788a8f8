package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The snapshots whose deletion the snapshot autodelete of a volume defers, according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeSnapshotAutodeleteDeferDelete implements OntapEnum<String>
{
    SCHEDULED("scheduled"),
    USER_CREATED("user_created"),
    PREFIX("prefix"),
    NONE("none"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeSnapshotAutodeleteDeferDelete(String ontapValue) {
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

    public static VolumeSnapshotAutodeleteDeferDelete fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeSnapshotAutodeleteDeferDelete.class, BARD_UNMAPPED, ontapValue);
    }
}
