/*
 * Favorites are created and deleted by resource key through the favorite entity manager. Creating
 * one first looks up the keyed resource, so that its canonical type name and object id can be
 * stored with the key.
 */
package com.soltevo.dfm.webui.server.favorite;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.favorite.FavoriteEntityManager;
import com.soltevo.dfm.webui.shared.service.favorite.FavoriteDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Middle tier service for favorites. It handles favorites by interacting with
 * back end data/service layer.
 */
@Named
@RequestScoped
public class FavoriteDataAccessServiceImpl implements FavoriteDataAccessService {

	@Inject
	private FavoriteEntityManager favoriteEntityManager;

	/*
	 * This class is used to link resource and favorite.
	 */
	@Inject
	private KeyedResourceEntityManager keyedResourceEntityManager;

	@Override
	public boolean deleteFavorite(String resouceKey) {
		// The boolean comes straight from the entity manager's delete by resource key.
		return favoriteEntityManager.deleteFavoriteByResourceKey(resouceKey);
	}

	@Override
	public void createFavorite(String resourceKey) {
		// The string key is wrapped in a ResourceKey for the lookup, while the raw string is what
		// gets stored with the favorite.
		final KeyedResource resource = keyedResourceEntityManager.findObjectByResourceKey(new ResourceKey(resourceKey));
		favoriteEntityManager.createFavorite(resourceKey, resource.getResourceKey().getResourceType().toCanonicalForm(), resource.getObjectId());
	}

}
