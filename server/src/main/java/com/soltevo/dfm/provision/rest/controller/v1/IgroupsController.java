/*
 * REST handlers that list, create, read, update and delete initiator groups under
 * /v1/storage-provider/igroups. Each handler first rejects a blank key, then resolves the SVM or
 * igroup key through the coherence service to a CoherenceElement. That element supplies the
 * cluster id and object name, which the handler passes to the igroup service. Results are wrapped
 * in ContentEntityModel with a self link built from the request. The class keeps no mutable state
 * of its own beyond the injected collaborators, so handlers can run independently of one another.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.IgroupCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.IgroupListDto;
import com.soltevo.dfm.provision.rest.dto.v1.IgroupUpdateDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.v1.IIgroupServices;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * The option gate applies to every handler here, while only the create, update and delete handlers
 * also demand the Storage_Administer privilege.
 */
@Controller("IgroupsControllerV1")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class IgroupsController {

    /**
     * Used only when an os_type filter cannot be re-parsed.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(IgroupsController.class);

    /**
     * Performs all igroup reads and writes; the controller only resolves keys and shapes the
     * responses.
     */
    @Inject
    @Qualifier("IgroupServicesV1")
    private IIgroupServices igroupService;

    /**
     * Resolves opaque SVM keys and igroup keys to elements carrying a cluster id and a name; every
     * handler depends on it before touching the service.
     */
    @Inject
    private ICoherenceService coherenceService;

    /**
     * Used only by the list handler, together with the vserver manager, to turn an SVM key into
     * the numeric vserver id the service queries by.
     */
    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private VserverEntityManager vserverEntityManager;

    /**
     * Lists igroups of one SVM, choosing the paged or unpaged service call depending on whether
     * the request departs from the default paging and filtering.
     */
    @io.swagger.annotations.ApiOperation(value = "Get all the initiator groups", notes = "Get the list of all the initiator groups specified by the svm_key. It will have the details like Name of the initiator groups, operating system of the initiator group (allowed values are aix,default,hpux,hyper_v,linux,netware,openvms,solaris,vmware,windows and xen), type of the initiator group (allowed values are fcp,iscsi and mixed).<br><br><b>Filtering</b><br>Filtering is accomplished using the iGroup attributes and their types which define the operators that can be utilized. Below are the attributes which can be filtered and thier corresponding types with examples:<table class=\"fullwidth\"><tr> <td><b>iGroup Attribute</b></td> <td><b>Type</b></td> <td><b>Supported Operator(s)</b></td> <td><b>Example</b></td> </tr><tr> <td>os_type</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=os_type eq WINDOWS</td> </tr></table><br><br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr></tbody></table><br>", response = IgroupListDto.class, responseContainer = "List", tags = { "Storage Provider" })
    @RequestMapping(value = { "/v1/storage-provider/igroups" }, method = RequestMethod.GET, produces = {
            "application/hal+json" })
    public ResponseEntity<InventoryResources<ContentEntityModel<IgroupListDto>>> getAllIgroups(
            @io.swagger.annotations.ApiParam(value = "Unique identifier for the SVM object",
                    required = true) @RequestParam("svm_key") String storageVMKey,
            @io.swagger.annotations.ApiParam(value = "Start index for the entries to be returned",
            defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
            @io.swagger.annotations.ApiParam(value = "Number of entries in the response",
                    defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @io.swagger.annotations.ApiParam(value = "List of applicable filters") @RequestParam(value = "filter",
                    required = false) List<FilterParameter> filters, HttpServletRequest request)
            throws ResourceUnavailableException, InvalidInputException {
        // Rejected before any lookup so a blank key never reaches the coherence service.
        if (StringUtils.isBlank(storageVMKey)) {
            throw new InvalidInputException(MsgKey.VSERVER_KEY_BLANK.localize("svm_key"), "svm_key");
        }
        // An unknown SVM key yields ResourceUnavailableException rather than an empty list.
        CoherenceElement coherenceElement = coherenceService.getObject(storageVMKey);
        if (coherenceElement == null) {
            throw new ResourceUnavailableException(MsgKey.STORAGE_VIRTUAL_MACHINE_NOT_FOUND.localize("svm_key",
                    storageVMKey), "svm_key");
        }
        // The cluster name plus the SVM name locate the vserver row whose object id keys the
        // igroup queries; the lookups run before paging is validated, so a bad key is reported
        // ahead of a bad offset.
        Cluster cluster = clusterEntityManager.findById(coherenceElement.getClusterId());
        long vserverId = vserverEntityManager.findVserverByClusterAndName(cluster.getName(),
                coherenceElement.getName()).getObjectId();
        ParameterValidationUtil.validateOffsetAndLimit(offset, limit);
        List<IgroupListDto> igroupsListDto = null;

        // The paged overload is used when a filter is present or offset or limit differ from the
        // defaults 0 and 20. For example, offset=0 with max_records=20 and no filter takes the
        // unpaged call, even when max_records=20 is sent explicitly, while offset=20 takes the
        // paged one.
        if ((filters != null && filters.isEmpty() == false)
                || offset != Integer.parseInt("0")
                || limit != Integer.parseInt("20")) {
            // Filters pass through the os_type lowercasing first; that helper may also return
            // null.
            igroupsListDto = igroupService.getIgroups(vserverId, storageVMKey, offset, limit,
                    this.convertToLowerCaseFilter(filters));
        } else {
            igroupsListDto = igroupService.getIgroups(vserverId, storageVMKey);
        }
        // An empty result returns an empty collection with total 0, skipping the count query and
        // the collection self link.
        if (CollectionUtils.isEmpty(igroupsListDto)) {
            return new ResponseEntity<>(new InventoryResources<>(Collections.emptyList(), 0),
                    HttpStatus.OK);
        }

        // The total is requested with only the vserver id, so neither the filters nor the paging
        // values are passed to this count.
        int totalIgroupCount = igroupService.getIgroupsTotalCount(vserverId);

        // Each DTO is given the SVM name and key from the resolved element before wrapping, and a
        // self link ending in its own key.
        List<ContentEntityModel<IgroupListDto>> selfLinkedResources = igroupsListDto.stream().map(dto -> {
            IgroupListDto.IGroupSvmDto igSvm = new IgroupListDto.IGroupSvmDto(coherenceElement.getName(), storageVMKey);
            dto.setSvm(igSvm);
            ContentEntityModel<IgroupListDto> resource = ContentEntityModel.of(dto);
            resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getKey()));
            return resource;
        }).collect(Collectors.toList());
        // The collection link keeps the request parameters (flag true), so paging and filter
        // values appear in it.
        InventoryResources<ContentEntityModel<IgroupListDto>> resources =
                new InventoryResources<>(selfLinkedResources, totalIgroupCount,
                        RestApiUtils.makeSelfLinkWithRequestParams(request, true));
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Filtered os type(os_type) value converted to lowercase.
     *
     * If no os type filter is given, the parameter list is returned as such.
     *
     * @param paramList filters given in the request
     * @return List of filtered parameter
     * @throws InvalidInputException if the os type filter cannot be parsed
     */
    private List<FilterParameter> convertToLowerCaseFilter(List<FilterParameter> paramList) throws InvalidInputException {
        // Null or empty input returns null, which is then handed to the paged service call as the
        // filter list.
        if (CollectionUtils.isEmpty(paramList)) {
            return null;
        }
        List<FilterParameter> filterParamList = new ArrayList<>();
        // Each os_type filter is rebuilt as "attributeId,operatorId,value" with the value
        // lowercased and parsed again. For example, os_type eq WINDOWS becomes a filter with value
        // windows.
        for (int i = 0; i < paramList.size(); i++) {
            FilterParameter filterParam = paramList.get(i);
            // Both OS_TYPE and OSTYPE attributes count as the OS filter. Filters on other
            // attributes are not copied into filterParamList, so they reach the service only when
            // no OS filter is present.
            if (filterParam.getAttributeType().equals(AttributeType.OS_TYPE) ||
                    filterParam.getAttributeType().equals(AttributeType.OSTYPE)) {
                try {
                    String paramString = String.format("%s,%s,%s", filterParam.getAttributeType().getId(),
                            filterParam.getOperator().getId(), filterParam.getValue().toLowerCase());
                    filterParam = FilterParameter.parseFilterParameter(paramString);
                    filterParamList.add(filterParam);
                } catch (InputParseException e) {
                    logger.error("Exception occured while filtering os_type:", e.getMessage());
                    // A parse failure is reported as invalid input on os_type, quoting the value
                    // as it was sent.
                    throw new InvalidInputException(MsgKey.IGROUP_INVALID_OS_TYPE.localize("os_type",
                            filterParam.getValue()), "os_type");
                }
            }
        }
        // When no OS filter was found, the caller's list is returned unchanged.
        if (filterParamList.isEmpty()) {
            return paramList;
        }
        return filterParamList;
    }

    /**
     * Creates an igroup on the cluster of the given SVM and echoes the request values back with
     * the new key.
     */
    @ApiOperation(value = "Create a new initiator group", notes = "Create a new initiator group. To create an iGroup, mandatory attributes are name, svm_key, os_type, type . initiators attribute is optional for advanced usage. Allowed values for operating system (os_type) are aix,default,hpux,hyper_v,linux,netware,openvms,solaris,vmware,windows and xen. Allowed values for Type(type) of the initiator group are fcp,iscsi and mixed.", response = IgroupListDto.class, tags = { "Storage Provider" })
    @RequestMapping(value = { "/v1/storage-provider/igroups" }, method = RequestMethod.POST, produces = {
            "application/hal+json" }, consumes = { "application/hal+json" })
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public ResponseEntity<ContentEntityModel<IgroupListDto>> createIgroup(
            @io.swagger.annotations.ApiParam(value = "Initiator group object that needs to be created",
                    required = true) @Valid @RequestBody IgroupCreateDto igroupCreateDto, HttpServletRequest request) throws BaseException {

        String storageVMkey = igroupCreateDto.getSvmKey();

        // The SVM key comes from the body, so the blank check is repeated here rather than relying
        // on @Valid.
        if (StringUtils.isBlank(storageVMkey)) {
            throw new InvalidInputException(MsgKey.VSERVER_KEY_BLANK.localize("svm_key"), "svm_key");
        }

        // Checked as a vserver key first; the element fetched next is dereferenced without its own
        // null check.
        ProvisionUtils.validateResourceKey(coherenceService, storageVMkey, "vserver");

        CoherenceElement coherenceElement = coherenceService.getObject(storageVMkey);

        long clusterId = coherenceElement.getClusterId();

        String vserverName = coherenceElement.getName();

        // The service receives the cluster id and SVM name, not the SVM key, and returns the key
        // of the new igroup.
        String igroupKey = igroupService.createIGroup(clusterId, vserverName, igroupCreateDto.getInitiators(),
                igroupCreateDto.getName(), igroupCreateDto.getOsType(),
                igroupCreateDto.getType());

        // The response is assembled from the request fields rather than read back from the
        // service. os_type is lowercased, while type and initiators are passed back exactly as
        // sent.
        IgroupListDto igroupDto = new IgroupListDto();
        igroupDto.setName(igroupCreateDto.getName());
        igroupDto.setOsType(igroupCreateDto.getOsType().toLowerCase());
        IgroupListDto.IGroupSvmDto igSvm = new IgroupListDto.IGroupSvmDto(coherenceElement.getName(), storageVMkey);
        igroupDto.setSvm(igSvm);
        igroupDto.setType(igroupCreateDto.getType());
        igroupDto.setKey(igroupKey);
        igroupDto.setInitiators(igroupCreateDto.getInitiators());

        ContentEntityModel<IgroupListDto> resource = ContentEntityModel.of(igroupDto);
        resource.add(RestApiUtils.makeSelfLinkWithUUID(request, igroupDto.getKey()));

        // The Location header carries the same href as the resource's self link.
        HttpHeaders headers = new HttpHeaders();
        headers.setLocation(URI.create(RestApiUtils.makeSelfLinkWithUUID(request, igroupDto.getKey()).getHref()));
        return new ResponseEntity<>(resource, headers, HttpStatus.CREATED);
    }

    @io.swagger.annotations.ApiOperation(value = "Get all details about an initiator group",
    notes = "Get all details like svm_key, os_type and type etc about an initiator group specified by the igroup key.",
    response = IgroupListDto.class, tags = { "Storage Provider" })
    @RequestMapping(value = { "/v1/storage-provider/igroups/{key}" }, produces = { "application/hal+json" },
            method = RequestMethod.GET)
    public ResponseEntity<ContentEntityModel<IgroupListDto>> getIgroup(
            @io.swagger.annotations.ApiParam(value = "Unique identifier of the Initiator group",
            required = true) @PathVariable("key") String igroupKey, HttpServletRequest request)
            throws ResourceUnavailableException, InvalidInputException {
        // A blank path key is input error, distinct from the not-found error for an unknown key.
        if (StringUtils.isBlank(igroupKey)) {
            throw new InvalidInputException(MsgKey.IGROUP_KEY_BLANK.localize("key"), "key");
        }

        // Any failure of the lookup, including the not-found exception thrown inside the try, ends
        // as the same IGROUP_KEY_NOTFOUND error.
        try {
            CoherenceElement coherenceElement = coherenceService.getObject(igroupKey);
            if (coherenceElement == null) {
                throw new ResourceUnavailableException(MsgKey.IGROUP_KEY_NOTFOUND.localize(igroupKey), "key");
            }
        } catch (Exception e) {
            throw new ResourceUnavailableException(MsgKey.IGROUP_KEY_NOTFOUND.localize(igroupKey), "key");
        }

        // The key may resolve in the coherence service yet have no igroup record; that case also
        // maps to not found.
        IgroupListDto igroupsListDto = igroupService.getIgroup(igroupKey);
        if (null == igroupsListDto) {
            throw new ResourceUnavailableException(MsgKey.IGROUP_KEY_NOTFOUND.localize(igroupKey), "key");
        }

        ContentEntityModel<IgroupListDto> resource = ContentEntityModel.of(igroupsListDto);
        // Unlike list, create and update, the self link here is rebuilt from the request itself
        // (flag false) rather than from the DTO key.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Applies the supplied initiators, name and os_type to an existing igroup and returns the
     * updated representation.
     */
    @ApiOperation(value = "Update attributes of a initiator group", notes = "Update attributes of an initiator group specified by the igroup key. User can update list of initiators belonging to this group, name of the initiator group  and operating system of the initiator group.", tags = { "Storage Provider" })
    @RequestMapping(value = { "/v1/storage-provider/igroups/{key}" }, produces = { "application/hal+json" },
            consumes = { "application/hal+json" }, method = RequestMethod.PATCH)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<ContentEntityModel<IgroupListDto>> updateIgroup(
            @io.swagger.annotations.ApiParam(value = "Unique identifier of the Initiator group",
                    required = true) @PathVariable("key") String igroupKey,
            @io.swagger.annotations.ApiParam(value = "Initiator group object with new properties", required = true) @Valid @RequestBody IgroupUpdateDto igroupObject,
            HttpServletRequest request) throws ResourceUnavailableException, InvalidInputException {

        // Input is checked before the key is resolved, so an empty body fails even for an unknown
        // key.
        igroupUpdateValidations(igroupKey,igroupObject);

        CoherenceElement igroupCoherence = null;
        // Lookup exceptions and a null element both end as IGROUP_KEY_NOTFOUND.
        try {
            igroupCoherence = coherenceService.getObject(igroupKey);
        } catch (Exception e) {
            throw new ResourceUnavailableException(MsgKey.IGROUP_KEY_NOTFOUND.localize(igroupKey), "key");
        }
        if (igroupCoherence == null) {
            throw new ResourceUnavailableException(MsgKey.IGROUP_KEY_NOTFOUND.localize(igroupKey), "key");
        }
        // The current name from the coherence element identifies the igroup on the cluster; the
        // name in the body is the new value.
        String igroupName = igroupCoherence.getName();
        // Links and the Location header come from the key of the returned DTO, not from the path
        // key.
        IgroupListDto igroupDto = igroupService.updateIgroup(igroupCoherence.getClusterId(), igroupName,
                igroupObject.getInitiators(), igroupObject.getName(), igroupObject.getOstype(), igroupKey);

        ContentEntityModel<IgroupListDto> resource = ContentEntityModel.of(igroupDto);
        resource.add(RestApiUtils.makeSelfLinkWithUUID(request, igroupDto.getKey()));

        HttpHeaders headers = new HttpHeaders();
        headers.setLocation(URI.create(RestApiUtils.makeSelfLinkWithUUID(request, igroupDto.getKey()).getHref()));
        return new ResponseEntity<>(resource, headers, HttpStatus.OK);
    }

    /**
     * Rejects a blank key, then lets ParameterValidationUtil judge how many fields the body
     * supplies.
     */
    private void igroupUpdateValidations(String igroupKey, IgroupUpdateDto igroupObject) throws InvalidInputException {
        if (StringUtils.isBlank(igroupKey)) {
            throw new InvalidInputException(MsgKey.IGROUP_KEY_BLANK.localize("key"), "key");
        }

        int inputParamSize = ParameterValidationUtil.getInputParamSize(igroupObject);

        if (ParameterValidationUtil.invalidInputParamsGiven(inputParamSize)) {
            // The empty field name marks an error about the body as a whole rather than one
            // attribute.
            throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
        }
    }

    /**
     * Deletes the igroup identified by the key, answering 200 with no body.
     */
    @io.swagger.annotations.ApiOperation(value = "Remove a initiator group",
    notes = "Remove an initiator group specified by the igroup key. User can't delete an iGroup if it is mapped to a LUN.", tags = { "Storage Provider" })
    @RequestMapping(value = { "/v1/storage-provider/igroups/{key}" }, produces = { "application/hal+json" }, method = RequestMethod.DELETE)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ResponseStatus(HttpStatus.OK)
    public void deleteIgroup(
            @io.swagger.annotations.ApiParam(value = "Unique identifier of the Initiator group",
                    required = true) @PathVariable("key") String igroupKey)
            throws ResourceUnavailableException, InvalidInputException {
        if (StringUtils.isBlank(igroupKey)) {
            throw new InvalidInputException(MsgKey.IGROUP_KEY_BLANK.localize("key"), "key");
        }
        // Here exceptions from the lookup are not caught, so they propagate unchanged instead of
        // becoming not-found.
        CoherenceElement igroupCoherence = coherenceService.getObject(igroupKey);
        if (igroupCoherence == null) {
            throw new ResourceUnavailableException(MsgKey.IGROUP_KEY_NOTFOUND.localize(igroupKey), "key");
        }

        String igroupName = igroupCoherence.getName();

        // The service gets the cluster id and current name from the element plus the key itself.
        igroupService.deleteIgroup(igroupCoherence.getClusterId(), igroupName, igroupKey);
    }

}
