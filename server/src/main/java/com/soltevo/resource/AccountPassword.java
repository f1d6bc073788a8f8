package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Resource bound to naPath. It is created by POST and changed by PATCH, and a read never returns
 * the password.
 */
public class AccountPassword extends Resource implements Serializable {

	public static Class naSchema = AccountPassword.class;
	/**
	 * Has no "{...}" placeholders, so naGetLocation has nothing to substitute and uses it
	 * unchanged.
	 */
	public static String naPath = "/api/security/authentication/password";
	private final static NALogger LOG = NALogger.getLogger(AccountPassword.class);

	/**
	 * The account name.
	 */
	@Expose
	@SerializedName("name")
	private String name;
	/**
	 * The owner SVM for the account.
	 */
	@Expose
	@SerializedName("owner")
	private Svm owner;
	/**
	 * The password is exposed, so toJsonString and toJsonStream include it whenever it is set.
	 */
	@Expose
	@SerializedName("password")
	private String password;

	/**
	 *   - sha512
	 *   - sha256
	 *   - md5
	 */
	public enum PasswordHashAlgorithmEnum {
		@SerializedName(value = "sha512", alternate = "SHA512")
		
		SHA512("sha512"),
		@SerializedName(value = "sha256", alternate = "SHA256")
		
		SHA256("sha256"),
		@SerializedName(value = "md5", alternate = "MD5")
		
		MD5("md5");

				private String value;

				PasswordHashAlgorithmEnum(String value){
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
				public static PasswordHashAlgorithmEnum fromValue (String text){

					for (PasswordHashAlgorithmEnum b : PasswordHashAlgorithmEnum .values ()){
						if (String.valueOf(b.value).equals(text)){
							return b;
						}
					}
					return null;
		}
	}
	
	@Expose
	@SerializedName("password_hash_algorithm")
	private PasswordHashAlgorithmEnum passwordHashAlgorithm;


	/**
	* The AccountPassword constructor.
	* @param args passed on to the Resource constructor.
	*/
	public AccountPassword(String... args) {
		super(args);
	}

	/**
	 * Lists the fields allowed for the GET operation.
	 * 
	 * @return List of fields 
	 */
	protected List<String> getGettableField () {
		// The password is left out because it is only ever sent, never read back.
		List<String> gettableFields = new ArrayList<>();
				gettableFields.add("name");
		gettableFields.add("owner.links");
		gettableFields.add("owner.name");
		gettableFields.add("owner.uuid");
		gettableFields.add("passwordHashAlgorithm");
				return gettableFields;
	}

	/**
	 * Lists the fields allowed for the POST operation.
	 * 
	 * @return List of fields 
	 */
	@Override
	protected List<String> getPostableField () {
		List<String> postableFields = new ArrayList<>();
				postableFields.add("name");
		postableFields.add("owner.name");
		postableFields.add("owner.uuid");
		postableFields.add("password");
		postableFields.add("passwordHashAlgorithm");
				return postableFields;
	}

	/**
	 * Lists the fields allowed for the PATCH operation.
	 * 
	 * @return List of fields 
	 */
	@Override
	protected List<String> getPatchableField () {
		List<String> patchableFields = new ArrayList<>();
				// The owner is missing here, so it can be set on POST but not changed by PATCH.
				patchableFields.add("name");
		patchableFields.add("password");
		patchableFields.add("passwordHashAlgorithm");
				return patchableFields;
	}

	@Override
	public List<String> keys(){
		// The empty key list makes getPathKeys empty and sends getInstanceLocation straight to
		// naGetLocation, so every call targets naPath itself.
		return new ArrayList<>();
	}

	@Override
	public List<String> getPathKeys(){
		List<String> pathKeys = new ArrayList<>();
		// Keeps a dotted key only when naPath holds it in bracket form, e.g. "svm.uuid" is kept
		// only if naPath contains "svm[uuid]".
		for(String key1 : keys()){
			if(key1.contains(".")){
				String[] keyList=key1.split("\\.");
				if(keyList.length==2){
					if(naPath.contains(keyList[0]+"["+keyList[1]+"]")){
						pathKeys.add(key1);
					}
				}
			}
		}
		return pathKeys;
	}

	@Override
	public void fromJsonElement(JsonElement jsonElement) {
		// Only exposed fields are read. The result is copied into this object so that callers
		// holding this reference see the new values.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		AccountPassword temp = (AccountPassword) gson.fromJson(jsonElement, naSchema);
		AccountPassword.copyFields(this, temp);
	}

	@Override
	public JsonObject getLastResponseAsObject() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// Re-parses the last response through the schema so the returned object holds only exposed
		// fields.
		AccountPassword temp = (AccountPassword) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
		JsonParser parser = new JsonParser();
		return parser.parse(temp.toJsonString()).getAsJsonObject();
	}

	@Override
	public String toJsonString() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		return gson.toJson(this);
	}

	/**
	 * Fill the current object from a JSON stream.
	 *
	 * @param inputStreamReader The reader the JSON is read from.
	 */
	public void fromStream(InputStreamReader inputStreamReader) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The reader is wrapped for buffering and is not closed here. Closing it remains the
		// caller's job.
		AccountPassword temp = (AccountPassword) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
		AccountPassword.copyFields(this, temp);
	}

	/**
	 * Append json element of the object to output stream.
	 *
	 * @param outputStreamWriter  The writer the JSON is written to.
	 * @return The same writer.
	 */
	public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		// The writer is returned open so the caller can append to it or close it.
		gson.toJson(this, outputStreamWriter);
		return outputStreamWriter;
	}

	/**
	 * Get the instance location for the current object.
	 * 
	 * @return The URI.
	 */
	@Override
	protected String getInstanceLocation() {
		// naSchema is AccountPassword here, so the Cluster and FileInfo checks are always false
		// and only the key test decides the result.
		if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
			return this.naGetLocation();
		} else {
			List<String> keyDiff = new ArrayList<String>(keys());
			keyDiff.removeAll(getPathKeys());
			List<String> keyValue = new ArrayList<String>();
			JsonParser parser = new JsonParser();
			// Flattens nested JSON so that dotted keys such as "owner.uuid" can be looked up
			// directly.
			JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

			for (String naKey : keyDiff) {
				// Every key that is not a path key must have a value in the JSON, in key order.
				// The values are joined as URI segments, e.g. ".../password/a/b".
				keyValue.add(object.get(naKey).getAsString());
			}
			if (keyValue != null || keyValue.size() > 0) {
				return this.naGetLocation() + "/" + String.join("/", keyValue);
			}
		}
		return this.naGetLocation();
	}

	/**
	* Get action location for the current object.
	* @return The URI.
	*/
	@Override
	protected String naGetLocation() {
		List<String> naPathKeys = getPathKeys();
		if (naPathKeys == null || naPathKeys.size() == 0) {
			return naPath;
		}
		JsonParser parser = new JsonParser();
		JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
		String naUrl = naPath;
		for (String pathKey : naPathKeys) {
			if (pathKey.contains(".")) {
				String[] keyList=pathKey.split("\\.");
				// A dotted key fills the bracket placeholder, e.g. "svm.uuid" replaces
				// "{svm[uuid]}" with that uuid.
				naUrl = naUrl.replace("{" + keyList[0] +"["+keyList[1]+"]" + "}", object.get(pathKey).getAsString());
			} else {
				naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
			}
		}
		if ("FileInfo".equals(naSchema.getSimpleName())) {
			naUrl = naUrl + '/' + object.get("path").getAsString();
		}
		return naUrl;
	}

	@Override
	public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
		return super.post(hydrate, poll, pollTimeout, pollInterval);
	}


	/**
	 * Create the current object in ONTAP. 
	 *
	 * @return The REST Response from ONTAP.
	 * @throws OntapRestException On HTTP error.
	 */
	public OntapRestResponse post() throws OntapRestException {
		// Uses the global Config defaults for hydration and polling.
		return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
	}

	/**
	 * 
	 * Set the &#x60;name&#x60; property.
	 *
	 * @param name
	 */
	public  AccountPassword withName (String name) {
		this.name = name;
		return this;
	}


	/**
	 * Get the &#x60;name&#x60; property.
	 *
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the &#x60;name&#x60; property.
	 *
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * Set the &#x60;owner&#x60; property.
	 *
	 * @param owner
	 */
	public  AccountPassword withOwner (Svm owner) {
		this.owner = owner;
		return this;
	}


	/**
	 * Get the &#x60;owner&#x60; property.
	 *
	 * @return owner
	 */
	public Svm getOwner() {
		return owner;
	}

	/**
	 * Set the &#x60;owner&#x60; property.
	 *
	 * @param owner
	 */
	public void setOwner(Svm owner) {
		this.owner = owner;
	}

	/**
	 * 
	 * Set the &#x60;password&#x60; property.
	 *
	 * @param password
	 */
	public  AccountPassword withPassword (String password) {
		this.password = password;
		return this;
	}


	/**
	 * Get the &#x60;password&#x60; property.
	 *
	 * @return password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Set the &#x60;password&#x60; property.
	 *
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 
	 * Set the &#x60;password_hash_algorithm&#x60; property.
	 *
	 * @param passwordHashAlgorithm
	 */
	public  AccountPassword withPasswordHashAlgorithm (PasswordHashAlgorithmEnum passwordHashAlgorithm) {
		this.passwordHashAlgorithm = passwordHashAlgorithm;
		return this;
	}


	/**
	 * Get the &#x60;password_hash_algorithm&#x60; property.
	 *
	 * @return passwordHashAlgorithm
	 */
	public PasswordHashAlgorithmEnum getPasswordHashAlgorithm() {
		return passwordHashAlgorithm;
	}

	/**
	 * Set the &#x60;password_hash_algorithm&#x60; property.
	 *
	 * @param passwordHashAlgorithm
	 */
	public void setPasswordHashAlgorithm(PasswordHashAlgorithmEnum passwordHashAlgorithm) {
		this.passwordHashAlgorithm = passwordHashAlgorithm;
	}

	/**
	 * Copy all the properties of resourceB into resourceA
	 *
	 * @param resourceA
	 * @param resourceB
	 */
	public static void copyFields (AccountPassword resourceA, AccountPassword resourceB) {
		if(resourceA == null){
			// This replaces only the local parameter, so the caller's reference is not changed.
			resourceA = new AccountPassword();
		}
		if(resourceA instanceof AccountPassword && resourceB instanceof AccountPassword){
			AccountPassword accountPasswordA = resourceA;
			AccountPassword accountPasswordB = resourceB;
					accountPasswordA.setName(accountPasswordB.getName());
			Svm.copyFields(accountPasswordA.getOwner(), accountPasswordB.getOwner());
			// Setting B's owner afterwards leaves A and B sharing the same Svm instance.
			accountPasswordA.setOwner(accountPasswordB.getOwner());
			accountPasswordA.setPassword(accountPasswordB.getPassword());
			accountPasswordA.setPasswordHashAlgorithm(accountPasswordB.getPasswordHashAlgorithm());
				}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact classes, and the password takes part in both equality and the hash.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AccountPassword accountPassword = (AccountPassword) o;
		return Objects.equals(name, accountPassword.name) &&
		Objects.equals(owner, accountPassword.owner) &&
		Objects.equals(password, accountPassword.password) &&
		Objects.equals(passwordHashAlgorithm, accountPassword.passwordHashAlgorithm);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name,
				owner,
				password,
				passwordHashAlgorithm);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AccountPassword {\n");
				sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
		sb.append("    password: ").append(toIndentedString(password)).append("\n");
		sb.append("    passwordHashAlgorithm: ").append(toIndentedString(passwordHashAlgorithm)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}

}
