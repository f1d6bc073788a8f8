/*
 * Serves volume relationship transfer status records at one GET path in three forms, chosen by the
 * media type the client accepts: a paged JSON inventory, a CSV download or a PDF download. Every
 * form hands the search text, sort and filters to the transfer status service, which does the
 * querying. The two export handlers first load the transfer status schema and validate the
 * requested columns against it. They then pass the schema, the validated columns and the raw
 * request parameters on to the service. Each export also increments an export counter and writes
 * an audit line, and both use one report key so the two records name the same report.
 */
package com.soltevo.ipc.ui.server.rest.volumerelationship;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.relationship.data.VolumeRelationshipTransferStatusInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.relationship.VolumeRelationshipTransferStatusDetailsService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class VolumeRelationshipTransferStatusController {
	/**
	 * Used only by the PDF handler, to log a failed conversion together with its exception.
	 */
	private static final Logger logger = LoggerFactory.getLogger(VolumeRelationshipTransferStatusController.class);

	/**
	 * Report key shared by the export counter calls and the audit messages of both export
	 * handlers, so counts and audit lines refer to the same report.
	 */
	private static final String VOLUME_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL = "volume-relationships-transfer-status-historical";

	/**
	 * Bundle searched for a display label matching the view name when the PDF error message is
	 * built.
	 */
	private static final String COMMON_BUNDLE = "i18n/common/common";

	/**
	 * Bundle holding the EXPORT_ERROR pattern, which is formatted with the view label and the
	 * string PDF.
	 */
	private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

	/**
	 * Does the querying and rendering for all three handlers; this class only prepares its
	 * arguments and shapes the responses.
	 */
	@Inject
	private VolumeRelationshipTransferStatusDetailsService volumeTransferStatusService;

	@Inject
	private ValidationUtils validationUtils;

	/**
	 * Supplies the column schema; the same map is used for column validation and is passed to the
	 * service, so both work from one column definition.
	 */
	@Inject
	private SchemaManager schemaManager;

	/**
	 * Counts report exports; the CSV and PDF handlers each increment it, and the JSON listing does
	 * not.
	 */
	@Inject
	private InventoryViewReportManager inventoryViewReportManager;

	/**
	 * Audit trail for export downloads; the JSON listing writes no audit entry.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	/**
	 * JSON handler, reachable at both the unversioned and the v1 path. With no parameters, offset
	 * and max_records default to 0 and 20, so a bare request asks the service for 20 records
	 * starting at offset 0. A missing query arrives as an empty string, not null.
	 */
	@ApiOperation(value = "Get historical volume relationships transfer status", notes = "Returns the ongoing and historical transfer information of all the volume relationships"
			+ "<br><br><h4>Supported filters for this API:</h4><br>"
			+ "<table class=\"fullwidth\">" + "<tbody>"
			+ "<tr>"
			+ "<td>Column data type</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Filter operators (description)</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Using filter operators</td>" + "</tr>"
			+ "<tr>"
			+ "<td>String</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" + "<td>Use any string</td>" + "</tr>"
			+ "<tr>"
			+ "<td>Number</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>gt (greater than), lt (less than)</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Use any number</td>" + "</tr>"
			+ "<tr>" + "<td>DateTime</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>lst (in the last), btw (between), ge (greater than or equal to), le (less than or equal to)</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Use LAST_2h for last 2 hours, LAST_2d for last 2 days with lst.<br>Use timestamp (2017-11-08T14:56:19+05:30) with btw, ge and le</td>"
			+ "</tr>" + "</tbody>" + "</table>" + "<br><h4>Example: </h4>"
			+ "The following API returns a list of volume relationships transfers for which the source SVM's name starts with 'outlook_exchange_server' and for which any of the searchable fields contains 'data' in the name. The result is sorted on the source volume name and is limited to the first 20 records. <br><br>"
			+ "/api/ontap/volumes/historical-transfer-status?filter=sourceSVM sw outlook_exchange_server&max_records=20&offset=0&order_by=sourceVolume asc&query=data "
			+ "<br>", response = VolumeRelationshipTransferStatusInventory.class, tags = { "ONTAP" })
	@RequestMapping(value = { "/ontap/volumes", "/v1/ontap/volumes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.transferstatus.hal+json")
	public ResponseEntity<InventoryResources<VolumeRelationshipTransferStatusInventory>> getVolumeRelationshipHistoricalTransferStatus(
			HttpServletRequest request,
			@ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset", defaultValue = "0") int offset,
			@ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records", defaultValue = "20") int limit,
			@ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
			@ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
			@ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters) {

		// sort and filters stay null when the client omits them and are passed to the service
		// unchanged.
		InventoryResources<VolumeRelationshipTransferStatusInventory> inventory = volumeTransferStatusService
				.getInventory(offset, limit, search, sort, filters, null);
		// Adds a self link rebuilt from the incoming request together with its query parameters,
		// so the link repeats the same page and filters.
		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return new ResponseEntity<InventoryResources<VolumeRelationshipTransferStatusInventory>>(inventory, HttpStatus.OK);
	}

	/**
	 * Chosen over the JSON handler when the CSV media type is requested, and only on the
	 * unversioned path. view_name is required, so Spring rejects a request without it before this
	 * body runs; columns may be absent and is resolved by the validator.
	 */
	@RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.relationship.transferstatus+csv")
	public void getVolumeRelationshipHistoricalTransferStatusCSV(
			@RequestParam(value = "query", defaultValue = "") String search, @RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns, @RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException {

		Map<String, SchemaAttribute> map = schemaManager.getVolumeTransferStatusSchema();
		// A BadRequestCoreException raised here propagates out of the handler, so nothing is
		// built, counted or audited.
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
		// The service receives ElementType.VOLUME here, as the written file below is labelled
		// with ElementType.VOLUME; changing either one changes only that step.
		String data = volumeTransferStatusService.getCSV(search, sort, filters, map, columnsToExport,
				InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.VOLUME, viewName,
				InventoryControllerUtils.getMapOfRequestParams(request));

		// The export is counted before the data is written to the response, whereas the PDF
		// handler counts only after generation succeeds.
		inventoryViewReportManager.incrementReportExportCount(VOLUME_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL,
				"volume-relationship", null, InventoryViewFormat.CSV);
		// Writes the whole CSV text, already built in memory by the service, into the response,
		// labelled by category and element type.
		GridExportUtil.writeCSVData(response, data, InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.VOLUME);
		// Logged only after the write call returns, so an exception while writing leaves no audit
		// entry.
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s",
				InventoryViewFormat.CSV, VOLUME_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL));

	}

	/**
	 * Chosen when the PDF media type is requested on the unversioned path. Unlike the CSV handler,
	 * the service streams the PDF straight into the response instead of returning it as a string.
	 */
	@RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.relationship.transferstatus+pdf")
	public void getRelationshipTransferStatusPDF(
			@RequestParam(value = "query", defaultValue = "") String search, @RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns, @RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException, IOException {

		Map<String, SchemaAttribute> map = schemaManager.getVolumeTransferStatusSchema();
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

		// The same name goes to the output stream helper and into the error log if conversion
		// fails.
		String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.VOLUME);
		ServletOutputStream out = null;
		try {
			// Opening the stream can throw IOException as well, and the catch below handles that
			// the same way as a generation failure.
			out = PDFExportUtil.getOutputStream(response, reportName);
			volumeTransferStatusService.generatePDF(out, search, sort, filters, map, columnsToExport,
					InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS, ElementType.VOLUME, viewName,
					InventoryControllerUtils.getMapOfRequestParams(request));
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s",
					InventoryViewFormat.PDF, VOLUME_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL));
		} catch (IOException e) {
			// Only IOException is caught here; any other exception skips the error audit and
			// reaches the framework unchanged.
			logger.error("Exception while converting {} to PDF", reportName, e);
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed",
					InventoryViewFormat.PDF, VOLUME_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL));
			// The client-facing message fills the EXPORT_ERROR pattern with the view's label from
			// the common bundle and the format name. The original exception is logged above and
			// not chained, so only this message is passed up.
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
					LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
			throw new IOException(errorMsg);
		}
		// Reached only when no IOException occurred, so failed PDF exports are never counted.
		inventoryViewReportManager.incrementReportExportCount(VOLUME_RELATIONSHIPS_TRANSFER_STATUS_HISTORICAL,
				"volume-relationship", null, InventoryViewFormat.PDF);
	}
}
