/*
 * Manages favorites marked on inventory resources: listing them, finding one by resource key,
 * deleting one by id and creating one from a resource key string. createFavorite parses the key,
 * resolves the resource and checks its type through isValidResourceType. It then calls
 * findFavoriteByResourceKey to refuse duplicates before storing a new favorite. Entities become
 * FavoriteResource DTOs by copying bean properties that share a name.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.google.common.base.Function;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.favorite.Favorite;
import com.soltevo.dfm.entity.platform.favorite.FavoriteEntityManager;
import com.soltevo.ocf.rest.core.services.mvc.dto.FavoriteResource;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.ObjectNotFoundException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceConflictException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FavoritesService {

    private static final SystemLogger logger = SystemLogger.getLogger(FavoritesService.class);

    private static final String RESOURCE_TYPE_PROPERTY = "type";

    private static final String RESOURCE_KEY = "resourceKey";

    @Inject
    private FavoriteEntityManager favoriteEntityManager;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * Shared converter for list results: Spring's BeanUtils.copyProperties copies each readable
     * entity property onto the writable property of the same name in a new DTO.
     */
    private Function<Favorite, FavoriteResource> function = new Function<Favorite, FavoriteResource>() {

        @Override
        public FavoriteResource apply(Favorite input) {
            FavoriteResource favoriteResponse = new FavoriteResource();
            BeanUtils.copyProperties(input, favoriteResponse);

            return favoriteResponse;
        }
    };

    /**
     * A null result from the entity manager becomes an empty fixed-size list, so callers never
     * receive null.
     */
    public List<FavoriteResource> findAllFavorites() {
        List<Favorite> favorites = this.favoriteEntityManager.findAllfavoritesOrderedByLatestTimeStamp();
        if (favorites != null) {
            return CollectionUtils.transformIntoList(favorites, this.function);
        }

        return Arrays.asList(new FavoriteResource[0]);
    }

    /**
     * Returns null both for a null key and for a key with no favorite.
     */
    public FavoriteResource findFavoriteByResourceKey(String resourceKey) {
        if (resourceKey != null) {
            Favorite favorite = this.favoriteEntityManager.findFavoriteByResourceKey(resourceKey);
            if (favorite != null) {
                logger.debug(String.format("Favorite with resourcekey %s exists", new Object[] { resourceKey }));
                FavoriteResource response = new FavoriteResource();
                BeanUtils.copyProperties(favorite, response);
                return response;
            }
        }
        return null;
    }

    @Transactional(rollbackFor = { ObjectNotFoundException.class })
    @SuppressFBWarnings(value = { "LEST_LOST_EXCEPTION_STACK_TRACE" })
    public void deleteFavoritebyId(long favoriteId) throws ObjectNotFoundException {
        // Looking the favorite up first means a missing id surfaces as ObjectNotFoundException,
        // which the transaction rolls back on, and deleteFavorite is never called with it.
        Favorite favorite = this.favoriteEntityManager.findFavoriteById(favoriteId);

        if (favorite == null) {
            throw new ObjectNotFoundException("Id", String.valueOf(favoriteId));
        }

        this.favoriteEntityManager.deleteFavorite(favoriteId);
        logger.debug("Successfully deleted favorite with id : %d", new Object[] { Long.valueOf(favoriteId) });
    }

    @SuppressFBWarnings(value = { "LEST_LOST_EXCEPTION_STACK_TRACE" })
    public FavoriteResource createFavorite(String request) throws ResourceConflictException, BadRequestCoreException,
            ObjectNotFoundException {
        // Blank input yields null rather than an error.
        if (request == null || request.trim().isEmpty()) {

            return null;
        }
        ResourceKey resourceKey = null;
        KeyedResource keyedResource = null;

        // A malformed key, whether it is rejected while parsing or during lookup, is reported as
        // ObjectNotFoundException for the resourceKey field.
        try {
            resourceKey = new ResourceKey(request);
            keyedResource = this.keyedResourceEntityManager.findObjectByResourceKey(resourceKey);
        } catch (ResourceType.InvalidCanonicalFormException e) {
            throw new ObjectNotFoundException("resourceKey", request, "Resource Key is not in proper format");
        } catch (ApiExecutionException e) {
            throw new ObjectNotFoundException("resourceKey", request, "Resource Key is not in proper format");
        }

        // The null check runs first, so an unknown resource returns null before its type is
        // checked. isValidResourceType never returns false; it throws BadRequestCoreException for
        // an unsupported type.
        if (keyedResource == null || !isValidResourceType(resourceKey.getResourceType())) {
            return null;
        }

        // The duplicate check looks up the canonical form of the parsed key, while the new
        // favorite below is stored with the request string and the key's "type" property.
        FavoriteResource favoriteResponse = findFavoriteByResourceKey(resourceKey.toCanonicalForm());
        if (favoriteResponse == null) {
            FavoriteResource favResponse = new FavoriteResource();
            Favorite favorite;
            try {

                favorite = this.favoriteEntityManager.createFavorite(request, resourceKey.getProperty("type"), keyedResource
                        .getObjectId());
            } catch (DfmServerException exception) {

                // A store failure reported as DfmServerException reaches the caller as a bad
                // request carrying the same message.
                throw new BadRequestCoreException(request, exception.getMessage());
            }
            // If the store returns null, the caller gets an empty FavoriteResource.
            if (favorite != null) {
                BeanUtils.copyProperties(favorite, favResponse);
            }

            return favResponse;
        }

        throw new ResourceConflictException(request, String.format("Resource %s is already set as favorite.", new Object[] { request }));
    }

    @SuppressFBWarnings(value = { "LEST_LOST_EXCEPTION_STACK_TRACE" })
    public boolean isValidResourceType(ResourceType resourceType) throws BadRequestCoreException {
        try {
            ResourceTypeInFavoriteEnum.fromResourceType(resourceType);
            return true;
        } catch (Exception e) {

            String message = String.format("Resource type %s is not a supported resource type", new Object[] { resourceType.toString() });

            logger.debug(message);
            throw new BadRequestCoreException(message);
        }
    }
}
