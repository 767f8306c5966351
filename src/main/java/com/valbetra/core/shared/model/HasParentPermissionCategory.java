package com.valbetra.core.shared.model;

/**
 * An element that may be nested under a parent {@link PermissionCategory}.
 */
public interface HasParentPermissionCategory {

    boolean isPermissionCategory();

    PermissionCategory getParentPermissionCategory();
}
