package com.valbetra.core.shared.helper;

/**
 * The kind of entity whose key a suggest box column selects.
 */
public enum KeyType {
    BRANCH,
    USER,
    CLIENT,
    GROUP,
    GL_ACCOUNT_NAME
}
