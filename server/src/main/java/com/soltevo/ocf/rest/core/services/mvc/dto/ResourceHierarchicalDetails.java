/*
 * Serializable node in a chain of resources where each node points to its parent, so the path from
 * an item up to its root is followed through getParent until it returns null. Instances come
 * either from the public no-arg constructor and Lombok setters, or from the nested Builder, whose
 * build method hands its fields to the private constructor.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class ResourceHierarchicalDetails implements Serializable {

    private Long objectId;
    private String name;
    private String resourceKey;
    private String resourceType;
    /**
     * Null marks the top of the chain; the reference is shared, not copied, so one parent object
     * can serve many children.
     */
    private ResourceHierarchicalDetails parent;

    public ResourceHierarchicalDetails() {
    }

    /**
     * Copies the builder's fields at call time, so later builder changes do not reach an instance
     * already built.
     */
    private ResourceHierarchicalDetails(Builder builder) {
        this.objectId = builder.objectId;
        this.name = builder.name;
        this.resourceKey = builder.resourceKey;
        this.resourceType = builder.resourceType;
        this.parent = builder.parent;
    }

    /**
     * Fluent builder of one level of a search hit's hierarchy.
     */
    public static class Builder {
        private Long objectId;
        private String name;
        private String resourceKey;
        private String resourceType;
        private ResourceHierarchicalDetails parent;

        public Builder withObjectId(Long objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withResourceKey(String resourceKey) {
            this.resourceKey = resourceKey;
            return this;
        }

        public Builder withResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder withParent(ResourceHierarchicalDetails parent) {
            this.parent = parent;
            return this;
        }

        /**
         * Each call makes a new instance, so one builder can yield several with the same field
         * values.
         */
        public ResourceHierarchicalDetails build() {
            return new ResourceHierarchicalDetails(this);
        }
    }
}
