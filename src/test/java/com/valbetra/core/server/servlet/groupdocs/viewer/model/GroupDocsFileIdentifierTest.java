/*
 * Round-trips GroupDocsFileIdentifier through its text form tenantId=<id>,key=<key>, and checks
 * how the deserializer splits text that does not fit that form.
 */
package com.valbetra.core.server.servlet.groupdocs.viewer.model;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class GroupDocsFileIdentifierTest {

    private static GroupDocsFileIdentifier deserialize(String text) {
        return new GroupDocsFileIdentifier.GroupDocsFileIdentifierDeserializerBuilder().withFileIdentifier(text).build();
    }

    @Test
    void serializedIdentifierDeserializesBack() {
        String text = new GroupDocsFileIdentifier.GroupDocsFileIdentifierBuilder().withTenantId("tenant1")
                .withDocumentKey("8a1b").build().serialize();
        assertEquals("tenantId=tenant1,key=8a1b", text);

        GroupDocsFileIdentifier identifier = deserialize(text);
        assertEquals("tenant1", identifier.getTenantId());
        assertEquals("8a1b", identifier.getDocumentKey());
    }

    @Test
    void textThatDoesNotMatchLeavesBothNull() {
        // An empty tenant id fails to match, and then neither part is set, not even the key.
        GroupDocsFileIdentifier identifier = deserialize("tenantId=,key=x");
        assertNull(identifier.getTenantId());
        assertNull(identifier.getDocumentKey());

        GroupDocsFileIdentifier lastKeyWins = deserialize("tenantId=a,key=b,key=c");
        // With two key parts, the tenant id takes everything up to the last ,key= and the key
        // takes only what follows.
        assertEquals("a,key=b", lastKeyWins.getTenantId());
        assertEquals("c", lastKeyWins.getDocumentKey());
    }
}
