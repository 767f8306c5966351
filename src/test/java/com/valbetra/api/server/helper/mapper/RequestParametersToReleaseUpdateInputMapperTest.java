/*
 * Checks how the mapper turns release update request parameters into a ReleaseUpdateInput. The
 * mapper comes from a Guice injector built with no modules, so it relies on just-in-time bindings.
 */
package com.valbetra.api.server.helper.mapper;

import static com.valbetra.api.server.model.TestRequests.request;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.inject.Guice;
import com.valbetra.api.server.model.ReleaseVersion;
import com.valbetra.api.server.servlet.releaseupdate.ReleaseUpdateInput;

import java.util.List;

import org.junit.jupiter.api.Test;

class RequestParametersToReleaseUpdateInputMapperTest {

    private final RequestParametersToReleaseUpdateInputMapper mapper =
            Guice.createInjector().getInstance(RequestParametersToReleaseUpdateInputMapper.class);

    @Test
    void mapsEveryParameter() {
        // Numbers are trimmed before parsing, so " 50 " becomes 50. Comma lists drop blank entries
        // and surrounding spaces, so " s1, s2 ,,s3" maps to s1, s2, s3.
        final ReleaseUpdateInput input = mapper.toReleaseUpdateInput(request("versionNumber", "7.0", "batchesNumThreads", "2",
                "batchesOrdered", "true", "batchSize", " 50 ", "numThreads", "3", "steps", " s1, s2 ,,s3",
                "excludeTenantIds", "t1 ,t2", "multipleTenantIds", "t3"));

        assertEquals(ReleaseVersion.V7_0, input.getReleaseVersion());
        assertEquals(2, input.getBatchNumThreads());
        assertEquals(true, input.getBatchOrdered());
        assertEquals(50, input.getBatchSize());
        // numThreads fills the tenants thread count, not the batch one.
        assertEquals(3, input.getTenantsNumThreads());
        assertEquals(List.of("s1", "s2", "s3"), input.getStepIds());
        assertEquals(List.of("t1", "t2"), input.getExcludeTenantIds());
        assertEquals(List.of("t3"), input.getMultipleTenantIds());
        // tenantId is checked with a request of its own.
        assertEquals("t9", mapper.toReleaseUpdateInput(request("tenantId", "t9")).getTenantId());
    }

    @Test
    void mapsAbsentParametersToTheirDefaults() {
        // The unknown version "9.9" maps to a null version instead of failing, so the mapper
        // itself does not reject it.
        final ReleaseUpdateInput input = mapper.toReleaseUpdateInput(request("versionNumber", "9.9"));

        assertNull(input.getReleaseVersion());
        assertNull(input.getTenantId());
        assertNull(input.getBatchNumThreads());
        assertNull(input.getBatchSize());
        // Absent values get different defaults: batchOrdered becomes false and the tenant thread
        // count 1, while the batch numbers stay null and the lists become empty.
        assertEquals(false, input.getBatchOrdered());
        assertEquals(1, input.getTenantsNumThreads());
        assertEquals(List.of(), input.getStepIds());
        assertEquals(List.of(), input.getMultipleTenantIds());
    }
}
