/*
 * Builds and caches reflective descriptions of request, response and typedef bean classes, and
 * checks beans for required fields that are null. createBeanData reads a class's @Api or @Typedef
 * annotation and its annotated declared methods, then stores the result in a per-class cache. It
 * also indexes request classes by their ZAPI and SOAP names and registers the typedef classes
 * their fields refer to. validateRequiredFields uses that metadata to walk a bean and its nested
 * typedef values. The instance also holds four enforcement rule sets and an empty-element handler,
 * which callers read and may replace through setters.
 */
package com.soltevo.autozapi.marshal;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.model.BeanData;
import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.StringUtils;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.ErrorCode;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Typedef;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiMarshallerMetaData {
    private static final NALogger logger = NALogger.getLogger(ApiMarshallerMetaData.class);

    /**
     * This is the default strategy for handling empty elements.
     */
    public static final EmptyElementHandler DEFAULT_EMPTY_ELEMENT_HANDLER = new RuleEnforcingEmptyElementHandler();

    private static final int EAPIMISSINGARGUMENT_VALUE = 13006;
    /**
     * Anonymous ErrorCode whose code, isCode test and name all rest on the constant above; it is
     * the code thrown when required fields are missing.
     */
    public static final ErrorCode EAPIMISSINGARGUMENT = new ErrorCode() {
        @Override
        public int getCode() {
            return EAPIMISSINGARGUMENT_VALUE;
        }

        // Matches only the exact value of the constant.
        public boolean isCode(int code) {
            return EAPIMISSINGARGUMENT_VALUE == code;
        }

        @Override
        public String getName() {
            return "EAPIMISSINGARGUMENT";
        }
    };

    private static final int EINVALIDINPUT_VALUE = 21012;
    /**
     * Built the same way as EAPIMISSINGARGUMENT, with its own constant and name.
     */
    public static final ErrorCode EINVALIDINPUT = new ErrorCode() {
        @Override
        public int getCode() {
            return EINVALIDINPUT_VALUE;
        }

        public boolean isCode(int code) {
            return EINVALIDINPUT_VALUE == code;
        }

        @Override
        public String getName() {
            return "EINVALIDINPUT";
        }
    };

    /**
     * typeCache holds every class that produced metadata, keyed by class. apiCache holds only
     * request classes, each under both its ZAPI and its SOAP name. ConcurrentHashMap allows
     * lookups from several threads.
     */
    private Map<Class<?>, BeanData> typeCache = new ConcurrentHashMap<Class<?>, BeanData>();
    private Map<String, BeanData> apiCache    = new ConcurrentHashMap<String, BeanData>();

    /**
     * The enforcement rules governing request field reads.
     */
    private EnforcementRules readerRequestEnforcementRules;
    /**
     * The enforcement rules governing response field reads.
     */
    private EnforcementRules readerResponseEnforcementRules;
    /**
     * The enforcement rules governing request field writes.
     */
    private EnforcementRules writerRequestEnforcementRules;
    /**
     * The enforcement rules governing response field writes.
     */
    private EnforcementRules writerResponseEnforcementRules;
    /**
     * The handler used for empty elements.
     */
    private EmptyElementHandler emptyElementHandler;

    /**
     * Creates a new {@code ApiMarshallerMetaData} using the default enforcement rules.
     */
    public ApiMarshallerMetaData() {
        // Chaining through the four-argument constructor also applies
        // DEFAULT_EMPTY_ELEMENT_HANDLER.
        this(EnforcementRules.DEFAULT_READER_REQUEST_ENFORCEMENT_RULES,
             EnforcementRules.DEFAULT_READER_RESPONSE_ENFORCEMENT_RULES,
             EnforcementRules.DEFAULT_WRITER_REQUEST_ENFORCEMENT_RULES,
             EnforcementRules.DEFAULT_WRITER_RESPONSE_ENFORCEMENT_RULES);
    }

    /**
     * Creates a new {@code ApiMarshallerMetaData} using the provided enforcement rules.
     *
     * @param readerRequestEnforcementRules  the enforcement rules governing request field reads.
     * @param readerResponseEnforcementRules the enforcement rules governing response field reads.
     * @param writerRequestEnforcementRules  the enforcement rules governing request field writes.
     * @param writerResponseEnforcementRules the enforcement rules governing response field writes.
     */
    public ApiMarshallerMetaData(EnforcementRules readerRequestEnforcementRules,
                                 EnforcementRules readerResponseEnforcementRules,
                                 EnforcementRules writerRequestEnforcementRules,
                                 EnforcementRules writerResponseEnforcementRules) {
        this(readerRequestEnforcementRules,
             readerResponseEnforcementRules,
             writerRequestEnforcementRules,
             writerResponseEnforcementRules,
             DEFAULT_EMPTY_ELEMENT_HANDLER);
    }

    /**
     * Creates a new {@code ApiMarshallerMetaData} using the provided enforcement rules and empty element handler.
     *
     * @param readerRequestEnforcementRules  the enforcement rules governing request field reads.
     * @param readerResponseEnforcementRules the enforcement rules governing response field reads.
     * @param writerRequestEnforcementRules  the enforcement rules governing request field writes.
     * @param writerResponseEnforcementRules the enforcement rules governing response field writes.
     * @param emptyElementHandler            the handler to use for empty elements.
     */
    public ApiMarshallerMetaData(EnforcementRules readerRequestEnforcementRules,
                                 EnforcementRules readerResponseEnforcementRules,
                                 EnforcementRules writerRequestEnforcementRules,
                                 EnforcementRules writerResponseEnforcementRules,
                                 EmptyElementHandler emptyElementHandler) {
        this.readerRequestEnforcementRules = readerRequestEnforcementRules;
        this.readerResponseEnforcementRules = readerResponseEnforcementRules;
        this.writerRequestEnforcementRules = writerRequestEnforcementRules;
        this.writerResponseEnforcementRules = writerResponseEnforcementRules;
        this.emptyElementHandler           = emptyElementHandler;
    }

    /**
     * On a cache miss this builds and caches the metadata. It returns null for a class that is
     * neither a request, a response nor a typedef; such a class is never cached, so each later
     * lookup tries again.
     */
    public BeanData getBeanDataForClass(Class<?> clazz) {
        BeanData beanData = typeCache.get(clazz);

        if (beanData == null) {
            beanData = createBeanData(clazz);
        }

        return beanData;
    }

    /**
     * Finds only request classes already registered through getBeanDataForClass or registerType,
     * by either wire name. Response and typedef names, like unknown names, return null.
     */
    public BeanData getBeanDataForApi(String api) {
        return apiCache.get(api);
    }

    /**
     * Registers the class and every typedef class reachable from its fields; a class already in
     * the cache is left as it is.
     */
    public void registerType(Class<?> clazz) {
        createBeanData(clazz);
    }

    @SuppressWarnings("unchecked")
    private BeanData createBeanData(Class<?> clazz) {
        if (typeCache.containsKey(clazz)) {
            // Already registered; return the cached data.
            return typeCache.get(clazz);
        }
        logger.trace(MsgKey.MARSHALLER_CACHING_API_DATA, clazz.getName());

        Collection<FieldData> fields = new ArrayList<FieldData>();
        BeanData beanData            = null;

        // The request check comes first, so a class that is both a request and a response is
        // described as a request. Only methods declared on the class itself, not inherited ones,
        // become fields, and only those marked @Input.
        if (APIRequest.class.isAssignableFrom(clazz)) {
            Api api = clazz.getAnnotation(Api.class);
            // A missing @Api annotation or an empty value throws before anything is cached.
            if ((api == null) || StringUtils.isEmpty(api.value())) {
                throw new RuntimeException("Expected @Api annotation on " + clazz);
            }

            for (Method m : clazz.getDeclaredMethods()) {
                Input input = m.getAnnotation(Input.class);

                if (input != null) {
                    FieldData fieldData = new FieldData(m, input.value());
                    fields.add(fieldData);
                }
            }

            beanData = new BeanData(clazz, api.value(), fields);
            // Both names point at the same BeanData, so a lookup by either wire name finds it.
            apiCache.put(beanData.getZapiName(), beanData);
            apiCache.put(beanData.getSoapName(), beanData);
        } else if (APIResponse.class.isAssignableFrom(clazz)) {
            Api api = clazz.getAnnotation(Api.class);
            if ((api == null) || StringUtils.isEmpty(api.value())) {
                throw new RuntimeException("Expected @Api annotation on " + clazz);
            }

            for (Method m : clazz.getDeclaredMethods()) {
                Output output = m.getAnnotation(Output.class);

                if (output != null) {
                    FieldData fieldData = new FieldData(m, output.value());
                    fields.add(fieldData);
                }
            }

            // Response metadata is cached by class only, never in apiCache.
            beanData = new BeanData(clazz, api.value(), fields);
        } else if (clazz.isAnnotationPresent(Typedef.class)) {
            // Typedef classes take their name from the @Typedef value and their fields from
            // @Element methods, with no @Api needed.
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
            // Caching before walking the fields means a typedef that refers to itself, directly or
            // through another typedef, stops at the containsKey check instead of recursing
            // forever.
            typeCache.put(clazz, beanData);

            for (FieldData field : beanData.getFields()) {
                if (field.getObjectClass().isAnnotationPresent(Typedef.class)) {
                    registerType(field.getObjectClass());
                }
            }
        }

        return beanData;
    }

    /**
     * Collects every required field (judged under the scope of the given rules) whose getter
     * returns null. It then either throws one ApiExecutionException naming all of them or only
     * traces them. For example, fields a and b both required and null give a single error listing
     * both.
     */
    public void validateRequiredFields(Object object, EnforcementRules enforcementRules) {
        BeanData beanData = getBeanDataForClass(object.getClass());
        Collection<String> requiredFieldNamesWithNullValues = new ArrayList<String>();

        for (FieldData field : beanData.getFields()) {
            if (field.isRequired(enforcementRules.getScope()) && (field.getFieldValue(object) == null)) {
                requiredFieldNamesWithNullValues.add(field.getZapiFieldName());
            }
        }

        if (!requiredFieldNamesWithNullValues.isEmpty()) {
            if (enforcementRules.isErrorOnMissingRequiredField()) {
                throw new ApiExecutionException(
                    EAPIMISSINGARGUMENT,
                    MsgKey.MARSHALLER_UNSEEN_REQUIRED_FIELDS.localize(requiredFieldNamesWithNullValues,
                                                                      beanData.getZapiName()));
            } else {
                logger.trace(MsgKey.MARSHALLER_UNSEEN_REQUIRED_FIELDS, requiredFieldNamesWithNullValues,
                             beanData.getZapiName());
            }
        }

        // Nested typedef values are checked only if the outer bean did not throw. Null nested
        // values are skipped; if they were required, the loop above has already listed them.
        for (FieldData field : beanData.getFields()) {
            if (field.isTypedef()) {
                Object fieldValue = field.getFieldValue(object);
                if (fieldValue != null) {
                    validateRequiredFields(fieldValue, enforcementRules);
                }
            }
        }
    }

    public EnforcementRules getReaderRequestEnforcementRules() {
        return readerRequestEnforcementRules;
    }

    /**
     * Each setter replaces the rules for later callers that read them from this instance;
     * validateRequiredFields takes its rules as a parameter instead.
     */
    public void setReaderRequestEnforcementRules(EnforcementRules readerRequestEnforcementRules) {
        this.readerRequestEnforcementRules = readerRequestEnforcementRules;
    }

    public EnforcementRules getReaderResponseEnforcementRules() {
        return readerResponseEnforcementRules;
    }

    public void setReaderResponseEnforcementRules(EnforcementRules readerResponseEnforcementRules) {
        this.readerResponseEnforcementRules = readerResponseEnforcementRules;
    }

    public EnforcementRules getWriterRequestEnforcementRules() {
        return writerRequestEnforcementRules;
    }

    public void setWriterRequestEnforcementRules(EnforcementRules writerRequestEnforcementRules) {
        this.writerRequestEnforcementRules = writerRequestEnforcementRules;
    }

    public EnforcementRules getWriterResponseEnforcementRules() {
        return writerResponseEnforcementRules;
    }

    public void setWriterResponseEnforcementRules(EnforcementRules writerResponseEnforcementRules) {
        this.writerResponseEnforcementRules = writerResponseEnforcementRules;
    }

    public EmptyElementHandler getEmptyElementHandler() {
        return emptyElementHandler;
    }

    /**
     * Replacing the handler does not touch DEFAULT_EMPTY_ELEMENT_HANDLER or other instances.
     */
    public void setEmptyElementHandler(EmptyElementHandler emptyElementHandler) {
        this.emptyElementHandler = emptyElementHandler;
    }
}
