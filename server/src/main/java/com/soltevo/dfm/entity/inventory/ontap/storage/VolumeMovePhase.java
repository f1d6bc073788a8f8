/*
 * Volume move phases, each tied to the lowercase ONTAP text that names it. The same text serves as
 * both the ONTAP and the ZAPI value. Lookup passes BARD_UNMAPPED to OntapEnumUtils as the fallback
 * constant.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum VolumeMovePhase implements OntapEnum<String>
{
    QUEUED("queued"),
    INITIALIZING("initializing"),
    REPLICATING("replicating"),
    CUTOVER("cutover"),
    CUTOVER_HARD_DEFERRED("cutover_hard_deferred"),
    CUTOVER_SOFT_DEFERRED("cutover_soft_deferred"),
    COMPLETED("completed"),
    CLEANING_UP("cleaning_up"),
    FAILED("failed"),
    RESTARTING("restarting"),
    /**
     * Has no ONTAP text, so it serves only as the fallback and never as a match target.
     */
    BARD_UNMAPPED(null);
    
    private String ontapValue;
    
    
    VolumeMovePhase(String ontapValue)
    {  this.ontapValue = ontapValue;   }
    
    
    @Override
    public String toOntapValue()
    { return ontapValue;    }
    
    
    @Override
    public String toZapiValue()
    { return toOntapValue();    }
    
    
    /**
     * Example: "cutover_soft_deferred" is expected to give CUTOVER_SOFT_DEFERRED.
     */
    public static VolumeMovePhase fromOntapValue(String ontapValue)
    { return OntapEnumUtils.fromOntapValue(VolumeMovePhase.class, BARD_UNMAPPED, ontapValue); }
}
