/*
 * Checks that every tenant id in the whitelist and in the blacklist of a MultiTenantIdsParameter
 * also appears among its reference tenant ids. If either list contains an id outside that set, it
 * throws MultiTenantIdsException with INCORRECT_TENANT_IDS and the whole offending list.
 */
package com.valbetra.api.server.helper.validator;

import com.google.common.collect.Sets;
import com.google.inject.Singleton;
import com.valbetra.api.server.exception.MultiTenantIdsException;
import com.valbetra.api.server.model.MultiTenantIdsParameter;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

@Singleton
public class MultiTenantProviderValidator {

    public void validateWhitelistAndBlacklist(final MultiTenantIdsParameter multiTenantIdsParameter) throws MultiTenantIdsException {
        // The reference ids are copied into a HashSet once, so both checks use hash lookups, and
        // duplicate reference ids collapse.
        final Set<String> referenceIdsSet = Sets.newHashSet(multiTenantIdsParameter.getReferenceTenantIds());
        validateConsistencyForList(referenceIdsSet, multiTenantIdsParameter.getWhitelistTenantIds());
        validateConsistencyForList(referenceIdsSet, multiTenantIdsParameter.getBlacklistTenantIds());
    }

    private void validateConsistencyForList(final Set<String> referenceIdsSet, final List<String> listToVerify) throws MultiTenantIdsException {
        // A null list is treated as empty and passes; with reference {a, b}, the whitelist [a, c]
        // fails because c is absent, and the exception carries [a, c].
        final boolean referenceContainsAll = referenceIdsSet.containsAll(CollectionUtils.emptyIfNull(listToVerify));

        if (!referenceContainsAll) {
            throw new MultiTenantIdsException(MultiTenantIdsException.Reason.INCORRECT_TENANT_IDS, listToVerify);
        }
    }
}
