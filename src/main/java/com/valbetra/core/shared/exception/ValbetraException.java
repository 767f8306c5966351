package com.valbetra.core.shared.exception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A checked failure of the product, with the details (names, ids, values) that tell what it is
 * about. Its message is the given message followed by the details, if any.
 */
public class ValbetraException extends Exception {

    private final List<String> details;

    public ValbetraException(final String message, final List<String> details) {
        super(details.isEmpty() ? message : message + " " + details);
        this.details = Collections.unmodifiableList(new ArrayList<>(details));
    }

    public List<String> getDetails() {
        return details;
    }
}
