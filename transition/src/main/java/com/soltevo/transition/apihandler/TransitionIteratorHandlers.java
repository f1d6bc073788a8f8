package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.autozapi.server.iter.IterEndAPIHandler;
import com.soltevo.autozapi.server.iter.IterNextAPIHandler;
import com.soltevo.autozapi.server.iter.IteratorAPIHandlerSupport;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.transition.api.ErrorEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.AutowiredAnnotationBeanPostProcessor;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.core.type.filter.AssignableTypeFilter;

/**
 * The iterator calls of the tool's API: one iterator store, shared by the iter-start handlers and
 * by an iter-next and an iter-end handler for every *-iter-next and *-iter-end request of the
 * tool's API. The store is injected into the handlers' @Inject fields, as the server's Spring
 * context does for its own handlers.
 */
public final class TransitionIteratorHandlers {

    private static final String TRANSITION_API_PACKAGE = "com.soltevo.transition.api";

    private TransitionIteratorHandlers() {
    }

    /**
     * The given handlers and the iter-next and iter-end handlers, all wired to one iterator store.
     */
    public static List<APIHandler<?, ?>> withIterators(final Collection<? extends APIHandler<?, ?>> handlers) {
        final IteratorAPIHandlerSupport iteratorSupport = new IteratorAPIHandlerSupport();
        iteratorSupport.setInvalidTagErrorCode(ErrorEnum.E_INVALID_TAG);

        final IterNextAPIHandler<?, ?, ?> iterNextHandler = new IterNextAPIHandler<>();
        iterNextHandler.setHandledAPIRequestTypes(requestTypes(IterNextAPIRequest.class));
        final IterEndAPIHandler<?, ?> iterEndHandler = new IterEndAPIHandler<>();
        iterEndHandler.setHandledAPIRequestTypes(requestTypes(IterEndAPIRequest.class));

        final List<APIHandler<?, ?>> all = new ArrayList<APIHandler<?, ?>>(handlers);
        all.add(iterNextHandler);
        all.add(iterEndHandler);

        final DefaultListableBeanFactory beans = new DefaultListableBeanFactory();
        final AutowiredAnnotationBeanPostProcessor injector = new AutowiredAnnotationBeanPostProcessor();
        injector.setBeanFactory(beans);
        beans.addBeanPostProcessor(injector);
        beans.registerSingleton("iteratorApiHandlerSupport", iteratorSupport);
        for (APIHandler<?, ?> handler : all) {
            beans.autowireBean(handler);
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    private static Collection<Class<? extends APIRequest<?>>> requestTypes(final Class<?> iteratorRequestType) {
        final List<Class<? extends APIRequest<?>>> types = new ArrayList<Class<? extends APIRequest<?>>>();
        for (Class<?> type : new ClassFinder().findConcreteClasses(TRANSITION_API_PACKAGE,
                new AssignableTypeFilter(iteratorRequestType))) {
            types.add((Class<? extends APIRequest<?>>) type);
        }
        return types;
    }
}
