/*
 * Implements SVM (vserver) operations over the ONTAP REST API, overriding the ZAPI-based service
 * it extends. Each public method gets a connection provider for the cluster from the injected
 * factory and takes its REST connection. Most then look up the SVM by name to get its UUID, and
 * act on the SVM itself or on its NFS, FCP or iSCSI service. No state is kept between calls
 * besides the injected factory. Destroying an SVM deletes its volumes first, and each volume is
 * set offline before it is deleted.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapVserverZapiService;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.resource.Cli;
import com.soltevo.resource.FcpService;
import com.soltevo.resource.Ipspace;
import com.soltevo.resource.IscsiService;
import com.soltevo.resource.NfsService;
import com.soltevo.resource.NfsServiceProtocol;
import com.soltevo.resource.SnapshotPolicy;
import com.soltevo.resource.Svm;
import com.soltevo.resource.SvmAggregates;
import com.soltevo.resource.Volume;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Registered as the "vserver_rest" bean, which lets callers pick this REST variant by name;
 * getClientType reports REST to match.
 */
@Service("vserver_rest")
public class OntapVserverRestService extends OntapVserverZapiService{
    private static final SystemLogger logger = SystemLogger.getLogger(OntapVserverRestService.class);


    /**
     * Supplies a connection provider for each cluster; every method asks it again on each call,
     * and no connection is stored in this class.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;


    @Override
    public List<SvmModel> getVserverByName(Cluster cluster, String vserverName){
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", vserverName);
        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), queryMap, null);
        List<SvmModel> svmModelList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(svmList)) {
            for (Svm svm : svmList) {
                svmModelList.add(SvmModel.fromRestModel(svm));

            }
        }
        return CollectionUtils.isNotEmpty(svmModelList) ? svmModelList : null;
    }

    @Override
    public String createVserver(Cluster cluster,final String vserverName, final String rootVolumeName, final String aggregateName,
                                           final String rootVolumeSecurityStyle, final String ipSpaceName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        try {
            Svm svm = new Svm();
            svm.setConnection(restConnection.getHostConnection());
            svm.withName(vserverName);
            // The aggregate list and the ipspace are set only when their names are non-null;
            // otherwise the request leaves them out.
            if (aggregateName != null) {
                List<SvmAggregates> aggregateList = new ArrayList<>();
                SvmAggregates aggregate = new SvmAggregates();
                aggregateList.add(aggregate);
                aggregate.withName(aggregateName);
                svm.withAggregates(aggregateList);
            }
            if (ipSpaceName != null){
                svm.withIpspace(new Ipspace().withName(ipSpaceName));
            }
            OntapRestResponse ontapRestResponse = svm.post();
            // The UUID is the last path segment of the Location header: for 'x/y/ab12',
            // lastIndexOf('/') is 3, so the substring starts at 4 and gives 'ab12'. If the header
            // has no '/', lastIndexOf returns -1 and the whole header is kept.
            String svmUuid = ontapRestResponse.getLocationHeader();
            char splitwith = '/';
            svmUuid = svmUuid.substring(svmUuid.lastIndexOf(splitwith) + 1);
            return svmUuid;

        } catch (final ApiExecutionException e) {
            // A duplicate-name error is logged with the SVM name before it is rethrown; every
            // other API error is rethrown without logging.
            if(ErrorEnum.EVSERVERNAMEEXISTS.isCode(e.getErrorCode())){
                logger.error("vserver with name %s already exist", vserverName);
            }
            throw e;
        }

    }

    @Override
    public boolean isNfsServiceEnabled(Cluster cluster, String vserverName) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), new Svm().withName(vserverName), null);
        // The first match is used, so the SVM must exist; an empty list fails at get(0).
        String svmUUID = svmList.get(0).getUuid();

        Svm svm = new Svm(svmUUID);
        svm.setConnection(restConnection.getHostConnection());
        OntapRestResponse restResponse = svm.get();
        // A non-200 answer for the SVM itself stops the call before the NFS lookup.
        if((restResponse.getHttpResponseCode() != 200)){
            throw new OntapRestException("Invalid response code " + restResponse.getHttpResponseCode(),null);
        }

        NfsService nfsService = new NfsService(svmUUID);
        nfsService.setConnection(restConnection.getHostConnection());
        // Holds the status that was neither 200 nor 404, whether it came from the response or from
        // the exception, so the single throw below can report it.
        Integer code = 0;
        try {
            restResponse = nfsService.get();
            if(restResponse.getHttpResponseCode() == 200){
                return true;
            }
            code = restResponse.getHttpResponseCode();
        }catch (OntapRestException e){
            if(e.getHttpStatusCode() == 404)
                return false;
            code = e.getHttpStatusCode();
        }
                throw new OntapRestException("Invalid response code "+code.toString()+" while getting Nfs service from ontap ", null, code);
    }

    @Override
    public void enableNfsService(Cluster cluster, String vserverName, boolean nfs3Enabled,
                                 boolean nfs40Enabled, boolean nfs41Enabled) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(),
                new Svm().withName(vserverName), null);
        String svmUUID = svmList.get(0).getUuid();

        Svm svm = new Svm();
        svm.setConnection(restConnection.getHostConnection());
        svm.withUuid(svmUUID);
        NfsService nfsService = new NfsService();
        // The connection is scoped to the SVM by name through withSvmTunnling; the NfsService
        // object itself is given no SVM.
        nfsService.setConnection(restConnection.getHostConnection().withSvmTunnling(vserverName));
        nfsService.setProtocol(new NfsServiceProtocol().withV3Enabled(nfs3Enabled).withV40Enabled(nfs40Enabled).withV41Enabled(nfs41Enabled));
        nfsService.post();

    }

    @Override
    public Boolean isFCPServiceStarted(Cluster cluster, String vserverName) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        try {
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("name", vserverName);
            queryMap.put("fields","uuid");
            List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), queryMap, null);

            String svmUUID = svmList.get(0).getUuid();
            FcpService fcpService = new FcpService();
            fcpService.setConnection(restConnection.getHostConnection());
            fcpService.withSvm(new Svm().withUuid(svmUUID));
            fcpService.get();
            return fcpService.isEnabled();
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return null;
    }
    @Override
    public void createFCPServiceWithStart(Cluster cluster, String vserverName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        FcpService fcpService = new FcpService();
        fcpService.setConnection(restConnection.getHostConnection());
        fcpService.withSvm(new Svm().withName(vserverName));
        fcpService.withEnabled(true);
        fcpService.post();

    }
    @Override
    public void startFCPService(final Cluster cluster,String vserverName){
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", vserverName);
        queryMap.put("fields","uuid");
        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), queryMap, null);

        String svmUUID = svmList.get(0).getUuid();
        FcpService fcpService = new FcpService(svmUUID);
        fcpService.setConnection(restConnection.getHostConnection());
        fcpService.withEnabled(true);
        fcpService.patch();

    }

    @Override
    public String getIpspaceByVserverName(Cluster cluster, String vserverName){
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        try {
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("name", vserverName);
            queryMap.put("fields", "ipspace");
            List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), queryMap, null);
            // An empty but non-null list makes get(0) throw; the catch below turns that into null.
            if(svmList == null || svmList.get(0) == null || svmList.get(0).getIpspace() == null){
                return null;
            }
            return svmList.get(0).getIpspace().getName();

        } catch (Exception e){
            logger.error("Get IPSapce by vserver name failed: ", e);
        }
        return null;
    }

    @Override
    public Boolean isIscsiServiceStarted(final Cluster cluster, String vserverName){
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        try {
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("name", vserverName);
            queryMap.put("fields", "iscsi");
            List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), queryMap, null);


            if(CollectionUtils.isEmpty(svmList) || svmList.get(0).getIscsi() == null){
                return null;
            }

            return svmList.get(0).getIscsi().isEnabled();
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return null;
    }

    @Override
    public void createIscsiServiceWithStart(final Cluster cluster, String vserverName){
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        IscsiService iscsiService = new IscsiService();
        iscsiService.setConnection(restConnection.getHostConnection());
        iscsiService.withSvm(new SvmModel().withName(vserverName));
        iscsiService.withEnabled(true);
        iscsiService.post();
    }

    @Override
    public void startIscsiService(final Cluster cluster,String vserverName){
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", vserverName);
        queryMap.put("fields","uuid");
        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), queryMap, null);

        String svmUUID = svmList.get(0).getUuid();
        IscsiService iscsiService = new IscsiService(svmUUID);
        iscsiService.setConnection(restConnection.getHostConnection());
        iscsiService.withEnabled(true);
        iscsiService.patch();
    }

    @Override
    public String getVserverAdminUuidByType(Cluster cluster){
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        Cli cli = new Cli();
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("fields","uuid,type");
        queryMap.put("type", "admin");
        String response = cli.executeCommand("vserver show", restConnection.getHostConnection(), queryMap, null);

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
        JsonObject svmJson = jsonObject.get("records").getAsJsonArray().get(0).getAsJsonObject();
        return svmJson.get("uuid").getAsString();

    }

    @Override
    public SvmModel getVserverByUuid(Cluster cluster, String svmUuid) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        SvmModel svmModel = null;
        try {
            Svm svm = new Svm();
            svm.setConnection(restConnection.getHostConnection());
            svm.withUuid(svmUuid);
            svm.get();
            svmModel = SvmModel.fromRestModel(svm);
            String vserverAdminUuid = getVserverAdminUuidByType(cluster);
            // Only a policy named exactly 'default' is rewritten; any other policy keeps the uuid
            // and name it was loaded with.
            if(svmModel.getSnapshotPolicy().getName().equals("default")){
                ResourceKey snapshotPolicyKey = new ResourceKey.Builder()
                        .withDomain(cluster.getUuid())
                        .withResourceType(ResourceType.SNAPSHOT_POLICY)
                        .withProperty("vserver_uuid", svmModel.getSnapshotPolicy().getUuid())
                        .withProperty("name", svmModel.getSnapshotPolicy().getName())
                        .build();
                svmModel.setSnapshotPolicy(new SnapshotPolicy().withUuid(vserverAdminUuid).withName(svmModel.getSnapshotPolicy().getName()));
            }

        } catch (OntapRestException ex){
            // An OntapRestException whose ONTAP error code is 4 or 2 yields null; any other code
            // is rethrown.
            if (ex.getErrorCodeFromOntap() == 4 || ex.getErrorCodeFromOntap() == 2) {
                return null;
            }
            else {
                throw ex;
            }
        }
        return svmModel;
    }

    @Override
    public void destroyVserver(Cluster cluster, final String vserverName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(),
                        new Svm().withName(vserverName), null);
        if(CollectionUtils.isEmpty(svmList)){
            logger.info("svm %s does not exist" , vserverName);
            return;
        }
        String svmUuid = svmList.get(0).getUuid();
        // Volumes go first: the SVM delete is sent only after every volume has been removed
        // without an exception.
        removeDependentResource(restConnection, vserverName, svmUuid);
        final Svm svm = new Svm();
        svm.setConnection(restConnection.getHostConnection());
        svm.withName(vserverName).withUuid(svmUuid);
        svm.delete();
        logger.info("Request for delete Svm with name %s completed successful", vserverName);
    }

    /**
     * Lists the volumes that belong to the SVM, matched by both name and uuid. Each volume is
     * reloaded, patched to offline, and then deleted, in that order. Any exception stops the loop
     * and propagates, so destroyVserver then never sends the SVM delete.
     */
    private static void removeDependentResource(OntapRestConnection connection, String vserverName, String svmUuid){
        List<Volume> volumeList = Volume.getCollection(connection.getHostConnection(),
                new Volume().withSvm(new Svm().withName(vserverName).withUuid(svmUuid)), null);
        if(CollectionUtils.isNotEmpty(volumeList)){
            for(Volume volume : volumeList){
                volume.setConnection(connection.getHostConnection());
                volume.get(); //Reload volume before patching
                volume.setState(Volume.StateEnum.OFFLINE);   //to send the patch call to set the volume in " offline" state
                volume.patch();
                volume.delete();
            }
        }

    }

    @Override
    public void renameVserver(final Cluster cluster, final String vserverName, final String newName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        String svmUuid = getVserverByName(cluster, vserverName).get(0).getUuid();
        Svm svm = new Svm(svmUuid);
        svm.setConnection(restConnection.getHostConnection());
        svm.get();
        if(StringUtils.isNotEmpty(newName)) svm.setName(newName);
        svm.patch();

        logger.info("Vserver %s is renamed, cluster: %s" , newName, cluster.getName());

    }

    @Override
    public String createVserver(final Cluster cluster, SvmModel svmModel) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        Svm svm = new Svm();
        svm.setConnection(restConnection.getHostConnection());
        if(svm != null){
            svm.withName(svmModel.getName());
            svm.withAggregates(svmModel.getAggregates());
            svm.withSnapshotPolicy(svmModel.getSnapshotPolicy());
            svm.withIpspace(svmModel.getIpspace());
            svm.withLanguage(svmModel.getLanguage());
            svm.withDns(svmModel.getDns());
            svm.withCifs(svmModel.getCifs());
            svm.withFcp(svmModel.getFcp());
            svm.withNfs(svmModel.getNfs());
            svm.withNis(svmModel.getNis());
            svm.withSubtype(svmModel.getSubtype());
            svm.withNvme(svmModel.getNvme());
            svm.withLdap(svmModel.getLdap());
            svm.withIpInterfaces(svmModel.getIpInterfaces());
        }
       OntapRestResponse ontapRestResponse = svm.post();
        String svmUuid = ontapRestResponse.getLocationHeader();
        char splitwith = '/';
        svmUuid = svmUuid.substring(svmUuid.lastIndexOf(splitwith) + 1);
        return svmUuid;
    }

    @Override
    public void modifyVserver(final Cluster cluster, SvmModel svmModel)
    {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        HashMap<String, String> queryparam = new HashMap<>();
        queryparam.put("name", svmModel.getName());
        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), queryparam, null);
        // The first match is used, so an SVM with the model's name must already exist; an empty
        // list fails at get(0).
        String svmUuid = svmList.get(0).getUuid();
        Svm svm = new Svm().withUuid(svmUuid);
        svm.setConnection(restConnection.getHostConnection());
        svm.get();
        if(svm != null){
            svm.withName(svmModel.getName());
            svm.withAggregates(svmModel.getAggregates());
            svm.withSnapshotPolicy(svmModel.getSnapshotPolicy());
            svm.withIpspace(svmModel.getIpspace());
            svm.withLanguage(svmModel.getLanguage());
            svm.withDns(svmModel.getDns());
            svm.withCifs(svmModel.getCifs());
            svm.withFcp(svmModel.getFcp());
            svm.withNfs(svmModel.getNfs());
            svm.withNis(svmModel.getNis());
            svm.withSubtype(svmModel.getSubtype());
            svm.withNvme(svmModel.getNvme());
            svm.withLdap(svmModel.getLdap());
        }
        svm.patch();
    }

    @Override
    public ClientType getClientType(){
        return ClientType.REST;
    }

}
