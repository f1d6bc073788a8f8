/*
 * Serves REST endpoints under /v1/storage-provider/access-endpoints that list, read, create,
 * update and delete access endpoints (LIFs). Every handler follows the same path. It parses and
 * type-checks the incoming key, looks it up through the coherence service and resolves the owning
 * SVM name. Only then does it call AccessEndpointProvisionService with the cluster id and SVM
 * name. Reads wrap the returned DTOs in HAL models with self links and answer 200, while create,
 * update and delete answer 202 with the job key of an asynchronous job. Create also requires
 * exactly one of svm, file share or LUN key, checks that the key's type matches its field, and
 * applies protocol and HA address rules per resource type.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.google.common.base.Strings;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.AccessEndpointCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.AccessEndpointListDto;
import com.soltevo.dfm.provision.rest.dto.v1.AccessEndpointUpdateDto;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil.DataProtocol;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.v1.AccessEndpointProvisionService;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * REST Controller for Access endpoints.
 */
@Controller("AccessEndpointsControllerV1")
@RequiresOption(value = OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class AccessEndpointsController {

    /**
     * Used as the first message argument in get and delete when the SVM lookup for an access
     * endpoint key comes back null.
     */
    private static final String ACCESS_END_POINT = "Access end point";

    /**
     * Does the actual listing and runs the asynchronous create, update and delete jobs; this
     * controller only validates and resolves inputs before handing them over.
     */
    @Inject
    private AccessEndpointProvisionService accessEndpointProvisionService;

    /**
     * Turns keys into CoherenceElement objects and maps a key to the name of its related SVM; the
     * handlers turn a null from either lookup into ResourceUnavailableException.
     */
    @Inject
    private ICoherenceService coherenceService;

    /**
     * Lists access endpoints for an SVM, file share or LUN key, which must parse to VSERVER,
     * VOLUME or LUN. The service receives the element type and the key, so it can narrow the
     * endpoints to that resource. Each item gets a self link built from its own access endpoint
     * key, and the collection gets a self link built from the request URL and parameters.
     */
    @ApiOperation(value = "Get all the access endpoints for an svm, file share or lun", notes = "Get list of all the access endpoints for an svm, file share or lun. Access endpoint is the generic term for cluster LIFs. "
            + "This API provides all type of LIFs i.e. Network LIF (CIFS, NFS, iSCSI) and FCP LIF(FCP). "
            + "Network LIFs are provided with the attributes like ip_address/netmask/gateways etc and FCP LIFs are provided with the attributes like wwpn. "
            + "User can provide svm_key/fileshare_key/lun_key to filter out the LIFs. "
            + "If user provides svm_key, then all types of LIFs for SAN & NAS (i.e. CIFS, NFS, ISCSI, FCP protocols) will be filtered. If fileshare_key is provided, then all LIFs with NAS protocols (i.e. CIFS, NFS) will be filtered. And if lun_key is provided, then all LIFs with SAN protocol (i.e. iSCSI & FCP) will be filtered.", response = AccessEndpointListDto.class, responseContainer = "List", tags = "Storage Provider")
    @RequestMapping(value = "/v1/storage-provider/access-endpoints", method = RequestMethod.GET, produces = { "application/hal+json" })
    public ResponseEntity<InventoryResources<ContentEntityModel<AccessEndpointListDto>>> getAllAccessEndpointsByResourceKey(
            @ApiParam(value = "Resource key of storage object. Only svmKey, fileshareKey or lunKey can be provided", required = true) @RequestParam(value = "resource_key") String resourceKey,
            final HttpServletRequest request)
            throws BaseException {

        // Parsing runs before any lookup, so a malformed key or a LIF key fails with
        // InvalidInputException naming resource_key rather than with a not-found error.
        validateResourceKey(resourceKey, "resource_key", ProvisionUtils.RestOperation.GET_ALL);

        //Check if the resource is valid
        CoherenceElement coherenceElement = coherenceService.getObject(resourceKey);

        // A key that parses correctly may still be absent from the cache; that case becomes
        // ResourceUnavailableException against resource_key.
        if (null == coherenceElement) {
            throw new ResourceUnavailableException(MsgKey.RESOURCE_KEY_NOT_FOUND.localize(resourceKey),
                    "resource_key");
        }
        // For an SVM key this is the element's own name; for a LUN or volume key it is the mapped
        // SVM name. This endpoint rejects both null and empty names.
        String vserverName = getVserverName(coherenceElement);
        if (Strings.isNullOrEmpty(vserverName)) {
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_NAME_FOR_RESOURCE.localize(resourceKey),
                    "resource_key");
        }
        // Cluster id and SVM name locate the endpoints, while element type and resource key let
        // the service narrow the result per resource kind.
        List<AccessEndpointListDto> accessEndpointListDtoList = accessEndpointProvisionService.getAccessEndpoints(
                coherenceElement.getClusterId(), vserverName, coherenceElement.getElementType(), resourceKey);
        final List<ContentEntityModel<AccessEndpointListDto>> selfLinkedResources = accessEndpointListDtoList
                .stream().map(dto -> {
                    // Each DTO is wrapped on its own so it can carry its own link.
                    final ContentEntityModel<AccessEndpointListDto> resource = ContentEntityModel.of(dto);
                    // The link uses the endpoint's own key, not the key that was queried, so a
                    // client can follow it to the single-item GET.
                    resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getAccessEndpointKey()));
                    return resource;
                }).collect(Collectors.toList());

        // The count passed is the size of the built list, so the reported total always equals the
        // number of items in this response.
        InventoryResources<ContentEntityModel<AccessEndpointListDto>> resources = new InventoryResources<>(
                selfLinkedResources, selfLinkedResources.size(),
                new Link[] { RestApiUtils.makeSelfLinkWithRequestParams(request, false) });
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Creates one or more LIFs asynchronously and returns 202 with a job key. Steps run in a fixed
     * order: binding errors, then resolving the single supplied key and checking its type against
     * its field, then protocol rules, then the cache lookup and SVM name, and finally the choice
     * between IP-based and WWPN-based creation.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Create a new access endpoint for an svm, file share or lun", notes = "Create a new access endpoint (LIF) on specified SVM/LUN/File share. "
            + "User can create Network LIF (CIFS, NFS, iSCSI) or FCP LIF (FCP). It is an asynchronous API and returns job key. The job GET call provides the key of newly created LIF. <br><br> <b>Network LIF creation</b><br>"
            + "Mandatory parameters :- <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Data protocols (data_protocols) can be NAS protocols (CIFS and/or NFS) or SAN protocol (iSCSI) "
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- IP Address (ip_address) <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Netmask (netmask) <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Unique identifier of SVM/Lun/File Share/ (svm_key/lun_key/fileshare_key)  "
            + "<br>Optional parameters :-  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- HA IP Address (ha_ip_address) refers to the LIF on partner node which can be provided for iSCSI LIF creation for a LUN. Not applicable to LIF creation for SVM or File share.  "
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Name (name) if not provided then auto generated. If HA IP Address provided, then refers to the primary LIF.  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Gateway (gateway) is used to create route.  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- VLAN (vlan) if not provided, then best available physical port is used  <br>"
            + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- MTU (mtu) can be provided only if VLAN is provided. It is used to create new broadcast domain or modify the existing one.  <br><br><b>FCP LIF creation</b><br>Mandatory parameters :-"
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Data protocols (data_protocols) can only be FCP protocol<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Unique identifier of SVM/Lun (svm_key/lun_key)"
            + "<br>Optional parameters :-<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Name (name) if not provided then auto generated."
            + "<br><br><br><b>Special behaviour for SAN (iSCSI / FCP) LIF creation for LUN :- </b><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- The FCP request for LUN will always create two LIFs. One at LUN's home node and other at partner node. "
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- In the case of Network LIF (iSCSI), user can provide the Ip address or the HA IP Address, or both values."
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; If both IP Address and HA IP Address are provided then it will always create two LIFs  and HA IP Address will be assigned to partner LIF."
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; If IP Address or HA IP Address is provided then it will create LIF in the respective home node or partner node."
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- If user provides name then it will be assigned to first LIF. The second LIF's name is derived from first LIF's name. "
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;E.g. if primary LIF's name is \"LIF1\" then second LIF's name will be \"LIF1_Partner\". "
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Job response will provide two keys. The \"accessEndPointKey\" will refer to first LIF and \"accessEndPointHAKey\" will refer to second LIF on partner node. "
            + "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Both LIFs will have same SVM, Netmask and gateway. VLAN and MTU will be assigned to the respective LIFs on home node and partner node.", response = JobCreateDto.class, tags = "Storage Provider")
    @RequestMapping(value = "/v1/storage-provider/access-endpoints", method = RequestMethod.POST, produces = { "application/hal+json" }, consumes = { "application/hal+json" })
    @ResponseStatus(value = org.springframework.http.HttpStatus.ACCEPTED)
    public ResponseEntity<ContentEntityModel<JobCreateDto>> createAccessEndpoint(
            @ApiParam(value = "Access endpoint object that needs to be created", required = true) @Valid @RequestBody AccessEndpointCreateDto accessEndpointObject,
            BindingResult result)
            throws BaseException {

        // Bean validation errors on the body go to ProtocolUtil before any key is examined, so
        // body-level problems are reported first.
        if (result.hasErrors()) {
            ProtocolUtil.throwCreateInputParameterError(result);
        }
        //validate resource key mapping
        String resourceKey = getResourceKey(accessEndpointObject);
        // Runs only after getResourceKey has confirmed the key's type matches its field, so it
        // yields svm_key, fileshare_key or lun_key. Later not-found errors use that value as the
        // field name.
        String inputParameterName = getInputParameterName(resourceKey);
        // Protocol and HA IP rules are checked before the cache lookup, so a request that breaks
        // them fails without touching the coherence service.
        validateForCreate(resourceKey, accessEndpointObject);
        //Check if the resource is valid
        CoherenceElement coherenceElement = coherenceService.getObject(resourceKey);

        // Not-found errors here name the body field the key came from, such as lun_key, rather
        // than resource_key.
        if (null == coherenceElement) {
            throw new ResourceUnavailableException(MsgKey.RESOURCE_KEY_NOT_FOUND.localize(resourceKey),
                    inputParameterName);
        }
        // Both creation paths need the SVM name to place the new LIF, so a null or empty name
        // stops the request.
        String vserverName = getVserverName(coherenceElement);

        if (Strings.isNullOrEmpty(vserverName)) {
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_NAME_FOR_RESOURCE.localize(resourceKey),
                    inputParameterName);
        }
        // The empty initial value never reaches the response, since both branches below assign the
        // job key.
        String jobKey = "";
        // A non-null IP or HA IP selects a network LIF. With neither, the request is treated as an
        // FCP LIF identified by WWPN, for example an SVM request with data_protocols [fcp] and no
        // addresses.
        if (isNetworkLifCreation(accessEndpointObject)) {
            // Optional fields such as name, gateway, vlan and mtu are forwarded as received; the
            // controller applies no defaults to nulls.
            jobKey = accessEndpointProvisionService.createAccessEndpointWithIP(resourceKey, coherenceElement,
                    accessEndpointObject.getName(), vserverName,
                    accessEndpointObject.getIpAddress(), accessEndpointObject.getHaIpAddress(),
                    accessEndpointObject.getNetmask(),
                    accessEndpointObject.getGateway(), accessEndpointObject.getVlan(),
                    accessEndpointObject.getMtu(), accessEndpointObject.getDataProtocols());
        }
        else {
            // Only resource key, element, name, SVM and protocols are forwarded on this path;
            // netmask, gateway, vlan and mtu from the body are not passed.
            jobKey = accessEndpointProvisionService.createAccessEndpointWithWWPN(resourceKey, coherenceElement,
                    accessEndpointObject.getName(), vserverName, accessEndpointObject.getDataProtocols());
        }
        // The body carries only the job key; the key of the created LIF comes from the job later,
        // as the operation notes describe.
        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }

    /**
     * Returns one access endpoint. The path key must parse to FCP_LIF or NETWORK_LIF, exist in the
     * cache and map to an SVM before the service fetches its details by cluster id, SVM name and
     * key.
     */
    @ApiOperation(value = "Get all details about an access endpoint", notes = "Get details about an access endpoint specified by the key.  It will provide the details like ip_address/netmask/data_protocols etc for the LIF key given.", response = AccessEndpointListDto.class, tags = "Storage Provider")
    @RequestMapping(value = "/v1/storage-provider/access-endpoints/{key}", produces = { "application/hal+json" }, method = RequestMethod.GET)
    public ResponseEntity<ContentEntityModel<AccessEndpointListDto>> getAccessEndpoint(
            @ApiParam(value = "Unique identifier of access endpoint", required = true) @PathVariable("key") String accessEndpointKey,
            final HttpServletRequest request) throws BaseException {

        // The field name "key" matches the path variable, so validation errors point at the URL
        // segment.
        validateResourceKey(accessEndpointKey, "key", ProvisionUtils.RestOperation.GET);
        //Check if the access endpoint is valid
        CoherenceElement coherenceAccessendpoint = coherenceService.getObject(accessEndpointKey);

        // A well-formed LIF key that is not cached fails here with the endpoint-specific message.
        if (null == coherenceAccessendpoint) {
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey),
                    "key");
        }
        // get the corresponding svm name from coherence key
        String vserverName = coherenceService.getMappedObjectName(accessEndpointKey, ElementType.VSERVER);
        // Only null is rejected here, whereas the listing endpoint also rejects an empty name.
        if (null == vserverName) {
            throw new ResourceUnavailableException(
                    MsgKey.UNABLE_TO_FIND_SVM_NAME_FOR_RESOURCE.localize(ACCESS_END_POINT, accessEndpointKey),
                    "key");
        }
        // The cluster id comes from the cached element, so the service does not have to resolve it
        // again.
        final AccessEndpointListDto accessEndpointListDto = accessEndpointProvisionService
                .getAccessEndpoint(coherenceAccessendpoint.getClusterId(),
                        vserverName, accessEndpointKey);
        final ContentEntityModel<AccessEndpointListDto> accessEndpointResource = ContentEntityModel
                .of(accessEndpointListDto);
        // The self link is built from the current request, so it reproduces the URL the client
        // called.
        accessEndpointResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(accessEndpointResource, HttpStatus.OK);
    }

    /**
     * Starts an asynchronous update of a LIF's IP address and gateway and returns 202 with a job
     * key. The service identifies the LIF by cluster id, SVM name and the cached element's name,
     * not by the key.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Update attributes of an access endpoint", notes = "Update attributes of an access endpoint specified by the key. "
            + "User can update the ip_address and gateway of that particular LIF.", response = JobCreateDto.class, tags = "Storage Provider")
    @RequestMapping(value = "/v1/storage-provider/access-endpoints/{key}", produces = { "application/hal+json" }, consumes = {
            "application/hal+json" }, method = RequestMethod.PATCH)
    @ResponseStatus(value = org.springframework.http.HttpStatus.ACCEPTED)
    public ResponseEntity<ContentEntityModel<JobCreateDto>> updateAccessEndpoint(
            @ApiParam(value = "Unique identifier of access endpoint", required = true) @PathVariable("key") String accessEndpointKey,
            @ApiParam(value = "Access endpoint object with new properties", required = true) @Valid @RequestBody AccessEndpointUpdateDto accessEndpointObject,
            BindingResult result)
            throws BaseException {

        // As in create, body validation errors are handled before the path key is parsed.
        if (result.hasErrors()) {
            ProtocolUtil.throwCreateInputParameterError(result);
        }
        // Only FCP_LIF or NETWORK_LIF keys are accepted, so an SVM or LUN key in the path is
        // rejected before any lookup.
        validateResourceKey(accessEndpointKey, "key", ProvisionUtils.RestOperation.PATCH);
        // get the LIF element from coherence
        CoherenceElement lif = coherenceService.getObject(accessEndpointKey);

        // A key that parses but has no cached element ends the request before any job is started.
        if (lif == null) {
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey),
                    "key");
        }
        // The SVM name is needed because the service addresses the LIF by SVM and LIF name rather
        // than by key.
        String vserverName = coherenceService.getMappedObjectName(accessEndpointKey, ElementType.VSERVER);
        if (vserverName == null) {
            throw new ResourceUnavailableException(
                    MsgKey.UNABLE_TO_FIND_SVM_NAME.localize(accessEndpointKey, accessEndpointKey),
                    "key");
        }
        // ip_address and gateway are passed as given; the controller applies no rule of its own
        // when either is null.
        String jobKey = accessEndpointProvisionService.updateAccessEndpoint(
                lif.getClusterId(), vserverName, lif.getName(), accessEndpointObject.getIpAddress(),
                accessEndpointObject.getGateway());
        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }

    /**
     * Starts an asynchronous removal of the LIF behind the key and returns 202 with a job key. The
     * key is validated and resolved exactly as in the single-item GET.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Remove an access endpoint", notes = "Delete the access endpoint specified by a key. It will remove "
            + "the LIF from the cluster for the corresponding key given by the user.", response = JobCreateDto.class, tags = "Storage Provider")
    @RequestMapping(value = "/v1/storage-provider/access-endpoints/{key}", produces = { "application/hal+json" }, method = RequestMethod.DELETE)
    @ResponseStatus(value = org.springframework.http.HttpStatus.ACCEPTED)
    public ResponseEntity<ContentEntityModel<JobCreateDto>> deleteEthernetEndpoint(
            @ApiParam(value = "Unique identifier of access endpoint", required = true) @PathVariable("key") String accessEndpointKey)
            throws BaseException {

        // DELETE accepts only access endpoint keys, the same kinds as GET and PATCH.
        validateResourceKey(accessEndpointKey, "key", ProvisionUtils.RestOperation.DELETE);
        //Check if the access endpoint is valid
        CoherenceElement coherenceAccessendpoint = coherenceService.getObject(accessEndpointKey);

        // Nothing is scheduled when the key is not cached.
        if (null == coherenceAccessendpoint) {
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey),
                    "key");
        }
        // get the corresponding svm name from coherence key
        String vserverName = coherenceService.getMappedObjectName(accessEndpointKey, ElementType.VSERVER);
        // Only null is rejected, matching the single-item GET.
        if (null == vserverName) {
            throw new ResourceUnavailableException(
                    MsgKey.UNABLE_TO_FIND_SVM_NAME_FOR_RESOURCE.localize(ACCESS_END_POINT, accessEndpointKey),
                    "key");
        }

        // Passes the key together with the cluster id, SVM name and cached element name, so the
        // service has both the key and the names that locate the LIF.
        String jobKey = accessEndpointProvisionService.deleteAccessEndpoint(accessEndpointKey,
                coherenceAccessendpoint.getClusterId(), vserverName, coherenceAccessendpoint.getName());
        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }

    /**
     * Picks the single resource key from the create body. Only non-empty values among svm_key,
     * fileshare_key and lun_key are kept, and having none or more than one fails. For example,
     * svm_key "" and lun_key "k1" leave ["k1"], which maps to lun_key. validateKeyMapping then
     * checks the chosen key against its field.
     */
    private String getResourceKey(AccessEndpointCreateDto accessEndpointObject)
            throws InvalidInputException {

        final String svmKey = accessEndpointObject.getSvmKey();
        final String fileshareKey = accessEndpointObject.getFileshareKey();
        final String lunKey = accessEndpointObject.getLunKey();
        List<String> list = Arrays.asList(svmKey, fileshareKey, lunKey);
        // StringUtils.isNotEmpty drops both null and empty strings; a whitespace-only value is
        // kept.
        list = list.stream().filter(str -> StringUtils.isNotEmpty(str)).collect(Collectors.toList());
        // Missing and duplicate keys produce the same message, with an empty parameter name.
        if (list.isEmpty() || list.size() > 1) {
            throw new InvalidInputException(
                    MsgKey.ONE_OF_LUNKEY_FILESHAREKEY_OR_SVMKEY_SHOULD_BE_PROVIDED.localize(),
                    "");
        }
        String resourceKey = list.get(0);
        String inputParameterName = "";

        // Only one key survived the filter, so comparing it with the fields in the order svm,
        // fileshare, then lun tells which field supplied it.
        if (resourceKey.equals(svmKey)) {
            inputParameterName = "svm_key";
        }
        else if (resourceKey.equals(fileshareKey)) {
            inputParameterName = "fileshare_key";
        }
        else {
            inputParameterName = "lun_key";
        }
        // Parsing happens inside this check, so a malformed key is reported against the field it
        // came from.
        validateKeyMapping(resourceKey, inputParameterName);
        return resourceKey;

    }

    /**
     * Makes sure a key matches the kind its field names: svm_key must be VSERVER, lun_key LUN and
     * fileshare_key VOLUME. A LUN key sent as svm_key, for instance, fails with field svm_key.
     */
    private void validateKeyMapping(String resourceKey, String inputParameterName)
            throws InvalidInputException {
        ResourceType resourceType = getResourceType(resourceKey, inputParameterName);
        if ((inputParameterName.equals("svm_key") && resourceType != ResourceType.VSERVER)
                || (inputParameterName.equals("lun_key") && resourceType != ResourceType.LUN)
                || (inputParameterName.equals("fileshare_key") && resourceType != ResourceType.VOLUME)) {
            throw new InvalidInputException(
                    MsgKey.NOT_VALID_RESOURCEKEY_FOR_ACCESS_ENDPOINT_CREATION.localize(inputParameterName),
                    inputParameterName);
        }

    }

    /**
     * Parses a canonical key and returns its type. It converts the parser's ApiExecutionException
     * into InvalidInputException, which carries the parser's message and is reported against the
     * given field.
     */
    private static ResourceType getResourceType(String resourceKey, String inputParameterName)
            throws InvalidInputException {
        ResourceType resourceType;
        try {
            resourceType = ResourceKey.fromCanonicalForm(resourceKey).getResourceType();
        }
        catch (ApiExecutionException ex) {
            throw new InvalidInputException(ex.getMessage(), inputParameterName);
        }
        return resourceType;
    }

    /**
     * Limits which key kinds each operation accepts: GET_ALL and POST need an SVM, volume or LUN
     * key, while GET, PATCH and DELETE need an FCP or network LIF key. Parsing comes first, so an
     * unparsable key fails before the kind check.
     */
    private static void validateResourceKey(String resourceKey, String inputParameterName,
            ProvisionUtils.RestOperation operation)
            throws InvalidInputException {
        ResourceType resourceType = getResourceType(resourceKey, inputParameterName);
        switch (operation) {
        case GET_ALL:
        case POST:
            checkInvalidResourceKey(inputParameterName, resourceType);
            break;
        case GET:
        case PATCH:
        case DELETE:
            checkInvalidAccessEndpointKey(inputParameterName, resourceType);
            break;
        }
    }

    /**
     * Any type other than FCP_LIF and NETWORK_LIF is rejected under the given field name.
     */
    private static void checkInvalidAccessEndpointKey(String inputParameterName, ResourceType resourceType)
            throws InvalidInputException {
        if (resourceType != ResourceType.FCP_LIF && resourceType != ResourceType.NETWORK_LIF) {
            throw new InvalidInputException(MsgKey.ONLY_ACCESS_ENDPOINT_KEY_ALLOWED.localize(), inputParameterName);
        }
    }

    /**
     * Any type other than VSERVER, LUN and VOLUME is rejected under the given field name.
     */
    private static void checkInvalidResourceKey(String inputParameterName, ResourceType resourceType)
            throws InvalidInputException {
        if (resourceType != ResourceType.VSERVER && resourceType != ResourceType.LUN
                && resourceType != ResourceType.VOLUME) {
            throw new InvalidInputException(MsgKey.ONLY_SVM_FILESHARE_LUN_KEY_ALLOWED.localize(), inputParameterName);
        }
    }

    /**
     * Resolves the SVM name for a cached element. For an SVM element it is the element's own name;
     * for any other type it is the name the coherence service maps to the element's resource key.
     * The result may be null, and each caller checks for that.
     */
    private String getVserverName(CoherenceElement coherenceElement) {
        ElementType elementType = coherenceElement.getElementType();
        if (elementType == ElementType.VSERVER) {
            //request was made for a vserver key
            return coherenceElement.getName();

        }
        else {
            return coherenceService.getMappedObjectName(coherenceElement.getResourceKey(),
                    ElementType.VSERVER);
        }
    }

    /**
     * Applies create rules per resource type after checking the key again as a POST key under
     * resource_key. That check admits only VSERVER, LUN or VOLUME, so one of the three cases
     * always runs.
     */
    private static void validateForCreate(String resourceKey, AccessEndpointCreateDto accessEndpointObject)
            throws BaseException {
        //Check resource key is valid
        validateResourceKey(resourceKey, "resource_key", ProvisionUtils.RestOperation.POST);

        //validating create parameters for resource
        ResourceType resourceType = ResourceKey.fromCanonicalForm(resourceKey).getResourceType();
        List<DataProtocol> dataProtocols = accessEndpointObject.getDataProtocols();
        switch (resourceType) {
        case LUN:
            validateLifCreationForLUN(dataProtocols, accessEndpointObject.getIpAddress(),
                    accessEndpointObject.getHaIpAddress());
            break;
        case VOLUME:
            validateLifCreationForVolume(dataProtocols, accessEndpointObject.getHaIpAddress());
            break;
        case VSERVER:
            validateLifCreationForVserver(dataProtocols, accessEndpointObject.getIpAddress(),
                    accessEndpointObject.getHaIpAddress());
        }

    }

    /**
     * Maps a key's type to its body field name. In createAccessEndpoint the key has already been
     * limited to these three types, so the default branch is not reached from there.
     */
    private String getInputParameterName(String resourceKey)
            throws InvalidInputException {
        ResourceType resourceType = ResourceKey.fromCanonicalForm(resourceKey).getResourceType();
        String inputParameterName = "";
        switch (resourceType) {
        case LUN:
            inputParameterName = "lun_key";
            break;
        case VOLUME:
            inputParameterName = "fileshare_key";
            break;
        case VSERVER:
            inputParameterName = "svm_key";
            break;
        default:
            throw new InvalidInputException(
                    MsgKey.ONLY_SVM_FILESHARE_LUN_KEY_ALLOWED.localize(),
                    "");
        }
        return inputParameterName;
    }

    /**
     * Only null is tested, so an empty string in ip_address or ha_ip_address still selects the
     * network path.
     */
    private boolean isNetworkLifCreation(AccessEndpointCreateDto accessEndpointObject) {
        return Objects.nonNull(accessEndpointObject.getIpAddress())
                || Objects.nonNull(accessEndpointObject.getHaIpAddress());
    }

    /**
     * LUN rules: no NAS protocol, and iSCSI needs at least one of ip_address or ha_ip_address,
     * while FCP alone needs neither. For example, [iscsi] with only ha_ip_address passes, but
     * [iscsi] with both blank fails. The NAS check runs first, so [nfs, iscsi] reports the
     * protocol error.
     */
    private static void validateLifCreationForLUN(List<DataProtocol> dataProtocols, String ipAddress,
            String haIpAddress)
            throws InvalidInputException {
        // For LUN LIF  creation,data protocol could be iscsi or fcp. Both can be provided
        if (DataProtocol.containsNASProtocol(dataProtocols)) {
            throw new InvalidInputException(MsgKey.NAS_PROTOCOL_NOT_ALLOWED_FOR_LUN.localize(), "data_protocols");

        }
        // in case of iscsi, we need either ip or ha ip address for lun creation
        else if (dataProtocols.contains(DataProtocol.iscsi) && StringUtils
                .isBlank(haIpAddress)
                && StringUtils.isBlank(ipAddress)) {
            throw new InvalidInputException(
                    MsgKey.HA_IP_ADDRESS_OR_IP_ADDRESS_FOR_LUN_ISCSI.localize(),
                    "");
        }
    }

    /**
     * File share rules: SAN protocols are rejected before ha_ip_address is considered, so a
     * request breaking both rules reports only the protocol error, under data_protocols.
     */
    private static void validateLifCreationForVolume(List<DataProtocol> dataProtocols, String haIpAddress)
            throws InvalidInputException {
        // For File share LIF, protocol could be CIFS and/or NFS. HA IP address should not be provided.
        if (DataProtocol.containsSANProtocol(dataProtocols)) {
            throw new InvalidInputException(MsgKey.SAN_PROTOCOL_NOT_ALLOWED_FOR_FILESHARE.localize(),
                    "data_protocols");
        }
        else if (StringUtils.isNotBlank(haIpAddress)) {
            throw new InvalidInputException(MsgKey.HA_IP_ADDRESS_ONLY_ALLOWED_FOR_ISCSI.localize(),
                    "ha_ip_address");
        }
    }

    /**
     * SVM rules: a non-blank ha_ip_address is rejected first, whatever the protocol; then iSCSI
     * needs a non-blank ip_address. NFS, CIFS or FCP without any address passes here, and with
     * both addresses null createAccessEndpoint then takes the WWPN path.
     */
    private static void validateLifCreationForVserver(List<DataProtocol> dataProtocols, String ipAddress,
            String haIpAddress)
            throws InvalidInputException {
        // For SVM LIF, protocol could be CIFS, NFS, iscsi or fcp. HA IP address should not be provided.
        if (StringUtils
                .isNotBlank(haIpAddress)) {
            throw new InvalidInputException(MsgKey.HA_IP_ADDRESS_ONLY_ALLOWED_FOR_ISCSI.localize(),
                    "ha_ip_address");
        }
        // in case of iscsi, we need ip address for svm lif creation
        else if (dataProtocols.contains(DataProtocol.iscsi)) {
            if (StringUtils
                    .isBlank(ipAddress)) {
                throw new InvalidInputException(MsgKey.IPADDRESS_REQUIRED.localize(), "ip_address");
            }
        }
    }

}
