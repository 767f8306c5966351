/*
 * Validates the body of a PATCH on an existing group. It loads the stored group by identifier,
 * then chains four validators: existence, changed group fields, members and roles. Only the fields
 * named in the FieldChangeName list are checked on the group, so fields left out of the patch are
 * not validated. If the request omits members, role membership is checked against the members
 * loaded from the database. Address and custom field validators are not added on this path.
 */
package com.valbetra.api.server.helper.validator;

import com.google.common.base.Supplier;
import com.google.inject.Inject;
import com.valbetra.activityfeed.shared.model.FieldChangeName;
import com.valbetra.admin.server.service.UsersService;
import com.valbetra.api.server.handler.ApiHandlerResponse;
import com.valbetra.api.server.handler.ApiHandlerResponseImpl;
import com.valbetra.api.server.helper.APIHandlerValidatorChain;
import com.valbetra.api.server.helper.APIValidatorHelper;
import com.valbetra.api.server.helper.EditGroupAPIValidator;
import com.valbetra.api.server.helper.json.CustomFieldValuesJsonParser;
import com.valbetra.api.server.model.HttpResponseCode;
import com.valbetra.api.server.model.ReturnCode;
import com.valbetra.api.server.model.Validator;
import com.valbetra.clients.server.service.GetGroupsService;
import com.valbetra.clients.shared.model.Group;
import com.valbetra.clients.shared.model.GroupExpanded;
import com.valbetra.clients.shared.model.GroupMember;
import com.valbetra.clients.shared.model.GroupRole;
import com.valbetra.core.server.service.AddressesService;
import com.valbetra.core.server.service.ValidateForeignKeyService;
import com.valbetra.core.shared.model.User;
import com.valbetra.organization.server.service.GetCentresService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * Validate group expanded data for PATCH Group API
 */
public class PatchGroupAPIValidator extends EditGroupAPIValidator {

    /**
     * Takes the store dependencies plus GetGroupsService and AddressesService, and forwards all of
     * them to EditGroupAPIValidator.
     */
    @Inject
    public PatchGroupAPIValidator(final ValidateForeignKeyService validateForeignKeyService,
            final APIValidatorHelper apiValidatorHelper, final GetCentresService getCentresService,
            final UsersService getUsersService,
            final CustomFieldValuesJsonParser customFieldValuesJsonParser,
            final GetGroupsService getGroupsService, final AddressesService addressesService) {
        super(validateForeignKeyService, apiValidatorHelper, getCentresService, getUsersService,
                customFieldValuesJsonParser, getGroupsService, addressesService);
    }

    /**
     * Validates the input group expanded data
     *
     * @param tenantId - tenantId
     * @param user - logged in user
     * @param groupExpanded - group expanded
     * @param identifier - group id
     * @param groupFieldChangeNames - group fields changed in patch version
     * @return validation response code
     */
    public ApiHandlerResponse validate(final String tenantId, final User user,
            final GroupExpanded groupExpanded, final String identifier,
            final List<FieldChangeName> groupFieldChangeNames) {

        // This 5-argument overload takes the list of changed field names in addition to the
        // parameters of the base validate.
        final List<Validator> validators = new ArrayList<Validator>();
        // The stored group is looked up by identifier once, before any validator is built, and the
        // result is shared by the existence check and the role check.
        final GroupExpanded groupExpandedFromDB =
                getGroupFromDatabase(identifier, groupExpanded.getGroup());

        // Added first, so a missing group is represented by a NOT_FOUND response with
        // GROUP_NOT_FOUND.
        validators.add(getExistingGroupValidator(groupExpandedFromDB));
        // The changed-field list decides which group field checks run.
        validators.add(getGroupValidator(tenantId, user, groupExpanded.getGroup(), identifier,
                groupFieldChangeNames));
        // Members are validated with the patch's member list.
        validators.add(getGroupMembersValidator(tenantId, groupExpanded.getGroupMembers(),
                groupExpanded.getGroup(), groupExpandedFromDB));
        // The database copy is passed so that roles can fall back to the stored members.
        validators.add(getGroupRolesValidator(tenantId, groupExpanded.getGroupRoles(),
                groupExpanded.getGroupMembers(), groupExpandedFromDB));

        // Unlike the store path, only these four validators form the chain.
        return new APIHandlerValidatorChain(validators).validate();
    }


    /**
     * Validates group roles
     *
     * @param groupRoles - group roles
     * @param inputGroupMembers - group members
     *
     */
    @Override
    protected Validator getGroupRolesValidator(final String tenantId,
            final List<GroupRole> groupRoles, final List<GroupMember> inputGroupMembers,
            final GroupExpanded groupExpandedFromDB) {

        // The override uses the inherited required-key check instead of the store path's
        // required-and-forbidden check, so parent and encoded keys on a role are not rejected
        // here.
        return new Validator() {

            @Override
            public ApiHandlerResponse validate() {
                // Roles missing from the patch (null or empty) pass straight away.
                if (groupRoles != null && groupRoles.size() > 0) {

                    final Map<String, Boolean> groupMemberMap = new HashMap<>();
                    // A null or empty member list in the request means the members are unchanged,
                    // so the stored members are used; a non-empty list replaces them for this
                    // check.
                    final List<GroupMember> groupMembers =
                            CollectionUtils.isEmpty(inputGroupMembers)
                                    ? groupExpandedFromDB.getGroupMembers()
                                    : inputGroupMembers;

                    // If the chosen list is null, the map stays empty.
                    if (groupMembers != null) {
                        for (GroupMember groupMember : groupMembers) {
                            groupMemberMap.put(groupMember.getClientKey(), true);
                        }
                    }

                    // The first role that fails stops the loop and its response is returned.
                    for (GroupRole groupRole : groupRoles) {
                        // The required-key supplier comes first in the argument list, ahead of the
                        // client key, role name and membership checks.
                        final ApiHandlerResponse validationResult =
                                getValidationResponse(validateGroupRoleRequiredKeys(groupRole),
                                        validateGroupRoleClientKey(tenantId,
                                                groupRole.getClientKey()),
                                        validateGroupRoleNameKey(tenantId,
                                                groupRole.getGroupRoleNameKey()),
                                        validateGroupRoleIsGroupMember(groupRole, groupMemberMap));

                        // Any non-200 response from the combined suppliers is returned as it is.
                        if (!validationResult.isHttpOK200()) {
                            return validationResult;
                        }
                    }
                }
                return new ApiHandlerResponseImpl(HttpResponseCode.OK, ReturnCode.SUCCESS);
            }
        };
    }

    /**
     * Validates group members
     *
     * @param groupMembers - group members
     * @param group - the group expanded sent to backend
     * @param groupExpandedFromDB - the group expanded loaded from database
     */
    @Override
    protected Validator getGroupMembersValidator(final String tenantId,
            final List<GroupMember> groupMembers, final Group group,
            final GroupExpanded groupExpandedFromDB) {

        // Uses required-key and duplicate checks from the parent in place of the store path's
        // combined duplicate-or-forbidden check.
        return new Validator() {
            @Override
            public ApiHandlerResponse validate() {
                if (groupMembers != null) {
                    final Map<String, Boolean> occurrencesMap = new HashMap<>();

                    for (GroupMember inputGroupMember : groupMembers) {
                        // Three suppliers per member: required keys, then client key validity,
                        // then duplicate detection against the members before it.
                        final ApiHandlerResponse validationResponse = getValidationResponse(
                                validateGroupMemberRequiredKeys(inputGroupMember),
                                validateGroupMemberClientKey(tenantId,
                                        inputGroupMember.getClientKey()),
                                validateGroupMemberDuplicate(inputGroupMember, occurrencesMap));

                        if (!validationResponse.isHttpOK200()) {
                            return validationResponse;
                        }

                        // A key is recorded only after its member passes, so for [A, A] the second
                        // A is the duplicate.
                        occurrencesMap.put(inputGroupMember.getClientKey(), true);
                    }
                }

                return new ApiHandlerResponseImpl(HttpResponseCode.OK, ReturnCode.SUCCESS);
            }

        };
    }

    /**
     * Validates the changed fields of the group
     *
     * @param group - the group to be updated
     */
    @SuppressWarnings("unchecked")
    protected Validator getGroupValidator(final String tenantId, final User user, final Group group,
            final String identifier, final List<FieldChangeName> groupFieldChangeNames) {
        // The supplier list is rebuilt on every validate() call from the change names captured
        // when the validator was created.
        return new Validator() {

            @Override
            public ApiHandlerResponse validate() {
                // Starts empty; if no change name maps to a check, getValidationResponse receives
                // an empty list.
                final List<Supplier<ApiHandlerResponse>> suppliers =
                        new ArrayList<Supplier<ApiHandlerResponse>>();
                // Adds one supplier for each recognised changed field, in the order of the change
                // list.
                fillValidations(group, groupFieldChangeNames, suppliers);

                return getValidationResponse(suppliers);
            }

            /**
             * Adds a validation supplier for each changed group field that needs validating
             *
             * @param group - the group
             * @param groupFieldChangeNames - names of fields changed
             * @param suppliers - validation suppliers
             */
            private void fillValidations(final Group group,
                    final List<FieldChangeName> groupFieldChangeNames,
                    final List<Supplier<ApiHandlerResponse>> suppliers) {
                // A name that appears twice in the list adds the same check twice.
                for (FieldChangeName change : groupFieldChangeNames) {
                    // Only NAME, EMAIL_ADDRESS and the three assignment keys produce checks;
                    // continue and break act alike here because nothing follows the switch in the
                    // loop.
                    switch (change) {
                    case NAME:
                        suppliers.add(validateGroupName(group.getGroupName()));
                        continue;

                    case EMAIL_ADDRESS:
                        suppliers.add(validateEmailAdress(group.getEmailAddress()));
                        continue;

                    case ASSIGNED_USER_KEY:
                        suppliers.add(validateCreditOfficerKey(tenantId, group.getAssignedUserKey()));
                        continue;

                    case ASSIGNED_CENTRE_KEY:
                        suppliers.add(validateCentreKey(tenantId, group.getAssignedCentreKey()));
                        continue;

                    case ASSIGNED_BRANCH_KEY:
                        suppliers.add(validateBranchKey(tenantId, group.getAssignedBranchKey()));
                        continue;

                    // Other change names, for example ones covered by the member or role
                    // validators, add no group-level check.
                    default:
                        continue;
                    }
                }
            }
        };
    }

    /**
     * Turns a failed database lookup into a not-found response instead of a validation error.
     */
    private Validator getExistingGroupValidator(final GroupExpanded groupExpandedFromDB) {
        return new Validator() {

            @Override
            public ApiHandlerResponse validate() {
                // A null result from the lookup means no group exists for the identifier.
                if (groupExpandedFromDB == null) {
                    return ApiHandlerResponseImpl.notFound(ReturnCode.GROUP_NOT_FOUND);
                }
                return ApiHandlerResponseImpl.successResponse();
            }
        };
    }
}
