/*
 * Carries a release-update request as fixed references: a Builder collects the values through
 * chained with-calls, and build copies them into a new instance whose getters only return them.
 * Every field may be null, the boxed numbers and flag included, since nothing is required or
 * checked. One builder can build several instances, each taking the builder's values at the moment
 * build is called.
 */
package com.valbetra.api.server.servlet.releaseupdate;

import com.valbetra.api.server.model.ReleaseVersion;

import java.util.List;

/**
 * What a release-update request asks for: the release to update to, the tenants to run it on, the
 * steps to run and how many threads and batches to use. Built with its {@link Builder}.
 */
public class ReleaseUpdateInput {

    private final String tenantId;
    private final ReleaseVersion releaseVersion;
    /**
     * Boxed so that null can mean not given; unboxing a null from here into int or boolean throws
     * NullPointerException.
     */
    private final Integer batchNumThreads;
    private final Boolean batchOrdered;
    private final Integer batchSize;
    private final Integer tenantsNumThreads;
    private final List<String> stepIds;
    private final List<String> excludeTenantIds;
    private final List<String> multipleTenantIds;

    /**
     * Copies each reference, so later with-calls on the builder leave this instance unchanged, but
     * the lists are the same objects the builder was given and later changes to them show here.
     */
    private ReleaseUpdateInput(final Builder builder) {
        this.tenantId = builder.tenantId;
        this.releaseVersion = builder.releaseVersion;
        this.batchNumThreads = builder.batchNumThreads;
        this.batchOrdered = builder.batchOrdered;
        this.batchSize = builder.batchSize;
        this.tenantsNumThreads = builder.tenantsNumThreads;
        this.stepIds = builder.stepIds;
        this.excludeTenantIds = builder.excludeTenantIds;
        this.multipleTenantIds = builder.multipleTenantIds;
    }

    public String getTenantId() {
        return tenantId;
    }

    public ReleaseVersion getReleaseVersion() {
        return releaseVersion;
    }

    public Integer getBatchNumThreads() {
        return batchNumThreads;
    }

    /**
     * May return null; using it directly in a boolean condition unboxes it and then throws
     * NullPointerException.
     */
    public Boolean getBatchOrdered() {
        return batchOrdered;
    }

    public Integer getBatchSize() {
        return batchSize;
    }

    public Integer getTenantsNumThreads() {
        return tenantsNumThreads;
    }

    public List<String> getStepIds() {
        return stepIds;
    }

    public List<String> getExcludeTenantIds() {
        return excludeTenantIds;
    }

    public List<String> getMultipleTenantIds() {
        return multipleTenantIds;
    }

    /**
     * Builds a {@link ReleaseUpdateInput}; what is not given stays null.
     */
    public static class Builder {

        /**
         * Each field starts null, so a build with no with-calls gives an instance whose getters
         * all return null.
         */
        private String tenantId;
        private ReleaseVersion releaseVersion;
        private Integer batchNumThreads;
        private Boolean batchOrdered;
        private Integer batchSize;
        private Integer tenantsNumThreads;
        private List<String> stepIds;
        private List<String> excludeTenantIds;
        private List<String> multipleTenantIds;

        public Builder withTenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder withReleaseVersion(final ReleaseVersion releaseVersion) {
            this.releaseVersion = releaseVersion;
            return this;
        }

        public Builder withBatchNumThreads(final Integer batchNumThreads) {
            this.batchNumThreads = batchNumThreads;
            return this;
        }

        public Builder withBatchOrdered(final Boolean batchOrdered) {
            this.batchOrdered = batchOrdered;
            return this;
        }

        public Builder withBatchSize(final Integer batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        public Builder withTenantsNumThreads(final Integer tenantsNumThreads) {
            this.tenantsNumThreads = tenantsNumThreads;
            return this;
        }

        public Builder withStepIds(final List<String> stepIds) {
            this.stepIds = stepIds;
            return this;
        }

        public Builder withExcludeTenantIds(final List<String> excludeTenantIds) {
            this.excludeTenantIds = excludeTenantIds;
            return this;
        }

        /**
         * Stores the list given, not a copy; the same holds for the step and excluded tenant
         * lists.
         */
        public Builder withMultipleTenantIds(final List<String> multipleTenantIds) {
            this.multipleTenantIds = multipleTenantIds;
            return this;
        }

        /**
         * Each call makes a new instance, e.g. build, then withBatchSize(500), then build gives
         * two inputs whose batch sizes are the earlier value and 500.
         */
        public ReleaseUpdateInput build() {
            return new ReleaseUpdateInput(this);
        }
    }
}
