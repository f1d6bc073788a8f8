/*
 * Serves REST endpoints for namespaces: a statistic summary for one namespace, a paged performance
 * inventory in HAL JSON, and the same inventory exported as CSV or PDF. The inventory and both
 * export handlers share /ontap/namespaces and differ only in the produces media type, so the
 * requested media type picks the handler. Parameters are parsed or validated here, then passed to
 * NamespaceDetailService or the statistic summary service, which build the data. The export
 * handlers check the requested columns against the namespace inventory schema, count each export
 * through InventoryViewReportManager and write an audit entry.
 */
package com.soltevo.ipc.ui.server.rest.namespace;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.services.resource.service.INamespaceService;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.namespace.data.NamespaceInventory;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.namespace.NamespaceDetailService;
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
import jakarta.validation.Valid;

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
public class NamespaceController{
    private static final Logger LOG = LoggerFactory.getLogger(NamespaceController.class);

	/**
	 * Report key used both for the export counter and in the audit messages of CSV and PDF
	 * downloads.
	 */
	private static final String NAMESPACES_INVENTORY = "namespaces-inventory";
	/**
	 * Bundle paths used only when a PDF export fails: the error bundle supplies the EXPORT_ERROR
	 * pattern and the common bundle supplies the display name of the view.
	 */
	private static final String COMMON_BUNDLE = "i18n/common/common";
	private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";
    @Autowired
    INamespaceService nameSpaceService;
    
    @Autowired
    private IResourceStatisticSummaryService resourceStatisticSummaryService;
    
    @Autowired
   	private NamespaceDetailService nameSpaceDetailService;
    
    @Autowired
	private InventoryViewReportManager inventoryViewReportManager;    
    
	@Inject
	private ValidationUtils validationUtils;
	
	@Inject
	private SchemaManager schemaManager;
	
	/**
	 * Static audit logger shared by both export handlers; a successful export writes an INFO entry
	 * and a failed PDF export an ERROR entry.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    
    /**
     * Returns one namespace's statistics over a time range, wrapped in a HAL model with a self
     * link that carries the request parameters. dateTimeRange defaults to LAST_72h, statTypes is
     * required, and summaryTypes is optional; both type lists are comma-separated attribute type
     * names.
     */
    @RequestMapping(value = "/ontap/namespaces/{id}", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.statistic.hal+json"})
    public ResponseEntity<ContentEntityModel<ResourceStatisticSummary>> getNamespaceStatisticSummary(
            HttpServletRequest request, @PathVariable("id") String id, @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") String timeRange,
            @RequestParam String statTypes, @RequestParam(required = false) String summaryTypes)
            throws ParseException {
    	
    	Namespace nameSpace = nameSpaceService.retrieveNamespace(id);
        // Turns the range text, such as the default LAST_72h, into the start and end times handed
        // to the summary service below.
        TimeRangeParameter timeParam = TimeRangeParameter.parseTimeRangeParameter(timeRange);
        Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes,",");
        // summaryTypes has no default, so parseStringSet receives null here whenever the parameter
        // is omitted.
        Set<AttributeType> summaryTypeSet = AttributeType.parseStringSet(summaryTypes,",");
    	
    	ResourceStatisticSummary nameSpaceStatisticSummary =  resourceStatisticSummaryService.getNamespaceStatisticSummary(nameSpace,timeParam.getStartTime(),timeParam.getEndTime(),statTypesSet,summaryTypeSet);
    	ContentEntityModel<ResourceStatisticSummary> resource = ContentEntityModel.of(nameSpaceStatisticSummary);
    	resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request,false));
    	return new ResponseEntity<>(resource,HttpStatus.OK);
    }
	
	/**
	 * Swagger metadata for the public inventory API; the notes list the filter operators accepted
	 * per column data type and give an example filter on state.
	 */
	@ApiOperation(value = "Get the performance and health information for all Namespaces", notes = "Get the performance and health information for all the Namespaces that are being monitored by an instance of Active IQ Unified Manager."
            + "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
		    + "<h4>Example:</h4> The following API returns all the namespaces whose state is space-error.  The result is limited to the first 20 records."
            + "<br><br>/api/ontap/namespaces?filter=state eq space-error", response = NamespaceInventory.class, tags = "ONTAP")
    @RequestMapping(value = {"/ontap/namespaces", "/v1/ontap/namespaces"}, method = RequestMethod.GET, produces ={"application/vnd.netapp.object.inventory.performance.hal+json"})
    public ResponseEntity<InventoryResources<NamespaceInventory>> getPerformanceInventories(
			HttpServletRequest request,
			@ApiParam(value = "Start index for the entries to be returned", defaultValue = "0")
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@ApiParam(value = "Number of entries in the response", defaultValue = "20")
			@RequestParam(value = "max_records", defaultValue = "20") int limit,
           	@ApiParam(value = "Cluster ID") @Valid @RequestParam(value = "cluster_id", required = false) String clusterId,
		    @ApiParam(value = "Policy ID") @RequestParam(value = "policy_id", required = false) Long policyId,
			@ApiParam(value = "Event Id") @RequestParam(value = "event_id", required = false) Long eventId,
			@ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,
			@ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
			@ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters) throws BadRequestCoreException {

    	// A supplied cluster id goes through ValidationUtils, and only the object id it resolves
    	// to is passed on; with no cluster id the value stays null.
    	Long clusterObjId = clusterId != null ? validationUtils.validateClusterId(clusterId).getObjId():null;

		// Scoping keys for the detail service: cluster_id, policy_id and event_id are always put
		// in the map, holding the id as text or null when not given. For example, policy_id=7
		// alone gives {cluster_id=null, policy_id=7, event_id=null}.
		Map<String, String> dataMap = new HashMap<>();
		
		dataMap.put("cluster_id", clusterObjId != null ? String.valueOf(clusterObjId) : null);
		dataMap.put("policy_id", policyId != null ? String.valueOf(policyId) : null);
		dataMap.put("event_id",  eventId != null ? String.valueOf(eventId) : null);
		InventoryResources<NamespaceInventory> inventory = nameSpaceDetailService.getInventory(offset, limit, search, sort, filters, dataMap);				
		
		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request,true));

		return new ResponseEntity<>(inventory, HttpStatus.OK);
	}
    
    /**
     * CSV export of the performance inventory, chosen over the JSON handler by the text CSV media
     * type. view_name is required and goes to the detail service together with every request
     * parameter as a map.
     */
    @RequestMapping(value = {"/ontap/namespaces"}, method = RequestMethod.GET, produces = {
			"text/vnd.netapp.object.inventory.performance+csv"})
	public void getPerformanceCSV(
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request, HttpServletResponse response) throws BadRequestCoreException {		
		// The namespace inventory schema both validates the requested columns and is handed to the
		// service to render them; columns may be absent, in which case getValidatedColumns decides
		// what is exported.
		Map<String, SchemaAttribute>  map = schemaManager.getNamespaceInventorySchema();
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
			
		// The whole CSV is built as one string in memory before anything is written to the
		// response.
		String data = nameSpaceDetailService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE, ElementType.NAMESPACE, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
		
		//Increment report export count
		inventoryViewReportManager.incrementReportExportCount(NAMESPACES_INVENTORY, "namespace", null, InventoryViewFormat.CSV);

		// The export is counted before the CSV is written, and the audit entry comes only after
		// writing returns, so if writing throws, the export is already counted but no audit entry
		// is made.
		GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE, ElementType.NAMESPACE);
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, NAMESPACES_INVENTORY));
	}
    
    /**
     * PDF export of the same inventory, selected by the PDF media type. Unlike the CSV path, the
     * service writes the document straight into the response output stream, and the export is
     * counted only after generation completes without an IOException.
     */
    @RequestMapping(value = {"/ontap/namespaces"}, method = RequestMethod.GET, produces = {
			"application/vnd.netapp.object.inventory.performance+pdf"})
	public void getPerformancePDF(
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName,
			HttpServletRequest request,
			HttpServletResponse response) throws BadRequestCoreException, IOException {
		
		Map<String, SchemaAttribute>  map = schemaManager.getNamespaceInventorySchema();
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);
	
		// The report name is given to PDFExportUtil when the output stream is opened and appears
		// in the error log if generation fails.
		String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE, ElementType.NAMESPACE);
		ServletOutputStream out = null;
		try {
			// Opening the stream sits inside the try, so an IOException while opening it takes the
			// same failure path as one raised while generating the PDF.
			out = PDFExportUtil.getOutputStream(response, reportName);
			nameSpaceDetailService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE, ElementType.NAMESPACE, viewName, InventoryControllerUtils.getMapOfRequestParams(request));

			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, NAMESPACES_INVENTORY));
		} catch (IOException e) {
			// On IOException the error is logged with its cause and audited at ERROR level. A new
			// IOException is then thrown whose message is the localized EXPORT_ERROR pattern
			// filled with the view's display name and the format PDF. The new exception carries
			// only that message, and the export count below is skipped.
			LOG.error("Exception while converting {} to PDF", reportName, e);
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, NAMESPACES_INVENTORY));			
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"), LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");									
			throw new IOException(errorMsg);
		}
	
		//Increment report export count once the PDF was written successfully
		inventoryViewReportManager.incrementReportExportCount(NAMESPACES_INVENTORY, "namespace", null, InventoryViewFormat.PDF);
	}
}
