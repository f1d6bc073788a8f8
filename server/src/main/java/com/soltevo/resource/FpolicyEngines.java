package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FpolicyEngines object provides details about the FPolicy external engines configured on the Vserver.
 */
public class FpolicyEngines implements Serializable {
	/** The qualified Java class of the element */
	public static Class naSchema = FpolicyEngines.class;
	
    @Expose
    @SerializedName("buffer_size") 
    private FpolicyEngineBufferSize bufferSize;
    @Expose
    @SerializedName("certificate") 
    private FpolicyEngineCertificate certificate;
    @Expose
    @SerializedName("format") 
    private FormatEnum format;
    /**
     * Long is used instead of long, so an unset value stays null and can be told apart from zero.
     */
    @Expose
    @SerializedName("max_server_requests") 
    private Long maxServerRequests;
    @Expose
    @SerializedName("name") 
    private String name;
    @Expose
    @SerializedName("port") 
    private Long port;
    @Expose
    @SerializedName("primary_servers") 
    private List<String> primaryServers;
    @Expose
    @SerializedName("request_abort_timeout") 
    private String requestAbortTimeout;
    @Expose
    @SerializedName("request_cancel_timeout") 
    private String requestCancelTimeout;
    @Expose
    @SerializedName("resiliency") 
    private FpolicyEngineResiliency resiliency;
    @Expose
    @SerializedName("secondary_servers") 
    private List<String> secondaryServers;
    @Expose
    @SerializedName("server_progress_timeout") 
    private String serverProgressTimeout;
    @Expose
    @SerializedName("ssl_option") 
    private SslOptionEnum sslOption;
    @Expose
    @SerializedName("status_request_interval") 
    private String statusRequestInterval;
    @Expose
    @SerializedName("type") 
    private TypeEnum type;


    public enum FormatEnum {
        /**
         * value is the name written in JSON. alternate lets Gson also read the uppercase constant
         * name when parsing.
         */
        @SerializedName(value = "xml", alternate = "XML")
        XML("xml"),

		@SerializedName(value = "protobuf", alternate = "PROTOBUF")
        PROTOBUF("protobuf");

        private String value;

        private FormatEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
 
        /**
         * The match is exact and case-sensitive against the lowercase value. For example,
         * fromValue("xml") gives XML, but fromValue("XML") or null gives null. Gson's alternate
         * names accept the uppercase form only during deserialization, not here.
         */
        public static FormatEnum fromValue(String text) {
            for (FormatEnum b : FormatEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    public enum SslOptionEnum {
        @SerializedName(value = "no_auth", alternate = "NO_AUTH")
        NO_AUTH("no_auth"),

		@SerializedName(value = "server_auth", alternate = "SERVER_AUTH")
        SERVER_AUTH("server_auth"),

		@SerializedName(value = "mutual_auth", alternate = "MUTUAL_AUTH")
        MUTUAL_AUTH("mutual_auth");

        private String value;

        private SslOptionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
 
        /**
         * The lookup is exact and case-sensitive. For example, "server_auth" matches SERVER_AUTH,
         * while "SERVER_AUTH" or an unknown option returns null instead of throwing.
         */
        public static SslOptionEnum fromValue(String text) {
            for (SslOptionEnum b : SslOptionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    public enum TypeEnum {
        @SerializedName(value = "synchronous", alternate = "SYNCHRONOUS")
        SYNCHRONOUS("synchronous"),

		@SerializedName(value = "asynchronous", alternate = "ASYNCHRONOUS")
        ASYNCHRONOUS("asynchronous");

        private String value;

        private TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
 
        /**
         * For example, "asynchronous" maps to ASYNCHRONOUS; any other text, including null,
         * returns null.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }


    /**
     * A method that returns the list of possible fields which can be included in query parameter "fields" for a GET operation.
     * @return The list of gettable fields.
     */
	protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("bufferSize");
		gettableFields.add("certificate");
		gettableFields.add("format");
		gettableFields.add("maxServerRequests");
		gettableFields.add("name");
		gettableFields.add("port");
		gettableFields.add("primaryServers");
		gettableFields.add("requestAbortTimeout");
		gettableFields.add("requestCancelTimeout");
		gettableFields.add("resiliency");
		gettableFields.add("secondaryServers");
		gettableFields.add("serverProgressTimeout");
		gettableFields.add("sslOption");
		gettableFields.add("statusRequestInterval");
		gettableFields.add("type");
        return gettableFields;
    }

    /**
     * A method that returns the list of possible fields which can be included in the body of a POST operation.
     * 	The value "*" can be given to include all of the following fields:
     * 	<ul>
     * 		<li>bufferSize</li>
     * 		<li>certificate</li>
     * 		<li>format</li>
     * 		<li>maxServerRequests</li>
     * 		<li>name</li>
     * 		<li>port</li>
     * 		<li>primaryServers</li>
     * 		<li>requestAbortTimeout</li>
     * 		<li>requestCancelTimeout</li>
     * 		<li>resiliency</li>
     * 		<li>secondaryServers</li>
     * 		<li>serverProgressTimeout</li>
     * 		<li>sslOption</li>
     * 		<li>statusRequestInterval</li>
     * 		<li>type</li>
     * 	</ul>
     * @return The list of postable fields
     */
	protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("bufferSize");
		postableFields.add("certificate");
		postableFields.add("format");
		postableFields.add("maxServerRequests");
		postableFields.add("name");
		postableFields.add("port");
		postableFields.add("primaryServers");
		postableFields.add("requestAbortTimeout");
		postableFields.add("requestCancelTimeout");
		postableFields.add("resiliency");
		postableFields.add("secondaryServers");
		postableFields.add("serverProgressTimeout");
		postableFields.add("sslOption");
		postableFields.add("statusRequestInterval");
		postableFields.add("type");
        return postableFields;
    }

    /**
     * A method that returns the list of possible fields which can be included in the body of a PATCH operation.
     * 	The value "*" can be given to include the following fields:
     * 	<ul>
     * 		<li>bufferSize</li>
     * 		<li>certificate</li>
     * 		<li>format</li>
     * 		<li>maxServerRequests</li>
     * 		<li>port</li>
     * 		<li>primaryServers</li>
     * 		<li>requestAbortTimeout</li>
     * 		<li>requestCancelTimeout</li>
     * 		<li>resiliency</li>
     * 		<li>secondaryServers</li>
     * 		<li>serverProgressTimeout</li>
     * 		<li>sslOption</li>
     * 		<li>statusRequestInterval</li>
     * 		<li>type</li>
     * 	</ul>
     * @return The list of patchable fields
     */
	protected List<String> getPatchableField() {
        // This list omits "name", so it differs from the gettable and postable lists. The name can
        // be set when creating an engine but is not listed for PATCH.
        ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("bufferSize");
		patchableFields.add("certificate");
		patchableFields.add("format");
		patchableFields.add("maxServerRequests");
		patchableFields.add("port");
		patchableFields.add("primaryServers");
		patchableFields.add("requestAbortTimeout");
		patchableFields.add("requestCancelTimeout");
		patchableFields.add("resiliency");
		patchableFields.add("secondaryServers");
		patchableFields.add("serverProgressTimeout");
		patchableFields.add("sslOption");
		patchableFields.add("statusRequestInterval");
		patchableFields.add("type");
        return patchableFields;
    }

    /**
     * This method is used to set the "bufferSize" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param bufferSize Provides the size of the send and receive buffer.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withBufferSize(FpolicyEngineBufferSize bufferSize) {
		this.bufferSize = bufferSize;
		return this;
	}

	/**
	 * This method is used to get the "bufferSize" field.
	 * @return Provides the size of the send and receive buffer.
	 */
	public FpolicyEngineBufferSize getBufferSize() {
		return bufferSize;
	}

	/**
	 * This method is used to set the "bufferSize" field.
	 * @param bufferSize Provides the size of the send and receive buffer.
	 */
	public void setBufferSize(FpolicyEngineBufferSize bufferSize) {
		this.bufferSize = bufferSize;
	}

    /**
     * This method is used to set the "certificate" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param certificate This field is a container for the necessary attributes to authenticate the cluster for the external FPolicy engine server.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withCertificate(FpolicyEngineCertificate certificate) {
		this.certificate = certificate;
		return this;
	}

	/**
	 * This method is used to get the "certificate" field.
	 * @return This field is a container for the necessary attributes to authenticate the cluster for the external FPolicy engine server.
	 */
	public FpolicyEngineCertificate getCertificate() {
		return certificate;
	}

	/**
	 * This method is used to set the "certificate" field.
	 * @param certificate This field is a container for the necessary attributes to authenticate the cluster for the external FPolicy engine server.
	 */
	public void setCertificate(FpolicyEngineCertificate certificate) {
		this.certificate = certificate;
	}

    /**
     * This method is used to set the "format" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param format Specifies the format for the notification messages.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withFormat(FormatEnum format) {
		this.format = format;
		return this;
	}

	/**
	 * This method is used to get the "format" field.
	 * @return Specifies the format for the notification messages.
	 */
	public FormatEnum getFormat() {
		return format;
	}

	/**
	 * This method is used to set the "format" field.
	 * @param format Specifies the format for the notification messages.
	 */
	public void setFormat(FormatEnum format) {
		this.format = format;
	}

    /**
     * This method is used to set the "maxServerRequests" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param maxServerRequests Specifies the maximum number of outstanding requests on the FPolicy server. This value is used to limit the number of sent ONTAP notifications pending response from the FPolicy server and to protect the FPolicy server from being overwhelmed with notifications. This is an optional field.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withMaxServerRequests(Long maxServerRequests) {
		this.maxServerRequests = maxServerRequests;
		return this;
	}

	/**
	 * This method is used to get the "maxServerRequests" field.
	 * @return Specifies the maximum number of outstanding requests on the FPolicy server. This value is used to limit the number of sent ONTAP notifications pending response from the FPolicy server and to protect the FPolicy server from being overwhelmed with notifications. This is an optional field.
	 */
	public Long getMaxServerRequests() {
		return maxServerRequests;
	}

	/**
	 * This method is used to set the "maxServerRequests" field.
	 * @param maxServerRequests Specifies the maximum number of outstanding requests on the FPolicy server. This value is used to limit the number of sent ONTAP notifications pending response from the FPolicy server and to protect the FPolicy server from being overwhelmed with notifications. This is an optional field.
	 */
	public void setMaxServerRequests(Long maxServerRequests) {
		this.maxServerRequests = maxServerRequests;
	}

    /**
     * This method is used to set the "name" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param name Specifies the name of the FPolicy external engine.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * This method is used to get the "name" field.
	 * @return Specifies the name of the FPolicy external engine.
	 */
	public String getName() {
		return name;
	}

	/**
	 * This method is used to set the "name" field.
	 * @param name Specifies the name of the FPolicy external engine.
	 */
	public void setName(String name) {
		this.name = name;
	}

    /**
     * This method is used to set the "port" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param port Specifies the port number of the FPolicy service.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withPort(Long port) {
		this.port = port;
		return this;
	}

	/**
	 * This method is used to get the "port" field.
	 * @return Specifies the port number of the FPolicy service.
	 */
	public Long getPort() {
		return port;
	}

	/**
	 * This method is used to set the "port" field.
	 * @param port Specifies the port number of the FPolicy service.
	 */
	public void setPort(Long port) {
		this.port = port;
	}

	/**
	 * This method is used to add the "primaryServers" field/ Note that at least one value is required and will be sent to the server regardless.
	 * @param primaryServersItem Specifies the Primary FPolicy servers to which the node sends file access notifications. An IP address or a FQDN can be specified.
	 * @return This FpolicyEngines
	 */
	public FpolicyEngines addPrimaryServersItem(String primaryServersItem) {
		// The list is created lazily on the first add. The field stays null until an item is added
		// or a list is set, so callers of getPrimaryServers must handle null.
		if (primaryServers == null) {
			primaryServers = new ArrayList<String>();
		}
		// Null and duplicate items are appended as given; no check is made here.
		primaryServers.add(primaryServersItem);
		return this;
	}
    /**
     * This method is used to set the "primaryServers" field and return the object. Note that at least one value is required and will be sent to the server regardless.
     * @param primaryServers Specifies the Primary FPolicy servers to which the node sends file access notifications. An IP address or a FQDN can be specified.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withPrimaryServers(List<String> primaryServers) {
		// The caller's list is stored by reference, so later changes to it show up in this object
		// and in serialization.
		this.primaryServers = primaryServers;
		return this;
	}

	/**
	 * This method is used get list for the "primaryServers" field.
	 * @return Specifies the Primary FPolicy servers to which the node sends file access notifications. An IP address or a FQDN can be specified.
	 */
	public List<String> getPrimaryServers() {
		return primaryServers;
	}
	/**
	 * This method is used set list for the "primaryServers" field.
	 * @param primaryServers Specifies the Primary FPolicy servers to which the node sends file access notifications. An IP address or a FQDN can be specified.
	 */
	public void setPrimaryServers(List<String> primaryServers) {
		this.primaryServers = primaryServers;
	}

    /**
     * This method is used to set the "requestAbortTimeout" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param requestAbortTimeout Specifies the duration after which the node aborts the request to process the screening. This is an optional field.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withRequestAbortTimeout(String requestAbortTimeout) {
		this.requestAbortTimeout = requestAbortTimeout;
		return this;
	}

	/**
	 * This method is used to get the "requestAbortTimeout" field.
	 * @return Specifies the duration after which the node aborts the request to process the screening. This is an optional field.
	 */
	public String getRequestAbortTimeout() {
		return requestAbortTimeout;
	}

	/**
	 * This method is used to set the "requestAbortTimeout" field.
	 * @param requestAbortTimeout Specifies the duration after which the node aborts the request to process the screening. This is an optional field.
	 */
	public void setRequestAbortTimeout(String requestAbortTimeout) {
		this.requestAbortTimeout = requestAbortTimeout;
	}

    /**
     * This method is used to set the "requestCancelTimeout" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param requestCancelTimeout Specifies the duration after which the storage controller cancels File Policy notification requests that are queued and not being fulfilled.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withRequestCancelTimeout(String requestCancelTimeout) {
		this.requestCancelTimeout = requestCancelTimeout;
		return this;
	}

	/**
	 * This method is used to get the "requestCancelTimeout" field.
	 * @return Specifies the duration after which the storage controller cancels File Policy notification requests that are queued and not being fulfilled.
	 */
	public String getRequestCancelTimeout() {
		return requestCancelTimeout;
	}

	/**
	 * This method is used to set the "requestCancelTimeout" field.
	 * @param requestCancelTimeout Specifies the duration after which the storage controller cancels File Policy notification requests that are queued and not being fulfilled.
	 */
	public void setRequestCancelTimeout(String requestCancelTimeout) {
		this.requestCancelTimeout = requestCancelTimeout;
	}

    /**
     * This method is used to set the "resiliency" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param resiliency FpolicyEngineResiliency object provides details about the Fpolicy engine resiliency feature.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withResiliency(FpolicyEngineResiliency resiliency) {
		this.resiliency = resiliency;
		return this;
	}

	/**
	 * This method is used to get the "resiliency" field.
	 * @return FpolicyEngineResiliency object provides details about the Fpolicy engine resiliency feature.
	 */
	public FpolicyEngineResiliency getResiliency() {
		return resiliency;
	}

	/**
	 * This method is used to set the "resiliency" field.
	 * @param resiliency FpolicyEngineResiliency object provides details about the Fpolicy engine resiliency feature.
	 */
	public void setResiliency(FpolicyEngineResiliency resiliency) {
		this.resiliency = resiliency;
	}

	/**
	 * This method is used to add the "secondaryServers" field/ Note that at least one value is required and will be sent to the server regardless.
	 * @param secondaryServersItem Specifies the Secondary FPolicy servers to which the node sends file access notifications. An IP address or a FQDN can be specified. This is an optional field.
	 * @return This FpolicyEngines
	 */
	public FpolicyEngines addSecondaryServersItem(String secondaryServersItem) {
		// This is the lazy creation for secondaryServers. The field stays null, not empty, when
		// nothing has been added.
		if (secondaryServers == null) {
			secondaryServers = new ArrayList<String>();
		}
		secondaryServers.add(secondaryServersItem);
		return this;
	}
    /**
     * This method is used to set the "secondaryServers" field and return the object. Note that at least one value is required and will be sent to the server regardless.
     * @param secondaryServers Specifies the Secondary FPolicy servers to which the node sends file access notifications. An IP address or a FQDN can be specified. This is an optional field.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withSecondaryServers(List<String> secondaryServers) {
		// The list is stored by reference, as with withPrimaryServers.
		this.secondaryServers = secondaryServers;
		return this;
	}

	/**
	 * This method is used get list for the "secondaryServers" field.
	 * @return Specifies the Secondary FPolicy servers to which the node sends file access notifications. An IP address or a FQDN can be specified. This is an optional field.
	 */
	public List<String> getSecondaryServers() {
		return secondaryServers;
	}
	/**
	 * This method is used set list for the "secondaryServers" field.
	 * @param secondaryServers Specifies the Secondary FPolicy servers to which the node sends file access notifications. An IP address or a FQDN can be specified. This is an optional field.
	 */
	public void setSecondaryServers(List<String> secondaryServers) {
		this.secondaryServers = secondaryServers;
	}

    /**
     * This method is used to set the "serverProgressTimeout" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param serverProgressTimeout Specifies the duration after which an established connection is terminated if no response was received on the outstanding request to process the screening. This is an optional field.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withServerProgressTimeout(String serverProgressTimeout) {
		this.serverProgressTimeout = serverProgressTimeout;
		return this;
	}

	/**
	 * This method is used to get the "serverProgressTimeout" field.
	 * @return Specifies the duration after which an established connection is terminated if no response was received on the outstanding request to process the screening. This is an optional field.
	 */
	public String getServerProgressTimeout() {
		return serverProgressTimeout;
	}

	/**
	 * This method is used to set the "serverProgressTimeout" field.
	 * @param serverProgressTimeout Specifies the duration after which an established connection is terminated if no response was received on the outstanding request to process the screening. This is an optional field.
	 */
	public void setServerProgressTimeout(String serverProgressTimeout) {
		this.serverProgressTimeout = serverProgressTimeout;
	}

    /**
     * This method is used to set the "sslOption" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param sslOption Specifies the SSL option for communication with the external FPolicy server.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withSslOption(SslOptionEnum sslOption) {
		this.sslOption = sslOption;
		return this;
	}

	/**
	 * This method is used to get the "sslOption" field.
	 * @return Specifies the SSL option for communication with the external FPolicy server.
	 */
	public SslOptionEnum getSslOption() {
		return sslOption;
	}

	/**
	 * This method is used to set the "sslOption" field.
	 * @param sslOption Specifies the SSL option for communication with the external FPolicy server.
	 */
	public void setSslOption(SslOptionEnum sslOption) {
		this.sslOption = sslOption;
	}

    /**
     * This method is used to set the "statusRequestInterval" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param statusRequestInterval Specifies the interval between status requests to be sent from the storage controller to the FPolicy server to check the availability of the FPolicy server for non-blocking FPolicy engines.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withStatusRequestInterval(String statusRequestInterval) {
		this.statusRequestInterval = statusRequestInterval;
		return this;
	}

	/**
	 * This method is used to get the "statusRequestInterval" field.
	 * @return Specifies the interval between status requests to be sent from the storage controller to the FPolicy server to check the availability of the FPolicy server for non-blocking FPolicy engines.
	 */
	public String getStatusRequestInterval() {
		return statusRequestInterval;
	}

	/**
	 * This method is used to set the "statusRequestInterval" field.
	 * @param statusRequestInterval Specifies the interval between status requests to be sent from the storage controller to the FPolicy server to check the availability of the FPolicy server for non-blocking FPolicy engines.
	 */
	public void setStatusRequestInterval(String statusRequestInterval) {
		this.statusRequestInterval = statusRequestInterval;
	}

    /**
     * This method is used to set the "type" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param type The type field for FpolicyEngines.
     * @return This FpolicyEngines
     */
	public FpolicyEngines withType(TypeEnum type) {
		this.type = type;
		return this;
	}

	/**
	 * This method is used to get the "type" field.
	 * @return The type field for FpolicyEngines.
	 */
	public TypeEnum getType() {
		return type;
	}

	/**
	 * This method is used to set the "type" field.
	 * @param type The type field for FpolicyEngines.
	 */
	public void setType(TypeEnum type) {
		this.type = type;
	}

    /**
     * This is a helper method that allows you to copy the  "get"  field values of one FpolicyEngines to another.
     * @param resourceA destination to copy to
     * @param resourceB source to copy from
     */
	public static void copyFields(FpolicyEngines resourceA, FpolicyEngines resourceB) {
		// Reassigning the parameter only changes the local variable. A null destination is
		// replaced by a fresh object that the caller never sees, so the copy is discarded. Callers
		// must pass a non-null destination to observe any result.
		if (resourceA == null) {
			resourceA = new FpolicyEngines();
		}

		// This check is false whenever resourceB is null, so a null source leaves the destination
		// untouched rather than clearing its fields.
		if (resourceA instanceof FpolicyEngines && resourceB instanceof FpolicyEngines) {
			FpolicyEngines fpolicyEnginesA = resourceA;
			FpolicyEngines fpolicyEnginesB = resourceB;

			// The nested copy runs first and then the reference is replaced. Because copyFields in
			// the nested class reassigns only its own parameter when the destination is null, the
			// nested copy has effect only when A already had a buffer size. Either way, the
			// following setter makes A share B's instance, so later changes through either object
			// are seen by both.
			FpolicyEngineBufferSize.copyFields(fpolicyEnginesA.getBufferSize(), fpolicyEnginesB.getBufferSize());	
			fpolicyEnginesA.setBufferSize(fpolicyEnginesB.getBufferSize());
			FpolicyEngineCertificate.copyFields(fpolicyEnginesA.getCertificate(), fpolicyEnginesB.getCertificate());	
			fpolicyEnginesA.setCertificate(fpolicyEnginesB.getCertificate());
			fpolicyEnginesA.setFormat(fpolicyEnginesB.getFormat());

			fpolicyEnginesA.setMaxServerRequests(fpolicyEnginesB.getMaxServerRequests());

			// Name is copied here even though it is absent from getPatchableField. Copying does
			// not respect which fields a PATCH may carry.
			fpolicyEnginesA.setName(fpolicyEnginesB.getName());

			fpolicyEnginesA.setPort(fpolicyEnginesB.getPort());

			// The list reference is shared, not copied. Adding to A's primaryServers afterwards,
			// including through addPrimaryServersItem, also changes B's list.
			fpolicyEnginesA.setPrimaryServers(fpolicyEnginesB.getPrimaryServers());
			fpolicyEnginesA.setRequestAbortTimeout(fpolicyEnginesB.getRequestAbortTimeout());
			fpolicyEnginesA.setRequestCancelTimeout(fpolicyEnginesB.getRequestCancelTimeout());
			// This follows the same pattern as bufferSize. The nested copy is followed by a
			// reference assignment, so after this A and B hold the same FpolicyEngineResiliency
			// instance.
			FpolicyEngineResiliency.copyFields(fpolicyEnginesA.getResiliency(), fpolicyEnginesB.getResiliency());	
			fpolicyEnginesA.setResiliency(fpolicyEnginesB.getResiliency());
			// As with primaryServers, the secondaryServers list is shared between A and B after
			// the copy.
			fpolicyEnginesA.setSecondaryServers(fpolicyEnginesB.getSecondaryServers());
			fpolicyEnginesA.setServerProgressTimeout(fpolicyEnginesB.getServerProgressTimeout());
			fpolicyEnginesA.setSslOption(fpolicyEnginesB.getSslOption());
			fpolicyEnginesA.setStatusRequestInterval(fpolicyEnginesB.getStatusRequestInterval());
			fpolicyEnginesA.setType(fpolicyEnginesB.getType());
		}
	}

    /**
     * Compares this object to other based on the fields that are set on each. Note that when testing for equality,
     * all fields are considered (gettable , settable, sortable).
     * @param o the other object to compare to.
     * @return true is if equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FpolicyEngines fpolicyEngines1 = (FpolicyEngines) o;
        // Nested objects and lists are compared through their own equals. This means two engines
        // with equal but distinct bufferSize or server lists compare equal, and list order
        // matters.
        return  Objects.equals(bufferSize, fpolicyEngines1.bufferSize) &&
                Objects.equals(certificate, fpolicyEngines1.certificate) &&
                Objects.equals(format, fpolicyEngines1.format) &&
                Objects.equals(maxServerRequests, fpolicyEngines1.maxServerRequests) &&
                Objects.equals(name, fpolicyEngines1.name) &&
                Objects.equals(port, fpolicyEngines1.port) &&
                Objects.equals(primaryServers, fpolicyEngines1.primaryServers) &&
                Objects.equals(requestAbortTimeout, fpolicyEngines1.requestAbortTimeout) &&
                Objects.equals(requestCancelTimeout, fpolicyEngines1.requestCancelTimeout) &&
                Objects.equals(resiliency, fpolicyEngines1.resiliency) &&
                Objects.equals(secondaryServers, fpolicyEngines1.secondaryServers) &&
                Objects.equals(serverProgressTimeout, fpolicyEngines1.serverProgressTimeout) &&
                Objects.equals(sslOption, fpolicyEngines1.sslOption) &&
                Objects.equals(statusRequestInterval, fpolicyEngines1.statusRequestInterval) &&
                Objects.equals(type, fpolicyEngines1.type);
    }

    /**
     * Returns the hash code of this object. Note that when generating the hash,
     * all fields are taken into considerations (gettable , settable, sortable).
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // This covers the same fields as equals, so equal objects always hash the same. Because
        // mutable lists are included, changing a list changes the hash of any engine kept in a
        // hash-based collection.
        return Objects.hash(bufferSize, certificate, format, maxServerRequests, name, port, primaryServers, requestAbortTimeout, requestCancelTimeout, resiliency, secondaryServers, serverProgressTimeout, sslOption, statusRequestInterval, type);
    }

    /**
     * Returns a readable string version of this object
     * @return a string listing the fields
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FpolicyEngines {\n");
		sb.append("    bufferSize: ").append(toIndentedString(bufferSize)).append("\n");
		sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
		sb.append("    format: ").append(toIndentedString(format)).append("\n");
		sb.append("    maxServerRequests: ").append(toIndentedString(maxServerRequests)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    port: ").append(toIndentedString(port)).append("\n");
		sb.append("    primaryServers: ").append(toIndentedString(primaryServers)).append("\n");
		sb.append("    requestAbortTimeout: ").append(toIndentedString(requestAbortTimeout)).append("\n");
		sb.append("    requestCancelTimeout: ").append(toIndentedString(requestCancelTimeout)).append("\n");
		sb.append("    resiliency: ").append(toIndentedString(resiliency)).append("\n");
		sb.append("    secondaryServers: ").append(toIndentedString(secondaryServers)).append("\n");
		sb.append("    serverProgressTimeout: ").append(toIndentedString(serverProgressTimeout)).append("\n");
		sb.append("    sslOption: ").append(toIndentedString(sslOption)).append("\n");
		sb.append("    statusRequestInterval: ").append(toIndentedString(statusRequestInterval)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }
	// Converts the given object to string with each line indented by 4 spaces
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested objects print multi-line text, so each inner newline gets four extra spaces to
        // nest under the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
