/*
 * Checks the static descriptions that column enums expose: item type, field type, data type,
 * display, sort and filter capabilities, linked field and feature gating. It also covers the
 * columns drawn as selection filter widgets, with their search and key types, and the displayable
 * list and default configuration of the repayment collection columns.
 */
package com.valbetra.core.shared.data;

import com.valbetra.core.shared.helper.KeyType;
import com.valbetra.core.shared.model.SearchType;
import com.valbetra.core.shared.model.ValbetraFeature;
import com.valbetra.loans.shared.data.RepaymentCollectionDataField;
import com.valbetra.notifications.shared.model.NotificationMessageDataField;
import com.valbetra.organization.shared.data.CentreDataField;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ColumnDescriptorsTest {

    @Test
    void columnReportsItsDescription() {
        CentreDataField name = CentreDataField.NAME;
        assertEquals(DataItemType.CENTRE, name.getDataItemType());
        assertEquals(DataFieldType.NATIVE, name.getDataFieldType());
        assertEquals(DataType.STRING, name.getDataType());
        assertEquals(DisplayingCapabilities.DISPLAYABLE, name.getDisplayingCapabilities());
        assertEquals(SortingCapabilities.SORTABLE, name.getSortingCapabilities());
        assertEquals(FilteringCapabilities.FILTERABLE, name.getFilteringCapabilities());
        // A centre's name links to its encoded key, and it is the same instance, not an equal
        // copy.
        assertSame(CentreDataField.ENCODED_KEY, name.getLinkedDataField());
        // No features gives null rather than an empty list, while MEETING_DAY is tied to one
        // feature.
        assertNull(name.getFeatures());
        assertEquals(List.of(ValbetraFeature.CENTRE_MEETING_DAY), CentreDataField.MEETING_DAY.getFeatures());
        assertNull(CentreDataField.MEETING_DAY.getLinkedDataField());
    }

    @Test
    void suggestBoxColumnsAreSelectionFilterWidgets() {
        // Key columns backed by a suggest box are drawn as selection filters, with a list of
        // search types and a key type that says what kind of key they hold.
        assertTrue(CentreDataField.BRANCH_KEY.isRenderedAsSelectionFilterWidget());
        assertEquals(List.of(SearchType.BRANCH), CentreDataField.BRANCH_KEY.getSuggestBoxSearchTypes());
        assertEquals(KeyType.BRANCH, CentreDataField.BRANCH_KEY.getKeyType());
        // The branch name column links to the branch key column.
        assertSame(CentreDataField.BRANCH_KEY, CentreDataField.BRANCH_NAME.getLinkedDataField());

        assertTrue(NotificationMessageDataField.SENDER_KEY.isRenderedAsSelectionFilterWidget());
        assertEquals(List.of(SearchType.USER), NotificationMessageDataField.SENDER_KEY.getSuggestBoxSearchTypes());
        assertEquals(KeyType.USER, NotificationMessageDataField.SENDER_KEY.getKeyType());

        assertFalse(CentreDataField.NAME.isRenderedAsSelectionFilterWidget());
        assertNull(CentreDataField.NAME.getKeyType());
        // SENT_BY is not a selection filter, unlike SENDER_KEY in the same enum.
        assertFalse(NotificationMessageDataField.SENT_BY.isRenderedAsSelectionFilterWidget());
    }

    @Test
    void repaymentCollectionDisplayableFieldsAndDefaultConfiguration() {
        List<? extends DataField> displayable = RepaymentCollectionDataField.getDisplayableFields();
        // There are thirteen displayable fields, starting with ACCOUNT_HOLDER_NAME and ending with
        // AMOUNT_PAID; ACCOUNT_HOLDER_TYPE is not displayable and is left out.
        assertEquals(13, displayable.size());
        assertEquals(RepaymentCollectionDataField.ACCOUNT_HOLDER_NAME, displayable.get(0));
        assertEquals(RepaymentCollectionDataField.AMOUNT_PAID, displayable.get(12));
        assertTrue(displayable.stream().allMatch(field -> field.getDisplayingCapabilities().isDisplayable()));
        assertFalse(displayable.contains(RepaymentCollectionDataField.ACCOUNT_HOLDER_TYPE));

        // The default column set has twelve entries, leads with DUE_DATE and is a subset of the
        // displayable ones.
        assertEquals(12, RepaymentCollectionDataField.DEFAULT_CONFIGURATION.size());
        assertEquals(RepaymentCollectionDataField.DUE_DATE, RepaymentCollectionDataField.DEFAULT_CONFIGURATION.get(0));
        assertTrue(displayable.containsAll(RepaymentCollectionDataField.DEFAULT_CONFIGURATION));
        // The links form a chain from name to key to type, one column per step.
        assertSame(RepaymentCollectionDataField.ACCOUNT_HOLDER_KEY,
                RepaymentCollectionDataField.ACCOUNT_HOLDER_NAME.getLinkedDataField());
        assertSame(RepaymentCollectionDataField.ACCOUNT_HOLDER_TYPE,
                RepaymentCollectionDataField.ACCOUNT_HOLDER_KEY.getLinkedDataField());
    }
}
