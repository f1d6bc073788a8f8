package com.soltevo.dfm.entity.inventory.annotation;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.dao.DataAccessException;

/**
 * Entity Manager for table persisting the mapping of annotation value to resource object
 */
@Named
@RequestScoped
public class AnnotationManualResourceMappingEntityManager {

	private static final String WHERE_CLAUSE =  " WHERE AnnotationTypeId = %d"
												+ " AND annotationValueid=%d"
												+ " AND resourceId=%d"
												+ " AND resourceType='%s'";

	private static final String DELETE_QUERY = " DELETE"
												+ " FROM AnnotationManualResourceMapping "
												+ " WHERE AnnotationTypeId = %d"
												+ " AND annotationValueid=%d"
												+ " AND resourceId=%d"
												+ " AND resourceType='%s'";

	private static final String INSERT_MANUAL_ANNOTATION_RESOURCE_MAPPING_QUERY =  "INSERT INTO AnnotationManualResourceMapping "
												+ " (AnnotationTypeId, annotationValueid, resourceId, resourceType ) "
												+ " VALUES (%d, %d, %d, '%s')";

	private static final String UPDATE_MANUAL_ANNOTATION_RESOURCE_MAPPING_QUERY =  "UPDATE AnnotationManualResourceMapping "
												+ " SET annotationValueId = %d "
												+ " WHERE AnnotationTypeId = %d"
												+ " AND resourceId = %d"
												+ " AND resourceType = '%s'";

	private static final String INSERT_ANNOTATION_RESOURCE_MAPPING_QUERY =  "INSERT INTO annotationresourceObject "
												+ " (annotationType_id, annotation_id, resource_id, resource_type ) "
												+ " VALUES (%d, %d, %d, '%s')";

	private static final String UPDATE_ANNOTATION_RESOURCE_MAPPING_QUERY =  "UPDATE annotationresourceObject "
												+ " SET annotation_id=%d, annotationRule_id=null "
												+ " WHERE annotationType_id = %d"
												+ " AND resource_id=%d"
												+ " AND resource_type='%s'";
	private static final String DELETE_ANNOTATION_RESOURCE_QUERY = " DELETE"
			+ " FROM annotationresourceObject "
			+ " WHERE annotationType_id = %d"
			+ " AND annotation_id= %d"
			+ " AND resource_id= %d"
			+ " AND resource_type='%s' and annotationRule_id IS NULL ";

	@Inject
	private JDBCTemplate jdbcTemplate;

	/**
	 * Delete resource to annotation mapping for the provided annotation type, value, resource object reference.
	 *
	 * @param typeId
	 *            the type id.
	 * @param valueId
	 *            the value id.
	 * @param resourceId
	 *            the resource id.
	 * @param resourceType
	 *            the resource type.
	 */
	public void deleteAnnotationManualResourceMapping(Long typeId, Long valueId, Long resourceId, String resourceType) {
		// Delete the mapping
		String deleteQuery = String.format(DELETE_QUERY,
				typeId, valueId, resourceId, resourceType);

		jdbcTemplate.execute(deleteQuery);
	}

	/**
	 * Insert resource to annotation mapping for the provided annotation type, value, resource object reference.
	 *
	 * @param typeId
	 *            the type id.
	 * @param valueId
	 *            the value id.
	 * @param resourceId
	 *            the resource id.
	 * @param resourceType
	 *            the resource type.
	 */
	public void insertAnnotationManualResourceMapping(Long typeId, Long valueId, Long resourceId, String resourceType) {
		//create Insert mapping query
		String insertQuery = String.format(INSERT_MANUAL_ANNOTATION_RESOURCE_MAPPING_QUERY,
				typeId, valueId, resourceId, resourceType);

		try{
			jdbcTemplate.execute(insertQuery);
		}catch(DataAccessException e){
			if(e.getCause().getMessage().contains("Duplicate entry")){
				updateAnnotationManualResourceMapping(typeId, valueId, resourceId, resourceType);
			}else {
				throw e;
			}
		}

	}

	/**
	 * Update manual resource mapping for the provided annotation type, value, resource object reference.
	 *
	 * @param typeId
	 *            the type id.
	 * @param valueId
	 *            the value id.
	 * @param resourceId
	 *            the resource id.
	 * @param resourceType
	 *            the resource type.
	 */
	public void updateAnnotationManualResourceMapping(Long typeId, Long valueId, Long resourceId, String resourceType){
		//create Update mapping query
		String updateQuery = String.format(UPDATE_MANUAL_ANNOTATION_RESOURCE_MAPPING_QUERY,
				valueId, typeId, resourceId, resourceType);

		jdbcTemplate.execute(updateQuery);


	}

	/**
	 * Update resource to annotation mapping for the provided annotation type, value, resource object reference.
	 *
	 * @param typeId
	 *            the type id.
	 * @param valueId
	 *            the value id.
	 * @param resourceId
	 *            the resource id.
	 * @param resourceType
	 *            the resource type.
	 */
	public void updateAnnotationResource(Long typeId, Long valueId, Long resourceId, String resourceType){
		//create Update mapping query
		String updateQuery = String.format(UPDATE_ANNOTATION_RESOURCE_MAPPING_QUERY,
				valueId, typeId, resourceId, resourceType);

		jdbcTemplate.execute(updateQuery);


	}

	/**
	 * Insert resource to annotation mapping for the provided annotation type, value, resource object reference.
	 *
	 * @param typeId
	 *            the type id.
	 * @param valueId
	 *            the value id.
	 * @param resourceId
	 *            the resource id.
	 * @param resourceType
	 *            the resource type.
	 */
	public AnnotationActionStatusEnum insertAnnotationResource(Long typeId, Long valueId, Long resourceId, String resourceType) {
		//create Insert mapping query
		String insertQuery = String.format(INSERT_ANNOTATION_RESOURCE_MAPPING_QUERY,
				typeId, valueId, resourceId, resourceType);

		try{
			jdbcTemplate.execute(insertQuery);
		}catch(DataAccessException e){
			if(e.getCause().getMessage().contains("Duplicate entry")){
				return AnnotationActionStatusEnum.DUPLICATE;
			}else {
				return AnnotationActionStatusEnum.FAILURE;
			}
		}
		return AnnotationActionStatusEnum.SUCCESS; 
	}
		
	/**
	 * Delete resource to annotation mapping for the provided annotation type, value, resource object reference.
	 *
	 * @param typeId
	 *            the type id.
	 * @param valueId
	 *            the value id.
	 * @param resourceId
	 *            the resource id.
	 * @param resourceType
	 *            the resource type.
	 */
	public void deleteAnnotationResource(Long typeId, Long valueId, Long resourceId, String resourceType) {
		// Delete the mapping
		String deleteQuery = String.format(DELETE_ANNOTATION_RESOURCE_QUERY,
				typeId, valueId, resourceId, resourceType);

		jdbcTemplate.execute(deleteQuery);
	}
	

}
