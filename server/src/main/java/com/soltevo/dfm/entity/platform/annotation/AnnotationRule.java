/*
 * Persists a rule that pairs a resource type with an annotation type id and an annotation value
 * id, carrying an integer rank and a name, and selecting its targets through a SelectionCriterion.
 * Callers build a rule with the chainable with* methods and attach a criterion. The cascade then
 * saves, merges or deletes that criterion along with the rule. The criterion side owns the
 * one-to-one link, so it must point back at this rule for the association to be stored.
 */
package com.soltevo.dfm.entity.platform.annotation;

import com.google.common.base.MoreObjects;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.selection.ConditionGroup;
import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import java.util.List;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "AnnotationRule")
public class AnnotationRule implements DomainObject {

   /**
    * Ids come from the hibernate_sequences table under the segment
    * platform.annotation.AnnotationRule; because the field is a primitive long, the id reads 0
    * rather than null until the entity is persisted.
    */
   @Id
   @GeneratedValue(generator = "AnnotationRuleSequence")
   @GenericGenerator(name = "AnnotationRuleSequence", strategy =
      "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
      parameters = {
         @Parameter(name = "table_name",
                    value = "hibernate_sequences"),
         @Parameter(name = "segment_value",
                    value = "platform.annotation.AnnotationRule") })
   private long id;

   /**
    * The escaped quotes make rank a quoted identifier, so dialects that reserve RANK as a keyword
    * still accept the column name.
    */
   @Column(name = "\"rank\"")
   private int rank;

   @Basic
   private String name;

   @Basic
   private String resourceType;

   @Basic
   private long annotationTypeId;

   @Basic
   private long annotationValueId;

   /**
    * The foreign key lives on SelectionCriterion's annotationRule side, and lazy fetch defers
    * loading the criterion until first use.
    */
   @OneToOne(mappedBy = "annotationRule",
             fetch = FetchType.LAZY,
             cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE })
   private SelectionCriterion selectionCriterion;

   @Override
   public Long getObjectId() {

      return id;
   }

   public int getRank() {

      return rank;
   }
   
   public void setRank(int rank) {

      this.rank = rank;
   }
   
   /**
    * Fluent form of setRank that returns this so calls chain, e.g. new
    * AnnotationRule().withName(n).withRank(2); the other with* methods follow the same pattern.
    */
   public AnnotationRule withRank(int rank) {
	   
	   setRank(rank);
	   return this;
   }

   public String getName() {

      return name;
   }
   
   public void setName(String name) {

      this.name = name;
   }
   
   public AnnotationRule withName(String name) {
	   
	   setName(name);
	   return this;
   }

   public String getResourceType() {

      return resourceType;
   }
   
   public void setResourceType(String resourceType) {

      this.resourceType = resourceType;
   }
   
   public AnnotationRule withResourceType(String resourceType) {
	   
	   setResourceType(resourceType);
	   return this;
   }

   public long getAnnotationTypeId() {

      return annotationTypeId;
   }
   
   public void setAnnotationTypeId(long annotationTypeId) {

      this.annotationTypeId = annotationTypeId;
   }
   
   public AnnotationRule withAnnotationTypeId(long annotationTypeId) {
	   
	   setAnnotationTypeId(annotationTypeId);
	   return this;
   }

   public long getAnnotationValueId() {

      return annotationValueId;
   }
   
   public void setAnnotationValueId(long annotationValueId) {

      this.annotationValueId = annotationValueId;
   }
   
   public AnnotationRule withAnnotationValueId(long annotationValueId) {
	   
	   setAnnotationValueId(annotationValueId);
	   return this;
   }

   public SelectionCriterion getSelectionCriterion() {

      return selectionCriterion;
   }
   
   public void setSelectionCriterion(SelectionCriterion selectionCriterion) {

      this.selectionCriterion = selectionCriterion;
   }

   /**
    * Delegates to the attached criterion, so a selection criterion must be set first; with none,
    * the call throws NullPointerException.
    */
   public List<ConditionGroup> getConditionGroups() {

      return getSelectionCriterion().getConditionGroups();
   }

   @Override
   public String toString() {

      // Only the selection criterion is printed; id, name, rank, resource type and the two ids are
      // left out.
      return MoreObjects.toStringHelper(AnnotationRule.class)
         .add("Selection Criterion", selectionCriterion)
         .toString();
   }
}
