/*
 * Holds property metadata for MCConnectivitySummaryDto. Each of the three constants reports its
 * type, and its column name is the constant name. The string constants carry the same names, and
 * fromFieldName looks a constant up by name.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class MCConnectivitySummaryDto_ implements IsSerializable {
  public static enum MCConnectivitySummaryDtoField implements DtoField {
    cluster {
      @Override
      public Class<?> getType() {
        return DomainObjectReferenceDto.class;
      }
    }
    ,
    /**
     * The nested event summary maps to the single column name "connectivityEventSummaryDto".
     */
    connectivityEventSummaryDto {
      @Override
      public Class<?> getType() {
        return MCConnectivityEventSummaryDto.class;
      }
    }
    ,
    connectivityStatus {
      @Override
      public Class<?> getType() {
        return MCConnectivityStatus.class;
      }
    };

    @Override
    public String getColumnName() {
      return name();
    }
    
    /**
     * No constant here overrides this method, so it always throws, even for the cluster reference.
     */
    @Override
    public String getReferredObjectIdColumnName() {
      throw new IllegalStateException("No id column for non reference field "+name());
    }

    public abstract Class<?> getType();

    /**
     * Does a case-sensitive match; it returns null when nothing matches and throws on a null name.
     */
    public static MCConnectivitySummaryDtoField fromFieldName(String name) {
      MCConnectivitySummaryDtoField[] values = values();
      for (MCConnectivitySummaryDtoField item : values) {
        if (name.equals(item.name())) {
          return item;
        }
      }
      return null;
    }
  }

  public static final String cluster = "cluster";
  public static final String connectivityEventSummaryDto = "connectivityEventSummaryDto";
  public static final String connectivityStatus = "connectivityStatus";

  protected MCConnectivitySummaryDto_() {
  }
}
