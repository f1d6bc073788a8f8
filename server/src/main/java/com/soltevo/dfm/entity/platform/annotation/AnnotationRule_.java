/*
 * JPA static metamodel for AnnotationRule: the persistence provider fills the volatile attribute
 * fields at startup so criteria queries can name attributes type-safely, while the string
 * constants hold the same names for string-based lookups.
 */
package com.soltevo.dfm.entity.platform.annotation;

import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AnnotationRule.class)
public abstract class AnnotationRule_ {

   public static final String SELECTION_CRITERION = "selectionCriterion";

   public static final String ANNOTATION_VALUE_ID = "annotationValueId";

   public static final String NAME = "name";

   /**
    * This is the entity attribute name, not the quoted column name the entity maps it to.
    */
   public static final String RANK = "rank";

   public static final String ANNOTATION_TYPE_ID = "annotationTypeId";

   public static final String ID = "id";

   public static final String RESOURCE_TYPE = "resourceType";

   public static volatile SingularAttribute<AnnotationRule, SelectionCriterion> selectionCriterion;

   public static volatile SingularAttribute<AnnotationRule, Long> annotationValueId;

   public static volatile SingularAttribute<AnnotationRule, String> name;

   /**
    * Typed Integer because the entity field is a primitive int, boxed in the metamodel.
    */
   public static volatile SingularAttribute<AnnotationRule, Integer> rank;

   public static volatile SingularAttribute<AnnotationRule, Long> annotationTypeId;

   public static volatile SingularAttribute<AnnotationRule, Long> id;

   public static volatile EntityType<AnnotationRule> class_;

   public static volatile SingularAttribute<AnnotationRule, String> resourceType;
}
