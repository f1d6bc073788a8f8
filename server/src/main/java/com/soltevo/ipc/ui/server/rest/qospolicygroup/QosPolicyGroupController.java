/*
 * Serves REST endpoints for QoS policy groups: a summary of one group by id, a paged JSON
 * inventory, and CSV and PDF exports of that inventory. The inventory and export handlers share
 * the /ontap/qospolicygroups path, and Spring picks one by the media type the client accepts. Each
 * handler validates its input through ValidationUtils or SchemaManager and hands data building to
 * QosPolicyGroupDetailService. The export handlers then write to the servlet response, add to the
 * export count and write an audit entry. The only instance state is the injected collaborators, so
 * requests share nothing mutable.
 */
package com.soltevo.ipc.ui.server.rest.qospolicygroup;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.qospolicygroup.data.QosPolicyGroupInventory;
import com.soltevo.ipc.ui.server.rest.qospolicygroup.data.QosPolicyGroupSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.qospolicygroup.QosPolicyGroupDetailService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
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
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class QosPolicyGroupController {

	/**
	 * Used both as the report key passed to the export counter and as the name in audit messages.
	 */
	private static final String QOSPOLICYGROUPS_INVENTORY = "qospolicygroups-inventory";

	private static final String COMMON_BUNDLE = "i18n/common/error";
	private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

	@Autowired
	private QosPolicyGroupDetailService qosPolicyGroupDetailService;

	@Autowired
	private InventoryViewReportManager inventoryViewReportManager;

	@Inject
	private IQosPolicyGroupService qosPolicyGroupService;

	@Inject
	private SchemaManager schemaManager;

	@Inject
	private ValidationUtils validationUtils;

	/**
	 * Static audit and diagnostic loggers are shared by all requests; the audit log records export
	 * outcomes separately from the error log.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	private static final Logger LOG = LoggerFactory.getLogger(QosPolicyGroupController.class);
	
	@RequestMapping(value = "/ontap/qospolicygroups/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.summary.hal+json")
	public ResponseEntity<ContentEntityModel<QosPolicyGroupSummary>> getQosPolicyGroupISummary(HttpServletRequest request,
			@ApiParam(value = "QoS Policy Group ID") @PathVariable long id) throws ParseException, ResourceUnavailableException {

		// Looks the group up first so that an unknown id fails with ResourceUnavailableException
		// before the summary service is called.
		QosPolicyGroup qosPolicyGroup = qosPolicyGroupService.getPolicyGroup(id);
		if (qosPolicyGroup == null) {
			// MessageFormat receives the type name and the id as its first and second arguments;
			// it formats the boxed id with locale grouping, so 12345 may appear as 12,345.
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "RESOURCE_NOT_FOUND"), "QosPolicyGroup", id);
			throw new ResourceUnavailableException(errorMsg, "QosPolicyGroup");
		}
		// The summary needs the owning cluster's id, which is why the group itself must be loaded
		// before this call.
		QosPolicyGroupSummary summary = qosPolicyGroupDetailService.getQosPolicyGrouAssociatedObjectStat(qosPolicyGroup.getClusterId(), id);
		ContentEntityModel<QosPolicyGroupSummary> resource = ContentEntityModel.of(summary);
		// The self link is rebuilt from the incoming request, so it repeats the caller's query
		// parameters.
		resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return new ResponseEntity<ContentEntityModel<QosPolicyGroupSummary>>(resource, HttpStatus.OK);
	}



	@ApiOperation(value = "Get the information for all QoS Policy Groups", notes = ""
			+ "Get the information for all the QoS Policy Groups that are being monitored by this instance of Active IQ Unified Manager."
			+ "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr>"
			+ "<td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), "
			+ "eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>"
			+ "Use any number</td></tr></tbody></table>"
			+ "<br><h4>Example:</h4> The following API returns all the Qos Policy Groups on cluster 1.  The result is limited to the first 20 records."
			+ "<br><br>/rest/qospolicygroups?filter=clusterId,is,1", response = QosPolicyGroupInventory.class, tags = { "ONTAP" })
	@RequestMapping(value = { "/ontap/qospolicygroups", "/v1/ontap/qospolicygroups" }, method = RequestMethod.GET,
			produces = "application/vnd.netapp.object.inventory.performance.hal+json")
	public ResponseEntity<InventoryResources<QosPolicyGroupInventory>> getPerformanceInventories(HttpServletRequest request,
			@ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
			@ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
			@ApiParam(value = "Cluster ID") @RequestParam(value = "cluster_id", required = false) String clusterId,
			@ApiParam(value = "QoS Policy Group ID") @RequestParam(value = "qos_policy_group_id", required = false) String qosPolicyGroupId,
			@ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,
			@ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
			@ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters)
					throws ParseException, BadRequestCoreException {
		// When cluster_id is given, it goes through validateClusterId and is replaced by the
		// resolved cluster's object id, so the service never sees the raw text.
		Long clusterObjId = clusterId != null ? Long.valueOf(validationUtils.validateClusterId(clusterId).getObjId()) : null;
		Map<String, String> dataMap = new HashMap<String, String>();
		// When cluster_id is absent, the key is still put with a null value rather than being left
		// out of the map.
		dataMap.put("cluster_id", clusterObjId != null ? String.valueOf(clusterObjId) : null);
		// The policy group id is forwarded as the raw request string, with no validation in this
		// method.
		dataMap.put("qos_policy_group_id", qosPolicyGroupId);
		// offset is a start index and max_records a page size, defaulting to 0 and 20; offset=40
		// with max_records=20 asks for entries 40 through 59.
		InventoryResources<QosPolicyGroupInventory> inventory = qosPolicyGroupDetailService.getInventory(offset, limit, search, sort, filters, dataMap);
		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return new ResponseEntity<InventoryResources<QosPolicyGroupInventory>>(inventory, HttpStatus.OK);
	}

	/**
	 * Shares its path with the JSON inventory and is chosen only when the client requests the CSV
	 * media type; view_name is mandatory.
	 */
	@RequestMapping(value = "/ontap/qospolicygroups", method = RequestMethod.GET,
			produces = "text/vnd.netapp.object.inventory.performance+csv")
	public void getPerformanceCSV(@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request, HttpServletResponse response)
					throws BadRequestCoreException {
		Map<String, SchemaAttribute> schemaMap = schemaManager.getQosPolicyGroupInventorySchema();
		// Only columns known to the group's inventory schema come back from validation, so unknown
		// column names never reach the service.
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, schemaMap);
		// The whole CSV is built in memory as one String before anything is written to the
		// response.
		String data = qosPolicyGroupDetailService.getCSV(search, sort, filters, schemaMap, columnsToExport, InventoryViewCategory.PERFORMANCE,
				ElementType.VSERVER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
		GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE, ElementType.QOS_POLICY_GROUP);
		// Runs only after writeCSVData returns, so an exception while writing skips both the
		// export count and the audit entry.
		this.inventoryViewReportManager.incrementReportExportCount(QOSPOLICYGROUPS_INVENTORY, "qosPolicyGroup", null, InventoryViewFormat.CSV);
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, QOSPOLICYGROUPS_INVENTORY));
	}

	/**
	 * Shares its path with the CSV and JSON handlers; Spring chooses it when the client asks for
	 * the PDF media type.
	 */
	@RequestMapping(value = "/ontap/qospolicygroups", method = RequestMethod.GET,
			produces = "application/vnd.netapp.object.inventory.performance+pdf")
	public void getPerformancePDF(@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request, HttpServletResponse response)
					throws BadRequestCoreException, IOException {
		Map<String, SchemaAttribute> map = schemaManager.getQosPolicyGroupInventorySchema();
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
		// Computed before the try block so that the error log in the catch block can name the
		// report.
		String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE, ElementType.QOS_POLICY_GROUP);
		ServletOutputStream out = null;
		try {
			// After this call, generatePDF streams the document straight into the servlet
			// response.
			out = PDFExportUtil.getOutputStream(response, reportName);
			qosPolicyGroupDetailService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE,
					ElementType.VSERVER, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
					String.format("%s download of %s", InventoryViewFormat.PDF, QOSPOLICYGROUPS_INVENTORY));
		} catch (IOException e) {
			// Only IOException is caught; the cause is logged here, and the exception thrown
			// afterward carries only the localized message.
			LOG.error("Exception while converting {} to PDF", reportName, e);
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
					String.format("%s download of %s has failed", InventoryViewFormat.PDF, QOSPOLICYGROUPS_INVENTORY));
			// The message template gets the view name's bundle value, or a default, as its first
			// argument and the format label PDF as its second.
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
					LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE_ERROR, viewName), "PDF");
			throw new IOException(errorMsg);
		}

		// Placed after the try block because the catch block always rethrows, so only successful
		// PDF exports are counted.
		this.inventoryViewReportManager.incrementReportExportCount(QOSPOLICYGROUPS_INVENTORY, "qosPolicyGroup", null, InventoryViewFormat.PDF);
	}


}
