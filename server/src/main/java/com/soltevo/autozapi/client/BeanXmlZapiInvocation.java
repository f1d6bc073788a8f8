/*
 * Sends a typed request bean as XML and reads the XML reply into a newly created response bean.
 * The constructor builds a reader and a writer from one marshaller factory over the encoding
 * context's metadata. writeBody marshals the request into the supplied event consumer.
 * createPassedResponse instantiates the response class found in the request's generic interface
 * and unmarshals the result events into it. Both directions pass the same determineScope() value,
 * and failures keep their error code and reason unchanged.
 */
package com.soltevo.autozapi.client;

import com.google.common.collect.ImmutableSet;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.marshal.ApiMarshallerFactory;
import com.soltevo.autozapi.marshal.ApiReader;
import com.soltevo.autozapi.marshal.ApiWriter;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.util.XMLEventConsumer;

public class BeanXmlZapiInvocation<S extends APIRequest<T>, T extends APIResponse<S>> extends XmlZapiInvocation<BeanZapiResponse<S, T>> {
    /**
     * Raw types that count as request interfaces when the response type is looked up; a request
     * class that implements none of them gets no response class.
     */
    private static final Set<Class<?>> REQUEST_INTERFACES = ImmutableSet.of(APIRequest.class, GetIterAPIRequest.class,
        IterAPIRequest.class, IterStartAPIRequest.class, IterNextAPIRequest.class, IterEndAPIRequest.class);

    private final ApiReader apiReader;
    private final ApiWriter apiWriter;
    private final S request;

    @edu.umd.cs.findbugs.annotations.SuppressWarnings(value="BC", justification="the cast is guarded")
    public BeanXmlZapiInvocation(ZapiTarget target, ZapiInvocationSettings settings, EncodingContext encodingContext, S request) {
        super(target, settings);
        ApiMarshallerFactory apiMarshallerFactory = new ApiMarshallerFactory(encodingContext.getMarshallerMetaData());
        this.apiReader = apiMarshallerFactory.createZAPIReader();
        this.apiWriter = apiMarshallerFactory.createZAPIWriter();
        this.request = request;
    }

    @Override
    public String getApiName() {
        // Null when the request's class has no @Api annotation.
        Api apiAnnotation = request.getClass().getAnnotation(Api.class);

        return apiAnnotation == null ? null : apiAnnotation.value();
    }

    @Override
    protected void writeBody(XMLEventConsumer xmlEventConsumer) throws XMLStreamException {
        apiWriter.writeRequest(xmlEventConsumer, JaxpContext.stax().xmlEventFactory(), request, determineScope());
    }

    @Override
    protected BeanZapiResponse<S, T> createPassedResponse(XMLEventReader results) {
        try {
            // The bean is created empty first so readResponse can fill it in place.
            T zapiResponseObject = createEmptyResponse(request);
            // Discards the leading event, the counterpart of the end-document skip below, so
            // readResponse starts at the response content.
            results.nextEvent();
            apiReader.readResponse(results, zapiResponseObject, determineScope());
            results.nextEvent(); //skip ending doc
            return BeanZapiResponse.newPassedResponse(this, zapiResponseObject);
        } catch (XMLStreamException e) {
            // XML errors are reported as ApiProtocolException carrying the API name, the target
            // host and the parser message.
            throw new ApiProtocolException(MsgKey.CLIENT_XML_PROCESSING_ERROR.localize(getApiName(), target.getHost(), e.getMessage()), e);
        }
    }

    @Override
    protected BeanZapiResponse<S, T> createFailedResponse(int errorCode, String errorReason) {
        return BeanZapiResponse.newFailedResponse(this, errorCode, errorReason);
    }

    /**
     * Looks only at the interfaces declared directly on the request's class and takes the first
     * type argument of the first one whose raw type is in REQUEST_INTERFACES. For example, a class
     * implementing APIRequest<FooResponse> yields new FooResponse(). The response class needs an
     * accessible no-argument constructor; failures are rethrown as RuntimeException.
     */
    private T createEmptyResponse(S zapiRequest) {
        @SuppressWarnings("unchecked")
        Class<S> requestClass = (Class<S>) zapiRequest.getClass();
        for (Type interfaceType : requestClass.getGenericInterfaces()) {
            if (interfaceType instanceof ParameterizedType) {
                ParameterizedType parameterizedInterfaceType = (ParameterizedType) interfaceType;
                if (REQUEST_INTERFACES.contains(parameterizedInterfaceType.getRawType())) {
                    @SuppressWarnings("unchecked")
                    Class<T> responseClass = (Class<T>) parameterizedInterfaceType.getActualTypeArguments()[0];
                    try {
                        return responseClass.newInstance();
                    } catch (InstantiationException e) {
                        throw new RuntimeException(e);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // Reached when no directly declared interface matches, for example when the request class
        // inherits APIRequest from a superclass.
        throw new IllegalArgumentException("No APIResponse type found for APIRequest type: " + zapiRequest.getClass());
    }


}
