package com.soltevo.ipc.services.config.dao;

import com.soltevo.ipc.domain.config.ConfigProperty;

import java.util.Map;

/**
 * Interface IConfigDao.
 */
public interface IConfigDao {

    /**
     * Update the property.
     *
     * @param property the property
     * @param newValue the value to set
     * @return the number of rows updated
     */
    int updateProperty(final ConfigProperty property, final String newValue);

    /**
     * Update Description property.
     *
     * @param property       the property
     * @param newDescription the value to set
     * @return the number of rows updated
     */
    int updateDescriptionProperty(ConfigProperty property, String newDescription);

    /**
     * Update multiple properties.
     *
     * @param originalProperties the original properties
     * @param newProperties      the new properties
     * @return the number of rows updated
     */
    int updateProperties(final Map<String, ConfigProperty> originalProperties, final Map<String, String> newProperties);

    /**
     * Returns the Property object for the given name.
     *
     * @param name the name
     * @return the property
     */
    ConfigProperty getProperty(final String name);

    /**
     * Returns all the properties on the config table.
     *
     * @return the all properties as a map with name of the property as key.
     */
    Map<String, ConfigProperty> getAllProperties();

    /**
     * To get description of all properties
     *
     * @return the all Config descriptions
     */
    Map<Integer, String> getAllConfigDescriptions();

}
