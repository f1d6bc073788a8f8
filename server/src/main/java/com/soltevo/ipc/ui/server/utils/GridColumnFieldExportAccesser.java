/*
 * Reads one grid column value from a row object by reflection and renders it as export text. A
 * caller sets the getter and the formatter, then calls getValue once for each row object.
 */
package com.soltevo.ipc.ui.server.utils;

import com.soltevo.ipc.inventory.dto.formatters.IGridColumnFieldExportFormatter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * A class to invoke the getters and formaters on POJO objects.
 *
 */
public class GridColumnFieldExportAccesser {
   
	private static final Logger LOGGER = Logger.getLogger(GridColumnFieldExportAccesser.class.getName());

    private Method getter;
    private IGridColumnFieldExportFormatter formatter;
    
    public void setGetter(Method getter) {
        this.getter = getter;
    }
    
    public void setFormatter(IGridColumnFieldExportFormatter formatter) {
        this.formatter = formatter;
    }
    
    /**
     * A missing getter or a failed call is logged, and the formatter then gets a null value along
     * with the row. The formatter is used without a null check, so it must be set before this is
     * called.
     */
    public String getValue(Object rowObject) {
        Object columnValue = null;
        
        if (getter != null) {
            try {
                columnValue = getter.invoke(rowObject, (Object[]) null);
                
            } catch (IllegalAccessException iae) {
                LOGGER.severe(iae.toString());
            } catch (InvocationTargetException ite) {
                // InvocationTargetException wraps what the getter itself threw, so its cause is
                // what gets logged.
                LOGGER.severe(String.valueOf(ite.getCause()));
            }
        }

        return formatter.format(columnValue, rowObject);
    }

}
