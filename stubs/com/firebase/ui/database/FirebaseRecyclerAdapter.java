// Stand-in for the list adapter library's adapter: the children at a reference, parsed, in key order.
package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements i6.p_2 {
    final s4.c_2<T> options;
    final List<T> items = new ArrayList<>();

    public FirebaseRecyclerAdapter(s4.c_2<T> options) {
        this.options = options;
    }

    /** Binds one row. */
    public abstract void i(VH holder, T model);

    /**
     * This reads once and delivers once, so later changes never reach the adapter; FirebaseUI
     * keeps its listener attached until stopListening.
     */
    public void startListening() {
        options.a.a.b(this);
    }

    @Override
    public void e(i6.c_2 snapshot) {
        items.clear();
        for (Iterator<v6.m_2> it = snapshot.a().c; it.hasNext(); ) items.add(options.a.b.a(it.next().b));
        notifyDataSetChanged();
    }

    @Override
    public void a(i6.d error) {
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        i(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
