/*
 * Forwards an incoming servlet request to a data source's HTTP(S) API and streams the answer back
 * to the caller. forwardRequest first calls createGatewayHttpsConnection, which takes the path
 * matched by the handler, checks it, picks mutual TLS or Basic authentication, copies the inbound
 * headers and body, and sends the request. It then derives the gateway base path from the request
 * URI and copies the status and headers, rewriting URL-bearing header values. Finally it copies
 * the body: gzip is decompressed, and JSON bodies have their "href" values rewritten to gateway
 * URLs, while any other body is copied byte for byte.
 */
package com.soltevo.gateway.api.service.impl;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.soltevo.dfm.collector.AcquisitionDatasourceManager;
import com.soltevo.dfm.common.datasource.DataSourceInfo;
import com.soltevo.dfm.common.encryption.EncryptionManager;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.InputValidator;
import com.soltevo.dfm.common.util.MutualAuthenticationUtil;
import com.soltevo.gateway.api.MsgKey;
import com.soltevo.gateway.api.service.GatewayConnectionService;
import com.soltevo.gateway.api.util.GatewayConsts;
import com.soltevo.gateway.api.util.GatewayPerformanceAuditLogger;
import com.soltevo.gateway.api.util.HeadersUtil;
import com.soltevo.gateway.api.util.URLHeaders;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpNotFoundException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.servlet.HandlerMapping;

@Service
public class GatewayConnectionServiceImpl implements GatewayConnectionService {

    private static final SystemLogger logger = SystemLogger.getLogger(GatewayConnectionServiceImpl.class);

	/**
	 * Used as the HttpClient connect timeout; READ_TIMEOUT_IN_MS is the per-request timeout, so
	 * HttpClient.send fails if no response arrives within 60 seconds.
	 */
	private static final int CONNECTION_TIMEOUT_IN_MS = 15 * 1000; // 15 Seconds

	private static final int READ_TIMEOUT_IN_MS = 60 * 1000; // 60 Seconds

	private static final String TLS_PROTOCOL_VERSION = "TLSv1.3";

	private static final String ENABLED = "enabled";

    @Inject
    private EncryptionManager encryptionManager;

    @Inject
    private GatewayPerformanceAuditLogger performanceLogger;

	@Inject
	private AcquisitionDatasourceManager acquisitionDatasourceManager;


    /**
     * Expects a JSON object at the top level: the first nextToken consumes its START_OBJECT, and
     * each top-level field is then handled by the kind of its value.
     */
    @Override
    public void transformJsonHATEOASLinks(final HttpServletRequest request, final InputStream is, final OutputStream os, final String gatewayBasePath) throws IOException {

        final ObjectMapper mapper = new ObjectMapper();

        final JsonFactory factory = mapper.getFactory();

        JsonParser jsonParser = factory.createParser(is);

        JsonToken current = null;
        // An empty stream or a read error leaves current null, so nothing is written to os and no
        // performance statistics are logged.
        try {
            current = jsonParser.nextToken();
        } catch (IOException e) {
            logger.error("Error while parsing nextToken {}", e.getMessage());
        }

        if (current == null) {
            logger.info("JSON response from the external service is null");
            jsonParser.close();
            return;
        }

        // Holds the text of the last scalar field whose name is in
        // EXTERNAL_PERFORMANCE_PARAMETERS; if there is none it stays empty and is still passed to
        // the performance logger.
        String traceFieldValue = "";

        try (JsonGenerator generator = factory.createGenerator(os, JsonEncoding.UTF8)) {
            generator.writeStartObject();

            // The loop stops at the top-level END_OBJECT, because the nested arrays and objects
            // are fully consumed inside the branches below.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                current = jsonParser.nextToken();


                // Every array element is read as a tree and has every "href" at any depth
                // rewritten; the elements are buffered and written back as one array field.
                if (current == JsonToken.START_ARRAY) {
                    List<JsonNode> nodeLs = new ArrayList<>();

                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        JsonNode node = jsonParser.readValueAsTree();
                        change(node, "href", gatewayBasePath);
                        nodeLs.add(node);
                    }
                    generator.writeObjectField(fieldName, nodeLs);

                } else if (current == JsonToken.START_OBJECT) {
                    jsonParser.nextToken();
                    JsonNode node = jsonParser.readValueAsTree();
                    change(node, "href", gatewayBasePath);
                    generator.writeObjectField(fieldName, node);

                } else {
                    // Scalar values are copied unchanged via copyCurrentEvent, keeping their JSON
                    // type.
                    if (GatewayConsts.EXTERNAL_PERFORMANCE_PARAMETERS.contains(fieldName)) {
                        traceFieldValue = jsonParser.getText();
                    }

                    generator.writeFieldName(fieldName);
                    generator.copyCurrentEvent(jsonParser);
                }
            }

            generator.writeEndObject();

            jsonParser.close();

        } finally {
            jsonParser.close();
        }
        // Runs only after the generator is closed, so the logged statistics cover a fully written
        // body.
        performanceLogger.logPerformanceStatistics(request, traceFieldValue);
    }

    @Override
    public void writeInputStreamToOutputStream(final InputStream is, final OutputStream os) throws IOException {

        // Copies in 16 KB chunks until read returns -1 or 0, or until InputValidator rejects the
        // buffer; bytes already written stay written.
        byte[] buffer = new byte[16 * 1024];
        int read = 0;
        while ((read = is.read(buffer)) > 0 && InputValidator.isValid(buffer, InputValidator.InputType.BUFFER)) {
            os.write(buffer, 0, read);
        }
    }


    @Override
    public void forwardRequest(final HttpServletRequest request, final HttpServletResponse response, final DataSourceInfo dsDetails) throws IOException {
		InputStream is = null;
		HttpResponse<InputStream> upStream = null;
		try {
			upStream = createGatewayHttpsConnection(request, dsDetails);

            // The status is set before any header or body, so it is still in place when the body
            // commits the response.
            response.setStatus(upStream.statusCode());

			is = upStream.body();
            // The URI starts with "/", so pathParams[0] is empty; "/a/b/v1/x" gives the base path
            // "/a/b/v1/", and "/a/b/v2/c/x" gives "/a/b/v2/c/". Fewer segments than that raises
            // ArrayIndexOutOfBoundsException.
            String[] pathParams = request.getRequestURI().split("/");

            StringBuilder gatewayBasePathSb = new StringBuilder(16);

            gatewayBasePathSb.append(pathParams[0])
                    .append('/')
                    .append(pathParams[1])
                    .append('/')
                    .append(pathParams[2])
                    .append('/')
                    .append(pathParams[3])
                    .append('/');
            if(pathParams[3].equals("v2"))
                    gatewayBasePathSb.append(pathParams[4])
                    .append('/');

            String gatewayBasepath = gatewayBasePathSb.toString();

            // Headers are copied before the body is written, because writing to the output stream
            // can commit the response.
            setResponseHeaders(upStream, response, gatewayBasepath);

			// The body is decompressed here, and Content-Encoding is reset so the client does not
			// try to decompress it again; setResponseHeaders leaves out Content-Length for the
			// same reason.
			if ("gzip".equalsIgnoreCase( upStream.headers().firstValue("Content-Encoding").orElse("") )) {
				is = new GZIPInputStream(is);
				response.setHeader("Content-Encoding", "identity");
			}

			// The test is a substring match, so types such as "application/hal+json" also take the
			// rewriting path.
			if( upStream.headers().firstValue("Content-Type").orElse("").toLowerCase().contains("json")){
                transformJsonHATEOASLinks(request, is, response.getOutputStream(), gatewayBasepath);
            } else{
                writeInputStreamToOutputStream(is, response.getOutputStream());
            }

		} finally {
			// The upstream body is closed even when the copy or the JSON rewriting throws.
			if (is != null) {
				is.close();
			}

		}

    }

	/**
	 * Recurses through every object and array: Iterating a JsonNode yields an object's values or
	 * an array's elements, and scalars have no children. The cast is valid because has() is true
	 * only for object nodes.
	 */
	private void change(JsonNode parent, String fieldName, String gatewayBasePath) {
        if (parent.has(fieldName)) {
            ((ObjectNode) parent).put(fieldName, transformDatasourceURLToGatewayURL(gatewayBasePath, parent.get(fieldName).toString()));
        }
        for (JsonNode child : parent) {
            change(child, fieldName, gatewayBasePath);
        }
    }

    /**
     * Replaces the first API prefix of the data source URL with the gateway base path.
     */
    private String transformDatasourceURLToGatewayURL(String gatewayBasePath, String backendServiceURL) {
        // Example: with the base path "/a/b/v1/" and the value "\"/api/items?q=5%\"", the result
        // is "/a/b/v1/items?q=5%25". replaceFirst treats "/api/" as a regex, but it holds no
        // special characters.
        return gatewayBasePath + backendServiceURL.replaceFirst("/api/", "").replace("\"","").replace("%","%25");
    }

    /**
     * Copies every upstream header with a non-null name and at least one value, except names
     * containing "Content-Length" in any case. Only names exactly equal to a URLHeaders constant
     * name have their values rewritten to gateway URLs.
     */
    private void setResponseHeaders(final HttpResponse<InputStream> upStream, final HttpServletResponse response, final String gatewayBasePath) throws IOException {

        for (Map.Entry<String, List<String>> headerMap : upStream.headers().map().entrySet()) {
            if (headerMap.getKey() != null && CollectionUtils.isNotEmpty(headerMap.getValue()) && !StringUtils.containsIgnoreCase(headerMap.getKey(), "Content-Length")) {
                boolean firstValue = true;
                for (String value : headerMap.getValue()) {
                    if (EnumUtils.isValidEnum(URLHeaders.class, headerMap.getKey())) {
                        value = transformDatasourceURLToGatewayURL(gatewayBasePath, value);
                    }

                    // The first value replaces any value the response already has under that name;
                    // later values are appended, so multi-valued headers keep every value.
                    if (firstValue && StringUtils.isNotBlank(response.getHeader(headerMap.getKey()))) {
                        response.setHeader(headerMap.getKey(), value);
                    } else {
                        response.addHeader(headerMap.getKey(), value);
                    }
                    firstValue = false;
                }
            }
        }
    }


    private HttpResponse<InputStream> createGatewayHttpsConnection(final HttpServletRequest request, final DataSourceInfo dsDetails) throws IOException {

		HttpResponse<InputStream> upstream = null;

		// This path has already been URL-decoded, so the ".." check below also catches encoded
		// forms.
		String apiServicePath = extractApiServicePath(request);

		if (StringUtils.isEmpty(apiServicePath)) {
			logger.error(MsgKey.API_GATEWAY_PATH_EMPTY_VALUE.localize(), "path");
			throw new HttpBadRequestException(MsgKey.API_GATEWAY_PATH_EMPTY_VALUE.localize(), "path");
		}

		StringBuilder apiServiceUrlSb = new StringBuilder("/api/");

		// --- Separate path and query from apiServicePath ---
		String rawQuery = null;

		// The query is split off so that only path segments are checked and the query reaches the
		// URI separately; "items/5?x=1" gives the path "items/5" and the query "x=1".
		int qIndex = apiServicePath.indexOf('?');
		if (qIndex >= 0) {
			rawQuery = apiServicePath.substring(qIndex + 1);
			apiServicePath = apiServicePath.substring(0, qIndex);
		}

		// Any segment equal to ".." rejects the whole request before any connection is made.
		for (String segment : apiServicePath.split("/")) {
			if ("..".equals(segment)) {
				throw new HttpBadRequestException(MsgKey.API_GATEWAY_INVALID_RESOURCE.toString(), "path");
			}
		}

		apiServiceUrlSb.append(apiServicePath);

        final String ip = dsDetails.getIp();
        final int port = dsDetails.getPort();
        final String  protocol = dsDetails.getProtocol();
        // An empty ip or a port of 0 means no usable data source endpoint, so the request ends
        // with HttpNotFoundException.
        if (!StringUtils.isEmpty(ip) && port != 0) {

			String mtlsStatus = acquisitionDatasourceManager.getMutualTLSStatus(
					dsDetails.getId());

			URI uri;
			try {
				// The multi-argument URI constructor quotes characters that are illegal in a path
				// or query, so the decoded path is encoded again; a space becomes "%20".
				uri = new URI(
						protocol,
						null,
						ip,
						port,
						apiServiceUrlSb.toString(), // path
						rawQuery,      // query
						null           // fragment
				);

			} catch (URISyntaxException e) {
				throw new IllegalArgumentException("Invalid URI components", e);
			}

			logger.debug("Final URI -> path: " + uri.getRawPath() + " | query: " + uri.getRawQuery() + " | full: " + uri );

			HttpClient client;
			// With mutual TLS, the client certificate chosen for the data source's IP
			// authenticates the request, so no Authorization header is added below.
			if ("enabled".equalsIgnoreCase(mtlsStatus)) {
				SSLContext sslContext = initAndGetMtlsSSLContext(dsDetails.getIp());
				client = HttpClient.newBuilder()
						.sslContext(sslContext)
						.connectTimeout(Duration.ofMillis(CONNECTION_TIMEOUT_IN_MS))
						.build();
			} else {
				SSLParameters noHostnameVerification = new SSLParameters();
				noHostnameVerification.setEndpointIdentificationAlgorithm(null);
				client = HttpClient.newBuilder()
						.sslContext(initSSLContext())
						.sslParameters(noHostnameVerification)
						.connectTimeout(Duration.ofMillis(CONNECTION_TIMEOUT_IN_MS))
						.build();
			}

			var requestBuilder = HttpRequest.newBuilder()
					.uri(uri)
					.timeout(Duration.ofMillis(READ_TIMEOUT_IN_MS));

			if (!"enabled".equalsIgnoreCase(mtlsStatus)) {
				// Builds the Basic credentials as name + ":" + decrypted password, encoded as
				// UTF-8 and then Base64.
				String encoded = Base64.getEncoder()
						.encodeToString((dsDetails.getName() + ":"
								+ encryptionManager.decrypt(String
								.copyValueOf(dsDetails.getPassword())))
								.getBytes(StandardCharsets.UTF_8));
				requestBuilder.header("Authorization", "Basic " + encoded);
			}

            logger.debug("Connection time-out in ms : %s , Read time-out in ms : %s", CONNECTION_TIMEOUT_IN_MS, READ_TIMEOUT_IN_MS );

            final Enumeration<String> headers = request.getHeaderNames();

            // Each inbound header value is forwarded except headers that HeadersUtil reports as
            // unsupported; the Accept-Encoding header set after the loop is added alongside any
            // forwarded one.
            while (headers.hasMoreElements()) {

                final String header = headers.nextElement();

                if (HeadersUtil.isUnsupportedUMHeader(header)) {
                    continue;
                }

                final Enumeration<String> values = request.getHeaders(header);
                while (values.hasMoreElements()) {
                    final String value = values.nextElement();

                    requestBuilder.header(header, value);
                }

            }
            requestBuilder.header("Accept-Encoding", "application/json");

            // Only POST, PATCH and DELETE forward a request body; every other method, GET
            // included, is sent with noBody().
            if(HttpMethod.POST.matches(request.getMethod()) || HttpMethod.PATCH.matches(request.getMethod()) || HttpMethod.DELETE.matches(request.getMethod())) {
                requestBuilder.method(request.getMethod(), bodyFromServletInput(request));
            } else {
                requestBuilder.method(request.getMethod(), HttpRequest.BodyPublishers.noBody());
            }

            try {
                var apiRequest = requestBuilder.build();
                // Any failure of the send, including a timeout, is logged and rethrown as a
                // RuntimeException.
                upstream = client.send(apiRequest, HttpResponse.BodyHandlers.ofInputStream());
            } catch (Exception e) {
                logger.error("Exception during HttpClient -> send call {}", e.getMessage());
                throw new RuntimeException(e);
            }
        } else {
            logger.error(MsgKey.API_GATEWAY_INVALID_RESOURCE.toString());
            throw new HttpNotFoundException(MsgKey.API_GATEWAY_INVALID_RESOURCE.toString(), "uuid");
        }

        return upstream;
    }

	public SSLContext initSSLContext() {

		try {
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new TrustManager[] { new AcceptAllCertificates() }, new SecureRandom());

			return context;
		}
		catch (Exception e) {
			logger.error("Error occurred during initializing rest service ", e);
			throw new RuntimeException(e);

		}

	}

	// AllowAll Trust Manager implementation:
	private static class AcceptAllCertificates extends X509ExtendedTrustManager {
		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}

		@Override
		public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authHeader) {
		}

		@Override
		public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authHeader) {
		}

		@Override
		public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authHeader, final Socket socket) {
		}

		@Override
		public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authHeader, final Socket socket) {
		}

		@Override
		public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authHeader, final SSLEngine sslEngine) {
		}

		@Override
		public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authHeader, final SSLEngine sslEngine) {
		}
	}

	/**
	 * The body counts as present when bytes are already available, when Content-Length is
	 * positive, or when a Transfer-Encoding header is present (unknown length). The supplier hands
	 * the servlet stream to HttpClient, which reads it lazily while sending.
	 */
	private HttpRequest.BodyPublisher bodyFromServletInput(HttpServletRequest request) throws IOException {
        if(request.getInputStream().available() > 0 || request.getContentLengthLong() > 0 || request.getHeader("Transfer-Encoding") != null)
            return HttpRequest.BodyPublishers
                    .ofInputStream(() -> {
                        try {
                            return request.getInputStream();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    });

        return HttpRequest.BodyPublishers.noBody();
    }


    private String extractApiServicePath(final HttpServletRequest request) {

		final Object patternAttr = request.getAttribute(HandlerMapping.BEST_MATCHING_PATTERN_ATTRIBUTE);

		final Object pathAttr = request.getAttribute(HandlerMapping.PATH_WITHIN_HANDLER_MAPPING_ATTRIBUTE);

		// Decode the path within the matched handler pattern
		if (patternAttr != null && pathAttr != null) {
			final String extracted = new AntPathMatcher()
					.extractPathWithinPattern(
							String.valueOf(patternAttr),
							String.valueOf(pathAttr)
					);

			// Decoding happens before the '?' split in the caller, so an encoded "%3F" in the path
			// is treated as the start of a query.
			return URLDecoder.decode(extracted, StandardCharsets.UTF_8);
		}

		final String path = request.getRequestURI();

		return path == null ? "" : path;
	}

	/**
	 * The key store alias is derived from the data source address, and its certificate and key
	 * pair supply the client key managers. Any checked failure is rethrown as
	 * IllegalStateException carrying only the message.
	 */
	private static SSLContext initAndGetMtlsSSLContext(String address) {
		SSLContext sslcontext = null;
		try {
			sslcontext = SSLContext.getInstance(TLS_PROTOCOL_VERSION);
			String alias = MutualAuthenticationUtil.getUniqueKeyStoreAlias(address);
			CertKeyPair certKeyPair = KeyManagerUtil.getCertKeyPair(alias);

			KeyManager[] keyManager = KeyManagerUtil.getKeyManager(certKeyPair);
			TrustManager[] trustManager = {TrustManagerUtil.getHostNameAndExpiryVerifyingServerTrustManager
					(null,false, true)};

			sslcontext.init(keyManager, trustManager, new SecureRandom());
		} catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException | CertificateException | IOException | UnrecoverableKeyException e) {
			logger.error("Error while initializing SSL Context", e);
			throw new IllegalStateException(e.getMessage());
		}

		return sslcontext;
	}
}
