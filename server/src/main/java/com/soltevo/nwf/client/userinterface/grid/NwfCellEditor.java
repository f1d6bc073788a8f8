package com.soltevo.nwf.client.userinterface.grid;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.grid.CellEditor;

/**
 * The editor of a grid cell: Enter keeps the value typed, Escape gives back the former one, and an invalid value is not
 * kept.
 */
public class NwfCellEditor extends CellEditor {

    /**
     * @param field the field the cell is edited in
     */
    public NwfCellEditor(Field<? extends Object> field) {
        super(field);
        setCompleteOnEnter(true);
        setCancelOnEsc(true);
        setRevertInvalid(true);
    }
}
