/*
 * Holds property metadata for MCConnectivityEventSummaryDto. Each of the four enum constants
 * reports its type, and its column name equals its constant name. The string constants give the
 * same four names, and fromFieldName maps a name back to its constant.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class MCConnectivityEventSummaryDto_ implements IsSerializable {
  public static enum MCConnectivityEventSummaryDtoField implements DtoField {
    healthStatus {
      @Override
      public Class<?> getType() {
        return HealthStatus.class;
      }
    }
    ,
    /**
     * Reports the boxed Long, while the DTO stores a primitive long.
     */
    latestEventId {
      @Override
      public Class<?> getType() {
        return Long.class;
      }
    }
    ,
    connectivityEventCount {
      @Override
      public Class<?> getType() {
        return Long.class;
      }
    }
    ,
    latestEventMessage {
      @Override
      public Class<?> getType() {
        return String.class;
      }
    };

    @Override
    public String getColumnName() {
      return name();
    }
    
    /**
     * No constant in this enum overrides this method, so every call throws IllegalStateException.
     */
    @Override
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException("No id column for non reference field "+name());
    }

    public abstract Class<?> getType();

    /**
     * Does a case-sensitive linear scan; it returns null for an unknown name and throws
     * NullPointerException for a null name.
     */
    public static MCConnectivityEventSummaryDtoField fromFieldName(String name) {
      MCConnectivityEventSummaryDtoField[] values = values();
      for (MCConnectivityEventSummaryDtoField item : values) {
        if (name.equals(item.name())) {
          return item;
        }
      }
      return null;
    }
  }

  public static final String healthStatus = "healthStatus";
  public static final String latestEventId = "latestEventId";
  public static final String connectivityEventCount = "connectivityEventCount";
  public static final String latestEventMessage = "latestEventMessage";

  protected MCConnectivityEventSummaryDto_() {
  }
}
