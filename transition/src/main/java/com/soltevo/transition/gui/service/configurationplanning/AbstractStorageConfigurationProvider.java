/*
 * Base class for storage-configuration providers. Subclasses supply the reading of SVM-level and
 * volume-level configuration and the update, while this class turns session properties into
 * StoragePropertyConfiguration rows. preparePropertiesList walks a map of stored session
 * properties, looks up each name's metadata enum, keeps only the matching boolean properties, and
 * appends one row per property to the caller's list.
 */
package com.soltevo.transition.gui.service.configurationplanning;

import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.DataTypeEnum;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageConfigurationCategoryEnum;
import com.soltevo.transition.common.shared.utils.StorageConfigurationTypesEnum;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;

import java.util.List;
import java.util.Map;

public abstract class AbstractStorageConfigurationProvider implements IStorageConfigurationProvider {

    @Override
    public abstract List<StoragePropertyConfiguration> readSvmStorageConfigurations(String projectName, String svmName)
            throws TransitionException;

    @Override
    public abstract List<StoragePropertyConfiguration> readVolumeStorageConfigurations(String projectName, String svmName)
            throws TransitionException;

    @Override
    public abstract void updateStorageConfigurations(String projectName, String svmName,
            List<StoragePropertyConfiguration> configurationList) throws TransitionException;

    /**
     * Builds a row from enum metadata only: name, display name and a grouping taken from the
     * category description. It is always marked editable, and values and description are left for
     * the caller to set.
     */
    protected StoragePropertyConfiguration fillStorageProperties(SessionPropertyNameEnums propertyEnum) {
        StoragePropertyConfiguration storageConfiguration = new StoragePropertyConfiguration();
        storageConfiguration.setPropertyName(propertyEnum.getPropertyName());
        storageConfiguration.setPropertyDisplayName(propertyEnum.getPropertyDisplayName());
        storageConfiguration.setGroupByfield(propertyEnum.getPropertyCategoryEnum().getCategoryDesc());
        storageConfiguration.setPropertyEditable(true);
        return storageConfiguration;
    }


    /**
     * Appends to configurationList rather than returning a new list, so the caller owns the list
     * and may pass one that already holds rows. Rows are added in sessionPropertyMap's iteration
     * order.
     */
    protected void preparePropertiesList(List<StoragePropertyConfiguration> configurationList,
            Map<String, TransitionSessionProperty> sessionPropertyMap, Map<String, SessionPropertyNameEnums> propertyMap,
            StorageConfigurationTypesEnum configTypeEnum, MigrationType migrationType, boolean isClusterFSorLater) {

        for (Map.Entry<String, TransitionSessionProperty> propertyEntry : sessionPropertyMap.entrySet()) {
            String propertyName = propertyEntry.getKey();

            String propertyValue = propertyEntry.getValue().getPropertyValue();

            // A session property with no entry in propertyMap gives null here and is skipped.
            SessionPropertyNameEnums propertyNamesEnum = propertyMap.get(propertyName);

            // SAN properties are only offered on clusters that support them
            if (propertyNamesEnum == null
                    || StorageConfigurationCategoryEnum.SAN == propertyNamesEnum.getPropertyCategoryEnum() && !isClusterFSorLater) {
                continue;
            }

            // Keeps only properties of the requested configuration type that are not hidden.
            if (propertyNamesEnum != null && configTypeEnum == propertyNamesEnum.getPropertyTypesEnum()
                    && !propertyNamesEnum.isHidden()) {
                // Only BOOLEAN properties produce a row, and properties of any other data type are
                // dropped without notice.
                if (DataTypeEnum.BOOLEAN == propertyNamesEnum.getPropertyDataType()) {

                    StoragePropertyConfiguration storageConfig = fillStorageProperties(propertyNamesEnum);
                    // Boolean.valueOf is true only for "true", ignoring case, and null or any
                    // other text gives false. For an ignore-type property the value is inverted,
                    // so a stored "true" is shown as false and "no" is shown as true.
                    boolean propertyLocalValue = propertyNamesEnum.isConfigIgnoreProperty() ? !(Boolean.valueOf(propertyValue))
                            : Boolean.valueOf(propertyValue);
                    storageConfig.setPropertyStoredValue(propertyLocalValue);
                    storageConfig.setPropertyCurrentValue(propertyLocalValue);
                    storageConfig.setPropertySubTypeEnum(propertyNamesEnum.getPropertySubTypeEnum());

                    // The description depends on the migration type, and for any type other than
                    // CBT or CFT it is left unset.
                    if (MigrationType.CBT == migrationType) {
                        storageConfig.setPropertyDesc(propertyNamesEnum.getPropertyCbtDescription());
                    } else if (MigrationType.CFT == migrationType) {
                        storageConfig.setPropertyDesc(propertyNamesEnum.getPropertyCftDescription());
                    }

                    configurationList.add(storageConfig);
                }
            }
        }
    }


}
