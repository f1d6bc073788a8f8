package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.AmbiguousException;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.NonUniqueResultException;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity Manager for {@link QTree} entities.
 */
@Named
@RequestScoped
public class QTreeEntityManager implements NamedResourceResolver<QTree> {
    /* Matches hierarchical names like "controller:/volume/qtree" */
    public static final Pattern QTREE_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):/([^/]+)/(.+)$");

    @Inject
    private Session session;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Find and return a QTree using the id number.
     *
     * @param id Object id of the qtree to find.
     * @return a qtree object or null
     */
    @Transactional(readOnly = true)
    public QTree findQTreeById(long id) {
        return session.get(QTree.class, id);
    }

    /**
     * Using the fullName get a QTree entity.
     *
     * @param name must match QTREE_HIERARCHICAL_NAME_PATTERN
     */
    @Override
    @Transactional(readOnly = true)
    public QTree findByFullName(String name) {
        // A name without ":/" between the host and the volume, or with nothing after the volume's
        // slash, gives null rather than an error.
        Matcher matcher = QTREE_HIERARCHICAL_NAME_PATTERN.matcher(name);
        if (!matcher.matches()) {
            return null;
        }

        String hostName = matcher.group(1);
        String volumeName = matcher.group(2);
        // The qtree group is greedy and may hold further slashes: "c1:/vol1/a/b" gives host "c1",
        // volume "vol1" and qtree "a/b".
        String qtreeName = matcher.group(3);

        // Rebuilds the volume's own full name, e.g. "c1:/vol1", so the volume manager resolves it
        // with its own rules.
        String volumeHierarchicalName = String.format("%s:/%s", hostName, volumeName);
        Volume volume = volumeEntityManager.findByFullName(volumeHierarchicalName);
        if (volume == null) {
            return null;
        }

        try {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<QTree> cq = cb.createQuery(QTree.class);
            Root<QTree> root = cq.from(QTree.class);
            // Qtree names are only matched within the resolved volume, so the same name on another
            // volume never matches.
            cq.select(root).where(cb.equal(root.get("name"), qtreeName), cb.equal(root.get("volume"), volume));
            return session.createQuery(cq).uniqueResult();
        } catch (NonUniqueResultException e) {
            throw new AmbiguousException(MsgKey.OBJECT_AMBIGUOUS.localize(name), e);
        }
    }

    /**
     * Generate a list of qtrees on a volume.
     *
     * @param volume Specifies volume whose qtrees needs to be fetched.
     * @param maxResults         Maximum number of qtrees to fetch.
     * @return List of qtrees present on given volume.
     * @throws NullPointerException if the specified Volume is null
     */
    @Transactional(readOnly = true)
    public List<QTree> findQtreesOnVolume(ManagedVolume volume, int maxResults) {
        // Fails fast with the message shown, before any query is built.
        Preconditions.checkNotNull(volume, "Specified Volume is NULL.");
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<QTree> cq = cb.createQuery(QTree.class);
        Root<QTree> root = cq.from(QTree.class);
        cq.select(root).where(cb.equal(root.get("volume"), volume));
        // maxResults caps the rows returned; the query sets no ordering, so which qtrees come back
        // when the cap applies is not fixed.
        return session.createQuery(cq).setMaxResults(maxResults).getResultList();
    }

    /**
     * Generate a list of qtrees in a cluster.
     *
     * @param cluster Specifies cluster whose qtrees needs to be fetched.
     * @return List of qtrees present in given cluster.
     */
    @Transactional(readOnly = true)
    public List<QTree> findQtreesInCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<QTree> cq = cb.createQuery(QTree.class);
        Root<QTree> root = cq.from(QTree.class);
        // The left fetch loads each qtree's cluster in the same query, so reading it later needs
        // no extra select.
        root.fetch("cluster", JoinType.LEFT);
        cq.select(root).where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Generate a list of qtrees in a given vserver.
     *
     * @param svm Specifies vserver whose qtrees needs to be fetched.
     * @return List of qtrees present in given vserver.
     */
    @Transactional(readOnly = true)
    public List<QTree> findQtreesInVserver(Vserver svm) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<QTree> cq = cb.createQuery(QTree.class);
        Root<QTree> root = cq.from(QTree.class);
        // Loads each qtree's vserver in the same query, as the cluster lookup does.
        root.fetch("vserver", JoinType.LEFT);
        cq.select(root).where(cb.equal(root.get("vserver"), svm));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Generate a list of qtrees in a volume.
     *
     * @param volume Specifies volume whose qtrees needs to be fetched.
     * @return List of qtrees present in given volume.
     */
    @Transactional(readOnly = true)
    public List<QTree> findQtreesInVolume(Volume volume) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<QTree> cq = cb.createQuery(QTree.class);
        Root<QTree> root = cq.from(QTree.class);
        // Unlike findQtreesOnVolume, this takes a Volume, sets no row limit and fetches the volume
        // along with each qtree.
        root.fetch("volume", JoinType.LEFT);
        cq.select(root).where(cb.equal(root.get("volume"), volume));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Generate a list of all qtrees in the database.
     */
    @Transactional(readOnly = true)
    public List<QTree> getQtreeList() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<QTree> cq = cb.createQuery(QTree.class);
        Root<QTree> root = cq.from(QTree.class);
        // No filter or limit: every qtree row is loaded at once.
        cq.select(root);
        return session.createQuery(cq).getResultList();
    }

    /**
     * Generate a list of all qtrees on a given object id.
     */
    @Transactional(readOnly = true)
    public <T extends DomainObject> List<QTree> getRequiredObjectQtreeList(String object, Long id) {
        List<QTree> qtrees = Lists.newArrayList();

        // The object string must name a DomainObjectEnum constant once upper-cased; any other
        // value makes valueOf throw IllegalArgumentException.
        DomainObjectEnum enumObject = DomainObjectEnum.valueOf(object.toUpperCase());
        DomainObject domainObject = null;
        try {
            @SuppressWarnings("unchecked")
            Class<T> domainObjectClass = (Class<T>) Class.forName(enumObject.getClassName());
            // The class name kept in the enum is loaded by reflection, and a missing class is
            // rethrown unchecked.
            domainObject = domainObjectEntityManager.findRequiredObjectById(domainObjectClass, id);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

        // These branches compare the original string case-sensitively, so "Cluster" passes valueOf
        // but matches none of them and yields an empty list.
        if (object.equals("cluster")) {
            qtrees = findQtreesInCluster((Cluster) domainObject);
        } else if (object.equals("lun")) {
            // A LUN gives just its own qtree; that entry may be null if the LUN has none.
            qtrees.add(((LUN) domainObject).getQtree());
        } else if (object.equals("svm")) {
            qtrees = findQtreesInVserver((Vserver) domainObject);
        } else if (object.equals("qtree")) {
            qtrees.add((QTree) domainObject);
        } else if (object.equals("volume")) {
            qtrees = findQtreesInVolume((Volume) domainObject);
        }

        return qtrees;
    }
}
