package com.soltevo.dfm.entity.inventory.annotation;

import com.soltevo.dfm.entity.platform.core.KeyedResource;

/**
 * Annotable resources define the set of resources an annotation can be
 * attached to.
 *
 */
public interface Annotable extends KeyedResource {

}
