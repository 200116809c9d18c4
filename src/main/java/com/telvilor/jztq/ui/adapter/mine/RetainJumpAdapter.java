/*
 * Adapter for app shortcut rows, each showing an icon resource, a title and a description from a
 * RetainJumpBean. setList replaces the list and refreshes every row at once. A tap passes the row
 * view, its current position and the bean to the listener when one is set.
 */
package com.telvilor.jztq.ui.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilor.jztq.bean.RetainJumpBean;
import com.telvilor.jztq.databinding.ItemJumpAppBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine tab's row of app shortcuts.
 */
public class RetainJumpAdapter extends RecyclerView.Adapter<RetainJumpAdapter.ViewHolder> {
    private final Context context;
    /**
     * Starts as an empty list, so the adapter can be attached before setList and shows no rows
     * until then.
     */
    private List<RetainJumpBean> list = new ArrayList<>();
    /**
     * Optional; while none is set, taps on rows do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, RetainJumpBean bean);
    }

    public RetainJumpAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<RetainJumpBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated through view binding with attachToRoot false, since RecyclerView
        // attaches them itself. parent is still passed so that the row's layout params are built
        // for it.
        return new ViewHolder(ItemJumpAppBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RetainJumpBean bean = list.get(position);
        holder.binding.img.setImageResource(bean.getIconRes());
        holder.binding.title.setText(bean.getTitle());
        holder.binding.desc.setText(bean.getDesc());
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemJumpAppBinding binding;

        ViewHolder(ItemJumpAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
