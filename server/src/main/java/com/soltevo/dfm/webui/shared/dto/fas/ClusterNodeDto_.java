/*
 * Names each property of ClusterNodeDto as a string constant and as a ClusterNodeDtoField enum
 * constant that reports the value's class and column name and can be looked up by name. The enum
 * also lists properties not among the string constants here, such as id, name, fullName, type,
 * objectId, resourceType and healthStatus. It also lists two derived properties, givebackStateEnum
 * and takeoverStateEnum, which ClusterNodeDto computes from its stored strings. Names follow the
 * bean property names: the boolean getters isFlashCardFailed and isServiceProcessorFailed give
 * flashCardFailed and serviceProcessorFailed, while getIsUp keeps isUp.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.FailoverState;
import com.soltevo.dfm.entity.inventory.ontap.fas.GivebackState;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class ClusterNodeDto_ extends ManagedObjectDto_ implements IsSerializable {

    protected ClusterNodeDto_() {}

    public static final String failedFanCount = "failedFanCount";
    public static final String isUp = "isUp";
    public static final String haStatus = "haStatus";
    public static final String serialNumber = "serialNumber";
    public static final String nvramBatteryStatus = "nvramBatteryStatus";
    public static final String model = "model";
    public static final String ontapVersion = "ontapVersion";
    public static final String failoverState = "failoverState";
    public static final String givebackState = "givebackState";
    public static final String failedPowerSupplyCount = "failedPowerSupplyCount";
    /**
     * Drops the is prefix because ClusterNodeDto exposes this boolean through isFlashCardFailed
     * and setFlashCardFailed, whose bean property is flashCardFailed.
     */
    public static final String flashCardFailed = "flashCardFailed";
    public static final String serviceProcessorFailed = "serviceProcessorFailed";
    /**
     * Derived: ClusterNodeDto has no field of this name; getTakeoverStateEnum builds the value
     * from failoverState via FailoverState.fromOntapValue.
     */
    public static final String takeoverStateEnum = "takeoverStateEnum";
    public static final String givebackStateEnum = "givebackStateEnum";



    public enum ClusterNodeDtoField implements DtoField {

        failedFanCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        
        haStatus {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        
        serialNumber {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        
        nvramBatteryStatus {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        
        ontapVersion {
            @Override
            public Class<?> getType() {
                return OntapVersionDto.class;
            }
        },
        
        failedPowerSupplyCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        
        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        
        /**
         * Boolean.class even though ClusterNodeDto stores a primitive boolean, so callers see the
         * boxed type.
         */
        flashCardFailed {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        
        serviceProcessorFailed {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },

        isUp {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
          
        failoverState {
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
        
        /**
         * Typed as the enum GivebackState rather than String, since getGivebackStateEnum converts
         * the stored givebackState string with GivebackState.fromValue; givebackState itself stays
         * a String field.
         */
        givebackStateEnum {
            @Override
            public Class<?> getType() {
                return GivebackState.class;
            }
        },
        
        model {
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
        
        /**
         * Pairs with failoverState the same way: FailoverState here, String there.
         */
        takeoverStateEnum {
            @Override
            public Class<?> getType() {
                return FailoverState.class;
            }
        },
        
        givebackState {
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
        
        /**
         * Linear scan in declaration order; the order does not matter because enum names are
         * unique, so at most one constant matches. Unknown names give null, and a null fieldName
         * throws NullPointerException.
         */
        public static ClusterNodeDtoField fromFieldName(String fieldName) {
            for (ClusterNodeDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public abstract Class<?> getType();

        /**
         * The column name is the enum name itself, so renaming a constant changes its column as
         * well as the string that fromFieldName must match.
         */
        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * Throws IllegalStateException for every constant, since none override it.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

}
