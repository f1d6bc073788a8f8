package com.soltevo.dfm.webui.server.mfa;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * HTTP requests of the multi-factor authentication setup to the identity provider.
 */
final class MFAHttpRequestFacade {

    private MFAHttpRequestFacade() {
    }

    /**
     * Request factory for fetching the identity provider's metadata: a redirect answer is returned to
     * the caller instead of being followed, so the caller can check the new location before it
     * fetches from there.
     */
    static class CustomHttpClientRequestFactory extends SimpleClientHttpRequestFactory {

        @Override
        protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
            super.prepareConnection(connection, httpMethod);
            connection.setInstanceFollowRedirects(false);
        }
    }
}
