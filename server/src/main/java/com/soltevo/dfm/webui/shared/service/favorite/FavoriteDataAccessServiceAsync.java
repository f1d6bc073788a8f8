/*
 * Asynchronous form of the favorite calls, whose results arrive through callbacks: a Boolean for
 * delete and Void for create.
 */
package com.soltevo.dfm.webui.shared.service.favorite;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface FavoriteDataAccessServiceAsync {


    void deleteFavorite( String id, AsyncCallback<Boolean> voidCallback );

    void createFavorite( String favoriteName, AsyncCallback<Void> voidCallback );

}
