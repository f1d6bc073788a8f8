/*
 * Turns model values into Integer by parsing their string form, and passes field values back
 * unchanged; null stays null.
 */
package com.soltevo.dfm.webui.client.common.converter;

import com.extjs.gxt.ui.client.binding.Converter;

public class IntegerFieldModelConverter extends Converter
{
    @Override
    public Object convertModelValue(Object value)
    {
        return value != null ? Integer.valueOf(String.valueOf(value)) : value;
    }

    @Override
    public Object convertFieldValue(Object value)
    {
        return value;
    }
}
