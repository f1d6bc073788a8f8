/*
 * Describes the properties of OntapVersionDto for code that works on fields by name. Each enum
 * constant receives its value type through the constructor, and the string constants below repeat
 * the same names. Besides the four stored fields, the enum names the values the dto computes on
 * demand: the short OS version and the five version checks. These names follow JavaBean naming of
 * the dto's getters, so isOntapVersionSnOrLater appears as ontapVersionSnOrLater.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * Fields for {@link OntapVersionDto}
 * 
 */
public class OntapVersionDto_ implements IsSerializable {

    public static enum OntapVersionDtoField implements DtoField {

        /**
         * The constants are in a different order from the dto's fields. values() and ordinal()
         * follow this order.
         */
        systemMajorVersion(Integer.class),

        newerThanDBRelease(Boolean.class),

        ontapVersionYDOrLater(Boolean.class),

        osVersion(String.class),

        ontapVersionFsOrLater(Boolean.class),

        shortOSVersion(String.class),

        systemMinorVersion(Integer.class),

        systemGeneration(Integer.class),

        ontapVersionSnOrLater(Boolean.class),

        ontapVersionBpOrLater(Boolean.class);

        /**
         * A null fieldName throws NullPointerException, and an unknown name returns null.
         */
        public static OntapVersionDtoField fromFieldName(final String fieldName) {
            for (OntapVersionDtoField field : OntapVersionDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        /**
         * The type is fixed per constant when the constant is built. No constant here overrides a
         * method, unlike the per-constant bodies in the other field enums of this package.
         */
        private OntapVersionDtoField(Class<?> type) {
            this.type = type;
        }

        /**
         * @return the type
         */
        public Class<?> getType() {
            return type;
        }

        /**
         * @return name() by default
         */
        @Override
        public String getColumnName() {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName() {
            // No constant is a reference field, so every call throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        private final Class<?> type;
    }

    /**
     * These strings duplicate the enum constant names. When you add a property, update both places
     * so the names stay in sync.
     */
    public static final String osVersion = "osVersion";

    public static final String shortOSVersion = "shortOSVersion";

    public static final String systemGeneration = "systemGeneration";

    public static final String systemMajorVersion = "systemMajorVersion";

    public static final String systemMinorVersion = "systemMinorVersion";

    public static final String ontapVersionSnOrLater = "ontapVersionSnOrLater";

    public static final String ontapVersionFsOrLater = "ontapVersionFsOrLater";

    public static final String ontapVersionYDOrLater = "ontapVersionYDOrLater";

    public static final String newerThanDBRelease = "newerThanDBRelease";

    public static final String ontapVersionBpOrLater = "ontapVersionBpOrLater";

    /*
     * Do not allow direct instantiation.
     */
    protected OntapVersionDto_() {
    }
}
