/*
 * Names the fields of NfsExportPathsDto for access by name. It has a String constant for
 * volumeJunctionPathDtos and a DtoField enum covering objects, totalCount and
 * volumeJunctionPathDtos with their Java types. Lookups go through fromFieldName, which returns
 * null for unknown names and throws on a null argument.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

@SuppressWarnings("serial")
public class NfsExportPathsDto_ extends ImpactedObjectsDto_ implements IsSerializable{

    public static final String volumeJunctionPathDtos = "volumeJunctionPathDtos";

    public static enum NfsExportPathsDtoField implements DtoField{
        /**
         * objects and totalCount have no String constant in this class. Both list entries are
         * typed as the raw List class, so their element types are not recorded.
         */
        objects() {
            @Override public Class<?> getType() {
                return List.class;
            }
        },
        totalCount() {
            @Override public Class<?> getType() {
                return Long.class;
            }
        },
        volumeJunctionPathDtos() {
            @Override public Class<?> getType() {
                return List.class;
            }
        };
        public static NfsExportPathsDtoField fromFieldName(String fieldName) {
            for (NfsExportPathsDtoField field : NfsExportPathsDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName() {
            return this.name();
        }

        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field "+this.name());
        }

        @Override
        public abstract Class<?> getType();
    }
    
    protected NfsExportPathsDto_() { }

}
