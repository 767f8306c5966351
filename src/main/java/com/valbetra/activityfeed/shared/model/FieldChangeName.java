package com.valbetra.activityfeed.shared.model;

/**
 * The names under which field changes are recorded in the activity feed.
 */
public enum FieldChangeName {
    NOTES
}
