package com.valbetra.api.server.model;

import java.util.List;

/**
 * The tenant ids of a multi-tenant run: the reference ids that exist, and the whitelist and
 * blacklist asked for, each of which may be null when not given.
 */
public class MultiTenantIdsParameter {

    private final List<String> referenceTenantIds;
    private final List<String> whitelistTenantIds;
    private final List<String> blacklistTenantIds;

    public MultiTenantIdsParameter(final List<String> referenceTenantIds, final List<String> whitelistTenantIds,
                                   final List<String> blacklistTenantIds) {
        this.referenceTenantIds = referenceTenantIds;
        this.whitelistTenantIds = whitelistTenantIds;
        this.blacklistTenantIds = blacklistTenantIds;
    }

    public List<String> getReferenceTenantIds() {
        return referenceTenantIds;
    }

    public List<String> getWhitelistTenantIds() {
        return whitelistTenantIds;
    }

    public List<String> getBlacklistTenantIds() {
        return blacklistTenantIds;
    }
}
