package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The condition that starts the snapshot autodelete of a volume, according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeSnapshotAutodeleteTrigger implements OntapEnum<String>
{
    VOLUME("volume"),
    SNAP_RESERVE("snap_reserve"),
    SPACE_RESERVE("space_reserve"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeSnapshotAutodeleteTrigger(String ontapValue) {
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

    public static VolumeSnapshotAutodeleteTrigger fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeSnapshotAutodeleteTrigger.class, BARD_UNMAPPED, ontapValue);
    }
}
