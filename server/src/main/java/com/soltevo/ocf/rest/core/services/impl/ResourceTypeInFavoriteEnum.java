/*
 * Maps a ResourceType to a constant by upper-casing its toString, so a type printing "volume"
 * becomes VOLUME. valueOf throws IllegalArgumentException for any type other than cluster,
 * aggregate or volume.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.dfm.api.ResourceType;

/**
 * Enum to represent resource types, needed for favorite verb for rest api
 */
public enum ResourceTypeInFavoriteEnum {
    CLUSTER("cluster"),
    AGGREGATE("aggregate"),
    VOLUME("volume");

    private String className;

    private ResourceTypeInFavoriteEnum(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public static ResourceTypeInFavoriteEnum fromResourceType(ResourceType resourceType) {
        if (resourceType == null) {
            throw new RuntimeException("Resource type is NULL and is not a valid resource type.");
        }

        return ResourceTypeInFavoriteEnum.valueOf(resourceType.toString().toUpperCase());
    }
}
