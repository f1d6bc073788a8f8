/*
 * Names the fields of the storage pool summary DTO for code that handles them by name. String
 * constants give each field's name as text, and the nested enum gives each field a Java type and a
 * column name. fromFieldName ties the two together by mapping a name string to its enum constant.
 * The enum also lists id, objectId, name, fullName, type, healthStatus and resourceType, which
 * have no string constant here. No instance state is kept: everything is static or belongs to an
 * enum constant.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;

import java.util.List;

/**
 * DBReflection utility class for {@link StoragePoolSummaryDto}
 */

@SuppressWarnings({"PMD.AvoidDuplicateLiterals", "PMD.LocalVariableCouldBeFinal"})
public class StoragePoolSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {

   // Each string constant holds exactly its own identifier, so it equals name() of the enum
   // constant for the same field and can be passed to fromFieldName.
   public static final String usedAllocationsDetails = "usedAllocationsDetails";

   public static final String poolUsableSize = "poolUsableSize";

   public static final String availableAllocationsCount = "availableAllocationsCount";

   public static final String diskCount = "diskCount";

   public static final String poolTotalSize = "poolTotalSize";

   public static final String isHealthy = "isHealthy";

   public static final String usedAllocationsCount = "usedAllocationsCount";

   public static final String availableAllocationsDetails = "availableAllocationsDetails";

   public static final String usedAllocationsSize = "usedAllocationsSize";

   public static final String storageType = "storageType";

   public static final String allocationUnitSize = "allocationUnitSize";

   public static final String totalAllocationsCount = "totalAllocationsCount";

   // Protected, so outside the package only subclasses can create an instance; the class is used
   // through its static members.
   protected StoragePoolSummaryDto_() {
      // No-op
   }

   // Every constant must override the abstract getType, so adding a field without a type fails to
   // compile; column names default to the constant's own name.
   public static enum StoragePoolSummaryDtoField implements DtoField {
      /**
       * Typed only as the raw List class; no element type is recorded here.
       */
      usedAllocationsDetails {
   
         @Override
         public Class<?> getType() {
            return List.class;
         }
      },
      poolUsableSize {
   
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
      availableAllocationsCount {
   
         @Override
         public Class<?> getType() {
            return Integer.class;
         }
      },
      diskCount {
   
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
      poolTotalSize {
   
         @Override
         public Class<?> getType() {
            return Long.class;
         }
      },
      isHealthy {
   
         @Override
         public Class<?> getType() {
            return Boolean.class;
         }
      },
      usedAllocationsCount {
   
         @Override
         public Class<?> getType() {
            return Integer.class;
         }
      },
      availableAllocationsDetails {
   
         @Override
         public Class<?> getType() {
            return List.class;
         }
      },
      healthStatus {
   
         @Override
         public Class<?> getType() {
            return HealthStatus.class;
         }
      },
      usedAllocationsSize {
   
         @Override
         public Class<?> getType() {
            return Long.class;
         }
      },
      name {
   
         @Override
         public Class<?> getType() {
            return String.class;
         }
      },
      storageType {
   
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
      allocationUnitSize {
   
         @Override
         public Class<?> getType() {
            return Long.class;
         }
      },
      objectId {
   
         @Override
         public Class<?> getType() {
            return Long.class;
         }
      },
      totalAllocationsCount {
   
         @Override
         public Class<?> getType() {
            return Integer.class;
         }
      },
   	  resourceType {
   
          @Override
          public Class<?> getType() {
             return ResourceType.class;
          }
      };
   
      public abstract Class<?> getType();
   
      /**
       * Scans values() in declaration order and compares with name(), which is case-sensitive:
       * "diskCount" returns diskCount, while "DiskCount" or an unknown name returns null, and a
       * null argument throws NullPointerException from fieldName.equals.
       */
      public static StoragePoolSummaryDtoField fromFieldName(String fieldName) {
         for (StoragePoolSummaryDtoField f : values()) {
            if (fieldName.equals(f.name())) {
               return f;
            }
         }
         return null;
      }

      @Override
      public String getColumnName() {
         // Every field here is a plain column, so the column name is the enum name, e.g.
         // poolTotalSize maps to "poolTotalSize".
         return name();
      }
   
      @Override
      public String getReferredObjectIdColumnName() {
         // No constant here overrides this, so asking any field for an id column fails with
         // IllegalStateException naming it, e.g. "No id column for non reference field isHealthy".
         throw new IllegalStateException("No id column for non reference field " + name());
      }
   }

}
