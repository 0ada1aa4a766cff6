/*
 * Lists the "Idioms" database entries and keeps the reader's place across launches. The adapter's
 * bind step hides the spinner and posts a ScrollRestoreRunnable 100 ms later. The first run that
 * succeeds scrolls to the position saved under "ip" in MainActivity.prefs and sets scrollRestored.
 * From then on, the scroll listener writes the first visible position back to "ip" on each
 * scroll-state change. Until the restore is done, the flag keeps saving off, so early state
 * changes can't overwrite the saved place.
 */
package com.BradeMex.Teacher;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

public class Fragment_idiom extends Fragment {

    public RecyclerView recyclerView;
    public static FirebaseRecyclerAdapter<ListClass,IdiomViewHolder> adapter;
    public ProgressBar progressBar;
    /**
     * Static, so it stays true for the rest of the process; a recreated fragment skips the restore
     * and goes straight to saving.
     */
    public static boolean scrollRestored = false;


    public Fragment_idiom() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_idioms, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        progressBar = view.findViewById(R.id.progress_circular);
        // Stays visible until the first row is bound, which includes the whole case of an empty
        // node.
        progressBar.setVisibility(View.VISIBLE);

        i6.f_2 databaseReference = i6.i_2.a().b("Idioms");
        try {
            androidx.appcompat.app.q_2<ListClass> idiomDetails = new androidx.appcompat.app.q_2<>(ListClass.class);
            s4.b_2<ListClass> listOptions = new s4.b_2<>(databaseReference,idiomDetails);
            s4.c_2<ListClass> mOptions = new s4.c_2<>(listOptions);
            adapter = new FirebaseRecyclerAdapter<ListClass, IdiomViewHolder>(mOptions) {

                @Override
                public IdiomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_ideoms, parent, false);
                    return new IdiomViewHolder(view);
                }

                @Override
                public void i(IdiomViewHolder holder, ListClass idiom) {
                    try {
                        holder.bind(getContext(), idiom);
                        progressBar.setVisibility(View.GONE);
                        // Posted on every bind, so several runnables can queue. Only the first
                        // that succeeds scrolls; the rest see the flag and return.
                        new Handler().postDelayed(new ScrollRestoreRunnable(Fragment_idiom.this), 100L);
                    } catch (Exception e) {

                    }
                }
            };
            adapter.startListening();
            recyclerView.setAdapter(adapter);
        }catch(Exception e){

        }

        // Added even when the adapter setup above failed and was swallowed.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollRestored) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Example: if rows 12 to 18 are on screen when the scroll state changes, 12 is
                    // stored under "ip".
                    int pos = linearLayoutManager.findFirstVisibleItemPosition();
                    MainActivity.prefsEditor.putInt("ip", pos);
                    // commit writes synchronously on the UI thread, once per scroll-state change.
                    MainActivity.prefsEditor.commit();
                }
            }
        });

        return view;
    }
}
