/*
 * RecyclerView adapter for a list of apps with a single selection. setData swaps in a new list and
 * moves the selection back to index 0. A tap on a row moves the selection to that row, rebinds
 * every row so only that row carries the selected state, and hands the tapped app to the listener.
 * getSelectedItem lets the owner read the current choice at any time.
 */
package com.telvilor.jztq.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilor.jztq.bean.RetainAppBean;
import com.telvilor.jztq.databinding.ItemRetainAppBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Apps of the retain dialog, one of them selected: the first after setData, then the tapped one.
 */
public class RetainAppAdapter extends RecyclerView.Adapter<RetainAppAdapter.ViewHolder> {
    private List<RetainAppBean> list = new ArrayList<>();
    /**
     * Index into list of the selected row, reset to 0 by setData. On an empty list it points at
     * nothing, and getSelectedItem returns null instead of reading it.
     */
    private int selected;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RetainAppBean bean);
    }

    public void setData(List<RetainAppBean> list) {
        this.list = list;
        selected = 0;
        notifyDataSetChanged();
    }

    public RetainAppBean getSelectedItem() {
        return list.isEmpty() ? null : list.get(selected);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRetainAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RetainAppBean bean = list.get(position);
        holder.binding.avatar.setImageResource(bean.getIconRes());
        holder.binding.name.setText(bean.getName());
        holder.binding.desc.setText(bean.getDesc());
        holder.binding.getRoot().setSelected(position == selected);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is read when the tap happens rather than taken from the bind, so the
            // stored index matches the row even after items have moved since binding.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(list.get(selected));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRetainAppBinding binding;

        ViewHolder(ItemRetainAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
