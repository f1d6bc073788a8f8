/*
 * Forwards a raw API request to a cluster or vserver and returns its status, error details or
 * result XML. The target is resolved and a connection built inside a read-only transaction, so the
 * remote call runs outside it. The request is built as a DOM element named after the target API,
 * with the caller's arguments adopted beneath it. On success the results element is streamed into
 * a new fragment, and the response is closed in a finally block.
 */
package com.soltevo.dfm.apihandler.api;

import com.google.common.collect.ImmutableSet;
import com.soltevo.autozapi.client.RawXmlZapiResponse;
import com.soltevo.autozapi.client.ZapiResponse;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.Holder;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.xml.XmlUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.api.ApiProxyRequest;
import com.soltevo.dfm.api.api.ApiProxyResponse;
import com.soltevo.dfm.api.api.Request;
import com.soltevo.dfm.api.api.Response;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

class ApiProxyHandler implements APIHandler<ApiProxyRequest, ApiProxyResponse> {

    /**
     * Only these types pass validateType, so any other target is rejected before any lookup or
     * connection.
     */
    private static final ImmutableSet<ResourceType> SUPPORTED_TARGET_TYPES = ImmutableSet.of(
            ResourceType.CLUSTER, ResourceType.VSERVER);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Inject
    private TransactionTemplate transactionTemplate;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @PostConstruct
    void init() {
        // This is applied once after injection, so every execute call on this template runs
        // read-only.
        this.transactionTemplate.setReadOnly(true);
    }

    @Override
    public ApiProxyResponse handleRequest(final ApiProxyRequest request) {
        APIHandlerValidate.validateType(request.getTarget().getResourceType(), SUPPORTED_TARGET_TYPES);

        // The target name is captured inside the callback so it can still be used in error
        // messages after the transaction has ended.
        final Holder<String> targetNameHolder = Holder.create();
        final ZAPIConnection zapiConnection = this.transactionTemplate.execute(new TransactionCallback<ZAPIConnection>() {

            @Override
            public ZAPIConnection doInTransaction(final TransactionStatus status) {
                final NamedResource proxyTarget = (NamedResource) ApiProxyHandler.this.keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getTarget());
                targetNameHolder.value = proxyTarget.getName();
                return createZAPIConnection(request, proxyTarget);
            }
        });

        final Source targetXmlRequestSource = createTargetXmlRequest(request.getRequest());
        ZapiResponse zapiResponse = null;
        try {
            zapiResponse = zapiConnection.invoke(targetXmlRequestSource);

            // The status is copied in its wire form before the switch. Only FAILED and PASSED are
            // handled, and any other status raises IllegalStateException.
            final ApiProxyResponse apiResponse = new ApiProxyResponse()
                    .withResponse(new Response().withStatus(zapiResponse.getStatus().getZapiValue()));

            switch (zapiResponse.getStatus()) {
                case FAILED: {
                    apiResponse.getResponse()
                            .withErrno(zapiResponse.getErrorCode().longValue())
                            .withReason(zapiResponse.getErrorReason());
                    break;
                }
                case PASSED: {
                    try {
                        // A PASSED response is cast to the raw XML type so its results can be
                        // streamed. A parse failure becomes an APIException naming the API, the
                        // target and the parser's message.
                        final DocumentFragment resultsFragment = packageTargetResults(((RawXmlZapiResponse) zapiResponse).getResults());
                        apiResponse.getResponse().setResults(resultsFragment);
                    } catch (final XMLStreamException e) {
                        throw new APIException(MsgKey.API_PROXY_XML_ERROR.localize(
                                request.getRequest().getName(),
                                targetNameHolder.value,
                                e.getLocalizedMessage()),
                                e);
                    }
                    break;
                }
                default: {
                    throw new IllegalStateException();
                }
            }
            return apiResponse;
        } finally {
            // Runs whether the invoke or the processing returned or threw, so the response is
            // released on every path out of the try.
            ZapiResponse.closeQuietly(zapiResponse);
        }
    }

    private ZAPIConnection createZAPIConnection(final ApiProxyRequest request, final NamedResource proxyTarget) {
        ZAPIConnection zapiConnection = null;
        // A vserver is reached through its owning cluster's connection, scoped by the vserver
        // name. Any other target is cast to Cluster.
        if (proxyTarget instanceof Vserver) {
            final Vserver vserver = (Vserver) proxyTarget;
            zapiConnection = this.ontapConnectionProviderFactory.getOntapConnectionProvider(vserver.getCluster()).getZAPIConnection()
                    .withVserverName(vserver.getName());
        } else {
            zapiConnection = this.ontapConnectionProviderFactory.getOntapConnectionProvider((Cluster) proxyTarget).getZAPIConnection();
        }

        if (request.getTimeout() != null) {
            // One value sets both the connect and the read timeout; 30 yields 30 for each. With no
            // timeout, the connection keeps its defaults.
            final int timeout = request.getTimeout().intValue();
            zapiConnection = zapiConnection.withConnectTimeout(timeout).withReadTimeout(timeout);
        }
        return zapiConnection;
    }

    private Source createTargetXmlRequest(final Request targetRequest) {
        final Document document = JaxpContext.dom().documentBuilder().newDocument();
        final String targetApi = targetRequest.getName();
        final Element apiElement = document.createElement(targetApi);

        if (targetRequest.getArgs() != null) {
            final DocumentFragment argsXmlFragment = targetRequest.getArgs();
            // The argument fragment comes from another document, so it must be adopted into this
            // one; otherwise appendChild fails with a wrong-document error.
            document.adoptNode(argsXmlFragment);
            apiElement.appendChild(argsXmlFragment);
        }
        return new DOMSource(apiElement);
    }

    private DocumentFragment packageTargetResults(final XMLEventReader zapiResults) throws XMLStreamException {
        final DocumentFragment resultsFragment = JaxpContext.dom().documentBuilder().newDocument().createDocumentFragment();
        resultsFragment.setUserData(
                "xml-fragment-default-namespace",
                "http://www.soltevo.com/filer/admin",
                null);
        // The first event must be the results start element. The cast fails on any other event
        // type, and the assertion fails on any other name.
        final StartElement resultsStartElement = (StartElement) zapiResults.nextEvent();
        Assert.isTrue("results".equals(resultsStartElement.getName().getLocalPart()),
                "The expected value is results.");

        // Copying stops at the end element that matches this start, so only the content inside
        // results lands in the fragment.
        XmlUtils.copy(zapiResults, resultsFragment,
                XmlUtils.Stax.Predicates.matchingEndElement(resultsStartElement));
        return resultsFragment;
    }
}
