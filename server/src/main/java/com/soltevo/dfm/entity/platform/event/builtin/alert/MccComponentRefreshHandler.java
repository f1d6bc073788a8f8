package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccObjectAdapter;

import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Abstract class for {@link MccHardwareComponentAdapter} refresh handlers.
 */
public abstract class MccComponentRefreshHandler<T extends MccHardwareComponentAdapter> {
    private static final SystemLogger logger = SystemLogger.getLogger(MccComponentRefreshHandler.class);

    /**
     * Added components are reported by their display name, since new ones may not have an id yet.
     */
    private static final Function<MccObjectAdapter, String> MCC_OBJECT_ADAPTER_NAME = new Function<MccObjectAdapter, String>() {
        @Override
        public String apply(MccObjectAdapter objectAdapter) {
            return objectAdapter.toString();
        }
    };

    /**
     * Result class for {@link MccComponentRefreshHandler}
     */
    public static class MccComponentRefreshHandlerInfo<W extends MccHardwareComponentAdapter> {
        private Set<W> createdComponents;
        private Set<W> modifiedComponents;
        private Set<W> unProcessedComponents;
        private Set<Long> deletedIds;

        public Set<W> getCreatedComponents() {
            if (createdComponents == null) {
                createdComponents = Sets.newHashSet();
            }
            return createdComponents;
        }

        public void setCreatedComponents(Set<W> createdComponents) {
            this.createdComponents = createdComponents;
        }

        public Set<W> getModifiedComponents() {
            if (modifiedComponents == null) {
                modifiedComponents = Sets.newHashSet();
            }
            return modifiedComponents;
        }

        public void setModifiedComponents(Set<W> modifiedComponents) {
            this.modifiedComponents = modifiedComponents;
        }

        public Set<W> getUnProcessedComponents() {
            if (unProcessedComponents == null) {
                unProcessedComponents = Sets.newHashSet();
            }
            return unProcessedComponents;
        }

        public void setUnProcessedComponents(Set<W> unProcessedComponents) {
            this.unProcessedComponents = unProcessedComponents;
        }

        public Set<Long> getDeletedIds() {
            if (deletedIds == null) {
                deletedIds = Sets.newHashSet();
            }
            return deletedIds;
        }

        public void setDeletedIds(Set<Long> deletedIds) {
            this.deletedIds = deletedIds;
        }

        public MccTopologyRefreshResult toComponentRefreshResult(String resourceType) {
            MccTopologyRefreshResult componentRefreshResult = new MccTopologyRefreshResult();
            Set<Long> mccObjects = Sets.newHashSet();
            // Modified and unprocessed components are recorded by object id, all under the one
            // given resource type.
            componentRefreshResult.getModifiedMccObjects().putAll(resourceType,
                CollectionUtils.transform(getModifiedComponents(), mccObjects, MccObjectAdapter.MCC_OBJECT_ADAPTER_ID));
            // The buffer is cleared between uses so unprocessed ids don't include modified ones.
            mccObjects.clear();
            componentRefreshResult.getUnprocessedMccObjects().putAll(resourceType,
                CollectionUtils.transform(getUnProcessedComponents(), mccObjects, MccObjectAdapter.MCC_OBJECT_ADAPTER_ID));
            Set<String> addedObjects = Sets.newHashSet();
            componentRefreshResult.getAddedMccObjects().putAll(resourceType,
                CollectionUtils.transform(getCreatedComponents(), addedObjects, MCC_OBJECT_ADAPTER_NAME));
            componentRefreshResult.getDeletedMccObjects().putAll(resourceType, getDeletedIds());
            return componentRefreshResult;
        }
    }

    /**
     * Updates the components and returns an {@link MccComponentRefreshHandlerInfo}
     *
     * @param mccComponentsDb   Components from database
     * @param mccComponentsZapi Components discovered from ZAPIs
     * @return MccComponentRefreshHandlerInfo
     */
    @Transactional
    public MccComponentRefreshHandlerInfo<T> updateComponents(Set<T> mccComponentsDb, Set<T> mccComponentsZapi) {
        // Copied so matched entries can be removed without changing the caller's set; what remains
        // afterwards is new.
        Set<T> zapiComponents = Sets.newHashSet(mccComponentsZapi);
        MccRefreshUpdateLogger<T> refreshLogger = new MccRefreshUpdateLogger<>(getLoggerString());
        MccComponentRefreshHandlerInfo<T> mccComponentRefreshInfo = new MccComponentRefreshHandlerInfo<>();
        // Fails if two discovered components share a unique id.
        Map<String, T> componentMap = constructUniqueKeyToComponentMap(zapiComponents);
        // fetch Components from DB
        for (T mccComponentDb : mccComponentsDb) {
            T mccComponentZapi = componentMap.get(mccComponentDb.getUniqueId());
            if (mccComponentZapi != null) { // Component is found both in DB and in ZAPIs
                updateComponent(mccComponentDb, mccComponentZapi);
                zapiComponents.remove(mccComponentZapi);
                mccComponentRefreshInfo.getModifiedComponents().add(mccComponentDb);
                refreshLogger.updateModifiedEntity(mccComponentDb);
            } else { // Components are in DB but not in ZAPIs, check if the component has an alert, if yes classify it as unprocessed
                Set<OntapAlert> ontapAlerts = getRelatedAlerts(mccComponentDb);
                if (!ontapAlerts.isEmpty()) {
                    mccComponentRefreshInfo.getUnProcessedComponents().add(mccComponentDb);
                    refreshLogger.updateUnProcessedEntity(mccComponentDb);
                } else {
                    // Logged before deletion while the component is still intact.
                    refreshLogger.updateDeletedEntity(mccComponentDb);
                    // Id read before deletion.
                    mccComponentRefreshInfo.getDeletedIds().add(mccComponentDb.getObjectId());
                    deleteComponent(mccComponentDb);
                }
            }
        }
        // Create New Components
        for (T mccComponentZapi : zapiComponents) {
            createComponent(mccComponentZapi);
            refreshLogger.updateNewEntity(mccComponentZapi);
            mccComponentRefreshInfo.getCreatedComponents().add(mccComponentZapi);
        }
        logger.debug(refreshLogger.toString());
        return mccComponentRefreshInfo;
    }

    /**
     * Constructs a map of unique keys mapped to their corresponding components.
     *
     * @param mccComponents the components
     * @return the map of their unique keys and their corresponding components
     */
    private Map<String, T> constructUniqueKeyToComponentMap(Set<T> mccComponents) {
        // Guava's uniqueIndex throws on duplicate keys or null ids.
        Map<String, T> mccComponentMap = Maps.uniqueIndex(mccComponents, new Function<T, String>() {
            @Override
            public String apply(T input) {
                return input.getUniqueId();
            }
        });
        return mccComponentMap;
    }

    /**
     * Updates the component in the TSM database
     *
     * @param mccComponentDb   source component
     * @param mccComponentZapi target component
     */
    protected abstract void updateComponent(T mccComponentDb, T mccComponentZapi);

    /**
     * Deletes a component from the TSM database
     *
     * @param mccComponentDb source component
     */
    protected abstract void deleteComponent(T mccComponentDb);

    /**
     * Creates a new component in the TSM database
     *
     * @param mccComponentZapi target component
     */
    protected abstract void createComponent(T mccComponentZapi);

    /**
     * Returns the set of alerts on this component
     *
     * @param mccComponentDb source component
     */
    protected abstract Set<OntapAlert> getRelatedAlerts(T mccComponentDb);

    /**
     * Returns the logger string for this component type.
     *
     * @return logger for the component
     */
    protected abstract String getLoggerString();

}
