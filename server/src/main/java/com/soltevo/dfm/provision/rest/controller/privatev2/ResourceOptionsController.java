/*
 * Serves two read-only JSON lookups that return the OS types supported for initiator groups and
 * for LUNs on one cluster, each reachable under a versioned and an unversioned private path. Both
 * handlers follow the same sequence: check that cluster_key is a key of cluster type, ask the
 * injected options service for the list, and wrap a non-empty list in a Resource with a self link.
 * A wrong key type and an empty answer each throw their own exception.
 */
package com.soltevo.dfm.provision.rest.controller.privatev2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.privatev2.IgroupOsTypeListDto;
import com.soltevo.dfm.provision.rest.dto.privatev2.LunOsTypeListDto;
import com.soltevo.dfm.provision.service.privatev2.IOptionsApiService;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class ResourceOptionsController {

    @Inject
    private IOptionsApiService optionsApiService;

    /**
     * The two paths in the mapping lead to the same handler, so the v2 and unversioned URLs behave
     * identically.
     */
    @RequestMapping(value = { "private/v2/storage-provider/supported-igroup-os-types",
            "private/storage-provider/supported-igroup-os-types" }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<Resource<IgroupOsTypeListDto>> getIgroupOsTypes(
            @RequestParam(value = "cluster_key", required = true) String clusterkey, HttpServletRequest request)
            throws BaseException {

        IgroupOsTypeListDto igroupOsListdto = null;

        // A key whose resource type is anything other than CLUSTER, such as a volume key, goes to
        // the InvalidInputException branch and never reaches the service.
        if (clusterkey != null && ResourceKey.fromCanonicalForm(clusterkey).getResourceType() == ResourceType.CLUSTER) {

            igroupOsListdto = optionsApiService.getSupportedIgroupOsTypes(clusterkey);
            // A null DTO, a null list and an empty list all lead to ResourceUnavailableException,
            // so a valid cluster with no supported types is reported as not found rather than as
            // an empty 200 response.
            if (igroupOsListdto != null && igroupOsListdto.getIgroupOsTypeList() != null
                    && !igroupOsListdto.getIgroupOsTypeList().isEmpty()) {

                // The DTO starts with no links, and the self link is added on the next line from
                // the incoming request.
                Resource<IgroupOsTypeListDto> resource = new Resource<>(igroupOsListdto, new Link[0]);
                HateOASUtils.addPagedSelfLink(request, resource);

                // HTTP reponse with HTTP code
                return new ResponseEntity<>(resource, HttpStatus.OK);
            }
            else {
                // The message is localized with the caller's actual key, while the invalid-input
                // branch below passes the literal "key" instead.
                throw new ResourceUnavailableException(MsgKey.CLUSTER_KEY_NOT_FOUND.localize(clusterkey), "key");
            }
        }
        else {
            throw new InvalidInputException(MsgKey.CLUSTER_KEY_NOT_FOUND.localize("key"), "key");
        }
    }

    /**
     * Mirrors getIgroupOsTypes step for step; only the service call and the DTO's list accessor
     * differ.
     */
    @RequestMapping(value = { "private/v2/storage-provider/supported-lun-os-types",
            "private/storage-provider/supported-lun-os-types" }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<Resource<LunOsTypeListDto>> getLunOsTypes(
            @RequestParam(value = "cluster_key", required = true) String clusterkey, HttpServletRequest request)
            throws BaseException {

        LunOsTypeListDto lunostypelistdto = null;

        if (clusterkey != null && ResourceKey.fromCanonicalForm(clusterkey).getResourceType() == ResourceType.CLUSTER) {

            lunostypelistdto = optionsApiService.getSupportedLunOsTypes(clusterkey);

            // As in the igroup handler, null and empty results are both treated as not found.
            if (lunostypelistdto != null && lunostypelistdto.getLunOsTypeList() != null
                    && !lunostypelistdto.getLunOsTypeList().isEmpty()) {
                Resource<LunOsTypeListDto> resource = new Resource<>(lunostypelistdto, new Link[0]);
                HateOASUtils.addPagedSelfLink(request, resource);

                // HTTP reponse with HTTP code
                return new ResponseEntity<>(resource, HttpStatus.OK);
            }
            else {
                throw new ResourceUnavailableException(MsgKey.CLUSTER_KEY_NOT_FOUND.localize(clusterkey), "key");
            }

        }
        else {
            throw new InvalidInputException(MsgKey.CLUSTER_KEY_NOT_FOUND.localize("key"), "key");
        }
    }
    
}
