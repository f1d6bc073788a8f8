/*
 * Describes the cluster status summary's properties as metadata. Each enum constant reports a
 * property's Java type and the column name used to read it, and fromFieldName maps a name back to
 * its constant. Besides the ten properties declared in MCClusterStatusSummaryDto, the enum also
 * lists fullName, type, healthStatus, name, id, objectId and resourceType. The string constants
 * cover only those ten.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Set;

public class MCClusterStatusSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {
  public static enum MCClusterStatusSummaryDtoField implements DtoField {
    shelvesDiskConnectStatus {
      @Override
      public Class<?> getType() {
        return MCObjectInterconnectSeverityCountDto.class;
      }
    }
    ,
    eventTypeEnumSet {
      @Override
      public Class<?> getType() {
        // The raw Set type is reported, so the EventTypeEnum element type is not recorded here.
        return Set.class;
      }
    }
    ,
    dataServer {
      @Override
      public Class<?> getType() {
        return MCDataServer.class;
      }
    }
    ,
    fullName {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    }
    ,
    nodeStatus {
      @Override
      public Class<?> getType() {
        return MCObjectSeverityCountDto.class;
      }
    }
    ,
    type {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    }
    ,
    diskShelvesStatus {
      @Override
      public Class<?> getType() {
        return MCObjectSeverityCountDto.class;
      }
    }
    ,
    partnerClusterMccMode {
      @Override
      public Class<?> getType() {
        return MetroClusterMode.class;
      }
    }
    ,
    healthStatus {
      @Override
      public Class<?> getType() {
        return HealthStatus.class;
      }
    }
    ,
    disksStatus {
      @Override
      public Class<?> getType() {
        return MCObjectSeverityCountDto.class;
      }
    }
    ,
    name {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    }
    ,
    /**
     * This is the only reference field in the enum, so it overrides both column-name methods
     * rather than using the enum-wide defaults.
     */
    mccDrPartnerCluster {
      @Override
      public Class<?> getType() {
        return ManagedObjectReferenceDto.class;
      }
            // Appends suffixes to the constant name: "mccDrPartnerCluster" gives id column
            // "mccDrPartnerClusterId" and name column "mccDrPartnerClusterName".
            public String getReferredObjectIdColumnName() {
            return name()+"Id";
        }
            public String getColumnName() {
            return name()+"Name";
        }

    }
    ,
    location {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    }
    ,
    clusterMccMode {
      @Override
      public Class<?> getType() {
        return MetroClusterMode.class;
      }
    }
    ,
    /**
     * Both id and objectId report the boxed Long type.
     */
    id {
      @Override
      public Class<?> getType() {
        return Long.class;
      }
    }
    ,
    objectId {
      @Override
      public Class<?> getType() {
        return Long.class;
      }
    }
    ,
    resourceType {
      @Override
      public Class<?> getType() {
        return ResourceType.class;
      }
    };
    
    /**
     * The default column name is the constant name unchanged, for example location reads column
     * "location".
     */
    @Override
    public String getColumnName() {
      return name();
    }
    
    /**
     * Every constant except mccDrPartnerCluster lands here and throws, so callers must ask for an
     * id column only on reference fields.
     */
    @Override
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException("No id column for non reference field "+name());
    }

    public abstract Class<?> getType();

    /**
     * Does a linear, case-sensitive match on the constant name. An unknown name such as "Location"
     * returns null instead of throwing as valueOf would. A null name throws NullPointerException
     * at name.equals.
     */
    public static MCClusterStatusSummaryDtoField fromFieldName(String name) {
      MCClusterStatusSummaryDtoField[] values = values();
      for (MCClusterStatusSummaryDtoField item : values) {
        if (name.equals(item.name())) {
          return item;
        }
      }
      return null;
    }
  }
  
  /**
   * These string constants mirror, one for one, the ten properties declared in
   * MCClusterStatusSummaryDto.
   */
  public static final String shelvesDiskConnectStatus = "shelvesDiskConnectStatus";
  public static final String partnerClusterMccMode = "partnerClusterMccMode";
  public static final String eventTypeEnumSet = "eventTypeEnumSet";
  public static final String dataServer = "dataServer";
  public static final String disksStatus = "disksStatus";
  public static final String mccDrPartnerCluster = "mccDrPartnerCluster";
  public static final String location = "location";
  public static final String clusterMccMode = "clusterMccMode";
  public static final String nodeStatus = "nodeStatus";
  public static final String diskShelvesStatus = "diskShelvesStatus";
  
  /**
   * The class holds only static members; the protected constructor limits instantiation to
   * subclasses and this package.
   */
  protected MCClusterStatusSummaryDto_() {
  }
}
