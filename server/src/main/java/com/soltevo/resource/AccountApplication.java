package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Plain value holder without its own REST path; it is only used nested inside other resources'
 * JSON.
 */
public class AccountApplication implements Serializable {

	public static Class naSchema = AccountApplication.class;
	
	
	/**
	 *   - amqp: AMQP
	 *   - console: Serial console
	 *   - http: HTTP
	 *   - ontapi: ONTAP API
	 *   - service_processor: Service Processor API
	 *   - ssh: SSH 
	 */
	public enum ApplicationEnum {
		
						/**
						 * Gson writes the lowercase value and also reads the uppercase alternate,
						 * so "SSH" and "ssh" both deserialize to the same constant.
						 */
						@SerializedName(value = "amqp", alternate = "AMQP")
			
			AMQP("amqp"),
					@SerializedName(value = "console", alternate = "CONSOLE")
			
			CONSOLE("console"),
					@SerializedName(value = "http", alternate = "HTTP")
			
			HTTP("http"),
					@SerializedName(value = "ontapi", alternate = "ONTAPI")
			
			ONTAPI("ontapi"),
					@SerializedName(value = "service_processor", alternate = "SERVICE_PROCESSOR")
			
			SERVICE_PROCESSOR("service_processor"),
					@SerializedName(value = "ssh", alternate = "SSH")
			
			SSH("ssh")
		;

				private String value;

				ApplicationEnum(String value){
					this.value = value;
				}

				public String getValue(){
					return value;
				}

				@Override
				public String toString(){
					// Returns the wire value rather than the constant name, e.g.
					// "service_processor" for SERVICE_PROCESSOR.
					return String.valueOf(value);
				}

				/**
				* Returns the constant whose value equals the given text, or null if none matches.
				*/
				public static ApplicationEnum fromValue (String text){

					// Matching is exact and case-sensitive against the lowercase value, so "SSH"
					// returns null here even though Gson accepts it. A null text also returns
					// null.
					for (ApplicationEnum b : ApplicationEnum .values ()){
						if (String.valueOf(b.value).equals(text)){
							return b;
						}
					}
					return null;
		}
	}
	
	/**
	 * The Expose marker takes effect only when Gson is built with
	 * excludeFieldsWithoutExposeAnnotation, as the resource classes do.
	 */
	@Expose
	@SerializedName("application")
	private ApplicationEnum application;


	/**
	 *   - password: password authentication
	 *   - publickey: public-key authentication
	 *   - domain: domain user
	 *   - nsswitch: NS switch authentication
	 *   - certificate: client certificate
	 *   - saml: SAML entity assertion
	 */
	public enum AuthenticationMethodsEnum {
		
						@SerializedName(value = "password", alternate = "PASSWORD")
			
			PASSWORD("password"),
					@SerializedName(value = "publickey", alternate = "PUBLICKEY")
			
			PUBLICKEY("publickey"),
					@SerializedName(value = "domain", alternate = "DOMAIN")
			
			DOMAIN("domain"),
					@SerializedName(value = "nsswitch", alternate = "NSSWITCH")
			
			NSSWITCH("nsswitch"),
					@SerializedName(value = "certificate", alternate = "CERTIFICATE")
			
			CERTIFICATE("certificate"),
					@SerializedName(value = "saml", alternate = "SAML")
			
			SAML("saml")
		;

				private String value;

				AuthenticationMethodsEnum(String value){
					this.value = value;
				}

				public String getValue(){
					return value;
				}

				@Override
				public String toString(){
					return String.valueOf(value);
				}

				/**
				* Returns the constant whose value equals the given text, or null if none matches.
				*/
				public static AuthenticationMethodsEnum fromValue (String text){

					for (AuthenticationMethodsEnum b : AuthenticationMethodsEnum .values ()){
						if (String.valueOf(b.value).equals(text)){
							return b;
						}
					}
					return null;
		}
	}
	
	/**
	 * Keeps order and allows duplicates. Null means the field is absent, which is distinct from an
	 * empty list.
	 */
	@Expose
	@SerializedName("authentication_methods")
	private List<AuthenticationMethodsEnum> authenticationMethods;


	/**
	 *   - none: No second authentication
	 *   - password: password authentication
	 *   - publickey: public-key authentication
	 *   - nsswitch: NS switch authentication
	 *   - domain: domain user
	 */
	public enum SecondAuthenticationMethodEnum {
		
						@SerializedName(value = "none", alternate = "NONE")
			
			NONE("none"),
					@SerializedName(value = "password", alternate = "PASSWORD")
			
			PASSWORD("password"),
					@SerializedName(value = "publickey", alternate = "PUBLICKEY")
			
			PUBLICKEY("publickey"),
					@SerializedName(value = "nsswitch", alternate = "NSSWITCH")
			
			NSSWITCH("nsswitch"),
					@SerializedName(value = "domain", alternate = "DOMAIN")
			
			DOMAIN("domain")
		;

				private String value;

				SecondAuthenticationMethodEnum(String value){
					this.value = value;
				}

				public String getValue(){
					return value;
				}

				@Override
				public String toString(){
					return String.valueOf(value);
				}

				/**
				* Returns the constant whose value equals the given text, or null if none matches.
				*/
				public static SecondAuthenticationMethodEnum fromValue (String text){

					for (SecondAuthenticationMethodEnum b : SecondAuthenticationMethodEnum .values ()){
						if (String.valueOf(b.value).equals(text)){
							return b;
						}
					}
					return null;
		}
	}
	
	@Expose
	@SerializedName("second_authentication_method")
	private SecondAuthenticationMethodEnum secondAuthenticationMethod;

	/**
	 * Lists the fields allowed for the GET operation.
	 * 
	 * @return List of fields 
	 */
	protected List<String> getGettableField () {
		// Entries are Java field names, not the snake_case JSON names given in SerializedName.
		List<String> gettableFields = new ArrayList<>();
				gettableFields.add("application");
		gettableFields.add("authenticationMethods");
		gettableFields.add("secondAuthenticationMethod");
				return gettableFields;
	}

	/**
	 * Lists the fields allowed for the POST operation.
	 * 
	 * @return List of fields 
	 */
	protected List<String> getPostableField () {
		List<String> postableFields = new ArrayList<>();
				postableFields.add("application");
		postableFields.add("authenticationMethods");
		postableFields.add("secondAuthenticationMethod");
				return postableFields;
	}

	/**
	 * Lists the fields allowed for the PATCH operation.
	 * 
	 * @return List of fields 
	 */
	protected List<String> getPatchableField () {
		List<String> patchableFields = new ArrayList<>();
				patchableFields.add("application");
		patchableFields.add("authenticationMethods");
		patchableFields.add("secondAuthenticationMethod");
				return patchableFields;
	}

	/**
	 * 
	 * Set the &#x60;application&#x60; property.
	 *
	 * @param application
	 */
	public  AccountApplication withApplication (ApplicationEnum application) {
		this.application = application;
		return this;
	}


	/**
	 * Get the &#x60;application&#x60; property.
	 *
	 * @return application
	 */
	public ApplicationEnum getApplication() {
		return application;
	}

	/**
	 * Set the &#x60;application&#x60; property.
	 *
	 * @param application
	 */
	public void setApplication(ApplicationEnum application) {
		this.application = application;
	}
	/** 
	 * Add an item to the authenticationMethods.
	 *
	 * @param authenticationMethodsItem
	 */
	public AccountApplication addAuthenticationMethodsItem (AuthenticationMethodsEnum authenticationMethodsItem) {
		// The list is created lazily, so the first add turns an absent field into a one-element
		// list.
		if (this.authenticationMethods == null){
			this.authenticationMethods = new ArrayList<>();
		}
		this.authenticationMethods.add(authenticationMethodsItem);
		return this;
	}

	/**
	 * 
	 * Set the &#x60;authentication_methods&#x60; property.
	 *
	 * @param authenticationMethods
	 */
	public  AccountApplication withAuthenticationMethods (List<AuthenticationMethodsEnum> authenticationMethods) {
		// Stores the caller's list itself, so later changes through either reference are seen by
		// both.
		this.authenticationMethods = authenticationMethods;
		return this;
	}


	/**
	 * Get the &#x60;authentication_methods&#x60; property.
	 *
	 * @return authenticationMethods
	 */
	public List<AuthenticationMethodsEnum> getAuthenticationMethods() {
		return authenticationMethods;
	}

	/**
	 * Set the &#x60;authentication_methods&#x60; property.
	 *
	 * @param authenticationMethods
	 */
	public void setAuthenticationMethods(List<AuthenticationMethodsEnum> authenticationMethods) {
		this.authenticationMethods = authenticationMethods;
	}

	/**
	 * 
	 * Set the &#x60;second_authentication_method&#x60; property.
	 *
	 * @param secondAuthenticationMethod
	 */
	public  AccountApplication withSecondAuthenticationMethod (SecondAuthenticationMethodEnum secondAuthenticationMethod) {
		this.secondAuthenticationMethod = secondAuthenticationMethod;
		return this;
	}


	/**
	 * Get the &#x60;second_authentication_method&#x60; property.
	 *
	 * @return secondAuthenticationMethod
	 */
	public SecondAuthenticationMethodEnum getSecondAuthenticationMethod() {
		return secondAuthenticationMethod;
	}

	/**
	 * Set the &#x60;second_authentication_method&#x60; property.
	 *
	 * @param secondAuthenticationMethod
	 */
	public void setSecondAuthenticationMethod(SecondAuthenticationMethodEnum secondAuthenticationMethod) {
		this.secondAuthenticationMethod = secondAuthenticationMethod;
	}

	/**
	 * Copy all the properties of resourceB into resourceA
	 *
	 * @param resourceA
	 * @param resourceB
	 */
	public static void copyFields (AccountApplication resourceA, AccountApplication resourceB) {
		if(resourceA == null){
			resourceA = new AccountApplication();
		}
		// When resourceB is null the instanceof test fails and nothing is copied. Values are
		// copied by reference, so both objects then share one authenticationMethods list.
		if(resourceA instanceof AccountApplication && resourceB instanceof AccountApplication){
			AccountApplication accountApplicationA = resourceA;
			AccountApplication accountApplicationB = resourceB;
					accountApplicationA.setApplication(accountApplicationB.getApplication());
			accountApplicationA.setAuthenticationMethods(accountApplicationB.getAuthenticationMethods());
			accountApplicationA.setSecondAuthenticationMethod(accountApplicationB.getSecondAuthenticationMethod());
				}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact classes, so an instance of a subclass never equals an AccountApplication.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AccountApplication accountApplication = (AccountApplication) o;
		// List equality is order-sensitive, so [password, publickey] and [publickey, password]
		// compare unequal.
		return Objects.equals(application, accountApplication.application) &&
		Objects.equals(authenticationMethods, accountApplication.authenticationMethods) &&
		Objects.equals(secondAuthenticationMethod, accountApplication.secondAuthenticationMethod);
	}

	@Override
	public int hashCode() {
		return Objects.hash(application,
				authenticationMethods,
				secondAuthenticationMethod);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AccountApplication {\n");
				sb.append("    application: ").append(toIndentedString(application)).append("\n");
		sb.append("    authenticationMethods: ").append(toIndentedString(authenticationMethods)).append("\n");
		sb.append("    secondAuthenticationMethod: ").append(toIndentedString(secondAuthenticationMethod)).append("\n");
				sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * Whereas the first line is not indented.
	 * 
	 * @param o
	 * @return String
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Indents nested lines so they sit under this block, e.g. "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

}
