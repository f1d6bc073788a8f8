/*
 * Maps the lowercase resource tokens used in REST paths and parameters to ElementType values and
 * to controller classes, and resolves partial type names into lists of ElementType numeric values.
 * It also splits a comma-separated column list and checks each name against AttributeType. All
 * members are static, and the private constructor blocks instantiation from outside the class.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.rest.aggregate.AggregateController;
import com.soltevo.ipc.ui.server.rest.cluster.ClusterController;
import com.soltevo.ipc.ui.server.rest.lif.LifController;
import com.soltevo.ipc.ui.server.rest.lun.LunController;
import com.soltevo.ipc.ui.server.rest.namespace.NamespaceController;
import com.soltevo.ipc.ui.server.rest.node.NodeController;
import com.soltevo.ipc.ui.server.rest.port.PortController;
import com.soltevo.ipc.ui.server.rest.qospolicygroup.QosPolicyGroupController;
import com.soltevo.ipc.ui.server.rest.svm.SvmController;
import com.soltevo.ipc.ui.server.rest.volume.VolumeController;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceUtils {
    private static final Logger logger = LoggerFactory.getLogger(ResourceUtils.class);

    /**
     * Both switches lowercase their input before comparing, so these token values must stay
     * lowercase to be matched.
     */
    public static final String SVMS = "svms";
    public static final String VOLUMES = "volumes";
    public static final String FLEXGROUP_CONSTITUENTS = "constituents";
    public static final String FLEXGROUP = "flexgroup";
    public static final String LIFS = "interfaces";
    public static final String LIF = "interface";
    public static final String AGGREGATES = "aggregates";
    public static final String CLUSTER_AGGREGATES = "cluster-aggregates";
    public static final String CLUSTER = "cluster";
    public static final String CLUSTERS = "clusters";
    public static final String AGGREGATE = "aggregate";
    public static final String LUN = "lun";
    public static final String LUNS = "luns";
    public static final String NODES = "nodes";
    public static final String SVM = "svm";
    public static final String PORTS = "ports";
    public static final String VOLUME = "volume";
    public static final String NODE = "node";
    public static final String CLUSTER_NODE = "cluster_node";
    public static final String PORT = "port";
    public static final String PORT_LIFS = "interfacesport";
    public static final String SVM_LIFS = "interfacessvm";
    public static final String NETWORK_LIF = "network_lif";
    public static final String FCP_LIF = "fcp_lif";
    public static final String NVMF_FC_LIF = "nvmf_fc_lif";
    public static final String NETWORK_PORT = "network_port";
    public static final String NETWORK_PORTS = "network_ports";
    public static final String FCP_PORT = "fcp_port";
    public static final String FCP_PORTS = "fcp_ports";
    public static final String NAMESPACE = "namespace";
    public static final String NAMESPACES = "namespaces";
    public static final String SVM_NAMESPACES = "svmnamespaces";
    public static final String VOLUME_NAMESPACES = "volumenamespaces";
    public static final String VSERVER = "vserver";
    public static final String VSERVERS = "vservers";
    public static final String NFSEXPORT = "nfsexport";
    public static final String NFSEXPORTS = "nfsexports";
    public static final String QOSPOLICYGROUP_VOLUMES = "qospolicygroup-volumes";
    public static final String QOSPOLICYGROUP_LUNS = "qospolicygroup-luns";

    public static final String QOS_POLICY_GROUP = "qospolicygroup";
    public static final String QOS_POLICY_GROUPS = "qospolicygroups";

    public static final String CIFS_SHARES = "cifsshare";
    public static final String EVENT = "event";
    public static final String SNAP_MIRROR = "snapmirror";

    private ResourceUtils() {
    }

    public static ElementType getElementType(String string) {
        // A null input is logged and mapped to UNKNOWN instead of throwing.
        if (string == null) {
            logger.error(MessageFormat.format("Passed null string to convert it into ElementType. Returning {0} ElementType",
                    ElementType.UNKNOWN.toString()));
            return ElementType.UNKNOWN;
        }
        
        // Tokens match ignoring case, and several aliases share a type: "svms", "vserver" and
        // "SVM" all give VSERVER. The singular "lun" and "cluster_node" are not listed here and go
        // to the default branch.
        switch(string.toLowerCase()) {
            case VOLUMES:
            case FLEXGROUP_CONSTITUENTS:
            case FLEXGROUP:
            case QOSPOLICYGROUP_VOLUMES:
            case VOLUME:
                return ElementType.VOLUME;

            case AGGREGATES:
            case AGGREGATE:
            case CLUSTER_AGGREGATES:
                return ElementType.AGGREGATE;

            case LIFS:
            case LIF:
            case PORT_LIFS:
            case SVM_LIFS:
            case NETWORK_LIF:
            case FCP_LIF:
            case NVMF_FC_LIF:
                return ElementType.LIF;

            case CLUSTER:
            case CLUSTERS:
                return ElementType.CLUSTER;

            case VSERVER:
            case VSERVERS:
            case SVMS:
            case SVM:
                return ElementType.VSERVER;

            case NODE:
            case NODES:
                return ElementType.CLUSTER_NODE;

            case PORT:
            case PORTS:
            case NETWORK_PORT:
            case FCP_PORT:
                return ElementType.PORT;

            case NAMESPACE:
            case NAMESPACES:
            case SVM_NAMESPACES:
            case VOLUME_NAMESPACES:
                return ElementType.NAMESPACE;

            case LUNS:
            case QOSPOLICYGROUP_LUNS:
                return ElementType.LUN;
            case NFSEXPORT:
            case NFSEXPORTS:
                return ElementType.NFS_EXPORTS;
            case QOS_POLICY_GROUP:
            case QOS_POLICY_GROUPS:
                return ElementType.QOS_POLICY_GROUP;

            case CIFS_SHARES:
                return ElementType.CIFS_SHARE;

            case EVENT:
            	return ElementType.EVENT;

            case SNAP_MIRROR:
                return ElementType.SNAP_MIRROR;

            // Any other text is passed to ElementType.getByName with its original casing, not the
            // lowercased form the switch used.
            default:
                return ElementType.getByName(string);
        }
    }

    /**
     * Constructs controller object reference for a given string key
     * 
     * @param string
     * @return specific controller instance
     */
    public static Class<?> getControllerType(String string) {
        // Unlike getElementType, a null input yields null, so callers must check the result.
        if (string == null) {
            logger.error("Passed null string to convert it into controller class.");
            return null;
        }

        // The aliases mostly mirror getElementType, but this switch also accepts "cluster_node"
        // and "lun" and has no entry for "qospolicygroups", "qospolicygroup-volumes",
        // "qospolicygroup-luns", or the NFS export, CIFS share, event or snapmirror tokens, which
        // all reach the default.
        switch (string.toLowerCase()) {
            case VOLUMES:
            case FLEXGROUP_CONSTITUENTS:
            case FLEXGROUP:
            case VOLUME:
                return VolumeController.class;

            case AGGREGATES:
            case AGGREGATE:
            case CLUSTER_AGGREGATES:
                return AggregateController.class;

            case LIFS:
            case LIF:
            case PORT_LIFS:
            case SVM_LIFS:
            case NETWORK_LIF:
            case FCP_LIF:
            case NVMF_FC_LIF:
                return LifController.class;

            case CLUSTER:
            case CLUSTERS:
                return ClusterController.class;

            case VSERVER:
            case VSERVERS:
            case SVMS:
            case SVM:
                return SvmController.class;

            case NODE:
            case CLUSTER_NODE:
            case NODES:
                return NodeController.class;

            case PORT:
            case PORTS:
            case NETWORK_PORT:
            case FCP_PORT:
                return PortController.class;

            case NAMESPACE:
            case NAMESPACES:
            case SVM_NAMESPACES:
            case VOLUME_NAMESPACES:
                return NamespaceController.class;

            case LUN:
            case LUNS:
                return LunController.class;
                
            case QOS_POLICY_GROUP:
                return QosPolicyGroupController.class;

            // Unknown tokens are logged and give null rather than an exception.
            default:
                logger.error(MessageFormat.format("Passed type string to convert it into controller class is unknown {0}", string));
                return null;
        }
    }
    
    /**
     * Collects the numeric values of element types whose names start with the given text, ignoring
     * case; a null name gives an empty list.
     */
    public static List<Long> getStartsWithElementValue(String name) {
    	List<Long> ids = new ArrayList<Long>();
    	String startName=name;
    	if (null != startName){
    		// The svm aliases are checked separately, so "sv" yields the VSERVER value even though
    		// the constant name VSERVER does not start with "SV".
    		if (SVM.startsWith(startName.toLowerCase()) || SVMS.startsWith(startName.toLowerCase())){
    			ids.add((long) ElementType.VSERVER.getValue());
    		}
    		// When the prefix matches cluster, CLUSTER is added and the enum scan adds any other
    		// matching types.
    		if (CLUSTER.startsWith(startName.toLowerCase()) || CLUSTERS.startsWith(startName.toLowerCase())){
    			ids.add((long) ElementType.CLUSTER.getValue());
    		}
    		// The scan compares against uppercased enum constant names and skips values already in
    		// the list; an empty name is a prefix of everything, so it returns every type.
    		startName=startName.toUpperCase();
    		for(ElementType elementType:ElementType.values()){
    			if (elementType.name().startsWith(startName) && !ids.contains((long) elementType.getValue())){
    				ids.add((long) elementType.getValue());
    			}
    		}
    	}
    	
    	return ids;
    }
    
    /**
     * Works like getStartsWithElementValue but matches the text anywhere, so "vm" gives the
     * VSERVER value through the svm alias and "erv" through the constant name VSERVER.
     */
    public static List<Long> getPartialMatchElementValue(String name) {
    	List<Long> ids = new ArrayList<Long>();
    	String partialName=name;
    	if (null != partialName){
    		if (SVM.contains(partialName.toLowerCase()) || SVMS.contains(partialName.toLowerCase())){
    			ids.add((long) ElementType.VSERVER.getValue());
    		}
    		if (CLUSTER.contains(partialName.toLowerCase()) || CLUSTERS.contains(partialName.toLowerCase())){
    			ids.add((long) ElementType.CLUSTER.getValue());
    		}
    		partialName=partialName.toUpperCase();
    		for(ElementType elementType:ElementType.values()){
    			if (elementType.name().contains(partialName) && !ids.contains((long) elementType.getValue())){
    				ids.add((long) elementType.getValue());
    			}
    		}
    	}
    	
    	return ids;
    }
    
    /**
     * This utility is to break string of column names(separated by comma) in to
     * a SET
     * @param columnNamesStr
     * @return
     * @throws ParseException
     */
    public static Set<String> getColumns(String columnNamesStr) throws ParseException {
        Set<String> columnNames = new LinkedHashSet<String>();
        String[] names;
        // Null or blank input returns null, not an empty set, so callers must handle null.
        if (StringUtils.isBlank(columnNamesStr)) {
            return null;
        }
        names = columnNamesStr.split(",");
        // The LinkedHashSet keeps first-seen order and drops repeated names; names are not
        // trimmed, so "a, b" checks " b" with its leading space.
        columnNames.addAll(Arrays.asList(names));
        for(String name : columnNames){
            // Validation runs only after all names are collected and stops at the first name
            // AttributeType does not recognise, throwing ParseException with error offset 0.
            if(AttributeType.getAttributeType(name) == null){
                throw new ParseException("Unable to parse column name = " + name, 0);
            }
        }
        return columnNames;
    }
}
