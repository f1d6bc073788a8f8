/*
 * Exposes v1 REST endpoints that list Active Directory configurations, optionally for one SVM,
 * create one for an SVM, and fetch one by key, all gated by the policy-based storage management
 * option. Each response wraps DTOs from the injected Active Directory service in HAL models with
 * self links built by RestApiUtils. Creation alone requires the Storage_Administer privilege. It
 * validates the body, rejects a tenant key, requires an SVM key, checks that the SVM resolves and
 * has no directory yet, then creates the record and reads it back. Private helpers turn missing or
 * unusable tenants, SVMs and directories into ResourceUnavailableException.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.ActiveDirectoryCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.ActiveDirectoryDto;
import com.soltevo.dfm.provision.rest.dto.v1.SvmDto;
import com.soltevo.dfm.provision.rest.dto.v1.TenantDto;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.service.v1.IActiveDirectoryProvisionService;
import com.soltevo.dfm.provision.service.v1.ITenantProvisionService;
import com.soltevo.dfm.provision.service.v1.SvmProvisionService;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.net.URI;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpHeaders;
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

@Controller("ActiveDirectoriesControllerV1")
@RequiresOption(value = OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class ActiveDirectoriesController {

    /**
     * Shared Swagger tag so all three operations appear under one heading in the generated API
     * description.
     */
    private static final String ACTIVE_DIRECTORIES_TAG = "Storage Provider";

    /**
     * The qualifier selects the bean registered as ActiveDirectoryProvisionServiceV1 among the
     * implementations of the interface.
     */
    @Inject
    @Qualifier("ActiveDirectoryProvisionServiceV1")
    private IActiveDirectoryProvisionService activeDirectoryProvisionService;

    /**
     * Reached only through getValidTenant.
     */
    @Inject
    private ITenantProvisionService tenantProvisionService;

    /**
     * Reached only through getValidSvm, which wraps its failures.
     */
    @Inject
    private SvmProvisionService svmProvisionService;

    /**
     * Get a list of all the active directories. Request: GET /active-directories Response Body: <List>
     * {@link ActiveDirectoryDto} Status Code: 200 (ok)
     * 
     * @param request
     * @return
     * @throws ResourceUnavailableException 
     */
    @ApiOperation(value = "Get all the active directories", notes = "Get list of all the active directories with the details like"
            + " domain name or IP address of DNS server for the Active Directory (dns), Domain of the Active Directory (domain), svm_key."
            , response = ActiveDirectoryDto.class, responseContainer = "List", tags = { ACTIVE_DIRECTORIES_TAG })
    @RequestMapping(value = "/v1/storage-provider/active-directories", method = RequestMethod.GET, produces = "application/hal+json")
    @ResponseStatus(value = HttpStatus.OK)
    public ResponseEntity<InventoryResources<ContentEntityModel<ActiveDirectoryDto>>> getActiveDirectories(
            HttpServletRequest request,
            @ApiParam(value = "Unique identifier for the SVM object", required = false) @RequestParam(value = "svm_key", required = false) String svmKey)
                    throws ResourceUnavailableException {

        List<ActiveDirectoryDto> activeDirectoryDtos = null;
        // isBlank treats null, empty and whitespace-only svm_key the same, so a request with
        // "svm_key=" returns every directory instead of filtering on an empty key.
        if (StringUtils.isBlank(svmKey)) {
            // user has not requested anything specific, default return all the active directories added.
            activeDirectoryDtos = activeDirectoryProvisionService.getAllActiveDirectories();
        } else {
            activeDirectoryDtos = activeDirectoryProvisionService.getAllActiveDirectoriesForSvm(svmKey);
        }
        // Each DTO gets its own self link built from the request and its active directory key; an
        // empty service list gives an empty content list.
        List<ContentEntityModel<ActiveDirectoryDto>> selfLinkedActiveDirectoryDtos = activeDirectoryDtos.stream().map(dto -> {
            ContentEntityModel<ActiveDirectoryDto> resource = ContentEntityModel.of(dto);
            resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getActiveDirectoryKey()));
            return resource;
        }).collect(Collectors.toList());

        // The count passed is the size of the list just built, so it equals the number of items in
        // this response; the collection link is built from the request with its parameters.
        InventoryResources<ContentEntityModel<ActiveDirectoryDto>> resources = new InventoryResources<ContentEntityModel<ActiveDirectoryDto>>(
                selfLinkedActiveDirectoryDtos, selfLinkedActiveDirectoryDtos.size(),
                new Link[] { RestApiUtils.makeSelfLinkWithRequestParams(request, false) });
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }


    /**
     * Create a new Active Directory. Request: POST /active-directories with {@link ActiveDirectoryCreateDto} in the request body. Response Body:
     * {@link ActiveDirectoryDto} Status Code: 201 (Created)
     * 
     * @param activeDirectoryObject
     * @param result
     * @param request
     * @return
     * @throws ResourceUnavailableException 
     * @throws InvalidInputException 
     * @throws OperationInvalidException 
     */
    @ApiOperation(value = "Create a new active directory for a SVM", notes = "Create a new Active Directory for an SVM. Active directory is used to map CIFS on svm."
            + " Mandatory attributes for creating an active directory are svm_key, domain, dns, username, password for the active directory. This is a SYNC API i.e. the response contains the Active directory created."
            , response = ActiveDirectoryDto.class, tags = { ACTIVE_DIRECTORIES_TAG })
    @RequestMapping(value = "/v1/storage-provider/active-directories", method = RequestMethod.POST, produces = "application/hal+json", consumes = "application/hal+json")
    @ResponseStatus(value = HttpStatus.CREATED)
    @RequiresPrivilege(value = { RbacPrivilege.Storage_Administer })
    public ResponseEntity<ContentEntityModel<ActiveDirectoryDto>> createActiveDirectory(
                                                                 @ApiParam(value="Active Directory object that needs to be created", required = true) 
                                                                 @Valid @RequestBody(required = true) ActiveDirectoryCreateDto activeDirectoryObject, 
                                                                 BindingResult result,
                                                                 HttpServletRequest request) throws ResourceUnavailableException, InvalidInputException, OperationInvalidException {

        // With @Valid followed by a BindingResult parameter, validation errors are collected here
        // instead of being thrown, and they are handed to ProtocolUtil before any service call.
        if(result.hasErrors()) {
            ProtocolUtil.throwCreateInputParameterError(result);
        }

        // Any non-blank tenant_key is rejected with OperationInvalidException, even when svm_key
        // is also given, so this endpoint creates only SVM-scoped directories.
        if(StringUtils.isNotBlank(activeDirectoryObject.getTenantKey())) {
            throw new OperationInvalidException(MsgKey.CANNOT_PROVISION_REASON_TENANT_NOT_SUPPORTED.localize(), "tenant_key");
        }
        
        // With tenant_key ruled out, a blank svm_key leaves nothing to attach the directory to, so
        // it is an input error naming svm_key.
        if(StringUtils.isBlank(activeDirectoryObject.getSvmKey())) {
            throw new InvalidInputException(MsgKey.ACTIVE_DIRECTORY_MUST_SPECIFY_TENANT_OR_SVM.localize("svm_key"), "svm_key");
        }

        //this endpoint is only used when creating active directory in SVM
        String activeDirectoryKey;

        if(!StringUtils.isBlank(activeDirectoryObject.getSvmKey())) {

            // The SVM is resolved first, so an unknown key fails with an svm_key error before the
            // existing-directory lookup runs.
            SvmDto svmDto = getValidSvm(activeDirectoryObject.getSvmKey());

            //check if SVM has a Active directory already created
            List<ActiveDirectoryDto> activeDirectoryDtos = activeDirectoryProvisionService.getAllActiveDirectoriesForSvm(activeDirectoryObject.getSvmKey());
            // Only one directory per SVM is allowed. If the lookup returns any entry, the first
            // entry's key is named in the error and no create call is made.
            if(!activeDirectoryDtos.isEmpty()) {
                ActiveDirectoryDto add = activeDirectoryDtos.get(0);
                throw new InvalidInputException(MsgKey.ACTIVE_DIRECTORY_SVM_ALREADY_HAS_ACTIVE_DIRECTORY_CONFIGURED.localize(add.getActiveDirectoryKey()), "svm_key");
            }

            // Credentials, domain and DNS go to the service together with the key taken from the
            // resolved SvmDto rather than the raw request string, and the service returns the new
            // directory's key.
            activeDirectoryKey = activeDirectoryProvisionService.createActiveDirectory(
                    activeDirectoryObject.getUsername(),
                    activeDirectoryObject.getPassword(),
                    activeDirectoryObject.getDomain(),
                    activeDirectoryObject.getDns(),
                    svmDto.getKey());
        } else {
            TenantDto tenantDto = getValidTenant(activeDirectoryObject.getTenantKey());

            activeDirectoryKey = activeDirectoryProvisionService.createActiveDirectory(
                    activeDirectoryObject.getUsername(),
                    activeDirectoryObject.getPassword(),
                    activeDirectoryObject.getDomain(),
                    activeDirectoryObject.getDns(),
                    tenantDto.getId());
        }

        //fetch the created Active Directory DTO by its key
        ActiveDirectoryDto activeDirectoryDto = activeDirectoryProvisionService.getActiveDirectoryByKey(activeDirectoryKey);

        // The body is the DTO read back by the returned key, so it shows the stored record rather
        // than echoing the submitted fields.
        ContentEntityModel<ActiveDirectoryDto> resource = ContentEntityModel.of(activeDirectoryDto);
        // The self link is built from the request and the new key, the same way the list endpoint
        // links each item.
        resource.add(RestApiUtils.makeSelfLinkWithUUID(request, activeDirectoryKey));

        HttpHeaders headers = new HttpHeaders();
        headers.setLocation(URI.create(RestApiUtils.makeSelfLinkWithUUID(request, activeDirectoryKey).getHref()));
        // The status matches the @ResponseStatus(CREATED) declared on the method.
        return new ResponseEntity<>(resource, HttpStatus.CREATED);
    }

    /**
     * Get an existing Active Directory. Request: GET /active-directories/{key} Response Body: {@link ActiveDirectoryDto} Status Code: 200 (ok)
     * 
     * @param activeDirectoryKey
     * @param request
     * @return
     * @throws ResourceUnavailableException
     */
    @ApiOperation(value = "Get details about an active directory", notes = "Get details about an active directory specified by the active_directory_key."
            , response = ActiveDirectoryDto.class, tags = { ACTIVE_DIRECTORIES_TAG })
    @RequestMapping(value = "/v1/storage-provider/active-directories/{key}", method = RequestMethod.GET, produces = "application/hal+json")
    @ResponseStatus(value = HttpStatus.OK)
    public ResponseEntity<ContentEntityModel<ActiveDirectoryDto>> getActiveDirectory(
            @ApiParam(value="Unique identifier of the Active Directory", required = true) @PathVariable("key") String activeDirectoryKey,       
            HttpServletRequest request) throws ResourceUnavailableException {

        // The helper throws for an unknown key, so the rest of this method can rely on a non-null
        // DTO.
        ActiveDirectoryDto activeDirectoryDto = getValidActiveDirectory(activeDirectoryKey);

        ContentEntityModel<ActiveDirectoryDto> resource = ContentEntityModel.of(activeDirectoryDto);
        // Unlike the list and create endpoints, this self link comes from the request URL itself,
        // which already carries the key as a path segment.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Get the valid {@link TenantDto} if exist for the given tenantKey else throw an invalid tenant exception.
     * 
     * @param tenantKey
     * @return
     * @throws ResourceUnavailableException
     */
    private TenantDto getValidTenant(String tenantKey) throws ResourceUnavailableException {
        // Both this helper and the SVM helper convert a bad key into ResourceUnavailableException,
        // each naming its own field.
        TenantDto tenantDto = tenantProvisionService.getTenantByKey(tenantKey);
        // A tenant that exists but has status DISABLED is treated the same as an unknown key, and
        // both produce one error naming tenant_key.
        if(tenantDto == null || Tenant.Status.DISABLED == tenantDto.getStatus()) {
            throw new ResourceUnavailableException(MsgKey.TENANT_KEY_NOT_FOUND_OR_DISABLED.localize(tenantKey), "tenant_key");
        }
        return tenantDto;
    }

    /**
     * Get the valid {@link SvmDto} if exist for the given svmKey else throw an invalid SVM exception.
     * 
     * @param svmKey
     * @return
     * @throws ResourceUnavailableException
     */
    private SvmDto getValidSvm(String svmKey) throws ResourceUnavailableException {
        
        SvmDto svmDto = null;
        try
        {
            // Any exception from the SVM lookup, whatever its cause, is replaced by a not-found
            // error for svm_key, and the caught exception is not attached.
            svmDto = svmProvisionService.getSvmByKey(svmKey);
        }
        catch(Exception e)
        {
            throw new ResourceUnavailableException(MsgKey.VSERVER_KEY_NOT_FOUND.localize(svmKey), "svm_key");
        }
        return svmDto;
    }

    /**
     * Get a valid {@link ActiveDirectoryDto} object if exists else throw a ResourceUnavailable exception.
     * 
     * @param activeDirectoryKey
     * @return
     * @throws ResourceUnavailableException
     */
    private ActiveDirectoryDto getValidActiveDirectory(String activeDirectoryKey) throws ResourceUnavailableException {

        // Only a null return counts as not found here; exceptions thrown by the service propagate
        // unchanged.
        ActiveDirectoryDto activeDirectoryDto = activeDirectoryProvisionService.getActiveDirectoryByKey(activeDirectoryKey);
        if (activeDirectoryDto == null) {
            throw new ResourceUnavailableException(MsgKey.ACTIVE_DIRECTORY_KEY_NOT_FOUND.localize(activeDirectoryKey), "key");
        }
        return activeDirectoryDto;
    }
}
