/*
 * Serves the REST endpoints under /v1/storage-provider/svms that list, read, create, update and
 * delete SVMs. Reads go to SvmProvisionService and come back as HAL models with self links. Create
 * and update first run the private validation helpers, which check the name, cluster, aggregate
 * keys and protocols against the injected cluster and aggregate services. Every write then hands
 * off to the provision service, and the 202 response carries only the job key it returns. List
 * filters are limited to the eq operator and to the attribute names and types held in the static
 * parameter map.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.SvmCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.SvmDto;
import com.soltevo.dfm.provision.rest.dto.v1.SvmUpdateDto;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.service.v1.SvmProvisionService;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterOperator;
import com.soltevo.ocf.rest.resource.FilterParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Controller registered under its own bean name and annotated with an option requirement. The
 * write endpoints also carry the Storage_Administer privilege annotation; the two GET endpoints
 * carry none.
 */
@Controller("SvmsControllerV1")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class SvmsController {

    /**
     * Backend for every endpoint: it supplies the SVM lists and details and starts the create,
     * modify and delete jobs whose keys are returned.
     */
    @Inject
    private SvmProvisionService svmProvisionService;
    
    /**
     * Used only by validateAggregateKeys, to resolve each aggregate key and to reject root
     * aggregates.
     */
    @Inject
    private IAggregateService aggregateService;
    
    /**
     * Used only during create validation, to confirm that a non-empty cluster key resolves to a
     * cluster.
     */
    @Inject
    private IClusterService clusterService;
    
    /**
     * Used only by getSVM, where a cached element for the same key overrides the SVM name.
     */
    @Inject
    private ICoherenceService coherenceService;
    
    /**
     * Maps each attribute name allowed in a list filter to its expected value type, for
     * ParameterValidationUtil to check incoming filters against. It is filled once by the static
     * block and only read after that.
     */
    private static final Map<String, Class<?>> SUPPORTED_PARAMETERS_TYPE_MAP = new HashMap<String, Class<?>>();	
    
	static {
        // Four Boolean protocol flags and two String attributes (name, cluster), matching the
        // filtering table in the API notes.
        SUPPORTED_PARAMETERS_TYPE_MAP.put("nfs_enabled", Boolean.class);
        SUPPORTED_PARAMETERS_TYPE_MAP.put("cifs_enabled", Boolean.class);
        SUPPORTED_PARAMETERS_TYPE_MAP.put("fcp_enabled", Boolean.class);
        SUPPORTED_PARAMETERS_TYPE_MAP.put("iscsi_enabled", Boolean.class);
        SUPPORTED_PARAMETERS_TYPE_MAP.put("name", String.class);
        SUPPORTED_PARAMETERS_TYPE_MAP.put("cluster", String.class);
    }

    /**
     * Rest API to get all Svms for the provided cluster Key   
     * 
     * Without a cluster key, all data Svms are returned.
     * Example(s):
     * 1. Fetching all Svms -
     *    
     * GET /v1/storage-provider/svms
     * Whenever this request is sent, the resources for all data Svms will be returned.
     * @param clusterKey is unique identifier for Cluster object. Optional.
     *
     * @throws OperationInvalidException
     */
    @ApiOperation(value = "Get configuration information for all SVMs",
            notes = "Get the information of all data SVMs for a provided cluster_key. "
            		+ "Information includes the key and name of all the data SVMs, cluster to which it belongs, list of aggregates assigned to a StorageVM along with allowed protocol details."
            		
                        + "<br><br><b>Filtering</b>"
                        + "<br>Filtering is accomplished using the SVM attributes and their types which define the operators that can be utilized. Below are the attributes which can be filtered and their corresponding types with examples:"
                        + "<table class=\"fullwidth\">"
                        + "<tr> <td><b>SVM Attribute</b></td> <td><b>Type</b></td> <td><b>Supported Operator(s)</b></td> <td><b>Example</b></td> </tr>"
                        + "<tr> <td>cifs_enabled</td> <td>boolean</td> <td>eq</td> <td>filter=cifs_enabled eq true</td> </tr>"
                        + "<tr> <td>fcp_enabled</td> <td>boolean</td> <td>eq</td> <td>filter=fcp_enabled eq true</td> </tr>"
						+ "<tr> <td>iscsi_enabled</td> <td>boolean</td> <td>eq</td> <td>filter=iscsi_enabled eq true</td> </tr>"
						+ "<tr> <td>nfs_enabled</td> <td>boolean</td> <td>eq</td> <td>filter=nfs_enabled eq true</td> </tr>"
						+ "<tr> <td>name</td> <td>string</td> <td>eq</td> <td>filter=name eq svm_name</td> </tr>"
						+ "<tr> <td>cluster</td> <td>string</td> <td>eq</td> <td>filter=cluster eq cluster_name</td> </tr>"
                    + "</table><br>"
				
                ,response = SvmDto.class, responseContainer = "List", tags = { "Storage Provider" })

    @RequestMapping(value = "/v1/storage-provider/svms", method = RequestMethod.GET
            , produces = "application/hal+json")
    public ResponseEntity<InventoryResources<ContentEntityModel<SvmDto>>> getAllSVMs(@ApiParam(value = "Unique identifier for the Cluster object") 
    										@RequestParam(value = "cluster_key", required = false) String clusterKey,
                                        	@ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false)
                                        	List<FilterParameter> filters,
                                        	HttpServletRequest request)
            throws OperationInvalidException {
    
  
    	// Set by exactly one of four branches, chosen by whether filters are present and whether a
    	// cluster key is given.
    	List<SvmDto> svms;
    	
    	// Operators are checked first, so a filter such as "name ne x" fails on its operator
    	// before its name or type is checked.
    	if (CollectionUtils.isNotEmpty(filters)) {
    		validateAllowedFilterOperators(filters);
    		ParameterValidationUtil.validateSupportedParamsAndType(filters, SUPPORTED_PARAMETERS_TYPE_MAP);
    		// With filters, a blank key counts as absent. For example, cluster_key="  " plus a
    		// filter falls through to getAllSvms(filters).
    		if (StringUtils.isNotBlank(clusterKey)) {
    			svms = svmProvisionService.getSvmsByClusterKeyWithSpecifiedFilter(clusterKey, filters);
    		} else {
    			svms = svmProvisionService.getAllSvms(filters);
    		}
    	} else if (clusterKey != null) {
    		svms = svmProvisionService.getSvmsByClusterKey(clusterKey);
    	} else {
    		svms = svmProvisionService.getAllSvms();
    	}
    	// A null or empty result still gives 200, with an empty inventory, a total of 0 and no
    	// collection self link.
    	if( null == svms || svms.isEmpty()) {
    		return new ResponseEntity<>(new InventoryResources(Collections.emptyList(), 0, new Link[0]), HttpStatus.OK);
    	}
    	
    	// Each DTO is wrapped on its own and given a self link built from the current request and
    	// that SVM's key.
    	List<ContentEntityModel<SvmDto>> selfLinkedResources = svms.stream().map(dto -> {
    		ContentEntityModel<SvmDto> resource = ContentEntityModel.of(dto);
    		resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getKey()));
    		return resource;
    	}).collect(Collectors.toList());
    	
    	// The reported total is the size of the list returned here, not a separate count. The
    	// collection carries one self link rebuilt from the request together with its query
    	// parameters.
    	InventoryResources<ContentEntityModel<SvmDto>> resources = 
    			new InventoryResources<>(selfLinkedResources, selfLinkedResources.size(), new Link[] { RestApiUtils.makeSelfLinkWithRequestParams(request, false)});
    	
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

	/**
     * Rest API to get details of a Svm provided the svmKey
     * 
     * Get the details of provided SvmKey.
     *
     * @param key is unique identifier for SVM object.
     *
     * @throws ResourceUnavailableException
     */
    @ApiOperation(value = "Get configuration information about an SVM",
            notes = "Get configuration information about a data SVM specified by the svmKey.", 
            response = SvmDto.class, tags = { "Storage Provider" })

    @RequestMapping(value = "/v1/storage-provider/svms/{key}", method = RequestMethod.GET
            , produces = "application/hal+json")
    public ResponseEntity<ContentEntityModel<SvmDto>> getSVM(@ApiParam(value = "Unique identifier for the SVM object"
            , required = true) @PathVariable(value = "key") String key,
    		HttpServletRequest request)
    		throws ResourceUnavailableException {
    	
    	// The DTO comes only from the provision service; the name may be replaced by the cached
    	// name just below.
    	SvmDto svmDto = svmProvisionService.getSvmByKey(key);
    	
    	CoherenceElement coherenceSvm = coherenceService.getObject(key);
    	// When no cached element exists for the key, the name from the service is kept.
    	if (null != coherenceSvm) {
    		svmDto.setName(coherenceSvm.getName());
    	}
    	
    	ContentEntityModel<SvmDto> resource = ContentEntityModel.of(svmDto);
    	// The single resource's self link comes from the request URL, not from the DTO key as it
    	// does in the list endpoint.
    	resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return new ResponseEntity<>(resource, HttpStatus.OK);
    }
    
    
    /**
     * Rest API to create an SVM
     * 
     * POST /v1/storage-provider/svms
     * The following parameters are optional
     * root_volume_aggregate_key : Mandatory for ontap 9.1 but optional for ontap 9.2 and later
     *    
     * @param svmObject is the svm object to be created. This should not be null.
     *
     * @throws InvalidInputException
     * @throws OperationInvalidException
     * @throws ResourceUnavailableException
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Create a new SVM",
            notes = "Create a new data SVM with provided attributes. Mandatory attributes "
            		+ "for creating an SVM are name and cluster_key. "
            		
            		+ "The attribute root_volume_aggregate_key is optional for ONTAP 9.2 and later " 
            		+ "but mandatory for ONTAP 9.1",
            response = JobCreateDto.class, tags = { "Storage Provider" })

    @RequestMapping(value = "/v1/storage-provider/svms", method = RequestMethod.POST
            , produces = "application/hal+json", consumes = "application/hal+json")
    public @ResponseStatus(HttpStatus.ACCEPTED) ResponseEntity<ContentEntityModel<JobCreateDto>> createSvm(
            @ApiParam(value = "SVM object that needs to be created", required = true) @Valid 
            @RequestBody SvmCreateDto svmObject) throws BaseException {
    	
    	// All checks run before the service is called, so a rejected request starts no job. The
    	// first failing check throws and names the offending field.
    	svmCreateValidations(svmObject);
    	
    	// The response body holds only the job key the service returns, not an SVM representation.
    	String jobKey = svmProvisionService.createSvm(svmObject);
    	ContentEntityModel<JobCreateDto> resource = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
    	return new ResponseEntity<>(resource, HttpStatus.ACCEPTED);
    }
    
    /**
     * Updates an SVM's aggregate list or allowed protocols. Like create, it validates first and
     * then returns 202 with the job key from the provision service.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Update attributes of an SVM",
    			  notes = "Update attributes of an SVM specified by the svmKey. "
    			  		+ "List of aggregates and allowed protocols can be updated with svms PATCH.",
    			  response = JobCreateDto.class, tags = { "Storage Provider" })
    
    @RequestMapping(value = "/v1/storage-provider/svms/{key}", method = RequestMethod.PATCH
    			  , produces = "application/hal+json", consumes = "application/hal+json")
    public @ResponseStatus(HttpStatus.ACCEPTED) ResponseEntity<ContentEntityModel<JobCreateDto>> modifySvm(
    			  @ApiParam(value = "Unique identifier for the SVM object", required = true) @PathVariable(value = "key") String key,
    			  @ApiParam(value = "SVM object with new properties", required = true) @Valid @RequestBody SvmUpdateDto svmObject)
    			  throws BaseException {
    	
		// Rejects a body where both aggregate_keys and allowed_protocols are null, then validates
		// whichever of them is present.
		svmUpdateValidations(svmObject);
    	
		// The path key is passed straight to the service; this controller does not check it.
		String jobKey = svmProvisionService.modifySvm(key, svmObject);
		ContentEntityModel<JobCreateDto> resource = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
		return new ResponseEntity<>(resource, HttpStatus.ACCEPTED);
    }
    
    /**
     * Rest API to delete an existing SVM
     * 
     * DELETE /v1/storage-provider/svms/{key}
     *    
     * @param key unique identifier that is used to locate the SVM to be deleted.
     *
     * @throws ResourceUnavailableException
     */	
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(
	      value = "Remove an SVM",
	      notes = "Delete an SVM specified by the svmKey. It'll delete "
	      		+ "all the volumes, LIFs and the routes associated with the SVM.",
	      response = JobCreateDto.class,
	      tags = { "Storage Provider" })

	  @RequestMapping(
	      value = "/v1/storage-provider/svms/{key}",
	      method = RequestMethod.DELETE,
	      produces = "application/hal+json")
    public @ResponseStatus(HttpStatus.ACCEPTED) ResponseEntity<ContentEntityModel<JobCreateDto>> deleteSvm(
            @ApiParam(value = "Unique identifier for the SVM object", required = true) @PathVariable(value = "key") String key)
            throws ResourceUnavailableException {
    	
    	// No checks happen in the controller: the key goes straight to the service, and any
    	// ResourceUnavailableException it throws reaches the caller.
    	String jobKey = svmProvisionService.deleteSvm(key);
    	
    	ContentEntityModel<JobCreateDto> resource = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
		return new ResponseEntity<>(resource, HttpStatus.ACCEPTED);
    }


    /**
     * Checks run in a fixed order: name, cluster key, root volume aggregate, protocols, aggregate
     * list. Each failure throws at once, so only the first problem is reported.
     */
    private void svmCreateValidations(SvmCreateDto svmCreateDto )
            throws InvalidInputException, ResourceUnavailableException, OperationInvalidException {
    	
    	// Validate the SVM name; the message carries the maximum allowed length
    	if (!ParameterValidationUtil.isValidSvmName(svmCreateDto.getName())) {
    		throw new InvalidInputException(MsgKey.STORAGE_VIRTUAL_MACHINE_INVALID_NAME.localize(47),
    				"name");
    	}
    	
    	// Validate that the Cluster Key is valid
    	String clusterKey = svmCreateDto.getClusterKey();
    	// A null or empty cluster key skips the lookup here. Only a non-empty key that resolves to
    	// no cluster fails, with the key in the message.
    	if(StringUtils.isNotEmpty(clusterKey) && (Objects.isNull(clusterService.getClusterByResourceKey(clusterKey)))) {
    		throw new ResourceUnavailableException(MsgKey.CLUSTER_KEY_NOT_FOUND.localize(clusterKey), "cluster_key");
    	}

    	// validateRootVolumeAggregateKey
    	if (StringUtils.isNotBlank(svmCreateDto.getRootVolumeAggregateKey())) {
    		// The single key is wrapped in a list so it goes through the same blank, exists and
    		// not-root checks as aggregate_keys, with errors reported against
    		// root_volume_aggregate_key.
    		validateAggregateKeys(Arrays.asList(svmCreateDto.getRootVolumeAggregateKey()), "root_volume_aggregate_key");	
    	}
  		
    	// Check for protocol values
    	validateProtocol(svmCreateDto.getAllowedProtocols());
    	
    	// Check for aggregate keys if passed
    	validateAggregateKeys(svmCreateDto.getAggregateKeys(), "aggregate_keys");
    }
    
	/**
	 * Only null counts as missing here. A body such as {"aggregate_keys": []} passes the first
	 * check, and both helpers then skip the empty list, so nothing further is checked.
	 */
	private void svmUpdateValidations(SvmUpdateDto svmUpdateDto)
		throws InvalidInputException, ResourceUnavailableException, OperationInvalidException {
				
		if (Objects.isNull(svmUpdateDto.getAggregateKeys()) && Objects.isNull(svmUpdateDto.getAllowedProtocols())) {
			// The error names no field, because the problem is that neither field is present.
			throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
		}
								
		validateAggregateKeys(svmUpdateDto.getAggregateKeys(), "aggregate_keys");
	    	
	    // Check for protocol values
	    validateProtocol(svmUpdateDto.getAllowedProtocols());    											
	}
		
	/**
	 * A null or empty collection is accepted without any lookup. Otherwise keys are checked in
	 * order and checking stops at the first failure: a blank key gives InvalidInputException, an
	 * unknown key gives ResourceUnavailableException, and a root aggregate gives
	 * OperationInvalidException. The target argument names the field in each error, and a
	 * duplicated key is looked up once per occurrence.
	 */
	private void validateAggregateKeys(Collection<String> aggregateKeys, String target) throws
		ResourceUnavailableException, InvalidInputException, OperationInvalidException {
		
		if(CollectionUtils.isNotEmpty(aggregateKeys)) {
			for(String aggregateKey : aggregateKeys) {
				if(StringUtils.isBlank(aggregateKey)) {
					throw new InvalidInputException(MsgKey.AGGREGATE_KEY_EMPTY_VALUE.localize(), target);
				}
				// One service lookup per key; the returned Aggregate is used only for the null and
				// root checks.
				Aggregate aggregate = aggregateService.getAggregateByResourceKey(aggregateKey);
				if (Objects.isNull(aggregate)) {
					throw new ResourceUnavailableException(MsgKey.AGGREGATE_KEY_NOT_FOUND.localize(aggregateKey), target);
				} else if(aggregate.isRootAggregate()) {
					throw new OperationInvalidException(MsgKey.ROOT_AGGRAGATE_ADDITION_NOT_ALLOWED.localize(aggregateKey), target);
				}
			}
		}
	}
	
	
	/**
	 * A null or empty list is accepted. Otherwise each value must be non-blank, and its
	 * lower-cased form must exactly equal the name of a ProtocolUtil.DataProtocol constant. The
	 * input's case does not matter, but the result matches only constants whose names are
	 * themselves lower-case.
	 */
	private void validateProtocol(Collection<String> protocolList) throws InvalidInputException {
	
		if(CollectionUtils.isNotEmpty(protocolList)) {
			for(String protocol : protocolList) {
				if(StringUtils.isBlank(protocol)) {
					throw new InvalidInputException(MsgKey.STORAGE_VIRTUAL_MACHINE_EMPTY_PROTOCOL_VALUE.localize(), "allowed_protocols");
				}
				// EnumUtils.isValidEnum returns false instead of throwing for an unknown name, so
				// a bad value ends up in the InvalidInputException below.
				if(!EnumUtils.isValidEnum(ProtocolUtil.DataProtocol.class, protocol.toLowerCase())) {
					throw new InvalidInputException(MsgKey.STORAGE_VIRTUAL_MACHINE_INVALID_PROTOCOL_VALUE.localize(protocol), "allowed_protocols");
				}
			}
		}
	}
	

	/**
	 * Called only after the caller has confirmed the list is non-empty. Every filter must use EQ,
	 * and the first one that does not throws. The message names that filter's attribute in snake
	 * case together with the eq id, and the operator's own id is passed as the exception's second
	 * argument.
	 */
	private void validateAllowedFilterOperators(List<FilterParameter> filterParameters) throws OperationInvalidException {
        for (FilterParameter filterParameter : filterParameters) {
            if (!filterParameter.getOperator().equals(FilterOperator.EQ)) {
                throw new OperationInvalidException(MsgKey.QUERY_PARAM_OPERATOR_UNSUPPORTED
                        .localize(filterParameter.getAttributeType().getSnakeId(), FilterOperator.EQ.getId()),
                        filterParameter.getOperator().getId());
            }
        }
    }
}
