package com.soltevo.nwf.client.rpc;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gwt.http.client.Request;
import com.google.gwt.http.client.RequestBuilder;
import com.google.gwt.http.client.RequestCallback;
import com.google.gwt.http.client.Response;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.rpc.RpcRequestBuilder;
import com.google.gwt.user.client.rpc.impl.RemoteServiceProxy;
import com.google.gwt.user.client.rpc.impl.RequestCallbackAdapter.ResponseReader;
import com.google.gwt.user.client.rpc.impl.RpcStatsContext;
import com.google.gwt.user.client.rpc.impl.Serializer;
import com.soltevo.nwf.client.authentication.AuthenticationRequiredEvent;
import com.soltevo.nwf.client.eventbus.AppEventBus;

/**
 * Base of the generated GWT RPC service proxies. Each request carries the headers set through
 * {@link #setHeader(String, String)} and, when {@link #sessionCookieName} is set, the value of that cookie
 * in the header {@code <sessionCookieName>-Token} (the server's protection against cross-site requests).
 * Before the answer reaches the callback, the busy state of an {@link NwfAsyncCallback} is cleared (a cancelled one
 * gets no answer) and
 * {@link #processResponse(Request, Response)} may stop the answer (by default a 401 fires an
 * {@link AuthenticationRequiredEvent}).
 */
public class NwfRemoteServiceProxy extends RemoteServiceProxy implements HeaderSettable {

    /** The cookie whose value is sent back in a header, or null for none. */
    protected String sessionCookieName;

    /** The HTTP status meaning "not logged in". */
    protected int unauthorizedStatusCode = Response.SC_UNAUTHORIZED;

    private final Map<String, String> headers = new LinkedHashMap<String, String>();

    protected NwfRemoteServiceProxy(String moduleBaseURL, String remoteServiceRelativePath,
            String serializationPolicyName, Serializer serializer) {
        super(moduleBaseURL, remoteServiceRelativePath, serializationPolicyName, serializer);
        // each call's request is finished by the proxy's RpcRequestBuilder (doInvoke does not go through
        // doPrepareRequestBuilder): it adds the headers there
        setRpcRequestBuilder(new RpcRequestBuilder() {
            @Override
            protected void doFinish(RequestBuilder builder) {
                super.doFinish(builder);
                addHeaders(builder);
            }
        });
    }

    @Override
    public void setHeader(String name, String value) {
        if (value == null) {
            headers.remove(name);
        } else {
            headers.put(name, value);
        }
    }

    private void addHeaders(RequestBuilder builder) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.setHeader(header.getKey(), header.getValue());
        }
        if (sessionCookieName != null) {
            String token = Cookies.getCookie(sessionCookieName);
            if (token != null) {
                builder.setHeader(sessionCookieName + "-Token", token);
            }
        }
    }

    @Override
    protected <T> RequestCallback doCreateRequestCallback(ResponseReader responseReader, String methodName,
            RpcStatsContext statsContext, final AsyncCallback<T> callback) {
        final RequestCallback delegate = super.doCreateRequestCallback(responseReader, methodName, statsContext,
                callback);
        return new RequestCallback() {
            @Override
            public void onResponseReceived(Request request, Response response) {
                clearBusy(callback);
                if (!isCancelled(callback) && processResponse(request, response)) {
                    delegate.onResponseReceived(request, response);
                }
            }

            @Override
            public void onError(Request request, Throwable exception) {
                clearBusy(callback);
                if (!isCancelled(callback)) {
                    delegate.onError(request, exception);
                }
            }
        };
    }

    /**
     * Looks at an answer before it is read. Returns false to stop it there (the callback is then not called).
     *
     * @param request the request
     * @param response its answer
     * @return true to go on reading the answer
     */
    protected boolean processResponse(Request request, Response response) {
        if (response.getStatusCode() == unauthorizedStatusCode) {
            AppEventBus.get().fireEvent(new AuthenticationRequiredEvent());
            return false;
        }
        return true;
    }

    private static boolean isCancelled(AsyncCallback<?> callback) {
        return callback instanceof NwfAsyncCallback && ((NwfAsyncCallback<?>) callback).isCancelled();
    }

    private static void clearBusy(AsyncCallback<?> callback) {
        if (callback instanceof NwfAsyncCallback) {
            ((NwfAsyncCallback<?>) callback).setBusy(false);
        }
    }
}
