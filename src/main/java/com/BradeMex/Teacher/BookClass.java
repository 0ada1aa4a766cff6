/*
 * Mapped lesson entry. Its public fields and getters match the database keys content_name and
 * html, so the mapping can fill it.
 */
package com.BradeMex.Teacher;

/**
 * One lesson row: its display name and the page it opens.
 */
public class BookClass {

    public String content_name;
    public String html;

    public BookClass(String content_name, String html) {
        this.content_name = content_name;
        this.html = html;
    }

    /** Needed by the database mapping. */
    public BookClass() {
    }

    public String getContent_name() {
        return content_name;
    }

    public String getHtml() {
        return html;
    }
}
