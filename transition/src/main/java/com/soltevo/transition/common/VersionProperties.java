/*
 * Serves build and version metadata from a version.properties file under the install directory's
 * etc folder. Each public getter resolves one typed Option against a single OptionValueStore,
 * which getOptionValueStore builds on first use. A key missing from the file yields that option's
 * default. The composite getters join generation, major and minor into dotted numbers and a
 * display string. The store is already needed during class initialization, because
 * BUILD_TIMESTAMP_DATE is computed from the build.timestamp option when the class loads.
 */
package com.soltevo.transition.common;

import com.soltevo.transition.common.option.Option;
import com.soltevo.transition.common.option.OptionValueStore;
import com.soltevo.transition.common.option.OptionValueStoreFactory;
import com.soltevo.transition.common.util.Validator;

import java.io.File;
import java.util.Date;

import org.apache.commons.configuration.ConfigurationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.convert.support.DefaultConversionService;

public final class VersionProperties {

	private static final Logger LOGGER = LoggerFactory.getLogger(VersionProperties.class);

	private static final String OPTION_NAME_CLIENT = "client";
	private static final String OPTION_NAME_CLIENT_PATH = "client.path";
	private static final String OPTION_NAME_CHANGE = "change";
	private static final String OPTION_NAME_BUILD_TIMESTAMP = "build.timestamp";
	private static final String OPTION_NAME_BUILD_TIMESTAMP_READABLE = "build.timestamp.readable";
	private static final String OPTION_NAME_GENERATION = "generation";
	private static final String OPTION_NAME_MAJOR = "major";
	private static final String OPTION_NAME_MINOR = "minor";
	private static final String OPTION_NAME_PRODUCT_NAME = "product.name";
	private static final String OPTION_NAME_RELEASE_NAME = "release.name";
	private static final String OPTION_NAME_BRAND_NAME = "brand.name";
	private static final String OPTION_NAME_PROMOTE_BUILD = "promoted.build";

	/**
	 * Each option pairs a key with a message key and the value returned when the file lacks that
	 * key, for example "unknown" for most string options and false for promoted.build.
	 */
	private static final Option<String> CLIENT = Option.stringOption(OPTION_NAME_CLIENT, MsgKey.OPTION_CLIENT)
			.defaultRawValue("unknown");

	private static final Option<String> CLIENT_PATH = Option.stringOption(OPTION_NAME_CLIENT_PATH,
			MsgKey.OPTION_CLIENT_PATH).defaultValue("unknown");

	private static final Option<String> CHANGE = Option.stringOption(OPTION_NAME_CHANGE, MsgKey.OPTION_CHANGE)
			.defaultValue("developerClient");

	private static final Option<Long> BUILD_TIMESTAMP = Option.longOption(OPTION_NAME_BUILD_TIMESTAMP,
			MsgKey.OPTION_BUILD_TIMESTAMP).defaultValue(0L);

	private static final Option<String> BUILD_TIMESTAMP_READABLE = Option.stringOption(
			OPTION_NAME_BUILD_TIMESTAMP_READABLE, MsgKey.OPTION_BUILD_TIMESTAMP_READABLE).defaultValue("unknown");

	private static final Option<String> GENERATION = Option.stringOption(OPTION_NAME_GENERATION,
			MsgKey.OPTION_GENERATION).defaultValue("unknown");

	private static final Option<String> MAJOR = Option.stringOption(OPTION_NAME_MAJOR, MsgKey.OPTION_MAJOR)
			.defaultValue("unknown");

	private static final Option<String> MINOR = Option.stringOption(OPTION_NAME_MINOR, MsgKey.OPTION_MINOR)
			.defaultValue("unknown");

	private static final Option<String> PRODUCT_NAME = Option.stringOption(OPTION_NAME_PRODUCT_NAME,
			MsgKey.OPTION_PRODUCT_NAME).defaultValue("unknown");

	private static final Option<String> RELEASE_NAME = Option.stringOption(OPTION_NAME_RELEASE_NAME,
			MsgKey.OPTION_RELEASE_NAME).defaultValue("unknown");

	private static final Option<String> BRAND_NAME = Option
			.stringOption(OPTION_NAME_BRAND_NAME, MsgKey.OPTION_BRAND_NAME).defaultValue("NetApp");

	private static final Option<Boolean> PROMOTED_BUILD = Option.booleanOption(OPTION_NAME_PROMOTE_BUILD,
			MsgKey.OPTION_PROMOTED_BUILD).defaultValue(false);

	/**
	 * Static fields initialize in textual order, so this line must stay below BUILD_TIMESTAMP or
	 * it would read a null option. It reads the timestamp once at class load, and with the default
	 * 0L the date is the epoch. An exception from store creation here surfaces as an
	 * ExceptionInInitializerError.
	 */
	private static final Date BUILD_TIMESTAMP_DATE = new Date(getBuildTimestampInMillis().longValue());

	/**
	 * Has no initializer, so the store assigned while BUILD_TIMESTAMP_DATE initializes is kept. An
	 * explicit "= null" would run afterwards, discard that store and force a second creation.
	 */
	private static OptionValueStore optionValueStore;

	private static OptionValueStore getOptionValueStore() {
		if (optionValueStore == null) {
			try {
				// The path is tool.install.dir, a separator, "etc", a separator and
				// "version.properties", so "/opt/tool" gives "/opt/tool/etc/version.properties".
				// If the system property is unset, String.format inserts the text "null".
				optionValueStore = OptionValueStoreFactory.create(new DefaultConversionService(), new Validator(), null, "coordinator.", String.format(
						"%s%setc%sversion.properties", System.getProperty("tool.install.dir"), File.separator,
						File.separator), "coordinator.default");
			} catch (ConfigurationException e) {
				LOGGER.error(e.getMessage(), e);
				// The field stays null after a failure, so the next getter call tries creation
				// again.
				throw new RuntimeException(e);
			}
		}
		return optionValueStore;
	}

	private VersionProperties() {
	}


	public static String getClient() {
		return CLIENT.get(getOptionValueStore());
	}

	public static String getClientPath() {
		return CLIENT_PATH.get(getOptionValueStore());
	}

	public static String getChange() {
		return CHANGE.get(getOptionValueStore());
	}

	public static Long getBuildTimestampInMillis() {
		return BUILD_TIMESTAMP.get(getOptionValueStore());
	}

	/**
	 * Returns the Date fixed at class load rather than reading the store again, unlike
	 * getBuildTimestampInMillis.
	 */
	public static Date getBuildTimestamp() {
		return BUILD_TIMESTAMP_DATE;
	}

	public static String getBuildTimestampReadable() {
		return BUILD_TIMESTAMP_READABLE.get(getOptionValueStore());
	}

	public static String getGeneration() {
		return GENERATION.get(getOptionValueStore());
	}

	public static String getMajor() {
		return MAJOR.get(getOptionValueStore());
	}

	public static String getMinor() {
		return MINOR.get(getOptionValueStore());
	}

	public static String getProductName() {
		return PRODUCT_NAME.get(getOptionValueStore());
	}

	public static String getReleaseName() {
		return RELEASE_NAME.get(getOptionValueStore());
	}

	public static String getBrandName() {
		return BRAND_NAME.get(getOptionValueStore());
	}

	public static boolean isPromotedBuild() {
		return PROMOTED_BUILD.get(getOptionValueStore()).booleanValue();
	}

	/**
	 * With generation "8", major "3" and minor "2" this returns "8.3.2", while
	 * getMajorVersionNumber alone gives "8.3".
	 */
	public static String getVersionNumber() {
		return getMajorVersionNumber() + "." + getMinor();
	}

	public static String getMajorVersionNumber() {
		return getGeneration() + "." + getMajor();
	}

	/**
	 * Promoted builds give brand, "Release", product, the dotted version, then ":" and the build
	 * date. Other builds insert the release name and "__" before the version and put a space after
	 * the colon. Date.toString formats the date in the default time zone.
	 */
	public static String getVersionString() {
		String version = null;
		if (isPromotedBuild()) {
			version = getBrandName() + " Release " + getProductName() + " " + getGeneration() + "." + getMajor() + "."
					+ getMinor() + ":" + getBuildTimestamp().toString();
		} else {
			version = getBrandName() + " Release " + getProductName() + " " + getReleaseName() + "__" + getGeneration()
					+ "." + getMajor() + "." + getMinor() + ": " + getBuildTimestamp().toString();
		}
		return version;
	}


}
