package com.soltevo.dfm.api.typedefs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

/**
 * A name and its value, e.g. an argument of an event or an item of snapshot metadata.
 */
@Typedef("key-value-pair")
public class KeyValuePair implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	private String value;

	@Element("key")
	@Type("string")
	public void setKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public KeyValuePair withKey(String key) {
		this.key = key;
		return this;
	}

	@Element("value")
	@Type("string")
	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public KeyValuePair withValue(String value) {
		this.value = value;
		return this;
	}
}
