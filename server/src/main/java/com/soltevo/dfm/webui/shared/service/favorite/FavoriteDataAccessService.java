/*
 * GWT RPC service that deletes or creates a favorite, identified by its name string.
 */
package com.soltevo.dfm.webui.shared.service.favorite;

import com.google.gwt.user.client.rpc.RemoteService;

public interface FavoriteDataAccessService extends RemoteService {

    boolean deleteFavorite( String favoriteName );

    void createFavorite( String favoriteName );
}
