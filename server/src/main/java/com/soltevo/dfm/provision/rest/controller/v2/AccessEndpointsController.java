/*
 * Exposes REST handlers that list, read, create, update and delete access endpoints under both an
 * unversioned and a /v2 storage-provider path, plus an OPTIONS reply. Each handler first parses
 * the supplied key with ResourceKey and checks its resource type against the operation, then
 * resolves it through the coherence service to a cluster id and an SVM name. Create and update
 * also refuse NAS work on all-SAN-array clusters when the option provider blocks it. The provision
 * service does the real work: list and get return DTOs that are wrapped with self links, while
 * create, update and delete return a job key that is sent back with 202 and a link to
 * JobsController. The injected services are the only shared state, and the handlers keep no state
 * between calls.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.google.common.base.Strings;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.SVMController;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.san.AllSanArrayOptionProvider;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.AccessEndpointCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.AccessEndpointListDto;
import com.soltevo.dfm.provision.rest.dto.v2.AccessEndpointUpdateDto;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil.DataProtocol;
import com.soltevo.dfm.provision.service.ProvisionUtils.RestOperation;
import com.soltevo.dfm.provision.service.v2.AccessEndpointProvisionService;
import com.soltevo.dfm.provision.service.v2.AllSanArrayValidationService;
import com.soltevo.dfm.provision.service.v2.NetworkLifService;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BlockedOperationException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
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
 * Every handler here needs the named option to be enabled, and each mapping answers on both path
 * forms, so a client may call either.
 */
@Controller(value = "AccessEndpointsControllerV2")
@ResourcePath("/storage-provider/access-endpoints")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class AccessEndpointsController
{
    /**
     * Passed as the first message argument when a get or delete cannot find the SVM, so the error
     * text names what kind of resource it was looking for.
     */
    private static final String ACCESS_END_POINT = "Access end point";

    @Inject
    private AccessEndpointProvisionService      accessEndpointProvisionService;

    @Inject
    private AllSanArrayValidationService        allSanArrayValidationService;

    @Inject
    private NetworkLifService                   networkLifService;

    @Inject
    private AllSanArrayOptionProvider           allSanArrayOptionProvider;

    /**
     * Turns a canonical key into a cluster element and maps an element key to the name of its SVM,
     * for the handlers and getVserverName.
     */
    @Inject
    private ICoherenceService                   coherenceService;

    /**
     * The key must parse as an SVM, LUN or volume key (GET_ALL rule), and it must resolve in
     * coherence to an element with an SVM name before the service is asked for its endpoints.
     */
    @RequestMapping(value = {"/storage-provider/access-endpoints", "/v2/storage-provider/access-endpoints"}, method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<InventoryResources<Resource<AccessEndpointListDto>>> getAllAccessEndpointsByResourceKey(@RequestParam(value = "resource.key") String resourceKey,
            HttpServletRequest request) throws BaseException
    {

        // validate resource key
        validateResourceKey(resourceKey, "resource.key", RestOperation.GET_ALL);
        // A key can be well formed and still be unknown to the cache, which gives an unavailable
        // error rather than an input error.
        CoherenceElement coherenceElement = coherenceService.getObject(resourceKey);
        if (null == coherenceElement)
            throw new ResourceUnavailableException(MsgKey.RESOURCE_KEY_NOT_FOUND.localize(resourceKey), "resource.key");
        // For an SVM key this is the element's own name, and for a LUN or volume it is the mapped
        // SVM, so an empty or null result means the mapping is missing.
        String vserverName = getVserverName(coherenceElement);
        if (Strings.isNullOrEmpty(vserverName))
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_NAME_FOR_RESOURCE.localize(resourceKey), "resource.key");
        // get the list of accessEndpoints
        List<AccessEndpointListDto> accessEndpointListDtoList = accessEndpointProvisionService
                .getAccessEndpoints(coherenceElement.getClusterId(), vserverName, coherenceElement.getElementType(), resourceKey);

        // A null or empty result still answers 200, with an empty collection, a total of 0 and a
        // paged self link, instead of an error.
        if (CollectionUtils.isEmpty(accessEndpointListDtoList))
        {
            InventoryResources<Resource<AccessEndpointListDto>> resources = new InventoryResources<>(Collections.emptyList(), 0,
                    new Link[] {});
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
        // set self link
        List<Resource<AccessEndpointListDto>> selfLinkedResources = accessEndpointListDtoList.stream().map(dto -> {
            // An SVM link is added only when both the SVM and its key are present, because the
            // link is built from that key.
            if (dto.getSvm() != null && dto.getSvm().getKey() != null)
            {
                HateOASUtils.addSelfLink(request, dto.getSvm(), SVMController.class, dto.getSvm().getKey());
            }
            Resource<AccessEndpointListDto> resource = new Resource<>(dto);
            // Each endpoint gets its own self link built from its key, so a client can fetch it
            // through getAccessEndpoint.
            HateOASUtils.addSelfLink(request, resource, dto.getKey());
            return resource;
        }).collect(Collectors.toList());
        // The total is the list size, because the whole service result is returned as one page.
        InventoryResources<Resource<AccessEndpointListDto>> resources = new InventoryResources<>(selfLinkedResources, selfLinkedResources.size(),
                new Link[] {});

        HateOASUtils.addPagedSelfLink(request, resources);
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Creation runs as a job: the reply is 202 with the job key, not the new endpoint.
     */
    @RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
    @RequestMapping(value = {"/storage-provider/access-endpoints", "/v2/storage-provider/access-endpoints"}, method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(value = HttpStatus.ACCEPTED)
    public ResponseEntity<JobCreateDto> createAccessEndpoint(@Valid @RequestBody AccessEndpointCreateDto accessEndpointObject, BindingResult result,
            HttpServletRequest request) throws BaseException
    {
        // 1- input parameter validation
        if (result.hasErrors())
        {
            // Bean-validation errors are thrown before any key is read, so the key checks below
            // only see well-formed bodies.
            ProtocolUtil.throwCreateInputParameterError(result);
        }
        //2- resource key validation
        String resourceKey = getResourceKey(accessEndpointObject);
        // getResourceKey has already checked that exactly one of svm, fileshare or lun key was
        // sent and that its type fits that field; this maps the type to the field name used in the
        // errors below.
        String inputParameterName = getInputParameterName(resourceKey);
        // Checks the protocol and IP rules for the key type before any coherence lookup, so a bad
        // combination fails without touching the cache.
        validateForCreate(resourceKey, accessEndpointObject);

        CoherenceElement coherenceElement = coherenceService.getObject(resourceKey);
        if (null == coherenceElement)
            throw new ResourceUnavailableException(MsgKey.RESOURCE_KEY_NOT_FOUND.localize(resourceKey), inputParameterName);
        String vserverName = getVserverName(coherenceElement);
        if (Strings.isNullOrEmpty(vserverName))
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_NAME_FOR_RESOURCE.localize(resourceKey), inputParameterName);

        // All three must hold to block: the cluster is an all-SAN array, the option provider
        // blocks NAS there, and the request names a NAS protocol. A SAN-only request on such a
        // cluster goes through.
        if (allSanArrayValidationService.isAllSanArray(coherenceElement.getClusterId()) && allSanArrayOptionProvider.isNasBlockedForAllSanArrayClusters()
                && ProtocolUtil.DataProtocol.containsNASProtocol(accessEndpointObject.getDataProtocols()))
        {
            throw new BlockedOperationException(MsgKey.ASA_NOT_SUPPORTED.localize(), "data_protocols");
        }

        String jobKey = "";
        // The IP path is taken when the body has an ip object with an address or HA address;
        // isNetworkLifCreation has checked that getIp() is non-null. Otherwise the WWPN path uses
        // only the name, SVM and protocols.
        if (isNetworkLifCreation(accessEndpointObject))
        {
            jobKey = accessEndpointProvisionService.createAccessEndpointWithIP(resourceKey, coherenceElement, accessEndpointObject.getName(),
                    vserverName, accessEndpointObject.getIp().getAddress(), accessEndpointObject.getIp().getHaAddress(),
                    accessEndpointObject.getIp().getNetmask(), accessEndpointObject.getGateway(), accessEndpointObject.getVlan(),
                    accessEndpointObject.getMtu(), accessEndpointObject.getDataProtocols());
        }
        else
        {
            jobKey = accessEndpointProvisionService.createAccessEndpointWithWWPN(resourceKey, coherenceElement, accessEndpointObject.getName(),
                    vserverName, accessEndpointObject.getDataProtocols());
        }

        JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
        // The job self link points at JobsController, so the client follows it to poll the job
        // that was started.
        HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JobsController.class, jobKey);

        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);

    }

    /**
     * Only FCP or network LIF keys are accepted here (GET rule); SVM, LUN or volume keys give an
     * input error on "key".
     */
    @RequestMapping(value = {"/storage-provider/access-endpoints/{key}",
                              "/v2/storage-provider/access-endpoints/{key}"}, produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    public ResponseEntity<Resource<AccessEndpointListDto>> getAccessEndpoint(@PathVariable(value = "key") String accessEndpointKey,
            HttpServletRequest request) throws BaseException
    {

        // validate resource key
        validateResourceKey(accessEndpointKey, "key", RestOperation.GET);
        CoherenceElement coherenceAccessendpoint = coherenceService.getObject(accessEndpointKey);

        if (null == coherenceAccessendpoint)
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey), "key");

        // The SVM name comes from the endpoint's own mapping, not from a parent key, and null
        // means the mapping is missing.
        String vserverName = coherenceService.getMappedObjectName(accessEndpointKey, ElementType.VSERVER);
        if (null == vserverName)
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_NAME_FOR_RESOURCE.localize(ACCESS_END_POINT, accessEndpointKey), "key");
        // fetch the accessEndpoint
        AccessEndpointListDto accessEndpointListDto = accessEndpointProvisionService.getAccessEndpoint(coherenceAccessendpoint.getClusterId(),
                vserverName, accessEndpointKey);

        // The SVM link is only added when the DTO carries an SVM.
        if (accessEndpointListDto.getSvm() != null)
        {
            // set self link
            HateOASUtils.addSelfLink(request, accessEndpointListDto.getSvm(), SVMController.class, accessEndpointListDto.getSvm().getKey());
        }
        Resource<AccessEndpointListDto> resource = new Resource<>(accessEndpointListDto);
        HateOASUtils.addSelfLink(request, resource, (String) null);

        return new ResponseEntity<>(resource, HttpStatus.OK);

    }

    /**
     * Same job-style reply as create. The patch body's ip object is read for its address and the
     * gateway is passed on, and other fields in the body are not used.
     */
    @RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
    @RequestMapping(value = {"/storage-provider/access-endpoints/{key}",
                              "/v2/storage-provider/access-endpoints/{key}"}, produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.PATCH)
    @ResponseStatus(value = HttpStatus.ACCEPTED)
    public ResponseEntity<JobCreateDto> updateAccessEndpoint(@PathVariable(value = "key") String accessEndpointKey,
            @Valid @RequestBody AccessEndpointUpdateDto accessEndpointObject, BindingResult result, HttpServletRequest request) throws BaseException
    {
        if (result.hasErrors())
        {
            ProtocolUtil.throwCreateInputParameterError(result);
        }

        // validate resource key
        validateResourceKey(accessEndpointKey, "key", RestOperation.PATCH);

        // The existing endpoint's element supplies the cluster id and the name that the update is
        // keyed on.
        CoherenceElement lif = coherenceService.getObject(accessEndpointKey);

        if (lif == null)
        {
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey), "key");
        }
        String vserverName = coherenceService.getMappedObjectName(accessEndpointKey, ElementType.VSERVER);
        if (vserverName == null)
        {
            // The endpoint key fills both message arguments.
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_NAME.localize(accessEndpointKey, accessEndpointKey), "key");
        }
        // Unlike create, the NAS test reads the protocols of the existing endpoint through
        // networkLifService, since the patch body carries no protocols.
        if (allSanArrayValidationService.isAllSanArray(lif.getClusterId()) && allSanArrayOptionProvider.isNasBlockedForAllSanArrayClusters()
                && networkLifService.isNasProtocol(lif.getResourceKey()))
        {
            throw new BlockedOperationException(MsgKey.ASA_NOT_SUPPORTED.localize(), "data_protocols");
        }

        // only the IP address and gateway are updated
        String jobKey = accessEndpointProvisionService.updateAccessEndpoint(lif.getClusterId(), vserverName, lif.getName(),
                accessEndpointObject.getIp().getAddress(), accessEndpointObject.getGateway());

        // The update job is returned the same way as create, with a link to JobsController for
        // polling.
        JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
        HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JobsController.class, jobKey);

        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);

    }

    /**
     * Deletion needs the endpoint key to resolve to an element and an SVM name, then passes key,
     * cluster id, SVM name and element name to the service and returns the job.
     */
    @RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
    @RequestMapping(value = {"/storage-provider/access-endpoints/{key}",
                              "/v2/storage-provider/access-endpoints/{key}"}, produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.DELETE)
    @ResponseStatus(value = HttpStatus.ACCEPTED)
    public ResponseEntity<JobCreateDto> deleteEthernetEndpoint(@PathVariable(value = "key") String accessEndpointKey, HttpServletRequest request)
            throws BaseException
    {

        // validate resource key
        validateResourceKey(accessEndpointKey, "key", RestOperation.DELETE);
        // A key that parses as a LIF but is not in the cache gives an unavailable error rather
        // than an input error.
        CoherenceElement coherenceAccessendpoint = coherenceService.getObject(accessEndpointKey);
        if (null == coherenceAccessendpoint)
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey), "key");

        String vserverName = coherenceService.getMappedObjectName(accessEndpointKey, ElementType.VSERVER);
        if (null == vserverName)
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_NAME_FOR_RESOURCE.localize(ACCESS_END_POINT, accessEndpointKey), "key");
        // delete the accessEndpoint

        String jobKey = accessEndpointProvisionService.deleteAccessEndpoint(accessEndpointKey, coherenceAccessendpoint.getClusterId(), vserverName,
                coherenceAccessendpoint.getName());
        JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
        HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JobsController.class, jobKey);

        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }

    /**
     * One handler serves both the collection and the single-item paths and lists every method they
     * support, including HEAD.
     */
    @RequestMapping(value = {"/storage-provider/access-endpoints",
                              "/v2/storage-provider/access-endpoints",
                              "/storage-provider/access-endpoints/{key}",
                              "/v2/storage-provider/access-endpoints/{key}"}, produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.OPTIONS)
    @ResponseStatus(value = HttpStatus.OK)
    public ResponseEntity<?> getOptionsFoAccessEndPoints()
    {

        // The body is an empty map, so the reply is valid JSON as the produces type states.
        return (ResponseEntity.ok().allow(HttpMethod.GET, HttpMethod.HEAD, HttpMethod.POST, HttpMethod.PATCH, HttpMethod.DELETE, HttpMethod.OPTIONS))
                .body(Collections.EMPTY_MAP);
    }

    // Validate the ip_address and ha_address for a resourcekey that is a vserver
    private static void validateLifCreationForVserver(List<ProtocolUtil.DataProtocol> dataProtocols, String ipAddress, String haIpAddress)
            throws InvalidInputException
    {
        // For an SVM key an HA address is refused whatever the protocols; with iscsi in the list
        // an IP address is also required, so [iscsi] with a blank address fails on ip.address.
        if (StringUtils.isNotBlank(haIpAddress))
        {
            throw new InvalidInputException(MsgKey.ONTAP_HA_IP_ADDRESS_ONLY_ALLOWED_FOR_ISCSI.localize(), "ip.ha_address");
        }
        if (dataProtocols.contains(DataProtocol.iscsi) && StringUtils.isBlank(ipAddress))
        {
            throw new InvalidInputException(MsgKey.IPADDRESS_REQUIRED.localize(), "ip.address");
        }
    }

    /**
     * Exactly one of svm.key, fileshare.key and lun.key must be non-empty. For example, svm and
     * lun both set filters to two entries and fails, and none set gives an empty list and fails
     * the same way.
     */
    private String getResourceKey(AccessEndpointCreateDto accessEndpointObject) throws InvalidInputException
    {
        String svmKey = accessEndpointObject.getSvm() == null ? null : accessEndpointObject.getSvm().getKey();
        String fileshareKey = accessEndpointObject.getFileshare() == null ? null : accessEndpointObject.getFileshare().getKey();
        String lunKey = accessEndpointObject.getLun() == null ? null : accessEndpointObject.getLun().getKey();
        List<String> list = Arrays.asList(svmKey, fileshareKey, lunKey);
        list = list.stream().filter(str -> StringUtils.isNotEmpty(str)).collect(Collectors.toList());
        // Taken together these mean the size is exactly 1.
        if (!list.isEmpty() && list.size() <= 1)
        {
            String resourceKey = list.get(0);
            String inputParameterName = "";
            // Since only one key survived the filter, comparing it with each raw field tells which
            // field it came from.
            if (resourceKey.equals(svmKey))
            {
                inputParameterName = "svm.key";
            }
            else if (resourceKey.equals(fileshareKey))
            {
                inputParameterName = "fileshare.key";
            }
            else
            {
                inputParameterName = "lun.key";
            }

            // Rejects a key placed in the wrong field, e.g. a LUN key sent as svm.key, using that
            // field's name in the error.
            validateKeyMapping(resourceKey, inputParameterName);

            return resourceKey;
        }
        else
        {
            throw new InvalidInputException(MsgKey.ONE_OF_LUNKEY_FILESHAREKEY_OR_SVMKEY_SHOULD_BE_PROVIDED.localize(), "");
        }
    }

    private void validateKeyMapping(String resourceKey, String inputParameterName) throws InvalidInputException
    {
        ResourceType resourceType = getResourceType(resourceKey, inputParameterName);
        // Each field must carry its own type: svm.key must be an SVM, lun.key a LUN, and
        // fileshare.key a volume.
        if ((inputParameterName.equals("svm.key") && resourceType != ResourceType.VSERVER)
                || (inputParameterName.equals("lun.key") && resourceType != ResourceType.LUN)
                || (inputParameterName.equals("fileshare.key") && resourceType != ResourceType.VOLUME))
        {
            throw new InvalidInputException(MsgKey.NOT_VALID_RESOURCEKEY_FOR_ACCESS_ENDPOINT_CREATION.localize(inputParameterName), inputParameterName);
        }
    }

    /**
     * Parses the canonical key form and turns a parse failure into an input error that names the
     * field, so callers get one exception type.
     */
    private static ResourceType getResourceType(String resourceKey, String inputParameterName) throws InvalidInputException
    {
        ResourceType resourceType = null;
        try
        {
            resourceType = ResourceKey.fromCanonicalForm(resourceKey).getResourceType();
        }
        catch (ApiExecutionException ex)
        {
            throw new InvalidInputException(ex.getMessage(), inputParameterName);
        }
        return resourceType;
    }

    /**
     * Single-endpoint operations (DELETE, PATCH, GET) take only FCP or network LIF keys, while
     * GET_ALL and POST take SVM, LUN or volume keys; any other operation passes once the key
     * parses.
     */
    private static void validateResourceKey(String resourceKey, String inputParameterName, RestOperation operation) throws InvalidInputException
    {
        ResourceType resourceType = getResourceType(resourceKey, inputParameterName);
        switch (operation)
        {
        case DELETE:
        case PATCH:
        case GET:
            if (resourceType != ResourceType.FCP_LIF && resourceType != ResourceType.NETWORK_LIF)
            {
                throw new InvalidInputException(MsgKey.ONLY_ACCESS_ENDPOINT_KEY_ALLOWED.localize(), inputParameterName);
            }
            break;
        case GET_ALL:
        case POST:
            if (resourceType != ResourceType.VSERVER && resourceType != ResourceType.LUN && resourceType != ResourceType.VOLUME)
            {
                throw new InvalidInputException(MsgKey.ONLY_SVM_FILESHARE_LUN_KEY_ALLOWED.localize(), inputParameterName);
            }
            break;
        default:
            break;
        }

    }

    /**
     * An SVM element is its own SVM; for LUN and volume elements the name comes from the coherence
     * mapping and may be null.
     */
    private String getVserverName(CoherenceElement coherenceElement)
    {
        ElementType elementType = coherenceElement.getElementType();
        if (elementType == ElementType.VSERVER)
        {
            return coherenceElement.getName();
        }
        else
        {
            // get the SVM from Volume and LUN
            return coherenceService.getMappedObjectName(coherenceElement.getResourceKey(), ElementType.VSERVER);
        }

    }

    private static void validateForCreate(String resourceKey, AccessEndpointCreateDto accessEndpointObject) throws BaseException
    {
        // Repeats the POST type check under the name resource_key; after it, the switch below only
        // ever sees SVM, LUN or volume.
        validateResourceKey(resourceKey, "resource_key", RestOperation.POST);
        // getting resourcetype from resourcekey
        ResourceType resourceType = ResourceKey.fromCanonicalForm(resourceKey).getResourceType();

        List<ProtocolUtil.DataProtocol> dataProtocols = accessEndpointObject.getDataProtocols();
        String ipAddress = null;
        String haIpAddress = null;
        // Without an ip object both addresses stay null, which the rules below treat as blank.
        if (Objects.nonNull(accessEndpointObject.getIp()))
        {
            ipAddress = accessEndpointObject.getIp().getAddress();
            haIpAddress = accessEndpointObject.getIp().getHaAddress();
        }
        // for each of the resource key check (lun/volume/vserver) if the
        // validation is pass
        switch (resourceType)
        {
        case VSERVER:
            validateLifCreationForVserver(dataProtocols, ipAddress, haIpAddress);
            break;
        case LUN:
            validateLifCreationForLUN(dataProtocols, ipAddress, haIpAddress);
            break;
        case VOLUME:
            validateLifCreationForVolume(dataProtocols, haIpAddress);
            break;
        default:
            break;
        }
    }

    /**
     * Called after getResourceKey, so the key has already parsed; the default throws with an empty
     * field name for any type other than SVM, LUN or volume.
     */
    private String getInputParameterName(String resourceKey) throws InvalidInputException
    {
        ResourceType resourceType = ResourceKey.fromCanonicalForm(resourceKey).getResourceType();
        String inputParameterName = "";

        switch (resourceType)
        {
        case VSERVER:
            inputParameterName = "svm.key";
            break;
        case LUN:
            inputParameterName = "lun.key";
            break;
        case VOLUME:
            inputParameterName = "fileshare.key";
            break;
        default:
            throw new InvalidInputException(MsgKey.ONLY_SVM_FILESHARE_LUN_KEY_ALLOWED.localize(), "");
        }

        return inputParameterName;
    }

    /**
     * A null ip object means the WWPN path. A non-null address or HA address means the IP path,
     * and this is a null test, so an empty-string address still picks the IP path.
     */
    private boolean isNetworkLifCreation(AccessEndpointCreateDto accessEndpointObject)
    {
        return Objects.isNull(accessEndpointObject.getIp()) ? false
                : Objects.nonNull(accessEndpointObject.getIp().getAddress()) || Objects.nonNull(accessEndpointObject.getIp().getHaAddress());

    }

    // Validate for a LUN resourcekey: NAS protocols are not allowed, and
    // iSCSI needs an IP address or an HA address
    private static void validateLifCreationForLUN(List<ProtocolUtil.DataProtocol> dataProtocols, String ipAddress, String haIpAddress)
            throws InvalidInputException
    {
        // A LUN key refuses any NAS protocol, and iscsi needs at least one of the IP or HA
        // address; [iscsi] with only an HA address passes.
        if (ProtocolUtil.DataProtocol.containsNASProtocol(dataProtocols))
        {
            throw new InvalidInputException(MsgKey.NAS_PROTOCOL_NOT_ALLOWED_FOR_LUN.localize(), "data_protocols");
        }
        if (dataProtocols.contains(DataProtocol.iscsi) && StringUtils.isBlank(haIpAddress) && StringUtils.isBlank(ipAddress))
        {
            throw new InvalidInputException(MsgKey.ONTAP_HA_IP_ADDRESS_OR_IP_ADDRESS_FOR_LUN_ISCSI.localize(), "");
        }
    }

    private static void validateLifCreationForVolume(List<ProtocolUtil.DataProtocol> dataProtocols, String haIpAddress) throws InvalidInputException
    {
        // A volume key refuses any SAN protocol and any HA address, and unlike the SVM and LUN
        // rules it never requires an IP address.
        if (ProtocolUtil.DataProtocol.containsSANProtocol(dataProtocols))
        {
            throw new InvalidInputException(MsgKey.SAN_PROTOCOL_NOT_ALLOWED_FOR_FILESHARE.localize(), "data_protocols");
        }
        if (StringUtils.isNotBlank(haIpAddress))
        {
            throw new InvalidInputException(MsgKey.ONTAP_HA_IP_ADDRESS_ONLY_ALLOWED_FOR_ISCSI.localize(), "ip.ha_address");
        }

    }

}
