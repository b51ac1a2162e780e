// Stand-in for BRVAH's BaseViewHolder: caches a row's views for BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Unlike BRVAH's holder, a RecyclerView.ViewHolder made from the row view, this keeps its adapter
 * and the position BaseQuickAdapter.getView sets before each convert.
 */
public class BaseViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;
    private final BaseQuickAdapter<?, ?> adapter;
    int position;

    public BaseViewHolder(View itemView, BaseQuickAdapter<?, ?> adapter) {
        this.itemView = itemView;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** As in BRVAH: hidden means INVISIBLE. */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            if (adapter.onItemChildClickListener != null) {
                adapter.onItemChildClickListener.onItemChildClick(adapter, v, position);
            }
        });
        return this;
    }
}
