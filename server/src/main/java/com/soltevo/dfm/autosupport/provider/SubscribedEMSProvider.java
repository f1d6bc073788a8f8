/*
 * Lists the names of subscribed EMS messages as a one-column XML table attached to the AutoSupport
 * message. attachToAutosupport reads the subscriptions in a read-only transaction and declares the
 * column. It then adds one row per subscription through addRowProperty before saving. When there
 * are no subscriptions nothing is attached, and the provider is skipped for the AIQ_DATASOURCE
 * type.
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
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.inventory.ontap.ems.SubscribedEms;
import com.soltevo.dfm.entity.platform.event.SubscribeEmsEntityManager;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

public class SubscribedEMSProvider implements ServerContextAutoSupportProvider {

    @Inject
    private XMLTables xmlTables;
    
    @Inject
    private SubscribeEmsEntityManager emsEntityManager;
    
    private static final XMLTables.FieldInfo EMS_NAME
            = new XMLTables.FieldInfo("ems-name", "EMS Name", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    /**
     * Package-visible so tests can compare the generated root element, namespace and field list
     * against these values.
     */
    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "subscribed-ems-data";
    
    @VisibleForTesting
    static final String XML_NAMESPACE_URI 
            = "http://asup_search.soltevo.com/ns/subscribed-ems-data/1.0";
    
    @VisibleForTesting
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(EMS_NAME);
            
    @Override
    @Transactional(readOnly = true)
    public void attachToAutosupport(AutoSupportBuilder message) {
        List<SubscribedEms> subscibedEMSs = emsEntityManager.getSubscribedEmsList();
        // The list is dereferenced without a null check, so the entity manager must return an
        // empty list rather than null when nothing is subscribed.
        if (!subscibedEMSs.isEmpty()) {
            XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
            xmlTables.addTableInfo(xmlBuilder, FIELDS);
            // Rows follow the list order, and duplicate message names produce duplicate rows.
            for (SubscribedEms subscribedEms : subscibedEMSs) {
                addRowProperty(xmlBuilder, subscribedEms.getMessageName());
            }
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
        }
    }
    
    private void addRowProperty(XMLBuilder xmlBuilder, String messageName) {
        // A new map for each row means no entry can carry over between subscriptions.
        Map<XMLTables.FieldInfo,String> map= Maps.newHashMap();
        map.put(EMS_NAME, messageName);
        xmlTables.addRow(xmlBuilder, map);
    }
    
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }
    
}
