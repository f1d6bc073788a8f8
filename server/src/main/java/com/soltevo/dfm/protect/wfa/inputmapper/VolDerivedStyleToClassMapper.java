/*
 * Maps each VolumeStyle value to the Volume subclass that models it, so a style derived from a
 * request can pick the class to work with; lookups go through fromOntapValue, and getVolumeClass
 * gives the class held by the chosen constant.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.soltevo.dfm.entity.inventory.ontap.storage.Constituent;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * This enum is used to map the VolumeStyle derived from the
 * wfa request into a class type.
 */
public enum VolDerivedStyleToClassMapper implements OntapEnum<VolumeStyle> {
    FLEXVOL(VolumeStyle.FLEXVOL, FlexVol.class),
    FLEXGROUP(VolumeStyle.FLEXGROUP, FlexGroup.class),
    CONSTITUENT(VolumeStyle.CONSTITUENT, Constituent.class),
    /**
     * Has no VolumeStyle and pairs with the base Volume class; it is the default constant passed
     * to the lookup helper.
     */
    BARD_UNMAPPED(null, Volume.class);
    
    private VolumeStyle  ontapValue;
    private Class<? extends Volume> volumeClass;
    
    VolDerivedStyleToClassMapper(VolumeStyle ontapValue,
            Class<? extends Volume> clazz) {
        this.ontapValue = ontapValue;
        this.volumeClass = clazz;
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.util.OntapEnum#toZapiValue()
     */
    @Override
    public VolumeStyle toZapiValue() {
        return toOntapValue();
    }

    @Override
    public VolumeStyle toOntapValue() {
        return this.ontapValue;
    }
    
    public Class<? extends Volume> getVolumeClass() {
        return this.volumeClass;
    }
    
    /**
     * Delegates to OntapEnumUtils, passing this enum's class, BARD_UNMAPPED as the default
     * constant and the requested style.
     */
    public static VolDerivedStyleToClassMapper fromOntapValue(VolumeStyle ontapValue) {
        return OntapEnumUtils.fromOntapValue(VolDerivedStyleToClassMapper.class, BARD_UNMAPPED, ontapValue);
    }
}
