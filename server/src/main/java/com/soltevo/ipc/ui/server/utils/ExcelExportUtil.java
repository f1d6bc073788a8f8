package com.soltevo.ipc.ui.server.utils;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Utility class for exporting to Excel
 *  
 */
public class ExcelExportUtil extends ExportUtil {

	private static final SystemLogger logger = SystemLogger.getLogger(ExcelExportUtil.class);	

	private ExcelExportUtil() {
		// Hide the implicit public constructor
	}

	/**
	 * Temporary Excel file name.
	 */
	private static final String TEMP_EXCEL_FILE_NAME = "temp_excel";

	/**
	 * Excel file extension (NOTE: Support the xlsx format only. Can add xls if we need to).
	 */
	private static final String FILE_TYPE_EXCEL = ".xlsx";

	/**
	 * Data for 'Info' sheet
	 */
	public static class InfoData {
		String data;
		int row;
		int col;
		boolean bold;

		public InfoData(String data, int row, int col, boolean bold) {
			this.data = data;
			this.row = row;
			this.col = col;
			this.bold = bold;
		}

		public String getData() {
			return data;
		}

		public void setData(String data) {
			this.data = data;
		}

		public int getRow() {
			return row;
		}

		public void setRow(int row) {
			this.row = row;
		}

		public int getCol() {
			return col;
		}

		public void setCol(int col) {
			this.col = col;
		}

		public boolean isBold() {
			return bold;
		}

		public void setBold(boolean bold) {
			this.bold = bold;
		}
	}

	/**
	 * Writes to Excel workbook.
	 * 
	 * @param excelFilePath
	 *            File path
	 * @param infoData
	 *            Data of 'Info' sheet
	 * @param columnHeader
	 *            Column Header
	 * @param data
	 *            Data (2D string array)
	 * @param outputStream
	 *            Output file (can be a temporary file)
	 * @throws EncryptedDocumentException
	 *             If there is a problem when executing WorkbookFactory().create(...)
	 * @throws IOException
	 *             If unable to create an Excel file
	 */
	public static void writeExcel(String excelFilePath, InfoData[] infoData, String[] columnHeader, String[][] data,
			OutputStream outputStream)
			throws EncryptedDocumentException, IOException {

		// If filePath is null or empty, create a temporary Excel file
		// If not, use the filePath passed in to create an Excel file.
		if (excelFilePath != null && !excelFilePath.isEmpty()) {
			// A caller-supplied path is updated in place and kept afterwards; an existing
			// non-empty file is reused as a template.
			File excelFile = new File(excelFilePath);
			updateAndSaveFile(excelFile, infoData, columnHeader, data);
			downloadExcelFile(excelFile, outputStream);
		} else {
			// Declared outside the try so the finally block can delete the temporary file even
			// when writing or streaming fails.
			File excelFile = null;
			try {
				// File.createTempFile creates the file under a name that no file has yet, so nothing
				// left in the temporary directory is read as a template.
				excelFile = File.createTempFile(TEMP_EXCEL_FILE_NAME + "-", FILE_TYPE_EXCEL,
						new File(FileUtils.getTempDirectoryPath()));
				updateAndSaveFile(excelFile, infoData, columnHeader, data);
				downloadExcelFile(excelFile, outputStream);
			} finally {
				// Null when createTempFile threw, in which case there is nothing to delete.
				if (excelFile != null) {
					deleteTempFile(excelFile);
				}
			}
		}
	}

	/**
	 * Deletes a temporary file quietly.
	 * 
	 * @param file
	 *            File path of the file to delete
	 */
	private static void deleteTempFile(File file) {
		FileUtils.deleteQuietly(file);
	}

	/**
	 * Creates a temporary Excel file.
	 * 
	 * @param fileName
	 *            Name of the temp file
	 * @return The temp file
	 * @throws IOException
	 *             If unable to create the new file
	 */
	public static File createTempFile(String fileName) throws IOException {
		// The file keeps the caller's name, which the caller relies on; a file already there with
		// that name is returned as it is.
		File file = new File(FileUtils.getTempDirectoryPath(), fileName);
		boolean isCreated = file.createNewFile();
		if (!isCreated) {
			// An existing file is only logged; it is still returned, and the caller writes over it.
			logger.error("Temporary file %s already exists", file.getAbsolutePath());
		}
		return file;
	}

	/**
	 * Writes the Excel file to the output stream.
	 * 
	 * @param file
	 *            Excel file
	 * @param outputStream
	 *            Output file (can be a temporary file)
	 * @throws EncryptedDocumentException
	 *             If the workbook is encrypted
	 * @throws IOException
	 *             If unable to save excel into a file (IOException occurred while parsing the
	 *             InputStream)
	 */
	private static void downloadExcelFile(File file, OutputStream outputStream)
			throws EncryptedDocumentException, IOException {
		// Read the file, refresh calculations and write it out.
		FileInputStream inputStream = new FileInputStream(file);
		// The file is re-read rather than the in-memory workbook reused, so the bytes sent are
		// exactly what was saved to disk.
		Workbook workbook = WorkbookFactory.create(inputStream); // Does not check for file password
		inputStream.close();
		workbook.setForceFormulaRecalculation(true);

		workbook.write(outputStream);

		// The caller's output stream is closed here, so nothing more can be written to it after
		// the export.
		outputStream.close();
		workbook.close();
	}

	/**
	 * Updates and saves to a file.
	 * 
	 * @param file
	 *            Excel file
	 * @param infoData
	 *            Info data
	 * @param columnHeader
	 *            Column Header
	 * @param data
	 *            Data (2D string array)
	 * @throws EncryptedDocumentException
	 *             If the workbook is encrypted
	 * @throws IOException
	 *             If an IO exception from the stream (occurs while parsing the input)
	 */
	private static void updateAndSaveFile(File file, InfoData[] infoData, String[] columnHeader, String[][] data)
			throws EncryptedDocumentException, IOException {

		Workbook workbook;
		// An empty file, such as a freshly created temp file, cannot be parsed by WorkbookFactory,
		// so a new XSSF workbook is built instead.
		if (file.length() != 0) {
			FileInputStream inputStream = new FileInputStream(file);
			workbook = WorkbookFactory.create(inputStream); // Does not check for file password
			inputStream.close();

			// Delete the info and data sheets if they exist
			ExcelUtils.deleteInfoAndDataSheets(workbook);
		} else {
			workbook = new XSSFWorkbook();
		}

		// Construct the Excel workbook
		ExcelUtils.createInfoAndDataSheet(workbook);
		ExcelUtils.updateInfoSheet(workbook, infoData);
		ExcelUtils.updateDataSheet(workbook, columnHeader, data);

		// Forces formulas in reused custom sheets to recompute against the new data when opened.
		workbook.setForceFormulaRecalculation(true);

		// Write to the file
		FileOutputStream outputStream = new FileOutputStream(file);
		workbook.write(outputStream);
		outputStream.close();
		workbook.close();
	}

	/**
	 * Gets the column headers for the grid. Returns the display name of the columns and the unit
	 * inside brackets
	 * 
	 * @param map
	 *            The column object map
	 * @param columns
	 *            The list of attributes
	 * @return Column Header data
	 */
	public static String[] getColumnHeaderForExcel(Map<String, SchemaAttribute> map, Set<String> columns) {
		List<String> header = new ArrayList<>();
		// Go through the list and construct header.
		for (String column : columns) {
			SchemaAttribute attrSchema = map.get(column);
			String unit = (attrSchema == null) ? "" : attrSchema.getUnit();

			AttributeType attrType = AttributeType.getAttributeType(column);
			String columnLabel = (attrType == null) ? column : attrType.getDisplayName();

			// Resource, datetime, source and name-like columns get the bare label with no unit
			// suffix.
			if ((attrSchema != null && attrType != null
					&& (attrSchema.getType() == SchemaAttribute.AttributeObjectType.RESOURCE
					|| attrSchema.getType() == SchemaAttribute.AttributeObjectType.RESOURCE_NULL
					|| attrSchema.getType() == SchemaAttribute.AttributeObjectType.DATETIME))
					|| attrType == AttributeType.SOURCE
					|| (attrType != null && attrType.getId() != null
							&& attrType.getId().toLowerCase().contains("name"))) {
				header.add(columnLabel);
				continue;
			}

			// fqdn types needs no unit added,
			if (attrType == AttributeType.CLUSTER_FQDN || attrType == AttributeType.SOURCE_CLUSTER_FQDN
					|| attrType == AttributeType.DESTINATION_CLUSTER_FQDN) {
				header.add(columnLabel);
				continue;
			}

			// A null unit or "%" gives the bare label; otherwise, e.g. label "Latency" with unit
			// "ms" gives "Latency (ms)". An empty unit from a missing schema yields "Label ()".
			String columnOut = (unit == null || unit.equals("%")) ? columnLabel : columnLabel + " (" + unit + ")";

			// unit for available data capacity and total data capacity
			// is no longer being displayed separately.
			if (attrType == AttributeType.AVAILABLE_DATA_CAPACITY || attrType == AttributeType.TOTAL_DATA_CAPACITY) {
				columnOut = columnLabel;
			}
			header.add(columnOut);
		}
		return header.toArray(new String[header.size()]);
	}

	/**
	 * Exports the given inventory objects, restricted to the given columns, to an Excel workbook.
	 * 
	 * @param outputStream
	 *            Output stream
	 * @param inventoryObjects
	 *            Objects (Inventory Web Objects)
	 * @param cols
	 *            Columns
	 * @param map
	 *            Column Object map
	 * @param viewCategory
	 *            View Category
	 * @param objectType
	 *            Object Type
	 * @param numhours
	 *            Number of hours
	 * @param viewName
	 *            View Name
	 * @param excelFilePath
	 *            Excel file path
	 * @throws EncryptedDocumentException
	 *             If the workbook is encrypted
	 * @throws IOException
	 *             If unable to create an Excel file
	 */
	public static void generateExcel(OutputStream outputStream, Collection<?> inventoryObjects, Set<String> cols,
			Map<String, SchemaAttribute> map, InventoryViewCategory viewCategory, ElementType objectType, int numhours,
			String viewName, String excelFilePath)
			throws EncryptedDocumentException, IOException {
		// Remove ID from cols
		cols.removeIf(val -> val != null && val.equalsIgnoreCase(AttributeType.ID.getId()));

		// Data to get Excel workBook's 'Info' sheet

		String reportInfo = GridExportUtil.getReportInfo(viewCategory, objectType, numhours, viewName, new Date());
		// Rows are laid out as report line at 0, date line also at 0, then the guidance lines from
		// 4 on in column 1.
		InfoData[] infoData = getExcelInfo(reportInfo);

		// Column Header data of the grid
		String[] columnHeader = getColumnHeaderForExcel(map, cols);

		// Data of the grid
		String[][] data = getDataIn2DArray(inventoryObjects, cols, InventoryViewFormat.EXCEL.name());

		// Writes to Excel workbook
		writeExcel(excelFilePath, infoData, columnHeader, data, outputStream);
	}

	/**
	 * Gets the Excel info to be displayed in the 'Info' sheet.
	 * 
	 * @param reportInfo
	 *            Report Info
	 * @return 'Info' sheet data in an array of InfoData type
	 */
	private static InfoData[] getExcelInfo(String reportInfo) {
		List<InfoData> metaData = new ArrayList<>();
		int row = 0;
		int col = 0;

		// Report Info line
		metaData.add(new InfoData(
				LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, ExportUtil.GRID_REPORT) + " "
						+ reportInfo // Report Info line
						+ GridExportUtil.getHostPartInMetaDataInfo(),
				row++, col, false));

		// Date Info line
		metaData.add(new InfoData(
				LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, ExportUtil.GRID_GENERATED) + " "
						+ LoadBundle.formatDateTime(new Date()),
				row, col, false));

		// Blank lines
		row += 3;

		// Excel usage line
		metaData.add(new InfoData(LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "MS_EXCEL_USE"),
				row++, col++, true));
		// row was 4 for the usage line, so the next line lands at row 6 after one blank row.
		++row; // Blank line

		// Workbook customization line
		metaData.add(new InfoData(LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "WORKBOOK_CUSTOMIZATION"),
				row++, col, true));

		// Customized sheets line
		metaData.add(new InfoData(LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "CREATE_CUSTOMIZED_SHEETS"),
				row++, col, false));

		// Sheet name caution line
		metaData.add(new InfoData(LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "SHEET_NAME_CAUTION"),
				row++, col, false));
		++row; // Blank line

		// Upload workbook line
		metaData.add(new InfoData(LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "UPLOAD_WORKBOOK"), row++,
				col, true));

		// Upload workbook for the same view line
		metaData.add(new InfoData(LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "UPLOAD_WORKBOOK_SAME_VIEW"),
				row++, col, false));

		// Upload workbook example line
		metaData.add(new InfoData(LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "UPLOAD_WORKBOOK_EXAMPLE"),
				row++, col, false));
		++row; // Blank line
		// Download scheduled workbook line
		metaData.add(new InfoData(LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "DOWNLOAD_SCHEDULE_WORKBOOK"),
				row++, col, true));

		// Download scheduled workbook view line
		metaData.add(new InfoData(
				LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "DOWNLOAD_SCHEDULE_WORKBOOK_VIEW"), row++, col,
				false));

		// Sheets refreshed line
		metaData.add(new InfoData(LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, "SHEETS_REFRESHED_REFLECTED"),
				row++, col, false));

		return metaData.toArray(new InfoData[metaData.size()]);
	}
}
