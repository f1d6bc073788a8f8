/*
 * Maps the media type strings of an FC target port to constants and back.
 * FcpTarget.getMediaTypeEnum converts its raw mediaType column through fromOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum FcpTargetMediaType implements OntapEnum<String>
{
    UNDEF("undef"),
    AUTO("auto"),
    PTP("ptp"),
    LOOP("loop"),
    /**
     * The one constant with a null value, passed to OntapEnumUtils along with the class.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    private FcpTargetMediaType(String ontapValue)
    {
        this.ontapValue = ontapValue;
    }

    public String toOntapValue()
    {
        return ontapValue;
    }

    public String toZapiValue()
    {
        return toOntapValue();
    }

    public static FcpTargetMediaType fromOntapValue(String ontapValue)
    {
        return OntapEnumUtils.fromOntapValue(FcpTargetMediaType.class, BARD_UNMAPPED, ontapValue);
    }
}
