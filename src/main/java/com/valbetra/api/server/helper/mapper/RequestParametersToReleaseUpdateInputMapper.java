/*
 * Reads the release-update request parameters through helpers inherited from the base mapper and
 * packs them into a ReleaseUpdateInput through its builder. The version number is turned into a
 * ReleaseVersion, and it becomes null when the lookup finds none. The batch thread count and batch
 * size stay null when they are absent, while the tenant thread count falls back to 1. The three
 * comma-separated parameters become lists of trimmed ids.
 */
package com.valbetra.api.server.helper.mapper;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.valbetra.admin.server.helper.CommaStringSplitterTrimmer;
import com.valbetra.api.server.helper.PrivateApiRequestParameterReader;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;
import com.valbetra.api.server.model.ReleaseVersion;
import com.valbetra.api.server.servlet.releaseupdate.ReleaseUpdateInput;

import java.util.List;
import java.util.Optional;

@Singleton
public class RequestParametersToReleaseUpdateInputMapper extends BaseRequestParametersToPrivateApiServiceInputMapper {

    @Inject
    public RequestParametersToReleaseUpdateInputMapper(
            final PrivateApiRequestParameterReader privateApiRequestParameterReader,
            final CommaStringSplitterTrimmer commaStringSplitter) {
        super(privateApiRequestParameterReader, commaStringSplitter);
    }

    public ReleaseUpdateInput toReleaseUpdateInput(final HttpServletRequestParametersHolder parametersHolder) {
        final String tenantId = getStringValue(parametersHolder, "tenantId");
        final ReleaseVersion releaseVersion = getReleaseVersion(parametersHolder);
        // Unlike numThreads below, no default is applied here, so the builder may receive null for
        // batchesNumThreads and batchSize.
        final Integer batchNumThreads = getIntegerValueOrNull(parametersHolder, "batchesNumThreads");
        final Boolean batchOrdered = getBooleanValue(parametersHolder, "batchesOrdered");
        final Integer batchSize = getIntegerValueOrNull(parametersHolder, "batchSize");
        // The default is the string "1", which is parsed like a supplied value;
        // ReleaseUpdateServletValidator only requires numThreads when tenantId is empty, so
        // single-tenant requests without it still get one tenant thread.
        final Integer tenantsNumThreads = getIntegerValueOrDefault(parametersHolder, "numThreads", "1");
        final List<String> stepIds = getTrimmedCommaSeparatedValues(parametersHolder, "steps");
        final List<String> excludeTenantIds = getTrimmedCommaSeparatedValues(parametersHolder, "excludeTenantIds");
        final List<String> multipleTenantIds = getTrimmedCommaSeparatedValues(parametersHolder, "multipleTenantIds");
        return new ReleaseUpdateInput.Builder()
                .withTenantId(tenantId)
                .withReleaseVersion(releaseVersion)
                .withBatchNumThreads(batchNumThreads)
                .withBatchOrdered(batchOrdered)
                .withBatchSize(batchSize)
                .withTenantsNumThreads(tenantsNumThreads)
                .withStepIds(stepIds)
                .withExcludeTenantIds(excludeTenantIds)
                .withMultipleTenantIds(multipleTenantIds)
                .build();
    }

    /**
     * Yields null instead of throwing when versionNumber is unknown or missing, so rejecting a bad
     * version is left to ReleaseUpdateServletValidator, which checks the same lookup for presence.
     */
    private ReleaseVersion getReleaseVersion(final HttpServletRequestParametersHolder parametersHolder) {
        final String versionNumber = getStringValue(parametersHolder, "versionNumber");
        final Optional<ReleaseVersion> releaseVersionOptional = ReleaseVersion.getReleaseVersion(versionNumber);
        return releaseVersionOptional.orElse(null);
    }
}
