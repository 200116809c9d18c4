/*
 * Adapter for watch history entries, one row per HistoryBean showing its title and, when sourceImg
 * is set, its cover loaded through ImageUtils. A row tap hands the row view, its current position
 * and the bound bean to the listener, if one is set. The context given to the constructor is used
 * both to inflate rows and to load images.
 */
package com.telvilor.jztq.ui.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilor.jztq.R;
import com.telvilor.jztq.bean.HistoryListBean;
import com.telvilor.jztq.utils.ImageUtils;
import com.telvilor.jztq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine tab's strip of recently watched shows; setList leaves the refresh to the caller.
 */
public class MineHistoryAdapter extends RecyclerView.Adapter<MineHistoryAdapter.ViewHolder> {
    private final Context context;
    private List<HistoryListBean.HistoryBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, HistoryListBean.HistoryBean bean);
    }

    public MineHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference, not copied, so changes the caller later makes to it appear on
     * the next bind.
     */
    public void setList(List<HistoryListBean.HistoryBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HistoryListBean.HistoryBean bean = list.get(position);
        holder.title.setText(bean.getSourceTitle());
        // The image is cleared first because holders are recycled. Without this, a row whose entry
        // has no sourceImg would keep the cover of the entry it showed before.
        holder.img.setImageDrawable(null);
        if (!StringUtils.isEmpty(bean.getSourceImg())) {
            ImageUtils.setImageHeader(context, bean.getSourceImg(), holder.img);
        }
        // bean is captured at bind time while the position is read at tap time, so the two only
        // agree if the list is rebound after any change.
        holder.itemView.setOnClickListener(v -> {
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
        final ImageView img;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
        }
    }
}
