/*
 * Models one record of that response: a links object, a job reference and a list of user entries,
 * which Gson maps to the keys _links, job and users. The field lists treat links as readable only,
 * while job and users can also be posted and patched. Instances are built through the setters or
 * the chained with/add methods. copyFields copies a source into a target, and equals, hashCode and
 * toString use the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class S3ServicePostResponseRecords implements Serializable {

    public static Class naSchema = S3ServicePostResponseRecords.class;
    /**
     * The JSON key starts with an underscore but the Java field does not, and the field lists
     * below use the Java name links.
     */
    @Expose()
    @SerializedName("_links")
    private CollectionLinks links;

    @Expose()
    @SerializedName("job")
    private JobLink job;

    @Expose()
    @SerializedName("users")
    private List<S3ServiceUserPost> users;

    /**
     * This method should not be used to explicitly.
     * @return GettableFields
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("job");
        gettableFields.add("users");
        return gettableFields;
    }

    /**
     * This method should not be used to explicitly.
     * @return PostableFields
     */
     protected List<String> getPostableField() {
        // links is left out here and in the patchable list, so only job and users are named as
        // fields a client may send.
        List<String> postableFields = new ArrayList<>();
        postableFields.add("job");
        postableFields.add("users");
        return postableFields;
    }
    
    /**
     * This method should not be used to explicitly.
     * @return PatchableFields
     */
     protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("job");
        patchableFields.add("users");
        return patchableFields;
    }

    public S3ServicePostResponseRecords withLinks(CollectionLinks links) {
        this.links = links;
        return this;
    }

    /**
     * 
     * @return links 
     */
    public CollectionLinks getLinks() {
        return links;
    }

    /**
     * 
     * <p>Sets the value of links</p>
     * @param links Value to set
     */
    public void setLinks(CollectionLinks links) {
        this.links = links;
    }

    public S3ServicePostResponseRecords withJob(JobLink job) {
        this.job = job;
        return this;
    }

    /**
     * 
     * @return job 
     */
    public JobLink getJob() {
        return job;
    }

    /**
     * 
     * <p>Sets the value of job</p>
     * @param job Value to set
     */
    public void setJob(JobLink job) {
        this.job = job;
    }

    /**
     * Creates the users list on first use, then appends to it. The list is never copied, so adding
     * here also changes any list passed in through withUsers or setUsers.
     */
    public S3ServicePostResponseRecords addUsersItem(S3ServiceUserPost usersItem) {
        if (this.users == null) {
            this.users = new ArrayList<>();
        }
        this.users.add(usersItem);
        return this;
    }
    
    public S3ServicePostResponseRecords withUsers(List<S3ServiceUserPost> users) {
        this.users = users;
        return this;
    }

    /**
     * 
     * @return users 
     */
    public List<S3ServiceUserPost> getUsers() {
        return users;
    }

    /**
     * 
     * <p>Sets the value of users</p>
     * @param users Value to set
     */
    public void setUsers(List<S3ServiceUserPost> users) {
        this.users = users;
    }


    /**
    *  Helper method used by SDK for creating copy of existing object
    */
    public static void copyFields(S3ServicePostResponseRecords resourceA, S3ServicePostResponseRecords resourceB) {
        if(resourceA == null) {
        resourceA = new S3ServicePostResponseRecords();}
        if (resourceA instanceof S3ServicePostResponseRecords && resourceB instanceof S3ServicePostResponseRecords) {
        final S3ServicePostResponseRecords dest = (resourceA);
        final S3ServicePostResponseRecords src = (resourceB);
        // First calls each nested type's own copyFields on the target's current value. The setter
        // on the next line then replaces the target's reference with the source's, so after both
        // steps dest and src share the same links and job objects.
        CollectionLinks.copyFields(dest.getLinks(), src.getLinks());
        dest.setLinks((src).getLinks() );
        JobLink.copyFields(dest.getJob(), src.getJob());
        dest.setJob((src).getJob() );
        // Unlike links and job, users gets a new ArrayList, so the two lists are separate while
        // the user entries in them are shared. A null source list stays null.
        List<S3ServiceUserPost> listOfUsersValue = (src).getUsers() != null ? new ArrayList<>((src).getUsers()) : null;
        dest.setUsers(listOfUsersValue);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        S3ServicePostResponseRecords s3ServicePostResponseRecords = (S3ServicePostResponseRecords) o;
        // Compares all three fields with Objects.equals, so two records with null in the same
        // fields are equal. List equality depends on element order and on each user entry's own
        // equals.
        return Objects.equals(this.links, s3ServicePostResponseRecords.links) &&
            Objects.equals(this.job, s3ServicePostResponseRecords.job) &&
            Objects.equals(this.users, s3ServicePostResponseRecords.users);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal records always give equal hash codes.
        return Objects.hash(links, job, users);
    }

    @Override
    public String toString() {
         
        StringBuilder sb = new StringBuilder();
        sb.append("class S3ServicePostResponseRecords {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    job: ").append(toIndentedString(job)).append("\n");
        sb.append("    users: ").append(toIndentedString(users)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents a nested value's lines under its label. For example, "{\nx\n}" becomes "{\n
        // x\n    }".
        return o.toString().replace("\n", "\n    ");
    }
        
}
