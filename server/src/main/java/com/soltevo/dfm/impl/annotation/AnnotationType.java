package com.soltevo.dfm.impl.annotation;

import org.joda.time.DateTime;

/**
 * Summary of one annotation type, built from a group-by-type result. Name, description and object
 * id live in the nested Type. Creator and creation time are filled in afterwards through the
 * fluent with* methods.
 */
public class AnnotationType {
    /**
     * The total number of values assigned to this annotation type
     */
    private Long valueCount;
    /**
     * annotation type
     */
    private Type type;
    /**
     * Username of the user who created the annotation
     */
    private String createdByUsername;
    /**
     * Timestamp of the creation of the annotation
     */
    private DateTime createdOnTimestamp;

    /**
     * Creates an annotation type from the result of a group by type of annotation.
     *
     * @param typeString
     *            The annotation type
     * @param description
     *            The annotation description
     * @param count
     *            The total number of value assigned to this type
     * @param id
     *            The object id for this annotation type
     */

    public AnnotationType(String typeString, String description, Long count, Long id) {
        // The id passed here becomes the Type's objectId. Callers that need a bare reference use
        // asReference() and get this same Type instance.
        this.type = new Type(typeString, description, id);
        this.valueCount = count;
    }

    /**
     * @return The annotation type name
     */
    public String getType() {
        return type.getName();
    }

    /**
     * @return The annotation type description
     */
    public String getDescription() {
        return type.getDescription();
    }

    /**
     * @return the objectId pointer for the annotation type
     */
    public Long getObjectId() {
        return type.objectId;
    }

    /**
     * @return The annotation type value counts
     */

    public Long getValueCount() {
        return valueCount;
    }

    /**
     * Returns the internal Type itself, not a copy. A setObjectId call on the result changes what
     * getObjectId() returns here.
     */
    public Type asReference() {
        return type;
    }


    /**
     * Get username of the user who created the annotation
     * 
     * @return the username
     */

    public String getCreatedByUsername() {
        return createdByUsername;
    }

    /**
     * @param createdByUsername
     *            Username of the user who created the annotation
     */

    public void setCreatedByUsername(String createdByUsername) {
        this.createdByUsername = createdByUsername;
    }

    /**
     * Fluent form of the setter; returns this so creator and timestamp can be chained after
     * construction.
     */
    public AnnotationType withCreatedByUsername(String createdByUsername) {
        setCreatedByUsername(createdByUsername);
        return this;
    }


    /**
     * Get Timestamp of the creation of the annotation
     *
     * @return the createdOnTimestamp
     */
    public DateTime getCreatedOnTimestamp() {
        return createdOnTimestamp;
    }

    /**
     * @param createdOnTimestamp
     *            Timestamp of the creation of the annotation
     */
    public void setCreatedOnTimestamp(DateTime createdOnTimestamp) {
        this.createdOnTimestamp = createdOnTimestamp;
    }

    public AnnotationType withCreatedOnTimestamp(DateTime createdOnTimestamp) {
        setCreatedOnTimestamp(createdOnTimestamp);
        return this;
    }

    /**
     * Name/description pair with an optional object id. The two-argument constructor leaves
     * objectId null until setObjectId is called.
     */
    public static class Type {
        private String name;
        private String description;
        private Long objectId;

        /**
         * objectId stays null here; AnnotationValue builds its type this way.
         */
        public Type(String name, String description) {
            this.name = name;
            this.description = description;
        }
        public Type(String name, String description, Long id) {
            this.name = name;
            this.description = description;
            this.objectId = id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
        public void setObjectId(Long objectId) {
            this.objectId = objectId;
        }
        /**
         * @return the objectId
         */
        public Long getObjectId() {
            return objectId;
        }

    }



}
