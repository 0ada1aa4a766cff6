/*
 * Mapped list entry with the same shape as CoversDetail: a display name and a page uri.
 */
package com.BradeMex.Teacher;

/**
 * List entry read from the database: a name and the uri of its page.
 */
public class ListDetail {

    public String name;
    public String uri;

    /** Needed by the database mapping. */
    public ListDetail() {
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }
}
