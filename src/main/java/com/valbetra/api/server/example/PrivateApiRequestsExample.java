/*
 * Runs the private API request checks without a servlet: parameter maps are wrapped in holders and
 * checked by the servlet validators, and for release updates mapped to a ReleaseUpdateInput whose
 * values are printed. Validation comes before mapping, since the mapper turns number texts into
 * integers without checking them. A rejection surfaces as a ValbetraException, which is caught and
 * printed for the second release update and the facade check; a rejection anywhere else ends main.
 */
package com.valbetra.api.server.example;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.valbetra.api.server.helper.mapper.RequestParametersToReleaseUpdateInputMapper;
import com.valbetra.api.server.helper.validator.ReleaseUpdateServletValidator;
import com.valbetra.api.server.helper.validator.TenantsActionsFacadeValidator;
import com.valbetra.api.server.helper.validator.TenantsActionsServletValidator;
import com.valbetra.api.server.model.Action;
import com.valbetra.api.server.model.EnvironmentType;
import com.valbetra.api.server.model.HttpServletRequestParametersHolder;
import com.valbetra.api.server.model.tenantsactions.TenantsActionsInput;
import com.valbetra.api.server.servlet.releaseupdate.ReleaseUpdateInput;
import com.valbetra.core.server.ValbetraProperties;
import com.valbetra.core.server.ValbetraProperty;
import com.valbetra.core.shared.exception.ValbetraException;

import java.util.Map;

/**
 * Validates and maps a release-update request, then validates a tenants-actions request, with the
 * validators and mapper a server gets from Guice, and prints what comes back. See README, Example.
 */
public final class PrivateApiRequestsExample {

    private PrivateApiRequestsExample() {
    }

    public static void main(final String[] args) throws ValbetraException {
        // With no modules, Guice builds each requested class from its own injectable constructor.
        final Injector injector = Guice.createInjector();

        // Through the base mapper's readers, the padded batchSize " 500 " is trimmed to 500 and
        // "schema, data ,indexes" becomes [schema, data, indexes]; the holder keeps this immutable
        // map as given.
        final HttpServletRequestParametersHolder releaseUpdate = new HttpServletRequestParametersHolder(Map.of(
                "versionNumber", new String[] {"7.0"}, "numThreads", new String[] {"2"}, "batchSize", new String[] {" 500 "},
                "steps", new String[] {"schema, data ,indexes"}, "excludeTenantIds", new String[] {"demo1,demo2"}));
        injector.getInstance(ReleaseUpdateServletValidator.class).validateParameters(releaseUpdate);
        final ReleaseUpdateInput input = injector.getInstance(RequestParametersToReleaseUpdateInputMapper.class)
                .toReleaseUpdateInput(releaseUpdate);
        System.out.printf("release update accepted: version %s, tenant threads %d, batch size %d, steps %s, excluded tenants %s%n",
                input.getReleaseVersion().getVersionNumber(), input.getTenantsNumThreads(), input.getBatchSize(),
                input.getStepIds(), input.getExcludeTenantIds());

        try {
            // A second request with only versionNumber and numThreads=0; the catch reports its
            // message if the validator rejects it.
            injector.getInstance(ReleaseUpdateServletValidator.class).validateParameters(new HttpServletRequestParametersHolder(
                    Map.of("versionNumber", new String[] {"7.0"}, "numThreads", new String[] {"0"})));
        } catch (ValbetraException e) {
            System.out.println("release update with numThreads=0 rejected: " + e.getMessage());
        }

        final HttpServletRequestParametersHolder tenantsActions = new HttpServletRequestParametersHolder(Map.of(
                "tenantId", new String[] {"demo1"}, "action", new String[] {"DELETE"}));
        injector.getInstance(TenantsActionsServletValidator.class).validateParameters(tenantsActions);
        final TenantsActionsFacadeValidator facadeValidator = injector.getInstance(TenantsActionsFacadeValidator.class);
        facadeValidator.validateEnvironment();
        // valueOf throws IllegalArgumentException unless ENV_TYPE is exactly DEVELOPMENT, STAGING
        // or PRODUCTION, case included, and NullPointerException when it is not set.
        final EnvironmentType environment = EnvironmentType.valueOf(ValbetraProperties.getInstance().getProperty(ValbetraProperty.ENV_TYPE));
        System.out.println("tenants action DELETE on demo1: parameters accepted");
        try {
            // Any rejection here is caught and printed with the environment, so main still ends
            // normally.
            facadeValidator.validate(new TenantsActionsInput(Action.DELETE, environment));
            System.out.println("tenants action DELETE accepted in " + environment);
        } catch (ValbetraException e) {
            System.out.println("tenants action DELETE rejected in " + environment + ": " + e.getMessage());
        }
    }
}
