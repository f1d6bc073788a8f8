package com.soltevo.ipc.inventory.dto.formatters;

/**
 * Defines the contract for custom formatting of grid column field data for CSV
 * export.
 */
public interface IGridColumnFieldExportFormatter {
	
	/**
	 * Returns formatted field data of the grid.
	 * 
	 * @param columnValue
	 * @param rowObject
	 * @return formatted data string
	 */
	String format(final Object columnValue, final Object rowObject);
}
