/*
 * Validates release-update request parameters after the checks of BasePrivateApiServletValidator.
 * The version number must resolve to a ReleaseVersion, the batch thread count and batch size must
 * be positive integers when given, and numThreads must be present and positive when no tenantId is
 * given. Each check throws at its first failure, so only one problem is reported per request.
 * Values are read through the inherited privateApiRequestParameterReader. The required and
 * optional checks share a predicate-based shape and differ only in whether an empty value is an
 * error.
 */
package com.valbetra.api.server.helper.validator;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.valbetra.api.server.exception.InvalidReleaseVersionException;
import com.valbetra.api.server.exception.ReleaseUpdateException;
import com.valbetra.api.server.helper.PrivateApiRequestParameterReader;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;
import com.valbetra.api.server.model.ReleaseVersion;
import com.valbetra.core.shared.exception.ValbetraException;
import com.valbetra.core.shared.helper.StringUtils;

import java.util.function.Predicate;

@Singleton
public class ReleaseUpdateServletValidator extends BasePrivateApiServletValidator {

    @Inject
    public ReleaseUpdateServletValidator(
            final PrivateApiRequestParameterReader privateApiRequestParameterReader,
            final MultiTenantServletValidator multiTenantServletValidator) {
        super(privateApiRequestParameterReader, multiTenantServletValidator);
    }

    @Override
    public void validateParameters(final HttpServletRequestParametersHolder parametersHolder) throws ValbetraException {
        // If the superclass check throws, none of the release-specific checks below run.
        super.validateParameters(parametersHolder);
        validateReleaseVersionParameter(parametersHolder);
        validateBatchSettings(parametersHolder);
        validateNumThreads(parametersHolder);
    }

    /**
     * With a tenantId present, numThreads is not checked at all, even when it is supplied.
     */
    private void validateNumThreads(final HttpServletRequestParametersHolder parametersHolder) throws ReleaseUpdateException {
        final String tenantId = privateApiRequestParameterReader.getParameterValue(parametersHolder, "tenantId");
        if (StringUtils.isEmpty(tenantId)) {
            validateRequiredIntegerParameter(parametersHolder, "numThreads");
        }
    }

    private void validateBatchSettings(final HttpServletRequestParametersHolder parametersHolder) throws ReleaseUpdateException {
        validateOptionalIntegerParameter(parametersHolder, "batchesNumThreads");
        validateOptionalIntegerParameter(parametersHolder, "batchSize");
    }

    private void validateRequiredIntegerParameter(final HttpServletRequestParametersHolder parametersHolder, final String paramName) throws ReleaseUpdateException {
        validateRequiredConsistentParameter(parametersHolder, paramName, ReleaseUpdateServletValidator::isPositiveInteger);
    }

    private void validateOptionalIntegerParameter(final HttpServletRequestParametersHolder parametersHolder, final String paramName) throws ReleaseUpdateException {
        validateOptionalConsistentParameter(parametersHolder, paramName, ReleaseUpdateServletValidator::isPositiveInteger);
    }

    /**
     * The value is trimmed before parsing, so " 7 " passes; zero, negatives, decimals, non-numeric
     * text and values beyond int range all return false, the last ones because parseInt throws
     * NumberFormatException.
     */
    private static boolean isPositiveInteger(final String value) {
        try {
            return Integer.parseInt(value.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * An empty value is accepted; only a present value that fails the predicate throws
     * INVALID_VALUE_FOR_PARAMETER, for example batchSize=0.
     */
    private void validateOptionalConsistentParameter(final HttpServletRequestParametersHolder parametersHolder,
                                                     final String paramName,
                                                     final Predicate<String> consistencyPredicate) throws ReleaseUpdateException {
        final String parameterValue = privateApiRequestParameterReader.getParameterValue(parametersHolder, paramName);
        if (!StringUtils.isEmpty(parameterValue) && !consistencyPredicate.test(parameterValue)) {
            throw new ReleaseUpdateException(ReleaseUpdateException.Reason.INVALID_VALUE_FOR_PARAMETER, paramName);
        }
    }

    private void validateRequiredConsistentParameter(final HttpServletRequestParametersHolder parametersHolder,
                                                     final String paramName,
                                                     final Predicate<String> consistencyPredicate) throws ReleaseUpdateException {
        final String parameterValue = privateApiRequestParameterReader.getParameterValue(parametersHolder, paramName);
        // Absent and malformed values get separate reasons: a missing numThreads gives
        // MISSING_PARAMETER, while numThreads=abc gives INVALID_VALUE_FOR_PARAMETER.
        if (StringUtils.isEmpty(parameterValue)) {
            throw new ReleaseUpdateException(ReleaseUpdateException.Reason.MISSING_PARAMETER, paramName);
        }

        if (!consistencyPredicate.test(parameterValue)) {
            throw new ReleaseUpdateException(ReleaseUpdateException.Reason.INVALID_VALUE_FOR_PARAMETER, paramName);
        }
    }

    private void validateReleaseVersionParameter(final HttpServletRequestParametersHolder parametersHolder) throws InvalidReleaseVersionException {
        final String versionNumber = privateApiRequestParameterReader.getParameterValue(parametersHolder, "versionNumber");
        // Whether a missing versionNumber fails depends only on whether this lookup returns an
        // empty Optional; the exception carries the raw value as read.
        if (!ReleaseVersion.getReleaseVersion(versionNumber).isPresent()) {
            throw new InvalidReleaseVersionException(versionNumber);
        }
    }
}
