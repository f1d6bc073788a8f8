/*
 * Serves the cluster security grid on /ontap/clusters in three forms, chosen by the produced media
 * type: a paged JSON inventory, a CSV export and a PDF export. The JSON handler passes paging,
 * search, sort and filter values, plus the raw request parameters, to ClusterSecurityGridService
 * and adds a self link. Both export handlers load the cluster security grid schema, validate the
 * requested columns against it, generate the report through the service, raise the report's export
 * count and write an audit entry.
 */
package com.soltevo.ipc.ui.server.rest.cluster;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterSecurityGridInventory;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterSecurityGridService;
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
public class ClusterSecurityGridController {

	@Inject
	private ValidationUtils validationUtils;

	@Inject
	private ClusterSecurityGridService clusterSecurityGridService;

	@Inject
	private SchemaManager schemaManager;

	@Inject
	private InventoryViewReportManager inventoryViewReportManager;

	private static final AuditLogger auditLogger = AuditLogger
			.getAuditLogger();
	/**
	 * Report key used both for the export counter and in the audit messages of the CSV and PDF
	 * downloads.
	 */
	private static final String CLUSTERS_SECURITY_INVENTORY = "clusters-security-inventory";
	private static final Logger logger = LoggerFactory
			.getLogger(ClusterSecurityGridController.class);
	/**
	 * Resource bundle paths used only when a PDF export fails: one supplies the error template,
	 * the other the localized view name.
	 */
	private static final String COMMON_BUNDLE = "i18n/common/common";
	private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

	/**
	 * Only this JSON variant is also mapped under /v2. Without parameters it returns entries from
	 * offset 0, at most 20 of them, with an empty search string.
	 */
	@RequestMapping(value = { "/ontap/clusters",
			"/v2/ontap/clusters" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.security.hal+json")
	@SuppressFBWarnings(value = { "RV_RETURN_VALUE_IGNORED_NO_SIDE_EFFECT" })
	public ResponseEntity<InventoryResources<ClusterSecurityGridInventory>> getClusterSecurityInventory(
			@ApiParam(value = "Start index for the entries to be returned", required = false) @RequestParam(value = "offset", defaultValue = "0") int offset,
			@ApiParam(value = "Number of entries in the response", required = false) @RequestParam(value = "max_records", defaultValue = "20") int limit,
			@ApiParam(value = "Search string", required = false) @RequestParam(value = "query", defaultValue = "") String search,
			@ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
			@ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@ApiParam(value = "Cluster ID", required = false) @RequestParam(value = "cluster_id", required = false) String clusterId,
			HttpServletRequest request) throws BadRequestCoreException {

		// The cluster id is checked only when supplied, and the returned object id is not kept.
		// The id itself reaches the service only through the request parameter map.
		if (clusterId != null) {
			validationUtils.validateClusterId(clusterId).getObjId();
		}

		InventoryResources<ClusterSecurityGridInventory> inventory = clusterSecurityGridService
				.getInventory(
						offset,
						limit,
						search,
						sort,
						filters,
						InventoryControllerUtils
								.getMapOfRequestParams(request));
		// The self link is built from the current request including its parameters, so following
		// it repeats the same page, search and filters.
		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request,
				false));
		return new ResponseEntity<>(inventory, HttpStatus.OK);
	}

	/**
	 * Steps run in a fixed order: generate the CSV string, raise the export count, write the data
	 * to the response, then audit. If generation throws, nothing is counted, written or audited.
	 */
	@RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.security+csv")
	public void getSecurityCSV(
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request, HttpServletResponse response)
			throws BadRequestCoreException {
		Map<String, SchemaAttribute> map = schemaManager
				.getClusterSecurityGridSchema();
		Set<String> columnsToExport = validationUtils.getValidatedColumns(
				columns, map);
		String data = clusterSecurityGridService.getCSV(search, sort, filters,
				map, columnsToExport,InventoryViewCategory.SECURITY,ElementType.CLUSTER,viewName,
				InventoryControllerUtils.getMapOfRequestParams(request));
		// The count is raised before the CSV is written to the response.
		inventoryViewReportManager.incrementReportExportCount(
				CLUSTERS_SECURITY_INVENTORY, "cluster",
				null, InventoryViewFormat.CSV);
		GridExportUtil.writeCSVData(response, data, InventoryViewCategory.SECURITY, ElementType.CLUSTER);
		auditLogger.log(
				AuditLabel.IN,
				AuditPriority.INFO,
				String.format("%s download of %s", InventoryViewFormat.CSV,
						CLUSTERS_SECURITY_INVENTORY));
	}

	/**
	 * Generation streams directly into the response output stream opened for the report name. Only
	 * an IOException is handled here, and the export count is raised only after generation and the
	 * audit entry succeed.
	 */
	@RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.security+pdf")
	public void getSecurityPDF(
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request, HttpServletResponse response)
			throws BadRequestCoreException, IOException {
		Map<String, SchemaAttribute> map = schemaManager
				.getClusterSecurityGridSchema();
		Set<String> columnsToExport = validationUtils.getValidatedColumns(
				columns, map);
		String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.SECURITY, ElementType.CLUSTER);
		ServletOutputStream out = null;
		try {
			out = PDFExportUtil.getOutputStream(response, reportName);
			clusterSecurityGridService.generatePDF(out, search, sort, filters,
					map, columnsToExport, InventoryViewCategory.SECURITY, ElementType.CLUSTER, viewName,
					InventoryControllerUtils.getMapOfRequestParams(request));
			auditLogger.log(
					AuditLabel.IN,
					AuditPriority.INFO,
					String.format("%s download of %s",
							InventoryViewFormat.PDF,
							CLUSTERS_SECURITY_INVENTORY));
		} catch (IOException e) {
			// The original exception and its stack trace are kept only in this log entry, because
			// the IOException thrown below is built from a message alone.
			logger.error("Exception while converting {} to PDF", reportName, e);
			auditLogger.log(
					AuditLabel.IN,
					AuditPriority.ERROR,
					String.format("%s download of %s has failed",
							InventoryViewFormat.PDF,
							CLUSTERS_SECURITY_INVENTORY));
			// The EXPORT_ERROR template is filled with the view name's bundle value, or a default
			// when the bundle has no entry, and with the format label "PDF".
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(
					COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
					LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName),
					"PDF");
			throw new IOException(errorMsg);
		}
		inventoryViewReportManager.incrementReportExportCount(
				CLUSTERS_SECURITY_INVENTORY, "cluster",
				null, InventoryViewFormat.PDF);
	}
}
