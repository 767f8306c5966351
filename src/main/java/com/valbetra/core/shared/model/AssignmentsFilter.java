/*
 * Holds the selection settings that narrow a listing by assigned branch, centre and user, and the
 * names of the fields those selections are matched against. Each of the three dimensions pairs a
 * SelectionType, which starts as ALL, with a key that starts null. Callers set both parts through
 * the setters. The field names are fixed at construction, except the centre one, which also has a
 * setter. equals and hashCode cover the same ten fields.
 */
package com.valbetra.core.shared.model;

import com.valbetra.admin.shared.rpc.validator.HasAssignmentFilters;

import java.io.Serializable;
import java.util.Objects;

public class AssignmentsFilter extends BaseFilter implements Serializable, HasAssignmentFilters
{
    private static final long serialVersionUID = 8892632685841743319L;

    private SelectionType branchSelectionType  = SelectionType.ALL;

    private String        branchKey            = null;

    private SelectionType centreSelectionType  = SelectionType.ALL;

    private String        centreKey            = null;

    /**
     * Backs getUserSelectionType and setUserSelectionType; the key below it backs getUserKey,
     * setUserKey and getUserFilterKey.
     */
    private SelectionType creditOfficerSelectionType  = SelectionType.ALL;

    private String        creditOfficerKey            = null;

    private String branchFieldName;

    private String centreFieldName;

    private String userFieldName;

    private String groupKey = null;


    /**
     * Delegates to the three-argument constructor, whose order is branch, user, centre, so the
     * user field name becomes "assignedUserKey" and the centre field name becomes
     * "assignedCentreKey".
     */
    public AssignmentsFilter() {
        this("assignedBranchKey", "assignedUserKey", "assignedCentreKey");
    }

    /**
     * Leaves the user and centre field names null; of the two, only the centre one can be filled
     * later, through setCentreFieldName.
     */
    public AssignmentsFilter(String branchFieldName) {
        this.branchFieldName = branchFieldName;
    }

    public AssignmentsFilter(String branchFieldName, String userFieldName) {
        this.branchFieldName = branchFieldName;
        this.userFieldName = userFieldName;
    }

    public AssignmentsFilter(String branchFieldName, String userFieldName, String centreFieldName) {
        this.branchFieldName = branchFieldName;
        this.userFieldName = userFieldName;
        this.centreFieldName = centreFieldName;
    }


    public void setBranchSelectionType(SelectionType branchSelectionType) {
        this.branchSelectionType = branchSelectionType;
    }

    public SelectionType getBranchSelectionType() {
        return branchSelectionType;
    }


    public void setBranchKey(String branchKey) {
        this.branchKey = branchKey;
    }

    public String getBranchKey() {
        return branchKey;
    }


    public void setUserSelectionType(SelectionType creditOfficerSelectionType) {
        this.creditOfficerSelectionType = creditOfficerSelectionType;
    }

    public SelectionType getUserSelectionType() {
        return creditOfficerSelectionType;
    }


    public void setUserKey(String creditOfficerKey) {
        this.creditOfficerKey = creditOfficerKey;
    }

    public String getUserKey() {
        return creditOfficerKey;
    }

    public String getBranchFieldName() {
        return branchFieldName;
    }

    public String getUserFieldName() {
        return userFieldName;
    }

    public void setCentreSelectionType(SelectionType centreSelectionType) {
        this.centreSelectionType = centreSelectionType;
    }

    public SelectionType getCentreSelectionType() {
        return centreSelectionType;
    }

    public void setCentreKey(String centreKey) {
        this.centreKey = centreKey;
    }

    public String getCentreKey() {
        return centreKey;
    }

    public void setCentreFieldName(String centreFieldName) {
        this.centreFieldName = centreFieldName;
    }

    public String getCentreFieldName() {
        return centreFieldName;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    /**
     * Returns the same value as getUserKey, which is the key stored by setUserKey.
     */
    @Override
    public String getUserFilterKey() {
        return creditOfficerKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because this compares getClass rather than using instanceof, an instance of a subclass
        // never equals a plain AssignmentsFilter, even when every field matches.
        if (o == null || getClass() != o.getClass())
            return false;
        AssignmentsFilter that = (AssignmentsFilter) o;
        // Field names take part in equality, so two filters with the same selections and keys are
        // not equal if they were built with different field names.
        return branchSelectionType == that.branchSelectionType && Objects.equals(branchKey, that.branchKey) && centreSelectionType == that.centreSelectionType
                && Objects.equals(centreKey, that.centreKey) && creditOfficerSelectionType == that.creditOfficerSelectionType && Objects
                .equals(creditOfficerKey, that.creditOfficerKey) && Objects.equals(branchFieldName, that.branchFieldName) && Objects.equals(centreFieldName,
                        that.centreFieldName) && Objects.equals(userFieldName, that.userFieldName) && Objects.equals(groupKey, that.groupKey);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal filters always have equal hash
        // codes.
        return Objects.hash(branchSelectionType, branchKey, centreSelectionType, centreKey, creditOfficerSelectionType, creditOfficerKey, branchFieldName,
                centreFieldName, userFieldName, groupKey);
    }
}
