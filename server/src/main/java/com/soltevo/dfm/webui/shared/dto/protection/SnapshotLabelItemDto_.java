package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.Map;

/**
 * Field names and field definitions of the Snapshot label item DTO.
 */
 public class SnapshotLabelItemDto_ implements IsSerializable {

  /** The field name for label */
  public static final String label = "label";
  /** The field name for scheduleCountMap */
  public static final String scheduleCountMap = "scheduleCountMap";
  /** The field name for id */
  public static final String id = "id";
  /** The field name for totalCount */
  public static final String totalCount = "totalCount";
  /** The field name for schedulesAsString */
  public static final String schedulesAsString = "schedulesAsString";

  /**
   * Field definition for the DTO (SnapshotLabelItemDto)
   */
  public enum SnapshotLabelItemDtoField implements DtoField {
    /**
     * The map containing the schedules associated with the label, to the count
     */
    scheduleCountMap {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        // Typed as raw Map, so the key and value types (schedule name to count) are not carried by
        // the field definition.
        return Map.class;
      }
    },
    /**
     * The snapshot label
     */
    label {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * Identifier of the snapshot label item, in this case label of the label item
     */
    id {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        // Same value as label, because the item's id is its label.
        return String.class;
      }
    },
    /**
     * The combined total of all the counts for this label
     */
    totalCount {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        // Derived from the schedule counts, not stored; it is null when there are no counts.
        return Integer.class;
      }
    },
    /**
     * The combined string of all the schedules
     */
    schedulesAsString {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        // Derived and not stored; it lists the schedule names joined by ", ", in unspecified
        // order.
        return String.class;
      }
    };

    /**
     * Retrieves the SnapshotLabelItemDtoField for a given field name
     *
     * @param fieldName the name of the field
     * @return the SnapshotLabelItemDtoField for the given field name, or null if there is none
     */
    public static SnapshotLabelItemDtoField fromFieldName(final String fieldName) {
      // Matches the constant name exactly; a null fieldName throws NullPointerException.
      for (final SnapshotLabelItemDtoField field : values()) {
        if (fieldName.equals(field.name())) {
          return field;
        }
      }
      // Returns null for unknown names rather than throwing.
      return null;
    }

    /**
     * @see DtoField#getColumnName()
     */
    @Override
    public String getColumnName() {
      // Column names are the constant names, so renaming a constant changes the column it maps to.
      return name();
    }

    /**
     * @see DtoField#getReferredObjectIdColumnName()
     */
    @Override
    public String getReferredObjectIdColumnName() {
      // None of these fields is a reference, so this always throws.
      throw new IllegalStateException("No id column for non reference field " + name());
    }

    /**
     * @see DtoField#getType()
     */
    @Override
    public abstract Class<?> getType();
  }

  /**
   * Default constructor for serialization by GWT
   */
  protected SnapshotLabelItemDto_() {
    // default constructor for serialization
  }
}
