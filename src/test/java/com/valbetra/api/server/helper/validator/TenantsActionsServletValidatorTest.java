/*
 * Checks the request parameters of the tenants actions servlet validator. A request needs a tenant
 * id, given as either tenantId or overrideTenantId, together with a known action. Tenant-id list
 * conflicts are checked before either of these.
 */
package com.valbetra.api.server.helper.validator;

import static com.valbetra.api.server.model.TestRequests.request;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.Guice;
import com.valbetra.api.server.exception.MultiTenantIdsException;
import com.valbetra.api.server.exception.TenantsActionsException;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;

import org.junit.jupiter.api.Test;

class TenantsActionsServletValidatorTest {

    private final TenantsActionsServletValidator validator = Guice.createInjector().getInstance(TenantsActionsServletValidator.class);

    @Test
    void acceptsATenantIdOrOverrideTenantIdWithAnAction() {
        assertDoesNotThrow(() -> validator.validateParameters(request("tenantId", "t1", "action", "DELETE")));
        assertDoesNotThrow(() -> validator.validateParameters(request("overrideTenantId", "t1", "action", "DELETE")));
    }

    @Test
    void rejectsAMissingTenantIdOrAnUnknownAction() {
        // An action alone is not enough without a tenant id.
        assertReason(TenantsActionsException.Reason.MISSING_MANDATORY_TENANT_ID, request("action", "DELETE"));
        // Action names are case-sensitive, so delete is rejected.
        assertReason(TenantsActionsException.Reason.INVALID_ACTION, request("tenantId", "t1", "action", "delete"));
        // An absent action gets the same reason as an unknown one.
        assertReason(TenantsActionsException.Reason.INVALID_ACTION, request("tenantId", "t1"));
    }

    @Test
    void runsTheTenantParameterChecksFirst() {
        // This request has both a tenantId and excludeTenantIds conflict and an unknown action.
        // Getting a MultiTenantIdsException shows that the tenant checks run first.
        assertThrows(MultiTenantIdsException.class,
                () -> validator.validateParameters(request("tenantId", "t1", "excludeTenantIds", "t2", "action", "nope")));
    }

    private void assertReason(final TenantsActionsException.Reason reason, final HttpServletRequestParametersHolder request) {
        assertEquals(reason, assertThrows(TenantsActionsException.class, () -> validator.validateParameters(request)).getReason());
    }
}
