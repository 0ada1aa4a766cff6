/*
 * Mapped entry with id, show and user. show stays a String, so it holds text such as "true" rather
 * than a boolean.
 */
package com.BradeMex.Teacher;

/**
 * Bank payment entry read from the "CBE" node. Every field is a String, including show.
 */
public class CBE {

    public String id;
    public String show;
    public String user;

    /** Needed by the database mapping. */
    public CBE() {
    }

    public String getId() {
        return id;
    }

    public String getShow() {
        return show;
    }

    public String getUser() {
        return user;
    }
}
