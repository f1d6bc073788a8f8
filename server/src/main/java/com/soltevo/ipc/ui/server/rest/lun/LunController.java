/*
 * Serves the REST endpoints for LUNs: a statistic summary for one LUN, a paged performance
 * inventory of all LUNs, and CSV and PDF exports of that inventory. Each handler validates or
 * resolves its inputs through ValidationUtils and the schema manager, hands the work to the
 * statistic or LUN detail service, and then wraps the result with a self link or writes it to the
 * servlet response. The two export handlers also record each download in the report export counter
 * and the audit log. The handlers share only the injected collaborators and the constants, so no
 * state passes between requests.
 */
package com.soltevo.ipc.ui.server.rest.lun;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.lun.data.LunInventory;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.QosResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.lun.LunDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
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
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class LunController {
	private static final Logger LOG = LoggerFactory.getLogger(LunController.class);

	/**
	 * Shared key for the export counter and the audit log messages, so CSV and PDF downloads of
	 * this inventory are counted and audited under one name.
	 */
	private static final String LUNS_PERFORMANCE_INVENTORY = "luns-performance-inventory";
	// bundles
	private static final String COMMON_BUNDLE = "i18n/common/common";
	/**
	 * Error bundle holding the EXPORT_ERROR pattern that becomes the user-facing message when PDF
	 * generation fails.
	 */
	private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

	@Autowired
	ILunService lunService;

	@Autowired
	private IResourceStatisticSummaryService resourceStatisticSummaryService;

	@Autowired
	private LunDetailService lunDetailService;

	@Autowired
	private InventoryViewReportManager inventoryViewReportManager;

	@Inject
	private ValidationUtils validationUtils;

	@Inject
	private SchemaManager schemaManager;

	/**
	 * Static and shared by all requests; it records successful and failed export downloads at INFO
	 * and ERROR priority.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	/**
	 * Gets the LUN statistical summary.
	 * 
	 * @param request the request
	 * @param id the ID
	 * @param timeRange the time range
	 * @param statTypes the stat types
	 * @param summaryTypes the summary types
	 * @param sharedQosTotalTypes the shared QoS total types
	 * @param isHourlySummary the is hourly summary
	 * @return the LUN statistical summary
	 * @throws ParseException the parse exception
	 * @throws BadRequestCoreException the bad request core exception
	 */
	@RequestMapping(value = "/ontap/luns/{id}", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.statistic.hal+json" })
	public ResponseEntity<ContentEntityModel<QosResourceStatisticSummary>> getLunStatisticSummary(
			HttpServletRequest request, @PathVariable("id") final String id,
			@RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") final String timeRange,
			@RequestParam() final String statTypes,
			@RequestParam(required = false) final String summaryTypes,
			@RequestParam(required = false) final String sharedQosTotalTypes,
			@RequestParam(required = false) final Boolean isHourlySummary)
			throws ParseException, BadRequestCoreException {
		// Resolves the path id to a Lun before any other parameter is parsed, so a
		// BadRequestCoreException from validation is raised before the time range or stat types
		// are read.
		final Lun lun = validationUtils.validateLunId(id);

		// The parameter defaults to LAST_72h when omitted; a ParseException from an unparsable
		// value propagates out of the handler.
		final TimeRangeParameter timeParam = TimeRangeParameter.parseTimeRangeParameter(timeRange);

		// statTypes is mandatory and comma-separated, for example "iops,latency" becomes a
		// two-element set.
		final Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes, ",");

		// The same comma split is applied to the optional summary types and shared QoS total
		// types, which arrive as null when the client omits them.
		final Set<AttributeType> summaryTypeSet = AttributeType.parseStringSet(summaryTypes, ",");

		final Set<AttributeType> qosTotalSummaryTypesSet = AttributeType.parseStringSet(sharedQosTotalTypes, ",");

		// A missing isHourlySummary is treated as false, so only an explicit true asks the service
		// for an hourly summary.
		final QosResourceStatisticSummary lunStatisticSummary = resourceStatisticSummaryService
				.getLunStatisticSummary(lun, timeParam.getStartTime(), timeParam.getEndTime(), statTypesSet,
						summaryTypeSet, qosTotalSummaryTypesSet,
						isHourlySummary == null ? false : isHourlySummary.booleanValue());

		ContentEntityModel<QosResourceStatisticSummary> resource = ContentEntityModel.of(lunStatisticSummary);
		// The self link is built from the incoming request, including its query parameters.
		resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

		return new ResponseEntity<>(resource, (HttpStatusCode) HttpStatus.OK);
	}

	/**
	 * Gets the performance inventories.
	 *
	 * @param request the request
	 * @param qosPolicyGroupId the QoS policy group ID
	 * @param offset the offset
	 * @param limit the limit
	 * @param clusterId the cluster ID
	 * @param policyId the policy ID
	 * @param eventId the event ID
	 * @param search the search
	 * @param sort the sort
	 * @param filters the filters
	 * @return the performance inventories
	 * @throws BadRequestCoreException the bad request core exception
	 */
	@ApiOperation(value = "Get performance information for all LUNs.", notes = "Get the performance information for all the LUNs."
			+ "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\">"
			+ "<tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr>"
			+ "<tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)"
			+ "</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr>"
			+ "<tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Use any number</td></tr></tbody></table><br><h4>Example:</h4> "
			+ "The following API returns all the LUNs  whose input/output operations per second is greater than 50. The result is limited to the first 20 records.<br><br>"
			+ "/api/ontap/luns?filter=iops gt 50", response = LunInventory.class, tags = {
					"ONTAP" })
	@RequestMapping(value = { "/ontap/luns", "/v1/ontap/luns" }, method = RequestMethod.GET, produces = {
			"application/vnd.netapp.object.inventory.performance.hal+json" })
	public ResponseEntity<InventoryResources<LunInventory>> getPerformanceInventories(HttpServletRequest request,
			@RequestParam(value = "qos_policy_group_id", required = false) final String qosPolicyGroupId,
			@ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") final int offset,
			@ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") final int limit,
			@ApiParam(value = "Cluster ID") @RequestParam(value = "cluster_id", required = false) final String clusterId,
			@ApiParam(value = "Policy ID") @RequestParam(value = "policy_id", required = false) final Long policyId,
			@ApiParam(value = "Event Id") @RequestParam(value = "event_id", required = false) final Long eventId,
			@ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query", defaultValue = "") final String search,
			@ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) final SortParameter sort,
			@ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) final List<FilterParameter> filters)
			throws BadRequestCoreException {

		// The client sends the external cluster id; validation turns it into the internal object
		// id, and an omitted id stays null, which means no cluster restriction.
		final Long clusterObjId = clusterId != null
				? Long.valueOf(validationUtils.validateClusterId(clusterId).getObjId()) : null;

		// The QoS policy group id goes through the same lookup, and the service then receives the
		// internal object id, not the value the client sent.
		final Long qosPolicyGroupObjId = qosPolicyGroupId != null
				? Long.valueOf(validationUtils.validateQosPolicyGroupId(qosPolicyGroupId).getObjId()) : null;

		final Map<String, String> dataMap = new HashMap<>();
		// All four keys are always put into the map, and absent values are stored as null rather
		// than left out; a policy_id of 42, for example, is stored as "42".
		dataMap.put("cluster_id", clusterObjId != null ? String.valueOf(clusterObjId) : null);
		dataMap.put("policy_id", policyId != null ? String.valueOf(policyId) : null);
		dataMap.put("event_id", eventId != null ? String.valueOf(eventId) : null);
		dataMap.put("qos_policy_group_id", qosPolicyGroupObjId != null ? String.valueOf(qosPolicyGroupObjId) : null);

		// Offset and max_records default to 0 and 20 and are passed through without bounds checks,
		// together with the search text, sort and filters.
		final InventoryResources<LunInventory> inventory = this.lunDetailService.getInventory(offset, limit, search,
				sort, filters, dataMap);

		// Unlike the statistic summary, this self link is built with the flag set to true.
		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));
		return new ResponseEntity<>(inventory, (HttpStatusCode) HttpStatus.OK);
	}

	/**
	 * Create CSV file for given filter criteria. CSV file will have only columns
	 * which are specified in the columns.
	 * 
	 * @param search the search
	 * @param sort the sort
	 * @param filters the filters
	 * @param columns the columns
	 * @param viewName name
	 * @param response HTTP response
	 * @param request HTTP request to extract URL params
	 * @throws BadRequestCoreException the bad request core exception
	 */
	@RequestMapping(value = { "/ontap/luns" }, method = RequestMethod.GET, produces = { "text/vnd.netapp.object.inventory.performance+csv" })
	public void getPerformanceCSV(
			@RequestParam(value = "query", defaultValue = "") final String search,
			@RequestParam(value = "order_by", required = false) final SortParameter sort,
			@RequestParam(value = "filter", required = false) final List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) final String columns,
			@RequestParam(value = "view_name", required = true) final String viewName,
			final HttpServletResponse response, final HttpServletRequest request)
			throws BadRequestCoreException {
		// The LUN inventory schema is used twice, once to validate the requested column names and
		// again by the service to format the CSV.
		final Map<String, SchemaAttribute> map = schemaManager.getLunInventorySchema();
		final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
		// The full map of request parameters is forwarded along with the parsed search, sort and
		// filters, so the service sees the query exactly as the client sent it.
		final String data = lunDetailService.getCSV(search, sort, filters, map, columnsToExport,
				InventoryViewCategory.PERFORMANCE, ElementType.LUN, viewName,
				InventoryControllerUtils.getMapOfRequestParams(request));
		// The export count is raised before the data is written, so a failure in writeCSVData
		// still leaves the count increased.
		inventoryViewReportManager.incrementReportExportCount(LUNS_PERFORMANCE_INVENTORY, "lun", null,
				InventoryViewFormat.CSV);
		// Writes the finished CSV string to the response for the LUN performance category.
		GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE, ElementType.LUN);

		// The success audit entry is written only after writeCSVData returns without throwing.
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
				String.format("%s download of %s", InventoryViewFormat.CSV, LUNS_PERFORMANCE_INVENTORY));
	}

	/**
	 * Create PDF file for given filter criteria. PDF file will have only columns which
	 * are specified in the columns.
	 * 
	 * @param search the search
	 * @param sort the sort
	 * @param filters the filters
	 * @param columns the columns
	 * @param viewName the view name
	 * @param request the request
	 * @param response HTTP response
	 * @throws BadRequestCoreException the bad request core exception
	 */
	@RequestMapping(value = { "/ontap/luns" }, method = RequestMethod.GET, produces = { "application/vnd.netapp.object.inventory.performance+pdf" })
	public void getPerformancePDF(
			@RequestParam(value = "query", defaultValue = "") final String search,
			@RequestParam(value = "order_by", required = false) final SortParameter sort,
			@RequestParam(value = "filter", required = false) final List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) final String columns,
			@RequestParam(value = "view_name", required = true) final String viewName,
			final HttpServletRequest request, final HttpServletResponse response)
			throws BadRequestCoreException, IOException {
		// Same schema lookup and column validation as the CSV export, so both formats accept the
		// same column names.
		final Map<String, SchemaAttribute> map = schemaManager.getLunInventorySchema();
		final Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
		// The report name is used both when opening the output stream and in the error log if
		// conversion fails.
		final String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE, ElementType.LUN);
		ServletOutputStream out = null;
		try {
			// Opening the stream sits inside the try, so an IOException from it is handled like
			// one from PDF generation.
			out = PDFExportUtil.getOutputStream(response, reportName);
			// The PDF is streamed straight to the response output rather than built as a string
			// first, as the CSV export does.
			lunDetailService.generatePDF(out, search, sort, filters, map, columnsToExport,
					InventoryViewCategory.PERFORMANCE, ElementType.LUN, viewName,
					InventoryControllerUtils.getMapOfRequestParams(request));
			// The success audit entry is written only once generatePDF has returned.
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
					String.format("%s download of %s", InventoryViewFormat.PDF, LUNS_PERFORMANCE_INVENTORY));
		} catch (IOException e) {
			// The original exception and its stack trace are logged here, because the exception
			// thrown below does not carry it as a cause.
			LOG.error("Exception while converting {} to PDF", reportName, e);
			// The failure is audited at ERROR priority before the user-facing exception is built,
			// so the audit log records every caught PDF failure.
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
					String.format("%s download of %s has failed", InventoryViewFormat.PDF, LUNS_PERFORMANCE_INVENTORY));
			// The localized EXPORT_ERROR pattern is filled with the view name, looked up in the
			// common bundle with a default, and the literal "PDF".
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
					LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
			// Rethrowing ends the handler, so the export count below is skipped for a failed PDF.
			throw new IOException(errorMsg);
		}
		// Reached only when generation succeeds, so unlike the CSV export, PDF downloads are
		// counted after the output has been written.
		inventoryViewReportManager.incrementReportExportCount(LUNS_PERFORMANCE_INVENTORY, "lun", null,
				InventoryViewFormat.PDF);
	}

}
