/*
 * Builds the ordered list of data-source validators to run for a source type and operation, one
 * factory per request. Adding a source gets duplicate-address, network, type-specific and
 * duplicate-UUID checks, while updating gets only network and type-specific checks. Only ONTAP and
 * VCENTER types are supported; any other type, and any operation without a case, is logged and
 * rejected with a localized DfmCoreServerException.
 */
package com.soltevo.dfm.collector.validators;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSourceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named
@RequestScoped
public class DataSourceValidatorFactory {

    private static final SystemLogger logger = SystemLogger.getLogger(DataSourceValidatorFactory.class);

    @Inject
    private DuplicateNameDataSourceValidator duplicateNameDataSourceValidator;

    @Inject
    private DuplicateUUIDDataSourceValidator duplicateUUIDDataSourceValidator;

    @Inject
    private NetworkDataSourceValidator networkDataValidator;

    @Inject
    private OntapDataSourceValidator onTapDataSourceValidator;

    @Inject
    private VCenterValidator vCenterValidator;


    public enum ValidationOperation {DATA_SOURCE_ADD, DATA_SOURCE_UPDATE}

    ;

    /**
     * Returns a new list on each call, in the order the validators are added below; e.g. ADD for
     * VCENTER gives network, vCenter, duplicate-name, then duplicate-UUID, whereas ADD for ONTAP
     * puts duplicate-name first.
     */
    public List<IDataSourceValidator> getDataSourceValidators(DataSourceType dataSourceType, ValidationOperation validationOperation) {
        List<IDataSourceValidator> dataSourceValidators = new ArrayList<>();
        switch (validationOperation) {
            case DATA_SOURCE_ADD:
                switch (dataSourceType) {
                    case ONTAP:
                        dataSourceValidators.add(duplicateNameDataSourceValidator);
                        dataSourceValidators.add(networkDataValidator);
                        dataSourceValidators.add(onTapDataSourceValidator);
                        break;
                    case VCENTER:
                        dataSourceValidators.add(networkDataValidator);
                        dataSourceValidators.add(vCenterValidator);
                        dataSourceValidators.add(duplicateNameDataSourceValidator);
                        break;
                    default:
                        logger.error("DataSourceType: {},  is not supported by {}",
                                new Object[]{dataSourceType, BrandApplicationConstants.getApplicationFullName()});
                        throw new DfmCoreServerException(MsgKey.DATASOURCE_TYPE_NOT_SUPPORTED.localize(dataSourceType, BrandApplicationConstants.getApplicationFullName()));
                }
                // Appended after the inner switch, so every supported type being added ends with
                // the duplicate-UUID check; unsupported types never get here because the default
                // branch throws.
                dataSourceValidators.add(duplicateUUIDDataSourceValidator);
                break;
            case DATA_SOURCE_UPDATE:
                // Updates get no duplicate-name or duplicate-UUID check; the network check comes
                // first for every type, e.g. UPDATE for ONTAP gives network then ONTAP.
                dataSourceValidators.add(networkDataValidator);
                switch (dataSourceType) {
                    case ONTAP:
                        dataSourceValidators.add(onTapDataSourceValidator);
                        break;
                    case VCENTER:
                        dataSourceValidators.add(vCenterValidator);
                        break;
                    default:
                        logger.error("DataSourceType: {},  is not supported by {}",
                                new Object[]{dataSourceType, BrandApplicationConstants.getApplicationFullName()});
                        throw new DfmCoreServerException(MsgKey.DATASOURCE_TYPE_NOT_SUPPORTED.localize(dataSourceType, BrandApplicationConstants.getApplicationFullName()));
                }
                break;
            default:
                logger.error("Invalid Validation operation %s", validationOperation);
                // Reached only if ValidationOperation gains a value that has no case here.
                throw new DfmCoreServerException(MsgKey.VALIDATION_OPERATION_NOT_SUPPORTED.localize(validationOperation));
        }
        return dataSourceValidators;
    }
}
