/*
 * Names the two properties ClusterOverviewDto declares as string constants.
 * ClusterOverviewDtoField lists every field with its Java type, including id, objectId, name,
 * fullName, type, healthStatus and resourceType. No constant here is a reference field, so
 * getColumnName returns the constant name and getReferredObjectIdColumnName throws for every
 * field.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class ClusterOverviewDto_ extends ManagedObjectDto_  implements IsSerializable{
    /**
     * Each value equals the matching enum constant's name, so it can be fed directly to
     * fromFieldName.
     */
    public final static String  primaryHostName=  "primaryHostName";
    public final static String  location=  "location";
    public static enum ClusterOverviewDtoField implements DtoField {
        primaryHostName {
            public Class<?> getType() {
                return String.class;
            }
        },
        healthStatus {
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        name {
            public Class<?> getType() {
                return String.class;
            }
        },
        fullName {
            public Class<?> getType() {
                return String.class;
            }
        },
        location {
            public Class<?> getType() {
                return String.class;
            }
        },
        id {
            public Class<?> getType() {
                return Long.class;
            }
        },
        type {
            public Class<?> getType() {
                return String.class;
            }
        },
        objectId {
            public Class<?> getType() {
                return Long.class;
            }
        },
        resourceType {
            public Class<?> getType() {
                return ResourceType.class;
            }
        };
        /**
         * Exact, case-sensitive lookup by constant name. Returns null when nothing matches, and a
         * null name throws NullPointerException.
         */
        public static ClusterOverviewDtoField fromFieldName(String name){
            for (ClusterOverviewDtoField field :ClusterOverviewDtoField.values()) {
                if(name.equals(field.name())){
                    return field;
                }
            }
            return null;
        }
        public String getColumnName() {
            return this.name();
        }
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }
        public abstract Class<?> getType();
    }
    protected ClusterOverviewDto_() {
    }

}
