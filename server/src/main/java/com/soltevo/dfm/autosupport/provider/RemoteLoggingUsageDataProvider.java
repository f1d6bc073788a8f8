/*
 * Reports whether syslog-type audit logging is enabled, as a one-row XML table attached to the
 * AutoSupport message. attachToAutosupport builds the document through getRemoteSyslogUsageData.
 * That method stamps the root element with the product UUID and the collection time, declares the
 * single field and then adds exactly one row. When the configuration cannot be read, the error is
 * logged and the row still appears with the text "null", so the table is attached in that case
 * too.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.logging.AuditLogConfigEntityManager;
import com.soltevo.dfm.entity.logging.SyslogConfig;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
@Named
class RemoteLoggingUsageDataProvider implements ServerContextAutoSupportProvider {

    @Inject
    private XMLTables xmlTables;

    @Inject
    private AuditLogConfigEntityManager auditLogConfigEntityManager;
    
    private static final Logger logger = LoggerFactory.getLogger(RemoteLoggingUsageDataProvider.class);
    
    static final XMLTables.FieldInfo IS_REMOTE_LOGGING_ENABLED = new XMLTables.FieldInfo("is-remote-logging-enabled", "Remote Logging Enabled",
     XMLTables.FieldType.TEXT, 
     XMLTables.Qualification.WRITE);
    
    /**
     * Column schema passed to addTableInfo before any row is added; each row map is keyed by these
     * same FieldInfo instances.
     */
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(IS_REMOTE_LOGGING_ENABLED);
    static final String XML_ROOT_ELEMENT = "remote-logging-usage-data";
    static final String XML_NAMESPACE_URI  = "http://asup_search.soltevo.com/ns/remote-logging-usage-data/1.0";

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {

        XMLBuilder xmlBuilder = getRemoteSyslogUsageData();
        if (xmlBuilder != null) {
          message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
        }
    }
    
    private XMLBuilder getRemoteSyslogUsageData() {
        // The root element carries the product UUID and the current time as epoch milliseconds
        // taken from a new Joda DateTime.
        XMLBuilder xmlBuilder = xmlTables
                .createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI)
                .a(
                        "ocum_uuid", this.getProductUuid()).a(
                        "col_time_us",
                        Long.toString(new DateTime().getMillis()));
        xmlTables.addTableInfo(xmlBuilder, FIELDS);
        
        try {
           // The config stored under type "syslog" is cast to SyslogConfig; a different class
           // throws ClassCastException and a null result throws on isEnabled, and both are caught
           // below.
           SyslogConfig syslogConfig = (SyslogConfig) auditLogConfigEntityManager.getAuditLogConfigByType("syslog");
           // String.valueOf turns the flag into "true" or "false", so this column only ever holds
           // those two values or the fallback text.
           xmlTables.addRow(xmlBuilder, new ImmutableMap.Builder<XMLTables.FieldInfo, String>()
               .put(IS_REMOTE_LOGGING_ENABLED, String.valueOf(syslogConfig.isEnabled()))
               .build());
            logger.debug("Remote logging usage data collected successfully");
        }catch(Exception e) {
            logger.error("Exception while collecting remote logging usage data. ",e);
            // The fallback row keeps the table shape intact, and the literal "null" tells an
            // unreadable setting apart from a disabled one ("false").
            xmlTables.addRow(xmlBuilder, new ImmutableMap.Builder<XMLTables.FieldInfo, String>()
               .put(IS_REMOTE_LOGGING_ENABLED, "null")
               .build()); 
        }
        return xmlBuilder;
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Included for every AutoSupport type except AIQ_DATASOURCE.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }
    
    /**
     * Reads the UUID through an overridable instance method rather than inline, so a subclass can
     * supply another value.
     */
    protected String getProductUuid() {
        return DfmEnvironmentProperties.getProductUuid();
    }
}
