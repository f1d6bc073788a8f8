package com.soltevo.common.zapi;

import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.logging.LogLevel;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.StringUtils;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.ErrorCode;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Typedef;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaElement;

/**
 * Executes ZAPI-annotated request objects and maps the results back onto
 * Java objects.
 */
public class ZAPIRunner {

    static final NALogger           logger                 = NALogger.getLogger(ZAPIRunner.class);

    private static final Set<Class<?>> REQUEST_INTERFACES  = Collections.unmodifiableSet(new HashSet<Class<?>>(Arrays.asList(new Class<?>[] {APIRequest.class, IterStartAPIRequest.class, IterNextAPIRequest.class, IterEndAPIRequest.class })));

    protected static final int      EAPIERROR             = 13001;
    protected static final int      EAPINOTFOUND          = 13005;

    protected ZAPIExecutor          executor;

    protected LogLevel invalidListContentLogLevel = LogLevel.DEBUG;

    private Set<String>             validApis;

    private ErrorCodeMap<?> errorCodeMap = new ErrorCodeMap<>(EmptyErrorCodeEnum.class);

    /**
     * Construct a ZAPIRunner that will execute ZAPIs using the provided
     * ZAPIExecutor instance.
     * 
     * @param executor
     *            The ZAPIExector instance to use to execute ZAPIs.
     */
    public ZAPIRunner(ZAPIExecutor executor) {
        this.executor = executor;
    }

    /**
     * Construct a ZAPIRunner that will execute ZAPIs using the provided
     * ZAPIExecutor instance. The provided enum class will be used for converting
     * error codes into corresponding enum values. The enum class <b>must</b>
     * implement the ErrorCode interface.
     * <p>
     * Example enum usage:
     * <pre>{@code
     * new ZAPIRunner(executor, MyZAPIErrorEnum.class);
     * }</pre>
     * @param executor
     *            The ZAPIExector instance to use to execute ZAPIs.
     * @param errorEnumClass
     *            The enum class to use for error code exceptions.
     */
    public <T extends Enum<T> & ErrorCode>
    ZAPIRunner(ZAPIExecutor executor, Class<T> errorEnumClass) {
        this.executor = executor;
        this.errorCodeMap = new ErrorCodeMap<T>(errorEnumClass);
    }

    /**
     * Package-level default constructor
     */
    ZAPIRunner() {
    }

    /**
     * Set the executor to the provided value
     * 
     * @param executor
     */
    public void setExecutor(ZAPIExecutor executor) {
        this.executor = executor;
    }

    /**
     * Get the currently set executor
     * 
     * @return The executor
     */
    public ZAPIExecutor getExecutor() {
        return this.executor;
    }

    /**
     * Set the error enum for converting error codes into corresponding
     * enum values. The enum class <b>must</b> implement the ErrorCode
     * interface.
     * <p>
     * Example enum usage:
     * <pre>{@code
     * zapirunner.setErrorEnum(MyZAPIErrorEnum.class);
     * }</pre>
     * 
     * @param errorEnumClass
     *            The enum class to use for error code exceptions.
     */
    public <T extends Enum<T> & ErrorCode>
    void setErrorEnum(Class<T> errorEnumClass) {
        this.errorCodeMap = new ErrorCodeMap<T>(errorEnumClass);
    }

    /**
     * Execute a ZAPI defined by zapi parameter object. Object must be annotated
     * with ZAPI annotations appropriately. This is equivalent to the
     * {@link #run} method, but it returns the zapi reference instead, and
     * is deprecated.
     * 
     * @param zapi
     *            The ZAPI to execute. This must be an object of a class
     *            decorated with ZAPI annotations.
     * @return The same object as the zapi parameter. For symmetry, this should
     *         be equivalent to the object returned by the {@link #run} method.
     */
    @Deprecated
    public <T> T run(T zapi) {
        ZAPICommand command = buildCommand(zapi);
        logger.trace(MsgKey.ZAPI_RUNNER_ZAPI_REQUEST, zapi.getClass().getName());
        ZAPIResult result = invokeRawCommand(command);
        if (result != null && result.getZapiResponse() != null) {
            parseOutput(result, zapi);
        }
        return zapi;
    }

    /**
     * Execute a ZAPI defined by zapi parameter object. Object must be annotated
     * with ZAPI annotations appropriately.
     * 
     * @param zapiRequest
     *            The ZAPI to execute. This must be an object of a class
     *            decorated with ZAPI annotations.
     * @return The Response object set on and containing the results of
     *         executing the ZAPI.
     */
    public <S extends APIRequest<T>, T extends APIResponse<S>> T run(S zapiRequest) {
        ZAPICommand command = buildCommand(zapiRequest);
        logger.trace(MsgKey.ZAPI_RUNNER_ZAPI_REQUEST, zapiRequest.getClass().getName());
        ZAPIResult result = invokeRawCommand(command);
        T zapiResponse = createEmptyResponse(zapiRequest);
        if (result != null && result.getZapiResponse() != null) {
            parseOutput(result, zapiResponse);
        }
        return zapiResponse;
    }

    /**
     * Create an empty response class object
     * 
     * @param zapiRequest
     *            The APIRequest object to create a response object for
     */
    @SuppressWarnings("unchecked")
    // cast after success verification
    <S extends APIRequest<T>, T extends APIResponse<S>> T createEmptyResponse(S zapiRequest) {
        // Get actual generic request class for inspection
        Class<S> requestClass = (Class<S>)zapiRequest.getClass();
        // Inspect interfaces
        for (final Type interfaceType : requestClass.getGenericInterfaces()) {
            if (interfaceType instanceof ParameterizedType) {
                ParameterizedType parameterizedInterfaceType = (ParameterizedType)interfaceType;
                // Did we find parameterized request? If so, create empty response
                // from generic type.
                if (REQUEST_INTERFACES.contains(parameterizedInterfaceType.getRawType())) {
                    final Class<T> responseClass = (Class<T>)parameterizedInterfaceType.getActualTypeArguments()[0];
                    T zapiResponse = null;
                    try {
                        zapiResponse = responseClass.newInstance();
                    } catch (InstantiationException e) {
                        throw new RuntimeException(e);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                    return zapiResponse;
                }
            }
        }
        throw new IllegalArgumentException("No APIResponse type found for APIRequest type: " + zapiRequest.getClass());
    }

    /**
     * Invokes a ZAPICommand directly. This does not handle the output parsing,
     * and is used as an internal only hook.
     * 
     * @param zapiCommand
     *            ZAPICommand to execute.
     * @return The {@link ZAPIResult} result from the executed ZAPI command.
     */
    private ZAPIResult invokeRawCommand(ZAPICommand zapiCommand) {
        try {
            return this.executor.execute(zapiCommand);
        } catch (NaAPIFailedException e) {
            ZAPIExecutor.logger.debug(MsgKey.ZAPI_EXECUTOR_API_RETURNED_FAILURE, zapiCommand.getCommandName(), this.executor.getTargetName(), e.getReason(), e.getErrno());
            throw new ZAPIInvocationException(e, (ErrorCode)errorCodeMap.lookup(e.getErrno()));
        }
    }

    /**
     * Convert a ZAPI command name to a Java class name.
     * 
     * @param zapi
     *            A ZAPI name using the 'blahblahblah-foo' 'tribal' convention.
     * @return Corresponding 'BlahblahblahFoo' Java object name.
     */
    public static String zapiToJava(String zapi) {
        StringBuffer b = new StringBuffer();
        String[] words = zapi.split("-");
        for (String word : words) {
            b.append(StringUtils.initialUpperCase(word));
        }
        return b.toString();
    }

    /**
     * Convert a Java class or method name to a ZAPI name. This doesn't
     * currently handle all cases, but does okay with simple class or method
     * names. This requires multiple words be separated by a capital letter
     * (e.g. "ThisClassName"). This properly handles words ending in all upper
     * case (e.g. "ThisIsLUN" -> "this-is-lun").
     * 
     * @param java
     *            A Java class or method name using the 'JavaThisClass'
     *            convention.
     * @return Corresponding 'blah-blah-this-class' ZAPI name
     */
    public static String javaToZapi(String java) {
        return java.replaceAll("(?:([a-z])([A-Z0-9])|([A-Z])([0-9]))", "$1$3-$2$4").toLowerCase();
    }

    /**
     * Walk the Java structure, and translate into a ZAPICommand object.
     * 
     * @param zapi
     *            The object decorated with ZAPI annotations.
     * @return A ZAPICommand representation of the provided object.
     */
    protected static ZAPICommand buildCommand(Object zapi) {
        // ZAPI needs to be annotated ZAPI

        ApiData apiData = ApiData.getApiData(zapi);
        ZAPICommand command = new ZAPICommand(apiData.zapiName);

        Collection<FieldData> fields = apiData.inputFields.values();
        for (FieldData field : fields) {
            NaElement param = buildFieldElement(zapi, field);
            if (param != null) {
                command.addParameter(param);
            } else if (!field.isOptional()){
                throw new ZAPIException(logger.error(MsgKey.ZAPI_RUNNER_REQUIRED_INPUT_NOT_SET, field.getZapiFieldName(), apiData.zapiName));
            } 
        }

        return command;
    }

    /**
     * Create a NaElement representation of a field in an object corresponding
     * to a ZAPI XML structure.
     * 
     * @param container
     *            ZAPI-annotated object
     * @param field
     *            Field information corresponding to a field in the object
     * @return NaElement representation of the field
     */
    protected static NaElement buildFieldElement(Object container, FieldData field) {
        Object fieldValue = field.getFieldValue(container);
        
        if (fieldValue == null) {
            return null;
        }
        
        // first build the tag element, with the correct name
        NaElement element = new NaElement(field.getZapiFieldName());

        if (fieldValue instanceof Collection<?>) {
            Class<?> clazz = field.getObjectClass();

            if (clazz.isAnnotationPresent(Typedef.class)) {
                for (Object child : ((Collection<?>)fieldValue)) {
                    element.addChildElem(buildTypedefElement(child));
                }
            } else {
                // if not hold off on element... and add childs directly to
                // element
                String elementName = field.getZapiType().replaceAll("\\[\\]", "");
                for (Object child : ((Collection<?>)fieldValue)) {
                    NaElement childElement = new NaElement(elementName);
                    childElement.setContent(child.toString());
                    element.addChildElem(childElement);
                }
            }
        } else if (fieldValue.getClass().isAnnotationPresent(Typedef.class)) {
            NaElement child = buildTypedefElement(fieldValue);
            if (child.getName().equals(field.getZapiFieldName())) {
                element = child;
            } else {
                element.addChildElem(buildTypedefElement(fieldValue));
            }
        } else {
            // Some sort of simple type
            element.setContent(ZAPISimpleTypeConversionUtil.convertSimpleObjectToFieldContent(field, fieldValue));
        }

        return element;
    }

    protected static NaElement buildTypedefElement(Object typedef) {
        TypedefData typedefData = TypedefData.getTypedefData(typedef);

        NaElement element = new NaElement(typedefData.zapiTypedefName);

        for (FieldData field : typedefData.zapiElements.values()) {
            NaElement child = buildFieldElement(typedef, field);
            if (child != null) {
                element.addChildElem(child);
            } else if (!field.isOptional()) {
                throw new ZAPIException(logger.error(MsgKey.ZAPI_RUNNER_REQUIRED_INPUT_NOT_SET, field.getZapiFieldName(), typedefData.zapiTypedefName));
            }
        }
        
        return element;
    }

    /**
     * Parse the output of a ZAPI result. This begins the recursive parsing
     * process.
     * 
     * @param result
     *            The ZAPIResult object returned from executing the ZAPI
     * @param zapi
     *            The ZAPI object associated with the result
     */
    protected void parseOutput(ZAPIResult result, Object zapi) {
        parseOutput(result.getZapiResponse(), zapi);
    }

    /**
     * Parse the output of a ZAPI result. This begins the recursive parsing
     * process.
     * 
     * @param result
     *            The NaElement object returned from executing the ZAPI
     * @param zapi
     *            The ZAPI object associated with the result
     */
    protected void parseOutput(NaElement result, Object zapi) {
        Map<String, FieldData> outputs = ApiData.getApiData(zapi).outputFields;
        fillObject(zapi, outputs, result);
    }

    protected void fillObject(Object container, Map<String, FieldData> fieldMap, NaElement element) {
        @SuppressWarnings("unchecked") // NA gone bad
        List<NaElement> children = element.getChildren();

        for (NaElement child : children) {
            String outputName = child.getName();
            FieldData fieldData = fieldMap.get(outputName);

            // something with is- as defined in documentation does not
            // necessarily appear as is-, so look for non-is as well
            if (fieldData == null && outputName.startsWith("is-")) {
                outputName = outputName.replaceAll("^is-", "");
                fieldData = fieldMap.get(outputName);
            }

            if (fieldData == null) {
                logger.debug(MsgKey.ZAPI_RUNNER_OUTPUT_FIELD_NOT_FOUND, outputName, element.getName());
                continue;
            }
            logger.internalTrace("Mapping %s to %s (%s)", child.getName(), fieldData.getJavaFieldName(), fieldData.getType());
            Object fieldValue = null;

            if (fieldData.isCollection()) {
                logger.internalTrace("Field %s is Collection (%s)", outputName, fieldData.getObjectClass());
                fieldValue = createCollectionFromElement(fieldData, child);
            } else if (fieldData.getObjectClass().isAnnotationPresent(Typedef.class)) {
                TypedefData fieldTypedef = TypedefData.getTypedefData(fieldData.getObjectClass());
                logger.internalTrace("Field %s is typedef of %s", outputName, fieldTypedef.getTypedefClass());

                // Type-name matches ZAPI returned element
                if (outputName.equals(fieldTypedef.getZapiTypedefName())) {
                    logger.internalTrace("Field %s is singly packed", outputName);
                    fieldValue = createTypedefObject(fieldTypedef, child);
                } else {
                    // Look for typedef name
                    // XXX may need to register possible typedef names in
                    // TypedefData (??)
                    logger.internal("Field %s is doubly packed %s", outputName, fieldTypedef.getZapiTypedefName());
                    NaElement contents = child.getChildByName(fieldTypedef.getZapiTypedefName());
                    if (contents != null) {
                        fieldValue = createTypedefObject(fieldTypedef, contents);
                    }
                }
            } else {
                logger.internalTrace("Field %s is simple type", outputName, fieldData.getObjectClass());
                fieldValue = ZAPISimpleTypeConversionUtil.convertFieldContentToSimpleObject(fieldData, child.getContent());
            }
            fieldData.setFieldValue(container, fieldValue);
        }
    }

    /**
     * Create a Collection from a list of elements. The elemential typing comes
     * from the information in the FieldData passed in.
     * 
     * @param fieldData
     *            Information about the collection, including the type of
     *            objects that should go into the list and their XML name
     * @param element
     *            The parent XML element containing children constituting a
     *            collection of the appropriate type of objects
     * @return A collection containing the objects enclosed in element
     */
    @SuppressWarnings("unchecked") // NA gone bad
    protected Collection<?> createCollectionFromElement(FieldData fieldData, NaElement element) {
        Collection<Object> col = new ArrayList<Object>();
        TypedefData typedef = null;
        String innerFieldName = null;

        if (fieldData.getObjectClass().isAnnotationPresent(Typedef.class)) {
            // Collection of typedef objects -- need to build the objects
            // themselves
            typedef = TypedefData.getTypedefData(fieldData.getObjectClass());
            innerFieldName = typedef.getZapiTypedefName();
        } else {
            // Collection of simple objects
            innerFieldName = fieldData.getZapiType().replace("[]", "");
        }
        for (NaElement child : element.getChildren()) {
            if (!innerFieldName.equals(child.getName())) {
                logger.log(this.invalidListContentLogLevel, MsgKey.ZAPI_RUNNER_COLLECTION_ELEMENT_NOT_EXPECTED_TYPE, child.getName(), element.getName(), innerFieldName);
                continue;
            }

            Object obj = null;

            if (typedef != null) {
                obj = createTypedefObject(typedef, child);
            } else {
                obj = ZAPISimpleTypeConversionUtil.convertFieldContentToSimpleObject(fieldData, child.getContent());
            }
            col.add(obj);
        }

        return col;
    }

    /**
     * Create a typedef object inhabited with values stored in an
     * {@link NaElement} object, which corresponds to the childnodes. The
     * values will be converted to the appropriate format as needed.
     * 
     * @param typedefData
     *            Information about the structure of the typedef, including its
     *            ZAPI name and an annotated Java POJO for it
     * @param element
     *            The element containing child nodes that represent the
     *            typedef's contents
     * @return A typedef object (as a POJO) inhabited with values from the
     *         provided element
     */
    public Object createTypedefObject(TypedefData typedefData, NaElement element) {
        Object obj = null;
        Exception reflectException = null;
        // XXX verify this is the correct way to catch these issues
        try {
            obj = typedefData.typedefClass.newInstance();
        } catch (InstantiationException e) {
            reflectException = e;
        } catch (IllegalAccessException e) {
            reflectException = e;
        }

        // Throw up as ZAPI run-time exception
        if (reflectException != null) {
            throw new ZAPIException(logger.error(MsgKey.ZAPI_RUNNER_INSTANTIATE_REFLECTION_EXCEPTION, reflectException,
                    typedefData.typedefClass.getName(), typedefData.getZapiTypedefName()), reflectException);
        }

        fillObject(obj, typedefData.getZapiElements(), element);

        return obj;
    }

    /**
     * Determine if a given ZAPI is available on the ZAPI executor
     * 
     * @param zapi ZAPI request class to check for
     * @return True if the ZAPI is available
     */
    public synchronized boolean apiAvailable(Class<?> zapi) {
        ApiData api = ApiData.getApiData(zapi);

        if (validApis == null) {
            try {
                ZAPIResult result = executor.execute(new ZAPICommand("system-api-list"));
                validApis = new TreeSet<String>();
                NaElement apis = result.getZapiResponse().getChildByName("apis");
                for (Object obj : apis.getChildren()) {
                    NaElement element = (NaElement)obj;
                    if ("system-api-info".equals(element.getName())) {
                        validApis.add(element.getChildContent("name"));
                    }
                }
            } catch (NaAPIFailedException e) {
                if (e.getErrno() != EAPIERROR && e.getErrno() != EAPINOTFOUND) {
                    throw new ZAPIInvocationException(e, (ErrorCode)errorCodeMap.lookup(e.getErrno()));
                } else {
                    throw new UnsupportedOperationException(e);
                }
            }
        }

        return validApis.contains(api.zapiName);
    }

    private enum EmptyErrorCodeEnum implements ErrorCode {
        ;

        @Override
        public int getCode() {
            throw new UnsupportedOperationException();
        }

        public boolean isCode(int code) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getName() {
            throw new UnsupportedOperationException();
        }
    }
}
