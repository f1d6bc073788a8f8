/*
 * Declares a resource type paired with an entity type name, reported together by implementors.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public interface KeyedResourceDiscriminator {

    ResourceType getResourceType();

    String getEntityType();
}
