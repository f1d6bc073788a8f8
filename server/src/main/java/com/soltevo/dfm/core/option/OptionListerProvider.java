/*
 * Builds OptionLister instances that turn configuration options into API Option responses. All of
 * them are inner classes that read through the injected OptionManager. The system lister works on
 * plain options. The object lister combines a chain lister and an attribute lister, each built
 * either for a concrete KeyedResource or only for its class. With only a class, targetObject stays
 * null; the inner listers pass that as a type-only flag to OptionManager and leave per-object
 * values unset. Sensitive values are masked before the response is returned.
 */
package com.soltevo.dfm.core.option;

import com.google.common.collect.Lists;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.option.OptionAttribute;
import com.soltevo.dfm.entity.platform.option.OptionChain;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * Provides a OptionLister for System scope options and another one for Object scope options.
 */
@RequestScoped
@Named
@SuppressWarnings("PMD.ServiceOrDaoClassShouldEndWithImplRule")
public class OptionListerProvider {

    /**
     * Every lister this bean creates shares this field. The inner classes hold a reference to this
     * bean and read the field from it.
     */
    @Inject
    private OptionManager optionManager;


    /**
     * Gets an OptionLister for System scope options.
     * 
     * @return An OptionLister for System scope options.
     */
    public SystemOptionLister getSystemOptionLister() {
        // A new lister is built on each call; it keeps no state of its own beyond its access to
        // optionManager.
        return new SystemOptionLister();
    }


    /**
     * Gets an OptionLister for Object scope options.
     * 
     * @param object The Object that will be used to filter out options that won't apply.
     * 
     * @return An OptionLister for Object scope options.
     */
    public ObjectSpecificOptionLister getObjectOptionLister(KeyedResource object) {
        // Both inner listers get the same object, which becomes their targetObject and supplies
        // the type through getClass(). A null object therefore fails with NullPointerException.
        return new ObjectSpecificOptionLister(object);
    }


    /**
     * Gets an OptionLister for Object generic scope options.
     * 
     * @param objectType The type of the Object that can be used to filter out options that won't apply.
     * 
     * @return An OptionLister for Object generic scope options.
     */
    public ObjectSpecificOptionLister getObjectOptionLister(Class<? extends KeyedResource> objectType) {
        // In this type-only variant targetObject stays null, so lookups take the generic path and
        // apply leaves the value fields unset.
        return new ObjectSpecificOptionLister(objectType);
    }

    /**
     * OptionLister specialized in listing system scope options.
     */
    public class SystemOptionLister implements OptionLister<com.soltevo.dfm.common.option.Option<?>> {

        @Override
        public com.soltevo.dfm.common.option.Option<?> getOption(String optionName) {
            // Lookup by name is delegated directly, and whatever OptionManager returns for an
            // unknown name is passed back unchanged.
            return optionManager.getOption(optionName);
        }


        @Override
        public List<com.soltevo.dfm.common.option.Option<?>> getOptions() {
            // The result is copied into a new ArrayList, so callers may modify it. Only what
            // getVisibleOptions yields is included.
            return Lists.newArrayList(optionManager.getVisibleOptions());
        }


        @Override
        public com.soltevo.dfm.api.option.Option apply(com.soltevo.dfm.common.option.Option<?> option) {
            // requiresRestart is the negation of isDynamic. For example, LDAP_UID_OID is declared
            // dynamic, so it gives requiresRestart false.
            com.soltevo.dfm.api.option.Option response = new com.soltevo.dfm.api.option.Option()
                                                        .withName(option.getName())
                                                        .withLongName(option.getLongName())
                                                        .withRequiresRestart(!option.isDynamic());

            // Masking replaces all four value fields, so no sensitive value, raw or formatted,
            // current or default, reaches the response.
            if (option.isSensitive()) {
                response.setValue("********");
                response.setDefaultValue("********");
                response.setPrettyValue("********");
                response.setPrettyDefaultValue("********");
            } else {
                // The raw and formatted forms come from separate OptionManager calls. value holds
                // the current setting and defaultValue the default.
                response.setValue(optionManager.getOptionRawValue(option));
                response.setDefaultValue(optionManager.getOptionDefaultRawValue(option));
                response.setPrettyValue(optionManager.getOptionFormattedValue(option));
                response.setPrettyDefaultValue(optionManager.getOptionDefaultFormattedValue(option));
            }

            return response;
        }

        @Override
        public String getValue(Object option) {
            return null;
        }
    }

    /**
     * It is the lister used internally by the ObjectSpecificOptionLister, aimed at listing option chains.
     * Since there are differences in the API to list options when it is either system or object specific, 
     * the lister for these options is split between ObjectSpecificOptionLister and SystemOptionLister.
     */
    private class OptionChainLister implements OptionLister<OptionChain<?>> {

        /**
         * This is null when the lister is built from a class only; targetObjectType is then the
         * class that was given.
         */
        private final KeyedResource                  targetObject;
        private final Class<? extends KeyedResource> targetObjectType;


        OptionChainLister(KeyedResource targetObject) {
            this.targetObject = targetObject;
            // getClass() gives the runtime class, so a subclass of the resource is checked as
            // itself.
            this.targetObjectType = targetObject.getClass();
        }


        OptionChainLister(Class<? extends KeyedResource> targetObjectType) {
            this.targetObject = null;
            this.targetObjectType = targetObjectType;
        }


        @Override
        public OptionChain<?> getOption(String optionName) {
            // The chain is looked up by name with no filtering; the type check comes next.
            OptionChain<?> optionChain = optionManager.getOptionChain(optionName);

            // A null chain is returned as is, which lets ObjectSpecificOptionLister fall back to
            // attributes. A chain that exists but is not valid for this type is rejected with
            // EINVALIDINPUT, so the attribute lister is never tried for that name.
            if (optionChain != null && !optionChain.isValidForType(targetObjectType, targetObject == null)) {
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.OPTION_NOT_VALID_FOR_OBJECT_TYPE.localize(optionName,
                                                                                                                  ResourceTypeUtils.fromEntityClassToCanonicalName(targetObjectType)));
            }

            return optionChain;
        }


        @Override
        public List<OptionChain<?>> getOptions() {
            // With an object, visibility is judged for that instance. Without one, it is judged by
            // type with the flag set to true.
            if (targetObject != null) {
                return Lists.newArrayList(optionManager.getVisibleOptionChains(targetObject));
            } else {
                return Lists.newArrayList(optionManager.getVisibleOptionChains(targetObjectType, true));
            }
        }


        @Override
        public com.soltevo.dfm.api.option.Option apply(OptionChain<?> optionChain) {
            // The default fields are filled with getOptionRawValue and getOptionFormattedValue on
            // the option. These are the calls SystemOptionLister uses for its current value, so an
            // object's default shows the option's system-wide value.
            com.soltevo.dfm.api.option.Option option = new com.soltevo.dfm.api.option.Option()
                                                      .withName(optionChain.getOption().getName())
                                                      .withLongName(optionChain.getOption().getLongName())
                                                      .withDefaultValue(optionManager.getOptionRawValue(optionChain.getOption()))
                                                      .withPrettyDefaultValue(optionManager.getOptionFormattedValue(optionChain.getOption()))
                                                      .withRequiresRestart(!optionChain.getOption().isDynamic());

            // Per-object values exist only for a concrete object. In the type-only case, value and
            // prettyValue stay unset.
            if (targetObject != null) {
                option.setValue(optionManager.getOptionChainRawValue(targetObject, optionChain));
                option.setPrettyValue(optionManager.getOptionChainFormattedValue(targetObject, optionChain));
            }

            // Sensitive options get the same mask as in the system lister for every value field set.
            if (optionChain.getOption().isSensitive()) {
                option.setDefaultValue("********");
                option.setPrettyDefaultValue("********");
                // This repeats the targetObject check above, so the mask is written only to fields
                // that were filled.
                if (targetObject != null) {
                    option.setValue("********");
                    option.setPrettyValue("********");
                }
            }

            return option;
        }


        @Override
        public String getValue(Object option) {
            // This is an unchecked cast from Object, so an argument that is not a chain fails with
            // ClassCastException. The result is the formatted value, not the raw one.
            OptionChain<?> optionChain = (OptionChain) option;
            return optionManager.getOptionChainFormattedValue(targetObject, optionChain);
        }

    }

    /**
     * It is the lister used internally by the ObjectSpecificOptionLister, aimed at listing the options introduced as attributes.
     */
    private class OptionAttributeLister implements OptionLister<OptionAttribute<?, KeyedResource>> {

        private final KeyedResource                  targetObject;
        private final Class<? extends KeyedResource> targetObjectType;


        OptionAttributeLister(KeyedResource targetObject) {
            this.targetObject = targetObject;
            this.targetObjectType = targetObject.getClass();
        }


        OptionAttributeLister(Class<? extends KeyedResource> targetObjectType) {
            this.targetObject = null;
            this.targetObjectType = targetObjectType;
        }


        @Override
        public OptionAttribute<?, KeyedResource> getOption(String optionName) {
            // Both lookup and validity rest on OptionManager, given the type and the type-only
            // flag. Unlike OptionChainLister, this method throws nothing itself, and the result is
            // cast unchecked.
            return (OptionAttribute<?, KeyedResource>) optionManager.getOptionAttribute(targetObjectType, targetObject == null,
                                                                                        optionName);
        }


        @Override
        public List<OptionAttribute<?, KeyedResource>> getOptions() {
            // The raw List cast bridges the element type returned by OptionManager to this
            // lister's element type.
            return (List) Lists.newArrayList(optionManager.getOptionAttributes(targetObjectType, targetObject == null));
        }


        @Override
        public com.soltevo.dfm.api.option.Option apply(OptionAttribute<?, KeyedResource> optionAttribute) {
            // Attributes are never marked as needing a restart, and no default value fields are
            // set, unlike chain responses.
            com.soltevo.dfm.api.option.Option option = new com.soltevo.dfm.api.option.Option()
                                                      .withName(optionAttribute.getName())
                                                      .withLongName(optionAttribute.getLongName())
                                                      .withRequiresRestart(false);

            // Values are read from the attribute for the given object. The type-only case leaves
            // them unset.
            if (targetObject != null) {
                option.setValue(optionAttribute.getRawValue(targetObject));
                option.setPrettyValue(optionAttribute.getRawValue(targetObject));
            }

            return option;
        }


        @Override
        public String getValue(Object option) {
            OptionAttribute<?, KeyedResource> optionAttribute = (OptionAttribute<?, KeyedResource>) option;
            return optionAttribute.getRawValue(targetObject);
        }

    }

    /**
     * Provides a lister for object scope options in a uniform way.
     * It combines the OptionChainLister to list option chains and OptionAttributeLister to list option attributes.
     */
    private class ObjectSpecificOptionLister implements OptionLister<Object> {

        /**
         * The chain lister is asked first for single lookups and comes first in getOptions.
         */
        private final OptionChainLister     optionChainLister;
        private final OptionAttributeLister optionAttributeLister;


        ObjectSpecificOptionLister(KeyedResource object) {
            // Both parts share the same target, so chain and attribute results refer to the same
            // object.
            this(new OptionChainLister(object), new OptionAttributeLister(object));
        }


        ObjectSpecificOptionLister(Class<? extends KeyedResource> objectType) {
            this(new OptionChainLister(objectType), new OptionAttributeLister(objectType));
        }


        private ObjectSpecificOptionLister(OptionChainLister optionChainLister, OptionAttributeLister optionAttributeLister) {
            this.optionChainLister = optionChainLister;
            this.optionAttributeLister = optionAttributeLister;
        }


        @Override
        public Object getOption(String optionName) {
            // A chain wins on a name clash: attributes are asked only when no chain is found, and
            // a chain that is invalid for the type throws before they are reached.
            Object option = optionChainLister.getOption(optionName);
            return option != null ? option : optionAttributeLister.getOption(optionName);
        }


        @Override
        public List<Object> getOptions() {
            List<Object> options = Lists.newArrayList();

            // Chains come first, then attributes. Nothing removes duplicates, so a name present in
            // both lists appears twice.
            options.addAll(optionChainLister.getOptions());
            options.addAll(optionAttributeLister.getOptions());

            return options;
        }


        @Override
        public com.soltevo.dfm.api.option.Option apply(Object input) {
            // Dispatch is by runtime type: anything that is not an OptionChain is cast to
            // OptionAttribute, so any other type fails with ClassCastException.
            if (input instanceof OptionChain) {
                return optionChainLister.apply((OptionChain) input);
            } else {
                return optionAttributeLister.apply((OptionAttribute) input);
            }
        }


        @Override
        public String getValue(Object option) {
            // This uses the same dispatch as apply. It returns the formatted value for chains and
            // the raw value for attributes.
            if (option instanceof OptionChain) {
                return optionChainLister.getValue(option);
            } else {
                return optionAttributeLister.getValue(option);
            }
        }

    }

}
