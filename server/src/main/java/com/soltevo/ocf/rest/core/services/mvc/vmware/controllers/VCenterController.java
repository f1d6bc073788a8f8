/*
 * Exposes REST endpoints to list, read, add, update and delete vCenter data sources, each mapped
 * under both a plain and a "/v1" path. Record lookups, creation, updates and removal go through
 * vCenterDataSourceManager. createDTO turns each record into a VCenterDto by merging the record's
 * acquisition fields, inventory totals from vCenterDao and a resource key from
 * dataSourceEntityManager. The add, update and delete handlers require the Storage_Administer
 * privilege and translate collector and API exceptions into HTTP-oriented exceptions. Each outcome
 * is written to the shared audit logger.
 */
package com.soltevo.ocf.rest.core.services.mvc.vmware.controllers;

import static com.soltevo.dfm.collector.validators.NetworkDataValidationUtils.resolveIPAddress;
import static com.soltevo.dfm.common.logging.AuditLabel.ACTION;
import static com.soltevo.dfm.common.logging.AuditLabel.IN;
import static com.soltevo.dfm.common.logging.AuditPriority.ERROR;
import static com.soltevo.dfm.common.logging.AuditPriority.INFO;
import static org.springframework.http.HttpStatus.NO_CONTENT;

import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.autozapi.client.ApiTimeoutException;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.OcieAcquisitionFacade;
import com.soltevo.dfm.collector.OcieException;
import com.soltevo.dfm.collector.vmware.VCenterDataSourceManager;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.collector.DataSourceType;
import com.soltevo.dfm.entity.vmware.VCenterDao;
import com.soltevo.dfm.entity.vmware.VirtualCenter;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.vmware.dto.VCenterDto;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInsufficientStorageException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInternalServerException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpRequestTimeoutException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.scalemonitor.domain.DiskSpaceInfo;
import com.soltevo.scalemonitor.service.IDiskMonitorService;
import com.soltevo.scalemonitor.service.IScaleMonitorConfigService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class VCenterController implements OcfHostedRestService {

	/**
	 * Parameter name placed in the "cannot be blank" message when the PUT handler rejects a
	 * payload.
	 */
	private static final String PAY_LOAD = "payload";
	/**
	 * One static logger shared by all handlers; the read paths log under the IN label and the add,
	 * update and delete handlers under ACTION.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	

	@Inject
	protected OcieAcquisitionFacade ocieAcquisitionFacade;
	
	/**
	 * Read only by createDTO, to fetch VM, host, capacity and version figures for a vCenter
	 * identified by its cluster UUID.
	 */
	@Inject
	private VCenterDao vCenterDao;

	/**
	 * Source of every data source record read here and the target of the add, update and remove
	 * calls.
	 */
	@Inject
	private VCenterDataSourceManager vCenterDataSourceManager;

	/**
	 * Consulted only in createDTO, to obtain the object resource key of the matching data source
	 * entity.
	 */
	@Inject
	private DataSourceEntityManager dataSourceEntityManager;

	/**
	 * Together with scaleMonitorConfigService, decides whether addDataSource may proceed based on
	 * current disk usage.
	 */
	@Inject
	private IDiskMonitorService diskService;

	@Inject
	private IScaleMonitorConfigService scaleMonitorConfigService;

	
	/**
	 * Returns every vCenter data source in a single page, so the total passed to
	 * InventoryResources is simply the list size; with no records the response is an empty list
	 * with a total of 0.
	 */
	@RequestMapping(value = { "/management-server/vcenters", "/v1/management-server/vcenters" }, method = RequestMethod.GET, produces = {
			MediaType.APPLICATION_JSON_VALUE })	
	ResponseEntity<InventoryResources<Resource<VCenterDto>>> getAllDataSources(HttpServletRequest request) 
	{
		// Filters by the VCENTER type so that other kinds of data sources known to the manager are
		// excluded.
		Iterable<DataSourceInfo> dataSourceInfos = vCenterDataSourceManager.findAll(DataSourceType.VCENTER);
		List<VCenterDto> vcenterDtos = new ArrayList<VCenterDto>();
		for(DataSourceInfo dsi : dataSourceInfos) {
			// createDTO runs its lookups once per record, so the cost of this loop grows with the
			// number of data sources.
			vcenterDtos.add(createDTO(dsi));
		}
		List<Resource<VCenterDto>> selfLinkedResources = vcenterDtos.stream().map(dto -> {
			Resource<VCenterDto> resource = new Resource<>(dto);
			// Each item gets a self link that appends its own id to the request path, whereas the
			// single-item handler passes null here.
			HateOASUtils.addSelfLink(request, resource, String.valueOf(dto.getId()));
			return resource;
		}).collect(Collectors.toList());
		InventoryResources<Resource<VCenterDto>> resources = new InventoryResources<Resource<VCenterDto>>(selfLinkedResources, selfLinkedResources.size());
		HateOASUtils.addPagedSelfLink(request, resources);
		// The list size is passed as the last argument so the next-link logic sees the full count
		// already returned.
		HateOASUtils.addPagedNextLink(request, resources, -1, -1, selfLinkedResources.size());
		auditLogger.log(IN, INFO, "Fetching all VCenter datasources");
		return new ResponseEntity<>(resources, HttpStatus.OK);
		
	}
	
	
	/**
	 * A null lookup result and an OcieException both produce the same ResourceUnavailableException
	 * and audit entry, so callers cannot tell a missing id from a collector failure.
	 */
	@RequestMapping(value = { "/management-server/vcenters/{id}", "/v1/management-server/vcenters/{id}" }, method = RequestMethod.GET, produces = {
			MediaType.APPLICATION_JSON_VALUE })	
	ResponseEntity<Resource<VCenterDto>> getDataSource(@PathVariable("id") long id, HttpServletRequest request) throws ResourceUnavailableException 
	{
		DataSourceInfo dsi = null;
		try{
			dsi = vCenterDataSourceManager.find(id);
			if(dsi == null) {
				auditLogger.log(IN, ERROR, String.format("VCenter datasource with id %s does not exist", id));
				throw new ResourceUnavailableException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(id), "id");
			}
		} catch(OcieException e) {
			auditLogger.log(IN, ERROR, String.format("VCenter datasource with id %s does not exist", id));
			throw new ResourceUnavailableException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(id), "id");
		}
		
		
		// At this point dsi is non-null, because both failure branches above throw.
		VCenterDto vcenterDto = createDTO(dsi);
		Resource<VCenterDto> resource = new Resource<>(vcenterDto);
		HateOASUtils.addSelfLink(request, resource, null);
		auditLogger.log(IN, INFO, String.format("GET: Fetched VCenter datasource with id %s", id));
		return new ResponseEntity<>(resource, HttpStatus.OK);
		
	}
	
	/**
	 * Shared existence check for the PUT and DELETE handlers. It never returns null: it either
	 * returns the record or throws ResourceUnavailableException, which is logged under IN.
	 */
	private DataSourceInfo getDatasourceInfo(long id) throws ResourceUnavailableException{
		DataSourceInfo dsi = null;
		try{
			dsi = vCenterDataSourceManager.find(id);
			if(dsi == null) {
				auditLogger.log(IN, ERROR, String.format("VCenter datasource with id %s does not exist", id));
				throw new ResourceUnavailableException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(id), "id");
			}
		} catch(OcieException e) {
			auditLogger.log(IN, ERROR, String.format("VCenter datasource with id %s does not exist", id));
			throw new ResourceUnavailableException(MsgKey.ACQ_LIST_DS_WITH_ID_NOT_EXIST.localize(id), "id");
		}
		
		return dsi;
	}
	
	
	@RequestMapping(value = { "/management-server/vcenters","/v1/management-server/vcenters" }, method = RequestMethod.POST, consumes = {
			MediaType.APPLICATION_JSON_VALUE }, produces = { MediaType.APPLICATION_JSON_VALUE })
	@RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
	ResponseEntity<Resource<VCenterDto>> addDataSource(
			@RequestBody @Valid VCenterDto payload,
			HttpServletRequest request) throws ResourceUnavailableException, InvalidInputException 
	{
		auditLogger.log(ACTION, INFO, String.format("POST: VCenter Data source add operation for the host %s",payload.getHost()));
		/**
		* Adding VCenter datasource
		*/
		com.soltevo.dfm.entity.collector.DataSourceInfo dataInfo = new com.soltevo.dfm.entity.collector.DataSourceInfo()
				.withHostNameOrIP(payload.getHost())
				.withUserName(payload.getUsername())
				.withPassword(payload.getPassword())
				.withPort(payload.getPort())
				.withProtocol(payload.getProtocol())
				.withDataSourceType(DataSourceType.VCENTER);
		// The check runs before any data source is created. A null disk reading skips it. The
		// comparison is inclusive, so with a warning threshold of 85 and usage at 85 percent the
		// request is rejected.
		DiskSpaceInfo diskInfo = diskService.getDiskSpaceInfo();
		if (diskInfo != null && diskInfo.getPercentUsedDiskSpace() >= scaleMonitorConfigService.getAppKpiDiskSpacePercentWarning()) {

			auditLogger.log(ACTION, ERROR, "Unable to add VCenter datasource, there is insufficient disk space to support additional datasources.");
			// Thrown outside the try block, so the generic catch below does not log it a second
			// time.
			throw new HttpInsufficientStorageException(MsgKey.ACQ_ADD_DS_DISKSPACE.localize());

		}
		
		try{
			// The manager returns the saved entity with its assigned id, and the record is then
			// read back through find so that the DTO is built from the same view the GET handlers
			// use.
			dataInfo = vCenterDataSourceManager.addDataSource(dataInfo);
			long id = dataInfo.getDataSourceId();
			VCenterDto vcerterDto = createDTO(vCenterDataSourceManager.find(id));
			Resource<VCenterDto> resource = new Resource<>(vcerterDto);
			HateOASUtils.addSelfLink(request, resource, String.valueOf(vcerterDto.getId()));
			HttpHeaders headers = new HttpHeaders();
	        // Uses the self link just added as the Location of the created resource, so clients
	        // can issue a GET to that URL.
	        headers.setLocation(URI.create(HateOASUtils.getSelfLinkHref(resource)));
	        auditLogger.log(ACTION, INFO, String.format("POST: Added new VCenter datasource with id %s.", id));

	        return new ResponseEntity<>(resource, headers, HttpStatus.CREATED);
			
		} catch (OcieException ocieEx) {
			String errorMsg = null;
			// Prefers the API's own error reason when one is present. Otherwise a localized
			// message naming the application is used. Either way the host is attached to the
			// thrown exception.
			if (ocieEx.getZapiErrorReason() != null) {
				errorMsg = String.format("Unable to add VCenter datasource. ERROR: %s", ocieEx.getZapiErrorReason());
			} else {
				errorMsg = String.format(MsgKey.ACQ_ADD_DS_CLUSTER_ERROR.localize(BrandApplicationConstants.getApplicationFullName()));
			}
			auditLogger.log(ACTION, ERROR, errorMsg);
			throw new BaseRuntimeException(errorMsg, ocieEx, payload.getHost());
		} catch (ObjectNotFoundException ex) {
			auditLogger.log(ACTION, ERROR,
					String.format("POST: Add VCenter datasource, not found. ERROR: %s", ex.getMessage()));
			// The empty field name marks the error as not tied to any single request field.
			throw new ResourceUnavailableException(ex.getLocalizedMessage(), StringUtils.EMPTY);
		}catch (ApiTimeoutException ex) {
			auditLogger.log(ACTION, ERROR,
					String.format("POST: Add VCenter datasource, time out. ERROR: %s", ex.getMessage()));
			throw new HttpRequestTimeoutException(MsgKey.ZAPI_REQUEST_TIMEOUT.localize());
		} catch (InvalidInputException | ApiProtocolException ex) {
			auditLogger.log(ACTION, ERROR,
					String.format("POST: Add VCenter datasource, invalid input. ERROR: %s", ex.getMessage()));
			throw new InvalidInputException(StringUtils.EMPTY, ex);
		} catch (Exception ex) {
			auditLogger.log(ACTION, ERROR,
					String.format("POST: Add VCenter datasource,. ERROR: %s", ex.getMessage()));
			throw ex;
		}

		
	}		

	
	 
		@RequestMapping(value = {"/management-server/vcenters/{id}", "/v1/management-server/vcenters/{id}" }, method = RequestMethod.PUT, consumes = {
				MediaType.APPLICATION_JSON_VALUE }, produces={MediaType.APPLICATION_JSON_VALUE})
		@ResponseStatus(NO_CONTENT)
		@RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
		public void updateDataSource(
				@PathVariable("id") long id,
				@RequestBody VCenterDto payload) throws ResourceUnavailableException, InvalidInputException{			
			 
			 String modifySuccess = "PUT: VCenter datasource modify operation successful for host %s";
			 String modifyFailure = "PUT: VCenter datasource modify operation failed for host %s. ERROR: %s";
			 try{
				 // Always true when reached, since getDatasourceInfo throws rather than return
				 // null.
				 if(null != getDatasourceInfo(id)) 
				 {
					 if(null == payload) 
					 {
						throw new HttpBadRequestException(
								MsgKey.PARAMTER_VALUE_CANNOT_BLANK.localize(PAY_LOAD));
					 }
					 else if (StringUtils.isBlank(payload.getHost()) && StringUtils.isBlank(payload.getUsername())
							 && StringUtils.isBlank(payload.getPassword()) && StringUtils.isBlank(String.valueOf(payload.getPort()))
							 && StringUtils.isBlank(payload.getProtocol())) 
					 {							
						throw new HttpBadRequestException(
								MsgKey.PARAMTER_VALUE_CANNOT_BLANK
										.localize(PAY_LOAD));
					 }
					 else 
					 {
						vCenterDataSourceManager.updateDataSource(id, payload.getHost(), payload.getUsername(), payload.getPassword(), 
								payload.getPort(), payload.getProtocol(), null);				
				
						 auditLogger.log(ACTION, INFO, String.format(modifySuccess,payload.getHost()) );
					 }
				 }
			 } catch(ObjectNotFoundException | ResourceUnavailableException ex) 
			 {
				 auditLogger.log(ACTION, ERROR, String.format(modifyFailure,payload.getHost(), ex.getMessage()));
				throw new ResourceUnavailableException(ex.getLocalizedMessage(), "id");
			 } 
			 catch(InvalidInputException | ApiProtocolException ex) 
			 {
				 auditLogger.log(ACTION, ERROR, String.format(modifyFailure,payload.getHost(), ex.getMessage()));
				throw new InvalidInputException("protocol", ex);
			 }
			 catch(OcieException ex) 
			 {		
				 auditLogger.log(ACTION, ERROR, String.format(modifyFailure,payload.getHost(), ex.getMessage()));
				throw new HttpInternalServerException(ex.getLocalizedMessage());
			 }
	
		}			
	 
	
	
		/**
		 * Replies 204 on success. An unknown id raises ResourceUnavailableException from
		 * getDatasourceInfo; no catch below handles that type, so it propagates as declared.
		 */
		@RequestMapping(value = {"/management-server/vcenters/{id}", "/v1/management-server/vcenters/{id}" }, method = RequestMethod.DELETE, produces={MediaType.APPLICATION_JSON_VALUE})
		@ResponseStatus(NO_CONTENT)
		@RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
		public void deleteDataSource( @PathVariable("id") long id)
				throws ResourceUnavailableException, BadRequestCoreException {
			
			 String deleteSuccess = "DELETE: VCenter datasource delete operation succeded for datasource id %s.";
			 String deleteFailure = "DELETE: VCenter datasource delete operation failed for datasource id %s. ERROR: %s";
			 try{
				 if(null != getDatasourceInfo(id))
				 {
					 // Runs only after the existence check passes, so the ObjectNotFoundException
					 // branch below covers cases the manager itself reports.
					 vCenterDataSourceManager.removeDataSource(id);
					 auditLogger.log(ACTION, INFO, String.format(deleteSuccess, id));
				 }
			 }catch(ObjectNotFoundException ex) 
			 {
				 auditLogger.log(ACTION, ERROR, String.format(deleteFailure, id, ex.getMessage()));
				 throw new ResourceUnavailableException(ex.getLocalizedMessage(), "id");
			 } 
			 catch(ApiProtocolException ex) 
			 {
				 auditLogger.log(ACTION, ERROR, String.format(deleteFailure, id, ex.getMessage()));
				 // An API protocol error is reported as a bad request instead of a server error.
				 throw new BadRequestCoreException(ex.getLocalizedMessage());
			 }
			 catch(OcieException ex) 
			 {		
				 auditLogger.log(ACTION, ERROR, String.format(deleteFailure, id, ex.getMessage()));
				 throw new HttpInternalServerException(ex.getLocalizedMessage());
			 }
			 
		}		
	 
	
	
	/**
	 * Builds the outgoing DTO from three sources: the collector record, the vCenter inventory row
	 * and the data source entity. Missing parts fall back to 0, empty strings or null dates
	 * instead of failing.
	 */
	private VCenterDto createDTO(DataSourceInfo dsi){			
		// May return null, in which case the resource key below becomes an empty string.
		DataSource dataSource = dataSourceEntityManager.find(dsi.getId());
		long totalCapacity=0;
		long availableCapacity=0;
		long vmCount=0;
		long hostCount=0;
		String version ="";
		// With a null UUID, or no object id stored for it, the counts and capacities stay at 0 and
		// the version stays "", so a vCenter not yet inventoried still lists.
		String vCenterUuid = dsi.getClusterUuid();
		if(vCenterUuid!=null){
			Long objId =vCenterDao.getVCenterObjId(vCenterUuid);		
			if(objId!=null){	
				VirtualCenter virtualCenter = vCenterDao.getVCenter(objId);
				vmCount=virtualCenter.getVms();
				hostCount=virtualCenter.getHosts();
				totalCapacity=virtualCenter.getTotalCapacityInBytes();
				availableCapacity=virtualCenter.getAvailableCapacityInBytes();
				version=virtualCenter.getVersion();				
			}			
		}
		// resolveIPAddress is called twice, once for the host name and once for the literal
		// address. Nullable enums map to "" and nullable times to null, so the serialized DTO
		// never calls toString or toDate on null.
		return new VCenterDto()
			.withId(dsi.getId())
			.withHostName(resolveIPAddress(dsi.getAddress()).getHostName())
			.withHostIp(resolveIPAddress(dsi.getAddress()).getHostAddress())
			.withPort(dsi.getPort())
			.withProtocol(dsi.getProtocol() != null ? dsi.getProtocol().toString(): "")
			.withUsername(dsi.getUsername())
			.withOperationStartTime(dsi.getOperationStartTime() != null ? dsi.getOperationStartTime().toDate(): null)
			.withOperationEndTime(dsi.getOperationEndTime() != null ? dsi.getOperationEndTime().toDate(): null) 
			.withLastOperationSuccessTime(dsi.getLastOperationSuccessTime() != null ? dsi.getLastOperationSuccessTime().toDate(): null)
			.withLastOperationFailureTime(dsi.getLastOperationFailureTime() != null ? dsi.getLastOperationFailureTime().toDate(): null)  
			.withStatus(dsi.getAcquisitionStatus() != null ? dsi.getAcquisitionStatus().toString() : "")
			.withNoOfVMS(vmCount)
			.withNoOfHosts(hostCount)
			.withTotalCapacityInBytes(totalCapacity)
			.withAvailableCapacityInBytes(availableCapacity)
			.withStatusMessage(dsi.getAcquisitionMessage() != null ? dsi.getAcquisitionMessage(): "")
			.withOperation(dsi.getOperation() != null ? dsi.getOperation().toString(): "")
			.withOperationState(dsi.getOperationState() != null ? dsi.getOperationState().toString(): "")
			.withVCenterVersion(version)			
			.withVCenterResourceKey(dataSource != null && dataSource.getObjectResourceKey() != null ? dataSource.getObjectResourceKey().toCanonicalForm() : "");

	}


}
