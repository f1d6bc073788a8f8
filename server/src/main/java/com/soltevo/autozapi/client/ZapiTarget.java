/*
 * Describes one endpoint for API calls and checks, at build time, that its settings fit together.
 * Builder gathers values, and build() hands them to a private constructor that rejects any
 * mismatch between protocol, target type, encoding, socket file, host, credentials, SSL settings
 * and API family. Once built, all fields are final. getUrl() asks the Protocol constant to
 * assemble the URL, and that in turn asks the TargetType for the request path that the Encoding
 * chooses. Encoding also picks which invocation class carries a bean request to this target.
 */
package com.soltevo.autozapi.client;

import com.google.common.base.Preconditions;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.EnumSet;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class ZapiTarget {
    private static final NALogger logger = NALogger.getLogger(ZapiTarget.class);

    private final String host;
    private final Integer port;
    private final File socketFile;
    private final Protocol protocol;
    private final Encoding encoding;
    private final String userName;
    private final String password;
    private final TargetType type;
    private final SSLSocketFactory sslFactory;
    private final HostnameVerifier hostnameVerifier;
    private final ApiFamily apiFamily;

    /**
     * Each constant carries an XML request path, an optional serialized request path, a plain and
     * an SSL default port, a DTD header string and a display name. A null serialized path means
     * SERIALIZED encoding is refused for that type.
     */
    public enum TargetType {
        // URL path for storage systems XML queries
        FILER("/servlets/netapp.servlets.admin.XMLrequest_filer", null, 80, 443, "<!DOCTYPE netapp SYSTEM 'file:/etc/netapp_filer.dtd'>", "Storage System"),
        // URL paths for DFM Server XML and SER queries
        DFM("/apis/XMLrequest", "/apis/SERrequest", 8088, 8443, "<!DOCTYPE netapp SYSTEM 'file:/etc/netapp_dfm.dtd'>", "DFM Server"),

        // URL path for Agent Server XML queries
        AGENT("/apis/XMLrequest", null, 4092, 4092, "<!DOCTYPE netapp SYSTEM 'file:/etc/netapp_agent.dtd'>", "Agent Server");

        private final String xmlRequestURI;
        private final String serializedRequestURI;
        private final int defaultPort;
        private final int defaultSslPort;
        private final String dtd;
        private final String name;

        TargetType(String xmlRequestURI, String serializedRequestURI, int defaultPort, int defaultSslPort, String dtd,
                   String name) {
            this.xmlRequestURI        = xmlRequestURI;
            this.serializedRequestURI = serializedRequestURI;
            this.defaultPort          = defaultPort;
            this.defaultSslPort       = defaultSslPort;
            this.dtd                  = dtd;
            this.name                 = name;
        }

        /**
         * Dispatches through the Encoding constant, so XML yields xmlRequestURI and SERIALIZED
         * yields serializedRequestURI, which is null for FILER and AGENT.
         */
        public String getRequestURI(Encoding encoding) {
            return encoding.getRequestURI(this);
        }

        public String getXmlRequestURI() {
            return xmlRequestURI;
        }

        public String getSerializedRequestURI() {
            return serializedRequestURI;
        }

        public int getDefaultPort() {
            return defaultPort;
        }

        public int getDefaultSslPort() {
            return defaultSslPort;
        }

        public String getDtd() {
            return dtd;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Each constant builds the URL for a target, using its own name in lower case as the scheme,
     * so HTTPUDS gives a URL whose protocol part is "httpuds".
     */
    public enum Protocol {
        HTTP {
            @Override
            protected URL createUrl(ZapiTarget zapiTarget) {
                try {
                    return new URL(name().toLowerCase(),
                                   zapiTarget.getHost(),
                                   (zapiTarget.getPort() != null) ? zapiTarget.getPort() :
                                               zapiTarget.getType().getDefaultPort(),
                                           zapiTarget.getType().getRequestURI(zapiTarget.getEncoding()));
                } catch (MalformedURLException e) {
                    // should never happen
                    throw new RuntimeException(e);
                }
            }
        },
        HTTPS {
            @Override
            protected URL createUrl(ZapiTarget zapiTarget) {
                try {
                    return new URL(name().toLowerCase(),
                                   zapiTarget.getHost(),
                                   (zapiTarget.getPort() != null) ? zapiTarget.getPort() :
                                               zapiTarget.getType().getDefaultSslPort(),
                                           zapiTarget.getType().getRequestURI(zapiTarget.getEncoding()));
                } catch (MalformedURLException e) {
                    // should never happen
                    throw new RuntimeException(e);
                }
            }
        },
        HTTPUDS {
            @Override
            protected URL createUrl(ZapiTarget zapiTarget) {
                try {
                    // The socket file's absolute path is URL-encoded in UTF-8, turning its slashes
                    // into %2F, and placed where a host name would go. The three-argument URL
                    // constructor leaves the port unset, and the stored "localhost" host is not
                    // used here.
                    return new URL(name().toLowerCase(),
                                   URLEncoder.encode(zapiTarget.getSocketFile().getAbsolutePath(), "UTF-8"),
                                           zapiTarget.getType().getRequestURI(zapiTarget.getEncoding()));
                } catch (UnsupportedEncodingException e) {
                    // should never happen here
                    throw new RuntimeException(e);
                } catch (MalformedURLException e) {
                    // should never happen
                    throw new RuntimeException(e);
                }
            }
        };

        protected abstract URL createUrl(ZapiTarget zapiTarget);
    }

    /**
     * Chooses both the request path on the target and the invocation class that carries a request,
     * so the two always match.
     */
    public enum Encoding {
        XML {
            @Override
            String getRequestURI(TargetType targetType) {
                return targetType.getXmlRequestURI();
            }

            @Override
            <S extends APIRequest<T>, T extends APIResponse<S>> ZapiInvocation<BeanZapiResponse<S, T>> createZapiInvocation(
                ZapiTarget target, S request, EncodingContext encodingContext, ZapiInvocationSettings settings) {
                // Wraps the request in an XML-encoded invocation bound to this target, its
                // settings and the encoding context.
                return new BeanXmlZapiInvocation<S, T>(target, settings, encodingContext, request);
            }
        },
        SERIALIZED {
            @Override
            String getRequestURI(TargetType targetType) {
                return targetType.getSerializedRequestURI();
            }

            @Override
            <S extends APIRequest<T>, T extends APIResponse<S>> ZapiInvocation<BeanZapiResponse<S, T>> createZapiInvocation(
                ZapiTarget target, S request, EncodingContext encodingContext, ZapiInvocationSettings settings) {
                // Same as XML but produces the serialized invocation, which the constructor only
                // allows for types with a serialized path.
                return new BeanSerializedZapiInvocation<S, T>(target, settings, encodingContext, request);
            }
        };

        abstract String getRequestURI(TargetType targetType);

        abstract <S extends APIRequest<T>, T extends APIResponse<S>> ZapiInvocation<BeanZapiResponse<S, T>> createZapiInvocation(
            ZapiTarget target, S request, EncodingContext encodingContext, ZapiInvocationSettings settings);
    }

    /**
     * All checks run before any field is set, so a rejected combination never yields an object.
     * Their order decides which error is reported when several settings are wrong.
     */
    private ZapiTarget(TargetType type, String host, Integer port, File socketFile, String userName, String password,
                       Protocol protocol, Encoding encoding, SSLSocketFactory sslFactory,
                       HostnameVerifier hostnameVerifier, ApiFamily apiFamily) {
        if (protocol == null) {
            throw new IllegalArgumentException("protocol must be specified");
        }

        if (type == null) {
            throw new IllegalArgumentException("targetType must be specified");
        }

        // A Unix-domain socket target is addressed only by its socket file, so host, port, user
        // name and password must all be absent. The other protocols need a host and must not have
        // a socket file.
        if (protocol == Protocol.HTTPUDS) {
            if (socketFile == null) {
                throw new IllegalArgumentException("socketFile must be specified when using " + protocol.name());
            }
            if (host != null) {
                throw new IllegalArgumentException("host must not be specified when using " + protocol.name());
            }
            if (port != null) {
                throw new IllegalArgumentException("port must not be specified when using " + protocol.name());
            }
            if (userName != null) {
                throw new IllegalArgumentException("userName must not be specified when using " + protocol.name());
            }
            if (password != null) {
                throw new IllegalArgumentException("password must not be specified when using " + protocol.name());
            }
        } else {
            if (socketFile != null) {
                throw new IllegalArgumentException("socketFile must not be specified when using " + protocol.name());
            }
            if (host == null) {
                throw new IllegalArgumentException("host must be specified when using " + protocol.name());
            }
        }

        // The SSL factory and hostname verifier are accepted only with HTTPS; HTTP and HTTPUDS
        // must leave both null.
        if (protocol != Protocol.HTTPS) {
            if (sslFactory != null) {
                throw new IllegalArgumentException("sslFactory must not be specified when using " + protocol.name());
            }
            if (hostnameVerifier != null) {
                throw new IllegalArgumentException("hostnameVerifier must not be specified when using " + protocol.name());
            }
        }

        // For FILER a missing API family is only logged, not rejected, while a given one must be
        // one of the two listed ApiFamily constants. Every other type must have no API family;
        // Preconditions throws IllegalArgumentException like the checks above.
        if(type == TargetType.FILER) {
            if(apiFamily == null) {
                logger.internal("apiFamily should be specified when using TargetType.FILER - invoking ZAPIs with @scope tags will fail");
            } else {
                Preconditions.checkArgument(EnumSet.of(ApiFamily.ONTAP_C, ApiFamily.ONTAP_CLUSTER).contains(apiFamily), "apiFamily must be either ONTAP_C or ONTAP_CLUSTER");
            }
        } else {
            Preconditions.checkArgument(apiFamily == null, "apiFamily must not be specified when using TargetType.%s", type.getName());
        }

        // Rejects encodings the type has no path for, for example FILER or AGENT with SERIALIZED,
        // so getUrl() never builds a URL with a null path.
        if (encoding.getRequestURI(type) == null) {
            throw new IllegalArgumentException(encoding + " encoding not supported for " + type);
        }

        this.type = type;

        // HTTPUDS targets report "localhost" as their host even though none was given, so
        // getHost() is never null on a built target.
        this.host          = (protocol == Protocol.HTTPUDS) ? "localhost" : host;
        this.port          = port;
        this.socketFile    = socketFile;

        this.userName = userName;
        this.password = password;

        this.protocol      = protocol;
        this.encoding      = encoding;
        this.sslFactory    = sslFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.apiFamily = apiFamily;
    }

    public String getHost() {
        return host;
    }

    /**
     * Null means the URL uses the type's default port for the chosen protocol.
     */
    public Integer getPort() {
        return port;
    }

    public File getSocketFile() {
        return socketFile;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public boolean isSSL() {
        return protocol == Protocol.HTTPS;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns an empty string instead of null, so HTTPUDS targets, which forbid a password, still
     * yield a non-null value.
     */
    public String getPassword() {
        return password == null ? "" : password;
    }

    public TargetType getType() {
        return type;
    }

    public SSLSocketFactory getSslFactory() {
        return sslFactory;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public ApiFamily getApiFamily() {
        return apiFamily;
    }

    /**
     * Rebuilt on every call from the protocol, host, port or socket file, type and encoding.
     */
    public URL getUrl() {
        return protocol.createUrl(this);
    }

    /**
     * Plain HTTP FILER target with XML encoding, the type's default port and no API family, so the
     * constructor logs that the family is missing rather than failing.
     */
    public static ZapiTarget createOntapTarget(String host, String username, String password) {
        return builder().useHttp().withTargetType(TargetType.FILER).withHost(host).withUserName(username)
                        .withPassword(password).build();
    }

    /**
     * SSL targets take the JVM's current HTTPS defaults at creation time.
     */
    public static ZapiTarget createOntapSslTarget(String host, String username, String password) {
        // Same as the plain variant but over HTTPS, with the JVM's default socket factory and
        // hostname verifier passed in explicitly.
        return builder().useHttps().withSslFactory(HttpsURLConnection.getDefaultSSLSocketFactory())
                        .withHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                        .withTargetType(TargetType.FILER).withHost(host).withUserName(username)
                        .withPassword(password).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds values without checking them; all validation happens in build() through the
     * constructor. Setters may be called in any order, and a later call overwrites an earlier one.
     * Only encoding has a default, XML.
     */
    public static class Builder {
        private Protocol protocol;
        private Encoding encoding = Encoding.XML;
        private TargetType targetType;
        private String host;
        private Integer port;
        private File socketFile;
        private String userName;
        private String password;
        private SSLSocketFactory sslFactory;
        private HostnameVerifier hostnameVerifier;
        private ApiFamily apiFamily;

        public Builder useHttp() {
            return useProtocol(Protocol.HTTP);
        }

        public Builder useHttps() {
            return useProtocol(Protocol.HTTPS);
        }

        /**
         * Switches to HTTPS and installs the socket factory and hostname verifier from SslSupport;
         * since both are HTTPS-only settings, the protocol must stay HTTPS.
         */
        public Builder useInsecureHttps() {
            return useHttps().withSslFactory(SslSupport.INSECURE_SSL_SOCKET_FACTORY)
                             .withHostnameVerifier(SslSupport.ACCEPT_ALL_HOSTNAME_VERIFIER);
        }

        /**
         * Also sets the target type to DFM; a later withTargetType call replaces it, and a later
         * useProtocol call replaces HTTPUDS.
         */
        public Builder useHttpUds() {
            return useProtocol(Protocol.HTTPUDS).withTargetType(ZapiTarget.TargetType.DFM);
        }

        public Builder useProtocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder withEncoding(Encoding encoding) {
            this.encoding = encoding;
            return this;
        }

        public Builder withTargetType(TargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder withHost(String host) {
            this.host = host;
            return this;
        }

        public Builder withPort(Integer port) {
            this.port = port;
            return this;
        }

        public Builder withSocketFile(File socketFile) {
            this.socketFile = socketFile;
            return this;
        }

        public Builder withUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder withPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder withSslFactory(SSLSocketFactory sslFactory) {
            this.sslFactory = sslFactory;
            return this;
        }

        public Builder withHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public Builder withApiFamily(ApiFamily apiFamily) {
            this.apiFamily = apiFamily;
            return this;
        }

        /**
         * Passes every stored value to the constructor, which throws IllegalArgumentException for
         * a bad combination, including a missing protocol or target type.
         */
        public ZapiTarget build() {
            return new ZapiTarget(targetType, host, port, socketFile, userName, password, protocol, encoding, sslFactory,
                                  hostnameVerifier, apiFamily);
        }
    }

}
