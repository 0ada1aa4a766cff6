/*
 * Shows letter headers and their items in an expandable list, loaded in two stages through
 * callbacks whose e override receives the data. loadHeaders stores the visible headers under keys
 * 0 to n-1. loadLists then fetches each header's list one after another, and once every header has
 * a list it builds a GrammarExpandableAdapter and sets it on the list. All state is static and
 * reset by onCreateView, so the views from the latest onCreateView are the ones updated.
 */
package com.BradeMex.Teacher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class LetterFragment extends Fragment {

    /**
     * loadLists fills this with one list per header key, and the chain of fetches ends when its
     * size reaches headers.size().
     */
    public static HashMap<Integer, ArrayList<BookClass>> listsByGroup;
    public static HashMap<Integer, HeadDetail> headers;
    public static ExpandableListView expandableList;
    public static GrammarExpandableAdapter adapter;
    /**
     * Shared cursor: loadHeaders uses it to number the visible headers, then resets it to 0 so
     * loadLists can step through the groups.
     */
    public static int currentIndex;
    public static ProgressBar progressBar;

    public static Context context;
    public static FragmentActivity activity;
    public static ArrayList<BookClass> currentList = new ArrayList<>();

    /**
     * Shows the progress bar and requests "Letter Header" with a callback. The callback hides the
     * bar on an empty result or an error; otherwise loadLists hides it after the last list
     * arrives.
     */
    public static void loadHeaders() {

        progressBar.setVisibility(ProgressBar.VISIBLE);

        i6.i_2.a().b("Letter Header").b(new i6.p_2() {

            @Override
            public void e(i6.c_2 dataSnapshot) {
                try {
                    // Both maps are cleared first, so a repeated delivery replaces the groups
                    // instead of adding to them.
                    listsByGroup.clear();
                    headers.clear();

                    currentIndex = 0;

                    // Walk the children of the snapshot
                    for (i6.b_2 it = dataSnapshot.a(); it.c.hasNext();) {
                        v6.m_2 child = (v6.m_2) it.c.next();
                        it.d.b.d(child.a.c);
                        GrammarHeader header = r6.a_2.b(v6.i_2.b(child.b).c.getValue(), GrammarHeader.class);

                        // Hidden headers are skipped without using up a key, so the keys stay
                        // contiguous. For example, with show flags true, false, true, the two kept
                        // headers get keys 0 and 1.
                        if (header.getShow()) {
                            headers.put(currentIndex, new HeadDetail(R.drawable.writting, header.getName()));
                            currentIndex++;
                        }

                    }

                    currentIndex = 0;
                    // With no visible header there is nothing to fetch, so the bar is hidden and
                    // no adapter is set.
                    if (headers.isEmpty()) {
                        progressBar.setVisibility(ProgressBar.GONE);
                    } else {
                        loadLists(headers);
                    }

                } catch (Exception e) {
                    // Any failure while parsing hides the bar and shows the exception text as a
                    // toast.
                    progressBar.setVisibility(ProgressBar.GONE);
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(i6.d databaseError) {}

        });

    }

    /**
     * Fetches one group's list per call and chains the calls. Each result is stored under the
     * currentIndex its fetch began with, the index advances, and the method calls itself until
     * listsByGroup has as many entries as headers. Three headers take three fetches in sequence,
     * keyed 0, 1 and 2.
     */
    public static void loadLists(final HashMap<Integer, HeadDetail> headers) {

        // The group this fetch is for, kept for a later delivery to the same listener.
        final int group = currentIndex;
        i6.i_2.a().b("Letter List").d(headers.get(currentIndex).getHeadName()).b(new i6.p_2() {

            @Override
            public void e(i6.c_2 dataSnapshot) {

                try {

                    // Each delivery gets a new list, so lists already stored for earlier groups
                    // are not changed.
                    currentList = new ArrayList<>();

                    for (i6.b_2 it = dataSnapshot.a(); it.c.hasNext();) {

                        v6.m_2 child = (v6.m_2) it.c.next();
                        it.d.b.d(child.a.c);

                        ListDetail detail = r6.a_2.b(v6.i_2.b(child.b).c.getValue(), ListDetail.class);
                        currentList.add(new BookClass(detail.getName(), detail.getUri()));

                    }

                    // Putting a list under an existing key leaves the map size the same, so the
                    // size check below counts distinct groups, not deliveries.
                    listsByGroup.put(group, currentList);
                    currentIndex++;

                    // Load the next group's list until every header has one
                    if (listsByGroup.size() == headers.size()) {

                        currentIndex = 0;
                        // The adapter keeps these same static map objects, so later changes to
                        // them reach the adapter's data.
                        adapter = new GrammarExpandableAdapter(context, activity, listsByGroup, headers);
                        expandableList.setAdapter(adapter);

                        progressBar.setVisibility(ProgressBar.GONE);

                    } else {
                        loadLists(headers);
                    }

                } catch (Exception e) {
                    progressBar.setVisibility(ProgressBar.GONE);
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void a(i6.d databaseError) {}

        });

    }

    /**
     * Points the static fields at this view's widgets and fresh maps. It starts loading only when
     * the signedInKey preference is true; otherwise the list stays empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_letter, container, false);

        context = getContext();
        activity = getActivity();

        expandableList = view.findViewById(R.id.expandable_list);
        progressBar = view.findViewById(R.id.progress_circular);

        currentIndex = 0;

        listsByGroup = new HashMap<>();
        headers = new HashMap<>();

        if (MainActivity.prefs.getBoolean("signedInKey", false)) {
            loadHeaders();
        }

        return view;

    }

}
