/*
 * Builds a PDF table report from a collection of inventory objects and writes it to an output
 * stream. generatePDF calls writePDF, which takes the ID column out of the caller's column set and
 * builds the first-page header lines and the footer line. It then derives a label and a width for
 * each column, flattens the objects into a string grid through the inherited getDataIn2DArray, and
 * passes all of it to PDFUtils.printPdfBoxReport. getOutputStream prepares an HTTP response for
 * the PDF download. The caller's column set is changed in place, and the stream is closed whether
 * generation succeeds or fails.
 */
package com.soltevo.ipc.ui.server.utils;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

public class PDFExportUtil extends ExportUtil {

	private static final SystemLogger logger = SystemLogger.getLogger(PDFExportUtil.class);

	private PDFExportUtil() {
	}

	/**
	 * Returns two lines: the report title with the host part appended, and the localized generated
	 * label followed by the current date-time. PDFUtils prints indexes 0 and 1 on the first page
	 * only.
	 */
	public static String[] getPDFReportHeaderMetaData(String reportInfo) {
		List<String> metaData = new ArrayList<String>();

		metaData.add(LoadBundle.getBundleValue("i18n/common/common", "GRID_REPORT") + " " + reportInfo
				+ GridExportUtil.getHostPartInMetaDataInfo());

		metaData.add(LoadBundle.getBundleValue("i18n/common/common", "GRID_GENERATED") + " "
				+ LoadBundle.formatDateTime(new Date()));
		return metaData.toArray(new String[metaData.size()]);
	}
	
	/**
	 * Both headers must be added before the response is committed, so they are set before the body
	 * stream is handed out.
	 */
	public static ServletOutputStream getOutputStream(HttpServletResponse response, String reportName) throws IOException {
		response.addHeader("Content-Disposition", GridExportUtil.getOutputFileName(reportName, "pdf"));
		response.addHeader("X-Content-Type-Options", "nosniff");
		response.setCharacterEncoding("UTF-8");
		return response.getOutputStream();
	}

	/**
	 * Fills colwidth in step with the returned labels, one entry per column in the set's iteration
	 * order, so index i of both describes the same column. The first matching rule sets the width:
	 * 200 for name-like, SOURCE, resource or date-time columns, 300 for the FQDN columns, 150 for
	 * MEDIATORS, and 85 otherwise. For example, a column with unit "GB" that matches none of the
	 * earlier rules gets the label "Label (GB)" and a width of 85.
	 */
	public static String[] getColumnHeaderForPDF(final Map<String, SchemaAttribute> map, final Set<String> columns,
			List<Float> colwidth) {
		List<String> header = new ArrayList<String>();
		for (final String column : columns) {
			final SchemaAttribute attrSchema = map.get(column);
			final String unit = (attrSchema == null ? "" : attrSchema.getUnit());
			final AttributeType attrType = AttributeType.getAttributeType(column);
			final String columnLabel = (attrType == null ? column : attrType.getDisplayName());
			// Because && binds tighter than ||, the schema check applies only to the type test, so
			// SOURCE and ids containing "name" get width 200 even with no schema entry.
			if (attrSchema != null && attrType != null
					&& (attrSchema.getType() == SchemaAttribute.AttributeObjectType.RESOURCE
							|| attrSchema.getType() == SchemaAttribute.AttributeObjectType.RESOURCE_NULL
							|| attrSchema.getType() == SchemaAttribute.AttributeObjectType.DATETIME)
					|| attrType == AttributeType.SOURCE
					|| (attrType != null && attrType.getId() != null
							&& attrType.getId().toLowerCase().contains("name"))) {
				header.add(columnLabel);
				colwidth.add(Float.valueOf(200.0f));
				continue;
			} else if (attrType == AttributeType.CLUSTER_FQDN || attrType == AttributeType.SOURCE_CLUSTER_FQDN
					|| attrType == AttributeType.DESTINATION_CLUSTER_FQDN) {
				header.add(columnLabel);
				colwidth.add(Float.valueOf(300.0f));
				continue;
			} else if (attrType == AttributeType.MEDIATORS) {
				header.add(columnLabel);
				colwidth.add(Float.valueOf(150.0f));
				continue;
			} else if (unit == null || unit.equals("%")) {
				header.add(columnLabel);
				colwidth.add(Float.valueOf(85.0f));
				continue;
			} else if (attrType == AttributeType.AVAILABLE_DATA_CAPACITY
					|| attrType == AttributeType.TOTAL_DATA_CAPACITY) {
				header.add(columnLabel);
				colwidth.add(Float.valueOf(85.0f));
				continue;
			}
			header.add(columnLabel + " (" + unit + ")");
			colwidth.add(Float.valueOf(85.0f));
		}
		return header.toArray(new String[header.size()]);
	}

	private static void writePDF(final Collection<?> inventoryObjects, Set<String> cols,
			final Map<String, SchemaAttribute> map, final InventoryViewCategory viewCategory,
			final ElementType objectType, final int numhours, String viewName, OutputStream outputStream)
			throws IOException {
   
		// Removes the ID column case-insensitively from the caller's own set, so it is left out of
		// both the headers and the grid. Null entries stay in the set.
		cols.removeIf(s -> {
	          if (s != null) {
	             return s.equalsIgnoreCase(AttributeType.ID.getId());
	          }
	          return false;
	       });
		List<Float> colWidth = new ArrayList<Float>();
		final String reportInfo = GridExportUtil.getReportInfo(viewCategory, objectType, numhours, viewName, new Date());
		String[] pageHeaderData = getPDFReportHeaderMetaData(reportInfo);
		String[] pageFooterData = getPDFReportFooterMetaData(viewCategory, viewName);
		String[] columnHeader = getColumnHeaderForPDF(map, cols, colWidth);
		// Unboxes the widths. A null element would become 0.
		float[] columnWidth = ArrayUtils
				.toPrimitive(colWidth.toArray(new Float[colWidth.size()]), 0.0F);
		// The same filtered cols set drives the headers and the grid, which keeps each data cell
		// under its own header.
		final String[][] data = getDataIn2DArray(inventoryObjects, cols,
				Version15EventConstants.InventoryViewFormat.PDF.name());
		PDFUtils.printPdfBoxReport(data, columnHeader, columnWidth, pageHeaderData, pageFooterData, outputStream);
	}

	private static String[] getPDFReportFooterMetaData(final InventoryViewCategory viewCategory, String viewName) {

		List<String> metaData = new ArrayList<String>();

		String reportName = LoadBundle.getBundleValueOrDefault("i18n/common/common", viewName);
		metaData.add(MessageFormat.format(
				LoadBundle.getBundleValue("i18n/common/common", "GRID_REPORT_NAME"),
				viewCategory.getDisplayString(), reportName));
		return metaData.toArray(new String[metaData.size()]);
	}
	
	public static void generatePDF(OutputStream outputStream, Collection<?> inventoryObjects, Set<String> cols, Map<String, SchemaAttribute> map, InventoryViewCategory viewCategory,
			ElementType objectType, int numhours, String viewName) throws IOException {
		
		try {
			writePDF(inventoryObjects, cols, map, viewCategory, objectType, numhours, viewName, outputStream);
			outputStream.flush();
		} catch (IOException e) {
			// Logs the view name with the cause, then rethrows so the caller sees the failure.
			logger.error("Exception while converting %s to PDF", viewName, e);
			throw e;
		} finally {
			// Closes the stream on success and on failure alike, so callers must not write to it
			// after this method returns.
			if (outputStream != null) {
		         outputStream.close();
			}
		}
	}
}
