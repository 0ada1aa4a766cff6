/*
 * Mapped conversation entry. CoversViewHolder shows its name and opens its uri in ActivutyRead
 * when the row is tapped.
 */
package com.BradeMex.Teacher;

/**
 * Conversation entry read from the database: a name and the uri of its page.
 */
public class CoversDetail {

    public String name;
    public String uri;

    /** Needed by the database mapping. */
    public CoversDetail() {
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }
}
