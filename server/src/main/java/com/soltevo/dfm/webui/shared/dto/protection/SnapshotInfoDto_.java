package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.Date;

/**
 * Field names and field definitions of the snapshot information DTO.
 */
 public class SnapshotInfoDto_ implements IsSerializable {

  /** The field name for totalSizeInBytes */
  public static final String totalSizeInBytes = "totalSizeInBytes";
  /** The field name for dependency */
  public static final String dependency = "dependency";
  /** The field name for snapshotVersionUuid */
  public static final String snapshotVersionUuid = "snapshotVersionUuid";
  /** The field name for percentageOfTotalBlocks */
  public static final String percentageOfTotalBlocks = "percentageOfTotalBlocks";
  /** The field name for percentageOfParentVolumeTotalSize */
  public static final String percentageOfParentVolumeTotalSize = 
    "percentageOfParentVolumeTotalSize";
  /** The field name for busy */
  public static final String busy = "busy";
  /** The field name for name */
  public static final String name = "name";
  /** The field name for snapmirrorLabel */
  public static final String snapmirrorLabel = "snapmirrorLabel";
  /** The field name for state */
  public static final String state = "state";
  /** The field name for id */
  public static final String id = "id";
  /** The field name for snapshotInstanceUuid */
  public static final String snapshotInstanceUuid = "snapshotInstanceUuid";
  /** The field name for accessTime */
  public static final String accessTime = "accessTime";

  /**
   * Field definition for the snapshot information DTO
   */
  public enum SnapshotInfoDtoField implements DtoField {
    /**
     * The total size of this snapshot
     */
    totalSizeInBytes {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        // Reported as a whole Long, unlike percentageOfParentVolumeTotalSize, which is a Double;
        // clients reading this field must cast to Long.
        return Long.class;
      }
    },
    /**
     * The percentage of total blocks used by the snapshot
     */
    percentageOfTotalBlocks {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return Long.class;
      }
    },
    /**
     * The snapshot version uuid
     */
    snapshotVersionUuid {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * The percentage of the parent volume total size used by this snapshot
     */
    percentageOfParentVolumeTotalSize {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        // Double, so fractional percentages survive here while percentageOfTotalBlocks does not.
        return Double.class;
      }
    },
    /**
     * The dependency of the snapshot
     */
    dependency {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * Flag specifying if this snapshot is busy
     */
    busy {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return Boolean.class;
      }
    },
    /**
     * Name of the snapshot
     */
    name {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * The SnapMirror label of the snapshot
     */
    snapmirrorLabel {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * The state of the snapshot
     */
    state {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * The identifier of the snapshot
     */
    id {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * The instance uuid of the snapshot
     */
    snapshotInstanceUuid {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * The access time of the snapshot
     */
    accessTime {
      /**
       * @see DtoField#getType()
       */
      @Override
      public Class<?> getType() {
        // Exposed as java.util.Date, so consumers filtering or sorting on this field compare
        // dates, not strings.
        return Date.class;
      }
    };

    /**
     * Get the field a given name
     *
     * @param fieldName the name of the field
     * @return the SnapshotInfoDtoField for the given field name, or null if there is none
     */
    public static SnapshotInfoDtoField fromFieldName(final String fieldName) {
      // Matches on the enum constant name, case-sensitively. A null fieldName throws
      // NullPointerException instead of returning null.
      for (final SnapshotInfoDtoField field : values()) {
        if (fieldName.equals(field.name())) {
          return field;
        }
      }
      // Unknown names yield null, not an exception, so callers must check the result.
      return null;
    }

    /**
     * @see DtoField#getColumnName()
     */
    @Override
    public String getColumnName() {
      // The column name is the enum constant name, so renaming a constant also renames its column
      // and must stay in step with the String constants above.
      return name();
    }

    /**
     * @see DtoField#getReferredObjectIdColumnName()
     */
    @Override
    public String getReferredObjectIdColumnName() {
      // None of these fields refers to another object, so asking for a referred id column is
      // always an error here.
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
  protected SnapshotInfoDto_() {
    // default constructor for serialization
  }
}
