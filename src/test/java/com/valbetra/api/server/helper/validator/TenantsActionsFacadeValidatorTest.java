/*
 * Checks which tenant actions each environment type allows and how the ENV_TYPE system property is
 * validated. The property is JVM-wide state, so it is cleared after every test to keep the tests
 * independent of each other.
 */
package com.valbetra.api.server.helper.validator;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.Guice;
import com.valbetra.api.server.exception.TenantsActionsException;
import com.valbetra.api.server.model.Action;
import com.valbetra.api.server.model.EnvironmentType;
import com.valbetra.api.server.model.tenantsactions.TenantsActionsInput;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TenantsActionsFacadeValidatorTest {

    private final TenantsActionsFacadeValidator validator = Guice.createInjector().getInstance(TenantsActionsFacadeValidator.class);

    @AfterEach
    void clearEnvTypeOverride() {
        // Without this, a value set by one test would still be seen by later tests running in the
        // same JVM.
        System.clearProperty("ENV_TYPE");
    }

    @Test
    void allowsDeleteOnlyInDevelopment() {
        // DELETE passes in DEVELOPMENT but is refused in PRODUCTION. The refusal's details carry
        // the action name and the environment name.
        assertDoesNotThrow(() -> validator.validate(new TenantsActionsInput(Action.DELETE, EnvironmentType.DEVELOPMENT)));
        final TenantsActionsException rejected = assertThrows(TenantsActionsException.class,
                () -> validator.validate(new TenantsActionsInput(Action.DELETE, EnvironmentType.PRODUCTION)));
        assertEquals(TenantsActionsException.Reason.INVALID_ACTION_FOR_ENVIRONMENT_TYPE, rejected.getReason());
        assertEquals(List.of("DELETE", "PRODUCTION"), rejected.getDetails());
    }

    @Test
    void validatesTheEnvironmentTypeOfTheSettings() {
        // An absent ENV_TYPE passes validation.
        System.clearProperty("ENV_TYPE");
        assertDoesNotThrow(validator::validateEnvironment);

        System.setProperty("ENV_TYPE", "DEVELOPMENT");
        assertDoesNotThrow(validator::validateEnvironment);

        // Matching is case-sensitive, so lower-case development is an invalid environment type.
        System.setProperty("ENV_TYPE", "development");
        assertEquals(TenantsActionsException.Reason.INVALID_ENVIRONMENT_TYPE,
                assertThrows(TenantsActionsException.class, validator::validateEnvironment).getReason());
    }
}
