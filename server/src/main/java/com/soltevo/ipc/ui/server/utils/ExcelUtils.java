package com.soltevo.ipc.ui.server.utils;

import com.soltevo.ipc.common.util.LoadBundle;

import java.util.Date;
import java.util.stream.IntStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Excel utilities class
 *  
 */
public class ExcelUtils {

	private ExcelUtils() {
		// Hide the implicit public constructor
	}

	/**
	 * Updates the data sheet. The first row of the data sheet holds the column header, each
	 * following row holds one row of the data.
	 * 
	 * @param workbook
	 *            Excel file
	 * @param columnHeader
	 *            Column Header
	 * @param data
	 *            Data (2D String Array)
	 */
	public static void updateDataSheet(Workbook workbook, String[] columnHeader, String[][] data) {
		CellStyle headerStyle = null;
		Font font = workbook.createFont();
		font.setBold(true);
		headerStyle = workbook.createCellStyle();
		// The fill colour is a raw palette index applied as given.
		headerStyle.setFillForegroundColor((short) 200);
		headerStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		headerStyle.setFont(font);

		int rowCount = 0;

		// Index 1 is the Data sheet only because createInfoAndDataSheet put it there; reordering
		// sheets breaks this lookup.
		Sheet dataSheet = workbook.getSheetAt(1); // get sheet at index 1 (data sheet)
		Row row = dataSheet.createRow(rowCount++); // create header row

		// Column Header
		int columnCount = 0;
		for (Object headerValue : columnHeader) {
			Cell cell = row.createCell(columnCount++);
			cell.setCellValue((String) headerValue);
			cell.setCellStyle(headerStyle);
		}

		// Data row
		for (String oneRowData[] : data) { // each oneRowData[] is the row
			row = dataSheet.createRow(rowCount++);
			columnCount = 0;
			for (String cellData : oneRowData) { // each data is the cell in a row
				Object field = null;
				Cell cell = row.createCell(columnCount++);
				Double number = null;
				try {
					// Any cell that parses as a double is stored as a number so Excel can compute
					// with it; strings like "NaN" or "1e3" also become numbers, and a null cell
					// throws and falls back to a null string.
					number = Double.parseDouble(cellData);
				} catch (Exception e) {
					// Ignored
				}

				field = (number != null) ? number : cellData;

				// Check the data type and set cell value accordingly.
				if (field instanceof Date) {
					cell.setCellValue((Date) field);
				} else if (field instanceof Boolean) {
					cell.setCellValue((Boolean) field);
				} else if (field instanceof String) {
					cell.setCellValue((String) field);
				} else if (field instanceof Double) {
					cell.setCellValue((Double) field);
				}
			}
		}

		// compute a number of columns on this row
		int totalColumns = getColumnCount(dataSheet);

		IntStream.range(0, totalColumns).forEach(columnIndex -> dataSheet.autoSizeColumn(columnIndex));
	}

	/**
	 * Update info sheet of the Excel work book.
	 * 
	 * @param workbook
	 *            Excel file
	 * @param infoData
	 *            Data of 'Info' sheet
	 */
	public static void updateInfoSheet(Workbook workbook, ExcelExportUtil.InfoData[] infoData) {
		Sheet infoSheet = workbook.getSheetAt(0);

		// BOLD font style
		Font font = workbook.createFont();
		font.setBold(true);
		CellStyle style = workbook.createCellStyle();
		style.setFont(font);

		// Insert data to 'Info' sheet
		for (ExcelExportUtil.InfoData info : infoData) {
			// Reuse any existing row at this index, so several InfoData entries can share a row.
			Row row = infoSheet.getRow(info.getRow());
			if (row == null) {
				row = infoSheet.createRow(info.getRow());
			}

			Cell cell = row.createCell(info.getCol());
			cell.setCellValue(info.getData());

			if (info.isBold()) {
				cell.setCellStyle(style);
			}
		}

	}

	/**
	 * Gets the number of columns.
	 * 
	 * @param sheet
	 *            Excel sheet object
	 * @return Number of columns
	 */
	private static int getColumnCount(Sheet sheet) {
		Row row = sheet.getRow(0); // compute the number of columns based on the first row's
									// columns
		int colCount = row.getLastCellNum();
		return colCount;
	}

	/**
	 * Deletes 'Info' and 'Data' sheets.
	 * 
	 * @param workbook
	 *            Excel file
	 */
	public static void deleteInfoAndDataSheets(Workbook workbook) {
		deleteSheet(workbook, LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, ExportUtil.INFO_SHEET));
		deleteSheet(workbook, LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, ExportUtil.DATA_SHEET));
	}

	/**
	 * Creates 'Info' and 'Data' sheets.
	 * 
	 * @param workbook
	 *            Excel file
	 */
	public static void createInfoAndDataSheet(Workbook workbook) {
		String infoSheet = LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, ExportUtil.INFO_SHEET);
		String dataSheet = LoadBundle.getBundleValue(ExportUtil.COMMON_BUNDLE, ExportUtil.DATA_SHEET);

		workbook.createSheet(infoSheet);
		// Setting order right after each creation pins Info at 0 and Data at 1 ahead of any reused
		// custom sheets.
		workbook.setSheetOrder(infoSheet, 0); // Set the first sheet to be the 'Info' sheet

		// Add the data sheet and it will be ordered to be the second in the workbook
		workbook.createSheet(dataSheet);
		workbook.setSheetOrder(dataSheet, 1);
	}

	/**
	 * Deletes a sheet from the workbook.
	 * 
	 * @param workbook
	 *            workbook to look in for sheet.
	 * @param workSheet
	 *            The name of the worksheet.
	 */
	private static void deleteSheet(Workbook workbook, String workSheet) {
		int sheetIndex = workbook.getSheetIndex(workSheet);
		// A missing sheet gives -1 and is skipped, so deleting from a workbook without these
		// sheets is a no-op.
		if (sheetIndex != -1) {
			workbook.removeSheetAt(sheetIndex);
		}
	}
}
