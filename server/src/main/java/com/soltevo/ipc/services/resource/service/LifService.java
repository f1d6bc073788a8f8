/*
 * Fronts three kinds of logical interface, FCP, network and NVMF FC, each backed by its own DAO,
 * plus a general ILifDao that gives a LIF's type from its id and holds cross-type queries. Most
 * methods pass straight through; the real logic is in resolving an identifier to the right DAO. A
 * string id containing a type marker is read as a resource key whose substring picks the DAO via
 * getLifTypeByResourceKey, while a numeric id is first typed through lifDao and then dispatched by
 * getLif(long, ElementType). All four DAOs arrive by setter injection and must be set before any
 * call.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.domain.resource.NvmfFcLif;
import com.soltevo.ipc.services.resource.dao.IFcpLifDao;
import com.soltevo.ipc.services.resource.dao.ILifDao;
import com.soltevo.ipc.services.resource.dao.INetworkLifDao;
import com.soltevo.ipc.services.resource.dao.INvmfFcLifDao;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LifService implements ILifService {
    private static final Logger LOG = LoggerFactory.getLogger(LifService.class);
    /**
     * Substrings looked for inside a resource key by getLifTypeByResourceKey; matching uses
     * contains, so the key is never parsed into fields.
     */
    private static final String NETWORK_LIF_KEY_TYPE = "network_lif";
    private static final String FCP_LIF_KEY_TYPE = "fcp_lif";
    private static final String NVMF_FC_LIF_KEY_TYPE = "nvmf_fc_lif";

    private IFcpLifDao       fcpLifDao;
    private INetworkLifDao   networkLifDao;
    private INvmfFcLifDao    nvmfFcLifDao;
    private ILifDao          lifDao;

    /**
     * Setter injection: Spring calls these four setters before the bean is used, and any method
     * run before that meets a null DAO.
     */
    @Autowired
    public void setNvmfFcLifDao( final INvmfFcLifDao nvmfFcLifDao )
    {
        this.nvmfFcLifDao = nvmfFcLifDao;
    }

    @Autowired
    public void setFcpLifDao( final IFcpLifDao fcpLifDao )
    {
        this.fcpLifDao = fcpLifDao;
    }

    @Autowired
    public void setNetworkLifDao( final INetworkLifDao networkLifDao )
    {
        this.networkLifDao = networkLifDao;
    }

    @Autowired
    public void setLifDao( final ILifDao lifDao )
    {
        this.lifDao = lifDao;
    }

    /**
     * The per-type getters delegate unchanged to the DAO for their type, and results come back
     * exactly as the DAO returns them, with no checks or wrapping here.
     */
    @Override
    public FcpLif getFcpLif( final long objId )
    {
        return this.fcpLifDao.getFcpLif( objId );
    }

    @Override
    public NvmfFcLif getNvmfFcLif( final long objId )
    {
        return this.nvmfFcLifDao.getNvmfFcLif( objId );
    }

    @Override
    public Map<Long, NvmfFcLif> getNvmfFcLifs( final Set<Long> ids )
    {
        return this.nvmfFcLifDao.getNvmfFcLifs( ids );
    }

    @Override
    public NvmfFcLif getNvmfFcLifByResourceKey( final String resourceKey )
    {
        return this.nvmfFcLifDao.getNvmfFcLifByResourceKey( resourceKey );
    }

    @Override
    public Set<NvmfFcLif> getNvmfFcLifsByVserver( final long vserverId )
    {
        return this.nvmfFcLifDao.getNvmfFcLifsByVserver( vserverId );
    }

    @Override
    public Map<Long, Set<NvmfFcLif>> getNvmfFcLifsByVservers( final Set<Long> vserverIds )
    {
        return this.nvmfFcLifDao.getNvmfFcLifsByVservers( vserverIds );
    }

    @Override
    public Lif retrieveFCPLif(final String id) {
        // Any id containing "type" is taken as a resource key; anything else must be a decimal
        // long, or Long.parseLong throws NumberFormatException, and a null id throws
        // NullPointerException at contains. Example: "42" reaches getFcpLif(42).
        if (id.contains("type")) {
            return getFcpLifByResourceKey(id);
        } else {
            return getFcpLif(Long.parseLong(id));
        }
    }

    @Override
    public Set<FcpLif> getFcpLifs()
    {
        return this.fcpLifDao.getFcpLifs();
    }

    @Override
    public Map<Long, FcpLif> getFcpLifs( final Set<Long> ids )
    {
        return this.fcpLifDao.getFcpLifs( ids );
    }

    @Override
    public FcpLif getFcpLifByResourceKey( final String resourceKey )
    {
        return this.fcpLifDao.getFcpLifByResourceKey( resourceKey );
    }

    @Override
    public Set<FcpLif> getFcpLifsByVserver( final long vserverId )
    {
        return this.fcpLifDao.getFcpLifsByVserver( vserverId );
    }

    @Override
    public Set<FcpLif> getFcpLifsByCluster( final long clusterId )
    {
        return this.fcpLifDao.getFcpLifsByCluster( clusterId );
    }

    @Override
    public Map<Long, Set<FcpLif>> getFcpLifsByVservers( final Set<Long> vserverIds )
    {
        return this.fcpLifDao.getFcpLifsByVservers( vserverIds );
    }

    @Override
    public NetworkLif getNetworkLif( final long objId )
    {
        return this.networkLifDao.getNetworkLif( objId );
    }

    @Override
    public Set<NetworkLif> getNetworkLifs()
    {
        return this.networkLifDao.getNetworkLifs();
    }

    @Override
    public Map<Long, NetworkLif> getNetworkLifs( final Set<Long> ids )
    {
        return this.networkLifDao.getNetworkLifs( ids );
    }

    @Override
    public NetworkLif getNetworkLifByResourceKey( final String resourceKey )
    {
        return this.networkLifDao.getNetworkLifByResourceKey( resourceKey );
    }

    @Override
    public Set<NetworkLif> getNetworkLifsByVserver( final long vserverId )
    {
        return this.networkLifDao.getNetworkLifsByVserver( vserverId );
    }

    @Override
    public Set<NetworkLif> getNetworkLifsByPort( final long portId )
    {
        return this.networkLifDao.getNetworkLifsByPort( portId );
    }

    @Override
    public Map<Long, Set<NetworkLif>> getNetworkLifsByVservers( final Set<Long> vserverIds )
    {
        return this.networkLifDao.getNetworkLifsByVservers( vserverIds );
    }

    @Override
    public String getNetworkLifRoutingGroupName(final Long routingGroupId) {
        String routingGroupName = null;
        // A null id short-circuits to null before any DAO call.
        if (routingGroupId == null) {
            return routingGroupName;
        }

        // Zero also yields null without querying, so only non-zero ids reach the DAO.
        if (!routingGroupId.equals(0l)) {
            //Network Interface Route Group ID.
            routingGroupName = this.networkLifDao.getNetworkLifRoutingGroupName(routingGroupId);
        }

        return routingGroupName;
    }

    @Override
    public long getLifCountByCluster(final long clusterId) {
        // Sum of the network and FCP per-cluster counts only; the NVMF FC DAO is not consulted
        // here, and getNonManagementLifCountByCluster uses lifDao instead.
        return this.networkLifDao.getNetworkLifCountByCluster(clusterId)
            + this.fcpLifDao.getFcpLifCountByCluster(clusterId);
    }

    @Override
    public long getLifCountByVserver( final long vserverId )
    {
        // Same two-DAO sum as the cluster count, scoped to one vserver.
        return this.networkLifDao.getNetworkLifCountByVserver( vserverId ) +
               this.fcpLifDao.getFcpLifCountByVserver( vserverId );
    }

    @Override
    public List<Map<String, Object>> getLifsByCluster( final long clusterId )
    {
        return this.lifDao.getLifsByClusterId( clusterId );
    }

    @Override
    public Map<String, Object> getLifMappings( final long objId )
    {
        return this.lifDao.getLifMappings( objId );
    }

    @Override
    public long getNonManagementLifCountByCluster(final long clusterId) {
        return this.lifDao.getNonManagementLifCountByCluster(clusterId);
    }

    @Override
    public Lif getLif( final String resourceKey )
    {
        // The key's substring decides the DAO; an unrecognised key gives UNKNOWN, which falls to
        // default and returns null after getLifTypeByResourceKey has logged an error.
        final ElementType lifType = this.getLifTypeByResourceKey( resourceKey );
        switch( lifType ) {
            case FCP_LIF:
                return this.fcpLifDao.getFcpLifByResourceKey( resourceKey );
            case NETWORK_LIF:
                return this.networkLifDao.getNetworkLifByResourceKey( resourceKey );
            case NVMF_FC_LIF:
                return this.nvmfFcLifDao.getNvmfFcLifByResourceKey( resourceKey );
            default:
                return null;
        }
    }

    @Override
    public Lif getLif( final long lifId )
    {
        // Costs one lifDao lookup to learn the concrete type before the typed fetch.
        final ElementType lifType = this.getLifType( lifId );

        return getLif( lifId, lifType );
    }

    @Override
    public Lif getLif( final long lifId, final ElementType lifType )
    {
        switch( lifType ) {
            // Each typed case reuses this class's own getters, so the FCP, network and NVMF FC
            // DAOs each answer only for their own type.
            case FCP_LIF:
                return this.getFcpLif( lifId );
            case NETWORK_LIF:
                return this.getNetworkLif( lifId );
            case NVMF_FC_LIF:
                return this.getNvmfFcLif( lifId );
            // LIF is the general type, so it goes back through getLif(long), which asks lifDao for
            // the concrete type and dispatches again.
            case LIF:
                return this.getLif( lifId );
            default:
                return null;
        }
    }

    @Override
    public Lif retrieveLif(final String id) {
	    // Same split as retrieveFCPLif but across all LIF types: a key containing "type" goes to
	    // getLif(String), a plain number to getLif(long).
	    if (id.contains("type")) {
	        return getLif(id);
        } else {
	        return getLif(Long.parseLong(id));
        }
    }

    @Override
    public ElementType getLifType( final long lifId )
    {
        return this.lifDao.getLifType( lifId );
    }

    @Override
    public ElementType getLifTypeByResourceKey( final String lifId )
    {
        // Checks run in order and the first match wins. Example: a key containing "nvmf_fc_lif"
        // contains neither "network_lif" nor "fcp_lif", so it reaches the third test and gives
        // NVMF_FC_LIF.
        if ( lifId.contains( NETWORK_LIF_KEY_TYPE ) ) {
            return ElementType.NETWORK_LIF;
        } else if ( lifId.contains( FCP_LIF_KEY_TYPE ) ) {
            return ElementType.FCP_LIF;
        } else if ( lifId.contains( NVMF_FC_LIF_KEY_TYPE ) ) {
            return ElementType.NVMF_FC_LIF;
        } else {
            // Unknown keys are logged and returned as UNKNOWN rather than thrown, so callers of
            // getLif(String) see null.
            LOG.error( "Unknown specified ResourceKey type {}", lifId );
            return ElementType.UNKNOWN;
        }
    }

    @Override
    public Lif.Role getFcpLifRoleByPortName(final String portName) {
        // Looks up an FCP LIF's role by its port name, not by an object id.
        return this.fcpLifDao.getFcpLifRoleByPortName(portName);
    }

    @Override
    public List<NetworkLif> getLiveNetworkLifsByName(long clusterId, String name) {
        return this.networkLifDao.getLiveNetworkLifsByName(clusterId, name);
    }

    @Override
    public List<FcpLif> getLiveFcpLifByName(long clusterId, String name) {
        return this.fcpLifDao.getLiveFcpLifByName(clusterId, name);
    }

    @Override
    public List<FcpLif> getFcpLifByCurrentPortId(long currentPortId) {
        return this.fcpLifDao.getFcpLifByCurrentPortId(currentPortId);
    }
}
