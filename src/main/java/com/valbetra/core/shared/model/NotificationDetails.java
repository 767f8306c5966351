package com.valbetra.core.shared.model;

import java.io.Serializable;

/**
 * The details of an activity event notification.
 */
public class NotificationDetails implements Serializable {

    private static final long serialVersionUID = 1L;
}
