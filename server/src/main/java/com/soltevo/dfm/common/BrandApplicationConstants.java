/*
 * Reads brand-specific strings from a properties file on the class path, loaded once when the
 * class is initialized. Each public getter passes a fixed key to getValue, which looks it up in
 * the one shared Properties object. The class holds no other state and cannot be instantiated.
 */
package com.soltevo.dfm.common;

import java.io.IOException;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * Brand specific values loaded from the brand properties on the class path.
 */
public class BrandApplicationConstants
{
    /**
     * Set once by the static block below and only read after that.
     */
    private static Properties properties;
    private static final String BRAND_PROPERTIES = "brand-constants.properties";

    static {
        try {
            properties = PropertiesLoaderUtils.loadProperties(new ClassPathResource(BRAND_PROPERTIES));
        }
        catch (IOException e) {
            // Rethrowing unchecked from a static initializer makes class initialization fail.
            // Callers then see an ExceptionInInitializerError on first use, not an IOException.
            throw new RuntimeException(e);
        }
    }

    private BrandApplicationConstants() {
    }

    public static String getApplicationFullName() {
        return getValue("application.fullName");
    }
    
    public static String getEventOriginAIQPortalName() {
        return getValue("application.event.origin.aiq.portal");
    }

    public static String getApplicationBrandName() {
        return getValue("brand.name");
    }

    public static String getAutoSupportProductLine() {
        return getValue("autosupport.productline");
    }

    public static String getAutoSupportModelName() {
        return getValue("autosupport.modelname");
    }

    public static String getApplicationGenericName() {
        return getValue("application.genericName");
    }

    public static String getAutoSupportUserAgent() {
        return getValue("autosupport.useragent");
    }

    public static String getApplicationEmailAddress() {
        return getValue("application.email.address");
    }

    public static String getAutoSupportFromAddress() {
        return getValue("autosupport.from.address");
    }
    
    public static String getAiqNotificationUrl() {
    	return  getValue("support.aiq.notify.url");
    }
    
    public static String getAiqRulesUrl() {
    	return  getValue("support.aiq.rules.url");
    }
    
    public static String getAiqSecureRulesUrl() {
    	return  getValue("support.aiq.securerules.url");
    }

    public static String getValue(String key)
    {
        // Returns null for any key missing from the file, and no default is applied.
        return properties.getProperty(key);
    }
}
