package com.soltevo.ipc.inventory.dto.formatters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Captures custom formatting logic for exporting Grid data to CSV.
 * <p> 
 * Associate a formatter.
 * <pre>
 * @link GridExportFormatter(formatterClass=ExportFieldFormatter.class)
 * </pre>
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GridExportFormatter {

	/**
	 * The formatter class named here is expected to implement IGridColumnFieldExportFormatter;
	 * runtime retention lets the export read it by reflection.
	 */
	Class<?> formatterClass();

}
