package com.soltevo.dfm.entity.platform.favorite;

import com.soltevo.dfm.entity.platform.core.KeyedResource;

/**
 * Marker interface, meaning that implementing domain objects have capability to favorite.
 */
public interface Favoriteable extends KeyedResource {}
