/*
 * Describes every field of a CIFS share live list row for code that sorts, filters or queries by
 * field name. The enum lists the five fields declared here together with those shared with the
 * NFS/CIFS parent, such as volume, vserver, junctionPath and healthStatus. Each constant gives a
 * Java type. Four reference fields, qtree, exportPolicy, volume and vserver, are typed
 * ManagedObjectReferenceDto and override both column methods. For example, volume maps to the
 * columns "volumeName" and "volumeId". Every other field uses its own name as the column and
 * throws if asked for an id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class CifsShareLiveListDto_ extends NfsCifsLiveListDto_ implements
    IsSerializable {
  public static final String containingObject = "containingObject";
  public static final String path = "path";
  public static final String containingObjectType = "containingObjectType";
  public static final String cifsStatus = "cifsStatus";
  public static final String nfsEquivalent = "nfsEquivalent";

  /**
   * Declaration order sets the order of values(). Names must stay identical to the DTO properties
   * because lookup matches on name().
   */
  public enum CifsShareLiveListDtoField implements DtoField {
    /**
     * This is the pattern for reference fields: getType gives the reference DTO, the display
     * column is the name plus "Name" ("qtreeName"), and the id column is the name plus "Id"
     * ("qtreeId").
     */
    qtree {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto.class;
      }

      public String getColumnName() {
        return this.name() + "Name";
      }

      public String getReferredObjectIdColumnName() {
        return this.name() + "Id";
      }
    },
    volumeState {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.storage.ObjectState.class;
      }
    },
    exportPolicy {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto.class;
      }

      public String getColumnName() {
        return this.name() + "Name";
      }

      public String getReferredObjectIdColumnName() {
        return this.name() + "Id";
      }
    },
    /**
     * Boolean typed, so the value can also be null, next to the junctionPath string it relates to.
     */
    isJunctionPathActive {
      @Override
      public Class<?> getType() {
        return Boolean.class;
      }
    },
    fullName {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    cifsStatus {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.class;
      }
    },
    containingObjectType {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.storage.CifsContainingObjectType.class;
      }
    },
    nfsEquivalent {
      @Override
      public Class<?> getType() {
        return Boolean.class;
      }
    },
    type {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    securityStyle {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    containingObject {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    volume {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto.class;
      }

      public String getColumnName() {
        return this.name() + "Name";
      }

      public String getReferredObjectIdColumnName() {
        return this.name() + "Id";
      }
    },
    path {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    /**
     * Typed Long, like id and objectId, and it has no reference overrides, so its column is just
     * "unAvailableParentVolumeId".
     */
    unAvailableParentVolumeId {
      @Override
      public Class<?> getType() {
        return Long.class;
      }
    },
    healthStatus {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.class;
      }
    },
    junctionPath {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    name {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    },
    vserver {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto.class;
      }

      public String getColumnName() {
        return this.name() + "Name";
      }

      public String getReferredObjectIdColumnName() {
        return this.name() + "Id";
      }
    },
    isVserverRoot {
      @Override
      public Class<?> getType() {
        return Boolean.class;
      }
    },
    id {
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
    resourceType {
      @Override
      public Class<?> getType() {
        return com.soltevo.dfm.api.ResourceType.class;
      }
    },;

    public abstract Class<?> getType();

    /**
     * A linear, case-sensitive scan over all the constants. "vserver" returns vserver, an unlisted
     * name returns null, and null input throws NullPointerException. The first match wins, which
     * is safe only while constant names stay unique.
     */
    public static CifsShareLiveListDtoField fromFieldName(String fieldName) {
      for (CifsShareLiveListDtoField field : CifsShareLiveListDtoField.values()) {
        if (fieldName.equals(field.name())) {
          return field;
        }
      }

      return null;
    }

    /**
     * Used by every plain field. The four reference constants replace this with their "Name"
     * suffixed form.
     */
    public String getColumnName() {
      return this.name();
    }

    /**
     * Reached only by plain fields: asking for healthStatus's id column throws, while volume's
     * override returns "volumeId".
     */
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException(
          "No id column for non reference field " + this.name());
    }
  }

  protected CifsShareLiveListDto_() {
  }
}
