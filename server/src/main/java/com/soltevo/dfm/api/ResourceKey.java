package com.soltevo.dfm.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.soltevo.autozapi.ApiExecutionException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * Representation of resource key. The string representation of resource keys can be obtained by
 * calling {@link #toCanonicalForm()} method.
 * </p>
 * 
 * <p>
 * The canonical form grammar is below:
 * <pre>
 *  canonical-form   ← domain ':' key-value-pairs
 *  domain           ← [^:]+
 *  key-value-pairs  ← property (',' property)*
 *  property         ← key '=' value
 *  key              ← [^,=:]+
 *  value            ← [^,=:"]* / \"(?:[^\\"]|\\\\|\\\")*\"
 * </pre>
 * </p>
 * 
 * <p>
 * Here 'type' shall be the key of one of the pairs and also identifies the resource type defining
 * additional grammar that may be appended to the canonical form. This is omitted for readability.
 * The 'app_type' pair will be normalized out: not present for application type 'ONTAP' and
 * mentioned for all other application types.
 * </p>
 * 
 * <p>
 * Serialization of ResourceKeys depends on the {@link ResourceType} classes which are specified
 * inline in the {@link #canonicalForm} representation.
 * </p>
 * 
 * @see ResourceType
 */
@JsonIgnoreProperties({ "applicationType", "resourceType", "domain" })
public class ResourceKey implements Serializable {
	private static final String DOMAIN = "[^:]+";
	private static final String KEY = "[^,=:]+";
	private static final String UNQUOTED_VALUE = "[^,=:\"]*";
	// A quoted value may hold any character except a bare quote or backslash; inside it,
	// backslash-backslash and backslash-quote are the only escapes. Commas, colons and equals
	// signs are allowed inside the quotes.
	private static final String QUOTED_VALUE = "\"(?:[^\\\\\"]|\\\\\\\\|\\\\\")*\"";
	private static final String VALUE = String.format("(?:%s|%s)", QUOTED_VALUE, UNQUOTED_VALUE);
	private static final String PROPERTY = String.format("(%s)=(%s)", KEY, VALUE);
	private static final String KEY__APP_TYPE = "app_type";
	private static final String KEY__TYPE = "type";
	// The key must contain a type property, with any number of other properties before or after
	// it, for example domain1:app_type=AIQ_UM,type=volume,uuid=abc.
	private static final Pattern RESOURCE_KEY_PATTERN =
			Pattern.compile("^(" + DOMAIN + "):(?:" + PROPERTY + ",)*" + KEY__TYPE + "=" + VALUE
					+ "(?:," + PROPERTY + ")*$");
	private static final Pattern PROPERTY_PATTERN = Pattern.compile(PROPERTY);

	@JsonIgnore
	private final String domain;
	@JsonIgnore
	private final Map<String, String> properties;
	@JsonProperty
	private final String canonicalForm;

	/**
	 * Value of a property key with this key defines uuid of the resource represented by this entity.
	 */
	public static final String RESOURCEKEY_UUID_PROPERTY = "uuid";

	public static final Function<ResourceKey, String> UUID_EXTRACTOR_FUNCTION =
			new Function<ResourceKey, String>() {
				@Override
				public String apply(ResourceKey input) {
					return input.getProperty(RESOURCEKEY_UUID_PROPERTY);
				}
			};

	@JsonCreator
	public ResourceKey(@JsonProperty("canonicalForm") String canonicalForm) {
		Matcher m = validate(canonicalForm);
		this.canonicalForm = canonicalForm;
		this.domain = m.group(1);

		// The properties start just after the colon that ends the domain. A domain cannot contain
		// a colon, so the first colon always ends it.
		String keyValuePairs = canonicalForm.substring(m.end(1) + 1);
		this.properties = Maps.newLinkedHashMap();
		m = PROPERTY_PATTERN.matcher(keyValuePairs);
		while (m.find()) {
			// The key order from the string is kept, but a repeated key keeps only its last value.
			properties.put(m.group(1), m.group(2));
		}
	}

	private ResourceKey(String domain, Map<String, String> properties) {
		this.domain = domain;
		this.properties = properties;
		StringBuilder buffer = new StringBuilder();
		buffer.append(domain);
		buffer.append(':');
		for (Iterator<Map.Entry<String, String>> i = properties.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, String> property = i.next();
			buffer.append(property.getKey());
			buffer.append('=');
			buffer.append(property.getValue());
			if (i.hasNext()) {
				buffer.append(',');
			}
		}
		this.canonicalForm = buffer.toString();
		// Checked after building, so a builder map without a type property, or with a bad domain,
		// fails here with E_INVALID_RESOURCE_KEY.
		validate(this.canonicalForm);
	}

	private Matcher validate(String canonicalForm) {
		Matcher m = RESOURCE_KEY_PATTERN.matcher(canonicalForm);
		if (!m.matches()) {
			throw new ApiExecutionException(ErrorEnum.E_INVALID_RESOURCE_KEY,
					MsgKey.RESOURCE_KEY_INVALID.localize(canonicalForm));
		}
		return m;
	}

	public static ResourceKey dummy(ResourceType resourceType, String propertyValue) {
		return new Builder().withDomain("dummy-domain").withResourceType(resourceType)
				.withProperty("dummy-property", propertyValue).build();
	}

	public static ResourceKey dummy(ResourceType resourceType) {
		return dummy(resourceType, "dummy-value");
	}

	public String getDomain() {
		return domain;
	}

	public ApplicationType getApplicationType() {
		return ApplicationType.fromString(properties.get(KEY__APP_TYPE));
	}

	public ResourceType getResourceType() {
		return ResourceType.fromCanonicalForm(properties.get(KEY__TYPE));
	}

	public String getProperty(String name) {
		return properties.get(name);
	}

	/**
	 * Utility method to precisely define expected object type.
	 */
	public void assertTypeIs(ResourceType... resourceTypes) {
		assertTypeIs(Arrays.asList(resourceTypes));
	}

	/**
	 * Utility method to precisely define expected object type.
	 */
	public void assertTypeIs(Iterable<ResourceType> resourceTypes) {
		Preconditions.checkArgument(Iterables.contains(resourceTypes, getResourceType()),
				MsgKey.RESOURCE_KEY_UNEXPECTED_TYPE.localize(this, getResourceType(),
						Joiner.on(", ").join(resourceTypes)));
	}

	public String toCanonicalForm() {
		return canonicalForm;
	}

	public static ResourceKey fromCanonicalForm(String canonicalForm) {
		return new ResourceKey(canonicalForm);
	}

	@Override
	public String toString() {
		return canonicalForm;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ResourceKey)) {
			return false;
		}
		ResourceKey that = (ResourceKey) obj;
		// Keys are equal only when their strings are identical, so the same properties in a
		// different order, or written quoted and unquoted, count as different keys.
		return this.canonicalForm.equals(that.canonicalForm);
	}

	@Override
	public int hashCode() {
		return canonicalForm.hashCode();
	}

	public static class Builder {
		private String domain;
		private ResourceType resourceType;
		private Map<String, String> properties = Maps.newLinkedHashMap();

		public Builder withDomain(String domain) {
			this.domain = domain;
			return this;
		}

		public Builder withResourceType(ResourceType resourceType) {
			this.resourceType = resourceType;
			return this;
		}

		public Builder withProperty(String key, String value) {
			Preconditions.checkArgument(key.matches(KEY), "Invalid property key: %s", key);
			// A null value passes this check as an empty string, but it is stored as null and
			// later written as the text "null".
			Preconditions.checkArgument(Strings.nullToEmpty(value).matches(VALUE), "Invalid property value: %s",
					value);
			properties.put(key, value);
			return this;
		}

		public ResourceKey build() {
			Preconditions.checkState(domain != null);
			Preconditions.checkState(resourceType != null);

			// The order is always app_type (left out for ONTAP), then type, then the caller's
			// properties. This gives the same string for the same input. A caller-supplied type or
			// app_type replaces the earlier value but keeps that earlier position.
			Map<String, String> properties = Maps.newLinkedHashMap();
			if (resourceType.getApplicationType() != ApplicationType.ONTAP) {
				properties.put(KEY__APP_TYPE, resourceType.getApplicationType().toString());
			}
			properties.put(KEY__TYPE, resourceType.toCanonicalForm());
			properties.putAll(this.properties);

			return new ResourceKey(domain, properties);
		}
	}
}
