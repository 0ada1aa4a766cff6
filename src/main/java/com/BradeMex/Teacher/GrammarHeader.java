/*
 * Mapped header entry whose show is a real boolean. For example, AppHarness's "Hidden" header has
 * show false.
 */
package com.BradeMex.Teacher;

/**
 * Header entry read from the database. Only headers with show set are listed.
 */
public class GrammarHeader {

    public String name;
    public boolean show;

    /** Needed by the database mapping. */
    public GrammarHeader() {
    }

    public String getName() {
        return name;
    }

    public boolean getShow() {
        return show;
    }
}
