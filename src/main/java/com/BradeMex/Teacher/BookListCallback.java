/*
 * Receives the book list for one header, turns each child into a BookClass and stores the list in
 * BookFragment.bookMap. It then either starts the next header through BookFragment.loadBooks or,
 * once every header has a list, builds and sets the shared adapter.
 */
package com.BradeMex.Teacher;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public final class BookListCallback implements i6.p_2 {
    public final BookFragment fragment;
    public final HashMap headDetails;
    /** The header this fetch is for, kept for a later delivery to the same listener. */
    public final int index = BookFragment.headIndex;

    public BookListCallback(BookFragment fragment, HashMap headDetails) {
        this.fragment = fragment;
        this.headDetails = headDetails;
    }

    @Override
    public void e(i6.c_2 dataSnapshot) {
        try {
            // A new list each time, because bookMap holds the previous one and adding to it would
            // change another header's books.
            fragment.books = new ArrayList<>();
            i6.b_2 children = dataSnapshot.a();
            while (children.c.hasNext()) {
                v6.m_2 child = (v6.m_2) children.c.next();
                children.d.b.d(child.a.c);
                ListDetail book = r6.a_2.b(v6.i_2.b(child.b).c.getValue(), ListDetail.class);
                fragment.books.add(new BookClass(book.getName(), book.getUri()));
            }

            BookFragment.bookMap.put(index, fragment.books);

            // Example with two headers: the first delivery fills key 0 and moves headIndex to 1,
            // and sizes 1 and 2 differ, so header 1 is loaded. The second fills key 1, the sizes
            // match, and headIndex returns to 0.
            BookFragment.headIndex++;
            // Build the adapter once every header has its list, otherwise load the next header
            if (BookFragment.bookMap.size() == headDetails.size()) {
                BookFragment.headIndex = 0;
                BookFragment.adapter = new GrammarExpandableAdapter(fragment.getContext(), fragment.getActivity(), BookFragment.bookMap, headDetails);
                BookFragment.expandableList.setAdapter(BookFragment.adapter);
                fragment.progressBar.setVisibility(View.GONE);
            } else {
                BookFragment.loadBooks(fragment, headDetails);
            }
        } catch (Exception e) {
            // On an error the chain stops here with no adapter set; only the spinner is cleared.
            fragment.progressBar.setVisibility(View.GONE);
            Toast.makeText(fragment.getContext(), "" + e, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(i6.d databaseException) {

    }
}
