/*
 * Spring MVC controller for volume REST endpoints: a statistics summary for one volume, health
 * details for a favorites view, the destination object of a SnapMirror relationship, and the
 * performance inventory as paged HAL JSON, CSV or PDF. Several handlers share a URL and are told
 * apart only by the media type they produce, so the client's Accept header picks the method. Each
 * handler converts or validates its request parameters, hands them to an injected service, then
 * either wraps the result with a self link or writes it straight to the servlet response. The two
 * export handlers share the same schema lookup and column validation, raise a per-report export
 * counter and write audit entries. Fields hold only injected collaborators and constants, so no
 * request state is shared between calls.
 */
package com.soltevo.ipc.ui.server.rest.volume;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessService;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.protection.SnapMirrorRelationship;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.QosResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.rest.service.volume.VolumeDetailService;
import com.soltevo.ipc.ui.server.rest.volume.data.VolumeInventory;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.impl.VolumeHealthService;
import com.soltevo.ocf.rest.core.services.mvc.dto.StorageObjectDetailsResponse;
import com.soltevo.ocf.rest.core.services.mvc.dto.ViewTypeEnum;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.ObjectNotFoundException;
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
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class VolumeController {
	private static final Logger logger = LoggerFactory.getLogger(VolumeController.class);
	/**
	 * Report key shared by both export handlers; it names the report in the export counter and in
	 * every audit message, so changing it splits the counts.
	 */
	private static final String VOLUMES_PERFORMANCE_INVENTORY = "volumes-performance-inventory";
	/**
	 * Bundle paths read only on the PDF failure path, to build a localized error text.
	 */
	private static final String COMMON_BUNDLE = "i18n/common/common";
	private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

	@Autowired
	private IVolumeService volumeService;// getVolumeSummary
	@Autowired
	private IResourceStatisticSummaryService resourceStatisticSummaryService;// getVolumeSummary
	@Autowired
	private VolumeDetailService volumeDetailService; // getPerformanceInventories getPerformanceCSV getPerformancePDF

	@Inject
	private VolumeHealthService volumeRestService;// getVolumeDetails

	@Autowired
	private InventoryViewReportManager inventoryViewReportManager; // getPerformanceCSV getPerformancePDF

	@Autowired
	private RelationshipDataAccessService relDataAccessService; // Used in getObjectIdBySnapMirrorRel

	@Inject
	private ValidationUtils validationUtils; // common

	@Inject
	private SchemaManager schemaManager; // Used in getPerformanceCSV and getPerformancePDF

	/**
	 * Static and shared by all requests; the CSV and PDF exports log their outcome through it.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	/**
	 * Same path pattern as getVolumeDetails; Spring picks this handler only when the statistic
	 * media type is accepted. The time range defaults to LAST_72h when dateTimeRange is absent.
	 */
	@RequestMapping(value = "/ontap/volumes/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.statistic.hal+json; charset=UTF-8")
	public ResponseEntity<ContentEntityModel<QosResourceStatisticSummary>> getVolumeSummary(
			HttpServletRequest request, @PathVariable("id") String id,
			@RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeParam,
			@RequestParam String statTypes, @RequestParam(required = false) String summaryTypes,
			@RequestParam(required = false) String sharedQosTotalTypes,
			@RequestParam(required = false) Boolean isHourlySummary) throws ParseException {
		// The volume is resolved first, and the service receives the domain object rather than the
		// raw id.
		Volume volume = volumeService.retrieveVolume(id);
		// Each type list is a comma-separated string split into a set, e.g. "a,b" becomes two
		// entries. statTypes is required; the other two lists are optional.
		Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes, ",");
		Set<AttributeType> summaryTypesSet = AttributeType.parseStringSet(summaryTypes, ",");
		Set<AttributeType> qosTotalSummaryTypesSet = AttributeType.parseStringSet(sharedQosTotalTypes, ",");
		// A missing isHourlySummary is passed as false, so only an explicit true asks for hourly
		// summaries.
		QosResourceStatisticSummary volumeStatisticSummary = resourceStatisticSummaryService.getVolumeStatisticSummary(
				volume, timeParam.getStartTime(), timeParam.getEndTime(), statTypesSet, summaryTypesSet,
				qosTotalSummaryTypesSet, isHourlySummary == null ? false : isHourlySummary);

		// The summary is wrapped in a HAL model so a self link rebuilt from the request and its
		// parameters can be attached.
		ContentEntityModel<QosResourceStatisticSummary> resource = ContentEntityModel.of(volumeStatisticSummary);
		resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

		return new ResponseEntity<ContentEntityModel<QosResourceStatisticSummary>>(resource, HttpStatus.OK);
	}

	/**
	 * Answers only the FAVORITESERVICES view type; any other value falls through and the method
	 * returns null. view_type is required, so a request without it never reaches this body.
	 */
	@RequestMapping(value = "/ontap/volumes/{resourceKey}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.health-metrics.hal+json")
	@ResponseBody
	public StorageObjectDetailsResponse getVolumeDetails(@PathVariable("resourceKey") final String resourceKey,
			@RequestParam(value = "view_type", required = true) final ViewTypeEnum viewType)
			throws ObjectNotFoundException {

		if (viewType == ViewTypeEnum.FAVORITESERVICES) {
			final StorageObjectDetailsResponse response = this.volumeRestService
					.getFavoriteVolumeResponse(resourceKey);
			// A null from the health service means no favorite volume matches the key, which is
			// reported as ObjectNotFoundException instead of an empty body.
			if (response == null) {
				throw new ObjectNotFoundException("Resourcekey", resourceKey);
			}
			return response;
		}
		return null;
	}

	/**
	 * Reachable with or without the /v1 prefix. The literal snapmirror-relationships segment takes
	 * precedence over the {id} and {resourceKey} patterns above, so these requests are not treated
	 * as a volume id.
	 */
	@RequestMapping(value = { "/ontap/volumes/snapmirror-relationships/{relationshipId}",
			"/v1/ontap/volumes/snapmirror-relationships/{relationshipId}" }, produces = "application/hal+json", method = RequestMethod.GET)
	@ResponseBody
	public SnapMirrorRelationship getObjectIdBySnapMirrorRel(
			@PathVariable(value = "relationshipId") final long relationshipId) {

		// Only the destination object id is looked up; the returned relationship is a new object
		// with just objId set and every other field left at its default.
		final Long objId = relDataAccessService.fetchDestinationObjectId(relationshipId);
		final SnapMirrorRelationship data = new SnapMirrorRelationship();
		data.setObjId(objId);

		return data;
	}

	/**
	 * Swagger text documents the HAL JSON inventory variant; the CSV and PDF handlers below share
	 * the unversioned path and differ only in produced media type. The filter example matches the
	 * max_records default of 20.
	 */
	@ApiOperation(value = "Get performance information for all volumes.", notes = "Get the performance information for all the volumes."
			+ "<br><br><h4>This API can be used to query about volume's health, performance, capacity and relationship data based on the mime type requested by the client. "
			+ "However the usage of only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') is explained in this document. Following mime types are supported by this API:</h4>"
			+ "<br>"
			+ "<table class=\"fullwidth\">" + "<tbody>" + "<tr>" + "<td>'Accept' header value</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" + "<td>API output</td>" + "</tr>" + "<tr>"
			+ "<td>application/vnd.netapp.object.inventory.health.hal+json</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" + "<td>Returns the health information.</td>" + "</tr>"
			+ "<tr>"
			+ "<td>application/vnd.netapp.object.inventory.performance.hal+json</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" + "<td>Returns the performance information.</td>"
			+ "</tr>" + "<tr>"
			+ "<td>application/vnd.netapp.object.inventory.capacity.hal+json</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" + "<td>Returns the capacity information.</td>"
			+ "</tr>" + "<tr>"
			+ "<td>application/vnd.netapp.object.inventory.relationship.hal+json</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Returns the information about all volume relationships.</td>" + "</tr>" + "<tr>"
			+ "<td>application/vnd.netapp.object.inventory.relationship.transferstatus.hal+json</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Returns the information about the volume transfer trends during the last month.</td>"
			+ "</tr>" + "<tr>"
			+ "<td>application/vnd.netapp.object.inventory.relationship.transferrate.hal+json</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Returns the information about the total amount of data transferred on each day during the last month.</td>"
			+ "</tr>" + "</tbody>" + "</table>"
			+ "<br><br><h4>Supported filters for this API:</h4>"
			+ "<br>"
			+ "<table class=\"fullwidth\">" + "<tbody>" + "<tr>" + "<td>Column data type</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Filter operators (description)</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Using filter operators</td>" + "</tr>" + "<tr>" + "<td>String</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>" + "<td>Use any string</td>" + "</tr>" + "<tr>"
			+ "<td>Number</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>gt (greater than), lt (less than)</td>" + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Use any number</td>" + "</tr>" + "</tbody>" + "</table>"
			+ "<br><h4>Example:</h4>"
			+ " The following API returns all the volumes of the aggregates where aggregate name contains aggr1.  The result is limited to the first 20 records."
			+ "<br><br>" + "/api/ontap/volumes?filter=aggregate ct aggr1", response = VolumeInventory.class, tags = {
					"ONTAP" })
	@RequestMapping(value = { "/ontap/volumes", "/v1/ontap/volumes" }, method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.performance.hal+json")
	public ResponseEntity<InventoryResources<VolumeInventory>> getPerformanceInventories(HttpServletRequest request,
			@ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
			@ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
			@ApiParam(value = "Cluster ID") @RequestParam(value = "cluster_id", required = false) String clusterId,
			@ApiParam(value = "Policy ID") @RequestParam(value = "policy_id", required = false) Long policyId,
			@ApiParam(value = "Event Id") @RequestParam(value = "event_id", required = false) Long eventId,
			@ApiParam(value = "Node ID") @RequestParam(value = "node_id", required = false) String nodeId,
			@ApiParam(value = "Aggregate ID") @RequestParam(value = "aggregate_id", required = false) String aggregateId,
			@ApiParam(value = "SVM ID") @RequestParam(value = "svm_id", required = false) String svmId,
			@ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,
			@ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
			@ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@ApiParam(value = "The QoS policy group associated with the volume. Attribute: sortable, filterable") @RequestParam(value = "qos_policy_group_id", required = false) String qosPolicyGroupId,
			@ApiParam(value = "The type of disks backing this storage object") @RequestParam(value = "disk_type", required = false) String diskType)
			throws ParseException, BadRequestCoreException {

		// Each optional external id is passed through its validator and replaced by the object id
		// it resolves to; an absent id stays null and skips validation. For example, a cluster_id
		// that resolves to object id 42 becomes 42 here.
		Long clusterObjId = (clusterId != null) ? validationUtils.validateClusterId(clusterId).getObjId()
				: null;
		Long nodeObjId = (nodeId != null) ? validationUtils.validateNodeId(nodeId).getObjId() : null;
		Long aggregateObjId = (aggregateId != null) ? validationUtils.validateAggregateId(aggregateId).getObjId()
				: null;
		Long svmObjId = (svmId != null) ? validationUtils.validateSvmId(svmId).getObjId() : null;
		// The QoS policy group id is validated and resolved like the ids above; policy_id and
		// event_id are not validated and are used exactly as given.
		Long qosPolicyGroupObjId = (qosPolicyGroupId != null)
				? validationUtils.validateQosPolicyGroupId(qosPolicyGroupId).getObjId()
				: null;

		// Every key is always put into the map, even when its value is null (HashMap allows null
		// values), so the service sees all eight keys and a null value marks a filter the client
		// did not supply.
		Map<String, String> dataMap = new HashMap<>();
		// Resolved object ids are sent as decimal strings, e.g. 42 becomes "42".
		dataMap.put("cluster_id", clusterObjId != null ? String.valueOf(clusterObjId) : null);
		dataMap.put("node_id", nodeObjId != null ? String.valueOf(nodeObjId) : null);
		dataMap.put("aggregate_id", aggregateObjId != null ? String.valueOf(aggregateObjId) : null);
		dataMap.put("svm_id", svmObjId != null ? String.valueOf(svmObjId) : null);
		dataMap.put("policy_id", policyId != null ? String.valueOf(policyId) : null);
		dataMap.put("event_id", eventId != null ? String.valueOf(eventId) : null);
		dataMap.put("qos_policy_group_id", qosPolicyGroupObjId != null ? String.valueOf(qosPolicyGroupObjId) : null);
		// disk_type is passed as the raw request string with no validation or conversion.
		dataMap.put("disk_type", diskType);
		// Paging, free-text search, sort and filters are passed through unchanged; offset defaults
		// to 0 and max_records to 20.
		InventoryResources<VolumeInventory> inventory = volumeDetailService.getInventory(offset, limit, search, sort,
				filters, dataMap);
		// The self link keeps the request parameters so a client can fetch the same page again.
		inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));

		return new ResponseEntity<InventoryResources<VolumeInventory>>(inventory, HttpStatus.OK);
	}

	/**
	 * CSV variant of the performance inventory, chosen when the client accepts the CSV media type
	 * on /ontap/volumes. view_name is required and selects the saved view used in the export.
	 */
	@RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = "text/vnd.netapp.object.inventory.performance+csv")
	public void getPerformanceCSV(@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
			HttpServletResponse response) throws BadRequestCoreException {

		// The volume inventory schema sets which column names are allowed; the requested column
		// list is checked against it before any data is fetched.
		Map<String, SchemaAttribute> map = schemaManager.getVolumeInventorySchema();
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

		// The whole CSV is built as one string in memory before anything is written to the
		// response.
		String data = volumeDetailService.getCSV(search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE,
				ElementType.VOLUME, viewName, InventoryControllerUtils.getMapOfRequestParams(request));

		// The export is counted once the CSV text exists, before it is written to the response.
		inventoryViewReportManager.incrementReportExportCount(VOLUMES_PERFORMANCE_INVENTORY, "volume",
				null, InventoryViewFormat.CSV);

		// The audit entry is written only if writing the CSV returns normally.
		GridExportUtil.writeCSVData(response, data, InventoryViewCategory.PERFORMANCE, ElementType.VOLUME);

		auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
				String.format("%s download of %s", InventoryViewFormat.CSV, VOLUMES_PERFORMANCE_INVENTORY));
	}

	/**
	 * PDF variant of the same inventory. Unlike the CSV path, the PDF is streamed to the response
	 * as it is generated rather than built in memory first.
	 */
	@RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.performance+pdf")
	public void getPerformancePDF(@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "filter", required = false) List<FilterParameter> filters,
			@RequestParam(value = "columns", required = false) String columns,
			@RequestParam(value = "view_name", required = true) String viewName, HttpServletRequest request,
			HttpServletResponse response) throws BadRequestCoreException, IOException {

		Map<String, SchemaAttribute> map = schemaManager.getVolumeInventorySchema();
		Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, map);

		// The report name comes from the category and element type; it is used for the output
		// stream and for the error log.
		String reportName = GridExportUtil.getReportViewName(InventoryViewCategory.PERFORMANCE, ElementType.VOLUME);
		ServletOutputStream out = null;
		try {
			// The stream is taken from the response before generation starts, so the PDF bytes go
			// straight to the client.
			out = PDFExportUtil.getOutputStream(response, reportName);
			volumeDetailService.generatePDF(out, search, sort, filters, map, columnsToExport, InventoryViewCategory.PERFORMANCE,
					ElementType.VOLUME, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
					String.format("%s download of %s", InventoryViewFormat.PDF, VOLUMES_PERFORMANCE_INVENTORY));

		} catch (IOException e) {

			// The original IOException is logged here because the exception rethrown below carries
			// only the localized message, not the cause.
			logger.error("Exception while converting {} to PDF", reportName, e);

			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed",
					InventoryViewFormat.PDF, VOLUMES_PERFORMANCE_INVENTORY));

			// The EXPORT_ERROR pattern is filled with viewName, looked up as a key in the common
			// bundle, as the first argument and the literal "PDF" as the second.
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"),
					LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
			throw new IOException(errorMsg);
		}
		// Reached only when generation succeeds, because the catch block always rethrows; a failed
		// PDF export is therefore never counted.
		inventoryViewReportManager.incrementReportExportCount(VOLUMES_PERFORMANCE_INVENTORY, "volume",
				null, InventoryViewFormat.PDF);
	}

}
