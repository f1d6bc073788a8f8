/*
 * Reads one export column from an item: a reflected no-argument getter supplies the raw value, and
 * an ExportFieldFormatter turns it, together with the item, into the cell text.
 * ListExporter.initialize sets both parts before any rows are read.
 */
package com.soltevo.nwf.server.list.export;

import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Logger;

public class ExportFieldAccesser {
    private static final Logger LOGGER = Logger.getLogger(ExportFieldAccesser.class.getName());
    private Method getter;
    private ExportFieldFormatter formatter;

    public ExportFieldAccesser() {
    }

    public void setGetter(Method getter) {
        this.getter = getter;
    }

    public void setFormatter(ExportFieldFormatter formatter) {
        this.formatter = formatter;
    }

    public String getFieldValue(Object item) {
        Object fieldValue = null;
        if(this.getter != null) {
            try {
                // If the getter is missing or its call fails, the failure is logged and the
                // formatter receives null as the value.
                fieldValue = this.getter.invoke(item, (Object[]) null);
            } catch (IllegalAccessException illegalAccessException) {
                LOGGER.severe(illegalAccessException.toString());
            } catch (InvocationTargetException invocationTargetException) {
                LOGGER.severe(invocationTargetException.getCause().toString());
            }
        }

        return this.formatter.format(fieldValue, item);
    }
}
