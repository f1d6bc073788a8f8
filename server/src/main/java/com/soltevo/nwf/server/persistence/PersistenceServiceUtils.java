package com.soltevo.nwf.server.persistence;

import com.soltevo.nwf.shared.configuration.ComposedConfiguration;
import com.soltevo.nwf.shared.configuration.common.Configuration;
import com.soltevo.nwf.shared.configuration.common.ResolutionDependent;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * 
 * Util Class with helper methods for persisting configurations.
 * 
 *
 */
public class PersistenceServiceUtils
{

    private static final Logger logger = Logger.getLogger(PersistenceServiceUtils.class.getName());
    
    /**
     * Joins parent and child keys when composed configurations are flattened, e.g. "a" holding "b"
     * becomes key "a#b"; keys that already contain this character would be split wrongly on
     * reconstruction.
     */
    static final String COMPOSED_CONFIGURATION_DELIMITER = "#";

    private PersistenceServiceUtils()
    {
        // utility class, not instantiable
    }

    /**
     * This method will take the passed in configurations map and combine it
     * with the passed in existing saved configurations maps, keeping the newer
     * configurations.
     * 
     * @param newConfigurationsMap
     *            A map with new, unflattened configurations. If
     *            <code>null</code> or empty, nothing is updated.
     * @param resolutionIndependentConfigurationsMap
     *            A map with the flattened configurations that are persisted.
     *            Must not be <code>null</code>.
     * @param resolutionDependentConfigurationsMap
     *            A map with the flattened configurations that are persisted.
     *            Must not be <code>null</code>.
     */
    public static void updateSavedConfigurationsWithNewConfigurations(final HashMap<String,Configuration> newConfigurationsMap,
                                                                              final HashMap<String,Configuration> resolutionIndependentConfigurationsMap,
                                                                              final HashMap<String,Configuration> resolutionDependentConfigurationsMap)
    {
        // A null or empty new map leaves both saved maps untouched and skips the null checks on
        // them.
        if ( newConfigurationsMap != null && ! newConfigurationsMap.isEmpty() )
        {
            if ( resolutionIndependentConfigurationsMap == null )
            {
                String errorMessage = "resolutionIndependentConfigurationsMap cannot be null";
                logger.warning(errorMessage);
                throw new IllegalArgumentException(errorMessage);
            }
            if ( resolutionDependentConfigurationsMap == null )
            {
                String errorMessage = "resolutionDependentConfigurationsMap cannot be null";
                logger.warning(errorMessage);
                throw new IllegalArgumentException(errorMessage);
            }
            
            /* flatten the map so we aren't dealing with composed entries */
            HashMap<String,Configuration> flattenedConfigurationsMap = new HashMap<String,Configuration>();
            // Flattening first lets each leaf configuration be compared and stored by its own
            // timestamp instead of replacing a whole composed entry.
            flattenMap(newConfigurationsMap, flattenedConfigurationsMap, null);
            for ( Map.Entry<String, Configuration> dataMapEntry : flattenedConfigurationsMap.entrySet() )
            {
                // Where a leaf is stored is decided by the ResolutionDependent annotation on its
                // runtime class; each leaf goes into exactly one of the two maps.
                if(dataMapEntry.getValue().getClass().isAnnotationPresent(ResolutionDependent.class))
                {
                    // Existing entries are replaced only when the candidate is not older; equal
                    // timestamps let the new value win.
                    if ( isNewerEntry(dataMapEntry, resolutionDependentConfigurationsMap) )
                    {
                        resolutionDependentConfigurationsMap.put(dataMapEntry.getKey(), dataMapEntry.getValue());
                    }
                }
                else
                {
                    if ( isNewerEntry(dataMapEntry, resolutionIndependentConfigurationsMap) )
                    {
                        resolutionIndependentConfigurationsMap.put(dataMapEntry.getKey(), dataMapEntry.getValue());
                    }
                }
            }

        }
    }

    /**
     * This method will handle reconstructing the configurations map that should
     * be returned. As part of flattening, the flattened path will be lost, so
     * checking for those paths and reconstructing the {@code ComposedConfiguration}s with all
     * their components.
     * 
     * @param flattenedConfigurationsMap
     *            A String, {@code Configuration} map of the configurations which need reconstructing.
     *            If <code>null</code> or empty, an empty map is returned.
     * @return A map with the reconstructed {@code Configuration}s. It is guaranteed that no
     *         flattened (delimited) paths will exist in the returned map, i.e. any sub-paths of a
     *         {@code ComposedConfiguration} entry will be part of said {@code ComposedConfiguration}.
     */
    public static HashMap<String,Configuration> reconstructConfigurationsMap(final HashMap<String, Configuration> flattenedConfigurationsMap )
    {
        HashMap<String,Configuration> configurationsMap = new HashMap<String,Configuration>();
        if ( flattenedConfigurationsMap != null && ! flattenedConfigurationsMap.isEmpty() )
        {
            for (Map.Entry<String, Configuration> entry : flattenedConfigurationsMap.entrySet())
            {
                String path = entry.getKey();
                // Only the first delimiter is split here; e.g. "a#b#c" adds "b#c" under the
                // composed entry kept for "a".
                if (path.contains(COMPOSED_CONFIGURATION_DELIMITER))
                {
                    String pathFirstToken = path.substring(0,path.indexOf(COMPOSED_CONFIGURATION_DELIMITER));
                    // Assumes a key without the delimiter never shares a first token with a
                    // delimited key; otherwise this cast fails or one entry overwrites the other,
                    // depending on iteration order.
                    ComposedConfiguration composedConfiguration = (ComposedConfiguration) configurationsMap.get(pathFirstToken);
                    if (composedConfiguration == null)
                    {
                        // Several flattened keys with the same first token build up one shared
                        // composed configuration.
                        composedConfiguration = new ComposedConfiguration();
                    }

                    configurationsMap.put(pathFirstToken, getComposedConfigurationForDecomposedEntry(composedConfiguration, path.substring(path.indexOf(COMPOSED_CONFIGURATION_DELIMITER)+1), entry.getValue()));
                }
                else
                {
                    configurationsMap.put(path, entry.getValue());
                }
            }

        }
        
        return configurationsMap;
    }

    /**
     * @param originalConfigurationsMap
     *            The map that needs to be flattened. Not null.
     * @param flattenedConfigurationsMap
     *            The map that may already have flattened values in it and where
     *            new flattened values can be placed. Not null.
     * @param key
     *            The parent's key.
     */
    private static void flattenMap(final Map<String, Configuration> originalConfigurationsMap,
                                   final Map<String, Configuration> flattenedConfigurationsMap,
                                   final String key)
    {
        for (Map.Entry<String, Configuration> entry : originalConfigurationsMap.entrySet())
        {
            // Recursion through nested composed configurations stacks prefixes, e.g. "a" then "b"
            // then leaf "c" gives key "a#b#c".
            String newKey;
            String prefix;
            if(key == null)
            {
                prefix = "";
            }
            else
            {
                prefix = key + COMPOSED_CONFIGURATION_DELIMITER;
            }
            newKey = prefix+entry.getKey();
            // A composed configuration is never stored itself; only its leaves reach the flattened
            // map, so an empty composed entry disappears.
            if (entry.getValue() instanceof ComposedConfiguration)
            {
                flattenMap(((ComposedConfiguration) entry.getValue()).getMapOfComposingEntries(), flattenedConfigurationsMap,newKey);
            }
            else
            {
                // A later entry mapping to the same flattened key overwrites an earlier one.
                flattenedConfigurationsMap.put(newKey,entry.getValue());
            }

        }
    }
    
    /**
     * This method will re-create a flattened path (delimited with
     * {@code COMPOSED_CONFIGURATION_DELIMITER}) back into the composing
     * {@code ComposedConfiguration}s.
     * 
     * @param composedConfiguration
     *            The {@code ComposedConfiguration} which will eventually contain the
     *            flattened path's {@link Configuration}. Should not be <code>null</code>.
     * @param path
     *            The remaining path, excluding the part of the path used to
     *            retrieve whichever {@link Configuration} is represented by {@code configuration}.
     * @param configuration
     *            The {@link Configuration} to add to the end of the path.
     * @return the passed in composedConfiguration with everything added/updated
     */
    private static ComposedConfiguration getComposedConfigurationForDecomposedEntry(final ComposedConfiguration composedConfiguration,
                                                                                    final String path,
                                                                                    final Configuration configuration)
    {
        String pathFirstToken = path;
        String restOfPath = "";
        // Splits one level at a time, e.g. "b#c" gives token "b" and rest "c"; a path without the
        // delimiter is a leaf.
        if (path.contains(COMPOSED_CONFIGURATION_DELIMITER))
        {
            pathFirstToken = path.substring(0,path.indexOf(COMPOSED_CONFIGURATION_DELIMITER));
            restOfPath = path.substring(path.indexOf(COMPOSED_CONFIGURATION_DELIMITER)+1);
        }
        if (restOfPath.isEmpty())
        {
            composedConfiguration.addConfiguration(pathFirstToken, configuration);
        }
        else
        {
            // Assumes an intermediate token already present holds a composed configuration; a leaf
            // stored there fails the cast.
            ComposedConfiguration subComposedConfiguration = (ComposedConfiguration) composedConfiguration.getConfiguration(pathFirstToken);
            if(subComposedConfiguration == null)
            {
                subComposedConfiguration = new ComposedConfiguration();
                // Missing intermediate levels are created and attached before recursing, so the
                // chain is complete whatever order the flattened keys arrive in.
                composedConfiguration.addConfiguration(pathFirstToken, subComposedConfiguration);
            }
            getComposedConfigurationForDecomposedEntry(subComposedConfiguration, restOfPath, configuration);
        }
        return composedConfiguration;
    }

    /**
     * This method is a helper for {@code updateSavedConfigurationsWithNewConfigurations}
     * and will determine if the candidate entry should be substituted into the existing data.
     * 
     * @param candidateEntry
     *            The {@code Map.Entry} representing the entry which may need to be
     *            updated into the  {@code existingData Map}.
     * @param existingData
     *            The {@code HashMap} which contains all of the existing data.
     * @return {@code true} if the candidateEntry should replace the entry in the
     *         {@code existingData Map}, per rules described in
     *         {@code updateSavedConfigurationsWithNewConfigurations}.
     */
    private static boolean isNewerEntry(final Map.Entry<String, Configuration> candidateEntry,
                                        final HashMap<String, Configuration> existingData)
    {
        // A candidate is kept only when no existing entry has a strictly later modification time.
        boolean isNewerEntry = true; // entries missing from the existing data count as newer
        
        Configuration existingConfiguration = existingData.get(candidateEntry.getKey());
        if (existingConfiguration != null && existingConfiguration.getLastModifiedTime() > candidateEntry.getValue().getLastModifiedTime())
        {
            isNewerEntry = false;
        }
        return isNewerEntry;
    }
    
}
