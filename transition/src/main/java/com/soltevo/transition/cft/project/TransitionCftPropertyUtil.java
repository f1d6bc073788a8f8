/*
 * Reads and writes a transition project's per-SVM session properties, which are kept as a
 * CftPropertyContainer in a JSON file located through CftProjectPathUtils. Every public operation
 * follows the same pattern: load the whole container from the file, query or change it, and for
 * changes write the whole container back. The shared ObjectMapper also serves as the lock, because
 * loading and saving each synchronize on it; file access in this JVM is therefore serialized
 * across all projects, though a load and the save that follows run as two separate locked steps.
 * Names known to SessionPropertyCliConstants stand for groups of dependent properties, while other
 * names are stored directly.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.constants.SessionPropertyCliConstants;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.container.CftPropertyContainer;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.common.shared.utils.DataTypeEnum;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.ValidationUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

/**
 * Util class to manage cli properties
 *
 */
public final class TransitionCftPropertyUtil {

    /** Mapper used for serialization and deserialization of JSON. **/
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(SerializationConfig.Feature.INDENT_OUTPUT,
            true).configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    /**
     * private constructor
     */
    private TransitionCftPropertyUtil() {

    }

    /**
     * set property for the transition project
     *
     * @param projectName
     * @param svmName
     * @param propertyName
     * @param propertyValue
     * @throws TransitionSessionException
     */
    public static void setProperty(final String projectName, final String svmName, final String propertyName,
            final String propertyValue) throws TransitionSessionException {
        // The container holds the maps for every SVM in the project, not just for svmName.
        CftPropertyContainer propertiesContainer = getTransitionCFTProjectProperties(projectName);
        // A null result means the name is not a CLI property, so it is stored as-is under the SVM.
        SessionPropertyCliConstants cliProperty = SessionPropertyCliConstants.getCliPropertyDetails(propertyName);

        if (cliProperty == null) {
            propertiesContainer.saveProperty(svmName, propertyName, propertyValue);
        } else if (cliProperty.getDataType() == DataTypeEnum.BOOLEAN) {
            // For a boolean CLI property the value is validated first, so an invalid value throws
            // before the file is touched. The same value is then copied into each dependent
            // property; for example, "true" on a CLI property with two dependents saves "true"
            // under both dependent names.
            ValidationUtil.validatePropertyBooleanValue(propertyValue);
            List<SessionPropertyNameEnums> dependentProperties = cliProperty.getDependentProperties();
            // A boolean CLI property with no dependents changes nothing, but the container is
            // still written back below.
            if (CollectionUtils.isNotEmpty(dependentProperties)) {
                for (SessionPropertyNameEnums dependentProperty : dependentProperties) {
                    propertiesContainer.saveProperty(svmName, dependentProperty.getPropertyName(), propertyValue);
                }
            }
        }

        // The whole container is rewritten, covering every SVM, not only the one that was changed.
        saveTransitionCFTProjectProperties(projectName, propertiesContainer);
    }

    /**
     * Initialze the map of properties for a given SVM
     *
     * @param projectName
     * @param svmName
     * @throws TransitionSessionException
     */
    public static void initializeSVMPopertyMap(final String projectName, final String svmName)
            throws TransitionSessionException {
        CftPropertyContainer propertiesContainer = getTransitionCFTProjectProperties(projectName);
        // The container decides what an initialized map holds; this method only persists the
        // result.
        propertiesContainer.initializePropertyMap(svmName);
        saveTransitionCFTProjectProperties(projectName, propertiesContainer);
    }

    /**
     * Remove svm property map for the given svm
     * @param projectName
     * @param svmName
     * @throws TransitionSessionException
     */
    public static void removeSVMPropertyMap(final String projectName, final String svmName)
            throws TransitionSessionException {
        CftPropertyContainer propertiesContainer = getTransitionCFTProjectProperties(projectName);
        // This drops the SVM's whole property map from the file, not individual properties.
        propertiesContainer.removePropertyMap(svmName);
        saveTransitionCFTProjectProperties(projectName, propertiesContainer);
    }

    /**
     * Resets the property
     *
     * @param projectName
     * @param svmName
     * @param propertyName
     * @throws TransitionSessionException
     */
    public static void resetProperty(final String projectName, final String svmName, final String propertyName)
            throws TransitionSessionException {
        CftPropertyContainer cftPropertyContainer = getTransitionCFTProjectProperties(projectName);
        SessionPropertyCliConstants cliProperty = SessionPropertyCliConstants.getCliPropertyDetails(propertyName);
        // Plain names are reset directly. A CLI property name is never reset itself, only its
        // dependent properties, and this happens whatever its data type.
        if (cliProperty == null) {
            cftPropertyContainer.resetProperty(svmName, propertyName);
        } else {
            List<SessionPropertyNameEnums> dependentProperties = cliProperty.getDependentProperties();
            if (CollectionUtils.isNotEmpty(dependentProperties)) {
                for (SessionPropertyNameEnums dependentProperty : dependentProperties) {
                    cftPropertyContainer.resetProperty(svmName, dependentProperty.getPropertyName());
                }
            }

        }
        saveTransitionCFTProjectProperties(projectName, cftPropertyContainer);
    }

    /**
     * Get the property details for particular property name
     *
     * @param projectName
     * @param svmName
     * @param propertyName
     * @return
     * @throws TransitionSessionException
     */
    public static TransitionSessionProperty getProperty(final String projectName, final String svmName,
            final String propertyName) throws TransitionSessionException {
        CftPropertyContainer cftPropertyContainer = getTransitionCFTProjectProperties(projectName);
        // This only reads; nothing is written back.
        return cftPropertyContainer.retrieveProperty(svmName, propertyName);
    }

    /**
     * get svm property map for a particular svm
     *
     * @param projectName
     * @param svmName
     * @return
     * @throws TransitionSessionException
     */
    public static Map<String, TransitionSessionProperty> getPropertyMap(final String projectName, final String svmName)
            throws TransitionSessionException {
        CftPropertyContainer cftPropertyContainer = getTransitionCFTProjectProperties(projectName);
        // The map comes from a freshly loaded container, so changing it does not update the file.
        return cftPropertyContainer.retrievePropertyMap(svmName);
    }

    /**
     * Get SVM property map
     *
     * @param projectName
     * @return
     * @throws TransitionSessionException
     */
    public static Map<String, Map<String, TransitionSessionProperty>> getPropertyMap(final String projectName)
            throws TransitionSessionException {
        CftPropertyContainer cftPropertyContainer = getTransitionCFTProjectProperties(projectName);
        // The nested map covers every SVM in the project and is built from one load of the file.
        return cftPropertyContainer.retrievePropertyMap();
    }

    /**
     * get the transition project properties
     *
     * @param projectName
     * @return
     * @throws TransitionSessionException
     */
    private static CftPropertyContainer getTransitionCFTProjectProperties(final String projectName)
            throws TransitionSessionException {
        // Locking on MAPPER keeps a read from interleaving with a write from
        // saveTransitionCFTProjectProperties in this JVM.
        synchronized (MAPPER) {
            CftPropertyContainer container = null;
            try {
                container = MAPPER.readValue(CftProjectPathUtils.getTransitionProjectPropertyFile(projectName),
                        CftPropertyContainer.class);
            } catch (Exception e) {
                // Any exception, including a missing or unparsable file, goes to handleException
                // with the project name. If that call returns without throwing, container is still
                // null and null is returned.
                TransitionCFTProjectUtil.handleException(e, projectName);
            }
            return container;
        }
    }

    /**
     * Save the properties for the transition project
     *
     * @param projectName
     * @param properties
     * @return
     * @throws TransitionSessionException
     */
    private static boolean saveTransitionCFTProjectProperties(final String projectName,
            final CftPropertyContainer properties) throws TransitionSessionException {
        synchronized (MAPPER) {
            try {
                // With INDENT_OUTPUT enabled the file is written pretty-printed, and
                // ALLOW_COMMENTS lets the read side accept comments in the file.
                MAPPER.writeValue(CftProjectPathUtils.getTransitionProjectPropertyFile(projectName), properties);
            } catch (Exception e) {
                TransitionCFTProjectUtil.handleException(e, projectName);
            }
        }
        // The result is true whenever control gets here, because failures are reported through
        // handleException rather than as false.
        return true;
    }

    /**
     * Create property container file
     *
     * @param projectName
     *            Project Name
     * @throws TransitionSessionException
     */
    public static void initializeProjectPropertyInfo(final String projectName) throws TransitionSessionException {
        // An empty container is written as the project's property file, so no SVM has a property
        // map until initializeSVMPopertyMap or setProperty adds one.
        saveTransitionCFTProjectProperties(projectName, new CftPropertyContainer());
    }

}
