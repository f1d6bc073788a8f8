package com.soltevo.dfm.apihandler.util;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.iter.IterEndAPIHandler;
import com.soltevo.autozapi.server.iter.IterNextAPIHandler;
import com.soltevo.autozapi.server.iter.IteratorAPIHandlerSupport;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.reflect.ClassFinder;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.Collections;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.core.type.filter.TypeFilter;

/**
 * Wires the iterator support and the IterNext and IterEnd handlers as Spring beans, with each
 * handler registered for every concrete request type found under the scanned API package.
 */
@Configuration
class IteratorSupportConfiguration
{
    /**
     * Only classes under this package are scanned, so a request type placed elsewhere is not
     * registered with either handler.
     */
    private static final String ON_TAP_API_SCAN_PACKAGE = "com.soltevo.dfm.api";

    @Inject
    private ClassFinder classFinder;

    @Bean
    IteratorAPIHandlerSupport iteratorApiHandlerSupport()
    {
        IteratorAPIHandlerSupport iteratorAPIHandlerSupport = new IteratorAPIHandlerSupport();
        // Sets the error code reported when an iterator request carries a tag the support does not
        // recognise.
        iteratorAPIHandlerSupport.setInvalidTagErrorCode(ErrorEnum.EINVALIDTAG);

        return iteratorAPIHandlerSupport;
    }

    @Bean
    IterNextAPIHandler<?, ?, ?> iterNextApiHandler()
    {
        IterNextAPIHandler<?, ?, ?> iterNextHandler = new IterNextAPIHandler<>();
        // Search for all the implementors of the IterNextAPIRequest interface and
        // set them as the handled request types on this IterNext handler
        Collection<Class<?>> iterNextAPIRequestClassCollection =
                classFinder.findConcreteClasses(
                        ON_TAP_API_SCAN_PACKAGE,
                        Collections.<TypeFilter>singleton(new AssignableTypeFilter(IterNextAPIRequest.class)),
                        Collections.<TypeFilter>emptySet());
        // A scanned class that is not an APIRequest makes the transform throw
        // IllegalArgumentException, so bean creation fails at startup instead of at request time.
        iterNextHandler.setHandledAPIRequestTypes(
                CollectionUtils.transformIntoList(
                        iterNextAPIRequestClassCollection, TRANSFORM_FUNCTION));
        return iterNextHandler;
    }

    @Bean
    IterEndAPIHandler<?, ?> iterEndApiHandler()
    {
        IterEndAPIHandler<?, ?> iterEndHandler = new IterEndAPIHandler<>();

        // Search for all the implementors of the IterEndAPIRequest interface and
        // set them as the handled request types on this IterEnd handler
        Collection<Class<?>> iterEndAPIRequestClassCollection =
                classFinder.findConcreteClasses(
                        ON_TAP_API_SCAN_PACKAGE,
                        Collections.<TypeFilter>singleton(new AssignableTypeFilter(IterEndAPIRequest.class)),
                        Collections.<TypeFilter>emptySet());
        // Uses the same scan and transform as IterNext, so IterEnd request types face the same
        // APIRequest check at startup.
        iterEndHandler.setHandledAPIRequestTypes(
                CollectionUtils.transformIntoList(
                        iterEndAPIRequestClassCollection, TRANSFORM_FUNCTION));
        return iterEndHandler;
    }

    /**
     * Transform an implementation of the IterNextAPIRequest interface into an appropriately
     * cast request type, which is what gets passed on to the setHandledAPIRequestTypes method.
     * The objects returned here are basically tags that are used for registering the
     * IterNext / IterEnd handlers to handle requests of specific types.
     */
    private static final Function<Class<?>, Class<? extends APIRequest<?>>> TRANSFORM_FUNCTION =
            new Function<Class<?>, Class<? extends APIRequest<?>>>() {
                @Override
                @SuppressWarnings(value = "unchecked")
                public Class<? extends APIRequest<?>> apply(final Class<?> handledAPIRequestType)
                {
                    // The cast below is unchecked, so this check is the only guard that keeps a
                    // non-APIRequest class out of the handled types.
                    if (APIRequest.class.isAssignableFrom(handledAPIRequestType)) {
                        return (Class<? extends APIRequest<?>>) handledAPIRequestType;
                    } else {
                        throw new IllegalArgumentException(
                                String.format("Type %s cannot be transformed and assigned to type %s",
                                        handledAPIRequestType.getName(), APIRequest.class.getName()));
                    }
                }
            };

}
