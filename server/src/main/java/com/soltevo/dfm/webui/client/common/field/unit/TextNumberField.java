package com.soltevo.dfm.webui.client.common.field.unit;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.widget.form.NumberField;

/**
 * Custom extension of the {@link NumberField} that ensures that the key press events are propagated.
 */
public class TextNumberField extends NumberField
{
    /**
     * Always pass a key press event that triggers onKeyPress.
     */
    @Override
    protected void onKeyPress(FieldEvent fe)
    {
        // Fires KeyPress for every key without calling the parent's handler, so keys that
        // NumberField would normally filter still reach listeners.
        fireEvent(Events.KeyPress, new FieldEvent(this, fe.getEvent()));
    }
}
