/*
 * Shows the "Conversations" database entries as a vertical list, with a progress spinner that runs
 * until the first row is bound. onCreateView stores the list, spinner, context and activity in
 * static fields and calls loadConversations only for a signed-in user. loadConversations builds a
 * FirebaseRecyclerAdapter over that node and attaches it. Because the fields are static,
 * loadConversations can be called from elsewhere, but only after onCreateView has run. Before that
 * the spinner is null, so the load throws and is dropped by its catch.
 */
package com.BradeMex.Teacher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

public class Fragment_conversation extends Fragment {

    public static RecyclerView recyclerView;

    public static ProgressBar progressBar;
    public static Context context;
    public static FragmentActivity activity;
    public static FirebaseRecyclerAdapter<CoversDetail,CoversViewHolder> adapter;

    public Fragment_conversation() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_conversation, container, false);

        try {
            context = getContext();
            activity = getActivity();
            recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            progressBar = view.findViewById(R.id.progress_circular);
            // Only signed-in users get an adapter; otherwise the list stays empty. A null
            // MainActivity.prefs would throw here and be swallowed by the catch below.
            if (MainActivity.prefs.getBoolean("signedInKey", false)) {
                loadConversations();
            }
        } catch (Exception e) {

        }
        return view;
    }
    /**
     * Each call builds a new adapter, starts it listening and puts it on the list in place of any
     * earlier one.
     */
    public static void  loadConversations(){
        i6.f_2 databaseReference = i6.i_2.a().b("Conversations");
        try {
            // The spinner is hidden only when a row is bound, so an empty node leaves it running.
            progressBar.setVisibility(View.VISIBLE);
            androidx.appcompat.app.q_2<CoversDetail> coversDetails = new androidx.appcompat.app.q_2<>(CoversDetail.class);
            s4.b_2<CoversDetail> listOptions = new s4.b_2<>(databaseReference,coversDetails);
            s4.c_2<CoversDetail> mOptions = new s4.c_2<>(listOptions);
            adapter = new FirebaseRecyclerAdapter<CoversDetail, CoversViewHolder>(mOptions) {
                @Override
                public CoversViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_conversation, parent, false);
                    return new CoversViewHolder(view);
                }
                @Override
                public void i(CoversViewHolder holder, CoversDetail conversation) {
                    try {
                        holder.bind(context, activity, conversation);
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }
                }
            };
            adapter.startListening();
            recyclerView.setAdapter(adapter);
        }catch(Exception e){

        }
    }

}
