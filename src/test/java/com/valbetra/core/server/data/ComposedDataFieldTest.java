/*
 * Exercises ComposedDataField, which joins two same-named columns from different item types into
 * one field. Every case goes through the compose helper, so each field is built under the
 * REPAYMENT_COLLECTION item type whatever its parts are. The tests check how the builder wraps
 * each part with its own type, how it derives the data type, sorting and linked field, how
 * equality and toString behave, and which sets of parts make build throw IllegalStateException.
 */
package com.valbetra.core.server.data;

import com.valbetra.clients.shared.data.AttachmentDataField;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldWrapper;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.SortingCapabilities;
import com.valbetra.loans.shared.data.RepaymentCollectionDataField;
import com.valbetra.loans.shared.data.RepaymentDataField;
import com.valbetra.notifications.shared.model.NotificationMessageDataField;
import com.valbetra.organization.shared.data.BranchDataField;
import com.valbetra.organization.shared.data.CentreDataField;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ComposedDataFieldTest {

    /**
     * The item type is fixed here, so results differ only by the two parts passed in and their
     * order.
     */
    private static ComposedDataField compose(DataField first, DataItemType firstType, DataField second, DataItemType secondType) {
        return new ComposedDataField.Builder().withDataItemType(DataItemType.REPAYMENT_COLLECTION)
                .withDataField(first, firstType).withDataField(second, secondType).build();
    }

    @Test
    void composesTwoSameNamedColumnsEachWrappedUnderItsType() {
        ComposedDataField dueDate = compose(RepaymentDataField.DUE_DATE, DataItemType.REPAYMENT,
                RepaymentCollectionDataField.DUE_DATE, DataItemType.REPAYMENT_COLLECTION);

        assertEquals(List.of(new DataFieldWrapper(RepaymentDataField.DUE_DATE, DataItemType.REPAYMENT),
                new DataFieldWrapper(RepaymentCollectionDataField.DUE_DATE, DataItemType.REPAYMENT_COLLECTION)),
                dueDate.getDataFieldList());
        // The composed field keeps the builder's item type, while each wrapped part keeps the type
        // it was added under.
        assertEquals(DataItemType.REPAYMENT_COLLECTION, dueDate.getDataItemType());
        assertEquals(DataItemType.REPAYMENT, dueDate.getDataFieldList().get(0).getDataItemType());
        assertEquals(DataType.DATE, dueDate.getDataType());
        assertEquals(SortingCapabilities.SORTABLE, dueDate.getSortingCapabilities());
        // Each part's name is followed by one space, so two parts end with a trailing space.
        assertEquals("DUE_DATE DUE_DATE ", dueDate.toString());
        // DUE_DATE parts give no linked field, so this is null; compare the NAME case below.
        assertNull(dueDate.getLinkedDataField());
        assertNull(dueDate.getDataStoreField());
    }

    @Test
    void linkedFieldsComposeAgainUnderTheWrappingTypes() {
        ComposedDataField name = compose(CentreDataField.NAME, DataItemType.CENTRE, BranchDataField.NAME, DataItemType.BRANCH);

        // Each NAME part links to its ENCODED_KEY, so the linked field is a new composition of
        // those keys under the same CENTRE and BRANCH types.
        ComposedDataField linked = (ComposedDataField) name.getLinkedDataField();
        assertEquals(compose(CentreDataField.ENCODED_KEY, DataItemType.CENTRE, BranchDataField.ENCODED_KEY, DataItemType.BRANCH),
                linked);
        assertEquals(DataType.KEY, linked.getDataType());
    }

    @Test
    void sortableOnlyWhenBothPartsAre() {
        // Both argument orders are checked, so the result cannot depend on which part came first.
        assertEquals(SortingCapabilities.UNSORTABLE, compose(CentreDataField.NOTES, DataItemType.CENTRE,
                BranchDataField.NOTES, DataItemType.BRANCH).getSortingCapabilities());
        assertEquals(SortingCapabilities.UNSORTABLE, compose(BranchDataField.NOTES, DataItemType.BRANCH,
                CentreDataField.NOTES, DataItemType.CENTRE).getSortingCapabilities());
    }

    @Test
    void equalityIgnoresOrder() {
        ComposedDataField one = compose(CentreDataField.NAME, DataItemType.CENTRE, BranchDataField.NAME, DataItemType.BRANCH);
        ComposedDataField other = compose(BranchDataField.NAME, DataItemType.BRANCH, CentreDataField.NAME, DataItemType.CENTRE);
        // Swapping the parts keeps both equals and hashCode, so composed fields can serve as set
        // or map keys whatever order they were built in.
        assertEquals(one, other);
        assertEquals(one.hashCode(), other.hashCode());
        // Same types, but ID columns instead of NAME, so the fields are not equal.
        assertNotEquals(one, compose(CentreDataField.ID, DataItemType.CENTRE, BranchDataField.ID, DataItemType.BRANCH));
    }

    @Test
    void buildRejectsWhatCannotBeComposed() {
        // With no withDataItemType call, canBeBuilt reports false and build throws instead of
        // returning a half-made field.
        ComposedDataField.Builder noType = new ComposedDataField.Builder()
                .withDataField(CentreDataField.NAME, DataItemType.CENTRE).withDataField(BranchDataField.NAME, DataItemType.BRANCH);
        assertFalse(noType.canBeBuilt());
        assertThrows(IllegalStateException.class, noType::build);

        // Both parts are under CENTRE; the parts must carry different item types.
        ComposedDataField.Builder sameType = new ComposedDataField.Builder().withDataItemType(DataItemType.CENTRE)
                .withDataField(CentreDataField.NAME, DataItemType.CENTRE).withDataField(BranchDataField.NAME, DataItemType.CENTRE);
        assertThrows(IllegalStateException.class, sameType::build);

        // A third part makes build fail even though each part has a distinct type.
        ComposedDataField.Builder three = new ComposedDataField.Builder().withDataItemType(DataItemType.CENTRE)
                .withDataField(CentreDataField.NAME, DataItemType.CENTRE).withDataField(BranchDataField.NAME, DataItemType.BRANCH)
                .withDataField(BranchDataField.NAME, DataItemType.USER);
        assertThrows(IllegalStateException.class, three::build);

        // The columns must share a name: NAME with ID fails with this message.
        IllegalStateException differentColumns = assertThrows(IllegalStateException.class,
                () -> compose(CentreDataField.NAME, DataItemType.CENTRE, BranchDataField.ID, DataItemType.BRANCH));
        assertEquals("Different columns in composed data field", differentColumns.getMessage());

        // The two TYPE columns share a name but not a data type, which is a separate check with
        // its own message.
        IllegalStateException differentTypes = assertThrows(IllegalStateException.class,
                () -> compose(AttachmentDataField.TYPE, DataItemType.ATTACHMENT, NotificationMessageDataField.TYPE, DataItemType.NOTIFICATION_MESSAGE));
        assertEquals("Different column data types in composed data field", differentTypes.getMessage());
    }
}
