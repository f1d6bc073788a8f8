package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Which snapshots the snapshot autodelete of a volume may delete, according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum VolumeSnapshotAutodeleteCommitment implements OntapEnum<String>
{
    TRY("try"),
    DISRUPT("disrupt"),
    DESTROY("destroy"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeSnapshotAutodeleteCommitment(String ontapValue) {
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

    public static VolumeSnapshotAutodeleteCommitment fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(VolumeSnapshotAutodeleteCommitment.class, BARD_UNMAPPED, ontapValue);
    }
}
