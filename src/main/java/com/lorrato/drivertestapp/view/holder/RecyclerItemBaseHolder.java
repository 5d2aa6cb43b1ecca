/*
 * A RecyclerView view holder that also carries an adapter reference, which callers store with
 * setAdapter and read back with getAdapter.
 */
package com.lorrato.drivertestapp.view.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    RecyclerView.Adapter adapter;

    public RecyclerItemBaseHolder(View view) {
        super(view);
    }

    public RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
