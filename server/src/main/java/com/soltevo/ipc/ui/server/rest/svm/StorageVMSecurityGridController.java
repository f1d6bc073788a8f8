/*
 * Exposes the storage VM security inventory at the svms paths as a paged JSON listing, a CSV
 * download or a PDF download. The three GET handlers share a path and are told apart only by the
 * media type in produces. Each handler passes the data work to StorageVMSecurityGridService,
 * together with the raw request parameter map from InventoryControllerUtils. The two export
 * handlers first validate the requested columns against the storage VM security schema, then
 * record the export in the report statistics and the audit log.
 */
package com.soltevo.ipc.ui.server.rest.svm;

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
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.svm.StorageVMSecurityGridService;
import com.soltevo.ipc.ui.server.rest.svm.data.StorageVMSecurityGridInventory;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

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
public class StorageVMSecurityGridController {

	/**
	 * Report key used both when counting exports and in the audit messages of the two download
	 * handlers.
	 */
	public static final String STORAGE_VM_SECURITY_INVENTORY = "svms-security-inventory";
	
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
	private static final Logger logger = LoggerFactory.getLogger(StorageVMSecurityGridController.class);

	private static final String COMMON_BUNDLE = "i18n/common/common";
	private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

	@Inject
	private StorageVMSecurityGridService storageVMSecurityGridService;

	@Inject
	private ValidationUtils validationUtils;
	
	@Inject
	private SchemaManager schemaManager;
	
	@Inject
    private InventoryViewReportManager inventoryViewReportManager;

	/**
	 * Answers at both the plain and the /v2 path. Because offset defaults to 0 and max_records to
	 * 20, a bare request asks the service for 20 entries starting at index 0.
	 */
	@RequestMapping(value = { "/ontap/svms", "/v2/ontap/svms" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.security.hal+json")
	@SuppressFBWarnings(value="RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT") 
	public ResponseEntity<InventoryResources<StorageVMSecurityGridInventory>> getStorageVMSecurityInventory(
			@ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset", defaultValue = "0") int offset,
			@ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records", defaultValue = "20") int limit,
			@ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
			@ApiParam("Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
			@ApiParam("List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			HttpServletRequest request) {
		
		// The full request parameter map is passed alongside the five parsed parameters, so the
		// service also receives any other query parameters.
		InventoryResources<StorageVMSecurityGridInventory> inventory = storageVMSecurityGridService.getInventory(offset, limit, search, sort,
				filters, InventoryControllerUtils.getMapOfRequestParams(request));

		// Adds a HAL self link built from the incoming request including its query parameters, so
		// the response points back at the same page, sort and filters.
		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return new ResponseEntity<>(inventory, HttpStatus.OK);
	}

	/**
	 * Only the plain path serves CSV. The view_name parameter is required and goes to the service,
	 * while columns is optional and is validated against the schema before use.
	 */
	@RequestMapping(value = { "/ontap/svms"
	}, method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.security+csv")
	public void getStorageVMSecurityCSV(
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request,
			HttpServletResponse response) throws BadRequestCoreException {

		Map<String, SchemaAttribute> map = schemaManager.getStorageVMSecuritySchema();
		// Narrows the requested columns through validation against the schema map, and that same
		// map is then handed to the service.
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

		// The service returns the whole CSV as one String, built for the security category and the
		// VSERVER element type, and it is written to the response in one piece.
		String data = storageVMSecurityGridService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.SECURITY,
				ElementType.VSERVER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));

		// updates report stats for report export
		inventoryViewReportManager.incrementReportExportCount(STORAGE_VM_SECURITY_INVENTORY, "svm", null, InventoryViewFormat.CSV);

		// The export count is incremented before this write, so the export is counted even if
		// writing the CSV to the response fails.
		GridExportUtil.writeCSVData(response, data, InventoryViewCategory.SECURITY, ElementType.VSERVER);

		auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
				String.format("%s download of %s", InventoryViewFormat.CSV, STORAGE_VM_SECURITY_INVENTORY));
	}

	/**
	 * PDF counterpart of the CSV handler on the same plain path. Unlike CSV, the service streams
	 * the PDF straight into the response output stream instead of returning a String.
	 */
	@RequestMapping(value = { "/ontap/svms"
	}, method = RequestMethod.GET,
			produces = "application/vnd.netapp.object.inventory.security+pdf")
	public void getStorageVMSecurityPDF(
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request,
			HttpServletResponse response) throws BadRequestCoreException,IOException {

		// get map of attribute name to schema attribute
		Map<String, SchemaAttribute> map =
				schemaManager.getStorageVMSecuritySchema();
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
		// Derived from the category and element type, this name is used both to open the response
		// stream and in the error log.
		final String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.SECURITY, ElementType.VSERVER);

		ServletOutputStream out = null;
		try {
			// The stream is opened inside the try, so an IOException while opening it is handled
			// the same way as one during generation.
			out = PDFExportUtil.getOutputStream(response, reportName);
			storageVMSecurityGridService.generatePDF(out, search, sort, filters, map,
					columnsToExport, InventoryViewCategory.SECURITY, ElementType.VSERVER, viewName, 
					InventoryControllerUtils.getMapOfRequestParams(request));
			// Success is audited only after generatePDF returns without an IOException.
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, STORAGE_VM_SECURITY_INVENTORY));
		} catch (IOException e) {
			// Error handling for exception while writing the PDF
			logger.error("Exception while converting report {} to PDF", reportName, e);
			// On failure the error is logged with the report name and stack trace, audited, and
			// then replaced by a new IOException with a localized message.
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, STORAGE_VM_SECURITY_INVENTORY));
			// EXPORT_ERROR is a MessageFormat pattern, filled with the display name for viewName
			// from the common bundle (looked up through getBundleValueOrDefault) and the format
			// label "PDF".
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
					LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
			// The new IOException carries only the message, not the original cause. Because it is
			// thrown, the export count below is not incremented for a failed PDF.
			throw new IOException(errorMsg);
		}

		// updates report stats for report export
		inventoryViewReportManager.incrementReportExportCount(STORAGE_VM_SECURITY_INVENTORY, "svm", null, InventoryViewFormat.PDF);
	}

}
