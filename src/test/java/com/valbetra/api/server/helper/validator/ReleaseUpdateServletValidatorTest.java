/*
 * Checks the reasons for which the release update validator rejects request parameters. Tenant-id
 * conflicts are found before anything else. Every other failure names the version string or the
 * parameter at fault, in its details.
 */
package com.valbetra.api.server.helper.validator;

import static com.valbetra.api.server.model.TestRequests.request;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.Guice;
import com.valbetra.api.server.exception.InvalidReleaseVersionException;
import com.valbetra.api.server.exception.MultiTenantIdsException;
import com.valbetra.api.server.exception.ReleaseUpdateException;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;

import java.util.List;

import org.junit.jupiter.api.Test;

class ReleaseUpdateServletValidatorTest {

    private final ReleaseUpdateServletValidator validator = Guice.createInjector().getInstance(ReleaseUpdateServletValidator.class);

    @Test
    void acceptsAValidRequest() {
        // Numbers are trimmed before parsing, so " 4 " passes.
        assertDoesNotThrow(() -> validator.validateParameters(request("versionNumber", "7.0", "numThreads", " 4 ",
                "batchesNumThreads", "2", "batchSize", "100", "multipleTenantIds", "t1,t2")));
        // With a tenantId, numThreads is not required.
        assertDoesNotThrow(() -> validator.validateParameters(request("versionNumber", "6.0", "tenantId", "t1")));
    }

    @Test
    void rejectsTenantParameterConflictsBeforeOtherChecks() {
        // No versionNumber is given here, so the conflict has to be found before a version check
        // could fail.
        assertMultiTenantReason(MultiTenantIdsException.Reason.SIMULTANEOUS_LIST_TENANT_IDS_AND_TENANT_ID_PARAMETER_NOT_ALLOWED,
                request("tenantId", "t1", "multipleTenantIds", "t2"));
        // With all three tenant parameters present, the tenantId conflict is the reason reported.
        assertMultiTenantReason(MultiTenantIdsException.Reason.SIMULTANEOUS_LIST_TENANT_IDS_AND_TENANT_ID_PARAMETER_NOT_ALLOWED,
                request("tenantId", "t1", "excludeTenantIds", "t2", "multipleTenantIds", "t3"));
        // Excluding tenants and listing tenants in the same request is rejected even without a
        // tenantId.
        assertMultiTenantReason(MultiTenantIdsException.Reason.SIMULTANEOUS_EXCLUDED_AND_MULTIPLE_TENANT_IDS_PARAMETERS_NOT_ALLOWED,
                request("excludeTenantIds", "t2", "multipleTenantIds", "t3"));
    }

    @Test
    void rejectsAnAbsentOrUnknownReleaseVersion() {
        // A missing version fails the same way as an unknown one.
        assertThrows(InvalidReleaseVersionException.class, () -> validator.validateParameters(request("numThreads", "1")));
        final InvalidReleaseVersionException unknown = assertThrows(InvalidReleaseVersionException.class,
                () -> validator.validateParameters(request("versionNumber", "5.0", "numThreads", "1")));
        // The details hold the rejected version string exactly as it was given.
        assertEquals(List.of("5.0"), unknown.getDetails());
    }

    @Test
    void rejectsBadThreadAndBatchNumbers() {
        assertReleaseUpdateFailure(ReleaseUpdateException.Reason.INVALID_VALUE_FOR_PARAMETER, "batchesNumThreads",
                request("versionNumber", "7.0", "numThreads", "1", "batchesNumThreads", "abc"));
        // A batch size of 0 is reported as an invalid value.
        assertReleaseUpdateFailure(ReleaseUpdateException.Reason.INVALID_VALUE_FOR_PARAMETER, "batchSize",
                request("versionNumber", "7.0", "numThreads", "1", "batchSize", "0"));
        // Without a tenantId, numThreads is required.
        assertReleaseUpdateFailure(ReleaseUpdateException.Reason.MISSING_PARAMETER, "numThreads",
                request("versionNumber", "7.0"));
        // 2147483648 is one more than Integer.MAX_VALUE. It does not fit in an int and is reported
        // as an invalid value.
        assertReleaseUpdateFailure(ReleaseUpdateException.Reason.INVALID_VALUE_FOR_PARAMETER, "numThreads",
                request("versionNumber", "7.0", "numThreads", "2147483648"));
    }

    private void assertMultiTenantReason(final MultiTenantIdsException.Reason reason, final HttpServletRequestParametersHolder request) {
        assertEquals(reason, assertThrows(MultiTenantIdsException.class, () -> validator.validateParameters(request)).getReason());
    }

    private void assertReleaseUpdateFailure(final ReleaseUpdateException.Reason reason, final String parameterName,
                                            final HttpServletRequestParametersHolder request) {
        // The details name the single parameter at fault.
        final ReleaseUpdateException exception = assertThrows(ReleaseUpdateException.class, () -> validator.validateParameters(request));
        assertEquals(reason, exception.getReason());
        assertEquals(List.of(parameterName), exception.getDetails());
    }
}
