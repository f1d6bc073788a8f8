package com.soltevo.transition.session.dal;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.session.dal.json.JsonTransitionSessionImpl;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Every session implementation in this code is JSON-backed; the other SessionImplType values are
 * refused.
 */
public final class SessionImplementationFactory {

    // @formatter:off
        public enum SessionImplType {
            JSON,
            DATABASE,
            XML
        }

        // @formatter:on

        private static SessionImplType configuredDalType = SessionImplType.JSON;

        private SessionImplementationFactory() {
        }

        /**
         * Create {@link ITransitionSession} implementing class with type SessionImplType.
         * Only JSON is supported.
         *
         * @param sessionType implementation type
         * @param sessionName session name
         * @return session implementation
         * @throws TransitionSessionException if the type is not JSON
         */
        public static ITransitionSession createTransitionSessionImpl(SessionImplType sessionType,
            String sessionName) throws TransitionSessionException {
            // DATABASE, XML and null all throw here; only JSON gets through.
            if (SessionImplType.JSON != sessionType) {
                throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR.getCode(),
                    "Only JSON project implementation is supported!");
            }
            return createJsonTransitionSessionImpl(sessionName);
        }

        /**
         * @return SessionImplType
         */
        public static SessionImplType getConfiguredDalType() {
            return configuredDalType;
        }

        /**
         * Creates the JSON session implementation
         *
         * @param sessionName session name
         * @return JSON session implementation
         */
        public static JsonTransitionSessionImpl createJsonTransitionSessionImpl(
            final String sessionName) {
            // Builds a new object on every call with no caching, so two callers using one name
            // hold separate instances.
            return new JsonTransitionSessionImpl(sessionName);
        }

}
