/*
 * Counts favorite clusters, aggregates and volumes and saves them as an XML table under the APP
 * subsystem as BASIC content, but only when at least one count is non-zero. attachToAutosupport
 * asks FavoriteEntityManager for one count per type, keyed by the entity class's simple name. It
 * writes the table header from FIELDS and then calls addRowProperties once per type.
 * addRowProperties puts the type name and its count into a row map and appends the row through
 * XMLTables.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.favorite.FavoriteEntityManager;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

/**
 * Adds the counts of favorite clusters, aggregates and volumes to the autosupport message
 */
public class FavoriteDetailsProvider implements ServerContextAutoSupportProvider {

    @Inject
    private XMLTables xmlTables;

    @Inject
    private FavoriteEntityManager favoriteEntityManager;

    /**
     * Both columns are TEXT, so the counts are written as decimal strings.
     */
    private static final FieldInfo FAVORITE_OBJECT_TYPE = new FieldInfo(
            "object-type", "Favorite Object Type", FieldType.TEXT, Qualification.WRITE);

    private static final FieldInfo FAVORITE_COUNT = new FieldInfo(
            "favorite-count", "Favorite Object Count", FieldType.TEXT, Qualification.WRITE);

    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "favorite-data";

    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/favorite-data/1.0";

    /**
     * Column list for the header; each row map holds a value for exactly these two fields.
     */
    @VisibleForTesting
    static final List<FieldInfo> FIELDS = ImmutableList.of(
            FAVORITE_OBJECT_TYPE,
            FAVORITE_COUNT);
    /**
     * {@inheritDoc}
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Get count of favorites
        long aggregateCount = favoriteEntityManager.getFavoritesCountOfType(
                Aggregate.class.getSimpleName());
        // The type key is the simple class name, for example Cluster, and the same string becomes
        // the object-type value of that type's row.
        long clusterCount = favoriteEntityManager.getFavoritesCountOfType(
                Cluster.class.getSimpleName());
        long volumeCount = favoriteEntityManager.getFavoritesCountOfType(
                Volume.class.getSimpleName());
        // include file if favorites exist
        if (aggregateCount != 0 || clusterCount != 0 || volumeCount != 0){
            // create xml
            XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
            // The header goes in first. Once any count is non-zero, all three rows follow in
            // cluster, aggregate, volume order; with 2 favorite clusters and nothing else, the
            // table holds Cluster 2, Aggregate 0, Volume 0.
            xmlTables.addTableInfo(xmlBuilder, FIELDS);

            // add count of favorites rows
            addRowProperties(xmlBuilder, Cluster.class.getSimpleName(), String.valueOf(clusterCount));
            addRowProperties(xmlBuilder, Aggregate.class.getSimpleName(), String.valueOf(aggregateCount));
            addRowProperties(xmlBuilder, Volume.class.getSimpleName(), String.valueOf(volumeCount));
            // When all three counts are 0 this is skipped, so the message gets no favorite-data
            // XML.
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
        }
    }

    /**
     * add favorite count
     */
    private void addRowProperties(XMLBuilder xmlBuilder, String name, String count) {
        // A new map on each call holds exactly the two fields of that row.
        Map<FieldInfo, String> rowProperties = Maps.newHashMap();

        rowProperties.put(FAVORITE_OBJECT_TYPE, name);
        rowProperties.put(FAVORITE_COUNT, count);
        xmlTables.addRow(xmlBuilder, rowProperties);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Included in every AutoSupport type except AIQ_DATASOURCE.
        return type != AutoSupportType.AIQ_DATASOURCE;
    }
}
