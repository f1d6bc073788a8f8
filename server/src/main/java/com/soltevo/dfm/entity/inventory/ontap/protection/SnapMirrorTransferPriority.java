/*
 * Maps the priority strings reported for a SnapMirror relationship's transfers to constants and
 * back. toZapiValue returns the same string as toOntapValue, and fromOntapValue hands the lookup
 * to OntapEnumUtils.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Indicates the priority at which SnapMirror transfers for a given relationship are scheduled.
 */
@RuntimeRetainedGwtCompatible
public enum SnapMirrorTransferPriority implements OntapEnum<String>
{
    LOW("low"),
    NORMAL("normal"),
    /**
     * Unlike the lower-case values around it, this string is capitalized and contains a space, so
     * the stored value must match it exactly as written.
     */
    NOT_APPLICABLE("Not Applicable"),
    BARD_UNMAPPED(null);

    private String ontapValue;

    private SnapMirrorTransferPriority(String ontapValue)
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

    public static SnapMirrorTransferPriority fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(SnapMirrorTransferPriority.class, BARD_UNMAPPED, ontapValue);
    }
}
