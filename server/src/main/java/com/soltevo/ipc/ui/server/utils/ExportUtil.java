/*
 * Holds constants shared by the export utilities (bundle path, column widths, bundle keys, number
 * formats) and one helper that turns a collection of objects into rows of formatted strings.
 * ExcelExportUtil extends this class and passes the helper's rows to its 'Data' sheet. The helper
 * looks up getters and formatters once, from the first object's class, then applies them to every
 * object.
 */
package com.soltevo.ipc.ui.server.utils;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ipc.inventory.dto.formatters.IGridColumnFieldExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ThresholdPolicyExportFieldFormatter;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Common helpers and constants shared by the export utilities
 *  
 */
public class ExportUtil {
	
	private static final SystemLogger logger = SystemLogger.getLogger(ExportUtil.class);

	@VisibleForTesting
	static final String COMMON_BUNDLE = "i18n/common/common";
	@VisibleForTesting
	static final float DEFAULT_WIDTH_COLUMN = 85.0f;
	@VisibleForTesting
	static final float COLUMN_RESOURCE_WIDTH = 200.0f;
	@VisibleForTesting
	static final float COLUMN_FQDN_WIDTH = 300.0f;
	@VisibleForTesting
	static final float IPADDRESS_WIDTH = 150.0f;
	public static final String NAME = "name";
	public static final String TIME_STRING_FORMAT = "dd-MMM-yyyy-HH-mm-ss";
	public static final String CSV_DELIMITER = ",";
	public static final String CSV_DOUBLEQUOTES = "\"";
	public static final String NEWLINE = System.getProperty("line.separator");

	/**
	 * '#' digits drop trailing zeros, so 3.14159 becomes "3.14" and 2.50 becomes "2.5"; the
	 * latency format keeps up to four places.
	 */
	public static final DecimalFormat METRIC_VALUE_DECIMAL_FORMAT = new DecimalFormat("#.##");
	public static final DecimalFormat LATENCY_VALUE_DECIMAL_FORMAT = new DecimalFormat("#.####");

	public static final String REPORT_INFO = "REPORT_INFO_";
	public static final String GRID_REPORT = "GRID_REPORT";
	public static final String GRID_GENERATED = "GRID_GENERATED";

	public static final String GRID_REPORT_NAME = "GRID_REPORT_NAME";
	public static final String PROTECTION_REPORT_NAME = "PROTECTION_REPORT_NAME";

	public static final String NO_DATA = "NO_DATA";

	/**
	 * These are bundle keys, not sheet names: ExcelUtils looks them up in COMMON_BUNDLE to get the
	 * names it creates and deletes.
	 */
	public static final String INFO_SHEET = "INFO";
	public static final String DATA_SHEET = "DATA";

	public static final String CJK_NOTE = "CJK_NOTE";

	protected ExportUtil() {
		// Hide the implicit public constructor
	}

	/**
	 * Converts the inventory objects into a 2D string array, one row per object, holding the
	 * formatted values of the given columns.
	 * 
	 * @param inventoryObjects
	 *            Inventory objects
	 * @param cols
	 *            Columns
	 * @param format
	 *            Export format
	 * @return 2D string array of the data in.
	 */
	public static String[][] getDataIn2DArray(Collection<?> inventoryObjects, Set<String> cols, String format) {
		List<String[]> dataArray = new ArrayList<>();
		// An empty collection yields a zero-row array; the check also keeps iterator().next()
		// below from running on no element.
		if (!inventoryObjects.isEmpty()) {
			Map<Method, IGridColumnFieldExportFormatter> gettersAndFieldExportFormattersMap = GridExportUtil
					.getGettersAndFieldExportFormattersMap(inventoryObjects.iterator().next().getClass(), cols);
			logger.info("Export to %s invoked for %s", format, inventoryObjects.iterator().next().getClass().getName());
			for (Object inventoryObject : inventoryObjects) {
				List<String> data = new ArrayList<>();
				// Each row gets one cell per map entry, in the map's iteration order, so every row
				// has as many cells as the map has entries.
				for (Map.Entry<Method, IGridColumnFieldExportFormatter> entry : gettersAndFieldExportFormattersMap
						.entrySet()) {
					GridColumnFieldExportAccesser exportFieldAccesser = new GridColumnFieldExportAccesser();
					exportFieldAccesser.setGetter(entry.getKey());
					exportFieldAccesser.setFormatter(entry.getValue());
					// For threshold policies, the value is split on double quotes together with
					// any surrounding whitespace, and only the text before the first quote is
					// kept. For example, Warn "x" y splits into Warn, x and y, giving "Warn";
					// fewer than three parts gives "".
					if (entry.getValue().getClass().equals(ThresholdPolicyExportFieldFormatter.class)) {
						String[] policyData = exportFieldAccesser.getValue(inventoryObject).split("\\s*\"\\s*");
						if (policyData != null && policyData.length > 2) {
							data.add(policyData[0]);
						} else {
							data.add("");
						}
					} else {
						data.add(exportFieldAccesser.getValue(inventoryObject));
					}
				}
				dataArray.add(data.toArray(new String[data.size()]));
			}
		}
		// The zero-length outer array is only a type token; each inner array keeps its own row
		// length.
		return dataArray.toArray(new String[dataArray.size()][]);
	}
}
