package com.soltevo.dfm.webui.client.common.field.unit;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Debug IDs for the unit fields.
 * 
 */
@DebugId
public enum UnitFieldDebugId
{
    /**
     * The capacity field from the factory uses this id directly, and its child ids are built by
     * appending the entries below.
     */
    UNIT_CAPACITY_FIELD, // Unit capacity field.
    UNIT_FIELD_COMBO_BOX, // The unit combo box in the UnitField.
    UNIT_FIELD_TEXT_FIELD; // The number text field in the UnitField.
}
