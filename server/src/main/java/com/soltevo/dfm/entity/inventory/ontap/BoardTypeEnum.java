/*
 * Pairs node board-type strings with constants. The same string serves as both the ZAPI value and
 * the ONTAP value, and NOT_MAPPED stands for a board type outside the listed ones.
 */
package com.soltevo.dfm.entity.inventory.ontap;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * An enum type defining whether a node is a virtual machine or not.
 */
@RuntimeRetainedGwtCompatible
public enum BoardTypeEnum implements OntapEnum<String> {
    VIRTUAL_MACHINE("Virtual Machine"),
    NETAPP_VSIM("NetApp VSim"),
    NOT_MAPPED("not_mapped");


    private String ontapValue;

    BoardTypeEnum(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toZapiValue() {
        return ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    /**
     * Delegates the lookup to OntapEnumUtils, passing NOT_MAPPED as the default constant.
     */
    public static BoardTypeEnum fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(BoardTypeEnum.class,
                NOT_MAPPED, ontapValue);
    }
}
