/*
 * Lists six field names as string constants and again as a nested enum whose constants each report
 * a Java type and a column name. A caller turns a name into a constant with fromFieldName, then
 * asks that constant for getType or getColumnName. No constant here overrides the column methods,
 * so each maps to a column of its own name and refuses an id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;

public class MCReplicationConnectivitySummaryDto_ implements
    IsSerializable {
    /**
     * Each string is spelled like the enum constant of the same name, so the string can be passed
     * straight to fromFieldName; renaming one side without the other makes that lookup return
     * null.
     */
    public static final String mccModeEnum = "mccModeEnum";
    public static final String connectivitySummaryDto = "connectivitySummaryDto";
    public static final String peerClusterMccModeEnum = "peerClusterMccModeEnum";
    public static final String remoteDataStatus = "remoteDataStatus";
    public static final String dataServer = "dataServer";
    public static final String localDataStatus = "localDataStatus";

    /**
     * values(), ordinal() and the fromFieldName scan all follow this declaration order, so
     * reordering constants changes their ordinals.
     */
    public static enum MCReplicationConnectivitySummaryDtoField implements
        com.soltevo.dfm.webui.shared.dto.DtoField {
        mccModeEnum {
            @Override
            public Class<?> getType() {
                return MetroClusterMode.class;
            }
        },
        /**
         * connectivitySummaryDto is the only field typed MCConnectivitySummaryDto; the two mode
         * fields share MetroClusterMode and the two status fields share MCObjectSeverityCountDto,
         * so getType alone cannot tell those pairs apart.
         */
        connectivitySummaryDto {
            @Override
            public Class<?> getType() {
                return MCConnectivitySummaryDto.class;
            }
        },
        peerClusterMccModeEnum {
            @Override
            public Class<?> getType() {
                return MetroClusterMode.class;
            }
        },
        remoteDataStatus {
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        },
        dataServer {
            @Override
            public Class<?> getType() {
                return MCDataServer.class;
            }
        },
        localDataStatus {
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        };

        /**
         * Linear, case-sensitive scan comparing name(): "dataServer" returns dataServer,
         * "DataServer" returns null, and a null argument throws NullPointerException because
         * equals is called on it.
         */
        public static MCReplicationConnectivitySummaryDtoField fromFieldName(
            String fieldName) {
            MCReplicationConnectivitySummaryDtoField[] fields =
                MCReplicationConnectivitySummaryDtoField.values();
            for (MCReplicationConnectivitySummaryDtoField field : fields) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Default used by every constant here, e.g. localDataStatus gives the column
         * "localDataStatus".
         */
        @Override
        public String getColumnName() {
            return this.name();
        }

        /**
         * No constant in this enum overrides this, so asking any of them for an id column throws
         * IllegalStateException.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException(
                "No id column for non reference field " + this.name());
        }

        /**
         * Redeclared abstract so each constant must supply its own body; a new constant without
         * getType will not compile.
         */
        @Override
        public abstract Class<?> getType();
    };

    /**
     * Protected, so the holder can only be built by subclasses or code in the same package.
     */
    protected MCReplicationConnectivitySummaryDto_() {
    }
}
