/*
 * Checks that every whitelisted and blacklisted tenant id must be among the reference ids; a null
 * list is not checked at all.
 */
package com.valbetra.api.server.helper.validator;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.Guice;
import com.valbetra.api.server.exception.MultiTenantIdsException;
import com.valbetra.api.server.model.MultiTenantIdsParameter;

import java.util.List;

import org.junit.jupiter.api.Test;

class MultiTenantProviderValidatorTest {

    private static final List<String> REFERENCE_IDS = List.of("t1", "t2", "t3");

    private final MultiTenantProviderValidator validator = Guice.createInjector().getInstance(MultiTenantProviderValidator.class);

    @Test
    void acceptsKnownIdsAndAbsentLists() {
        // The parameter takes the reference ids first, then the whitelist, then the blacklist.
        assertDoesNotThrow(() -> validator.validateWhitelistAndBlacklist(new MultiTenantIdsParameter(REFERENCE_IDS, List.of("t1", "t2"), null)));
        assertDoesNotThrow(() -> validator.validateWhitelistAndBlacklist(new MultiTenantIdsParameter(REFERENCE_IDS, null, List.of("t3"))));
    }

    @Test
    void rejectsUnknownWhitelistedOrBlacklistedIds() {
        final MultiTenantIdsException whitelist = assertThrows(MultiTenantIdsException.class,
                () -> validator.validateWhitelistAndBlacklist(new MultiTenantIdsParameter(REFERENCE_IDS, List.of("t1", "x"), null)));
        assertEquals(MultiTenantIdsException.Reason.INCORRECT_TENANT_IDS, whitelist.getReason());
        // The details carry the whole offending list, known ids included, not just the unknown
        // one.
        assertEquals(List.of("t1", "x"), whitelist.getDetails());

        // A valid whitelist does not excuse an unknown blacklisted id.
        assertThrows(MultiTenantIdsException.class,
                () -> validator.validateWhitelistAndBlacklist(new MultiTenantIdsParameter(REFERENCE_IDS, List.of("t1"), List.of("y"))));
    }
}
