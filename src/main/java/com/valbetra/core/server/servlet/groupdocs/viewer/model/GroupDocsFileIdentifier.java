/*
 * Carries the tenant id and document key that a GroupDocs viewer needs to fetch a file, and
 * converts them to and from one text of the form tenantId=...,key=.... Instances are made either
 * field by field through the first builder or by parsing such text through the deserializer
 * builder, and serialize produces text that the deserializer reads back.
 */
package com.valbetra.core.server.servlet.groupdocs.viewer.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Immutable model holding the data needed by the downstream GroupDocs viewer application
 * in order to be able to retrieve a file.
 *
 */
public final class GroupDocsFileIdentifier {

    private static final String TENANT_ID_GROUP = "tenantId";
    private static final String KEY_GROUP = "key";
    /**
     * Both groups are greedy, so the text is split at the last ",key=": tenantId=t1,key=a,key=b
     * yields tenant t1,key=a and key b.
     */
    private static final Pattern FILE_IDENTIFIER_DESERIALIZATION_PATTERN = Pattern.compile("tenantId=(?<" + TENANT_ID_GROUP + ">.+),key=(?<" + KEY_GROUP + ">.+)");
    private static final String FILE_IDENTIFIER_SERIALIZATION_FORMAT = "tenantId=%s,key=%s";

    private final String tenantId;

    private final String documentKey;

    private GroupDocsFileIdentifier(String tenantId, String documentKey) {
        this.tenantId = tenantId;
        this.documentKey = documentKey;
    }

    /**
     * Builder used to construct a {@link GroupDocsFileIdentifier}.
     *
     */
    public static class GroupDocsFileIdentifierBuilder {

        private String tenantId;

        private String documentKey;

        public GroupDocsFileIdentifierBuilder withTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public GroupDocsFileIdentifierBuilder withDocumentKey(String documentKey) {
            this.documentKey = documentKey;
            return this;
        }

        public GroupDocsFileIdentifier build() {
            return new GroupDocsFileIdentifier(tenantId, documentKey);
        }
    }

    /**
     * Builder used to deserialize a {@link GroupDocsFileIdentifier}.
     *
     */
    public static class GroupDocsFileIdentifierDeserializerBuilder {

        private String fileIdentifier;

        public GroupDocsFileIdentifierDeserializerBuilder withFileIdentifier(String fileIdentifier) {
            this.fileIdentifier = fileIdentifier;
            return this;
        }

        public GroupDocsFileIdentifier build() {
            String tenantId = null;
            String documentKey = null;

            // find looks for a match anywhere in the text, so characters before tenantId= are
            // skipped; when nothing matches, both fields stay null and no error is thrown.
            final Matcher matcher = FILE_IDENTIFIER_DESERIALIZATION_PATTERN.matcher(fileIdentifier);
            if (matcher.find()) {
                tenantId = matcher.group(TENANT_ID_GROUP);
                documentKey = matcher.group(KEY_GROUP);
            }

            return new GroupDocsFileIdentifier(tenantId, documentKey);
        }
    }

    public String serialize() {
        // Null fields are written as the text null, which parses back as the string "null" rather
        // than as null.
        return String.format(FILE_IDENTIFIER_SERIALIZATION_FORMAT,
                             getTenantId(),
                             getDocumentKey());
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getDocumentKey() {
        return documentKey;
    }

}
