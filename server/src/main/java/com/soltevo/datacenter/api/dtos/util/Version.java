/*
 * Holds a version as its full string plus generation, major and minor numbers, all nullable and
 * with no JSON annotations, so their JSON names follow the getters.
 */
package com.soltevo.datacenter.api.dtos.util;

public class Version {

    private String full;

    private Integer generation;

    private Integer major;

    private Integer minor;

    /**
     * Leaves all four fields null; they can then be filled through the setters.
     */
    public Version() {
    }

    public Version(String full, Integer generation, Integer major, Integer minor) {

        this.full = full;
        this.generation = generation;
        this.major = major;
        this.minor = minor;
    }

    /**
     * build only forwards its four arguments to the constructor in the same order, so it adds no
     * checks or defaults.
     */
    public static class VersionBuilder {
        public static Version build(String full, Integer generation, Integer major, Integer minor) {
            return new Version(full, generation, major, minor);
        }
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public Integer getGeneration() {
        return generation;
    }

    public void setGeneration(Integer generation) {
        this.generation = generation;
    }

    public Integer getMinor() {
        return minor;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    public Integer getMajor() {
        return major;
    }

    public void setMajor(Integer major) {
        this.major = major;
    }

}
