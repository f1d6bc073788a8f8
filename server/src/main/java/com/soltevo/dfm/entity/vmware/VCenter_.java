/*
 * Static JPA metamodel for VCenter, used to build type-checked criteria queries against its
 * attributes. The string constants give each attribute's name for string-based lookups. The
 * persistence provider assigns the static attribute fields when it bootstraps, and the base
 * resource's attributes are inherited through the parent metamodel class.
 */
package com.soltevo.dfm.entity.vmware;

import com.soltevo.dfm.entity.platform.core.AbstractKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(VCenter.class)
public abstract class VCenter_ extends AbstractKeyedResource_ {

	/**
	 * Each value must equal the matching VCenter field name, so renaming a field requires updating
	 * its constant and attribute here, or queries that use them break.
	 */
	public static final String LOCALE_VERSION = "localeVersion";
	public static final String VERSION = "version";
	public static final String DATA_SOURCE_ID = "dataSourceId";
	public static final String ORIGIN_ID = "originId";
	public static final String API_VERSION = "apiVersion";
	public static final String BUILD = "build";
	public static final String VENDOR = "vendor";
	public static final String LICENSE_PRODUCT_NAME = "licenseProductName";
	public static final String INSTANCE_UUID = "instanceUuid";
	public static final String NAME = "name";
	public static final String OS_TYPE = "osType";
	public static final String ID = "id";
	public static final String LICENSE_PRODUCT_VERSION = "licenseProductVersion";
	public static final String LOCALE_BUILD = "localeBuild";
	public static final String API_TYPE = "apiType";
	public static final String PRODUCT_LINE_ID = "productLineId";

	/**
	 * These stay null until the provider initializes the metamodel, so criteria code must run
	 * after the persistence unit starts; volatile makes that assignment visible across threads.
	 */
	public static volatile SingularAttribute<VCenter, String> localeVersion;
	public static volatile SingularAttribute<VCenter, String> version;
	public static volatile SingularAttribute<VCenter, String> dataSourceId;
	public static volatile SingularAttribute<VCenter, String> originId;
	public static volatile SingularAttribute<VCenter, String> apiVersion;
	public static volatile SingularAttribute<VCenter, String> build;
	public static volatile SingularAttribute<VCenter, String> vendor;
	public static volatile SingularAttribute<VCenter, String> licenseProductName;
	public static volatile SingularAttribute<VCenter, String> instanceUuid;
	public static volatile SingularAttribute<VCenter, String> name;
	public static volatile SingularAttribute<VCenter, String> osType;
	/**
	 * Typed as Long although the entity field is a primitive long, because metamodel attributes
	 * use the wrapper type.
	 */
	public static volatile SingularAttribute<VCenter, Long> id;
	public static volatile SingularAttribute<VCenter, String> licenseProductVersion;
	/**
	 * Describes the entity type as a whole, for example as the root of a criteria query.
	 */
	public static volatile EntityType<VCenter> class_;
	public static volatile SingularAttribute<VCenter, String> localeBuild;
	public static volatile SingularAttribute<VCenter, String> apiType;
	public static volatile SingularAttribute<VCenter, String> productLineId;

}
