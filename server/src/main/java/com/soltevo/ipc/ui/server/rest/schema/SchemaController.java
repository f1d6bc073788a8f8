/*
 * Serves the attribute schemas that describe the columns of each REST collection, with one GET
 * handler for each resource path and media type. Spring chooses among handlers that share a path,
 * such as /ontap/volumes or /ontap/svms, by matching the request's Accept header against each
 * handler's produces list, so each variant on a path needs its own media type. Most handlers fetch
 * a Map<String, SchemaAttribute> from the injected SchemaManager, wrap it in a ContentEntityModel,
 * add a self link built from the request and return it with 200 OK. Performance-schema handlers
 * instead go through getPerformanceSchema, which picks the map from an endpoint string. Only the
 * aggregate related-object handler and the node future-projection handler also resolve an owning
 * cluster and set the used-headroom attribute's supported flag for it.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.resource.service.ElementService;
import com.soltevo.ipc.services.threshold.service.ObjTopologyService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceDetailService;
import com.soltevo.ipc.ui.server.utils.ElementUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;

import jakarta.servlet.http.HttpServletRequest;

import java.text.MessageFormat;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class SchemaController {
    /**
     * Used only by getPerformanceSchema, to report a related-object request whose element has no
     * resolvable cluster.
     */
    private static final Logger logger = LoggerFactory.getLogger(SchemaController.class);

    /**
     * Supplies every schema map returned here except the event schema, which is read through a
     * static SchemaManager method.
     */
    @Autowired
    SchemaManager schemaManager;

    /**
     * Used only by the node future-projection handler, to find the cluster that owns a node id.
     */
    @Autowired
    private ObjTopologyService topologySvc;

    /**
     * Passed to ElementUtil.getClusterId so it can resolve an element id to its cluster; nothing
     * else here calls it.
     */
    @Autowired
    private ElementService elementService;

    /**
     * Decides, per cluster id, whether the used-headroom attribute is marked supported in the
     * performance and failover schemas.
     */
    @Autowired
    private ResourceDetailService resourceDetailService;

    /**
     * Cluster inventory schema. Both the plain and the performance schema media types map here, so
     * either Accept value yields the same inventory map, while the capacity, health, security,
     * protection and perf variants of /ontap/clusters go to other handlers.
     */
    @RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json",
            "application/vnd.netapp.object.schema.performance.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getClusterSchema(HttpServletRequest request) {

        // The map from SchemaManager becomes the model's content, and the JSON body carries it
        // next to the links.
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getClusterInventorySchema());

        // The self link is built from the incoming request by RestApiUtils; every handler in this
        // class adds it the same way, with the same false argument.
        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Volume inventory schema for the plain and performance media types. Eight other handlers
     * share /ontap/volumes (ransomware security, perf, capacity, transfer rate, transfer status,
     * health, relationship), so a new volume variant needs a media type outside all of these
     * lists.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json",
            "application/vnd.netapp.object.schema.performance.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumesSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getVolumeInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * SVM inventory schema for the plain and performance media types; the relationship, transfer
     * status, security, ransomware, health and perf variants of /ontap/svms are served by separate
     * handlers.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json",
            "application/vnd.netapp.object.schema.performance.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getSvmSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getSvmInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * SVM relationship schema, chosen when the Accept header asks for the relationship media type
     * on /ontap/svms.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.relationship.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getSvmRelationshipSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getSvmRelationshipSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * SVM transfer status schema for the relationship.transferstatus media type. The volume and
     * snapmirror collections use the same media type and are told apart only by path.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.relationship.transferstatus.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getSvmTransferStatusSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getSvmTransferStatusSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * SVM security grid schema for the security media type. The antiransomwarestate media type,
     * which extends this name, is mapped separately below.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.security.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getStorageVMSecurityGridSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getStorageVMSecuritySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * SVM anti-ransomware schema, selected by the security.antiransomwarestate media type rather
     * than the broader security one.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.security.antiransomwarestate.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getStorageVMSecurityArwGridSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getSvmArwSecuritySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Volume anti-ransomware schema; the same media type on /ontap/svms returns the SVM ransomware
     * schema, so the path alone decides which map is served.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.security.antiransomwarestate.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumeSecurityArwGridSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getVolumeArwSecuritySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Node inventory schema for the plain and performance media types; the perf media type on
     * /ontap/nodes is handled by getNodesPerformanceSchema.
     */
    @RequestMapping(value = "/ontap/nodes", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json",
            "application/vnd.netapp.object.schema.performance.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getNodeSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getNodeInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Aggregate inventory schema for the plain and performance media types. The capacity, health
     * and perf variants of /ontap/aggregates have their own handlers.
     */
    @RequestMapping(value = "/ontap/aggregates", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json",
            "application/vnd.netapp.object.schema.performance.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getAggregateSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getAggregateInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * LUN inventory schema for the plain and performance media types; the relationship and perf
     * variants of /ontap/luns are mapped elsewhere in this class.
     */
    @RequestMapping(value = "/ontap/luns", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json",
            "application/vnd.netapp.object.schema.performance.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getLunSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getLunInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * QoS policy group inventory schema. Only the plain schema media type is listed, so a request
     * for the performance schema media type on this path matches no handler here.
     */
    @RequestMapping(value = "/ontap/qospolicygroups", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getQosPolicyGroupSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getQosPolicyGroupInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * LUN relationship schema, chosen by the relationship media type on /ontap/luns.
     */
    @RequestMapping(value = "/ontap/luns", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.relationship.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getLunRelationshipSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getLunRelationshipSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * NVMe namespace inventory schema for the plain and performance media types; perf requests on
     * /ontap/namespaces go to getNamespacePerformanceSchema.
     */
    @RequestMapping(value = "/ontap/namespaces", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json",
            "application/vnd.netapp.object.schema.performance.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getNamespaceSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getNamespaceInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Port inventory schema for the plain and performance media types; the perf media type on
     * /ontap/ports is mapped to getPortsPerformanceSchema.
     */
    @RequestMapping(value = "/ontap/ports", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json",
            "application/vnd.netapp.object.schema.performance.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getPortSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getPortInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Policy inventory schema for the management-server policies collection, plain schema media
     * type only.
     */
    @RequestMapping(value = "/management-server/policies", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getPoliciesSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getPolicyInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Event inventory schema. Unlike the other handlers, it reads the map through a static
     * SchemaManager method, not through the injected instance.
     */
    @RequestMapping(value = "private/management-server/events", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getEventsSchema(HttpServletRequest request) {
        // Static call on the class, so this schema does not depend on the injected schemaManager
        // bean.
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(SchemaManager.getEventInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Volume perf schema for the collection path; it passes a null id, so getPerformanceSchema
     * skips the cluster lookup and headroom flag.
     */
    @GetMapping(value = "/ontap/volumes", produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumesPerformanceSchema(HttpServletRequest request) {
        return getPerformanceSchema("/volumes", null, request);
    }

    /**
     * One handler for every related-object path that lists volumes. The path id is bound but not
     * forwarded, so each of these paths returns the same volume perf schema as the collection,
     * with no per-cluster headroom setting.
     */
    @GetMapping(value = { "/ontap/luns/{id}/relatedobjects/volume", "/ontap/volumes/{id}/relatedobjects/volumes",
            "/ontap/aggregates/{id}/relatedobjects/volumes", "/ontap/svms/{id}/relatedobjects/volumes",
            "/ontap/volumes/{id}/relatedobjects/constituents", "/ontap/volumes/{id}/relatedobjects/flexgroup",
            "/ontap/volumes/{id}/relatedobjects/qospolicygroup-volumes" }, produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumesPerformanceSchema(@PathVariable("id") String id,
            HttpServletRequest request) {
        return getPerformanceSchema("/volumes", null, request);
    }

    /**
     * LUN perf schema for the collection path; a null id leaves the headroom flag as SchemaManager
     * supplied it.
     */
    @GetMapping(value = "/ontap/luns", produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getLunsPerformanceSchema(HttpServletRequest request) {
        return getPerformanceSchema("/luns", null, request);
    }

    /**
     * LUN perf schema for related-object paths that list LUNs; the id only takes part in route
     * matching, and the result equals the collection's.
     */
    @GetMapping(value = { "/ontap/luns/{id}/relatedobjects/luns", "/ontap/volumes/{id}/relatedobjects/luns",
            "/ontap/luns/{id}/relatedobjects/qospolicygroup-luns" }, produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getLunsPerformanceSchema(@PathVariable("id") String id,
            HttpServletRequest request) {
        return getPerformanceSchema("/luns", null, request);
    }

    /**
     * Namespace perf schema for the collection path.
     */
    @GetMapping(value = "/ontap/namespaces", produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getNamespacePerformanceSchema(HttpServletRequest request) {
        return getPerformanceSchema("/namespaces", null, request);
    }

    /**
     * Namespace perf schema for the SVM and volume namespace related-object paths; the id is not
     * passed on, so the schema is identical to the collection's.
     */
    @GetMapping(value = { "/ontap/namespaces/{id}/relatedobjects/svmnamespaces",
            "/ontap/namespaces/{id}/relatedobjects/volumenamespaces" }, produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getNamespacePerformanceSchema(
            @PathVariable("id") String id, HttpServletRequest request) {
        return getPerformanceSchema("/namespaces", null, request);
    }

    /**
     * A namespace's related volume uses the volume perf schema, since "/volumes" is the endpoint
     * passed, not "/namespaces".
     */
    @GetMapping(value = "/ontap/namespaces/{id}/relatedobjects/volume", produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumeNamespacePerformanceSchema(
            @PathVariable("id") String id, HttpServletRequest request) {
        return getPerformanceSchema("/volumes", null, request);
    }

    /**
     * LIF (network interface) inventory schema for the plain and performance media types; perf
     * requests on /ontap/interfaces are handled by getLifsPerformanceSchema.
     */
    @GetMapping(value = "/ontap/interfaces", produces = { "application/vnd.netapp.object.schema.hal+json",
            "application/vnd.netapp.object.schema.performance.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getLifSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getLifInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    // "/ontap/interfaces" carries no id, so the path variable is optional
    @GetMapping(value = { "/ontap/interfaces", "/ontap/svms/{id}/relatedobjects/interfaces",
            "/ontap/ports/{id}/relatedobjects/interfaces", "/ontap/interfaces/{id}/relatedobjects/interfacesport",
            "/ontap/interfaces/{id}/relatedobjects/interfacessvm" }, produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getLifsPerformanceSchema(
            @PathVariable(value = "id", required = false) String id, HttpServletRequest request) {
        // The optional id is ignored, so the collection path and every related-object path return
        // the same interface perf schema.
        return getPerformanceSchema("/interfaces", null, request);
    }

    // "/ontap/svms" carries no id, so the path variable is optional
    @GetMapping(value = { "/ontap/svms", "/ontap/volumes/{id}/relatedobjects/svm", "/ontap/svms/{id}/relatedobjects/svms",
            "/ontap/clusters/{id}/relatedobjects/svms", "/ontap/interfaces/{id}/relatedobjects/svm" }, produces = {
                    "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getSvmsPerformanceSchema(@PathVariable(value = "id", required = false) String id,
            HttpServletRequest request) {
        // As with interfaces, the collection and all listed related-object paths receive the SVM
        // perf schema, whatever id is present.
        return getPerformanceSchema("/svms", null, request);
    }

    /**
     * Node perf schema for the collection path, with no cluster-specific headroom adjustment.
     */
    @GetMapping(value = "/ontap/nodes", produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getNodesPerformanceSchema(
            HttpServletRequest request) {
        return getPerformanceSchema("/nodes", null, request);
    }

    /**
     * Node perf schema for related-object paths that list nodes. Although an id is present, null
     * is forwarded, so the headroom flag is not set per cluster here, unlike the aggregate
     * related-object handler.
     */
    @GetMapping(value = { "/ontap/volumes/{id}/relatedobjects/node", "/ontap/aggregates/{id}/relatedobjects/node",
            "/ontap/aggregates/{id}/relatedobjects/nodes", "/ontap/nodes/{id}/relatedobjects/nodes",
            "/ontap/clusters/{id}/relatedobjects/nodes", "/ontap/ports/{id}/relatedobjects/node" }, produces = {
                    "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getNodesPerformanceSchema(@PathVariable("id") String id,
            HttpServletRequest request) {
        ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> schema = getPerformanceSchema("/nodes", null, request);

        return schema;
    }

    /**
     * Aggregate perf schema for the collection path; id and type are null, so no cluster lookup
     * happens.
     */
    @GetMapping(value = "/ontap/aggregates", produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getAggregatesPerformanceSchema(
            HttpServletRequest request) {
        return getPerformanceSchema("/aggregates", null, request);
    }

    /**
     * The only perf handler that forwards the path id. It infers from the request URI which kind
     * of element the id names, so the cluster can be resolved and the used-headroom flag set for
     * that cluster.
     */
    @GetMapping(value = { "/ontap/volumes/{id}/relatedobjects/aggregate", "/ontap/aggregates/{id}/relatedobjects/aggregates",
            "/ontap/nodes/{id}/relatedobjects/aggregates", "/ontap/aggregates/{id}/relatedobjects/cluster-aggregates",
            "/ontap/clusters/{id}/relatedobjects/cluster-aggregates" }, produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getAggregatesPerformanceSchema(
            HttpServletRequest request, @PathVariable("id") String id) {
        // The full request URI is tested with substring checks, so the order of the checks below
        // decides the type when several words could match.
        String url = request.getRequestURI();
        // AGGREGATE is the fallback. For example, /ontap/aggregates/7/relatedobjects/aggregates
        // and /ontap/aggregates/7/relatedobjects/cluster-aggregates both keep it, because
        // "cluster-aggregates" does not contain "clusters".
        ElementType type = ElementType.AGGREGATE;
        // "nodes" is checked first. /ontap/nodes/7/relatedobjects/aggregates becomes CLUSTER_NODE,
        // so the id is resolved as a node id.
        if (url.contains("nodes")) {
            type = ElementType.CLUSTER_NODE;
        } else {
            // /ontap/volumes/7/relatedobjects/aggregate contains "volumes" and so resolves the id
            // as a volume.
            if (url.contains("volumes")) {
                type = ElementType.VOLUME;
            } else {
                // Only /ontap/clusters/7/relatedobjects/cluster-aggregates reaches CLUSTER,
                // because the id there names the cluster itself.
                if (url.contains("clusters")) {
                    type = ElementType.CLUSTER;
                }
            }
        }
        // Passing a non-null id switches on the cluster lookup and headroom step in
        // getPerformanceSchema; a failed lookup makes this handler return null.
        ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> schema = getPerformanceSchema("/aggregates", id, type, request);

        return schema;
    }

    /**
     * Port perf schema for the collection path.
     */
    @GetMapping(value = "/ontap/ports", produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getPortsPerformanceSchema(HttpServletRequest request) {
        return getPerformanceSchema("/ports", null, request);
    }

    /**
     * Port perf schema for the node, port and interface related-object paths; the id takes part in
     * routing only, so the result equals the collection's.
     */
    @GetMapping(value = { "/ontap/nodes/{id}/relatedobjects/ports", "/ontap/ports/{id}/relatedobjects/ports",
            "/ontap/interfaces/{id}/relatedobjects/port" }, produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getPortsPerformanceSchema(@PathVariable("id") String id,
            HttpServletRequest request) {
        return getPerformanceSchema("/ports", null, request);
    }

    /**
     * Cluster perf schema for the collection path.
     */
    @GetMapping(value = "/ontap/clusters", produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getClustersPerformanceSchema(HttpServletRequest request) {
        return getPerformanceSchema("/clusters", null, request);
    }

    /**
     * Convenience overload for callers that have no element type. Whenever id is non-null, the
     * element type passed on is null.
     */
    private ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getPerformanceSchema(String endPoint, String id,
            HttpServletRequest request) {
        return getPerformanceSchema(endPoint, id, null, request);
    }

    /**
     * Picks a perf schema map by exact match on endPoint, wraps it with a self link and, when id
     * is given, resolves the owning cluster through ElementUtil and sets the used-headroom
     * attribute's supported flag for that cluster.
     */
    private ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getPerformanceSchema(String endPoint, String id,
            ElementType type, HttpServletRequest request) {
        // Stays null when endPoint is null or matches none of the nine strings below.
        ContentEntityModel<Map<String, SchemaAttribute>> performanceSchema = null;
        if (endPoint != null) {
            // Comparison is case-sensitive and needs the leading slash. For example, "/aggregates"
            // selects getAggregatePerformanceSchema, while "aggregates" or "/Aggregates" selects
            // nothing.
            if (endPoint.equals("/volumes")) {
                performanceSchema = ContentEntityModel.of(schemaManager.getVolumePerformanceSchema());
            } else if (endPoint.equals("/luns")) {
                performanceSchema = ContentEntityModel.of(schemaManager.getLunPerformanceSchema());
            } else if (endPoint.equals("/namespaces")) {
                performanceSchema = ContentEntityModel.of(schemaManager.getNamespacePerformanceSchema());
            } else if (endPoint.equals("/svms")) {
                performanceSchema = ContentEntityModel.of(schemaManager.getSvmPerformanceSchema());
            } else if (endPoint.equals("/aggregates")) {
                performanceSchema = ContentEntityModel.of(schemaManager.getAggregatePerformanceSchema());
            } else if (endPoint.equals("/nodes")) {
                performanceSchema = ContentEntityModel.of(schemaManager.getNodePerformanceSchema());
            } else if (endPoint.equals("/interfaces")) {
                performanceSchema = ContentEntityModel.of(schemaManager.getLifsPerformanceSchema());
            } else if (endPoint.equals("/ports")) {
                performanceSchema = ContentEntityModel.of(schemaManager.getPortsPerformanceSchema());
            } else if (endPoint.equals("/clusters")) {
                performanceSchema = ContentEntityModel.of(schemaManager.getClusterPerformanceSchema());
            }

            // The link is added only when a schema was found, so an unknown endpoint skips this
            // step.
            if (performanceSchema != null) {
                performanceSchema.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
            }
        }

        // Among this class's callers, only the aggregate related-object handler passes a non-null
        // id, so this block runs only for that handler.
        if (id != null) {
            // For example, /ontap/nodes/12/relatedobjects/aggregates arrives here as id "12" with
            // CLUSTER_NODE, and ElementUtil resolves it through elementService to the node's
            // cluster id.
            Long clusterId = ElementUtil.getClusterId(id, type, elementService);
            // A null cluster id is logged with the element id, and the method then returns null
            // instead of a ResponseEntity.
            if (clusterId == null) {
                logger.error(MessageFormat.format(
                        "Problem retrieving Performance Schema. Cluster Id is not found for element (id: {0}).", id));
                return null;
            }
            // Looks up the attribute keyed by the used-headroom id and sets supported from
            // resourceDetailService for the resolved cluster, so the same schema can report
            // supported for one cluster and not for another.
            performanceSchema.getContent().get(AttributeType.USED_HEADROOM.getId())
                    .setSupported(resourceDetailService.isUsedHeadroomSupported(clusterId));
        }
        // Always a 200 response when reached. For an unmatched endpoint with a null id, the body
        // is the null model.
        return new ResponseEntity(performanceSchema, HttpStatus.OK);
    }

    /**
     * Failover (future projection) schema for a single node. The node id goes to the topology
     * service to find its cluster, and the used-headroom attribute's supported flag is set for
     * that cluster.
     */
    @GetMapping(value = "/ontap/nodes/{id}/future-projections", produces = { "application/vnd.netapp.object.perf.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getNodeFailoverSchema(HttpServletRequest request,
            @PathVariable("id") String id) throws NumberFormatException {
        ContentEntityModel<Map<String, SchemaAttribute>> schema = ContentEntityModel.of(schemaManager.getNodeFailoverSchema());
        // The id string is passed unchanged to getClusterByNode, and the Cluster it returns
        // supplies the objId used for the headroom check.
        Cluster cluster = topologySvc.getClusterByNode(id);
        schema.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        // Same headroom step as in getPerformanceSchema, but keyed by the cluster's objId from the
        // topology service, not by ElementUtil.
        schema.getContent().get(AttributeType.USED_HEADROOM.getId())
                .setSupported(resourceDetailService.isUsedHeadroomSupported(cluster.getObjId()));
        return new ResponseEntity(schema, HttpStatus.OK);
    }

    /**
     * Volume capacity utilization schema for the capacity media type on /ontap/volumes.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.capacity.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumeCapacitySchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getVolumeCapacityUtilizationSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Aggregate capacity utilization schema for the capacity media type on /ontap/aggregates.
     */
    @RequestMapping(value = "/ontap/aggregates", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.capacity.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getAggregateCapacitySchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getAggregateCapacityUtilizationSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * The capacity media type on /ontap/clusters returns SchemaManager's storage summary schema.
     */
    @RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.capacity.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getClusterCapacitySchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getStorageSummarySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Historical transfer-rate schema for volume relationships, chosen by the
     * relationship.transferrate media type.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.relationship.transferrate.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumeRelationshipTransferRateSchema(
            HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getVolumeHistoricalTransferRateSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Volume transfer status schema; the same media type on /ontap/svms and /ontap/snapmirrors
     * maps to different schemas, chosen by path.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.relationship.transferstatus.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumeRelationshipTransferStatusSchema(
            HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getVolumeTransferStatusSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Aggregate health schema for the health media type.
     */
    @RequestMapping(value = "/ontap/aggregates", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.health.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getAggregateHealthSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getAggregateHealthSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Volume health schema for the health media type on /ontap/volumes.
     */
    @RequestMapping(value = "/ontap/volumes", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.health.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumeHealthSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getVolumeHealthSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * SVM health schema for the health media type on /ontap/svms.
     */
    @RequestMapping(value = "/ontap/svms", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.health.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getSvmHealthSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getSvmHealthSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Node health schema for the health media type on /ontap/nodes.
     */
    @RequestMapping(value = "/ontap/nodes", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.health.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getNodeHealthSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getNodeHealthSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Volume relationship schema. It uses GetMapping, which is equivalent to the RequestMapping
     * with GET used by the sibling handlers.
     */
    @GetMapping(value = "/ontap/volumes", produces = { "application/vnd.netapp.object.schema.relationship.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVolumeRelationshipSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getVolumeRelationshipSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * SnapMirror relationship schema for the relationship media type on /ontap/snapmirrors.
     */
    @GetMapping(value = "/ontap/snapmirrors", produces = { "application/vnd.netapp.object.schema.relationship.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getSnapMirrorRelationshipSchema(
            HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getSnapMirrorRelationshipSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * SnapMirror transfer-rate schema, distinguished from the relationship and transfer-status
     * variants only by the Accept media type.
     */
    @GetMapping(value = "/ontap/snapmirrors", produces = { "application/vnd.netapp.object.schema.relationship.transferrate.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getSnapMirrorTransferRateSchema(
            HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getSnapMirrorTransferRateSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * SnapMirror transfer status schema for the relationship.transferstatus media type.
     */
    @GetMapping(value = "/ontap/snapmirrors", produces = { "application/vnd.netapp.object.schema.relationship.transferstatus.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getSnapMirrorTransferStatusSchema(
            HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getSnapMirrorTransferStatusSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Workload inventory schema; the path with and without the /v1 prefix maps to this one handler
     * and returns the same map.
     */
    @GetMapping(value = { "/storage-provider/workloads", "/v1/storage-provider/workloads" }, produces = { "application/vnd.netapp.object.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getWorkloadsSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getWorkloadInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * vCenter inventory schema. Besides produces, the mapping declares consumes, so Spring also
     * checks the request's Content-Type against the schema media type when matching.
     */
    @RequestMapping(value = "/management-server/admin/vcenters", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json" }, consumes = "application/vnd.netapp.object.schema.hal+json")
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVCenterSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getVCenterInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * VM inventory schema, with the same consumes condition as the vCenter handler, so both Accept
     * and Content-Type take part in matching.
     */
    @GetMapping(value = "/vmware/vms", produces = { "application/vnd.netapp.object.schema.hal+json" }, consumes = { "application/vnd.netapp.object.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getVMSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel.of(schemaManager.getVMInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * NFS export schema, served under the health media type, which is the only one listed for this
     * path.
     */
    @RequestMapping(value = "/ontap/nfsexports", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.health.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getNFSSchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel.of(schemaManager.getNFSSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * CIFS share schema, also only under the health media type.
     */
    @RequestMapping(value = "/ontap/cifsshares", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.health.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getCIFSSharesSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getCIFSSharesSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * File-share workload inventory schema for the storage-provider collection.
     */
    @RequestMapping(value = "/storage-provider/file-shares", method = RequestMethod.GET, produces = {
            "application/vnd.netapp.object.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getFilesharesSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getFileshareWorkloadInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * LUN workload inventory schema for the storage-provider LUN collection, separate from the
     * /ontap/luns schemas.
     */
    @RequestMapping(value = "/storage-provider/luns", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getLUNSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getLunWorkloadInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Cluster health schema for the health media type on /ontap/clusters.
     */
    @RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.health.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getClusterHealthSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getClusterHealthSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Cluster security grid schema for the security media type.
     */
    @RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.security.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getClusterSecurityGridSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getClusterSecurityGridSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Cluster protection grid schema for the protection media type.
     */
    @RequestMapping(value = "/ontap/clusters", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.protection.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getClusterProtectionGridSchema(
            HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getClusterProtectionGridSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Selected by the relationship.metroclusters media type on /ontap/snapmirrors, and filled from
     * getClusterProtectionGridSchema, the same SchemaManager method as the cluster protection
     * grid.
     */
    @RequestMapping(value = "/ontap/snapmirrors", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.relationship.metroclusters.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getMetroClusterRelationshipSchema(
            HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getClusterProtectionGridSchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Qtree capacity schema, the only variant mapped for /ontap/qtrees.
     */
    @RequestMapping(value = "/ontap/qtrees", method = RequestMethod.GET, produces = { "application/vnd.netapp.object.schema.capacity.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getQtreeCapacitySchema(HttpServletRequest request) {

        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getQtreeCapacitySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Inventory view schedule schema, taken from SchemaManager's getInventoryViewSchedules.
     */
    @GetMapping(value = "/management-server/inventory-view-schedules", produces = { "application/vnd.netapp.object.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getIVScheduleSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getInventoryViewSchedules());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }

    /**
     * Event remediation schema under /private, filled from SchemaManager's management actions
     * inventory schema.
     */
    @GetMapping(value = "/private/event-remediations", produces = { "application/vnd.netapp.object.schema.hal+json" })
    @ResponseBody
    public ResponseEntity<ContentEntityModel<Map<String, SchemaAttribute>>> getManagementActionsSchema(HttpServletRequest request) {
        ContentEntityModel<Map<String, SchemaAttribute>> schemaResource = ContentEntityModel
                .of(schemaManager.getManagementActionsInventorySchema());

        schemaResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity(schemaResource, HttpStatus.OK);
    }
}
