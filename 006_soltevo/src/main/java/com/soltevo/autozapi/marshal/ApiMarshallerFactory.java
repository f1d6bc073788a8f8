package com.soltevo.autozapi.marshal;

import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.marshal.soap.SoapReader;
import com.soltevo.autozapi.marshal.soap.SoapWriter;
import com.soltevo.autozapi.marshal.zapi.ZapiReader;
import com.soltevo.autozapi.marshal.zapi.ZapiWriter;
import com.soltevo.autozapi.model.BeanData;
import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.StringUtils;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Typedef;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates reader/writer objects for ZAPI/SOAP API requests/responses.
 */
public class ApiMarshallerFactory {

    // * Statics ======================================================================================

    private static final NALogger logger = NALogger.getLogger(ApiMarshallerFactory.class);

    public static final int EAPIMISSINGARGUMENT = 13006;
    public static final int EINVALIDINPUT = 21012;

    // * Fields ======================================================================================
    /**
     * Bean data cache.
     */
    private Map<Class<?>, BeanData> typeCache = new ConcurrentHashMap<Class<?>, BeanData>();
    private Map<String, BeanData> apiCache = new ConcurrentHashMap<String, BeanData>();

    private EnforcementRules readerRequestEnforcementRules = ApiReader.DEFAULT_REQUEST_ENFORCEMENT_RULES;
    private EnforcementRules readerResponseEnforcementRules = ApiReader.DEFAULT_RESPONSE_ENFORCEMENT_RULES;
    private EnforcementRules writerRequestEnforcementRules = ApiWriter.DEFAULT_REQUEST_ENFORCEMENT_RULES;
    private EnforcementRules writerResponseEnforcementRules = ApiWriter.DEFAULT_RESPONSE_ENFORCEMENT_RULES;

    // * Ctors ========================================================================================

    public ApiMarshallerFactory() {
    }

    public ApiMarshallerFactory(EnforcementRules readerRequestEnforcementRules,
                                EnforcementRules readerResponseEnforcementRules,
                                EnforcementRules writerRequestEnforcementRules,
                                EnforcementRules writerResponseEnforcementRules) {
        this.readerRequestEnforcementRules = readerRequestEnforcementRules;
        this.readerResponseEnforcementRules = readerResponseEnforcementRules;
        this.writerRequestEnforcementRules = writerRequestEnforcementRules;
        this.writerResponseEnforcementRules = writerResponseEnforcementRules;
    }

    // * State Access =================================================================================

    public BeanData getBeanDataForClass(Class<?> clazz) {
        BeanData beanData = typeCache.get(clazz);
        if (beanData == null) {
            beanData = createBeanData(clazz);
        }

        return beanData;
    }

    public BeanData getBeanDataForApi(String api) {
        // Returns null for a name whose request class has not yet been registered.
        return apiCache.get(api);
    }

    public void registerType(Class<?> clazz) {
        createBeanData(clazz);
    }

    /**
     * The check and the later put are not atomic, so two threads can build data for the same
     * class; the later put wins, and both results describe the same class.
     */
    private BeanData createBeanData(Class<?> clazz) {
        if (typeCache.containsKey(clazz)) {
            return typeCache.get(clazz);
        }

        logger.trace(MsgKey.MARSHALLER_CACHING_API_DATA, clazz.getName());
        Collection<FieldData> fields = new ArrayList<FieldData>();
        BeanData beanData = null;

        if (APIRequest.class.isAssignableFrom(clazz)) {
            Api api = clazz.getAnnotation(Api.class);
            // A request or response without a non-empty Api value fails here and is not cached, so
            // every later lookup throws again.
            if (api == null || StringUtils.isEmpty(api.value())) {
                throw new RuntimeException("Expected @Api annotation on " + clazz);
            }

            // Setup fields
            for (Method m : clazz.getDeclaredMethods()) {
                Input input = m.getAnnotation(Input.class);
                if (input != null) {
                    FieldData fieldData = new FieldData(m, input.value());
                    fields.add(fieldData);
                }
            }

            beanData = new BeanData(clazz, api.value(), fields);
            // Requests are indexed under both their ZAPI and SOAP names so either protocol's
            // element name finds the same data.
            apiCache.put(beanData.getZapiName(), beanData);
            apiCache.put(beanData.getSoapName(), beanData);
        } else if (APIResponse.class.isAssignableFrom(clazz)) {
            Api api = clazz.getAnnotation(Api.class);
            if (api == null || StringUtils.isEmpty(api.value())) {
                throw new RuntimeException("Expected @Api annotation on " + clazz);
            }
            // Setup fields
            for (Method m : clazz.getDeclaredMethods()) {
                Output input = m.getAnnotation(Output.class);
                if (input != null) {
                    FieldData fieldData = new FieldData(m, input.value());
                    fields.add(fieldData);
                }
            }
            // Responses are cached by class only; getBeanDataForApi never returns them.
            beanData = new BeanData(clazz, api.value(), fields);
        } else if (clazz.isAnnotationPresent(Typedef.class)) {
            Typedef typedef = clazz.getAnnotation(Typedef.class);
            for (Method m : clazz.getDeclaredMethods()) {
                Element elem = m.getAnnotation(Element.class);
                if (elem != null) {
                    FieldData fieldData = new FieldData(m, elem.value());
                    fields.add(fieldData);
                }
            }
            beanData = new BeanData(clazz, typedef.value(), fields);
        }

        if (beanData != null) {
            // Cached before nested typedefs are walked, so a typedef that refers back to itself
            // finds its entry and the recursion ends.
            typeCache.put(clazz, beanData);
            // Register nested typedefs as well
            for (FieldData field : beanData.getFields()) {
                // Only typedef fields are followed; request and response classes met as field
                // types are not registered here.
                if (field.getObjectClass().isAnnotationPresent(Typedef.class)) {
                    registerType(field.getObjectClass());
                }
            }
        }

        // Returns null for a class that is neither request, response nor typedef, and nothing is
        // cached for it.
        return beanData;
    }

    public void setReaderRequestEnforcementRules(EnforcementRules readerRequestEnforcementRules) {
        this.readerRequestEnforcementRules = readerRequestEnforcementRules;
    }

    public void setReaderResponseEnforcementRules(EnforcementRules readerResponseEnforcementRules) {
        this.readerResponseEnforcementRules = readerResponseEnforcementRules;
    }

    public void setWriterRequestEnforcementRules(EnforcementRules writerRequestEnforcementRules) {
        this.writerRequestEnforcementRules = writerRequestEnforcementRules;
    }

    public void setWriterResponseEnforcementRules(EnforcementRules writerResponseEnforcementRules) {
        this.writerResponseEnforcementRules = writerResponseEnforcementRules;
    }

    /**
     * Every reader and writer shares this factory and therefore its caches.
     */
    public ZapiReader createZAPIReader() {
        return new ZapiReader(this, readerRequestEnforcementRules, readerResponseEnforcementRules);
    }

    public ZapiWriter createZAPIWriter() {
        return new ZapiWriter(this, writerRequestEnforcementRules, writerResponseEnforcementRules);
    }

    public SoapReader createSOAPReader() {
        return new SoapReader(this, readerRequestEnforcementRules, readerResponseEnforcementRules);
    }

    public SoapWriter createSOAPWriter() {
        return new SoapWriter(this, writerRequestEnforcementRules, writerResponseEnforcementRules);
    }
}
