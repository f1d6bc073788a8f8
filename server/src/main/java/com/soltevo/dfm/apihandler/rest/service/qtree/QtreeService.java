package com.soltevo.dfm.apihandler.rest.service.qtree;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.QTreeListResponse;
import com.soltevo.dfm.api.rest.QTreeResponse;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTreeEntityManager;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class QtreeService {

	@Inject
	private QTreeEntityManager qtreeEntityManager;
	@Inject
	private TransactionTemplate transactionTemplate;

	private static final List<String> ALLOWED_OBJECTS = ImmutableList.of(DomainObjectEnum.CLUSTER.name(), DomainObjectEnum.LUN.name(), DomainObjectEnum.QTREE.name(), DomainObjectEnum.VOLUME.name(), DomainObjectEnum.QUOTA.name(), DomainObjectEnum.SVM.name());
	/**
	 * Fetch the list of available qtree in dfm.
	 * 
	 * @return the qtrees, or an error description
	 */
	public QTreeListResponse getQtreeList() {
		QTreeListResponse qtreeListResponse = transactionTemplate.execute(new TransactionCallback<QTreeListResponse>() {
			@Override
			public QTreeListResponse doInTransaction(TransactionStatus status) {
				List<QTreeResponse> qtrees = new ArrayList<>();
				QTreeListResponse qtreeListResponse = new QTreeListResponse();
				try {
					List<QTree> allQtrees = qtreeEntityManager.getQtreeList();
					qtrees = populateQtreeResponse(allQtrees);
					qtreeListResponse.setQtrees(qtrees);
				} catch (Exception e) {
					qtreeListResponse.setErrorDesc(e.getLocalizedMessage());
				}
				return qtreeListResponse;
			}
		});
		return qtreeListResponse;
	}

	
	/**
	 * Fetches the list of qtree name and id of the required object.
	 * 
	 * @param object, the object type to fetch the qtree list for.
	 * @param id , required object id
	 * @return the qtrees, or an error description
	 */
	
			public QTreeListResponse getRequiredObjectQtreeList(final String object, final Long id) {
				
				QTreeListResponse qtreeListResponse = transactionTemplate.execute(new TransactionCallback<QTreeListResponse>() {
				@Override
				public QTreeListResponse doInTransaction(TransactionStatus status) {
					QTreeListResponse qtreeListResponse = new QTreeListResponse();
					try {
						if(ALLOWED_OBJECTS.contains(object.toUpperCase())){
							List<QTreeResponse> qtrees = new ArrayList<>();
							List<QTree> allQtrees = qtreeEntityManager.getRequiredObjectQtreeList(object,id);
							 qtrees = populateQtreeResponse(allQtrees);
							qtreeListResponse.setQtrees(qtrees);
						}else{
							qtreeListResponse.setErrorDesc("ERROR : This object is not allowed with um qtree list");
						}
					} catch (Exception e) {
						qtreeListResponse.setErrorDesc(e.getLocalizedMessage());
					}
					return qtreeListResponse;
				}
			});
			return qtreeListResponse;
		}
	
	/**
	 * Populate the response object and returns the list of qtrees .
	 * 
	 * @param allQtrees the qtrees to convert
	 * @return the qtree responses
	 */
	private List<QTreeResponse> populateQtreeResponse(List<QTree> allQtrees) {
		return CollectionUtils.transformIntoList(allQtrees, new Function<QTree, QTreeResponse>() {

			@Override
			public QTreeResponse apply(QTree qtree) {
				return new QTreeResponse().withQtreeId(qtree.getObjectId()).withQtreeName(qtree.getHierarchicalName());
			}
		});
	}


	}
