/*
 * Names the three fields of SvmDrRelationshipInfoDto for code that handles them by name. String
 * constants give the names as text, and the nested enum gives each field a type and a column name
 * equal to its own name. fromFieldName maps a name string back to its enum constant.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * DBReflection utility class for {@link SvmDrRelationshipInfoDto}
 */

@SuppressWarnings({"PMD.AvoidDuplicateLiterals", "PMD.LocalVariableCouldBeFinal"})
public class SvmDrRelationshipInfoDto_ implements IsSerializable {

   public static final String sourceSvmId = "sourceSvmId";

   public static final String destinationSvmId = "destinationSvmId";

   public static final String status = "status";

   protected SvmDrRelationshipInfoDto_() {
      // No-op
   }

   public static enum SvmDrRelationshipInfoDtoField implements DtoField {
      sourceSvmId {
   
         @Override
         public Class<?> getType() {
            return Long.class;
         }
      },
      destinationSvmId {
   
         @Override
         public Class<?> getType() {
            return Long.class;
         }
      },
      status {
   
         @Override
         public Class<?> getType() {
            return HealthStatus.class;
         }
      };
   
      public abstract Class<?> getType();
   
      /**
       * Linear, case-sensitive match on name(): "status" gives status, anything else gives null,
       * and a null argument throws NullPointerException.
       */
      public static SvmDrRelationshipInfoDtoField fromFieldName(String fieldName) {
         for (SvmDrRelationshipInfoDtoField f : values()) {
            if (fieldName.equals(f.name())) {
               return f;
            }
         }
         return null;
      }

      @Override
      public String getColumnName() {
         return name();
      }
   
      @Override
      public String getReferredObjectIdColumnName() {
         // None of the three fields overrides this, so it always throws IllegalStateException.
         throw new IllegalStateException("No id column for non reference field " + name());
      }
   }

}
