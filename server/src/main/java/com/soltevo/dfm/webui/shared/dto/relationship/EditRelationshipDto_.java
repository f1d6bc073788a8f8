/*
 * Supplies string constants and a typed field enum for the edit-relationship DTO, so callers can
 * address its fields by name and learn each field's Java type. Each enum constant overrides
 * getType. getColumnName returns the constant's own name, and fromFieldName maps a name string
 * back to a constant. The protected constructor keeps the holder from being created outside its
 * package or subclasses.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class EditRelationshipDto_ extends ManagedObjectDto_ implements IsSerializable {

   protected EditRelationshipDto_() {

   }

   /* meta model names for the editable relationship fields */
   public static final String snapMirrorPolicy     = "snapMirrorPolicy";
   public static final String relationshipSchedule = "relationshipSchedule";

   /* context meta model for EditRelationship fields */
   public static final String maxTransferRate = "maxTransferRate";

   /**
    * The constant names double as column names, so renaming one changes the strings that
    * getColumnName and fromFieldName work with. Besides the three editable fields, the enum also
    * lists healthStatus, name, fullName, id, type, objectId and resourceType.
    */
   public enum EditRelationshipDtoField implements DtoField {

      snapMirrorPolicy {
         @Override
         public Class<?> getType() {
            return String.class;
         }
      },
      healthStatus {
         @Override
         public Class<?> getType() {
            return HealthStatus.class;
         }
      },
      name {
         @Override
         public Class<?> getType() {
            return String.class;
         }
      },
      relationshipSchedule {
         @Override
         public Class<?> getType() {
            return String.class;
         }
      },
      maxTransferRate {
         @Override
         public Class<?> getType() {
            return Long.class;
         }
      },
      fullName {
         @Override
         public Class<?> getType() {
            return String.class;
         }
      },
      id {
         @Override
         public Class<?> getType() {
            return Long.class;
         }
      },
      type {
         @Override
         public Class<?> getType() {
            return String.class;
         }
      },
      objectId {
         @Override
         public Class<?> getType() {
            return Long.class;
         }
      },
      resourceType {
         @Override
         public Class<?> getType() {
            return ResourceType.class;
         }
      };

      @Override
      public String getColumnName() {
         return name();
      }

      @Override
      public abstract Class<?> getType();

      @Override
      public String getReferredObjectIdColumnName() {
         // No constant overrides this method, so every field here counts as a non-reference field
         // and any call throws.
         throw new IllegalStateException("No id column for non reference field " + name());
      }

      /**
       * Scans values() in a line, comparing exact, case-sensitive names: "maxTransferRate" yields
       * maxTransferRate, while "MaxTransferRate" yields null. A null fieldName throws
       * NullPointerException at the equals call instead of returning null.
       */
      public static EditRelationshipDtoField fromFieldName(String fieldName) {
         for (EditRelationshipDtoField value : EditRelationshipDtoField.values()) {
            if (fieldName.equals(value.name())) {
               return value;
            }
         }
         return null;
      }
   }
}
